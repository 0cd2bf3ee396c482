/*
 * Runs a login screen with two forms that swap places: phone number plus SMS code, and phone
 * number plus password. isCodeLogin records which form is visible. Every code request, login or
 * WeChatLoginUtils request first checks the shared isAgree consent flag. If it is false, a consent
 * dialog sets the flag and then carries on with the action. Input is checked locally and then
 * posted through OkGoUtils; a successful login writes the bearer token and login flags to SpUtil,
 * may open MainActivity, posts a sticky "homeRefresh" event and finishes. A slider captcha must be
 * passed before a voice code is requested, and a CountDownTimer locks the get-code button after an
 * SMS is sent.
 */
package com.brilevik.shipper.ui.login;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.luozm.captcha.Captcha;
import com.brilevik.shipper.R;
import com.brilevik.shipper.base.AppManager;
import com.brilevik.shipper.base.BaseActivity;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.base.Keys;
import com.brilevik.shipper.bean.CommmenBean;
import com.brilevik.shipper.bean.LoginAppBean;
import com.brilevik.shipper.bean.SendSmsBean;
import com.brilevik.shipper.databinding.ActivityLogin2Binding;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.ui.MainActivity;
import com.brilevik.shipper.ui.webView.WebComViewActivity;
import com.brilevik.shipper.utils.CheckUtil;
import com.brilevik.shipper.utils.LoadingUtils;
import com.brilevik.shipper.utils.PhoneNumUtils;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.Utils;
import com.brilevik.shipper.utils.livedatabus.LiveDatabus;
import com.brilevik.shipper.wxapi.WeChatLoginUtils;

import java.util.HashMap;

public class LoginActivity extends BaseActivity {


    /**
     * Consent flag shared by both forms. Switching forms resets it to false, and SMS sending,
     * login and WeChatLoginUtils authorization each check it first.
     */
    private boolean isAgree = false;
    /**
     * True while the SMS-code form is shown. It decides which inputs loginApp checks and sends,
     * which endpoint it calls, and which checkbox and button the consent handlers update.
     */
    private boolean isCodeLogin = true;
    /**
     * Filled from the "log_in_out" extra in initData. The value "1" shows the stored
     * "loginout_tips" message and makes both onResume and a successful login open MainActivity.
     */
    private String log_in_out = "";//是否是退出登录跳转过来的

    /**
     * Phone number carried across when the forms are switched; it is copied into the other form
     * only when it is non-empty.
     */
    private String mInputPhoneNum = "";

    /**
     * Comes from the "logintype" extra, defaulting to 1 when the extra is absent; the value 1
     * sends the user to MainActivity after login or when onResume finds a stored login.
     */
    private int mLogintype;

    /**
     * True while the password is masked; the eye icon handler flips it on each tap.
     */
    private boolean isVisiblePwd = true;
    /**
     * Started only after a successful SMS send. Each tick shows millisUntilFinished / 1000 by
     * integer division, so a tick at 60400 ms shows 60 and one at 59400 ms shows 59. The button
     * stays unclickable from sendSms until onFinish, unless the timer is cancelled in onDestroy or
     * after a successful login.
     */
    private CountDownTimer timer = new CountDownTimer(60400, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.logtinCodeGetVerificationCodeTv.setText(String.format(getString(R.string.phone_code_button_count_down), millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            binding.logtinCodeGetVerificationCodeTv.setClickable(true);
            binding.logtinCodeGetVerificationCodeTv.setText(R.string.get_code);
        }
    };
    private ActivityLogin2Binding binding;

    @Override
    protected ViewBinding getViewBinding() {
        // binding is only assigned here, so every view access in initView, the listeners and the
        // callbacks depends on this having run first.
        binding = ActivityLogin2Binding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() throws Exception {
        binding.logtinCodeGetVerificationCodeTv.setOnClickListener(clickListener);

        //code
        binding.loginCodeTv.setOnClickListener(clickListener);
        binding.loginCodeAgreeImg.setOnClickListener(clickListener);
        binding.loginCodeCipherLl.setOnClickListener(clickListener);
        binding.loginCodeNotReceiveTv.setOnClickListener(clickListener);
        // The code form starts visible and the password form starts hidden, which matches the
        // initial isCodeLogin = true.
        binding.loginCodeLl.setVisibility(View.VISIBLE);

        //password
        binding.loginPasswordAgreeImg.setOnClickListener(clickListener);
        binding.loginPasswordTv.setOnClickListener(clickListener);
        binding.loginPasswordForgetTv.setOnClickListener(clickListener);
        binding.loginPasswordLl.setVisibility(View.GONE);
        binding.loginPasswordInputPawImg.setOnClickListener(clickListener);


        binding.loginBackLl.setOnClickListener(clickListener);
        binding.loginWxchatLl.setOnClickListener(clickListener);
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/refresh.ttf");
        binding.loginTpmyTv.setTypeface(font);

        binding.closeCaptChaImg.setOnClickListener(clickListener);

        // Shows the third entry of IApp.SERVER_BODY_ADDRESS followed by the app version name.
        binding.versionNameTv.setText(IApp.SERVER_BODY_ADDRESS[2] + Utils.getVersionName(this));

        binding.loginPasswordInputPawEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the password field hides the server error that loginApp shows under the
                // password form when a login is rejected.
                if (s.length() == 0) {
                    binding.loginPasswordErrorTv.setText("");
                    binding.loginPasswordErrorTv.setVisibility(View.GONE);

                }
            }
        });

        binding.loginCodeInputVerificationCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the verification code field hides the server error that loginApp shows
                // under the code form.
                if (s.length() == 0) {
                    binding.loginCodeErrorTv.setText("");
                    binding.loginCodeErrorTv.setVisibility(View.GONE);

                }
            }
        });

        //滑块
        binding.captChaView.setCaptchaListener(new Captcha.CaptchaListener() {
            @Override
            public String onAccess(long time) {
                // A passed captcha hides and resets the panel before the voice code is requested,
                // so the next "not received" tap starts from a fresh puzzle.
                binding.captChaViewLl.setVisibility(View.GONE);
                binding.captChaView.reset(true);
                sendVoiceLogin();
                return "验证通过";
            }

            @Override
            public String onFailed(int failedCount) {
                showToast("验证失败");
                // A failed attempt resets the slider for another try. After the maximum number of
                // failures, onMaxFailed only shows a toast and does not reset the slider.
                binding.captChaView.reset(true);
                return "验证失败";
            }

            @Override
            public String onMaxFailed() {
                showToast("验证超过次数");
                return "可以走了";
            }
        });

    }

    @Override
    protected void initData() throws Exception {
        // The extra is assigned to log_in_out inside the emptiness test, so the field keeps the
        // extra's value, possibly null, even when the branch is skipped.
        Intent intent = getIntent();
        //退出登录需要跳转过来一次
        if (!TextUtils.isEmpty(log_in_out = intent.getStringExtra("log_in_out"))) {
            if (log_in_out.equals("1")) {
                //异地登录跳转过来要提示上次登录帐号被挤号下线
                showToastLong(SpUtil.getInstance().getString("loginout_tips", ""));
            }
        }
        //为1时登录后跳到首页
        mLogintype = intent.getIntExtra("logintype", 1);

        // Both agreement texts get the same spans. The spans read isCodeLogin when they are
        // clicked, not when they are set up, so one setup serves both forms.
        setPrivacyPolicyStyle(binding.loginCodeAgreeTv);
        setPrivacyPolicyStyle(binding.loginPasswordAgreeTv);
    }


    @Override
    protected void onResume() {
        super.onResume();
        isForeground = true;

        // Once a login has been stored (islogin is true), the screen closes itself whenever it
        // resumes, for example on returning from another activity.
        if (SpUtil.getInstance().getBoolean("islogin", false)) {
            // && binds tighter than ||, so this reads as (log_in_out is "1") or (mLogintype == 1).
            // Because logintype defaults to 1, MainActivity opens unless the caller passed a
            // different value.
            if (!TextUtils.isEmpty(log_in_out) && log_in_out.equals("1") || mLogintype == 1) {
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
            }

            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps onTick and onFinish from touching the views after the activity is
        // destroyed.
        timer.cancel();
    }

    /**
     * Rebuilds the TextView's current text with spans at fixed offsets. Characters 0–7 toggle
     * consent like the checkbox, 7–13 open Keys.App_Policy, and 14 to the end open Keys.App_Xieyi,
     * both links in WebComViewActivity; character 13 gets no span. The text must be at least 14
     * characters long, or setSpan throws. LinkMovementMethod is what lets the ClickableSpans
     * receive taps.
     */
    private void setPrivacyPolicyStyle(final TextView t) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(t.getText());
        t.setMovementMethod(LinkMovementMethod.getInstance());
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                // Updates the checkbox and login button of whichever form is visible at click
                // time, mirroring the click handlers for login_code_agree_img and
                // login_password_agree_img.
                if (isCodeLogin) {
                    //验证码登录
                    if (isAgree) {
                        binding.loginCodeAgreeImg.setImageResource(R.mipmap.d_public_radio_unchecked);
                        binding.loginCodeTv.setBackgroundResource(R.drawable.corners_colorprimary35_colorprimary35_7dp);
                        isAgree = false;
                    } else {
                        binding.loginCodeAgreeImg.setImageResource(R.mipmap.public_radio_button_select);
                        binding.loginCodeTv.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary_7dp);
                        isAgree = true;
                    }

                } else {
                    if (isAgree) {
                        binding.loginPasswordAgreeImg.setImageResource(R.mipmap.d_public_radio_unchecked);
                        binding.loginPasswordTv.setBackgroundResource(R.drawable.corners_colorprimary35_colorprimary35_7dp);
                        isAgree = false;

                    } else {
                        binding.loginPasswordAgreeImg.setImageResource(R.mipmap.public_radio_button_select);
                        binding.loginPasswordTv.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary_7dp);
                        isAgree = true;
                    }
                }


            }
        }, 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginActivity.this, WebComViewActivity.class);
                intent.putExtra("url", Keys.App_Policy);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("wv_type", 1);
                startActivity(intent);
            }
        }, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginActivity.this, WebComViewActivity.class);
                intent.putExtra("url", Keys.App_Xieyi);
                intent.putExtra("title", "用户协议");
                intent.putExtra("wv_type", 1);
                startActivity(intent);
            }
        }, 14, t.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The consent segment uses colorPrimary_09, and the two link segments use colorPrimary_10.
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary_09)), 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary_10)), 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary_10)), 14, t.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A whole-text ClickableSpan with an empty onClick, added after the others; its
        // updateDrawState turns off underlining for the styled text.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {

            }

        }, 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        t.setText(ssb);
        // A transparent highlight means tapped spans show no selection background.
        t.setHighlightColor(getResources().getColor(R.color.tran));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every BACK event returns true and is consumed. Navigation runs only on the first
        // ACTION_DOWN; repeats and ACTION_UP do nothing else.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {

                // When AppManager reports no MainActivity, one is started before this screen
                // finishes.
                if (!AppManager.getInstance().existActivity(MainActivity.class)) {
                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    startActivity(intent);
                }
                finish();
                // Same animation pair as the login_back_ll handler, so both ways out look alike.
                overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out);
            }

            return true;

        }

        return super.onKeyDown(keyCode, event);

    }


    /**
     * One listener for every view registered in initView, dispatched by view id.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                // Without consent, confirming the dialog marks the code form as agreed and sends
                // the SMS. The confirm acts only while isCodeLogin is true; declining does
                // nothing.
                case R.id.logtin_code_get_verification_code_tv:
                    if (isAgree) {
                        sendSms();
                    } else {
                        Utils.showCommonDialog(LoginActivity.this, "我已阅读并同意《用户服务协议》及《隐私策略》，未注册手机号将自动创建青禾速达货主端账号。",
                                " 不同意 ", "同意并继续",
                                new Utils.OnDialogClick() {
                                    @Override
                                    public void dialogInnerSure() {
                                        if (isCodeLogin) {

                                            binding.loginCodeAgreeImg.setImageResource(R.mipmap.public_radio_button_select);
                                            binding.loginCodeTv.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary_10dp);
                                            isAgree = true;
                                            sendSms();

                                        }

                                    }

                                    @Override
                                    public void dialogInnerBack() {

                                    }
                                });
                    }

                    break;


                //code
                case R.id.login_code_tv:
                    toLogin();
                    break;
                case R.id.login_code_agree_img:
                    if (isAgree) {
                        binding.loginCodeAgreeImg.setImageResource(R.mipmap.d_public_radio_unchecked);
                        binding.loginCodeTv.setBackgroundResource(R.drawable.corners_colorprimary35_colorprimary35_7dp);
                        isAgree = false;
                    } else {
                        binding.loginCodeAgreeImg.setImageResource(R.mipmap.public_radio_button_select);
                        binding.loginCodeTv.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary_7dp);
                        isAgree = true;
                    }
                    break;
                // Hides the current form, animates the other one in, resets isAgree along with the
                // target form's checkbox and button, and copies a non-empty phone number across.
                // loginTypeTv then names the mode that the next tap will switch to.
                case R.id.login_code_cipher_ll:
                    //切换密码登录
                    if (isCodeLogin) {
                        binding.loginPasswordLl.setVisibility(View.VISIBLE);
                        binding.loginPasswordLl.setAnimation(AnimationUtils.makeInAnimation(LoginActivity.this, false));
                        binding.loginCodeLl.setVisibility(View.GONE);
                        binding.loginCodeLl.setAnimation(AnimationUtils.makeOutAnimation(LoginActivity.this, false));
                        isCodeLogin = false;
                        isAgree = false;
                        binding.loginPasswordAgreeImg.setImageResource(R.mipmap.d_public_radio_unchecked);
                        binding.loginPasswordTv.setBackgroundResource(R.drawable.corners_colorprimary35_colorprimary35_7dp);

                        mInputPhoneNum = binding.loginCodeInputPhoneNumEt.getText().toString();
                        if (!TextUtils.isEmpty(mInputPhoneNum)) {
                            binding.loginPasswordInputPhoneNumEt.setText(mInputPhoneNum);
                        }
                        binding.loginTypeTv.setText("验证码登录");
                        binding.loginTypeImg.setImageResource(R.mipmap.login_tel_icon);


                    } else {
                        binding.loginPasswordLl.setVisibility(View.GONE);
                        binding.loginPasswordLl.setAnimation(AnimationUtils.makeOutAnimation(LoginActivity.this, true));
                        binding.loginCodeLl.setVisibility(View.VISIBLE);
                        binding.loginCodeLl.setAnimation(AnimationUtils.makeInAnimation(LoginActivity.this, true));
                        isCodeLogin = true;
                        isAgree = false;
                        binding.loginCodeAgreeImg.setImageResource(R.mipmap.d_public_radio_unchecked);
                        binding.loginCodeTv.setBackgroundResource(R.drawable.corners_colorprimary35_colorprimary35_7dp);

                        mInputPhoneNum = binding.loginPasswordInputPhoneNumEt.getText().toString();
                        if (!TextUtils.isEmpty(mInputPhoneNum)) {
                            binding.loginCodeInputPhoneNumEt.setText(mInputPhoneNum);
                        }
                        binding.loginTypeTv.setText("密码登录");
                        binding.loginTypeImg.setImageResource(R.mipmap.login_password_icon);
                    }

                    break;
                // Checks the phone number before showing the captcha; the voice code is requested
                // only from the captcha's onAccess.
                case R.id.login_code_not_receive_tv:
                    String phoneNum = binding.loginCodeInputPhoneNumEt.getText().toString().trim();

                    if (TextUtils.isEmpty(phoneNum)) {
                        showToast("请输入手机号");
                        return;
                    }

                    //验证手机号
                    if (!CheckUtil.isMobileNO(phoneNum)) {
                        showToast("请输入正确的手机号");
                        return;
                    }
                    binding.captChaViewLl.setVisibility(View.VISIBLE);
                    binding.captChaView.reset(false);

                    break;

                //password
                case R.id.login_password_agree_img:
                    if (isAgree) {
                        binding.loginPasswordAgreeImg.setImageResource(R.mipmap.d_public_radio_unchecked);
                        binding.loginPasswordTv.setBackgroundResource(R.drawable.corners_colorprimary35_colorprimary35_7dp);
                        isAgree = false;
                    } else {
                        binding.loginPasswordAgreeImg.setImageResource(R.mipmap.public_radio_button_select);
                        binding.loginPasswordTv.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary_7dp);
                        isAgree = true;
                    }
                    break;
                case R.id.login_password_tv:
                    toLogin();
                    break;

                case R.id.login_password_forget_tv:
                    startActivity(new Intent(LoginActivity.this, ForgetPasswordActivity.class));

                    break;
                case R.id.login_password_input_paw_img:
                    // isVisiblePwd true means the field is masked, so the first tap shows plain
                    // text and switches the icon to the "show" image.
                    if (isVisiblePwd) {
                        binding.loginPasswordInputPawEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        binding.loginPasswordInputPawImg.setImageResource(R.mipmap.d_public_password_show);
                        isVisiblePwd = false;
                    } else {
                        binding.loginPasswordInputPawEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        binding.loginPasswordInputPawImg.setImageResource(R.mipmap.d_public_password_hide);
                        isVisiblePwd = true;
                    }
                    // Changing the input type can move the cursor, so focus is requested and the
                    // selection is set back to the end of the text.
                    binding.loginPasswordInputPawEt.requestFocus();
                    binding.loginPasswordInputPawEt.setSelection(binding.loginPasswordInputPawEt.getText().toString().length());
                    binding.loginPasswordInputPawEt.requestFocus();
                    break;

                // Same consent rule as login: without consent, the dialog marks whichever form is
                // visible as agreed and then sends the authorization request tagged
                // "wechat_login".
                case R.id.login_wxchat_ll:
                    if (isAgree) {
                        WeChatLoginUtils wChatLoginUtils = new WeChatLoginUtils(LoginActivity.this);
                        wChatLoginUtils.sendWeChatAuthRequest("wechat_login");
                    } else {
                        Utils.showCommonDialog(LoginActivity.this, "我已阅读并同意《用户服务协议》及《隐私策略》，未注册手机号将自动创建青禾速达货主端账号。",
                                " 不同意 ", "同意并继续",
                                new Utils.OnDialogClick() {
                                    @Override
                                    public void dialogInnerSure() {
                                        if (isCodeLogin) {

                                            binding.loginCodeAgreeImg.setImageResource(R.mipmap.public_radio_button_select);
                                            binding.loginCodeTv.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary_10dp);
                                            isAgree = true;


                                        } else {

                                            binding.loginPasswordAgreeImg.setImageResource(R.mipmap.public_radio_button_select);
                                            binding.loginPasswordTv.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary_10dp);
                                            isAgree = true;

                                        }
                                        WeChatLoginUtils wChatLoginUtils = new WeChatLoginUtils(LoginActivity.this);
                                        wChatLoginUtils.sendWeChatAuthRequest("wechat_login");


                                    }

                                    @Override
                                    public void dialogInnerBack() {

                                    }
                                });
                    }

                    break;
                // Closing the captcha hides and resets it without sending anything.
                case R.id.close_captCha_img:
                    binding.captChaViewLl.setVisibility(View.GONE);
                    binding.captChaView.reset(false);
                    break;
                // Same exit path as the back key: start MainActivity if AppManager has none, then
                // finish with the bottom slide-out.
                case R.id.login_back_ll:

                    if (!AppManager.getInstance().existActivity(MainActivity.class)) {
                        Intent storeintent = new Intent(LoginActivity.this, MainActivity.class);
                        startActivity(storeintent);
                    }
                    finish();
                    overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out);

                    break;
            }

        }
    };

    /**
     * Shared entry for both login buttons. With consent it goes straight to getLoginpermission.
     * Otherwise, confirming the dialog sets consent on the visible form and then continues;
     * declining leaves everything unchanged.
     */
    private void toLogin() {
        if (isAgree) {
            getLoginpermission();
        } else {
            Utils.showCommonDialog(this, "我已阅读并同意《用户服务协议》及《隐私策略》，未注册手机号将自动创建青禾速达货主端账号。",
                    " 不同意 ", "同意并继续",
                    new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            if (isCodeLogin) {
                                binding.loginCodeAgreeImg.setImageResource(R.mipmap.public_radio_button_select);
                                binding.loginCodeTv.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary_10dp);
                                isAgree = true;
                            } else {
                                binding.loginPasswordAgreeImg.setImageResource(R.mipmap.public_radio_button_select);
                                binding.loginPasswordTv.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary_10dp);
                                isAgree = true;
                            }
                            getLoginpermission();
                        }

                        @Override
                        public void dialogInnerBack() {

                        }
                    });
        }
    }


    /**
     * Disables the get-code button first so repeated taps cannot send twice while the request is
     * running. Every failure path re-enables the button, while success leaves it disabled until
     * the timer's onFinish.
     */
    private void sendSms() {
        binding.logtinCodeGetVerificationCodeTv.setClickable(false);
        String phoneNum = binding.loginCodeInputPhoneNumEt.getText().toString().trim();

        if (TextUtils.isEmpty(phoneNum)) {
            showToast("请输入手机号");
            binding.logtinCodeGetVerificationCodeTv.setClickable(true);
            return;
        }

        //验证手机号
        if (!CheckUtil.isMobileNO(phoneNum)) {
            showToast("请输入正确的手机号");
            binding.logtinCodeGetVerificationCodeTv.setClickable(true);
            return;
        }

        //网络请求
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phoneNum);

        // Posts {"phone": number} to login/sendLoginSms; the response is parsed as SendSmsBean,
        // and isSuccess decides between starting the timer and showing the server message.
        OkGoUtils.httpPostRequest(this, "login/sendLoginSms", true, params,
                new GsonResponseHandler<SendSmsBean>() {
                    @Override
                    public void onSuccess(int statusCode, SendSmsBean sendSmsBean) {
                        if (sendSmsBean.isSuccess()) {
                            timer.start();
                            showToast("验证码发送成功！请注意查收！");
                        } else {
                            showToast(sendSmsBean.getMsg());
                            binding.logtinCodeGetVerificationCodeTv.setClickable(true);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        showToast(error_msg);
                        binding.logtinCodeGetVerificationCodeTv.setClickable(true);
                    }
                });
    }

    /**
     * Makes sure a device id is stored under "DID" before logging in; Utils.getDeviceId is called
     * only when nothing is stored yet, and loginApp always follows.
     */
    private void getLoginpermission() {

        String DID = SpUtil.getInstance().getString("DID", "");
        if (TextUtils.isEmpty(DID) || DID.length() == 0) {
            String id = Utils.getDeviceId(this);
            SpUtil.getInstance().putString("DID", id);
        }
        loginApp();
    }

    /**
     * Reads the fields of both forms but checks and sends only those of the visible form. The
     * checks run in order: phone empty, phone format, then code empty (code form) or password
     * empty followed by PhoneNumUtils.isPasswordFormat (password form). The first failure shows a
     * toast and returns before the loading dialog appears.
     */
    private void loginApp() {


        String mPhone = binding.loginCodeInputPhoneNumEt.getText().toString().trim();
        String mUserNameE = binding.loginPasswordInputPhoneNumEt.getText().toString().trim();
        String mCodeE = binding.loginCodeInputVerificationCodeEt.getText().toString();
        String mPawE = binding.loginPasswordInputPawEt.getText().toString();

        if (isCodeLogin && TextUtils.isEmpty(mPhone)) {
            showToast("请输入手机号");
            return;
        }
        //验证手机号
        if (isCodeLogin && !CheckUtil.isMobileNO(mPhone)) {
            showToast("请输入正确的手机号");
            return;
        }

        if (isCodeLogin && TextUtils.isEmpty(mCodeE)) {
            showToast("请输入验证码");
            return;
        }
        if (!isCodeLogin && TextUtils.isEmpty(mUserNameE)) {
            showToast("请输入手机号");
            return;
        }
        //验证手机号
        if (!isCodeLogin && !CheckUtil.isMobileNO(mUserNameE)) {
            showToast("请输入正确的手机号");
            return;
        }
        if (!isCodeLogin && TextUtils.isEmpty(mPawE)) {
            showToast("请输入密码");
            return;
        }
        if (!isCodeLogin && !PhoneNumUtils.isPasswordFormat(mPawE)) {
            showToast("请输入6-16位字母、数字的密码");
            return;
        }

        // The loading dialog appears only after all checks pass, and both response callbacks
        // dismiss it.
        LoadingUtils.show(this, "");
        //网络请求
        HashMap<String, Object> params = new HashMap<>();

        String url;
        // The code form posts phone and code to login/smsLogin; the password form posts username
        // and password to login/passwordLogin.
        if (isCodeLogin) {
            params.put("phone", mPhone);
            params.put("code", mCodeE);
            // The phone number is stored before the request, so it is saved even if the login is
            // then rejected.
            SpUtil.getInstance().putString("phone", mPhone);   // 存储登录手机号
            url = "login/smsLogin";

        } else {
            params.put("username", mUserNameE);
            params.put("password", mPawE);
            SpUtil.getInstance().putString("phone", mUserNameE);   // 存储登录手机号
            url = "login/passwordLogin";
        }

        OkGoUtils.httpPostRequest(this, url, true, params,
                new GsonResponseHandler<LoginAppBean>() {
                    @Override
                    public void onSuccess(int statusCode, LoginAppBean UserBean) {
                        HashMap<String, String> map = new HashMap<>();

                        if (isCodeLogin) {
                            //验证码登录
                            map.put("type", "验证码登录");
                        } else {
                            //密码登录
                            map.put("type", "密码登录");
                        }

                        LoadingUtils.dismiss();
                        // A server rejection keeps the screen open and shows the message under the
                        // visible form; the text watchers hide it again once the code or password
                        // field is cleared.
                        if (UserBean.isSuccess()) {
                            if (timer != null) {
                                timer.cancel();
                            }

                            String token = UserBean.getData().getToken();


                            // Stored with a "bearer " prefix, so a token abc is saved under
                            // "Authorization" as "bearer abc".
                            SpUtil.getInstance().putString("Authorization", "bearer " + token);

                            // Setting islogin to true also makes onResume close this screen if it
                            // resumes again before finishing.
                            SpUtil.getInstance().putBoolean("islogin", true);
                            SpUtil.getInstance().putInt("authentication", UserBean.getData().isAuthentication());
                            // Same precedence as in onResume: log_in_out equal to "1", or
                            // mLogintype equal to 1, opens MainActivity.
                            if (!TextUtils.isEmpty(LoginActivity.this.log_in_out) && LoginActivity.this.log_in_out.equals("1")|| LoginActivity.this.mLogintype == 1) {
                                //异地登录跳转过来要到首页
                                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                                startActivity(intent);
                            }

                            //修改用户jid
                            String newJid = SpUtil.getInstance().getString("jid", "");
                            // A jid stored earlier is sent through modifyUserJid. That request is
                            // not awaited: the sticky "homeRefresh" event is posted and the
                            // activity finishes straight after.
                            if (!TextUtils.isEmpty(newJid)) {
                                modifyUserJid(newJid);
                            }

                            //通知首页刷新
                            LiveDatabus.getInstance().withSticky("homeRefresh").setValue(new Object());

                            LoginActivity.this.finish();
                        } else {
                            if (isCodeLogin) {
                                binding.loginCodeErrorTv.setVisibility(View.VISIBLE);
                                binding.loginCodeErrorTv.setText(UserBean.getMsg());
                            } else {
                                binding.loginPasswordErrorTv.setVisibility(View.VISIBLE);
                                binding.loginPasswordErrorTv.setText(UserBean.getMsg());
                            }
                        }

                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        LoadingUtils.dismiss();
                        showToast(error_msg);
                    }
                });
    }

    /**
     * Called only from the captcha's onAccess. It checks the phone number again and posts it to
     * login/sendLoginVoiceSms; on success the server message appears in a one-button "温馨提示"
     * dialog, otherwise as a toast.
     */
    private void sendVoiceLogin() {

        LoadingUtils.show(this, "");
        String phoneNum = binding.loginCodeInputPhoneNumEt.getText().toString().trim();

        if (TextUtils.isEmpty(phoneNum)) {
            showToast("请输入手机号");
            return;
        }

        //验证手机号
        if (!CheckUtil.isMobileNO(phoneNum)) {
            showToast("请输入正确的手机号");
            return;
        }

        //网络请求
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phoneNum);

        OkGoUtils.httpPostRequest(this, "login/sendLoginVoiceSms", true, params,
                new GsonResponseHandler<SendSmsBean>() {
                    @Override
                    public void onSuccess(int statusCode, SendSmsBean sendSmsBean) {
                        LoadingUtils.dismiss();
                        if (sendSmsBean.isSuccess()) {
                            Utils.showCommonOneBtnTitleDialog(LoginActivity.this, false, "温馨提示", sendSmsBean.getMsg(), "我知道了", new Utils.OnOneBtnDialogClick() {
                                @Override
                                public void dialogInnerSure() {

                                }
                            });


                        } else {
                            showToast(sendSmsBean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        LoadingUtils.dismiss();
                        showToast(error_msg);
                    }
                }

        );
    }

    /**
     * Sends the jid with a PUT to ownerUser/modifyUserJid. A successful response is ignored, and a
     * failure only shows a toast.
     */
    private void modifyUserJid(String mJid) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("jid", mJid);
        OkGoUtils.httpPutRequest(this, "ownerUser/modifyUserJid", true, params,
                new GsonResponseHandler<CommmenBean>() {
                    @Override
                    public void onSuccess(int statusCode, CommmenBean commenBean) {
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        showToast(error_msg);
                    }
                });
    }

    /**
     * Returns false for this screen's isClip hook.
     */
    @Override
    public boolean isClip() {
        return false;
    }
}
