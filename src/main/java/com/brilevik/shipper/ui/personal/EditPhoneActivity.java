/*
 * Changes the account phone number in two steps. sendSms validates the typed number and posts it
 * to "login/sendLoginSms", and once the server accepts it a countdown of roughly a minute starts
 * on the code button. modifyPhoneData then sends the number and the typed code in a PUT to
 * "owneruser/modify/phone". A text watcher on the code field switches the next button between an
 * enabled and a dimmed look as the field fills or empties. Server-side rejections from either
 * request are shown in a modal dialog and transport failures as toasts, and the shared timer is
 * cancelled in onDestroy.
 */
package com.brilevik.shipper.ui.personal;

import android.app.Activity;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.brilevik.shipper.R;
import com.brilevik.shipper.base.BaseActivity;
import com.brilevik.shipper.bean.ModifypwdBean;
import com.brilevik.shipper.bean.SendSmsBean;
import com.brilevik.shipper.databinding.ActivityEditPhoneBinding;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.utils.CheckUtil;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.LoadingUtils;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.Utils;

import java.util.HashMap;

public class EditPhoneActivity extends BaseActivity {

    private ActivityEditPhoneBinding binding;

    @Override
    protected ViewBinding getViewBinding() {
        // binding is assigned only here; every other method, including the timer callbacks, reads
        // it.
        binding = ActivityEditPhoneBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() throws Exception {
        int statusHeight = SpUtil.getInstance().getInt("statusbarhight");
        binding.statusBarLl.getLayoutParams().height = statusHeight;
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        binding.toolBar.toolbarTitle.setText("修改手机号");
        // The phone is trimmed before validation, so surrounding spaces never reach CheckUtil or
        // the request.
        binding.editPhoneCodeGetTv.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                sendSms(binding.editPhoneEt.getText().toString().trim());
            }
        });

        binding.editPhoneNextTv.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                modifyPhoneData();
            }
        });
    }

    @Override
    protected void initData() throws Exception {
        binding.editPhoneCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //验证码不为空时，设置“下一步”为可点击
                if (s.length() > 0 && binding.editPhoneCodeEt.getText().toString().length() > 0) {
                    // Typing one character, e.g. "1", gives length 1 and switches to the enabled
                    // background; deleting it back to length 0 restores the dimmed one and makes
                    // the button unclickable.
                    binding.editPhoneNextTv.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary_100dp);
                    binding.editPhoneNextTv.setClickable(true);
                } else {
                    binding.editPhoneNextTv.setBackgroundResource(R.drawable.corners_colorprimary02_colorprimary_100dp);
                    binding.editPhoneNextTv.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 点击“下一步”按钮的处理
     */
    private void modifyPhoneData() {
        // An empty or spaces-only code is stopped here even when the button is clickable, because
        // the code is trimmed before the check.
        if (TextUtils.isEmpty(binding.editPhoneCodeEt.getText().toString().trim())) {
            showToast("请输入验证码");
            return;
        }

        HashMap<String, Object> sendData = new HashMap<>();
        // The phone is read again at tap time, so the number sent is whatever the field holds now,
        // together with the code.
        sendData.put("phone", binding.editPhoneEt.getText().toString().trim());
        sendData.put("code", binding.editPhoneCodeEt.getText().toString().trim());
        // The loading indicator is dismissed in both callbacks, so every path that starts a
        // request also clears it.
        LoadingUtils.show(this, "");
        OkGoUtils.httpPutRequest(this, "owneruser/modify/phone", true, sendData, new GsonResponseHandler<ModifypwdBean>() {
            @Override
            public void onSuccess(int statusCode, ModifypwdBean bean) {
                LoadingUtils.dismiss();
                if (bean.isSuccess()) {
                    showToast(bean.getMsg());
                    // Utils.memberExit receives this activity and "0"; nothing else is done here
                    // after the call.
                    Utils.memberExit(EditPhoneActivity.this, "0");
                } else {
                    String msgStr = bean.getMsg();
                    // Each '=' in the server message becomes a line break, so "a=b" is shown on
                    // two lines in the dialog.
                    msgStr = msgStr.replace("=", "\n");
                    showCommonOneBtnTitleDialog(EditPhoneActivity.this, msgStr, new Utils.OnOneBtnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                        }
                    });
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
     * Counts down 60400 ms in 1000 ms steps. The first tick reports about 60400 ms, which integer
     * division shows as 60, and each later tick lowers the number by one down to 1 before onFinish
     * restores the label.
     */
    private CountDownTimer timer = new CountDownTimer(60400, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            binding.editPhoneCodeGetTv.setText(String.format(getString(R.string.phone_code_button_count_down), millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            binding.editPhoneCodeGetTv.setClickable(true);
            binding.editPhoneCodeGetTv.setText(R.string.get_code);
        }
    };

    /**
     * 发送手机验证码
     */
    private void sendSms(String phoneStr) {
        // The button is disabled for the whole validation and request. Each early return and both
        // callbacks re-enable it, so repeated taps are ignored while a request is pending.
        binding.editPhoneCodeGetTv.setClickable(false);
        if (TextUtils.isEmpty(phoneStr)) {
            showToast("请输入手机号");
            binding.editPhoneCodeGetTv.setClickable(true);
            return;
        }
        // CheckUtil.isMobileNO decides which number format is accepted; a non-empty number that it
        // rejects gets its own message.
        if (!CheckUtil.isMobileNO(phoneStr)) {
            showToast("请输入正确的手机号");
            binding.editPhoneCodeGetTv.setClickable(true);
            return;
        }
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("phone", phoneStr);

        OkGoUtils.httpPostRequest(this,"login/sendLoginSms", true, map, new GsonResponseHandler<SendSmsBean>() {
            @Override
            public void onSuccess(int statusCode, SendSmsBean bean) {
                binding.editPhoneCodeGetTv.setClickable(true);
                if (bean.isSuccess()) {
                    // The countdown starts only when the server reports that the code was sent; a
                    // failed send leaves the label unchanged.
                    timer.start();
                    showToast("验证码发送成功！请注意查收！");
                } else {
                    String msgStr = bean.getMsg();
                    // A rejected code request gets the same '='-to-line-break message handling as
                    // in modifyPhoneData.
                    msgStr = msgStr.replace("=", "\n");
                    showCommonOneBtnTitleDialog(EditPhoneActivity.this, msgStr, new Utils.OnOneBtnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                        }
                    });
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                showToast(error_msg);
                binding.editPhoneCodeGetTv.setClickable(true);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks, so they no longer update the views of a destroyed
        // screen.
        timer.cancel();
        timer = null;
    }

    /**
     * Shows a modal message dialog that neither the back key nor a tap outside can dismiss. It
     * closes only through close_rl, which just cancels it, or through ok_button, which first calls
     * listener.dialogInnerSure().
     */
    public void showCommonOneBtnTitleDialog(Activity activity, String str, Utils.OnOneBtnDialogClick listener) {
        final Dialog dialog = new Dialog(activity, R.style.Translucent_NoTitle);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_change_phone_msg_layout, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        TextView msgTv = view.findViewById(R.id.change_phone_msg_tv);

        msgTv.setText(str);

        view.findViewById(R.id.close_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        view.findViewById(R.id.ok_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.dialogInnerSure();
                dialog.cancel();
            }
        });
    }

}
