/*
 * Builds the account tab: it shows the user's avatar, nickname and certification state, and opens
 * the screens and web pages reached from here. initView attaches the click handlers and initData
 * sets which rows are visible, both working through the binding that getViewBinding creates. Each
 * time the fragment resumes, getUserInfoData fetches the profile, draws it, and writes its fields
 * into SpUtil for other screens to read. Points, invitation and membership entries first check the
 * cached "authentication" value and otherwise offer a dialog that leads to identity certification.
 * The hotline entry asks for CALL_PHONE, and the grant comes back through permissionSuccess with
 * the same request code.
 */
package com.brilevik.shipper.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brilevik.shipper.R;
import com.brilevik.shipper.base.BaseFragment;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.base.Keys;
import com.brilevik.shipper.bean.UserInfoBean;
import com.brilevik.shipper.databinding.FragmentMineBinding;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.ui.blacklist.BlacklistActivity;
import com.brilevik.shipper.ui.feedback.FeedBackActivity;
import com.brilevik.shipper.ui.identityAuthentication.IdentityAuthenticationActivity;
import com.brilevik.shipper.ui.member.MemberActivity;
import com.brilevik.shipper.ui.personal.PersonalDataActivity;
import com.brilevik.shipper.ui.setting.SettingActivity;
import com.brilevik.shipper.ui.webView.WebViewActivity;
import com.brilevik.shipper.ui.webView.WebViewPayActivity;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.Utils;

import java.util.HashMap;

/**
 * Overrides the BaseFragment hooks for view binding, view setup, data setup and permission
 * results.
 */
public class MineFragment extends BaseFragment {

    /**
     * Set only in getViewBinding, and read by initView, initData and the network callback, so
     * those depend on getViewBinding having run first.
     */
    private FragmentMineBinding binding;

    @Override
    protected ViewBinding getViewBinding(ViewGroup container) {
        // attachToParent is false, so the inflated root is returned through the binding rather
        // than added to the container here.
        binding = FragmentMineBinding.inflate(getLayoutInflater(), container, false);
        return binding;
    }

    @Override
    public void initView() {
        // Loads an icon font from the app's assets into the two text views below. createFromAsset
        // throws if the asset path is missing, and getActivity() must be non-null at this point.
        Typeface iconFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/refresh.ttf");
        binding.bgTpmyText.setTypeface(iconFont); //设置字体
        binding.firstTymyText.setTypeface(iconFont); //设置字体


        //认证
        binding.authenticationInformationLl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                startActivity(new Intent(requireActivity(), IdentityAuthenticationActivity.class));
            }
        });
        //积分兑换
        binding.minePointsLl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Certification counts as passed only when the cached value is exactly 2. Any
                // other value, including whatever SpUtil returns for a missing key, goes to the
                // certification dialog instead.
                boolean authentication = SpUtil.getInstance().getInt("authentication") == 2;
                if (authentication) {
                    int statushight = SpUtil.getInstance().getInt("statusbarhight");
                    Intent intent = new Intent(getActivity(), WebViewPayActivity.class);
                    // The page address is SERVER_BODY_ADDRESS[1] plus the page path. The cached
                    // "statusbarhight" pixel value, converted by Utils.pxToDp, is appended as the
                    // navheight query parameter.
                    intent.putExtra("url", IApp.SERVER_BODY_ADDRESS[1] + "pages/jifenGoods/jifen?navheight=" + Utils.pxToDp(requireActivity(), statushight));
                    intent.putExtra("title", "我的积分");
                    intent.putExtra("wv_type", 1);
                    // Reports the "my_redeem" click with an empty parameter map before the page
                    // opens. The invitation handler reports its event after startActivity instead.
                    Utils.clickUploadParamUmeng(getActivity(), "my_redeem", new HashMap<>(), "MineFragment");
                    startActivity(intent);
                } else {
                    //未认证 弹框去认证
                    Utils.showAuthenticationDialog(getActivity(), new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            // Only the confirm button acts. Dismissing through dialogInnerBack
                            // leaves the user on this screen.
                            startActivity(new Intent(getActivity(), IdentityAuthenticationActivity.class));
                        }

                        @Override
                        public void dialogInnerBack() {

                        }
                    });
                }
            }
        });
        //邀请积分
        binding.invitationPointsLl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                boolean authentication = SpUtil.getInstance().getInt("authentication") == 2;
                if (authentication) {
                    int statushight = SpUtil.getInstance().getInt("statusbarhight");
                    Intent intent = new Intent(getActivity(), WebViewPayActivity.class);
                    intent.putExtra("url", IApp.SERVER_BODY_ADDRESS[1] + "pages/cash/cash?navheight=" + Utils.pxToDp(requireActivity(), statushight));
                    intent.putExtra("title", "邀请得现金");
                    intent.putExtra("wv_type", 1);
                    startActivity(intent);
                    Utils.clickUploadParamUmeng(getActivity(), "my_invitePoints", new HashMap<>(), "MineFragment");
                } else {
                    //未认证 弹框去认证
                    Utils.showAuthenticationDialog(getActivity(), new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            startActivity(new Intent(getActivity(), IdentityAuthenticationActivity.class));
                        }

                        @Override
                        public void dialogInnerBack() {

                        }
                    });
                }
            }
        });
        //客服热线
        binding.customerServiceLl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                //检查是不是允许拨打电话权限
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // shouldShowRequestPermissionRationale is true after an earlier refusal that
                    // did not choose "don't ask again". It is false on the very first request and
                    // after a permanent refusal, so the name isFirst is the reverse of the true
                    // case.
                    boolean isFirst = ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CALL_PHONE);
                    if (isFirst) {//没有得到允许 再次询问时弹框
                        // After a prior refusal, this dialog's confirm button sends the user to
                        // the app's system settings instead of requesting again.
                        Utils.showPermissionDialog(getActivity(), getString(R.string.phone_calling_permission), "", new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerSure() {
                                startAppSettings();
                            }

                            @Override
                            public void dialogInnerBack() {

                            }
                        });
                    } else {//第一次请求获得电话权限请求
                        Utils.showCommPermissionDialog(getActivity(), getString(R.string.phone_calling_permission), "", new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerSure() {
                                // The request code 0x555 must match the check in
                                // permissionSuccess, or a grant made here will not lead to the
                                // call dialog.
                                requestPermission(new String[]{Manifest.permission.CALL_PHONE}, 0x555, getActivity(), getString(R.string.open_calling_pernission));
                            }

                            @Override
                            public void dialogInnerBack() {

                            }
                        });

                    }
                } else {
                    //允许拨打电话 进行拨打客服热线电话
                    Utils.showCommonOneBtnTitleDialog(
                            getActivity(),
                            true,
                            "联系客服",
                            "客服热线：" + Keys.CUSTOMER_SERVICE_PHONE + "\n" + "服务时间：早8:30至晚22:00",
                            "拨打",
                            new Utils.OnOneBtnDialogClick() {
                                @Override
                                public void dialogInnerSure() {
                                    callingPhone(Keys.CUSTOMER_SERVICE_PHONE);
                                    // The "my_customerPhone" event is reported only on this path.
                                    // The dialog shown from permissionSuccess places the call
                                    // without reporting it.
                                    Utils.clickUploadUmeng(getActivity(), "my_customerPhone");
                                }
                            });
                }
            }
        });
        //常见问题
        binding.questionsAnswersLl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The FAQ and agreement pages use WebViewActivity with no navheight parameter,
                // unlike the points pages, which use WebViewPayActivity.
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("url", IApp.SERVER_BODY_ADDRESS[1] + "pages/questionGoods/question");
                intent.putExtra("title", "常见问题");
                intent.putExtra("wv_type", 1);
                startActivity(intent);
            }
        });
        //意见反馈
        binding.feedbackLl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                Intent intent = new Intent(getActivity(), FeedBackActivity.class);
                startActivity(intent);
            }
        });
        //协议规范
        binding.protocolSpecificationLl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("url", IApp.SERVER_BODY_ADDRESS[1] + "pages/xieyiGoods/xieyi");
                intent.putExtra("title", "协议说明");
                intent.putExtra("wv_type", 1);
                startActivity(intent);
            }
        });
        //充值会员 已经充值
        binding.topUpMemberOpenedRl.setOnClickListener(new CustomClickListener() {
            // The opened and not-opened membership rows have identical handlers. Which one shows
            // is up to visibility, and initData hides both.
            @Override
            protected void onSingleClick(View v) {
                boolean authentication = SpUtil.getInstance().getInt("authentication") == 2;
                if (authentication) {
                    startActivity(new Intent(getActivity(), MemberActivity.class));
                } else {
                    //未认证 弹框去认证
                    Utils.showAuthenticationDialog(getActivity(), new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            startActivity(new Intent(getActivity(), IdentityAuthenticationActivity.class));
                        }

                        @Override
                        public void dialogInnerBack() {

                        }
                    });
                }
            }
        });
        //充值会员 没有开通
        binding.topUpMemberNotOpenRl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                boolean authentication = SpUtil.getInstance().getInt("authentication") == 2;
                if (authentication) {
                    startActivity(new Intent(getActivity(), MemberActivity.class));
                } else {
                    //未认证 弹框去认证
                    Utils.showAuthenticationDialog(getActivity(), new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            startActivity(new Intent(getActivity(), IdentityAuthenticationActivity.class));
                        }

                        @Override
                        public void dialogInnerBack() {

                        }
                    });
                }
            }
        });
        //编辑资料
        binding.editInformationImg.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The edit icon and the head area below both open the same profile-editing screen.
                startActivity(new Intent(getActivity(), PersonalDataActivity.class));
            }
        });
        //设置
        binding.settingImg.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                startActivity(new Intent(getActivity(), SettingActivity.class));
            }
        });
        //编辑资料
        binding.headRl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                startActivity(new Intent(getActivity(), PersonalDataActivity.class));
            }
        });
        //黑名单
        binding.blacklistLl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                startActivity(new Intent(getActivity(), BlacklistActivity.class));
            }
        });
    }

    @Override
    public void initData() {
        //认证状态
        boolean authentication = SpUtil.getInstance().getInt("authentication") == 2;
        //会员状态
        SpUtil.getInstance().getInt("is_member");
        // Certified users see the badge and lose the certification prompt row. Everyone else gets
        // the reverse.
        if (authentication) {//已认证 通过
            //隐藏认证信息
            binding.mineCertifiedImg.setVisibility(View.VISIBLE);
            binding.authenticationInformationLl.setVisibility(View.GONE);
        } else {
            //显示认证信息
            binding.mineCertifiedImg.setVisibility(View.GONE);
            binding.authenticationInformationLl.setVisibility(View.VISIBLE);
        }
        //隐藏会员充值入口
        binding.topUpMemberNotOpenRl.setVisibility(View.GONE);
        binding.topUpMemberOpenedRl.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the profile request on every resume, so changes made in the screens opened from
        // here, such as a new avatar or nickname, appear on return.
        getUserInfoData();
    }

    /**
     * ACTION_CALL dials at once without the dialer's confirmation step and needs CALL_PHONE
     * granted. Both callers reach it only after the permission is known to be granted.
     */
    private void callingPhone(String phone) {//直接拨打电话
        Intent intent = new Intent(Intent.ACTION_CALL);
        // Builds a tel: URI, for example "tel:" followed by Keys.CUSTOMER_SERVICE_PHONE.
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void permissionSuccess(int requestCode) {
        super.permissionSuccess(requestCode);
        // Only the hotline request, code 0x555, is handled. Other codes get just the base class's
        // handling.
        if (requestCode == 0x555) {//拨打客服
            Utils.showCommonOneBtnTitleDialog(
                    getActivity(),
                    true,
                    "联系客服",
                    "客服热线：" + Keys.CUSTOMER_SERVICE_PHONE + "\n" + "服务时间：早8:30至晚22:00",
                    "拨打",
                    new Utils.OnOneBtnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            callingPhone(Keys.CUSTOMER_SERVICE_PHONE);
                        }
                    });
        }
    }


    private void getUserInfoData() {
        HashMap<String, Object> params = new HashMap<>();
        // Issues a GET to "ownerUser/info" with an empty parameter map. The result arrives in one
        // of the two callbacks below.
        OkGoUtils.httpGetRequest(getActivity(), "ownerUser/info", true, params, new GsonResponseHandler<UserInfoBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Transport or server failures only show the error text. The cached SpUtil values
                // and the displayed profile stay as they were.
                showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, UserInfoBean response) {
                // A reply that parses but is not marked successful is ignored silently: no toast,
                // and no cache or view update.
                if (response.isSuccess()) {
                    String face = response.getData().getFace();
                    // The avatar URL is cached under "headimg" before Glide loads it.
                    SpUtil.getInstance().putString("headimg", face);
                    RequestOptions options = new RequestOptions();
                    // Keeps both the original and transformed images on disk and leaves the memory
                    // cache on. A failed load shows the default head drawable.
                    options.diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(false)
                            .error(R.mipmap.d_mine_default_head);
                    Glide.with(getActivity())
                            .load(face)
                            .apply(options)
                            .into(binding.headImg);
                    boolean hadConsumption = response.getData().isHad_consumption();
                    // The fields below are copied into SpUtil one key at a time, so other screens
                    // read them from SpUtil rather than from this response.
                    SpUtil.getInstance().putBoolean("had_consumption", hadConsumption);

                    boolean isVip = response.getData().isCarry_member();
                    SpUtil.getInstance().putBoolean("is_carry_member", isVip);

                    String vipEndTime = response.getData().getVip_end_time();
                    SpUtil.getInstance().putString("vip_end_time", vipEndTime);

                    int point = response.getData().getIntegral();
                    SpUtil.getInstance().putInt("point", point);

                    String qrcode = response.getData().getQr_code();
                    SpUtil.getInstance().putString("qr_code", qrcode);

                    String phone = response.getData().getPhone();
                    SpUtil.getInstance().putString("phone", phone);

                    int is_member = response.getData().getType();
                    // The response's type value is stored as "is_member", the same key initData
                    // reads.
                    SpUtil.getInstance().putInt("is_member", is_member);

                    binding.usernameTv.setText(response.getData().getNickname());
                    SpUtil.getInstance().putString("nickname", response.getData().getNickname());
                    // The nickname is written under both "nickname" and "publishusername", and the
                    // phone under both "phone" and "publishphone". Readers of either key get the
                    // same value after each refresh.
                    SpUtil.getInstance().putString("publishusername", response.getData().getNickname());
                    SpUtil.getInstance().putString("publishphone", response.getData().getPhone());
                }
            }
        });
    }

}
