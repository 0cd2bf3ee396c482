/*
 * Edits a list of destination addresses for a goods posting, each row showing province-city or
 * province-city-area text. The first row offers an add button, reported through
 * OnitemAddListtener; later rows offer a delete button, reported as a child click. Tapping a row's
 * text opens a shared bottom address picker. A pick replaces that row's item with the chosen
 * address, stores its id and display text, refreshes the list and, for the first row, also
 * notifies OnitemOneListtener.
 */
package com.brilevik.shipper.adapter.goods;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.shipper.R;
import com.brilevik.shipper.bean.AddressNewSelectBean;
import com.brilevik.shipper.listener.OnAddressSelectItemClickListener;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.view.AddressSelectView;

import java.util.ArrayList;
import java.util.List;

public class PublishGoodsAddressAdapter extends BaseQuickAdapter<AddressNewSelectBean, BaseViewHolder> {
    /**
     * Both listeners are optional, and clicks are ignored while they are null.
     */
    public OnitemAddListtener mOnClickListener;
    public OnitemOneListtener mOnClickOneListener;


    private Context mContext;
    /**
     * One picker and one selection list serve every row. Each tap resets the list and replaces the
     * picker's listener with one bound to the tapped row.
     */
    private AddressSelectView mAddressSelectView;
    private List<AddressNewSelectBean> mEndAddressSelectBeanList = new ArrayList<AddressNewSelectBean>();

    private List<String> mIds=new ArrayList<>();

    /**
     * Returns the live list itself, not a copy.
     */
    public List<String> getIds() {
        return mIds;
    }

    public PublishGoodsAddressAdapter(Context context) {
        super(R.layout.item_publish_end_address);
        this.addChildClickViewIds(R.id.iv_delete);
        mContext = context;
        mAddressSelectView = new AddressSelectView(mContext);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder,  AddressNewSelectBean str) {
        // Row 0 is the add row. Because this depends on layout position, the icons move with the
        // rows when they are bound again.
        if (baseViewHolder.getLayoutPosition() == 0) {
            baseViewHolder.setVisible(R.id.iv_add, true);
            baseViewHolder.setVisible(R.id.iv_delete, false);

        } else {
            baseViewHolder.setVisible(R.id.iv_add, false);
            baseViewHolder.setVisible(R.id.iv_delete, true);

        }
        // An item without a province label shows blank text, whatever its other fields hold.
        if (!TextUtils.isEmpty(str.getProvinceLabel())) {

            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(str.getProvinceLabel())) {
                sb.append(str.getProvinceLabel());
                sb.append("-");
            }
            if (!TextUtils.isEmpty(str.getCityLabel())) {
                sb.append(str.getCityLabel());
            }

            // With a flag, the text is rebuilt from the labels. Province A, city B and area C give
            // "A-B" for flag "1" and "A-B-C" for any other flag. Without a flag, the stored text
            // from getStrs is shown and the built text goes unused.
            if (!TextUtils.isEmpty(str.getFlag())) {

                // flag "1": province and city only; otherwise the area is appended
                if (str.getFlag().equals("1")) {
                    baseViewHolder.setText(R.id.tv_item_address_xh, sb.toString());
                } else {
                    if (!TextUtils.isEmpty(str.getAreaLabel())) {
                        sb.append("-");
                        sb.append(str.getAreaLabel());
                    }
                    baseViewHolder.setText(R.id.tv_item_address_xh, sb.toString());

                }
            } else {
                baseViewHolder.setText(R.id.tv_item_address_xh, str.getStrs());
            }
        } else {
            baseViewHolder.setText(R.id.tv_item_address_xh, "");

        }


        // Reports the layout position at click time, not the position at bind time.
        baseViewHolder.getView(R.id.iv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnClickListener != null) {
                    mOnClickListener.onitemClick(baseViewHolder.getLayoutPosition());
                }
            }
        });

        baseViewHolder.getView(R.id.rr_item_address_xh).setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The current item is handed to the picker as the preselected address only when it
                // already has a province.
                if (!TextUtils.isEmpty(str.getProvinceLabel())) {
                    mEndAddressSelectBeanList.clear();
                    mEndAddressSelectBeanList.add(str);
                    mAddressSelectView.showBottom(1, mEndAddressSelectBeanList, 1);
                } else {
                    mEndAddressSelectBeanList.clear();
                    mAddressSelectView.showBottom(1, mEndAddressSelectBeanList, 1);
                }
                // Set on the shared picker after showBottom. It captures this row's item and
                // holder, so a selection always goes to the row tapped last.
                mAddressSelectView.setOnAddressSelectItemClickListener(new OnAddressSelectItemClickListener() {
                    @Override
                    public void itemClick(Context context, String addressId, String addressStr, int position, List<AddressNewSelectBean> list) {
                        // Only a callback with position 1 and non-empty address text updates the
                        // row.
                        if (position == 1) {
                            if (!TextUtils.isEmpty(addressStr)) {
                                // The item is located in the data at selection time, and its slot
                                // is then replaced by the picked bean carrying the address id.
                                int idex = getItemPosition(str);
                                AddressNewSelectBean addressBean = list.get(0);

                                addressBean.setIds(addressId);
                                getData().set(idex, addressBean);
                                mEndAddressSelectBeanList.addAll(list);


                                AddressNewSelectBean bean = list.get(0);
                                if (!TextUtils.isEmpty(bean.getFlag())) {

                                    // flag "1": province and city only; otherwise the area is appended
                                    if (bean.getFlag().equals("1")) {
                                        // The text is saved on the new bean with setStrs and also
                                        // written to the row directly. Flag "1" leaves out the
                                        // area.
                                        String text = bean.getProvinceLabel() + "-" + bean.getCityLabel();
                                        addressBean.setStrs(text);
                                        baseViewHolder.setText(R.id.tv_item_address_xh, text);
                                    } else {
                                        String text = bean.getProvinceLabel() + "-" + bean.getCityLabel() + "-" + bean.getAreaLabel();
                                        addressBean.setStrs(text);
                                        baseViewHolder.setText(R.id.tv_item_address_xh, text);
                                    }
                                } else {
                                    baseViewHolder.setText(R.id.tv_item_address_xh, addressStr);
                                    notifyDataSetChanged();
                                }


                                // Binding every row again redraws the replaced item from its
                                // labels.
                                notifyDataSetChanged();
                                // Only a selection on the first row triggers the first-row
                                // listener.
                                if (baseViewHolder.getLayoutPosition() == 0) {
                                    if (mOnClickOneListener != null) {
                                        mOnClickOneListener.onitemClick(baseViewHolder.getLayoutPosition());
                                    }
                                }

                            }
                        }
                    }
                });
            }
        });

    }

    public void setOnAddClickListener(OnitemAddListtener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    public void setOneClickListener(OnitemOneListtener mOnClickListener) {
        this.mOnClickOneListener = mOnClickListener;
    }

    public interface OnitemAddListtener {
        void onitemClick(int position);
    }

    public interface OnitemOneListtener {
        void onitemClick(int position);
    }
}
