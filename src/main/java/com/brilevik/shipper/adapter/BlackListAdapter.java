/*
 * Binds blacklist entries to rows showing the description, the owner's real name, ID card and
 * phone, each behind a Chinese caption. A null or empty description is shown as "无".
 */
package com.brilevik.shipper.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.shipper.R;
import com.brilevik.shipper.bean.BlackListBean;

public class BlackListAdapter extends BaseQuickAdapter<BlackListBean.DataBeanX.DataBeanXX, BaseViewHolder> {
    private Context context;

    public BlackListAdapter(Context mcontext) {
        super(R.layout.layout_black_list_item);
        this.context = mcontext;
    }
    @Override
    protected void convert(BaseViewHolder holder, BlackListBean.DataBeanX.DataBeanXX item) {
        if (!TextUtils.isEmpty(item.getDescription())) {
            holder.setText(R.id.black_item_title_tv,item.getDescription());
        }else {
            holder.setText(R.id.black_item_title_tv,"无");
        }
        // getUser() is dereferenced for both name and ID card, so each entry must carry a non-null
        // user.
        holder.setText(R.id.black_item_name_tv,"货主姓名 "+item.getUser().getBlack_real_name());
        holder.setText(R.id.black_item_idcard_tv,"身份证 "+item.getUser().getBlack_card());
        holder.setText(R.id.black_item_phone_tv,"联系电话 "+item.getPhone());
    }

    /**
     * Position as view type, so holders are only reused for the same row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
