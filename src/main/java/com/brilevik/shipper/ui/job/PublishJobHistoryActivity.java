/*
 * Shows a history list: a toolbar whose exit button only finishes, above a container holding one
 * JobHuntingFragment created with type 6.
 */
package com.brilevik.shipper.ui.job;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.brilevik.shipper.R;
import com.brilevik.shipper.base.BaseActivity;
import com.brilevik.shipper.databinding.ActivityPublishJobHistoryBinding;
import com.brilevik.shipper.ui.fragment.job.JobHuntingFragment;
import com.brilevik.shipper.utils.SpUtil;

public class PublishJobHistoryActivity extends BaseActivity {

    private ActivityPublishJobHistoryBinding binding;

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityPublishJobHistoryBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() throws Exception {
        ViewGroup.LayoutParams layoutParams = binding.statusBarLl.getLayoutParams();
        // Sizes the status-bar spacer from the stored height, or 75 when none was saved.
        layoutParams.height = SpUtil.getInstance().getInt("statusbarhight", 75);

        binding.toolBar.toolbarTitle.setText("发布历史");
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() throws Exception {
        // After a recreation the manager has put back the list it held.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_history_list_ll) == null) {
            // Without this check each recreation would add a second fragment on top of the
            // restored one; commit applies the transaction asynchronously, after initData returns.
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_history_list_ll, new JobHuntingFragment(6)).commit();
        }
    }

}
