/*
 * Drives the account page of the shipper app. initView sets the fonts, the status-bar spacer and
 * three five-column button grids, and initListener routes taps on those grids to Utils.jumpClick.
 * onResume refetches the profile and the three menu lists whenever the stored login flag is set.
 * The profile response fills the header and is copied field by field into SpUtil, while each menu
 * response replaces one adapter's list. claimMoney is a separate public entry point that asks the
 * server for a transfer and then hands it to WeChat or offers to bind a WeChat account.
 */
package com.brilevik.shipper.ui.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.brilevik.shipper.R;
import com.brilevik.shipper.adapter.MineFunctionButtonAdapter;
import com.brilevik.shipper.base.BaseFragment;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.bean.ClaimMoneyBean;
import com.brilevik.shipper.bean.NavigationMenuBean;
import com.brilevik.shipper.bean.NewUserBean;
import com.brilevik.shipper.databinding.FragmentNewMineBinding;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.listener.OnFunctionButtonClickListener;
import com.brilevik.shipper.ui.mine.PersonalDataNewActivity;
import com.brilevik.shipper.ui.setting.SettingActivity;
import com.brilevik.shipper.ui.webView.WebViewActivity;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.Utils;
import com.brilevik.shipper.view.dialog.DialogUtils;
import com.brilevik.shipper.wxapi.WeChatLoginUtils;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public class NewMineFragment extends BaseFragment{

    /**
     * Set by getViewBinding and read by initView and the response handlers, so no view access may
     * happen before the binding is inflated.
     */
    private FragmentNewMineBinding binding;

    /**
     * Adapters for the three grids, filled by the menu requests with type "1", "2" and "3" in that
     * order.
     */
    private MineFunctionButtonAdapter functionButtonAdapter;
    private MineFunctionButtonAdapter functionButtonAdapter1;
    private MineFunctionButtonAdapter functionButtonAdapter2;

    /**
     * Inflates without attaching to the container (the false argument) and stores the binding in
     * the field as a side effect of the return.
     */
    @Override
    protected ViewBinding getViewBinding(ViewGroup container) {
        return binding = FragmentNewMineBinding.inflate(getLayoutInflater(),container,false);
    }

    @Override
    public void initView() {
        setLoadSir(binding.nestedScrollview);
        // The spacer height is the int stored under "statusbarhight", or 75 pixels when nothing
        // was stored, and it is written straight into the existing layout params.
        int value = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.statusBarLl.getLayoutParams().height = value;
        // Both fonts load from app assets: price.ttf goes to tvHd and refresh.ttf goes to the
        // slogan text.
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/refresh.ttf");
        Typeface typeface1 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/price.ttf");
        binding.tvHd.setTypeface(typeface1);
        binding.newMineSlognTv.setTypeface(typeface);

        // Each grid uses five columns, so a list of 7 buttons shows as a row of 5 and a row of 2.
        binding.newMineConvenientFunctionRv.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        functionButtonAdapter = new MineFunctionButtonAdapter(getActivity());
        binding.newMineConvenientFunctionRv.setAdapter(functionButtonAdapter);

        binding.newMineCommonToolRv.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        functionButtonAdapter1 = new MineFunctionButtonAdapter(getActivity());
        binding.newMineCommonToolRv.setAdapter(functionButtonAdapter1);

        binding.newMineCommonToolRvThree.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        functionButtonAdapter2 = new MineFunctionButtonAdapter(getActivity());
        binding.newMineCommonToolRvThree.setAdapter(functionButtonAdapter2);

        // All six clickable areas share one listener, which dispatches on the view id.
        binding.newMineHeadimgImg.setOnClickListener(clickListener);
        binding.newMineProfileLl.setOnClickListener(clickListener);
        binding.newMineSettingLl.setOnClickListener(clickListener);
        binding.newMineCouponLl.setOnClickListener(clickListener);
        binding.newMinePointsMallRl.setOnClickListener(clickListener);
        binding.newMineActivecenterRl.setOnClickListener(clickListener);


        binding.newMineConvenientFunctionRv.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        functionButtonAdapter = new MineFunctionButtonAdapter(getActivity());
        binding.newMineConvenientFunctionRv.setAdapter(functionButtonAdapter);

        binding.newMineCommonToolRv.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        functionButtonAdapter1 = new MineFunctionButtonAdapter(getActivity());
        binding.newMineCommonToolRv.setAdapter(functionButtonAdapter1);
    }

    /**
     * The head image and the profile row open the same personal-data screen, and ids that are not
     * listed do nothing.
     */
    View.OnClickListener clickListener = new CustomClickListener() {
        @Override
        protected void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.new_mine_headimg_img:
                case R.id.new_mine_profile_ll:
                    startActivity(new Intent(requireActivity(), PersonalDataNewActivity.class));
                    break;
                case R.id.new_mine_setting_ll:
                    startActivity(new Intent(requireActivity(), SettingActivity.class));
                    break;
                case R.id.new_mine_coupon_ll:
                    break;
                case R.id.new_mine_points_mall_rl:
                    Utils.showToast("暂未开放");
                    break;
                case R.id.new_mine_activecenter_rl:
                    // The activity-center URL is the second entry of IApp.SERVER_BODY_ADDRESS
                    // joined with a fixed path. It is passed to WebViewActivity together with
                    // wv_type 1.
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("url", IApp.SERVER_BODY_ADDRESS[1] + "/pages/goods/mine/doings/doings");
                    intent.putExtra("wv_type", 1);
                    startActivity(intent);
                    break;
            }
        }
    };


    /**
     * Runs on every resume, so returning to this page refetches all four requests. Nothing is
     * fetched while the "islogin" flag is false or missing, which leaves the views as initView set
     * them.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (SpUtil.getInstance().getBoolean("islogin", false)) {
            getUserInfoData();
            getNavigationMenuData();
            getNavigationMenuData1();
            getNavigationMenuData2();
        }
    }

    /**
     * Dereferences all three adapters, so it must run after initView has created them or it throws
     * NullPointerException. The three grids route taps the same way: get_focus_id is ignored and
     * the last argument to Utils.jumpClick is 0 in each.
     */
    @Override
    public void initListener() {
        super.initListener();
        functionButtonAdapter.setOnFunctionButtonClickListener(new OnFunctionButtonClickListener() {
            @Override
            public void itemClick(int navigation_type, String title, String type, String get_focus_id) {
                Utils.jumpClick(requireActivity(), navigation_type, title, type, 0);
            }
        });
        functionButtonAdapter1.setOnFunctionButtonClickListener(new OnFunctionButtonClickListener() {
            @Override
            public void itemClick(int navigation_type, String title, String type, String get_focus_id) {
                Utils.jumpClick(requireActivity(), navigation_type, title, type, 0);
            }
        });
        functionButtonAdapter2.setOnFunctionButtonClickListener(new OnFunctionButtonClickListener() {
            @Override
            public void itemClick(int navigation_type, String title, String type, String get_focus_id) {
                Utils.jumpClick(requireActivity(), navigation_type, title, type, 0);
            }
        });
    }

    /**
     * 获取功能数据
     */
    private void getNavigationMenuData() {
        // The three menu requests share the endpoint and differ only in the type value and the
        // adapter they fill; type "1" feeds the first grid.
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "1");
        OkGoUtils.httpGetRequest(getActivity(), "NavigationMenu/personal/list", true, map, new GsonResponseHandler<NavigationMenuBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, NavigationMenuBean response) {

                // A response whose isSuccess is false is dropped silently, so the adapter keeps
                // its previous list. Unlike the type 2 and type 3 handlers, this one does not call
                // showContent.
                if (response.isSuccess()) {
                    functionButtonAdapter.setList(response.getData());
                }
            }

        });
    }

    /**
     * Same request with type "2", feeding the second grid.
     */
    private void getNavigationMenuData1() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "2");
        OkGoUtils.httpGetRequest(getActivity(), "NavigationMenu/personal/list", true, map, new GsonResponseHandler<NavigationMenuBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
                // showContent runs on both the failure and the success path of this handler.
                showContent();
            }

            @Override
            public void onSuccess(int statusCode, NavigationMenuBean response) {
                // showContent runs before the success check, so it is called even when isSuccess
                // is false.
                showContent();
                if (response.isSuccess()) {

                    functionButtonAdapter1.setList(response.getData());
                }
            }

        });
    }

    /**
     * Same request with type "3", feeding the third grid.
     */
    private void getNavigationMenuData2() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "3");
        OkGoUtils.httpGetRequest(getActivity(), "NavigationMenu/personal/list", true, map, new GsonResponseHandler<NavigationMenuBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
                showContent();
            }

            @Override
            public void onSuccess(int statusCode, NavigationMenuBean response) {
                showContent();
                if (response.isSuccess()) {
                    functionButtonAdapter2.setList(response.getData());
                }
            }

        });
    }

    @Override
    public void initData() {

    }

    /**
     * Fetches the profile with an empty parameter map. A failure is reported through both
     * showFailure and a toast; a success updates the header and persists the profile.
     */
    private void getUserInfoData() {
        HashMap<String, Object> map = new HashMap<>();
        OkGoUtils.httpGetRequest(requireActivity(), "ownerUser/info", true, map, new GsonResponseHandler<NewUserBean>() {
            @Override
            public void onFailure(int statusCode, String errorMsg) {
                showFailure(errorMsg);
                Utils.showToast(errorMsg);
            }

            @Override
            public void onSuccess(int statusCode, NewUserBean response) {
                if(response.isSuccess()){
                    // One options object serves both avatar loads: it caches on disk with
                    // DiskCacheStrategy.ALL, keeps the memory cache on, and shows the default head
                    // while loading or when the load fails.
                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(false) //设置缓存
                            .error(R.mipmap.d_mine_default_head)
                            .placeholder(R.mipmap.d_mine_default_head);
                    Glide.with(requireActivity()).load(response.getData().getAvatar()).apply(requestOptions).into(binding.newMineHeadimgImg);
                    Glide.with(requireActivity()).load(response.getData().getAvatar()).apply(requestOptions).into(binding.newMineTitleHeadimgImg);
                    // The avatar URL is stored under "headimg" exactly as it was returned.
                    SpUtil.getInstance().putString("headimg", response.getData().getAvatar());
                    int isAuthentication = response.getData().getIs_authentication(); //是否实名认证 0：否
                    SpUtil.getInstance().putInt("authentication", isAuthentication);
                    // The header text ends up as the phone number when is_authentication is 0 and
                    // as the nickname for any other value. For example, a value of 1 shows the
                    // nickname.
                    binding.newMineNicknameTv.setText(response.getData().getPhone());
                    //实名认证主页显示昵称，没实名显示手机号
                    if (isAuthentication == 0) {
                        binding.newMineNicknameTv.setText(response.getData().getPhone());
                    } else {
                        binding.newMineNicknameTv.setText(response.getData().getNickname());
                    }

                    // The QR code string and the rest of the profile are persisted under fixed
                    // SpUtil keys. Birthday, id_card, age and gender are read from the nested
                    // base_info object.
                    String qr_code = response.getData().getQr_code();
                    SpUtil.getInstance().putString("qr_code", qr_code);

                    SpUtil.getInstance().putString("nickname", response.getData().getNickname()); //昵称
                    SpUtil.getInstance().putString("phone", response.getData().getPhone()); //手机号
                    SpUtil.getInstance().putString("real_name", response.getData().getReal_name()); //真实姓名
                    SpUtil.getInstance().putString("id_card_number", response.getData().getId_card());//身份证号码
                    SpUtil.getInstance().putString("wxapp_name", response.getData().getWxapp_name()); //微信昵称
                    SpUtil.getInstance().putInt("authentication", response.getData().getIs_authentication());//是否实名认证
                    SpUtil.getInstance().putInt("uid", response.getData().getId());//id
                    SpUtil.getInstance().putString("birthday", response.getData().getBase_info().getBirthday());//birthday
                    SpUtil.getInstance().putString("id_card", response.getData().getBase_info().getId_card());//id_card
                    SpUtil.getInstance().putInt("age", response.getData().getBase_info().getAge());//age
                    SpUtil.getInstance().putString("phone_origin", response.getData().getPhone_origin()); //phone_origin
                    SpUtil.getInstance().putString("gender", response.getData().getBase_info().getGender());//gender
                    SpUtil.getInstance().putInt("audit", response.getData().getAudit());//audit
                }
            }
        });
    }

    /**
     * Requests a transfer for the given bill number, sent as the "id" parameter, and branches on
     * the response code. Code 0 hands the transfer to WeChat, 502 offers to bind a WeChat account,
     * and any other code shows the server message in a toast.
     */
    public void claimMoney(String billno) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", billno);
        OkGoUtils.httpGetRequest(requireActivity(), "owner/claim_money", true, map, new GsonResponseHandler<ClaimMoneyBean>() {
            @Override
            public void onFailure(int statusCode, String errorMsg) {
                Utils.showToast(errorMsg);
            }

            @Override
            public void onSuccess(int statusCode, ClaimMoneyBean response) {
                if (response.getCode() == 0) {
                    // WeChat must be installed, which is checked by its package name, and its
                    // reported supported API must reach a fixed threshold. Otherwise a toast tells
                    // the user which of the two conditions failed.
                    if (Utils.isAvilible(requireActivity(), "com.tencent.mm")) {

                        if (IApp.mApi.getWXAppSupportAPI() >= 620889344) {
                            ClaimMoneyBean.DataDTO data = response.getData();
                            try {
                                WXOpenBusinessView.Req req = new WXOpenBusinessView.Req();
                                req.businessType = "requestMerchantTransfer";
                                // package_info is URL-encoded as UTF-8 before it is joined into
                                // the query, so characters such as & or = inside it cannot split
                                // the query. For example, a=b&c becomes a%3Db%26c. mchId and appId
                                // are inserted without encoding.
                                String pack = URLEncoder.encode(data.getPackage_info(), StandardCharsets.UTF_8.toString());
                                String extinfo = "mchId=" + data.getMchId()
                                        + "&appId=" + data.getAppId()
                                        + "&package=" + pack;
                                req.query = extinfo;
                                IApp.mApi.sendReq(req);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else
                            Utils.showToast("当前版本过低，请升级！");
                    } else
                        Utils.showToast(requireActivity().getResources().getString(R.string.WX_no_install));
                } else if (response.getCode() == 502) {
                    // Shows the server message with bind and cancel buttons. Bind starts a WeChat
                    // authorization tagged "wechat_bind", and cancel does nothing further.
                    DialogUtils.showCommonDialog(requireActivity(), response.getMsg(), "去绑定", "取消", new DialogUtils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            WeChatLoginUtils weChatLoginUtils;
                            weChatLoginUtils = new WeChatLoginUtils(requireActivity());
                            weChatLoginUtils.sendWeChatAuthRequest("wechat_bind");
                        }

                        @Override
                        public void dialogInnerBack() {
                        }
                    });
                } else {
                    Utils.showToast(response.getMsg());
                }
            }
        });
    }
}
