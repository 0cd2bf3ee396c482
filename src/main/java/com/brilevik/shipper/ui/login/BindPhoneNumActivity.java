/*
 * Binds a phone number to a login identified by the openid and nickname passed in the intent. The
 * user requests an SMS code and then submits phone and code. Both actions are gated by the isAgree
 * flag: if the user hasn't agreed, a consent dialog appears, and accepting it sets the flag and
 * continues the action. A successful code request starts a countdown that keeps the code button
 * disabled. A successful bind stores the bearer token and login flags in SpUtil, fires a sticky
 * "homeRefresh" event and closes the screen.
 */
package com.brilevik.shipper.ui.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brilevik.shipper.R;
import com.brilevik.shipper.base.BaseActivity;
import com.brilevik.shipper.base.Keys;
import com.brilevik.shipper.bean.LoginAppBean;
import com.brilevik.shipper.bean.SendSmsBean;
import com.brilevik.shipper.databinding.ActivityBindPhoneNumBinding;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.ui.webView.WebComViewActivity;
import com.brilevik.shipper.utils.CheckUtil;
import com.brilevik.shipper.utils.LoadingUtils;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.Utils;
import com.brilevik.shipper.utils.livedatabus.LiveDatabus;

import java.util.HashMap;

/**
 * 输入预留手机号码
 */
public class BindPhoneNumActivity extends BaseActivity {
    private ActivityBindPhoneNumBinding binding;
    private String mNickName, mOpenId;
    /**
     * Agreement state, set by the checkbox image, the first clickable span and the consent
     * dialogs. getLoginpermission and sendSms run only once it is true.
     */
    private boolean isAgree = false;

    /**
     * Shared by the back area, the get-code text, the bind button and the agreement image, which
     * setup registers in initView.
     */
    View.OnClickListener viewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.login_back_ll:
                    finish();
                    break;
                case R.id.logtin_bind_phonenum_get_verification_code_tv:
                    // Without agreement the code request is deferred: accepting the dialog ticks
                    // the box, enables the button style and then sends.
                    if (isAgree) {
                        sendSms();
                    } else {
                        Utils.showCommonDialog(BindPhoneNumActivity.this, "我已阅读并同意《用户服务协议》及《隐私策略》，未注册手机号将自动创建示例物流司机端账号。",
                                " 不同意 ", "同意并继续", new Utils.OnDialogClick() {
                                    @Override
                                    public void dialogInnerSure() {
                                        binding.loginBindPhonenumAgreeImg.setImageResource(R.mipmap.d_public_radio_select);
                                        binding.loginBindPhonenumTv.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary_10dp);
                                        isAgree = true;
                                        sendSms();
                                    }

                                    @Override
                                    public void dialogInnerBack() {

                                    }
                                });
                    }
                    break;
                case R.id.login_bind_phonenum_tv:
                    if (isAgree) {
                        getLoginpermission();
                    } else {
                        Utils.showCommonDialog(BindPhoneNumActivity.this, "我已阅读并同意《用户服务协议》及《隐私策略》，未注册手机号将自动创建示例物流司机端账号。",
                                " 不同意 ", "同意并继续", new Utils.OnDialogClick() {
                                    @Override
                                    public void dialogInnerSure() {
                                        binding.loginBindPhonenumAgreeImg.setImageResource(R.mipmap.d_public_radio_select);
                                        binding.loginBindPhonenumTv.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary_10dp);
                                        isAgree = true;
                                        getLoginpermission();
                                    }

                                    @Override
                                    public void dialogInnerBack() {

                                    }
                                });
                    }
                    break;
                case R.id.login_bind_phonenum_agree_img:
                    // Flips agreement and swaps the checkbox icon and the bind button background
                    // to match.
                    if (isAgree) {
                        binding.loginBindPhonenumAgreeImg.setImageResource(R.mipmap.d_public_radio_unchecked);
                        binding.loginBindPhonenumTv.setBackgroundResource(R.drawable.corners_colorprimary02_colorprimary_10dp);
                        isAgree = false;
                    } else {
                        binding.loginBindPhonenumAgreeImg.setImageResource(R.mipmap.public_radio_button_select);
                        binding.loginBindPhonenumTv.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary_10dp);
                        isAgree = true;
                    }
                    break;
            }

        }
    };

    /**
     * 获取验证码按钮倒计时
     */
    private final CountDownTimer timer = new CountDownTimer(60400, 1000) {
        // With 60400 ms and a 1000 ms step, the first tick shows 60400/1000 = 60 instead of 59.
        // The extra 400 ms lets the count start at a full minute.
        @Override
        public void onTick(long millisUntilFinished) {
            binding.logtinBindPhonenumGetVerificationCodeTv.setText(String.format(getString(R.string.phone_code_button_count_down), millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // Only the end of the countdown re-enables the button that sendSms disabled after a
            // successful send.
            binding.logtinBindPhonenumGetVerificationCodeTv.setClickable(true);
            binding.logtinBindPhonenumGetVerificationCodeTv.setText(R.string.get_code);
        }
    };

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from writing to the binding after the activity is gone.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityBindPhoneNumBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() throws Exception {
        binding.loginBackLl.setOnClickListener(viewClickListener);
        binding.logtinBindPhonenumGetVerificationCodeTv.setOnClickListener(viewClickListener);
        binding.loginBindPhonenumTv.setOnClickListener(viewClickListener);
        binding.loginBindPhonenumAgreeImg.setOnClickListener(viewClickListener);
    }

    @Override
    protected void initData() throws Exception {
        Intent intent = getIntent();
        // Both values are sent unchanged in the bind request, and openid is also sent with the SMS
        // request.
        mOpenId = intent.getStringExtra("openid");
        mNickName = intent.getStringExtra("nickname");

        setPrivacyPolicyStyle(binding.loginBindPhonenumAgreeTv);
    }

    /**
     * Makes sure a device id is cached under "DID" in SpUtil, generating and saving one on first
     * use, before login runs.
     */
    private void getLoginpermission() {
        String did = SpUtil.getInstance().getString("DID", "");
        if (TextUtils.isEmpty(did) || did.length() == 0) {
            did = Utils.getDeviceId(this);
            SpUtil.getInstance().putString("DID", did);
        }
        loginApp();
    }

    private void loginApp() {
        // The phone is trimmed before checking, but the code is used as typed. Checks run in
        // order: empty phone, invalid phone, empty code, each with its own toast.
        String phone = binding.loginBindPhonenumInputPhoneNumEt.getText().toString().trim();
        String code = binding.loginBindPhonenumInputVerificationCodeEt.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
        } else if (!CheckUtil.isMobileNO(phone)) {
            showToast("请输入正确的手机号");
        } else if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
        } else {
            // The loading indicator is dismissed in both the failure and the success callbacks.
            LoadingUtils.show(this, "");
            HashMap<String, Object> params = new HashMap<>();
            params.put("phone", phone);
            params.put("code", code);
            params.put("openid", mOpenId);
            params.put("nickname", mNickName);

            OkGoUtils.httpPostRequest(this, "login/wechatBinding", true, params, new GsonResponseHandler<LoginAppBean>() {
                @Override
                public void onFailure(int statusCode, String msg) {
                    LoadingUtils.dismiss();
                    showToast(msg);
                }

                @Override
                public void onSuccess(int statusCode, LoginAppBean bean) {
                    LoadingUtils.dismiss();
                    // Even a response that arrives can still report failure, which is shown in the
                    // inline error text and not as a toast.
                    if (bean.isSuccess()) {
                        if (timer != null) {
                            timer.cancel();
                        }
                        String token = bean.getData().getToken();
                        // The token is saved with the "bearer " prefix already attached, under
                        // "Authorization".
                        SpUtil.getInstance().putString("Authorization", "bearer " + token);
                        SpUtil.getInstance().putBoolean("islogin", true);
                        SpUtil.getInstance().putInt("authentication", bean.getData().isAuthentication());
                        // Sticky, so an observer that registers later still receives the refresh.
                        LiveDatabus.getInstance().withSticky("homeRefresh").setValue(new Object());
                        Log.e("MainActivity", "loginApp: ");
                        finish();
                    } else {
                        binding.loginBindPhonenumErrorTv.setVisibility(View.VISIBLE);
                        binding.loginBindPhonenumErrorTv.setText(bean.getMsg());
                    }

                }
            });
        }

    }

    /**
     * send sms
     */
    private void sendSms() {
        // Same phone checks as loginApp, but no code is required. If either check fails, no
        // request is made and the button stays clickable.
        String phone = binding.loginBindPhonenumInputPhoneNumEt.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
        } else if (!CheckUtil.isMobileNO(phone)) {
            showToast("请输入正确的手机号");
        } else {
            //防止重复发送
            binding.logtinBindPhonenumGetVerificationCodeTv.setClickable(false);

            HashMap<String, Object> params = new HashMap<>();
            params.put("phone", phone);
            params.put("openid", mOpenId);

            OkGoUtils.httpPostRequest(this, "login/sendBingSms", true, params, new GsonResponseHandler<SendSmsBean>() {
                @Override
                public void onFailure(int statusCode, String msg) {
                    showToast(msg);
                    binding.logtinBindPhonenumGetVerificationCodeTv.setClickable(true);
                }

                @Override
                public void onSuccess(int statusCode, SendSmsBean bean) {
                    if (bean.isSuccess()) {
                        // On success the button stays disabled, and only the timer's onFinish
                        // makes it clickable again.
                        timer.start();
                        showToast("验证码发送成功！请注意查收！");
                    } else {
                        binding.logtinBindPhonenumGetVerificationCodeTv.setClickable(true);
                        showToast(bean.getMsg());
                    }
                }
            });

        }
    }

    private void setPrivacyPolicyStyle(TextView inputs) {
        // Builds spans over the text already set on the view, so the fixed offsets below depend on
        // that text's layout.
        SpannableStringBuilder builder = new SpannableStringBuilder(inputs.getText());
        //设置链接可点击
        inputs.setMovementMethod(LinkMovementMethod.getInstance());
        ClickableSpan loginClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Toggles agreement like the checkbox image. Ticking here uses the select_ button
                // background rather than corners_.
                if (isAgree) {
                    binding.loginBindPhonenumAgreeImg.setImageResource(R.mipmap.d_public_radio_unchecked);
                    binding.loginBindPhonenumTv.setBackgroundResource(R.drawable.corners_colorprimary02_colorprimary_10dp);
                    isAgree = false;
                } else {
                    binding.loginBindPhonenumAgreeImg.setImageResource(R.mipmap.d_public_radio_select);
                    binding.loginBindPhonenumTv.setBackgroundResource(R.drawable.select_colorprimary_colorprimary_10dp);
                    isAgree = true;
                }
            }
        };
        //设置隐私政策的点击事件
        ClickableSpan clickableSpaninfo = new ClickableSpan() {
            //设置点击事件
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(BindPhoneNumActivity.this, WebComViewActivity.class);
                intent.putExtra("url", Keys.App_Policy);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("wv_type", 1);
                startActivity(intent);
            }
        };
        //设置点击事件，主要是设置用户服务协议的点击事件
        ClickableSpan clickableSpaninfo1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(BindPhoneNumActivity.this, WebComViewActivity.class);
                intent.putExtra("url", Keys.App_Xieyi);
                intent.putExtra("title", "用户协议");
                intent.putExtra("wv_type", 1);
                startActivity(intent);
            }
        };
        // Characters 0–7 toggle agreement, 7–13 open the privacy policy and 14 to the end open the
        // user agreement; character 13 is not clickable. The text must be at least 14 characters
        // long, or setSpan throws.
        builder.setSpan(loginClick, 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(clickableSpaninfo, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(clickableSpaninfo1, 14, inputs.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置文字颜色
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary_09)), 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置协议 颜色
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary_10)), 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary_10)), 14, inputs.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置去掉下划线
        builder.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {

            }
        }, 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Set after all spans are attached, so the text and the movement method set earlier take
        // effect together.
        inputs.setText(builder);

        //设置点击后的颜色为透明，否则会一直出现高亮
        inputs.setHighlightColor(getResources().getColor(R.color.tran));
    }
}
