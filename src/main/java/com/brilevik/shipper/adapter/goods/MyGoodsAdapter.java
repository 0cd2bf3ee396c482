/*
 * Binds the shipper's own supply listings: route names, price, description, publish time,
 * distance, label chips, and a look that depends on status. Rows with status "2" are greyed out,
 * the delist button is hidden and the action is relabeled to republish. Every other status gets
 * normal colors and a nearby-vehicles action. Taps on the delist and action buttons reach the host
 * as child clicks, and supplyModifyStatus sends a status change to the server.
 */
package com.brilevik.shipper.adapter.goods;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.shipper.R;
import com.brilevik.shipper.adapter.car.CommomTagAdapter;
import com.brilevik.shipper.bean.CommmenBean;
import com.brilevik.shipper.bean.SupplyHomeListBean;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;

import java.util.HashMap;
import java.util.List;

public class MyGoodsAdapter extends BaseQuickAdapter<SupplyHomeListBean.DataDTO.DataDTOx, BaseViewHolder> {

    private Context mContext;

    public MyGoodsAdapter(Context context) {
        super(R.layout.layout_adapter_goods_hall);

        mContext = context;
        // Registering these ids makes the base adapter route their taps to the item child click
        // listener that the host sets.
        addChildClickViewIds(R.id.ll_bt_delist);
        addChildClickViewIds(R.id.ll_car_norml);
    }

    @Override
    protected void convert(BaseViewHolder holder, SupplyHomeListBean.DataDTO.DataDTOx item) {
        RecyclerView mRv = holder.itemView.findViewById(R.id.supply_goods_tag_rv);
        // A new layout manager and tag adapter are built on every bind, so the nested list always
        // reflects the current item's labels.
        mRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));

        List<String> labelList = item.getLabel();

        CommomTagAdapter tagAdapter = new CommomTagAdapter(labelList, mContext);
        // An empty or null label list leaves the tag list without an adapter.
        if (labelList != null && labelList.size() > 0) {
            mRv.setAdapter(tagAdapter);
            mRv.setNestedScrollingEnabled(false);
        } else {
            mRv.setAdapter(null);
        }
        List<SupplyHomeListBean.DataDTO.DataDTOx.StartDTO> startList = item.getStart();
        // Clearing these first stops a recycled row from showing the previous item's text when the
        // start or end list is empty.
        holder.setText(R.id.tv_end_address, "");
        holder.setText(R.id.tv_place_departure, "");
        holder.setText(R.id.description_tv, "");

        // With two or more start points, only the first two names are shown, joined by a space:
        // [A, B, C] gives "A B". Exactly one point shows that name, and none leaves the cleared
        // text.
        if (startList.size() > 1) {
            holder.setText(R.id.tv_place_departure, startList.get(0).getName() + " " + startList.get(1).getName());

        } else if (startList.size() > 0 && startList.size() <= 1) {
            holder.setText(R.id.tv_place_departure, startList.get(0).getName());
        }
        List<SupplyHomeListBean.DataDTO.DataDTOx.EndDTO> endtList = item.getEnd();
        if (endtList.size() > 1) {
            holder.setText(R.id.tv_end_address, endtList.get(0).getName() + " " + endtList.get(1).getName());

        } else if (endtList.size() > 0 && endtList.size() <= 1) {
            holder.setText(R.id.tv_end_address, endtList.get(0).getName());
        }


        holder.setText(R.id.price_tv, item.getPrice());
        holder.setText(R.id.description_tv, item.getDescription());
        holder.setText(R.id.publish_time_tv, item.getPublish_time());
        String routes = item.getRoutes();
        // Without route text, the distance is rounded to whole km: 12.6 becomes "装卸里程约13km".
        // Otherwise the route text is shown as is.
        if (TextUtils.isEmpty(routes)){
            holder.setText(R.id.tv_distance, "装卸里程约"+Math.round(item.getDistance())+"km");
        }else {
            holder.setText(R.id.tv_distance, ""+routes);
        }

        // Only the exact status "2" selects the greyed style. Each branch sets the same set of
        // views, so a recycled row is fully restyled either way.
        if (item.getStatus().equals("2")) {
            holder.setTextColor(R.id.tv_end_address, mContext.getResources().getColor(R.color.color_grey_43));
            holder.setTextColor(R.id.tv_place_departure, mContext.getResources().getColor(R.color.color_grey_43));
            holder.setTextColor(R.id.description_tv, mContext.getResources().getColor(R.color.color_grey_43));
            holder.setTextColor(R.id.tv_distance, mContext.getResources().getColor(R.color.color_grey_43));
            holder.setVisible(R.id.iv_deist,true);
            holder.setImageResource(R.id.place_arrow_img, R.mipmap.index_subscribe_list_grey_arrow);
            holder.setVisible(R.id.ll_bt_delist,false);
            holder.setText(R.id.tv_car_norml,"重新发布");
        } else {
            holder.setTextColor(R.id.tv_end_address, mContext.getResources().getColor(R.color.colorPrimary_14));
            holder.setTextColor(R.id.tv_place_departure, mContext.getResources().getColor(R.color.colorPrimary_14));
            holder.setTextColor(R.id.description_tv, mContext.getResources().getColor(R.color.color_grey_16));
            holder.setTextColor(R.id.tv_distance, mContext.getResources().getColor(R.color.color_grey_16));
            holder.setVisible(R.id.iv_deist,false);
            holder.setVisible(R.id.ll_bt_delist,true);
            holder.setImageResource(R.id.place_arrow_img, R.mipmap.index_subscribe_list_arrow);
            holder.setText(R.id.tv_car_norml,"附近车辆");
        }
    }

    /**
     * Posts the id and the new status to supply/modify/status. A failure shows the error message
     * as a toast, and a success shows the server message only when the response reports success.
     * The list is not updated here.
     */
    public void supplyModifyStatus(String id, String status) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("status", status);
        map.put("id", id);
        OkGoUtils.httpPostRequest(mContext, "supply/modify/status", true, map, new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onSuccess(int code, CommmenBean bean) {

                if (bean.isSuccess()) {
                    ToastUtils.showShort(bean.getMsg());
                }

            }
        });
    }
}
