/*
 * Entry screen for publishing goods that only shows the publish options once the user is both
 * real-name authenticated and approved by audit. Flags cached in SpUtil allow a fast path.
 * Otherwise the presenter fetches user info and showUserInfo chooses between the status banner and
 * the options panel. mStatus, set there, decides whether the status button opens identity
 * verification or the customer-service dialog. EventBus is registered in initView and unregistered
 * in onDestroy. An IdenificationEvent reloads user info, and an UpdateStatusEvent, posted after a
 * batch item is published, closes this screen.
 */
package com.brilevik.shipper.ui.publish;

import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.brilevik.shipper.R;
import com.brilevik.shipper.base.mvp.BaseMvpActivity;
import com.brilevik.shipper.bean.UserInfoBean;
import com.brilevik.shipper.bean.event.IdenificationEvent;
import com.brilevik.shipper.bean.event.UpdateStatusEvent;
import com.brilevik.shipper.databinding.ActivityPublishGoodsNewBinding;
import com.brilevik.shipper.ui.mine.IdentificationCardActivity;
import com.brilevik.shipper.ui.publish.contract.PublishGoodsView;
import com.brilevik.shipper.ui.publish.presenter.PublishGoodsPresenter;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.view.dialog.CommonCustomDialogManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PublishGoodsNewActivity extends BaseMvpActivity<PublishGoodsPresenter> implements PublishGoodsView {

    private ActivityPublishGoodsNewBinding binding;
    /**
     * Stays at its last value when showUserInfo takes a branch that does not set it.
     */
    public int mStatus=0;//0,去实名 1,审核中 2,审核未通过
    /**
     * Sent as the "status" extra when opening the single-item publish screen.
     */
    private String status="1";

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityPublishGoodsNewBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() throws Exception {
        // Paired with the unregister check in onDestroy; without it the two @Subscribe methods
        // would never be called.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() throws Exception {
        // Cached flags decide whether the network call is needed. Only audit 1 together with
        // authentication 2 skips it; for example, audit 1 with authentication 1 still fetches user
        // info.
        int audit = SpUtil.getInstance().getInt("audit");
        int authentication = SpUtil.getInstance().getInt("authentication");
        if (audit==1&&authentication==2){//发货通过&实名通过
            binding.llIdentifi.setVisibility(View.GONE);
            binding.incGoodsContent.llGoodsContent.setVisibility(View.VISIBLE);
        }else {//发货/实名未全部通过
            // Sets up the loading state on rlContent before the request; both showUserInfo and
            // showError call showContent when the request ends.
            setLoadSir(binding.rlContent);
            mPresenter.getData();
        }
    }

    @Override
    protected PublishGoodsPresenter createPresenter() {
        return new PublishGoodsPresenter(this);
    }

    @Override
    protected void initListener() {
        binding.ivClose.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
                // Called after finish so that this screen's exit uses the bottom slide animation.
                overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out);
            }
        });

        binding.incGoodsTop.btStatus.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // 0 means verification is still needed. Values 1 (pending) and 2 (rejected) route
                // to customer service instead.
                if (mStatus==0){
                    //mStatus==0 跳转到实名认证页面
                    IdentificationCardActivity.startActivtiy(PublishGoodsNewActivity.this, "2");
                }else {
                    //其余状态 跳转到联系客服页面
                    new CommonCustomDialogManager(PublishGoodsNewActivity.this).show();
                }
            }
        });

        //跳转到批量代发货
        binding.incGoodsContent.cvBatchGoods.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Opened without the CONTENT extra, so the batch screen's input box starts empty.
                startActivity(PublishBatchGoodsActivity.class);
            }
        });

        binding.incGoodsContent.cvSupplyGoods.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
               // 跳转到单个代发货
                Intent intent=new Intent(PublishGoodsNewActivity.this,PublishSupplyGoodsActivity.class);
                intent.putExtra("status", status);
                startActivity(intent);
            }
        });

        //跳到联系客服
        binding.incGoodsContent.cvCustome.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                new CommonCustomDialogManager(PublishGoodsNewActivity.this).show();
            }
        });
    }

    @Override
    public void showUserInfo(UserInfoBean userInfoBean) {

        // Shows the content area before any branch runs, so it becomes visible whichever
        // authentication value arrives.
        showContent();

        int is_authentication = userInfoBean.getData().getIs_authentication(); //是否实名(2:通过)
        int audit = userInfoBean.getData().getAudit(); //是否审核 （0:待审核 1:通过 2:不通过）

        // Authentication 2 is the only value that can reveal the options panel, and then only when
        // audit is 1. All other values keep the banner showing.
        if (is_authentication==2){
            binding.llIdentifi.setVisibility(View.VISIBLE);
            binding.incGoodsContent.llGoodsContent.setVisibility(View.GONE);
            // Audit values other than 0, 1 or 2 match no case and leave the banner visible without
            // changing mStatus or the button text.
            switch (audit){
                case 0: //未审核
                    mStatus=1;
                    binding.incGoodsTop.tvStatus.setVisibility(View.GONE);
                    binding.incGoodsTop.llStaus.setVisibility(View.VISIBLE);
                    binding.incGoodsTop.btStatus.setText("催审核 >");
                    break;
                // mStatus is not changed here, because the status button sits in the banner that
                // is now hidden.
                case 1: //通过
                    binding.llIdentifi.setVisibility(View.GONE);
                    binding.incGoodsContent.llGoodsContent.setVisibility(View.VISIBLE);
                    break;
                case 2://失败
                    mStatus=2;
                    binding.incGoodsTop.tvStatus.setVisibility(View.VISIBLE);
                    binding.incGoodsTop.tvStatus.setText("审核不通过，"+userInfoBean.getData().getAudit_description());
                    binding.incGoodsTop.llStaus.setVisibility(View.GONE);
                    binding.incGoodsTop.btStatus.setText("联系客服 >");
                    break;
            }
        }else if(is_authentication==1) {
            // Authentication 1 is handled the same way as 0: the banner stays visible and the
            // button leads to verification.
            binding.llIdentifi.setVisibility(View.VISIBLE);
            binding.incGoodsContent.llGoodsContent.setVisibility(View.GONE);
            binding.incGoodsTop.tvStatus.setVisibility(View.VISIBLE);
            mStatus=0;//去实名

        }
        else if (is_authentication==0){
            binding.llIdentifi.setVisibility(View.VISIBLE);
            binding.incGoodsContent.llGoodsContent.setVisibility(View.GONE);
            binding.incGoodsTop.tvStatus.setVisibility(View.VISIBLE);
            mStatus=0;//去实名
        }
        else {
            // Any other authentication value shows the banner but leaves mStatus unchanged.
            binding.llIdentifi.setVisibility(View.VISIBLE);
            binding.incGoodsContent.llGoodsContent.setVisibility(View.GONE);
            binding.incGoodsTop.tvStatus.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check avoids unregistering a subscriber that was never registered, for example if
        // initView did not run.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void showError(String msg) {
        // Shows the content area after the base error handling, so the loading state does not stay
        // on screen after a failure.
        super.showError(msg);
        showContent();
    }


    @Subscribe
    public void onRefresh(IdenificationEvent event){
        // Reloads user info so the banner reflects the new verification state.
        mPresenter.getData();
        // Status 2 also opens the customer-service dialog on top of the refresh.
        if (event.getStatus()==2){
            new CommonCustomDialogManager(this).show();
        }
    }

    @Subscribe
    public void finlish(UpdateStatusEvent event){
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls see the newest launch data.
        setIntent(intent);
    }
}
