/*
 * Drives identity-card capture and face-based real-person verification for the signed-in user.
 * Stored preferences seed the name, ID number, card images and the status held in
 * is_authentication. Tapping a card tile records the side in mCardType and opens a camera-or-album
 * sheet. Permission checks follow, and the picked image comes back through onActivityResult to
 * uploadCard, whose response updates the status. Only status 1 lets Next start verification: the
 * server returns a certify id from the device meta info, the face SDK runs with it, and its result
 * code goes back for a verdict.
 */
package com.brilevik.shipper.ui.mine;

import android.Manifest;
import android.app.Activity;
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
import com.orhanobut.logger.Logger;
import com.permissionx.guolindev.PermissionX;
import com.brilevik.shipper.R;
import com.brilevik.shipper.base.BaseActivity;
import com.brilevik.shipper.bean.CertifyBean;
import com.brilevik.shipper.bean.CertifyResultBean;
import com.brilevik.shipper.bean.NewUserBean;
import com.brilevik.shipper.bean.UploadCardBean;
import com.brilevik.shipper.bean.event.IdenificationEvent;
import com.brilevik.shipper.databinding.ActivityIdentificationCardBinding;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.LoadingUtils;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.Utils;
import com.brilevik.shipper.view.dialog.CommonDialogCertificationManager;
import com.brilevik.shipper.view.dialog.CommonDialogManager;
import com.wildma.idcardcamera.camera.IDCardCamera;
import com.wildma.idcardcamera.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 身份证上传
 */
public class IdentificationCardActivity extends BaseActivity {
    /**
     * Intent extra key under which startActivtiy stores the caller's status string.
     */
    public static final String STATUS = "status";
    private String status;
    private ActivityIdentificationCardBinding binding;
    /**
     * Set by the tile click before the picker opens, and read later by the camera launcher and
     * uploadCard, so it must still hold the side being replaced when the result arrives; with 0
     * neither image branch in uploadCard runs.
     */
    private int mCardType = 0; // 身份证卡面类型，1.正，2.反
    /**
     * Starts from the stored "authentication" preference in initData and is overwritten by each
     * successful upload; Next acts only on 1, while exit and back skip the confirmation only on 2.
     */
    private int is_authentication = 0;//是否已实名认证:0.未认证 1.已认证,待审核 2.已认证,审核通过 3.已认证,未通过审核

    @Override
    protected ViewBinding getViewBinding() {
        // Stores the inflated binding in the field as it returns it; every other method reaches
        // its views through that field.
        return binding = ActivityIdentificationCardBinding.inflate(getLayoutInflater());
    }

    /**
     * startActivity is called on the passed Activity itself, so the new screen joins the caller's
     * task with no extra flags.
     */
    public static void startActivtiy(Activity context, String status) {
        Intent mIntent = new Intent(context, IdentificationCardActivity.class);
        mIntent.putExtra(STATUS, status);
        context.startActivity(mIntent);
    }

    /**
     * @Title: initView
     * @Description: 初始化控件，加载布局调用
     * @throws Exception
     */
    @Override
    protected void initView() throws Exception {
        //沉浸式状态栏的兼容高度
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        // The toolbar exit and both card tiles share clickListener, which dispatches on the
        // clicked view's id.
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(clickListener);//点击返回
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);//显示返回按钮
        binding.toolbarInclude.toolbarTitle.setText(R.string.shippers_identifi);
        binding.idCardRightSideRl.setOnClickListener(clickListener);//点击更换身份证正面
        binding.idCardReverseSideRl.setOnClickListener(clickListener);//点击更换身份证反面
        //点击下一步，进行实名认证
        binding.tvNext.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Verification starts only from status 1, which an accepted upload sets; 0 and 3
                // just get the prompt to complete the ID info, and for 2 the button is hidden in
                // initData.
                if (is_authentication == 1) {
                    // The face SDK's device meta info is a JSON object string; Gson turns it into
                    // a map whose entries become the POST fields of initRealPersonAuthentication.
                    // Both retry handlers below repeat these same three steps.
                    String mInitVerifyToken = ZIMFacade.getMetaInfos(IdentificationCardActivity.this);
                    Gson gson = new Gson();//Json字符串构建表单的表单的键值
                    HashMap<String, Object> inputMap = gson.fromJson(mInitVerifyToken, new TypeToken<HashMap<String, Object>>() {
                    }.getType());//Json串转HashMap
                    initRealPersonAuthentication(inputMap);
                } else {
                    showToast("请完善身份证信息！");
                }
            }
        });
    }

    @Override
    protected void initData() throws Exception {
        // Read first because the branch below uses it to decide which controls stay active and
        // whether the consent dialog appears.
        is_authentication = SpUtil.getInstance().getInt("authentication");
        binding.driverNameTv.setText(SpUtil.getInstance().getString("real_name"));
        Logger.e("身份证号" + SpUtil.getInstance().getString("id_card_number"));
        binding.driverIdcardTv.setText(SpUtil.getInstance().getString("id_card_number"));
        if (getIntent() != null) {
            getIntent();
            // Approved accounts see the cards read-only: the tiles ignore taps, and the change
            // overlays and Next are hidden.
            if (is_authentication == 2) {//已认证，审核通过
                binding.idCardRightSideRl.setClickable(false);//身份证正面按钮不可点击
                binding.idCardReverseSideRl.setClickable(false);//身份证反面按钮不可点击
                binding.idCardReverseChangeRl.setVisibility(View.GONE);
                binding.idCardRightSideChangeRl.setVisibility(View.GONE);
                binding.tvNext.setVisibility(View.GONE);
            } else {//未认证,未通过审核
                binding.idCardRightSideRl.setClickable(true);//身份证正面按钮可点击
                binding.idCardReverseSideRl.setClickable(true);//身份证反面按钮可点击
                binding.idCardReverseChangeRl.setVisibility(View.VISIBLE);
                binding.idCardRightSideChangeRl.setVisibility(View.VISIBLE);
                binding.tvNext.setVisibility(View.VISIBLE);
                // Every non-approved entry shows this consent dialog; agreeing does nothing
                // further, while declining finishes the activity before any card can be picked.
                Utils.showCommonTitleDialog(IdentificationCardActivity.this, false, "收集使用个人敏感信息", "我们将收集您提交的【身份证】信息，用于个人资料安全合规补全，如果不同意该项授权，我们将不会获取您提交的个人信息，并且当前功能将无法正常使用", "不同意", " 同意 ", new Utils.OnDialogClick() {
                    @Override
                    public void dialogInnerSure() {

                    }

                    @Override
                    public void dialogInnerBack() {
                        IdentificationCardActivity.this.finish();
                    }
                });
            }
        }
        //身份证正面图片
        Glide.with(this).load(SpUtil.getInstance().getString("id_card_front")).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).placeholder(R.mipmap.personal_identity_front).error(R.mipmap.personal_identity_front)).into(binding.idCardRightSideImg);
        //身份证反面图片
        Glide.with(this).load(SpUtil.getInstance().getString("id_card_verso")).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).placeholder(R.mipmap.personal_identity_reverse).error(R.mipmap.personal_identity_reverse)).into(binding.idCardReverseSideImg);
    }

    /**
     * Both tile cases differ only in the side they store before opening the same camera/album
     * sheet.
     */
    View.OnClickListener clickListener = new CustomClickListener() {
        @Override
        protected void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.toolbar_exit_btn:
                    // The toolbar exit asks for confirmation unless the status is 2, which means
                    // approved. The back key uses the same test.
                    if (is_authentication != 2) {
                        Utils.showCommonTitleDialog(IdentificationCardActivity.this, false, "温馨提示", "您还未认证成功！确定要退出吗？", "退出", "继续", new Utils.OnDialogClick() {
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
                    break;
                case R.id.id_card_reverse_side_rl://身份证反面
                    // Must be set before the sheet appears, because the permission callback and
                    // the upload both read it after the picker returns.
                    mCardType = 2;
                    showBottomDialog(new OnBottomDialogClick() {
                        @Override
                        public void dialogInnerUp() {
                            // 1 means camera and 2 means album, matching the branches in
                            // getCameraPremisses and takephotoORGallery.
                            getCameraPremisses(1);

                        }

                        @Override
                        public void dialogInnerDown() {
                            getCameraPremisses(2);
                        }
                    });
                    break;
                case R.id.id_card_right_side_rl://身份证正面
                    mCardType = 1;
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
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        //身份证相机拍照返回的结果码
        if (resultCode == 17) {
            //获取图片路径，显示图片
            String imagePath = IDCardCamera.getImagePath(intent);
            // The card camera is recognised by result code 17 alone, without looking at
            // requestCode; an empty path uploads nothing.
            if (!TextUtils.isEmpty(imagePath)) {
                uploadCard(imagePath);
            }

        }
        //相册选择图片返回
        if (requestCode == 1000001) {
            // 1000001 is the request code passed to ImageSelector.start in takephotoORGallery;
            // only the first path is used because the selector runs in single-choice mode.
            if (intent != null) {
                ArrayList<String> imagelist = intent.getStringArrayListExtra("select_result");
                if (imagelist != null && imagelist.size() > 0) {
                    uploadCard(imagelist.get(0));
                }
            }
        }
    }

    /**
     * Sends one image as multipart field "file" with type 1 or 2 from mCardType, and dismisses the
     * loading overlay in both callbacks. On success a front-side upload also refreshes the name
     * and ID number read by the server, and either side updates the status in memory and
     * preferences, which is what can unlock Next.
     */
    private void uploadCard(String path) {
        LoadingUtils.show(this, "");
        File file = new File(path);
        ArrayList<File> files = new ArrayList<>();
        files.add(file);
        HashMap<String, Object> param = new HashMap<>();
        param.put("type", String.valueOf(mCardType));
        OkGoUtils.httpUploadRequest(IdentificationCardActivity.this, "ownerUser/upload/card", true, param, "file", files, new GsonResponseHandler<UploadCardBean>() {
            @Override
            public void onFailure(int statusCode, String content) {
                LoadingUtils.dismiss();
                Utils.showToast(content);
            }

            @Override
            public void onSuccess(int statusCode, UploadCardBean bean) {
                LoadingUtils.dismiss();
                // A response with isSuccess false still shows its message and clears the camera
                // cache below, but keeps the current images and status.
                if (bean.isSuccess()) {

                    if (mCardType == 1) {
                        binding.driverNameTv.setText(bean.getData().getName());
                        binding.driverIdcardTv.setText(bean.getData().getId_card());
                        Glide.with(IdentificationCardActivity.this).load(bean.getData().getUrl()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).placeholder(R.mipmap.personal_identity_front).error(R.mipmap.personal_identity_front)).into(binding.idCardRightSideImg);
                    } else if (mCardType == 2) {
                        Glide.with(IdentificationCardActivity.this).load(bean.getData().getUrl()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).placeholder(R.mipmap.personal_identity_reverse).error(R.mipmap.personal_identity_reverse)).into(binding.idCardReverseSideImg);
                    }
                    is_authentication = bean.getData().getIs_authentication();//是否已实名认证:0.未认证 1.已认证,待审核 2.已认证,审核通过 3.已认证,未通过审核
                    // Persisting it means initData's next read matches what the server just
                    // returned.
                    SpUtil.getInstance().putInt("authentication", is_authentication);

                }
                Utils.showToast(bean.getMsg());
                // Runs after every handled response, successful or not, so captured files do not
                // pile up in the card camera's cache.
                FileUtils.clearCache(IdentificationCardActivity.this);
            }
        });
    }


    /**
     * Camera (1) needs camera plus storage permissions and opens the card camera framed for the
     * front (1) or back (2). Album (2) needs only storage and opens a single-choice, square-crop
     * selector with its own camera turned off. If any permission stays denied nothing opens;
     * permanently denied ones lead to PermissionX's settings prompt.
     */
    private void takephotoORGallery(int _type) {
        if (_type == 1) {
            PermissionX.init(this)
                    .permissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                    .onForwardToSettings((scope, deniedList) -> {
                        scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.permission_write_upload_publish), "确定", "取消");
                    }).request((allGranted, grantedList, deniedList) -> {
                if (allGranted) {
                    // Any mCardType other than 1, including the unset 0, opens the back-side
                    // frame.
                    if (mCardType == 1) {
                        IDCardCamera.create(IdentificationCardActivity.this).openCamera(1);
                    } else {
                        IDCardCamera.create(IdentificationCardActivity.this).openCamera(2);
                    }
                }
            });
        } else {
            PermissionX.init(this)
                    .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                    .onForwardToSettings((scope, deniedList) -> {
                        scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.permission_write_upload_publish), "确定", "取消");
                    }).request((allGranted, grantedList, deniedList) -> {
                if (allGranted) {
                    ImageSelector.builder().useCamera(false) // 设置是否使用拍照
                            .setSingle(true)  //设置是否单选
                            .setCropRatio(1 / 1f)  //图片裁剪比例
                            .canPreview(true) //是否可以预览图片
                            .start(IdentificationCardActivity.this, 1000001); // 打开相册
                }
            });
        }
    }

    //相机/相册权限申请
    private void getCameraPremisses(int _type) {
        // Only a camera request with all three permissions already granted skips the explanation.
        // An album request (_type 2) always shows the permission dialog first, even with storage
        // granted, and goes on to takephotoORGallery only on confirm; cancelling does nothing.
        if (_type == 1
                && ContextCompat.checkSelfPermission(IdentificationCardActivity.this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(IdentificationCardActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(IdentificationCardActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            takephotoORGallery(_type);
        } else {
            Utils.showCommPermissionDialog(this, getResources().getString(R.string.permission_write_upload_publish), "", new Utils.OnDialogClick() {
                @Override
                public void dialogInnerSure() {
                    takephotoORGallery(_type);
                }

                @Override
                public void dialogInnerBack() {

                }
            });
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back key event is consumed by returning true, so the default back handling never
        // runs, and the exit rule matches the toolbar button.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            //按下的如果是BACK，同时没有重复
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                if (is_authentication != 2) {
                    Utils.showCommonTitleDialog(IdentificationCardActivity.this, false, "温馨提示", "您还未认证成功！确定要退出吗？", "退出", "继续", new Utils.OnDialogClick() {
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
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * dialog底部弹框
     */
    private void showBottomDialog(OnBottomDialogClick callback) {
        //1、使用Dialog、设置style
        final Dialog dialog = new Dialog(IdentificationCardActivity.this, R.style.Translucent_NoTitle);
        //2、设置布局
        View view = getLayoutInflater().inflate(R.layout.bottom_identity_dialog, null);
        TextView taking_pictures = (TextView) view.findViewById(R.id.taking_pictures);//拍照
        TextView choose_album = (TextView) view.findViewById(R.id.choose_album);//相册
        TextView cancel = (TextView) view.findViewById(R.id.cancel);//取消
        View line = (View) view.findViewById(R.id.line);

        // Integer arithmetic: 255 * 60 / 100 = 153, about 60 % opacity for the divider.
        line.getBackground().setAlpha(255 * 60 / 100);//0~255透明度值 ，参数越小透明度越高
        //拍照
        taking_pictures.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each option dismisses the sheet before calling back, so the permission dialogs
                // open without the sheet still showing.
                dialog.dismiss();
                callback.dialogInnerUp();
            }
        });
        //相册
        choose_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callback.dialogInnerDown();
            }
        });
        //取消
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //3、设置Dialog位置在底部，宽度铺满屏幕
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setContentView(view);

        dialog.show();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        // Written after show() and pushed back with setAttributes; the width spans the display in
        // pixels while the height keeps the layout's value.
        p.width = display.getWidth();
        dialog.getWindow().setAttributes(p);

    }

    /**
     * 底部弹框点击监听
     */
    public interface OnBottomDialogClick {
        /**
         * 拍照
         */
        abstract void dialogInnerUp();

        /**
         * 相册
         */
        abstract void dialogInnerDown();

    }

    /**
     * First verification step: posts the device meta info and expects a certify id. "-1" shows a
     * daily-limit notice whose confirm finishes the screen; any other id starts face verification,
     * and its callback forwards the id and the SDK result code to
     * getRealPersonAuthenticationResult. A failed response offers a retry that calls this method
     * again with fresh meta info.
     */
    private void initRealPersonAuthentication(HashMap<String, Object> param) {
        LoadingUtils.show(this, "");
        OkGoUtils.httpPostRequest(IdentificationCardActivity.this, "ownerUser/initRealPersonAuthentication", true, param, new GsonResponseHandler<CertifyBean>() {
            @Override
            public void onFailure(int statusCode, String content) {
                showToast(content);
                LoadingUtils.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, CertifyBean bean) {
                LoadingUtils.dismiss();
                if (bean.isSuccess()) {
                    String certifyId = bean.getData().isCertifyId();
                    //调用刷脸组件：
                    ZIMFacade zimFacade = ZIMFacadeBuilder.create(IdentificationCardActivity.this);
                    if (certifyId.equals("-1")) {//达到上线次数限制
                        CommonDialogManager manager = new CommonDialogManager(IdentificationCardActivity.this);
                        manager.setMessage("", "   今日认证次数已到上线请24小时后再试", "确定", 1);
                        manager.setOnDialogPositiveClickListener(new CommonDialogManager.onDialogPositiveClickListener() {

                            @Override
                            public void onClick() {
                                finish();
                            }
                        });
                        manager.show();
                    } else {
                        zimFacade.verify(certifyId, false, null, new ZIMCallback() {
                            @Override
                            public boolean response(ZIMResponse zimResponse) {
                                // The SDK code is sent as a string whatever its value, so the
                                // server decides pass or fail for every outcome of the face check.
                                getRealPersonAuthenticationResult(certifyId, String.valueOf(zimResponse.code));

                                return true;
                            }
                        });
                    }

                } else {
                    CommonDialogCertificationManager manager = new CommonDialogCertificationManager(IdentificationCardActivity.this);
                    // Dialog type 2 with a retry button; its handler rebuilds the meta info on
                    // each click instead of reusing the first map.
                    manager.setMessage("实人认证失败", "失败原因：" + bean.getMsg(), "重新认证", 2);
                    manager.show();
                    manager.setOnDialogClickListener(new CommonDialogCertificationManager.onDialogClickListener() {

                        @Override
                        public void onlClick(int which) {
                            String mInitVerifyToken = ZIMFacade.getMetaInfos(IdentificationCardActivity.this);
                            Gson gson = new Gson();
                            HashMap<String, Object> inputMap = gson.fromJson(mInitVerifyToken, new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                            initRealPersonAuthentication(inputMap);
                            manager.dismiss();
                        }
                    });
                }
            }
        });
    }

    /**
     * Final step: sends certifyId and the SDK code. On success a confirmation dialog posts an
     * IdenificationEvent carrying the clicked button to EventBus subscribers and closes the
     * screen. On failure the retry restarts from initRealPersonAuthentication, so a new certify id
     * is requested rather than this one reused.
     */
    private void getRealPersonAuthenticationResult(String certifyId, String code) {
        LoadingUtils.show(this, "");
        HashMap<String, Object> param = new HashMap<>();
        param.put("certifyId", certifyId);
        param.put("code", code);
        OkGoUtils.httpPostRequest(this, "ownerUser/getRealPersonAuthenticationResult", true, param, new GsonResponseHandler<CertifyResultBean>() {
            @Override
            public void onFailure(int statusCode, String content) {
                showToast(content);
                LoadingUtils.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, CertifyResultBean bean) {
                LoadingUtils.dismiss();
                if (bean.isSuccess()) {
                    CommonDialogCertificationManager manager = new CommonDialogCertificationManager(IdentificationCardActivity.this);
                    manager.setMessage("实人认证已通过", bean.getMsg(), "确定", 1);
                    manager.show();
                    manager.setOnDialogClickListener(new CommonDialogCertificationManager.onDialogClickListener() {

                        @Override
                        public void onlClick(int which) {
                            EventBus.getDefault().post(new IdenificationEvent(which));
                            manager.dismiss();
                            finish();
                        }
                    });
                    // Called as soon as the dialog is shown, not from its click, so the profile
                    // refresh may finish before or after the user confirms.
                    getUserInfoData();
                } else {
                    CommonDialogCertificationManager manager = new CommonDialogCertificationManager(IdentificationCardActivity.this);
                    manager.setMessage("实人认证失败", "失败原因：" + bean.getMsg(), "重新认证", 2);
                    manager.show();
                    manager.setOnDialogClickListener(new CommonDialogCertificationManager.onDialogClickListener() {

                        @Override
                        public void onlClick(int which) {
                            String mInitVerifyToken = ZIMFacade.getMetaInfos(IdentificationCardActivity.this);
                            Gson gson = new Gson();
                            HashMap<String, Object> inputMap = gson.fromJson(mInitVerifyToken, new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                            initRealPersonAuthentication(inputMap);
                            manager.dismiss();
                        }
                    });
                }
            }
        });
    }

    /**
     * Fetches the profile with an empty parameter map and mirrors its fields into preferences for
     * other screens; no view here is updated.
     */
    private void getUserInfoData() {
        HashMap<String, Object> param = new HashMap<>();
        OkGoUtils.httpGetRequest(IdentificationCardActivity.this, "ownerUser/info", true, param, new GsonResponseHandler<NewUserBean>() {
            @Override
            public void onFailure(int statusCode, String content) {
                // Reports the failure through both showFailure and a toast; no preference is
                // written, so the previously stored values remain.
                showFailure(content);
                Utils.showToast(content);
            }

            @Override
            public void onSuccess(int statusCode, NewUserBean bean) {
                if (bean.isSuccess()) {
                    //更改sp值
                    SpUtil.getInstance().putString("headimg", bean.getData().getAvatar());
                    // This local shadows the field of the same name, so only the stored
                    // "authentication" value changes, not this activity's in-memory status.
                    int is_authentication = bean.getData().getIs_authentication();//是否已实名认证:0.未认证 1.已认证,待审核 2.已认证,审核通过 3.已认证,未通过审核
                    SpUtil.getInstance().putInt("authentication", is_authentication);
                    String qr_code = bean.getData().getQr_code();//二维码图片
                    SpUtil.getInstance().putString("qr_code", qr_code);
                    SpUtil.getInstance().putString("nickname", bean.getData().getNickname());
                    SpUtil.getInstance().putString("phone", bean.getData().getPhone());
                    SpUtil.getInstance().putString("real_name", bean.getData().getReal_name());
                    SpUtil.getInstance().putString("id_card_number", bean.getData().getId_card());
                    SpUtil.getInstance().putString("wxapp_name", bean.getData().getWxapp_name());//名称
                    SpUtil.getInstance().putInt("authentication", bean.getData().getIs_authentication());
                    SpUtil.getInstance().putInt("uid", bean.getData().getId());//用户id
                    SpUtil.getInstance().putString("birthday", bean.getData().getBase_info().getBirthday());//生日
                    SpUtil.getInstance().putString("gender", bean.getData().getBase_info().getGender());//性别
                    // Taken from base_info and stored under "id_card", separate from
                    // "id_card_number" above, which comes from the top-level data.
                    SpUtil.getInstance().putString("id_card", bean.getData().getBase_info().getId_card());//身份证号
                    SpUtil.getInstance().putInt("age", bean.getData().getBase_info().getAge());//年龄
                    SpUtil.getInstance().putInt("audit", bean.getData().getAudit());//当前审核状态
                }
            }
        });
    }

}
