/*
 * Shows and edits the signed-in user's profile: avatar, nickname, phone, WeChat binding and
 * real-name certificate details. Locally stored values from SpUtil fill the page first. Each
 * onResume then fetches the certificate data from the server, and a list of preset avatars is
 * fetched once. The avatar can be changed three ways. A camera photo or album image goes through a
 * permission step, then ImageSelector, then onActivityResult, and is uploaded as a file. A preset
 * picture picked from the in-page grid is sent to the server by URL instead.
 */
package com.brilevik.shipper.ui.mine;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.permissionx.guolindev.PermissionX;
import com.brilevik.shipper.R;
import com.brilevik.shipper.adapter.FaceDataAdapter;
import com.brilevik.shipper.base.BaseActivity;
import com.brilevik.shipper.bean.FaceBean;
import com.brilevik.shipper.bean.UploadHeadImageBean;
import com.brilevik.shipper.bean.UserCertificateBean;
import com.brilevik.shipper.databinding.ActivityPersonalDataNewBinding;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.listener.OnSelectFaceDataItemClickListener;
import com.brilevik.shipper.ui.personal.EditPhoneActivity;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.LoadingUtils;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.Utils;
import com.brilevik.shipper.utils.layoutmanger.GridSpacingItemDecoration;
import com.brilevik.shipper.wxapi.WeChatLoginUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// 个人资料
public class PersonalDataNewActivity extends BaseActivity {
    /**
     * Assigned only in getViewBinding, so initView, initData and every click or network callback
     * depend on that call having happened first.
     */
    private ActivityPersonalDataNewBinding binding;
    private FaceDataAdapter mFaceDataAdapter;
    /**
     * The same list instance is handed to the adapter in initView, which is why getFaceData
     * refills it in place instead of assigning a new list.
     */
    private List<FaceBean.DataDTO> faceData = new ArrayList<>();

    /**
     * One listener serves every clickable view on the page and dispatches on the view id; ids
     * without a case are ignored.
     */
    View.OnClickListener clickListener = new CustomClickListener() {
        @Override
        protected void onSingleClick(View v) {
            switch (v.getId()) {
                // 上传头像
                case R.id.personal_head_rl:
                    checkPermissionAndTakePhoto();
                    break;
                // 返回上一页
                case R.id.toolbar_exit_btn:
                    finish();
                    break;

                // 认证
                case R.id.personal_authentication_tv:
                // 查看证件信息
                case R.id.personal_see_idcard_tv:
                    // 上传身份证
                case R.id.personal_idcard_upload_tv_btn:
                    // Three different entry points fall through to the same certificate screen
                    // with the same argument "1", so authenticating, viewing and uploading all
                    // open it the same way.
                    IdentificationCardActivity.startActivtiy(PersonalDataNewActivity.this, "1");
                    break;

                // 修改手机号
                case R.id.personal_change_phonenum_tv:
                    startActivity(new Intent(PersonalDataNewActivity.this, EditPhoneActivity.class));
                    break;
                // 修改微信
                case R.id.personal_wechatid_arrow_rl:
                    // The "wechat_bind" argument is passed to the WeChat auth request so binding
                    // can be told apart from a login; the result is not handled here, but the
                    // onResume refresh rereads wxapp_name.
                    new WeChatLoginUtils(PersonalDataNewActivity.this).sendWeChatAuthRequest("wechat_bind");
                    break;

                // Hides the preset-avatar grid and its dimmed background together; the two are
                // always shown and hidden as a pair.
                case R.id.cancel_heagimg_dialog_tv_btn:
                    binding.systemPicLl.setVisibility(View.GONE);
                    binding.blackTranBgView.setVisibility(View.GONE);
                    break;
            }
        }
    };

    @Override
    protected ViewBinding getViewBinding() {
        // Inflating here and keeping the reference is what lets the rest of the class reach views
        // without findViewById.
        binding = ActivityPersonalDataNewBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() throws Exception {
        // Sizes the fake status-bar strip from a stored height, falling back to 75 when
        // "statusbarhight" was never saved.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);

        binding.toolbarInclude.toolbarTitle.setText("个人资料");
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(clickListener);

        binding.personalSeeIdcardTv.setOnClickListener(clickListener);  // 查看证件信息
        binding.personalIdcardUploadTvBtn.setOnClickListener(clickListener);    // 上传身份证
        binding.personalHeadRl.setOnClickListener(clickListener);   // 更改头像
        // This button closes the in-page preset-avatar overlay opened from the bottom dialog.
        binding.cancelHeagimgDialogTvBtn.setOnClickListener(clickListener);
        binding.personalChangePhonenumTv.setOnClickListener(clickListener);
        binding.personalWechatidArrowRl.setOnClickListener(clickListener);

        binding.personalAuthenticationTv.setOnClickListener(clickListener);


        // Four columns; the spacing decoration is given the same column count so its spacing
        // matches the layout.
        binding.systemPicturesRv.setLayoutManager(new GridLayoutManager(this, 4));
        binding.systemPicturesRv.addItemDecoration(new GridSpacingItemDecoration(this, 4, 15, true));
        mFaceDataAdapter = new FaceDataAdapter(this, faceData);
        binding.systemPicturesRv.setAdapter(mFaceDataAdapter);

        // Tapping a preset avatar sends its URL straight to the server; no file upload happens on
        // this path.
        mFaceDataAdapter.setOnSelectFaceDataItemClickListener(new OnSelectFaceDataItemClickListener() {
            @Override
            public void itemClick(Context mContext, int postion, String url) {
                uploadSystemFaceData(url);
            }
        });
    }

    @Override
    protected void initData() throws Exception {
        RequestOptions options = new RequestOptions();
        // Disk caching is on and a placeholder is shown when the stored URL is empty or fails to
        // load.
        options.diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).error(R.mipmap.placeholder_member);
        Glide.with(this).load(SpUtil.getInstance().getString("headimg")).apply(options).into(binding.personalHeadImg);

        // 名字
        binding.personalNameTv.setText(SpUtil.getInstance().getString("nickname"));

        binding.personalPhonenumTv.setText(SpUtil.getInstance().getString("phone"));

        // Only the value 1 hides the upload button here; the certificate callback later uses any
        // nonzero value and sets the visibility again when it succeeds.
        if (SpUtil.getInstance().getInt("authentication") == 1) {   // 认证了
            binding.personalIdcardUploadTvBtn.setVisibility(View.GONE);
        } else {
            binding.personalIdcardUploadTvBtn.setVisibility(View.VISIBLE);
        }
        // Preset avatars are loaded once per screen creation, unlike the certificate data, which
        // is loaded on every resume.
        getFaceData();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs each time the page becomes visible, so returning from the certificate, phone or
        // WeChat screens refreshes what is shown.
        getUserCertificateData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000001 is the request code passed to ImageSelector in takephotoORGallery; both selector
        // paths use it.
        if (requestCode == 1000001) {
            if (data != null) {
                //获取选择器返回的数据
                ArrayList<String> images = data.getStringArrayListExtra("select_result");
                // Only the first path is uploaded. A cancelled selection gives null data or an
                // empty list, and nothing happens.
                if (images != null && images.size() > 0) {
                    uploadFaceData(images.get(0));
                }
            }
        }
    }

    // 获取实名认证信息
    private void getUserCertificateData() {
        // The loading indicator is dismissed in both callbacks, so every request ends by clearing
        // it.
        LoadingUtils.show(PersonalDataNewActivity.this, "");
        HashMap<String, Object> params = new HashMap<>();
        OkGoUtils.httpGetRequest(PersonalDataNewActivity.this, "ownerUser/authentication/data", true, params, new GsonResponseHandler<UserCertificateBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                LoadingUtils.dismiss();
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, UserCertificateBean response) {
                LoadingUtils.dismiss();
                // When isSuccess is false, nothing on screen changes and no message is shown.
                if (response.isSuccess()) {
                    // 是否显示实名信息
                    if (SpUtil.getInstance().getInt("authentication") != 0) {  // 已上传
                        binding.personalSeeIdcardTv.setText("查看证件信息");
                        binding.personalSeeIdcardTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                        binding.idCardInfoLl.setVisibility(View.VISIBLE);
                        binding.personalIdcardNameTv.setText(response.getData().getRealname());
                        binding.personalIdcardNumTv.setText(response.getData().getId_card());
                        binding.personalIdcardUploadTvBtn.setText("重新上传");
                        // The button text is set to "重新上传" but the button is hidden in the same
                        // branch, so the new text is not visible until something shows the button
                        // again.
                        binding.personalIdcardUploadTvBtn.setVisibility(View.GONE);
                    } else {
                        binding.personalSeeIdcardTv.setText("未上传");
                        binding.personalSeeIdcardTv.setTextColor(getResources().getColor(R.color.color_grey_43));
                        binding.idCardInfoLl.setVisibility(View.GONE);
                        binding.personalIdcardUploadTvBtn.setText("上传");
                        binding.personalIdcardUploadTvBtn.setVisibility(View.VISIBLE);
                    }

                    // SP
                    SpUtil.getInstance().putString("id_card_front", response.getData().getFront());
                    SpUtil.getInstance().putString("id_card_verso", response.getData().getVerso());
                    SpUtil.getInstance().putString("real_name", response.getData().getRealname());
                    SpUtil.getInstance().putString("id_card_number", response.getData().getId_card());

                    SpUtil.getInstance().putString("wxapp_name", response.getData().getWxapp_name());
                    // An empty or null wxapp_name shows the "点击绑定" prompt. Otherwise the name just
                    // written to SpUtil is read back and shown.
                    if (!TextUtils.isEmpty(response.getData().getWxapp_name()))
                        binding.personalWechatidArrowTv.setText(SpUtil.getInstance().getString("wxapp_name"));
                    else
                        binding.personalWechatidArrowTv.setText("点击绑定");
                }
            }
        });
    }

    // 上传头像图片
    private void uploadFaceData(String fileUrl) {
        // The path comes from the image selector. The file is wrapped in a one-element list
        // because the upload helper takes a list of files.
        File file = new File(fileUrl);
        ArrayList<File> files = new ArrayList<>();
        files.add(file);

        LoadingUtils.show(PersonalDataNewActivity.this, "");
        HashMap<String, Object> params = new HashMap<>();
        // The image is sent as a multipart part named "file" with no other parameters.
        OkGoUtils.httpUploadRequest(PersonalDataNewActivity.this, "ownerUser/upload/avatar", true, params, "file", files, new GsonResponseHandler<UploadHeadImageBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                LoadingUtils.dismiss();
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, UploadHeadImageBean response) {
                LoadingUtils.dismiss();
                // The server message is toasted whether or not the upload succeeded.
                Utils.showToast(response.getMsg());
                if (response.isSuccess()) {
                    RequestOptions options = new RequestOptions();
                    options.diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).error(R.mipmap.placeholder_member);
                    // The avatar is reloaded from the URL the server returns in the response, not
                    // from the local file.
                    Glide.with(PersonalDataNewActivity.this).load(response.getData().getFace()).apply(options).into(binding.personalHeadImg);
                }
            }
        });
    }

    // 获取系统里配置的头像
    private void getFaceData() {
        // Unlike the other requests, no loading indicator is shown here; a failure only shows a
        // toast.
        HashMap<String, Object> params = new HashMap<>();
        OkGoUtils.httpGetRequest(PersonalDataNewActivity.this, "ownerUser/avatar/data", true, params, new GsonResponseHandler<FaceBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, FaceBean response) {
                if (response.isSuccess()) {
                    // Clearing before addAll means a repeated fetch replaces the grid contents
                    // instead of appending duplicates.
                    faceData.clear();
                    faceData.addAll(response.getData());
                    mFaceDataAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Sets the avatar to a preset picture by sending its URL under "avatar" in a PUT request, then
     * reloads the header image from that same URL when the server reports success.
     */
    private void uploadSystemFaceData(final String url) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("avatar",url);
        LoadingUtils.show(PersonalDataNewActivity.this, "");
        OkGoUtils.httpPutRequest(PersonalDataNewActivity.this, "ownerUser/modify/avatar", true, params, new GsonResponseHandler<UploadHeadImageBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                LoadingUtils.dismiss();
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, UploadHeadImageBean response) {
                LoadingUtils.dismiss();
                Utils.showToast(response.getMsg());
                if (response.isSuccess()) {
                    RequestOptions options = new RequestOptions();
                    options.diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).error(R.mipmap.placeholder_member);
                    // The passed URL is used directly because the picture already exists on the
                    // server.
                    Glide.with(PersonalDataNewActivity.this).load(url).apply(options).into(binding.personalHeadImg);
                }
            }
        });
        // The overlay is hidden right away, before the request finishes, so it closes even if the
        // request later fails.
        binding.blackTranBgView.setVisibility(View.GONE);
        binding.systemPicLl.setVisibility(View.GONE);
    }


    private void checkPermissionAndTakePhoto() {
        // Type codes: 1 means camera and 2 means album. getCameraPremisses and takephotoORGallery
        // compare against these values.
        int photo = 1;
        int gallery = 2;
        showBottomDialog(new OnBottomDialogClick() {
            @Override
            public void dialogInnerUp() {
                getCameraPremisses(photo);
            }

            @Override
            public void dialogInnerDown() {
                getCameraPremisses(gallery);
            }
        });
    }

    // 获取权限
    private void getCameraPremisses(int type) {
        // 如果已有拍照或相册的权限
        if ((type == 1 && ContextCompat.checkSelfPermission(PersonalDataNewActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) ||
                (type == 2 && ContextCompat.checkSelfPermission(PersonalDataNewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(PersonalDataNewActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            // Permissions are already granted, so the app's explanation dialog is skipped. For the
            // album, both storage permissions must be granted.
            takephotoORGallery(type);
        } else {    // 如果没有权限 那么弹出提示框
            // Shows the app's own explanation first, and the system request follows only after the
            // user confirms. Choosing back does nothing, so the flow simply stops.
            Utils.showCommPermissionDialog(PersonalDataNewActivity.this, getResources().getString(R.string.permission_to_modify_personalinfo_publish), "", new Utils.OnDialogClick() {
                @Override
                public void dialogInnerSure() {
                    takephotoORGallery(type);
                }

                @Override
                public void dialogInnerBack() {

                }
            });
        }

    }

    // 拍照或从相册选择
    private void takephotoORGallery(int type) {
        // Any type other than 1 takes the album branch.
        if (type == 1) {
            PermissionX.init(PersonalDataNewActivity.this)
                    .permissions(Manifest.permission.CAMERA)
                    .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                    .onForwardToSettings((scope, deniedList) -> {
                        // When permissions are permanently denied, PermissionX offers to send the
                        // user to system settings with the same explanation text.
                        scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.permission_to_modify_personalinfo_publish), "确定", "取消");
                    })
                    .request((allGranted, grantedList, deniedList) -> {
                        if (allGranted) {
                            // The camera path opens the selector in take-photo-only mode. If any
                            // permission is denied, the selector never opens.
                            ImageSelector.builder()
                                    .onlyTakePhoto(true)
                                    .start(PersonalDataNewActivity.this, 1000001);
                        }
                    });
        } else {
            PermissionX.init(PersonalDataNewActivity.this)
                    .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                    .onForwardToSettings((scope, deniedList) -> {
                        scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.permission_to_modify_personalinfo_publish), "确定", "取消");
                    })
                    .request((allGranted, grantedList, deniedList) -> {
                        if (allGranted) {
                            // The album path allows one image, offers the camera inside the
                            // picker, allows preview and crops to a 1.0 ratio, which makes the
                            // result square.
                            ImageSelector.builder()
                                    .useCamera(true)
                                    .setSingle(true)
                                    .setCropRatio(1.0f)
                                    .canPreview(true)
                                    .start(PersonalDataNewActivity.this, 1000001);
                        }
                    });
        }
    }

    // 底部弹窗
    private void showBottomDialog(OnBottomDialogClick onBottomlick) {
        //1、使用Dialog、设置style
        final Dialog dialog = new Dialog(this, R.style.Translucent_NoTitle);
        //2、设置布局
        View view = getLayoutInflater().inflate(R.layout.photo_bottom_dialog, null);
        // The three options and cancel come from the shared photo_bottom_dialog layout.
        TextView xiangji = view.findViewById(R.id.taking_pictures);
        TextView xiangce = view.findViewById(R.id.choose_album);
        TextView btn_cancel = view.findViewById(R.id.cancel);

        TextView system_pictures_tv = view.findViewById(R.id.system_pictures);
        // The preset-pictures row is made visible explicitly for this screen, which is where it is
        // used.
        view.findViewById(R.id.system_dialog_pic_ll).setVisibility(View.VISIBLE);
        system_pictures_tv.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This option opens the in-page grid instead of a picker, so no permission
                        // check is involved.
                        binding.systemPicLl.setVisibility(View.VISIBLE);
                        binding.blackTranBgView.setVisibility(View.VISIBLE);
                        dialog.dismiss();
                    }
                });
        xiangji.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is dismissed before the callback, so any permission dialog
                        // the callback opens does not appear beneath it.
                        dialog.dismiss();
                        onBottomlick.dialogInnerUp();
                    }
                });

        xiangce.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        onBottomlick.dialogInnerDown();
                    }
                });

        btn_cancel.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

        // Setting the gravity before showing keeps the dialog anchored to the bottom edge.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setContentView(view);

        // The width is changed after show(), which then stretches the shown dialog to full screen
        // width.
        dialog.show();

        Display display = PersonalDataNewActivity.this.getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Uses the display width so the sheet spans the whole screen edge to edge.
        params.width = display.getWidth();//手机窗口屏幕的宽
        dialog.getWindow().setAttributes(params);
    }


    /**
     * Callback for the bottom dialog's two main options; the caller decides what each one does.
     */
    public interface OnBottomDialogClick {

        /**
         * Called after the take-photo option is tapped and the dialog has been dismissed.
         */
        void dialogInnerUp();

        /**
         * Called after the choose-from-album option is tapped and the dialog has been dismissed.
         */
        void dialogInnerDown();
    }

}
