/*
 * Lets the user set a new password by typing it twice and posting both copies to the server.
 * initView wires up four things: the toolbar exit, two text watchers that keep the confirm button
 * enabled only while both fields hold text, two eye toggles that switch each field between masked
 * and visible entry, and the confirm click that runs changePassByPhone. changePassByPhone
 * validates the input locally, then posts to ownerUser/modify/pwd and closes the screen when the
 * reply reports success. getViewBinding sets the binding field that every other method reads, so
 * it has to run before initView and initData.
 */
package com.brilevik.shipper.ui.login;

import android.graphics.Typeface;
import android.text.Editable;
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

import java.util.HashMap;

public class EditPasswordActivity extends BaseActivity {

    private ActivityResetPasswordBinding binding;
    /**
     * True while the new-password field shows the hide icon; each eye tap flips it and applies the
     * input type and icon for the other state.
     */
    private boolean isPasswordText = true;
    /**
     * Same toggle state as isPasswordText, but for the confirm field.
     */
    private boolean isPasswordTextToo = true;

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityResetPasswordBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() throws Exception {
        // Sizes the spacer view to the height stored in SpUtil under the key "statusbarhight".
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight");

        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });
        TextView title = findViewById(R.id.toolbar_title);
        binding.toolBar.toolbarTitle.setText("修改密码");

        binding.inputNewPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s already holds the updated text, so the button turns on only when both fields
                // have at least one character. For example, typing "a" here while the confirm
                // field is empty keeps the faded background and leaves the button unclickable. Raw
                // length is tested, so spaces count here even though changePassByPhone trims them.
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
                // Mirror of the check on inputNewPwd, so editing either field re-evaluates the
                // same condition.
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
            protected void onSingleClick(View view) {
                if (isPasswordText) {
                    // Uses the input type paired with the open-eye icon; the else branch restores
                    // the type paired with the closed-eye icon.
                    binding.inputNewPwd.setInputType(0x00000090);
                    binding.newPwdEye.setImageResource(R.mipmap.d_public_password_show);
                    isPasswordText = false;
                } else {
                    binding.inputNewPwd.setInputType(0x00000081);
                    binding.newPwdEye.setImageResource(R.mipmap.d_public_password_hide);
                    isPasswordText = true;
                }
                // After the mode change, focus is requested and the caret is placed after the last
                // character, so typing continues at the end of the text.
                binding.inputNewPwd.requestFocus();
                binding.inputNewPwd.setSelection(binding.inputNewPwd.getText().toString().length());
                binding.inputNewPwd.requestFocus();
            }
        });
        binding.showNewPwdToo.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (isPasswordTextToo) {
                    binding.inputNewPwdToo.setInputType(0x00000090);
                    binding.newPwdEyeToo.setImageResource(R.mipmap.d_public_password_show);
                    isPasswordTextToo = false;
                } else {
                    binding.inputNewPwdToo.setInputType(0x00000081);
                    binding.newPwdEyeToo.setImageResource(R.mipmap.d_public_password_hide);
                    isPasswordTextToo = true;
                }
                // Same refocus and caret-to-end step as for the first field.
                binding.inputNewPwdToo.requestFocus();
                binding.inputNewPwdToo.setSelection(binding.inputNewPwdToo.getText().toString().length());
                binding.inputNewPwdToo.requestFocus();
            }
        });

        binding.newPwdCibfurm.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                changePassByPhone();
            }
        });

    }

    private void changePassByPhone() {
        // Disabled first so a second tap cannot start another request; each validation failure and
        // the network-failure callback turn it back on.
        binding.newPwdCibfurm.setClickable(false);
        String pwd = binding.inputNewPwd.getText().toString().trim();
        String pwdToo = binding.inputNewPwdToo.getText().toString().trim();
        // The values are trimmed, so a field of only spaces counts as empty here even though the
        // watcher enabled the button. The isEmpty and length checks test the same condition.
        if (TextUtils.isEmpty(pwd) || pwd.length() == 0) {
            showToast(getResources().getString(R.string.intput_pwd));
            binding.newPwdCibfurm.setClickable(true);
        } else if (!CheckUtil.isPasswordFormat(pwd)) {
            showToast(getResources().getString(R.string.wrong_pwd));
            binding.newPwdCibfurm.setClickable(true);
        } else if (!pwd.equals(pwdToo)) {
            showToast("两次输入密码不一致");
            binding.newPwdCibfurm.setClickable(true);
        } else {
            // Both copies are sent, as password and verify_password.
            HashMap<String, Object> map = new HashMap<>();
            map.put("password", pwd);
            map.put("verify_password", pwdToo);
            OkGoUtils.httpPostRequest(this, "ownerUser/modify/pwd", true, map, new GsonResponseHandler<ModifypwdBean>() {
                @Override
                public void onFailure(int statusCode, String msg) {
                    showToast(msg);
                    binding.newPwdCibfurm.setClickable(true);
                }

                @Override
                public void onSuccess(int statusCode, ModifypwdBean response) {
                    // Shows the server message in both branches; only a successful reply closes
                    // this screen.
                    if (response.isSuccess()) {
                        showToast(response.getMsg());
                        finish();
                    } else {
                        showToast(response.getMsg());
                    }
                }
            });
        }
    }

    @Override
    protected void initData() throws Exception {
        // Loads a font from the app assets and applies it to loginTpmyTv.
        Typeface fontFace = Typeface.createFromAsset(getAssets(), "fonts/refresh.ttf");
        binding.loginTpmyTv.setTypeface(fontFace);
    }
}
