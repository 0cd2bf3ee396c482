/*
 * Binds each job-seeker entry into a list row: circular avatar, name, region, description and
 * creation time as plain text, a horizontal strip of tags, and a tap that opens the entry's detail
 * link in WebViewActivity. Each convert call sets every view again and replaces the tag adapter
 * and the click listener, so a recycled row keeps nothing from its previous item.
 */
package com.brilevik.shipper.adapter.job;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.shipper.R;
import com.brilevik.shipper.adapter.car.CommomTagAdapter;
import com.brilevik.shipper.bean.ApplyJobBean;
import com.brilevik.shipper.databinding.LayoutAdapterApplyJobListBinding;
import com.brilevik.shipper.ui.webView.WebViewActivity;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.glide.GlideUtils;

import java.util.List;

/**
 * 求职信息列表（job/list），每行一份简历。
 */
public class ApplyJobListAdapter extends BaseQuickAdapter<ApplyJobBean.DataBean.DataBeanX, BaseViewHolder> {

    private Context mContext;

    public ApplyJobListAdapter(Context context) {
        super(R.layout.layout_adapter_apply_job_list);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ApplyJobBean.DataBean.DataBeanX item) {
        // bind() only looks up views inside the holder's already inflated itemView, so it is cheap
        // enough to repeat on every bind.
        LayoutAdapterApplyJobListBinding binding = LayoutAdapterApplyJobListBinding.bind(holder.itemView);

        //头像
        GlideUtils.loadCircleImage(mContext, item.getAvatar(), binding.applyJobHeadimgImg);
        binding.applyJobNameTv.setText(item.getName());
        binding.applyJobRegionTv.setText(item.getRegion_name());
        binding.applyJobPublishDectibeTv.setText(item.getDescribe());
        binding.applyJobPublishTimeTv.setText(item.getCreate_time());

        // Rebuilt on every bind; an empty tag list clears the old adapter of a recycled row.
        binding.jobTagRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        List<String> tags = item.getTags();
        // Null and empty tag lists both take the hidden branch.
        if (tags != null && tags.size() > 0) {
            binding.jobTagRv.setAdapter(new CommomTagAdapter(tags, mContext));
            // The inner horizontal list takes no part in nested scrolling, which leaves vertical
            // drags to the outer list.
            binding.jobTagRv.setNestedScrollingEnabled(false);
            binding.jobTagRv.setVisibility(View.VISIBLE);
        } else {
            binding.jobTagRv.setAdapter(null);
            binding.jobTagRv.setVisibility(View.GONE);
        }

        // The detail page gets page_type "3"; delisting there posts CommenEvent("3"), which
        // makes JobHuntingFragment reload.
        binding.jobItemRl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // item is the entry captured at this bind, so after recycling the row opens the
                // newly bound entry's link.
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("url", item.getDetail_link());
                intent.putExtra("page_type", JobListAdapter.PAGE_TYPE);
                mContext.startActivity(intent);
            }
        });
    }
}
