/*
 * Lists address search results, and each row shows only the bean's name. The result list is handed
 * to the base adapter at construction.
 */
package com.brilevik.shipper.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.shipper.R;
import com.brilevik.shipper.bean.SearchAddressBean;

import java.util.List;

public class SearchAddressAdapter extends BaseQuickAdapter<SearchAddressBean.DataBean,BaseViewHolder> {
    private Context mcontext;

    public SearchAddressAdapter(Context context, List<SearchAddressBean.DataBean> list) {
        super(R.layout.layout_search_address_item,list);
        this.mcontext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchAddressBean.DataBean bean) {
        holder.setText(R.id.address_tv,bean.getName());

    }

    /**
     * Returning the position as the view type keeps each holder tied to one position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
