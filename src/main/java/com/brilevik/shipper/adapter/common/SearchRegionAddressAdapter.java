/*
 * Lists region search results one per row, showing each result's path of region names joined by
 * slashes. A click hands the id of the last region in that path to the listener.
 */
package com.brilevik.shipper.adapter.common;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.shipper.R;
import com.brilevik.shipper.bean.RegionNameBean;
import com.brilevik.shipper.listener.OnItemSearchRegionClickListener;

public class SearchRegionAddressAdapter extends BaseQuickAdapter<RegionNameBean.DataBean, BaseViewHolder> {

    private final Context mContext;
    private OnItemSearchRegionClickListener onItemSearchRegionClickListener;

    public SearchRegionAddressAdapter(Context context) {
        super(R.layout.layout_search_address_item);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RegionNameBean.DataBean item) {
        // Empty names are skipped: A, "", C gives "A/C/", and the trailing slash is cut before
        // display. If every name is empty, the text is left unset.
        StringBuilder str = new StringBuilder();
        for (RegionNameBean.DataBean.ShowRegionBean showRegionBean : item.getShow_region()) {
            if (!TextUtils.isEmpty(showRegionBean.getName())) {
                str.append(showRegionBean.getName()).append("/");
            }
        }
        if (!TextUtils.isEmpty(str.toString())) {
            helper.setText(R.id.address_tv, str.substring(0, str.length() - 1));
        }
        // Takes the deepest region's id; show_region must hold at least one entry, or this get
        // fails.
        String selectId = item.getShow_region().get(item.getShow_region().size() - 1).getId();
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemSearchRegionClickListener.itemClick(mContext, selectId);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public void setOnItemSearchRegionClickListener(OnItemSearchRegionClickListener onItemSearchRegionClickListener) {
        this.onItemSearchRegionClickListener = onItemSearchRegionClickListener;
    }
}
