/*
 * Binds draft supply requests for batch publishing: start and end addresses from the route list,
 * label chips, description and contact phones. Status "0" marks an unfinished draft, which shows a
 * notice and hides the publish action. Any other status shows publish, and the edit action is
 * visible in both cases. Taps on edit and publish reach the host through the child click ids
 * registered in the constructor.
 */
package com.brilevik.shipper.adapter.goods;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.shipper.R;
import com.brilevik.shipper.adapter.car.CommomTagAdapter;
import com.brilevik.shipper.bean.ContactPersonBean;
import com.brilevik.shipper.bean.SupplyGoodRequestBean;

import java.util.List;

public class PublishBatchGoodsAdapter extends BaseQuickAdapter<SupplyGoodRequestBean, BaseViewHolder> {
    private Context mContext;

    public PublishBatchGoodsAdapter(Context context) {
        super(R.layout.layout_adapter_batch_goods_hall);
        mContext = context;
        addChildClickViewIds(R.id.ll_bt_edit);
        addChildClickViewIds(R.id.ll_publish);
    }

    @Override
    protected void convert(BaseViewHolder holder, SupplyGoodRequestBean item) {
        List<SupplyGoodRequestBean.RouteDTO> routes = item.getRoute();

        // Cleared first, so a route list without a start or end point does not keep a recycled
        // row's old address.
        holder.setText(R.id.tv_start_address, "");
        holder.setText(R.id.tv_end_address, "");
        for (SupplyGoodRequestBean.RouteDTO dto : routes) {
            String address =    dto.getName();
            String type =    dto.getType();

            // Type "1" marks a start point and any other type marks an end point. When there are
            // several of one kind, the last one wins.
            if (type.equals("1")) {
                holder.setText(R.id.tv_start_address, address);
            } else {
                holder.setText(R.id.tv_end_address, address);
            }
        }

        String status = item.getStatus();
        TextView tv_perfect = holder.getView(R.id.tv_perfect);
        LinearLayout ll_bt_edit = holder.getView(R.id.ll_bt_edit);
        LinearLayout ll_publish = holder.getView(R.id.ll_publish);
        if (status.equals("0")) {
            tv_perfect.setVisibility(View.VISIBLE);
            ll_publish.setVisibility(View.GONE);
            ll_bt_edit.setVisibility(View.VISIBLE);
            holder.setVisible(R.id.tv_publish, false);
        } else {
            tv_perfect.setVisibility(View.GONE);
            ll_publish.setVisibility(View.VISIBLE);
            ll_bt_edit.setVisibility(View.VISIBLE);
            holder.setVisible(R.id.tv_publish, true);
        }

        // The nested label list is rebuilt on each bind. With no labels its adapter is cleared, so
        // old chips disappear.
        RecyclerView mRv = holder.itemView.findViewById(R.id.supply_goods_tag_rv);
        mRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));

        List<String> labelList = item.getLabel();

        CommomTagAdapter tagAdapter = new CommomTagAdapter(labelList, mContext);
        if (labelList != null && labelList.size() > 0) {
            mRv.setAdapter(tagAdapter);
            mRv.setNestedScrollingEnabled(false);
        } else {
            mRv.setAdapter(null);
        }

        holder.setText(R.id.tv_description, "" + item.getDescription());
        List<ContactPersonBean> contactList = item.getContact();
        // Stays blank unless at least one contact exists.
        holder.setText(R.id.tv_phone, "");
        if (contactList != null && contactList.size() > 0) {
            // Phones are joined with a trailing comma, which the substring then drops. Phones 138
            // and 139 give "138,139," and finally "联系电话：138,139".
            StringBuilder sb = new StringBuilder();
            for (ContactPersonBean bean:contactList){
                sb.append(bean.getPhone()+",");
            }
            String phone=  sb.toString();
            holder.setText(R.id.tv_phone, "联系电话："+ phone.substring(0,phone.length()-1));

        }

    }
}
