/*
 * Lets the user set a new password by typing it twice, with an eye toggle on each field and a
 * confirm button that is active only while both fields hold text. initView wires every listener,
 * and changePassByPhone checks the input and POSTs both values to "ownerUser/modify/pwd". When the
 * reply reports success, Utils.memberExit is called with "0" and the screen closes. The confirm
 * button's clickable flag also blocks repeat submits: it is cleared when a submit starts and set
 * again on every path that keeps the screen open.
 */
package com.brilevik.shipper.ui.login;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.brilevik.shipper.R;
import com.brilevik.shipper.base.BaseActivity;
import com.brilevik.shipper.bean.ModifypwdBean;
import com.brilevik.shipper.databinding.ActivityResetPasswordBinding;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.utils.CheckUtil;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.Utils;

import java.util.HashMap;

public class ResetPasswordActivity extends BaseActivity {
    private ActivityResetPasswordBinding binding;
    /**
     * True while the first field masks its text; each tap on showNewPwd flips it.
     */
    private boolean isPasswordText = true;
    /**
     * Same flag for the confirm field, flipped by showNewPwdToo.
     */
    private boolean isPasswordTextToo = true;

    @Override
    protected ViewBinding getViewBinding() {
        // binding is assigned only here, so every other method that reads it depends on this
        // having run first.
        binding = ActivityResetPasswordBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() throws Exception {

        // Sizes the status-bar spacer from the height stored in preferences under
        // "statusbarhight".
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight");

        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
               finish();
            }
        });

        TextView toolbar_title = findViewById(R.id.toolbar_title);
        binding.toolBar.toolbarTitle.setText("修改密码");


        binding.inputNewPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is this field's new text and the other field is read directly, so the button
                // turns on only once both are non-empty, in whichever order they were typed. Raw
                // length is checked, so "   " counts here, but the trim in changePassByPhone later
                // treats it as empty.
                if (s.length() > 0 && binding.inputNewPwdToo.getText().toString().length() > 0) {
                    binding.newPwdCibfurm.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary_100dp);
                    binding.newPwdCibfurm.setClickable(true);
                } else {
                    binding.newPwdCibfurm.setBackgroundResource(R.drawable.corners_colorprimary02_colorprimary_100dp);
                    binding.newPwdCibfurm.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.inputNewPwdToo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirror of the first watcher, so editing either field re-evaluates the same
                // two-field rule.
                if (s.length() > 0 && binding.inputNewPwd.getText().toString().length() > 0) {
                    binding.newPwdCibfurm.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary_100dp);
                    binding.newPwdCibfurm.setClickable(true);
                } else {
                    binding.newPwdCibfurm.setBackgroundResource(R.drawable.corners_colorprimary02_colorprimary_100dp);
                    binding.newPwdCibfurm.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        binding.showNewPwd.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Swaps between visible and masked password input types and updates the eye icon
                // to match. The caret is then moved to the end of the text so typing continues
                // after the last character.
                if (isPasswordText) {
                    binding.inputNewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    binding.newPwdEye.setImageResource(R.mipmap.d_public_password_show);
                    isPasswordText = false;
                } else {
                    binding.inputNewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    binding.newPwdEye.setImageResource(R.mipmap.d_public_password_hide);
                    isPasswordText = true;
                }
                binding.inputNewPwd.requestFocus();
                binding.inputNewPwd.setSelection(binding.inputNewPwd.getText()
                        .toString()
                        .length());
                binding.inputNewPwd.requestFocus();
            }
        });
        binding.showNewPwdToo.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Same toggle for the confirm field, with its own flag and icon.
                if (isPasswordTextToo) {
                    binding.inputNewPwdToo.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    binding.newPwdEyeToo.setImageResource(R.mipmap.d_public_password_show);
                    isPasswordTextToo = false;
                } else {
                    binding.inputNewPwdToo.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    binding.newPwdEyeToo.setImageResource(R.mipmap.d_public_password_hide);
                    isPasswordTextToo = true;
                }
                binding.inputNewPwdToo.requestFocus();
                binding.inputNewPwdToo.setSelection(binding.inputNewPwdToo.getText()
                        .toString()
                        .length());
                binding.inputNewPwdToo.requestFocus();
            }
        });


        binding.newPwdCibfurm.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                changePassByPhone();
            }
        });

    }

    private void changePassByPhone() {
        // Disabled before any checks so a second tap cannot start another submit. Each early
        // return and each failed reply turns the button back on.
        binding.newPwdCibfurm.setClickable(false);
        String newPwd = binding.inputNewPwd.getText().toString().trim();
        String newPwdToo = binding.inputNewPwdToo.getText().toString().trim();
        // newPwd is already trimmed, so input made only of spaces ends here with the intput_pwd
        // message.
        if (TextUtils.isEmpty(newPwd) || newPwd.length() == 0) {
            showToast(getResources().getString(R.string.intput_pwd));
            binding.newPwdCibfurm.setClickable(true);
            return;

        } else if (!CheckUtil.isPasswordFormat(newPwd)) {
            showToast(getResources().getString(R.string.wrong_pwd));
            binding.newPwdCibfurm.setClickable(true);
            return;
        } else if (!newPwd.equals(newPwdToo)) {
            showToast("两次输入密码不一致");
            binding.newPwdCibfurm.setClickable(true);
            return;
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("password", newPwd);
            map.put("verify_password", newPwdToo);
            // Both values go to the server, which can still reject them in its own reply.
            OkGoUtils.httpPostRequest(this, "ownerUser/modify/pwd", true, map, new GsonResponseHandler<ModifypwdBean>() {
                @Override
                public void onFailure(int statusCode, String error_msg) {
                    // Request or transport failure: the handler's message is shown and the button
                    // is re-enabled so the user can retry.
                    showToast(error_msg);
                    binding.newPwdCibfurm.setClickable(true);
                }

                @Override
                public void onSuccess(int statusCode, ModifypwdBean user) {
                    // A reply can arrive yet report isSuccess() false. In that case its message is
                    // shown and the form stays usable.
                    if (user.isSuccess()) {
                        showToast(user.getMsg());
                        // On success the button stays disabled, because the screen finishes right
                        // after.
                        Utils.memberExit(ResetPasswordActivity.this, "0");
                        finish();
                    } else {
                        showToast(user.getMsg());
                        binding.newPwdCibfurm.setClickable(true);
                    }
                }
            });


        }
    }


    @Override
    protected void initData() throws Exception {
        // Loads the bundled font from assets and applies it to loginTpmyTv.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/refresh.ttf");
        binding.loginTpmyTv.setTypeface(typeface);
    }
}
