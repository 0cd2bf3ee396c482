/*
 * Lists a supply's contacts in a header-aware adapter whose header and footer counts are fixed at
 * zero. Only the item hooks do real work. Each row shows the contact name, or a numbered fallback
 * when the name is empty. A tap passes the context, name and phone to the calling listener. The
 * divider is hidden under the last row and shown under all the others.
 */
package com.brilevik.shipper.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.shipper.R;
import com.brilevik.shipper.bean.SupplyCarsBean;
import com.brilevik.shipper.listener.OnItemCallingClickListener;
import com.brilevik.shipper.view.HeaderViewRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CallingSupplysGoodsAdapter extends HeaderViewRecyclerAdapter {
    /**
     * The constructor stores the caller's list reference, so changes the caller makes show up on
     * the next rebind.
     */
    private List<SupplyCarsBean.DataDTO.DataDTOx.ContactDTO> mContactBeans = new ArrayList<>();
    private final Context mContext;
    private OnItemCallingClickListener onItemCallingClickListener;

    public CallingSupplysGoodsAdapter(Context context, List<SupplyCarsBean.DataDTO.DataDTOx.ContactDTO> mContactBeans) {
        this.mContext = context;
        this.mContactBeans = mContactBeans;
    }

    /**
     * The header and footer hooks below return null or do nothing, which relies on both of these
     * counts staying zero.
     */
    @Override
    public int getHeaderViewCount() {
        return 0;
    }

    @Override
    public int getFooterViewCount() {
        return 0;
    }

    @Override
    public int getItemViewCount() {
        // A null list counts as zero rows.
        return mContactBeans == null ? 0 : mContactBeans.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View header1View;
        header1View = LayoutInflater.from(mContext).inflate(R.layout.layout_calling_item, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(header1View);
        return itemViewHolder;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // Name and phone are read once at bind time, and the click handler uses these captured
        // values.
        String name = mContactBeans.get(position).getName();
        String phone = mContactBeans.get(position).getPhone();
        if (!TextUtils.isEmpty(name)) {
            viewHolder.call_name_tv.setText(mContactBeans.get(position).getName());
        } else {
            // The fallback is numbered from 1, so a nameless contact at position 0 shows "联系人 1".
            viewHolder.call_name_tv.setText("联系人 " + (position + 1));
        }


        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before a row is tapped, because it is called directly
                // here.
                onItemCallingClickListener.itemClick(mContext, name, phone);
            }
        });

        //最後一條Item分割線不顯示
        if (position == mContactBeans.size() - 1){
            viewHolder.line_view_call_01.setVisibility(View.GONE);
        }else {
            // This branch restores the divider, because a holder that was hidden as the last row
            // may be reused for an earlier one.
            viewHolder.line_view_call_01.setVisibility(View.VISIBLE);
        }

    }

    public void setOnItemCallingClickListener(OnItemCallingClickListener onItemCallingClickListener) {
        this.onItemCallingClickListener = onItemCallingClickListener;
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView call_name_tv;
        private View line_view_call_01;

        public ItemViewHolder(View itemView) {
            super(itemView);
            call_name_tv = itemView.findViewById(R.id.call_name_tv);
            line_view_call_01 = itemView.findViewById(R.id.line_view_call_01);
        }
    }
}
