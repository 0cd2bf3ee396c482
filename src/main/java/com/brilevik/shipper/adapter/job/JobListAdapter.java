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
import com.brilevik.shipper.bean.JobHuntingListBean;
import com.brilevik.shipper.databinding.LayoutAdapterJobListBinding;
import com.brilevik.shipper.ui.webView.WebViewActivity;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.callphone.CallPhoneNumberUtil;

import java.util.List;

/**
 * 招聘信息列表（recruit/list）。
 * The type is the JobHuntingFragment job type: 4 lists every recruit post, 6 only the user's own.
 */
public class JobListAdapter extends BaseQuickAdapter<JobHuntingListBean.DataBean.DataBeanX, BaseViewHolder> {

    /**
     * Passed as page_type to the detail page. When the page delists the post it posts
     * CommenEvent with this value, and JobHuntingFragment reloads on "3".
     */
    public static final String PAGE_TYPE = "3";

    /**
     * Status of a delisted post.
     */
    private static final int STATUS_DELIST = 2;

    private Context mContext;
    private int mType;

    public JobListAdapter(Context context, int type) {
        super(R.layout.layout_adapter_job_list);
        mContext = context;
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, JobHuntingListBean.DataBean.DataBeanX item) {
        LayoutAdapterJobListBinding binding = LayoutAdapterJobListBinding.bind(holder.itemView);

        binding.jobTitleTv.setText(item.getTitle());
        binding.jobPriceTv.setText(item.getSalary());
        binding.jobPublishDectibeTv.setText(item.getDescribe());

        // create_time is "date time"; the date and the clock time sit in separate views, e.g.
        // "2024-05-01 08:30" shows "2024-05-01" and "08:30". Without a space the whole text goes
        // to the date view.
        String createTime = item.getCreate_time() == null ? "" : item.getCreate_time().trim();
        int space = createTime.indexOf(' ');
        if (space > 0) {
            binding.jobPublishTimeTv.setText(createTime.substring(0, space));
            binding.jobPublishTimeTimeTv.setText(createTime.substring(space + 1).trim());
        } else {
            binding.jobPublishTimeTv.setText(createTime);
            binding.jobPublishTimeTimeTv.setText("");
        }

        // A new layout manager and tag adapter on every bind, as in the goods lists. An empty
        // tag list clears the old adapter of a recycled row.
        binding.jobTagRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        List<String> tags = item.getTags();
        if (tags != null && tags.size() > 0) {
            binding.jobTagRv.setAdapter(new CommomTagAdapter(tags, mContext));
            binding.jobTagRv.setNestedScrollingEnabled(false);
            binding.jobTagRv.setVisibility(View.VISIBLE);
        } else {
            binding.jobTagRv.setAdapter(null);
            binding.jobTagRv.setVisibility(View.GONE);
        }

        // A delisted post gets the stamp and the label instead of the call button. Only the
        // public list (type 4) offers the call button; the user's own posts (type 6) do not.
        if (item.getStatus() == STATUS_DELIST) {
            binding.delistImg.setVisibility(View.VISIBLE);
            binding.tvDelist.setVisibility(View.VISIBLE);
            binding.jobTellLl.setVisibility(View.GONE);
        } else {
            binding.delistImg.setVisibility(View.GONE);
            binding.tvDelist.setVisibility(View.GONE);
            binding.jobTellLl.setVisibility(mType == 4 ? View.VISIBLE : View.GONE);
        }

        binding.jobTellLl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // 拨打招聘电话，权限在工具类里申请
                new CallPhoneNumberUtil(mContext, item.getPhone());
            }
        });

        binding.jobItemRl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("url", item.getDetail_link());
                intent.putExtra("page_type", PAGE_TYPE);
                mContext.startActivity(intent);
            }
        });
    }
}
