/*
 * Shows province, city or area labels as tappable chips and highlights the ones already chosen,
 * depending on the mode of the shared AddressSelectView. The adapter reads that view's selected
 * list, its selection cap and its mode directly, so the view owns the selection state and the
 * adapter only reflects it. On a tap it highlights the chip early if the cap has not been reached.
 * It then forwards position, value, label, flag and family to the listener. The adapter never adds
 * to or removes from the selected list itself.
 */
package com.brilevik.shipper.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.shipper.R;
import com.brilevik.shipper.bean.AddressNewBean;
import com.brilevik.shipper.bean.AddressNewSelectBean;
import com.brilevik.shipper.listener.OnItemAddressClickListener;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.view.AddressSelectView;

import java.util.Objects;

public class AddressAdapter extends BaseQuickAdapter<AddressNewBean, BaseViewHolder> {

    private Context mContext;
    private OnItemAddressClickListener onItemClickListener;
    private AddressSelectView mAddressSelectView;

    public AddressAdapter(Context mContext, AddressSelectView addressSelectView) {
        super(R.layout.layout_address);
        this.mContext = mContext;
        this.mAddressSelectView = addressSelectView;

    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder baseViewHolder, AddressNewBean item) {
        baseViewHolder.setText(R.id.address_item_tv, item.getLabel());

        baseViewHolder.getView(R.id.address_item_tv).setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The early highlight applies only while fewer entries are selected than
                // mCanSelectMax. With a max of 3 and 3 already chosen, the chip keeps its look,
                // but the tap still reaches the listener below.
                if (mAddressSelectView.mAddressNewSelectBeanList.size() < mAddressSelectView.mCanSelectMax) {
                    baseViewHolder.setBackgroundResource(R.id.address_item_tv, R.drawable.corners_colorprimary_colorprimary04_5dp);
                    baseViewHolder.setTextColor(R.id.address_item_tv, mContext.getResources().getColor(R.color.colorPrimary));
                }


                // getLayoutPosition is read when the click happens rather than captured at bind,
                // so it gives the row's current place in the list.
                onItemClickListener.itemClick(mContext, baseViewHolder.getLayoutPosition(), item.getValue(), item.getLabel(), item.getFlag(), item.getFamily());
            }
        });

        // Each bind first resets the chip to the unselected look, because holders are reused. The
        // loop below then re-applies the highlight, so a chip no longer in the selected list goes
        // back to grey on the next rebind.
        baseViewHolder.setBackgroundResource(R.id.address_item_tv, R.drawable.corners_grey7_grey7_4dp);
        baseViewHolder.setTextColor(R.id.address_item_tv, mContext.getResources().getColor(R.color.colorPrimary_14));

        // For each selected entry, this item's value is compared with the field for the current
        // level: province value in province mode, city value in city mode and area value in area
        // mode. Objects.equals also counts two nulls as a match. If mSelectType matches none of
        // the three constants, nothing is highlighted.
        for (AddressNewSelectBean addressNewSelectBean : mAddressSelectView.mAddressNewSelectBeanList) {
            //1是省
            if (mAddressSelectView.mSelectType == mAddressSelectView.PROVINCE_SELECTION) {

                if (Objects.equals(item.getValue(), addressNewSelectBean.getProvinceValue())) {
                    baseViewHolder.setBackgroundResource(R.id.address_item_tv, R.drawable.corners_colorprimary_colorprimary04_5dp);
                    baseViewHolder.setTextColor(R.id.address_item_tv, mContext.getResources().getColor(R.color.colorPrimary));
                }

            } else if (mAddressSelectView.mSelectType == mAddressSelectView.CITY_SELECTION) {

                if (Objects.equals(item.getValue(), addressNewSelectBean.getCityValue())) {
                    baseViewHolder.setBackgroundResource(R.id.address_item_tv, R.drawable.corners_colorprimary_colorprimary04_5dp);
                    baseViewHolder.setTextColor(R.id.address_item_tv, mContext.getResources().getColor(R.color.colorPrimary));
                }

            } else if (mAddressSelectView.mSelectType == mAddressSelectView.AREA_SELECTION) {

                if (Objects.equals(item.getValue(), addressNewSelectBean.getAreaValue())) {
                    baseViewHolder.setBackgroundResource(R.id.address_item_tv, R.drawable.corners_colorprimary_colorprimary04_5dp);
                    baseViewHolder.setTextColor(R.id.address_item_tv, mContext.getResources().getColor(R.color.colorPrimary));
                }
            }
        }

    }

    public void setOnItemAddressClickListener(OnItemAddressClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Position as view type, so each row keeps its own holder type, as in the other list adapters
     * here.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
