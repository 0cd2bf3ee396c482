/*
 * Runs the forgotten-password flow: the user enters a phone number, requests an SMS code, enters
 * that code and then moves on to EditPasswordActivity. sendResMsg checks the number and posts it
 * to login/sendLoginSms. On success it starts a countdown on the get-code button and sets the
 * static isCode flag. toNext checks the phone, the code length and that flag, then posts phone and
 * code to login/getpwd. On success it stores the returned token under "Authorization" in SpUtil,
 * cancels the countdown and opens the password editor. The countdown timer is shared by the send
 * path, the success path and onDestroy.
 */
package com.brilevik.shipper.ui.login;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.brilevik.shipper.R;
import com.brilevik.shipper.base.BaseActivity;
import com.brilevik.shipper.bean.GetPwdBean;
import com.brilevik.shipper.bean.SendSmsBean;
import com.brilevik.shipper.databinding.ActivityForgetPasswordBinding;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.utils.CheckUtil;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.SpUtil;

import java.util.HashMap;

public class ForgetPasswordActivity extends BaseActivity {

    private ActivityForgetPasswordBinding binding;

    /**
     * Static, so it belongs to the class rather than to one screen. It stays true after a code was
     * sent until a successful getpwd reply clears it, even when a new instance of this activity is
     * opened in the same process.
     */
    private static boolean isCode = false;

    /**
     * Runs for 60400 ms with a tick every 1000 ms. The label shows millisUntilFinished / 1000
     * using integer division, so 60400 displays 60 and 59999 displays 59.
     */
    private CountDownTimer timer = new CountDownTimer(60400, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.forgetPwdCodeGetTv.setText(String.format(ForgetPasswordActivity.this.getString(R.string.phone_code_button_count_down1), millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the button is re-enabled and its label goes back to the
            // get-code text.
            binding.forgetPwdCodeGetTv.setClickable(true);
            binding.forgetPwdCodeGetTv.setText(R.string.get_code);
            binding.forgetPwdCodeTimerTv.setVisibility(View.GONE);
        }
    };

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityForgetPasswordBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() throws Exception {
        // Sizes the spacer view to the height stored in SpUtil under "statusbarhight".
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight");

        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });
        binding.toolBar.toolbarTitle.setText("忘记密码");

        binding.forgetPwdPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only restyles the next button and never changes its clickability, so toNext
                // performs all input checks itself.
                if (s.length() > 0 && binding.forgetPwdCodeEt.getText().toString().length() > 0) {
                    binding.forgetPwdCodeNextTv.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary_100dp);
                } else {
                    binding.forgetPwdCodeNextTv.setBackgroundResource(R.drawable.corners_colorprimary02_colorprimary_100dp);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.forgetPwdCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirror of the phone-field watcher, so editing either field re-evaluates the same
                // condition.
                if (s.length() > 0 && binding.forgetPwdPhoneEt.getText().toString().length() > 0) {
                    binding.forgetPwdCodeNextTv.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary_100dp);
                } else {
                    binding.forgetPwdCodeNextTv.setBackgroundResource(R.drawable.corners_colorprimary02_colorprimary_100dp);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.forgetPwdCodeGetTv.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                sendResMsg();
            }
        });
        binding.forgetPwdCodeNextTv.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                toNext();
            }
        });

    }

    private void sendResMsg() {
        // Disabled while the request is pending; each failure path re-enables it.
        binding.forgetPwdCodeGetTv.setClickable(false);
        String phone = binding.forgetPwdPhoneEt.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast(getString(R.string.input_phone_num));
            binding.forgetPwdCodeGetTv.setClickable(true);
        } else if (!CheckUtil.isMobileNO(phone)) {
            showToast(getString(R.string.input_right_phone_num));
            binding.forgetPwdCodeGetTv.setClickable(true);
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("phone", phone);

            OkGoUtils.httpPostRequest(this, "login/sendLoginSms", true, map, new GsonResponseHandler<SendSmsBean>() {
                @Override
                public void onSuccess(int statusCode, SendSmsBean response) {
                    if (response.isSuccess()) {
                        // Stays disabled during the countdown; the timer's onFinish makes it
                        // clickable again.
                        binding.forgetPwdCodeGetTv.setClickable(false);
                        timer.start();
                        // Marks that a code was sent, which toNext requires before it will submit.
                        isCode = true;
                        showToast("验证码发送成功！请注意查收！");
                    } else {
                        showToast(response.getMsg());
                        binding.forgetPwdCodeGetTv.setClickable(true);
                    }
                }

                @Override
                public void onFailure(int statusCode, String msg) {
                    showToast(msg);
                    binding.forgetPwdCodeGetTv.setClickable(true);
                }
            });
        }
    }


    private void toNext() {
        // Disabled until validation fails or the request returns.
        binding.forgetPwdCodeNextTv.setClickable(false);
        String phone = binding.forgetPwdPhoneEt.getText().toString().trim();
        String code = binding.forgetPwdCodeEt.getText().toString().trim();
        // The phone is checked again here because it may have been edited after the code was sent.
        if (TextUtils.isEmpty(phone) || phone.length() == 0) {
            showToast(getString(R.string.input_phone_num));
            binding.forgetPwdCodeNextTv.setClickable(true);
        } else if (!CheckUtil.isMobileNO(phone)) {
            showToast(getString(R.string.input_right_phone_num));
            binding.forgetPwdCodeNextTv.setClickable(true);
        } else if (TextUtils.isEmpty(code) || code.length() == 0) {
            showToast(getString(R.string.input_code));
            binding.forgetPwdCodeNextTv.setClickable(true);
        } else if (code.length() != 6) {
            showToast(getString(R.string.input_code_error));
            binding.forgetPwdCodeNextTv.setClickable(true);
        } else if (!isCode) {
            showToast(getString(R.string.input_get_code));
            binding.forgetPwdCodeNextTv.setClickable(true);
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("phone", phone);
            map.put("code", code);
            OkGoUtils.httpPostRequest(this, "login/getpwd", true, map, new GsonResponseHandler<GetPwdBean>() {
                @Override
                public void onSuccess(int statusCode, GetPwdBean response) {
                    // Both buttons are re-enabled before the result is checked, so either outcome
                    // leaves them usable, including the get-code button while its countdown is
                    // still showing.
                    binding.forgetPwdCodeNextTv.setClickable(true);
                    binding.forgetPwdCodeGetTv.setClickable(true);
                    if (response.isSuccess()) {
                        isCode = false;
                        // Saves the token from the reply in SpUtil under "Authorization" before
                        // the editor opens.
                        SpUtil.getInstance().putString("Authorization", response.getData().getToken());
                        if (timer != null) {
                            timer.cancel();
                        }
                        // Clears both fields before leaving the screen.
                        binding.forgetPwdPhoneEt.setText("");
                        binding.forgetPwdCodeEt.setText("");
                        startActivity(new Intent(ForgetPasswordActivity.this, EditPasswordActivity.class));
                        finish();
                    } else {
                        showToast(response.getMsg());
                    }
                }

                @Override
                public void onFailure(int statusCode, String error_msg) {
                    showToast(error_msg);
                    binding.forgetPwdCodeGetTv.setClickable(true);
                    binding.forgetPwdCodeNextTv.setClickable(true);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no tick or finish callback updates views after the activity is
        // destroyed.
        timer.cancel();
    }

    @Override
    protected void initData() throws Exception {
        // Loads a font from the app assets and applies it to loginTpmyTv.
        Typeface fontFace = Typeface.createFromAsset(getAssets(), "fonts/refresh.ttf");
        binding.loginTpmyTv.setTypeface(fontFace);
    }
}
