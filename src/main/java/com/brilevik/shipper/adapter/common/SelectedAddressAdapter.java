/*
 * Shows the chosen provinces, cities and areas as removable items and tracks their ids and labels
 * in two public lists. Binding a row adds its id and label through updateSelectId, so the lists
 * fill as rows are drawn. Clicking a row removes them through removeSelectId and then passes the
 * item to the listener. getSelectStr and getSelectNameStr join the lists into comma-separated
 * strings for the caller.
 */
package com.brilevik.shipper.adapter.common;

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

    private OnSelectedAddressItemClickListener onSelectedAddressItemClickListener;
    private Context mContext;
    /**
     * Ids and labels are added together, and an id already present is not added again, so its
     * label is not duplicated either.
     */
    public List<String> selectidList = new ArrayList<>();
    public List<String> selectidStrList = new ArrayList<>();

    public SelectedAddressAdapter(Context context) {
        super(R.layout.adapter_item_selection);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressNewSelectBean item) {
        // select type: 1 province, 2 city, 3 area
        if (item.getSelectType() == 1) {
            helper.setText(R.id.select_area_tv, item.getProvinceLabel());
            // Because items register on bind, an item counts as selected only once its row has
            // been bound. A select type other than 1 to 3 shows no text and adds nothing.
            updateSelectId(item.getProvinceValue(), item.getProvinceLabel());
        } else if (item.getSelectType() == 2) {
            helper.setText(R.id.select_area_tv, item.getCityLabel());
            updateSelectId(item.getCityValue(), item.getCityLabel());
        } else if (item.getSelectType() == 3) {
            helper.setText(R.id.select_area_tv, item.getAreaLabel());
            updateSelectId(item.getAreaValue(), item.getAreaLabel());
        }

        helper.itemView.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Removal happens before the listener runs, so the listener already sees the lists
                // without this item.
                if (item.getSelectType() == 1) {
                    removeSelectId(item.getProvinceValue(), item.getProvinceLabel());
                } else if (item.getSelectType() == 2) {
                    removeSelectId(item.getCityValue(), item.getCityLabel());
                } else if (item.getSelectType() == 3) {
                    removeSelectId(item.getAreaValue(), item.getAreaLabel());
                }
                onSelectedAddressItemClickListener.itemClick(mContext, item);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public void setOnSelectionItemClickListener(OnSelectedAddressItemClickListener onSelectedAddressItemClickListener) {
        this.onSelectedAddressItemClickListener = onSelectedAddressItemClickListener;
    }

    public void updateSelectId(String id, String str) {
        if (selectidList != null) {
            if (!selectidList.contains(id)) {
                selectidList.add(id);
                selectidStrList.add(str);
            }
        }
    }

    public void removeSelectId(String id, String str) {
        if (selectidList != null && selectidList.size() > 0 && selectidList.contains(id)) {
            // The String overload of remove drops the first equal value, so the label removed is
            // the first match, which may not sit at the id's index.
            selectidList.remove(id);
            selectidStrList.remove(str);
        }
    }

    /**
     * Clears both lists without redrawing; rows bound later add their items again.
     */
    public void removeSelectList() {
        if (selectidList != null) {
            selectidList.clear();
            selectidStrList.clear();
        }
    }

    /**
     * Joins ids with commas and cuts the last comma, so ["11", "12"] gives "11,12" and an empty
     * list gives "". getSelectNameStr does the same for labels.
     */
    public String getSelectStr() {
        StringBuilder ids = new StringBuilder();
        if (selectidList != null) {
            for (int i = 0; i < selectidList.size(); i++) {
                ids.append(selectidList.get(i)).append(",");
            }
            String id = ids.toString();
            if (TextUtils.isEmpty(id)) {
                return "";
            } else {
                return id.substring(0, id.length() - 1);
            }
        } else {
            return "";
        }
    }

    public String getSelectNameStr() {
        StringBuilder ids = new StringBuilder();
        if (selectidStrList != null) {
            for (int i = 0; i < selectidStrList.size(); i++) {
                ids.append(selectidStrList.get(i)).append(",");
            }
            String id = ids.toString();
            if (TextUtils.isEmpty(id)) {
                return "";
            } else {
                return id.substring(0, id.length() - 1);
            }
        } else {
            return "";
        }
    }
}
