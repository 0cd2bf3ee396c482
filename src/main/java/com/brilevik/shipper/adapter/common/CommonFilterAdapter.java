/*
 * Renders filter rows in three layouts chosen by each row's type: a titled three-column grid of
 * option chips, a tap-to-pick field that opens one shared AddressSelectView, and a free-text
 * field. Picks and typed text are written straight back onto the row's DataBean through setValueId
 * and setValueName, so the data list itself holds the current filter state. Picker selections are
 * also kept in hashMap under the row's real_id and handed back to the picker on the next tap of
 * that row. setBackgroundView must be called before any picker row is tapped, because the picker
 * callbacks show and hide that view.
 */
package com.brilevik.shipper.adapter.common;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.shipper.R;
import com.brilevik.shipper.bean.AddressNewSelectBean;
import com.brilevik.shipper.bean.FilterNewDataBean;
import com.brilevik.shipper.listener.OnAddressSelectItemClickListener;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.layoutmanger.FullyGridLayoutManager;
import com.brilevik.shipper.utils.layoutmanger.GridSpacingItemDecoration;
import com.brilevik.shipper.view.AddressSelectView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommonFilterAdapter extends BaseMultiItemQuickAdapter<FilterNewDataBean.DataBean, BaseViewHolder> {


    /**
     * Each constant equals the row type that selects it, so getItemViewType maps types 1, 2 and 3
     * onto themselves.
     */
    private static final int TYPE_1 = 1;
    private static final int TYPE_2 = 2;
    private static final int TYPE_3 = 3;

    private Context mContext;

    /**
     * One picker is built in the constructor and shared by every picker row; its selection
     * listener is set again on each tap, so the row tapped last receives the result.
     */
    private AddressSelectView mAddressSelectView;

    /**
     * Maps a row's real_id to the beans last chosen for it in the picker; a row with no entry
     * opens the picker with an empty list.
     */
    public HashMap<String, List<AddressNewSelectBean>> hashMap = new HashMap<>();

    private View backgroundView;

    public void setBackgroundView(View backgroundView) {
        this.backgroundView = backgroundView;
    }

    public CommonFilterAdapter(Context context, List<FilterNewDataBean.DataBean> data) {
        super(data);
        addItemType(TYPE_1, R.layout.filter_item_layout);
        addItemType(TYPE_2, R.layout.filter_item_text_layout);
        addItemType(TYPE_3, R.layout.filter_item_et_layout);
        this.mContext = context;
        mAddressSelectView = new AddressSelectView(mContext);
    }


    @Override
    protected void convert(BaseViewHolder helper, FilterNewDataBean.DataBean item) {
        switch (helper.getItemViewType()) {
            case TYPE_1:
                helper.setText(R.id.filter_item_tv, item.getTitle());
                RecyclerView rv = helper.getView(R.id.filter_item_rv);
                // A new three-column manager is set on each bind, but the spacing decoration is
                // added only when the recycled RecyclerView has none, since decorations stay on
                // the view and would stack up with every rebind.
                rv.setLayoutManager(new FullyGridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
                if(rv.getItemDecorationCount()==0){
                    rv.addItemDecoration(new GridSpacingItemDecoration(mContext, 3, 4, false));
                }
                int is_multi = item.getIs_multi();
                // A fresh child adapter per bind gets the row's is_multi and its own option list,
                // so chip selection lives in those option beans rather than in the adapter.
                FilterCommonItemAdapter filterCommonItemAdapter = new FilterCommonItemAdapter(mContext, is_multi);
                rv.setAdapter(filterCommonItemAdapter);
                filterCommonItemAdapter.setList(item.getData());
                break;
            case TYPE_2:
                helper.setText(R.id.filter_item_tv, item.getTitle());
                TextView tv = helper.getView(R.id.filter_type_tv);

                // An empty value clears the stored selection of this row only.
                if(TextUtils.isEmpty(item.getValueName())){
                    hashMap.remove(item.getReal_id());
                    tv.setHint("请选择");
                    tv.setHintTextColor(mContext.getResources().getColor(R.color.colorPrimary_14));
                    helper.setBackgroundResource(R.id.filter_type_tv, R.drawable.crice_grey7_grey7_5dp);
                    // Setting the empty value also clears text left in a recycled view by a row
                    // bound earlier.
                    tv.setText(item.getValueName());
                }else{
                    helper.setBackgroundResource(R.id.filter_type_tv, R.drawable.corners_colorprimary_colorprimary04_5dp);
                    tv.setText(item.getValueName());
                }
                // One list per bind: each picker result clears and refills it and stores it under
                // this row's real_id, so the map entry keeps pointing at this same list until the
                // row is rebound.
                List<AddressNewSelectBean> addressSelectBeanList = new ArrayList<>();
                tv.setOnClickListener(new CustomClickListener() {
                    @Override
                    protected void onSingleClick(View view) {
                        // backgroundView is shown when the picker opens and hidden on a pick or on
                        // dismiss; there is no null check, so setBackgroundView has to be called
                        // first.
                        backgroundView.setVisibility(View.VISIBLE);
                        // hashMap is read at tap time, not bind time, so a map replaced through
                        // setHashMap is seen by listeners created earlier.
                        List<AddressNewSelectBean> newSelectBeans = hashMap.get(item.getReal_id());
                        if (newSelectBeans == null) {
                            newSelectBeans = new ArrayList<>();
                        }
                        mAddressSelectView.showBottomFitLocation(tv, 0, 1, newSelectBeans, false, true, item.getTitle());
                        mAddressSelectView.setOnAddressSelectItemClickListener(new OnAddressSelectItemClickListener() {
                            @Override
                            public void itemClick(Context context, String id, String cityName, int level,List<AddressNewSelectBean> selectNewBeans) {
                                // The chosen id and name go onto the row bean, so the next bind
                                // shows the same value; an empty name resets the field to its hint
                                // and grey background, matching the empty branch of the bind.
                                addressSelectBeanList.clear();
                                item.setValueId(id);
                                item.setValueName(cityName);
                                // 这里获取到具体的数据
                                if (TextUtils.isEmpty(cityName)) {
                                    tv.setText("");
                                    tv.setHint("请选择");
                                    tv.setHintTextColor(mContext.getResources().getColor(R.color.colorPrimary_14));
                                    helper.setBackgroundResource(R.id.filter_type_tv, R.drawable.crice_grey7_grey7_5dp);
                                } else {
                                    tv.setText(cityName);
                                    tv.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary04_5dp);
                                }
                                backgroundView.setVisibility(View.GONE);
                                addressSelectBeanList.addAll(selectNewBeans);
                                hashMap.put(item.getReal_id(), addressSelectBeanList);
                            }
                        });
                    }
                });

                // Set again on every picker-row bind; each version only hides backgroundView, so
                // which row set it last does not matter.
                mAddressSelectView.setOnItemDismissClickListener(new AddressSelectView.OnItemDismissClickListener() {
                    @Override
                    public void itemClick() {
                        backgroundView.setVisibility(View.GONE);
                    }
                });

                break;
            case TYPE_3:
                helper.setText(R.id.filter_item_tv, item.getTitle());

                EditText edit = helper.getView(R.id.et_ml);

                // The previous bind's watcher is kept in the view's tag and removed before
                // setText; otherwise setting this row's text would fire the old watcher and write
                // it into the item that used this view before.
                if (edit.getTag() instanceof TextWatcher) {
                    edit.removeTextChangedListener((TextWatcher) edit.getTag());
                }

                edit.setHint("请输入" + item.getTitle());
                edit.setText(item.getValueName());
                // Every edit copies the whole text into valueName and sets valueId to the row's
                // real_id, so typed values need no separate submit step.
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        String content = edit.getText().toString();
                        item.setValueId(item.getReal_id());
                        item.setValueName(content);
                    }
                };
                edit.addTextChangedListener(watcher);
                edit.setTag(watcher);
                break;
            default:
                break;
        }


    }


    /**
     * Any type other than 1, 2 or 3 is returned unchanged; it has no layout registered in the
     * constructor and no branch in convert.
     */
    @Override
    public int getItemViewType(int position) {
        FilterNewDataBean.DataBean o = (FilterNewDataBean.DataBean) getData().get(position);
        if (o.getType() == 1) {
            return TYPE_1;
        } else if (o.getType() == 2) {
            return TYPE_2;
        } else if (o.getType() == 3) {
            return TYPE_3;
        } else {
            return o.getType();
        }

    }

    public HashMap<String, List<AddressNewSelectBean>> getHashMap() {
        return hashMap;
    }

    /**
     * Replaces the map the picker listeners read; listeners already created use the new map on
     * their next tap.
     */
    public void setHashMap(HashMap<String, List<AddressNewSelectBean>> hashMap) {
        this.hashMap = hashMap;
    }
}
