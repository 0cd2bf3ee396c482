/*
 * Runs the membership screen: it loads the user's profile, then the member and non-member equity
 * lists, then the plans on sale, and lets the user pick a plan and pay through the WxPay or AliPay
 * helper. The data loads in a chain, getUserInfoData to getGoodsequityData to getGoodslistData,
 * each started from the previous one's success callback, and onResume restarts the chain from the
 * equity step. Plan taps and the first loaded plan set selectPriceBean and mPayPrice, the two
 * payment rows set mPayType, and the pay button reads all three. The helpers report back through
 * payhandler, which reloads the profile or re-enables the pay button.
 */
package com.brilevik.shipper.ui.member;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.brilevik.shipper.R;
import com.brilevik.shipper.adapter.GoodNotMemberSequityAdapter;
import com.brilevik.shipper.adapter.GoodPriceMemberAdapter;
import com.brilevik.shipper.adapter.GoodSequityAdapter;
import com.brilevik.shipper.base.BaseActivity;
import com.brilevik.shipper.bean.GoodPriceListBean;
import com.brilevik.shipper.bean.GoodsEquityBean;
import com.brilevik.shipper.bean.UserInfoBean;
import com.brilevik.shipper.databinding.ActivityMemberBinding;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.pay.AliPay;
import com.brilevik.shipper.pay.WxPay;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.LoadingUtils;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.Utils;
import com.brilevik.shipper.view.HorizontalItemDecoration;
import com.brilevik.shipper.view.OnMemberSetMealItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;

public class MemberActivity extends BaseActivity {

    private ActivityMemberBinding binding;

    /**
     * Created on the first payment that takes the WxPay path and reused after that; its receiver
     * field is what onDestroy unregisters.
     */
    private WxPay WxPay_2;
    /**
     * Set to true only in the mPayType 1 branch of the pay click, where the receiver is
     * registered, so whenever it is true WxPay_2 is non-null for onDestroy.
     */
    private boolean lock = false;

    /**
     * 1 selects the WxPay path and 2 the AliPay path of the pay button; the default 1 matches the
     * radio images set in initView.
     */
    private int mPayType = 1;
    /**
     * These lists are handed to the adapters once and then cleared and refilled in place, so the
     * adapters keep the same list objects and only need notifyDataSetChanged.
     */
    private ArrayList<GoodsEquityBean.DataBean.MemberBean> memberBeans = new ArrayList<>();
    private ArrayList<GoodsEquityBean.DataBean.NotMemberBean> notmemberBeans = new ArrayList<>();
    private ArrayList<GoodPriceListBean.DataBean> mGoodpriceListBeans = new ArrayList<>();
    private GoodSequityAdapter mGoodSequityAdapter;
    private GoodNotMemberSequityAdapter goodNotMemberSequityAdapter;
    private GoodPriceMemberAdapter mMemberSetMealAdapter;
    /**
     * Starts as an empty bean and is replaced by the first plan from goods/list or by a tapped
     * plan; its id is what the pay call sends.
     */
    private GoodPriceListBean.DataBean selectPriceBean = new GoodPriceListBean.DataBean();
    /**
     * Price string sent with the payment, empty until a plan is chosen; it holds the full price
     * when had_consumption is true and the discount price otherwise.
     */
    private String mPayPrice = "";

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityMemberBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() throws Exception {
        // The spacer height comes from a value cached in SpUtil, not from a measurement made here.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight");
        // RESULT_OK is set here and again in onDestroy, so the caller receives it whether or not a
        // payment went through.
        setResult(RESULT_OK);
        binding.statusBarLl.setBackgroundColor(getResources().getColor(R.color.transparence_0));
        binding.toolBar.toolbarBg.setBackgroundColor(getResources().getColor(R.color.transparence_0));
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        binding.toolBar.toolbarRightBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarRightBtnImg.setImageResource(R.mipmap.d_public_navbar_recharge_icon);
        binding.toolBar.toolbarRightBtnImg.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarRightBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                startActivity(new Intent(MemberActivity.this, PaymentRecordActivity.class));

            }
        });
        binding.toolBar.toolbarTitle.setText("会员中心");
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.memberRv.setLayoutManager(linearLayoutManager1);


        binding.memberRv.addItemDecoration(new HorizontalItemDecoration(10, this, false));

        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
        linearLayoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.notMemberRv.setLayoutManager(linearLayoutManager3);
        binding.notMemberRv.addItemDecoration(new HorizontalItemDecoration(10, this, false));

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.memberSetMealRv.setLayoutManager(linearLayoutManager2);
        binding.memberSetMealRv.addItemDecoration(new HorizontalItemDecoration(10, this, false));
        // Resets to the WxPay path; the two images below mark that row as selected, so the visible
        // choice and mPayType agree at start.
        mPayType = 1;
        binding.alipayPayImg.setImageResource(R.mipmap.d_public_radio_button);
        binding.wechatPayImg.setImageResource(R.mipmap.d_public_radio_button_select);
        // The view scroll listener needs API level 23, so on older devices the title background
        // keeps whatever visibility the layout gives it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.scrllView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Example: scrolling to scrollY 51 shows the title background, and scrolling
                    // back to 50 or less hides it again.
                    if (scrollY > 50) {
                        binding.titleBgImg.setVisibility(View.VISIBLE);
                    } else {
                        binding.titleBgImg.setVisibility(View.GONE);
                    }
                }
            });
        }
        binding.alipayRl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                mPayType = 2;
                binding.wechatPayImg.setImageResource(R.mipmap.d_public_radio_button);
                binding.alipayPayImg.setImageResource(R.mipmap.d_public_radio_button_select);
            }
        });
        binding.wechatRl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                mPayType = 1;
                binding.alipayPayImg.setImageResource(R.mipmap.d_public_radio_button);
                binding.wechatPayImg.setImageResource(R.mipmap.d_public_radio_button_select);
            }
        });
        binding.openImmediatelyTvBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // With no plans loaded there is nothing to pay for, so the click returns before
                // the button is disabled.
                if (mGoodpriceListBeans.isEmpty()) {
                    return;
                }
                // The button is made clickable again only when payhandler receives message 9521
                // from a helper.
                binding.openImmediatelyTvBtn.setClickable(false);
                if (mPayType == 1) {
                    // Records that the receiver below gets registered, which onDestroy checks
                    // before unregistering.
                    lock = true;
                    if (WxPay_2 == null) {
                        WxPay_2 = WxPay.newInstance();
                    }
                    WxPay_2.initWxPay(String.valueOf(selectPriceBean.getId()), "1", MemberActivity.this, payhandler, mPayPrice);
                    // The helper's receiver is registered for this action before the order request
                    // starts, so a broadcast carrying the result can reach it; the helper also
                    // gets this activity and payhandler so it can post back.
                    IntentFilter intentfilter = new IntentFilter("xmWXApi.action");
                    registerReceiver(WxPay_2.WXammApi_receiver, intentfilter);
                    WxPay_2.getWxUnifiedOrder();
                } else if (mPayType == 2) {
                    //支付宝支付
                    AliPay aliPay = AliPay.newInstance();
                    // Unlike the WxPay path, a new AliPay helper is made on each click and no
                    // receiver is registered here; its results reach this screen through
                    // payhandler.
                    aliPay.initAliPay(String.valueOf(selectPriceBean.getId()), "2", MemberActivity.this, payhandler, mPayPrice);
                    aliPay.getAliUnifiedOrder();
                }
            }
        });
    }

    @Override
    protected void initData() throws Exception {
        // Reports the screen visit with an empty parameter map.
        Utils.clickUploadParamUmeng(this, "my_memberCentre", new HashMap<>(), "MemberActivity");
        // Starts the load chain; the adapters are created in the rest of this method, and the
        // chain's response handlers call notifyDataSetChanged on them, so they must exist by then.
        getUserInfoData();
        mGoodSequityAdapter = new GoodSequityAdapter(this, memberBeans);
        binding.memberRv.setAdapter(mGoodSequityAdapter);
        goodNotMemberSequityAdapter = new GoodNotMemberSequityAdapter(this, notmemberBeans);
        binding.notMemberRv.setAdapter(goodNotMemberSequityAdapter);
        mMemberSetMealAdapter = new GoodPriceMemberAdapter(this, mGoodpriceListBeans);
        binding.memberSetMealRv.setAdapter(mMemberSetMealAdapter);
        // A tapped plan becomes the selection, the adapter redraws to mark it, and the price area
        // is rebuilt the same way getGoodslistData builds it for the first plan.
        mMemberSetMealAdapter.setOnMemberSetMealItemClickListener(new OnMemberSetMealItemClickListener() {
            @Override
            public void itemClick(Context mContext, GoodPriceListBean.DataBean bean) {
                selectPriceBean = bean;
                mMemberSetMealAdapter.setSelectBean(bean);
                mMemberSetMealAdapter.notifyDataSetChanged();
                // Example: for a plan with pice "30" and discount_pice "20", a user who has paid
                // before sees and pays 30 with the original-price views hidden, while a first-time
                // user sees 20 with 30 shown as the original price and pays 20.
                if (SpUtil.getInstance().getBoolean("had_consumption")) {
                    binding.priceTv.setText(bean.getPice());
                    binding.originalPriceTextTv.setVisibility(View.GONE);
                    binding.originalPriceNumTv.setVisibility(View.GONE);
                    binding.firstTopUp.setVisibility(View.GONE);
                    binding.originalPriceSymbolTv.setVisibility(View.GONE);
                    // The left padding is added only while the original-price views are hidden,
                    // and it goes back to zero when they show.
                    binding.priceSymbolTv.setPadding(20, 0, 0, 0);
                    mPayPrice = bean.getPice();
                } else {
                    binding.priceTv.setText(bean.getDiscount_pice());
                    binding.originalPriceNumTv.setText(bean.getPice());
                    binding.originalPriceTextTv.setVisibility(View.VISIBLE);
                    binding.originalPriceNumTv.setVisibility(View.VISIBLE);
                    binding.firstTopUp.setVisibility(View.VISIBLE);
                    binding.originalPriceSymbolTv.setVisibility(View.VISIBLE);
                    binding.priceSymbolTv.setPadding(0, 0, 0, 0);
                    mPayPrice = bean.getDiscount_pice();
                }
            }
        });
    }

    private void getUserInfoData() {

        OkGoUtils.httpGetRequest(MemberActivity.this, "user/info", true, new HashMap<String, Object>(), new GsonResponseHandler<UserInfoBean>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, UserInfoBean response) {
                // On success the profile fields are cached in SpUtil, where the price logic of
                // this screen reads had_consumption.
                if (response.isSuccess()) {
                    SpUtil.getInstance().putString("headimg", response.getData().getFace());
                    // The plan tap and getGoodslistData read this flag, so it is stored before
                    // getGoodsequityData is called below.
                    SpUtil.getInstance().putBoolean("had_consumption", response.getData().isHad_consumption());
                    SpUtil.getInstance().putBoolean("is_carry_member", response.getData().isCarry_member());
                    SpUtil.getInstance().putString("vip_end_time", response.getData().getVip_end_time());
                    SpUtil.getInstance().putString("nickname", response.getData().getNickname());
                    SpUtil.getInstance().putInt("is_member", response.getData().getType());
                    SpUtil.getInstance().putString("publishusername", response.getData().getNickname());
                    SpUtil.getInstance().putString("publishphone", response.getData().getPhone());
                    SpUtil.getInstance().putInt("point", response.getData().getIntegral());
                    SpUtil.getInstance().putString("phone", response.getData().getPhone());
                    int member_type = response.getData().getType();
                    boolean had_consumption = response.getData().isHad_consumption();
                    // Type 1 hides the validity line and type 2 shows vip_end_time in it; any
                    // other value leaves the view as it was.
                    if (member_type == 1) {
                        binding.validityTv.setVisibility(View.GONE);
                    } else if (member_type == 2) {
                        binding.validityTv.setVisibility(View.VISIBLE);
                        binding.validityTv.setText(response.getData().getVip_end_time());
                    }
                    // Users who have paid before see the renewal title and no promotion image; the
                    // others see the plan title and the image.
                    if (had_consumption) {
                        binding.favorableImg.setVisibility(View.GONE);
                        binding.memberTitleTv.setText("会员续费");
                    } else {
                        binding.favorableImg.setVisibility(View.VISIBLE);
                        binding.memberTitleTv.setText("会员套餐");
                    }
                }
                // Runs even when isSuccess is false, so the equity and plan lists still load; only
                // onFailure stops the chain.
                getGoodsequityData();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the equity lists and then the plans each time the screen comes back, for example
        // from the payment record screen, which also resets the selection to the first plan.
        getGoodsequityData();
    }

    private void getGoodsequityData() {
        // The loading dialog is dismissed in the failure branch, in the not-success branch, or at
        // the end of getGoodslistData.
        LoadingUtils.show(this, "");
        OkGoUtils.httpGetRequest(MemberActivity.this, "goods/equity", true, new HashMap<String, Object>(), new GsonResponseHandler<GoodsEquityBean>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                LoadingUtils.dismiss();
                showToast(statusCode + ":" + error_msg);
            }

            @Override
            public void onSuccess(int statusCode, GoodsEquityBean response) {
                if (response.isSuccess()) {
                    // The plan request is started before the equity lists are refilled; both lists
                    // below come from this same response.
                    getGoodslistData();
                    memberBeans.clear();
                    memberBeans.addAll(response.getData().getMember());
                    mGoodSequityAdapter.notifyDataSetChanged();

                    notmemberBeans.clear();
                    notmemberBeans.addAll(response.getData().getNot_member());
                    goodNotMemberSequityAdapter.notifyDataSetChanged();
                } else {
                    LoadingUtils.dismiss();
                }
            }
        });
    }

    private void getGoodslistData() {

        OkGoUtils.httpGetRequest(MemberActivity.this, "goods/list", true, new HashMap<String, Object>(), new GsonResponseHandler<GoodPriceListBean>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, GoodPriceListBean response) {
                if (response.isSuccess()) {
                    mGoodpriceListBeans.clear();
                    mGoodpriceListBeans.addAll(response.getData());
                    if (response.getData() != null && response.getData().size() > 0) {
                        // The first plan is preselected so the price area and mPayPrice have
                        // values before any tap; an empty list leaves the earlier selection and
                        // price as they were.
                        selectPriceBean = response.getData().get(0);
                        mMemberSetMealAdapter.setSelectBean(response.getData().get(0));
                        if (SpUtil.getInstance().getBoolean("had_consumption")) {
                            binding.priceTv.setText(response.getData().get(0).getPice());
                            binding.originalPriceTextTv.setVisibility(View.GONE);
                            binding.originalPriceNumTv.setVisibility(View.GONE);
                            binding.firstTopUp.setVisibility(View.GONE);
                            binding.originalPriceSymbolTv.setVisibility(View.GONE);
                            binding.priceSymbolTv.setPadding(20, 0, 0, 0);
                            mPayPrice = response.getData().get(0).getPice();
                        } else {
                            binding.priceTv.setText(response.getData().get(0).getDiscount_pice());
                            binding.originalPriceNumTv.setText(response.getData().get(0).getPice());
                            binding.originalPriceTextTv.setVisibility(View.VISIBLE);
                            binding.originalPriceNumTv.setVisibility(View.VISIBLE);
                            binding.firstTopUp.setVisibility(View.VISIBLE);
                            binding.originalPriceSymbolTv.setVisibility(View.VISIBLE);
                            binding.priceSymbolTv.setPadding(0, 0, 0, 0);
                            mPayPrice = response.getData().get(0).getDiscount_pice();
                        }
                    }
                    mMemberSetMealAdapter.notifyDataSetChanged();
                }
            }
        });
        LoadingUtils.dismiss();
    }

    // Messages from the payment helpers: 9520 refreshes the user info, 9521 re-enables the pay button
    private Handler payhandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Message codes other than these two are ignored.
            switch (msg.what) {
                case 9520:
                    // Reloading the profile also reruns the equity and plan requests through the
                    // chain, so the titles and prices follow the new had_consumption value.
                    getUserInfoData();
                    break;
                case 9521:
                    binding.openImmediatelyTvBtn.setClickable(true);
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The lock check keeps this from touching WxPay_2 when no payment ever took the WxPay
        // path.
        if (lock) {
            if (null != WxPay_2.WXammApi_receiver) {
                unregisterReceiver(WxPay_2.WXammApi_receiver);
            }
        }
        setResult(RESULT_OK);
    }
}
