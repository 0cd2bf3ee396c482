/*
 * Shows chosen province, city or area entries and keeps two public lists in step: ids in
 * selectidList and labels in selectidStrList. Binding a row records its id and label once;
 * clicking a row removes them and then passes the item to the registered listener. Since entries
 * are added during binding, the lists reflect rows that have been bound. getSelectStr and
 * getSelectNameStr join the lists with commas, and removeSelectList empties both.
 */
package com.brilevik.shipper.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.shipper.R;
import com.brilevik.shipper.bean.AddressNewSelectBean;
import com.brilevik.shipper.listener.OnSelectedAddressItemClickListener;
import com.brilevik.shipper.utils.CustomClickListener;

import java.util.ArrayList;
import java.util.List;

public class SelectedAddressAdapter extends BaseQuickAdapter<AddressNewSelectBean, BaseViewHolder> {


    private Context mContext;
    private OnSelectedAddressItemClickListener onSelectedAddressItemClickListener;

    /**
     * Both lists grow and shrink together, through updateSelectId and removeSelectId, and are
     * cleared together by removeSelectList.
     */
    public List<String> selectidList = new ArrayList<>();
    public List<String> selectidStrList = new ArrayList<>();
    public SelectedAddressAdapter(Context activity) {
        super(R.layout.adapter_item_selection);
        this.mContext = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressNewSelectBean item) {

        // Select type 1, 2 or 3 picks the province, city or area fields. An area row with an empty
        // label keeps its old text and records nothing, and any other type records nothing either.
        if (item.getSelectType() == 1 ) {
            helper.setText(R.id.select_area_tv,item.getProvinceLabel());
            updateSelectId(item.getProvinceValue(), item.getProvinceLabel());

        }else if ( item.getSelectType() == 2 ) {
            helper.setText(R.id.select_area_tv,item.getCityLabel());
            updateSelectId(item.getCityValue(), item.getCityLabel());
        }else if (item.getSelectType() == 3 ){
            if (!TextUtils.isEmpty(item.getAreaLabel())) {
                helper.setText(R.id.select_area_tv,item.getAreaLabel());
                updateSelectId(item.getAreaValue(), item.getAreaLabel());
            }
        }

        helper.itemView.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (item.getSelectType() == 1 ) {

                    removeSelectId(item.getProvinceValue(), item.getProvinceLabel());

                }else if ( item.getSelectType() == 2 ) {

                    removeSelectId(item.getCityValue(), item.getCityLabel());
                }else if (item.getSelectType() == 3 ){

                    removeSelectId(item.getAreaValue(), item.getAreaLabel());
                }
                // The listener has no null check, so setOnSelectionItemClickListener must be
                // called before the first click.
                onSelectedAddressItemClickListener.itemClick(mContext,item);
            }
        });
    }

    public void setOnSelectionItemClickListener(OnSelectedAddressItemClickListener listener) {
        this.onSelectedAddressItemClickListener = listener;
    }


    /**
     * The label is added only when the id is new, so binding the same row again does not duplicate
     * the entry.
     */
    public void updateSelectId( String id,String labelstr) {
        if (selectidList != null) {
            if (!selectidList.contains(id)) {
                selectidList.add(id);
                selectidStrList.add(labelstr);
            }

        }
    }

    /**
     * Removes the id and the label by value. The call does nothing when the id is absent or the
     * list is empty.
     */
    public void removeSelectId( String id,String labelstr) {
        if (selectidList != null && selectidList.size()>0) {
            if (selectidList.contains(id)) {
                selectidList.remove(id);
                selectidStrList.remove(labelstr);
            }

        }
    }

    public void removeSelectList() {
        if (selectidList != null) {
            selectidList.clear();
            selectidStrList.clear();
        }
    }

    /**
     * A comma follows every id, and the final character is then cut off: ["11","22"] becomes
     * "11,22," and then "11,22". An empty list returns "".
     */
    public String getSelectStr(){
        //将selectidList中所有数据以逗号分割，最后一项不添加逗号
        StringBuilder sb = new StringBuilder();
        if (selectidList!=null) {
            for (int i = 0; i < selectidList.size(); i++) {
                sb.append(selectidList.get(i));
                sb.append(",");
            }
            String str = sb.toString();
            if (TextUtils.isEmpty(str)){
                return "";
            }else {
                return str.substring(0, str.length() - 1);
            }
        } else {
            return "";
        }
    }

    /**
     * Labels are joined the same way, so ["A","B"] gives "A,B", and no labels give "".
     */
    public String getSelectNameStr(){
        //将selectidStrList中所有数据以逗号分割，最后一项不添加逗号
        StringBuilder sb = new StringBuilder();
        if (selectidStrList!=null) {
            for (int i = 0; i < selectidStrList.size(); i++) {
                sb.append(selectidStrList.get(i));
                sb.append(",");
            }
            String str = sb.toString();

            if (TextUtils.isEmpty(str)){
                return "";
            }else {
                return str.substring(0, str.length() - 1);
            }
        } else {
            return "";
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
