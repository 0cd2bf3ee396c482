/*
 * Runs the shipper identity check as two stages: the ID card images first, then a live face
 * verification. Tapping either card image sets mCardType, opens a camera-or-album chooser and gets
 * permissions, and the image that comes back is uploaded. getAuthenticationData then reloads the
 * server's card record and sets is_authentication, which gates the face step and the exit prompt.
 * The face step sends ZIMFacade meta info to the server for a certifyId, runs the SDK check, and
 * posts its result code back; on success it refreshes the cached user profile. The active card
 * side and the status are kept in fields across the asynchronous callbacks.
 */
package com.brilevik.shipper.ui.identityAuthentication;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.alipay.face.api.ZIMCallback;
import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.alipay.face.api.ZIMResponse;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ForwardScope;
import com.brilevik.shipper.R;
import com.brilevik.shipper.base.BaseActivity;
import com.brilevik.shipper.bean.AuthenticationDataBean;
import com.brilevik.shipper.bean.CertifyBean;
import com.brilevik.shipper.bean.CertifyResultBean;
import com.brilevik.shipper.bean.UploadCardBean;
import com.brilevik.shipper.bean.UserInfoBean;
import com.brilevik.shipper.databinding.ActivityIdentityAuthenticationBinding;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.LoadingUtils;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.Utils;
import com.wildma.idcardcamera.camera.IDCardCamera;
import com.wildma.idcardcamera.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 实名认证
 */
public class IdentityAuthenticationActivity extends BaseActivity {

    /**
     * Assigned in getViewBinding; initView, the upload callback and the data callback all read it,
     * so it must be set before any of them run.
     */
    private ActivityIdentityAuthenticationBinding binding;
    //1代表正面 ，2代表反面
    private int mCardType = 0;
    /**
     * Status from the server, changed only in getAuthenticationData. The face button starts only
     * when it equals 2, and the back key and toolbar exit skip the warning only when it equals 3.
     * It starts at 1, so both gates stay closed until the server reports otherwise.
     */
    private int is_authentication = 1;//3-认证成功

    @Override
    protected ViewBinding getViewBinding() {
        // The binding is kept in a field as well as returned, so the rest of the activity can
        // reach views without casting the ViewBinding.
        binding = ActivityIdentityAuthenticationBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() throws Exception {
        //沉浸式状态栏
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight");
        binding.statusBarLl.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        //标题
        binding.toolBar.toolbarBg.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Any status other than 3 asks for confirmation first, so a user with a partial
                // record is warned before leaving.
                if (is_authentication != 3) {
                    Utils.showCommonTitleDialog(IdentityAuthenticationActivity.this, false, "温馨提示",
                            "您还未认证成功！确定要退出吗？",
                            "退出", "继续", new Utils.OnDialogClick() {
                                // The confirm callback is left empty, so that button only closes
                                // the dialog and the user stays on the page. Only the back
                                // callback finishes the activity.
                                @Override
                                public void dialogInnerSure() {

                                }

                                @Override
                                public void dialogInnerBack() {
                                    finish();
                                }
                            });
                } else {
                    finish();
                }
            }
        });
        binding.toolBar.toolbarTitle.setText("货主身份认证");
        // The front image sets mCardType to 1 before the chooser opens. That field later picks the
        // camera frame in takephotoORGallery and the "type" sent by uploadCard, so it must be set
        // before either runs.
        binding.idcardRightSideImg.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                mCardType = 1;
                showBottomDialog(new OnBottomDialogClick() {
                    @Override
                    public void dialogInnerUp() {
                        // 1 means the ID camera and 2 means the album, matching the branches in
                        // takephotoORGallery.
                        getCameraPremisses(1);
                    }

                    @Override
                    public void dialogInnerDown() {
                        getCameraPremisses(2);
                    }
                });
            }
        });
        //人脸验证
        binding.faceAuthenticationTv.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Face verification needs status 2. Any other value, including the starting 1 or a
                // record with no card images, only shows a toast asking the user to complete the
                // ID information.
                if (is_authentication == 2) {
                    // The SDK returns its device and environment info as a JSON string. Gson turns
                    // it into a map whose entries become the POST parameters of the init request.
                    String metaInfos = ZIMFacade.getMetaInfos(IdentityAuthenticationActivity.this);
                    Gson gson = new Gson();
                    HashMap<String, Object> params = gson.fromJson(metaInfos, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    initRealPersonAuthentication(params);
                } else {
                    showToast("请完善身份证信息！");
                }
            }
        });
        // Mirrors the front handler, but uses mCardType 2 so the back-side camera frame, the
        // upload type and the reverse image view are chosen.
        binding.idcardReverseSideImg.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                mCardType = 2;
                showBottomDialog(new OnBottomDialogClick() {
                    @Override
                    public void dialogInnerUp() {
                        getCameraPremisses(1);
                    }

                    @Override
                    public void dialogInnerDown() {
                        getCameraPremisses(2);
                    }
                });
            }
        });
    }

    /**
     * 先检查相机权限请求
     */
    private void getCameraPremisses(int type) {
        // If all three permissions are already granted, the request goes straight through.
        // Otherwise an explanation dialog is shown first, and the system request is made only if
        // the user accepts it.
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            takephotoORGallery(type);
        } else {
            // Dismissing this dialog through its back callback does nothing, so no permission
            // request is made and no picker opens.
            Utils.showCommPermissionDialog(IdentityAuthenticationActivity.this, getResources().getString(R.string.permission_to_upload_certificate_picture_publish), "", new Utils.OnDialogClick() {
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

    /**
     * 请求拍照或者相册
     *
     * @param type
     */
    private void takephotoORGallery(int type) {
        // The same three permissions are requested again here even when they were already granted.
        // PermissionX then calls back right away, so both paths from getCameraPremisses reach the
        // same launch code.
        PermissionX.init(IdentityAuthenticationActivity.this)
                .permissions(
                        Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                .onForwardToSettings((ForwardScope scope, List<String> deniedList) -> {
                    // Used for permissions the user has blocked for good. The dialog offers to
                    // open the app settings page, reusing the same explanation string.
                    scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.permission_to_upload_certificate_picture_publish), "确定", "取消");
                })
                .request((allGranted, grantedList, deniedList) -> {
                    // If any permission is denied, nothing is launched and the user gets no
                    // message.
                    if (allGranted) {
                        // For the camera, mCardType picks the front or back frame; for example, a
                        // tap on the reverse image gives mCardType 2, so TYPE_IDCARD_BACK opens.
                        // Any mCardType other than 1 gives the back frame.
                        if (type == 1) {
                            if (mCardType == 1) {
                                IDCardCamera.create(IdentityAuthenticationActivity.this).openCamera(IDCardCamera.TYPE_IDCARD_FRONT);
                            } else {
                                IDCardCamera.create(IdentityAuthenticationActivity.this).openCamera(IDCardCamera.TYPE_IDCARD_BACK);
                            }
                        } else {
                            if (type == 2) {
                                // The album picker returns one image with in-picker camera turned
                                // off and a 1:1 crop. Its result comes back under request code
                                // 1000001, which onActivityResult checks.
                                ImageSelector.builder().useCamera(false).setSingle(true).setCropRatio(1.0f).canPreview(true).start(IdentityAuthenticationActivity.this, 1000001);
                            }
                        }
                    }

                });
    }

    /**
     * 统一的人脸认证接口
     * App统一接口(初始化接口)
     *
     * @param params
     */
    private void initRealPersonAuthentication(HashMap<String, Object> params) {
        // The loading view is dismissed in both callbacks. The SDK verify call is started only
        // after that, so the spinner does not cover the SDK screen.
        LoadingUtils.show(IdentityAuthenticationActivity.this, "");
        OkGoUtils.httpPostRequest(IdentityAuthenticationActivity.this, "user/initRealPersonAuthentication", true,
                params, new GsonResponseHandler<CertifyBean>() {

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        showToast(msg);
                        LoadingUtils.dismiss();
                    }

                    @Override
                    public void onSuccess(int statusCode, CertifyBean bean) {
                        LoadingUtils.dismiss();
                        // A non-success business result shows the server message and starts no SDK
                        // check.
                        if (bean.isSuccess()) {
                            // The certifyId issued by the server ties the SDK session to the later
                            // result query. It is captured so the callback can pass it to
                            // getRealPersonAuthenticationResult.
                            String certifyId = bean.getData().isCertifyId();
                            // 在发起认证的 Activity 中调用以下代码
                            ZIMFacade zimFacade = ZIMFacadeBuilder.create(IdentityAuthenticationActivity.this);
                            // The SDK runs the face check and reports through ZIMCallback. The
                            // numeric response code is forwarded as a string whatever it is, so
                            // the server decides pass or fail and not the client.
                            zimFacade.verify(certifyId, false, null, new ZIMCallback() {
                                @Override
                                public boolean response(ZIMResponse zimResponse) {
                                    // call getRealPersonAuthenticationResult
                                    getRealPersonAuthenticationResult(certifyId, String.valueOf(zimResponse.code));
                                    // Returning true reports to the SDK that the response has been
                                    // handled.
                                    return true;
                                }
                            });
                        } else {
                            showToast(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * 认证结果
     *
     * @param certifyId
     * @param code
     */
    private void getRealPersonAuthenticationResult(String certifyId, String code) {
        LoadingUtils.show(IdentityAuthenticationActivity.this, "");
        HashMap<String, Object> params = new HashMap<>();
        // Both values are needed: certifyId names the session from the init call and code is the
        // SDK outcome.
        params.put("certifyId", certifyId);
        params.put("code", code);
        OkGoUtils.httpPostRequest(IdentityAuthenticationActivity.this, "user/getRealPersonAuthenticationResult", true,
                params, new GsonResponseHandler<CertifyResultBean>() {
                    @Override
                    public void onFailure(int statusCode, String msg) {
                        showToast(msg);
                        LoadingUtils.dismiss();
                    }

                    @Override
                    public void onSuccess(int statusCode, CertifyResultBean bean) {
                        LoadingUtils.dismiss();
                        if (bean.isSuccess()) {
                            // Runs in parallel with the dialog below, so cached profile data such
                            // as points and membership is refreshed while the user reads the
                            // message.
                            getUserInfoData();
                            Utils.showCommonOneBtnTitleDialog(IdentityAuthenticationActivity.this,
                                    false, "温馨提示", "您已经认证成功！",
                                    "我知道了", new Utils.OnOneBtnDialogClick() {
                                        @Override
                                        public void dialogInnerSure() {
                                            finish();
                                        }
                                    });
                            // A plain broadcast with this action string tells other registered
                            // receivers to show their points dialog. It is sent only on a
                            // successful result.
                            Intent intent = new Intent("tpmy_showpointdialog.action");
                            sendBroadcast(intent);
                        } else {
                            // A failed result shows the server's message in a one-button dialog,
                            // and pressing it also closes the activity. The user must reopen the
                            // screen to try again.
                            Utils.showCommonOneBtnTitleDialog(IdentityAuthenticationActivity.this,
                                    false, "温馨提示", bean.getMsg(),
                                    "我知道了", new Utils.OnOneBtnDialogClick() {
                                        @Override
                                        public void dialogInnerSure() {
                                            finish();
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * Fetches the user profile and writes it into SpUtil for other screens to read. A non-success
     * response is ignored without a toast, so the previous cached values remain.
     */
    private void getUserInfoData() {
        LoadingUtils.show(IdentityAuthenticationActivity.this, "");
        OkGoUtils.httpGetRequest(IdentityAuthenticationActivity.this, "user/info", true,
                new HashMap<>(), new GsonResponseHandler<UserInfoBean>() {
                    @Override
                    public void onFailure(int statusCode, String msg) {
                        LoadingUtils.dismiss();
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, UserInfoBean bean) {
                        LoadingUtils.dismiss();
                        if (bean.isSuccess()) {
                            // Each key is overwritten from the fresh profile. Any missing field is
                            // written exactly as the bean returns it.
                            SpUtil.getInstance().putString("headimg", bean.getData().getFace());
                            SpUtil.getInstance().putBoolean("had_consumption", bean.getData().isHad_consumption());
                            SpUtil.getInstance().putBoolean("is_carry_member", bean.getData().isCarry_member());
                            SpUtil.getInstance().putString("vip_end_time", bean.getData().getVip_end_time());
                            SpUtil.getInstance().putString("nickname", bean.getData().getNickname());
                            SpUtil.getInstance().putInt("is_member", bean.getData().getType());
                            // The nickname and phone are also written under the publishing keys,
                            // overwriting any name or phone that uploadCard stored from the card.
                            SpUtil.getInstance().putString("publishusername", bean.getData().getNickname());
                            SpUtil.getInstance().putString("publishphone", bean.getData().getPhone());
                            int scorevalue = bean.getData().getIntegral();
                            SpUtil.getInstance().putInt("point", scorevalue);
                            SpUtil.getInstance().putString("phone", bean.getData().getPhone());
                        }
                    }
                });
    }

    /**
     * A request-code callback from the base activity. Code 2 opens the chooser with the front
     * camera frame and code 3 with the back frame, but mCardType is not changed here.
     */
    @Override
    public void permissionSuccess(int requestCode) {
        super.permissionSuccess(requestCode);
        if (requestCode == 2) {
            showBottomDialog(new OnBottomDialogClick() {
                @Override
                public void dialogInnerUp() {
                    IDCardCamera.create(IdentityAuthenticationActivity.this).openCamera(IDCardCamera.TYPE_IDCARD_FRONT);
                }

                @Override
                public void dialogInnerDown() {
                    // The album option uses the same picker settings and request code 1000001 as
                    // takephotoORGallery, so onActivityResult handles both the same way.
                    ImageSelector.builder().useCamera(false).setSingle(true).setCropRatio(1.0f).canPreview(true).start(IdentityAuthenticationActivity.this, 1000001);
                }
            });
        } else if (requestCode == 3) {
            showBottomDialog(new OnBottomDialogClick() {
                @Override
                public void dialogInnerUp() {
                    IDCardCamera.create(IdentityAuthenticationActivity.this).openCamera(IDCardCamera.TYPE_IDCARD_BACK);
                }

                @Override
                public void dialogInnerDown() {
                    ImageSelector.builder().useCamera(false).setSingle(true).setCropRatio(1.0f).canPreview(true).start(IdentityAuthenticationActivity.this, 1000001);
                }
            });

        }
    }

    /**
     * 上传证件图片
     *
     * @param imgUrl
     */
    private void uploadCard(String imgUrl) {
        LoadingUtils.show(IdentityAuthenticationActivity.this, "");
        // The path is wrapped as a one-element file list, because the upload helper takes a list
        // and a form field name, here "file".
        final File file = new File(imgUrl);
        ArrayList<File> fileList = new ArrayList<>();
        fileList.add(file);
        HashMap<String, Object> param = new HashMap<>();
        // The server gets the card side as "1" or "2" from mCardType. That value must still match
        // the side the user tapped when the picker returns.
        param.put("type", String.valueOf(mCardType));
        // Multipart POST to the card upload endpoint. The loading view opened above is dismissed
        // in both callbacks.
        OkGoUtils.httpUploadRequest(IdentityAuthenticationActivity.this, "user/upload/card", true, param, "file",
                fileList, new GsonResponseHandler<UploadCardBean>() {
                    @Override
                    public void onFailure(int statusCode, String msg) {
                        LoadingUtils.dismiss();
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, UploadCardBean bean) {
                        LoadingUtils.dismiss();
                        if (bean.isSuccess()) {
                            // The local file is shown in the tapped view at once. An image that
                            // fails to load falls back to the blank front or back placeholder.
                            if (mCardType == 1) {
                                Glide.with(IdentityAuthenticationActivity.this).load(imgUrl)
                                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .skipMemoryCache(false).error(R.mipmap.certified_identification_front))
                                        .into(binding.idcardRightSideImg);
                            } else if (mCardType == 2) {
                                Glide.with(IdentityAuthenticationActivity.this).load(imgUrl)
                                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .skipMemoryCache(false).error(R.mipmap.certified_identification_back))
                                        .into(binding.idcardReverseSideImg);
                            }
                            // The name and phone read from the card are stored only when they are
                            // non-empty, so an empty field does not wipe an earlier value.
                            if (!TextUtils.isEmpty(bean.getData().getName())) {
                                SpUtil.getInstance().putString("publishusername", bean.getData().getName());
                            }
                            if (!TextUtils.isEmpty(bean.getData().getPhone())) {
                                SpUtil.getInstance().putString("publishphone", bean.getData().getPhone());
                            }
                            // Reloads the stored card data so the status and both images come from
                            // the server copy rather than the local file.
                            getAuthenticationData();
                        }
                        // The server message is shown whether or not the upload succeeded. The
                        // photo cache is then cleared in both cases, but not when the request
                        // itself fails and onFailure runs instead.
                        showToast(bean.getMsg());
                        //清空拍照或从相册获取的图片
                        FileUtils.clearCache(IdentityAuthenticationActivity.this);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //上传拍照
        if (resultCode == IDCardCamera.RESULT_CODE) {
            // Camera results are found by result code alone, without checking the request code,
            // and an empty path is skipped.
            String imgUrl = IDCardCamera.getImagePath(data);
            if (!TextUtils.isEmpty(imgUrl)) {
                uploadCard(imgUrl);
            }
        }
        //上传相册图片
        if (requestCode == 1000001) {
            // Album results are found by request code alone. If the user backs out, the intent is
            // null or the list is empty, and nothing is uploaded.
            if (data != null) {
                ArrayList<String> imgList = data.getStringArrayListExtra(
                        ImageSelector.SELECT_RESULT);
                // Only the first path is used, which matches the single-selection picker.
                if (imgList != null && imgList.size() > 0) {
                    uploadCard(imgList.get(0));
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back-key event is handled here, so the default back behavior never runs on this
        // screen.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Only the first ACTION_DOWN acts, so a held key or the matching ACTION_UP cannot open
            // a second dialog. The same status-3 rule as the toolbar exit applies.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                //弹出对话框
                if (is_authentication != 3) {
                    Utils.showCommonTitleDialog(IdentityAuthenticationActivity.this, false, "温馨提示",
                            "您还未认证成功！确定要退出吗？",
                            "退出", "继续", new Utils.OnDialogClick() {
                                @Override
                                public void dialogInnerSure() {

                                }

                                @Override
                                public void dialogInnerBack() {
                                    finish();
                                }
                            });
                } else {
                    finish();
                }
            }
            // Returning true consumes all back-key events, including the up event and repeats,
            // even those that show no dialog.
            return true;
        }
        // Non-back keys keep their default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() throws Exception {
        // Logs an analytics event named "my_authentication" with no extra parameters before the
        // first data load.
        Utils.clickUploadParamUmeng(IdentityAuthenticationActivity.this, "my_authentication", new HashMap<>(),
                "IdentityAuthenticationActivity");
        // The first load decides between the consent prompt and the filled-in form, and sets
        // is_authentication.
        getAuthenticationData();
    }

    /**
     * Reads the stored card record. It runs on start and again after each successful upload, so
     * the form and the status always follow the server.
     */
    private void getAuthenticationData() {
        LoadingUtils.show(IdentityAuthenticationActivity.this, "");
        OkGoUtils.httpGetRequest(IdentityAuthenticationActivity.this, "user/authentication/data", true,
                new HashMap<>(), new GsonResponseHandler<AuthenticationDataBean>() {
                    @Override
                    public void onFailure(int statusCode, String msg) {
                        LoadingUtils.dismiss();
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, AuthenticationDataBean bean) {
                        LoadingUtils.dismiss();
                        if (bean.isSuccess()) {
                            // Only when both front and back are empty is the consent dialog shown,
                            // and is_authentication is left unchanged. For example, after only the
                            // front has been uploaded, the front is no longer empty, so the else
                            // branch runs and loads both images.
                            if (TextUtils.isEmpty(bean.getData().getFront()) && TextUtils.isEmpty(bean.getData().getVerso())) {
                                Utils.showCommonTitleDialog(IdentityAuthenticationActivity.this, false, "收集使用个人敏感信息",
                                        "我们将收集您提交的【身份证】信息，用于道路运输个人资料安全合规补全，如果不同意该项授权，我们将不会获取您提交的个人信息，并且当前功能将无法正常使用",
                                        "不同意", "同意", new Utils.OnDialogClick() {
                                            // Agreeing only closes the dialog so the user can tap
                                            // a card image. Refusing, through the back callback,
                                            // finishes the activity.
                                            @Override
                                            public void dialogInnerSure() {

                                            }

                                            @Override
                                            public void dialogInnerBack() {
                                                finish();
                                            }
                                        });
                            } else {
                                // Both sides are loaded from the server URLs. A side that fails to
                                // load shows its placeholder.
                                Glide.with(IdentityAuthenticationActivity.this).load(bean.getData().getFront())
                                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .skipMemoryCache(false).error(R.mipmap.certified_identification_front))
                                        .into(binding.idcardRightSideImg);
                                Glide.with(IdentityAuthenticationActivity.this).load(bean.getData().getVerso())
                                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .skipMemoryCache(false).error(R.mipmap.certified_identification_back))
                                        .into(binding.idcardReverseSideImg);
                                binding.driverNameTv.setText(bean.getData().getNickname());
                                binding.driverIdcardTv.setText(bean.getData().getCard());
                                // This is the only place the status is updated. Later taps on the
                                // face button and on exit read this value.
                                is_authentication = bean.getData().getIs_authentication();
                            }
                        }
                    }
                });
    }

    /**
     * 底部选择框
     *
     * @param callback
     */
    private void showBottomDialog(OnBottomDialogClick callback) {
        // Builds a new dialog on each call, so every tap gets a fresh view with its own listeners
        // bound to the given callback.
        final Dialog bottomDialog = new Dialog(IdentityAuthenticationActivity.this, R.style.Translucent_NoTitle);
        View contentView = getLayoutInflater().inflate(R.layout.bottom_identity_dialog, null);
        TextView takingPictures = contentView.findViewById(R.id.taking_pictures);
        TextView chooseAlbum = contentView.findViewById(R.id.choose_album);
        TextView cancel = contentView.findViewById(R.id.cancel);
        View line = contentView.findViewById(R.id.line);
        // Sets the divider background to 153 of 255 alpha, which is 60% opacity.
        line.getBackground().setAlpha(153);
        takingPictures.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so the permission dialog or
                // picker opens on its own.
                bottomDialog.dismiss();
                callback.dialogInnerUp();
            }
        });
        chooseAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                callback.dialogInnerDown();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        // Anchors the dialog window to the bottom of the screen so it appears as a bottom sheet.
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.setContentView(contentView);
        bottomDialog.show();
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        // The width is written to the window attributes after show(), stretching the sheet to the
        // full display width.
        WindowManager.LayoutParams attributes = bottomDialog.getWindow().getAttributes();
        //设置显示宽度
        attributes.width = defaultDisplay.getWidth();
        bottomDialog.getWindow().setAttributes(attributes);
    }

    /**
     * Callback for the chooser: Up is the take-picture option and Down is the choose-from-album
     * option, as wired in showBottomDialog.
     */
    public interface OnBottomDialogClick {
        void dialogInnerUp();

        void dialogInnerDown();
    }
}
