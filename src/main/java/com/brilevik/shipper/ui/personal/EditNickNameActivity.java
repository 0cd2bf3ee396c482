/*
 * Lets the user change their nickname. The edit field is pre-filled from the "nickname" intent
 * extra, and the right-hand toolbar button sends the edited text in a PUT request to
 * "user/info/nickname". The activity closes only when the server reports success. A rejected
 * request or a transport failure shows a toast and leaves the screen open for another try.
 */
package com.brilevik.shipper.ui.personal;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.brilevik.shipper.R;
import com.brilevik.shipper.base.BaseActivity;
import com.brilevik.shipper.bean.BaseResponse;
import com.brilevik.shipper.databinding.ActivityEditNickNameBinding;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.SpUtil;

import java.util.HashMap;

public class EditNickNameActivity extends BaseActivity {

    private ActivityEditNickNameBinding binding;

    @Override
    protected ViewBinding getViewBinding() {
        // binding is assigned only here; initView, initData and editNickname all read it, so this
        // must run before them.
        binding = ActivityEditNickNameBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() throws Exception {
        int statusHeight = SpUtil.getInstance().getInt("statusbarhight");
        binding.statusBarLl.getLayoutParams().height = statusHeight;

        binding.statusBarLl.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.toolBar.toolbarBg.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.toolBar.toolbarTitle.setText("更改昵称");

        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });

        // The right-hand toolbar button becomes the submit action, and its label view is made
        // visible separately from the button itself.
        binding.toolBar.toolbarRightBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarRightBtnTv.setText("完成");
        binding.toolBar.toolbarRightBtnTv.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarRightBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                editNickname();
            }
        });

        // The font is loaded from the app's assets each time the view is set up, and it is applied
        // only to tpmyTv.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/refresh.ttf");
        binding.tpmyTv.setTypeface(typeface);

    }

    @Override
    protected void initData() throws Exception {
        // If the extra is missing, getStringExtra returns null and the field starts empty.
        String nickname_value = getIntent().getStringExtra("nickname");
        binding.nicknaleEdt.setText(nickname_value);
    }

    /**
     * 保存新的昵称
     */
    private void editNickname() {
        // Only a completely empty field is rejected; the text is not trimmed, so it is sent
        // exactly as typed.
        if (TextUtils.isEmpty(binding.nicknaleEdt.getText().toString())) {
            showToast("请输入昵称");
            return;
        }

        HashMap<String, Object> sendData = new HashMap<>();
        sendData.put("nickname", binding.nicknaleEdt.getText().toString());
        OkGoUtils.httpPutRequest(this, "user/info/nickname", true, sendData, new GsonResponseHandler<BaseResponse>() {
            @Override
            public void onSuccess(int statusCode, BaseResponse bean) {
                // A reply that arrives but reports failure is kept apart from a transport error:
                // both show a message, but only success closes the screen.
                if (bean.isSuccess()) {
                    showToast(bean.getMsg());
                    finish();
                } else {
                    showToast(bean.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                showToast(error_msg);
            }
        });
    }

}
