/*
 * Binds vehicle-supply records for cargo matching to item_car_norml_layout rows. Each bind
 * rebuilds a horizontal tag list through CommomTagAdapter and fills the route, description, owner
 * name, avatar, price and type. The authentication badge shows when is_authentication is 1, and
 * the phone area opens CallPhoneNumberUtil with the record's contact list.
 */
package com.brilevik.shipper.adapter.car;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.shipper.R;
import com.brilevik.shipper.bean.SupplyCarsBean;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.callphone.CallPhoneNumberUtil;
import com.brilevik.shipper.utils.glide.GlideUtils;

import java.util.List;

/**
 * desc   : 用于车货匹配的一般模板
 */
public class CarNormlAdapter extends BaseQuickAdapter<SupplyCarsBean.DataDTO.DataDTOx, BaseViewHolder> {

    private Context mContext;

    public CarNormlAdapter(Context context) {
        super(R.layout.item_car_norml_layout);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplyCarsBean.DataDTO.DataDTOx item) {

        RecyclerView tagRv = helper.itemView.findViewById(R.id.supply_goods_tag_rv);
        // A new horizontal layout manager and tag adapter are created on every bind, so the tag
        // list always matches the item now bound to this recycled row.
        tagRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        List<String> tag = item.getLable();
        CommomTagAdapter adapter = new CommomTagAdapter(tag, mContext);
        // The adapter is attached only when there is at least one tag; a null or empty list clears
        // the adapter on this bind.
        if (tag != null && tag.size() > 0) {
            tagRv.setAdapter(adapter);
            tagRv.setNestedScrollingEnabled(false);
        } else {
            tagRv.setAdapter(null);
        }

        //收发地
        helper.setText(R.id.tv_end_address, item.getEnd_name());
        helper.setText(R.id.tv_start_address, item.getStart_name());
        //车辆详情
        helper.setText(R.id.tv_description, "" + item.getDescription());

        //名字
        helper.setText(R.id.tv_name, item.getUser_name());
        //头像
        ImageView headimg_img = helper.getView(R.id.img_owner_headimg);
        //认证标识
        ImageView authentication_img = helper.getView(R.id.authentication_img);
        GlideUtils.loadCircleImage(mContext, item.getUser_face(), headimg_img);

        // INVISIBLE, unlike GONE, keeps the badge's space, so the row layout does not shift
        // between authenticated and unauthenticated owners.
        if (item.getIs_authentication() == 1) {
            authentication_img.setVisibility(ImageView.VISIBLE);
        } else {
            authentication_img.setVisibility(ImageView.INVISIBLE);
        }

        //价格
        helper.setText(R.id.tv_price, item.getPrice());
        //类型
        helper.setText(R.id.tv_type, item.getType());
        // Only the type "长跑" switches the label to the blue tag background.
        if (item.getType().equals("长跑")) {
            helper.setBackgroundResource(R.id.tv_type, R.mipmap.normal_list_tag_blue);
        }
        // The contact list is read when the click happens, from the item that was bound when this
        // listener was set.
        helper.getView(R.id.supply_goods_tell_ll).setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                List<SupplyCarsBean.DataDTO.DataDTOx.ContactDTO> contact = item.getContact();
                callPhone(contact);
            }
        });
    }

    //打电话
    public void callPhone(List<SupplyCarsBean.DataDTO.DataDTOx.ContactDTO> phoneNumber) {
        // The utility is created only for what its constructor does; the instance is not kept.
        new CallPhoneNumberUtil(mContext, phoneNumber);
    }


}
