/*
 * Collects a feedback message, a type chosen from a server-loaded list and at most one image, then
 * submits them. initData loads the types from "feedback/group" into the list the adapter shows,
 * and tapping a type stores its id in mSelectId. The add-picture area opens a bottom dialog, and
 * both of its choices go through permission checks to ImageSelector with request code 1000001.
 * onActivityResult receives the result and fills imagesList. On submit a loading indicator is
 * shown. With an image, the code uploads it to "feedback/upload" first and passes the returned URL
 * to feedbackPush. Without one, it calls feedbackPush with an empty string. Every path that ends
 * dismisses the indicator.
 */
package com.brilevik.shipper.ui.feedback;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxItemDecoration;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.permissionx.guolindev.PermissionX;
import com.brilevik.shipper.R;
import com.brilevik.shipper.adapter.FeedBackTypeAdapter;
import com.brilevik.shipper.base.BaseActivity;
import com.brilevik.shipper.bean.CommmenBean;
import com.brilevik.shipper.bean.FeedBackTypeBean;
import com.brilevik.shipper.bean.FeedbackUploadBean;
import com.brilevik.shipper.databinding.ActivityFeedBackBinding;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.LoadingUtils;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.Utils;
import com.brilevik.shipper.view.OnSelectFeedBackTypeItemClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class FeedBackActivity extends BaseActivity {

    /**
     * Set in getViewBinding and used by initView, initData and all callbacks, so getViewBinding
     * must run first.
     */
    private ActivityFeedBackBinding binding;

    /**
     * Created in initData over feedbackBeanList. feedbackData fills that same list and then
     * notifies this adapter.
     */
    private FeedBackTypeAdapter feedBackTypeAdapter;
    /**
     * Changed only in place with clear and addAll, so the adapter keeps seeing the same list
     * instance.
     */
    private ArrayList<FeedBackTypeBean.DataBean> feedbackBeanList = new ArrayList<>();
    /**
     * Holds the id of the chosen type and is sent as group. Type ids start at 1, so both submit
     * paths read 0 as no type chosen.
     */
    private int mSelectId = 0;
    /**
     * Replaced by the selector's result in onActivityResult. Only the first path is previewed and
     * uploaded.
     */
    private ArrayList<String> imagesList = new ArrayList<>();

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityFeedBackBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() throws Exception {
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight");
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });
        binding.toolBar.toolbarTitle.setText("意见反馈");
        //建立布局管理器并初始化
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        //水平方向，左侧开始，换行
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);//水平方向
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);//换行
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.feedbackTypeRv.setLayoutManager(flexboxLayoutManager);

        //建立FlexboxItemDecoration
        FlexboxItemDecoration flexboxItemDecoration = new FlexboxItemDecoration(this);
        //设置divider水平和竖直方向分割
        flexboxItemDecoration.setOrientation(FlexboxItemDecoration.BOTH);
        //设置divider样式
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.corners_white_white_0dp_width10dp);
        flexboxItemDecoration.setDrawable(drawable);
        //为RecyclerView添加ItemDecoration
        binding.feedbackTypeRv.addItemDecoration(flexboxItemDecoration);
        // The dialog's upper choice requests the camera (type 1) and its lower choice requests the
        // album (type 2).
        binding.addPicRl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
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
        binding.deleteImgRl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Clearing the paths makes the next submit skip the upload. The views are swapped
                // back so a new picture can be added.
                imagesList.clear();
                binding.deleteImgRl.setVisibility(View.GONE);
                binding.addPicRl.setVisibility(View.VISIBLE);
            }
        });
        binding.submitFeedbackTvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //图片上传
                LoadingUtils.show(FeedBackActivity.this, "");
                if (imagesList != null && imagesList.size() > 0) {
                    uploadFeedBackPicData(imagesList.get(0));
                } else {
                    feedbackPush("");
                }
            }
        });

    }

    /**
     * When all three permissions are already granted, the selector opens directly. Otherwise an
     * explanation dialog comes first, and only its confirm button goes on to the request. Its back
     * button does nothing.
     */
    private void getCameraPremisses(int type) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            takephotoORGallery(type);
        } else {
            Utils.showCommPermissionDialog(this, getResources().getString(R.string.permission_to_upload_pic_publish), "", new Utils.OnDialogClick() {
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

    private void takephotoORGallery(int type) {
        // All three permissions are requested together. Permissions that must be granted in
        // settings lead to a settings dialog. The selector opens only if every permission is
        // granted: type 1 opens the camera only, and type 2 opens a single-pick album with a
        // square crop. Any other type opens nothing. Both use request code 1000001, which
        // onActivityResult matches.
        PermissionX.init(this).permissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16)).onForwardToSettings((scope, deniedList) -> {
            scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.permission_to_upload_pic_publish), "确定", "取消");
        }).request((allGranted, grantedList, deniedList) -> {
            if (allGranted) {
                if (type == 1) {
                    ImageSelector.builder().onlyTakePhoto(true) // 仅拍照，不打开相册
                            .start(this, 1000001);
                } else if (type == 2) {
                    ImageSelector.builder().useCamera(false) // 设置是否使用拍照
                            .setSingle(true) //设置是否单选
                            .setCropRatio(1.0f) // 图片裁剪比例，如果设置了此项才可以裁剪。
                            .canPreview(true) //点击文件图片是否可以预览图片 默认true
                            .start(this, 1000001);
                }
            }
        });
    }

    @Override
    protected void initData() throws Exception {
        // The adapter is bound to the still-empty list before feedbackData fills it, so the notify
        // call in the response has a target.
        feedBackTypeAdapter = new FeedBackTypeAdapter(this, feedbackBeanList);
        binding.feedbackTypeRv.setAdapter(feedBackTypeAdapter);
        feedBackTypeAdapter.setOnSelectFeedBackTypeItemClickListener(new OnSelectFeedBackTypeItemClickListener() {
            @Override
            public void itemClick(Context context, int id, String name) {
                // The type's id is stored and later sent in group.
                mSelectId = id;
                // The selection is handed back to the adapter as well as kept here for submission.
                feedBackTypeAdapter.setSelectId(mSelectId);
            }
        });
        feedbackData();
        binding.feedbackTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the current length over 300, so 12 characters display as
                // "12/300". No limit is enforced here.
                binding.textNumTv.setText(editable.length() + "/300");
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the selector's request code is handled. resultCode is not checked, and a null
        // intent is ignored.
        if (requestCode == 1000001) {
            if (data != null) {
                //结果集合
                ArrayList<String> tempList = data.getStringArrayListExtra("select_result");
                // The whole list is replaced. If the extra is missing it becomes null, which this
                // check and the submit check both allow for.
                imagesList = tempList;
                if (imagesList != null && imagesList.size() > 0) {
                    String imgUrl = imagesList.get(0);
                    binding.deleteImgRl.setVisibility(View.VISIBLE);
                    binding.addPicRl.setVisibility(View.GONE);
                    // The chosen file's path is decoded straight into a bitmap for the preview.
                    binding.uploadPicImg.setImageBitmap(BitmapFactory.decodeFile(imgUrl));
                }

            }
        }
    }

    /**
     * 获取意见反馈分组的列表数据
     */
    private void feedbackData() {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        // A GET request with no parameters.
        OkGoUtils.httpGetRequest(this, "feedback/group", true, stringObjectHashMap, new GsonResponseHandler<FeedBackTypeBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, FeedBackTypeBean bean) {
                if (bean.isSuccess()) {
                    // Clear and addAll refresh the contents without replacing the list the adapter
                    // holds.
                    feedbackBeanList.clear();
                    feedbackBeanList.addAll(bean.getData());
                    feedBackTypeAdapter.notifyDataSetChanged();
                } else {
                    showToast(bean.getMsg());
                }
            }
        });
    }

    /**
     * 上传图片
     */
    private void uploadFeedBackPicData(String imageUrl) {
        //备注
        String admin_remark = binding.feedbackTv.getText().toString();
        // The same checks as in feedbackPush run here first, so an invalid form never uploads an
        // image.
        if (TextUtils.isEmpty(admin_remark)) {
            LoadingUtils.dismiss();
            showToast("请输入反馈内容！");
            return;
        }
        if (mSelectId == 0) {
            LoadingUtils.dismiss();
            showToast("请选择反馈类型！");
            return;
        }
        File file = new File(imageUrl);
        ArrayList<File> fileList = new ArrayList<>();
        fileList.add(file);
        HashMap<String, Object> map = new HashMap<>();
        // The single image is sent as a multipart field named "file". The indicator stays up
        // through the upload and is dismissed later by feedbackPush.
        OkGoUtils.httpUploadRequest(this, "feedback/upload", true, map, "file", fileList, new GsonResponseHandler<FeedbackUploadBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                LoadingUtils.dismiss();
                showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, FeedbackUploadBean bean) {
                if (bean.isSuccess()) {
                    String url = bean.getData().getUrl();
                    feedbackPush(url);
                } else {
                    LoadingUtils.dismiss();
                    showToast(bean.getMsg());
                }
            }
        });
    }

    /**
     * 意见反馈添加任意类型
     *
     * @param imgUrl
     */
    private void feedbackPush(String imgUrl) {
        String content = binding.feedbackTv.getText().toString();
        if (TextUtils.isEmpty(content)) {
            LoadingUtils.dismiss();
            showToast("请输入反馈内容！");
            return;
        }
        if (mSelectId == 0) {
            LoadingUtils.dismiss();
            showToast("请选择反馈类型！");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("content", content);
        // img is an empty string when no picture was chosen.
        map.put("img", imgUrl);
        // group carries the selected type's id as text, e.g. id 2 -> "2".
        map.put("group", String.valueOf(mSelectId));
        OkGoUtils.httpPostRequest(this, "feedback/push", true, map, new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                LoadingUtils.dismiss();
                showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, CommmenBean bean) {
                // The server message is shown whether or not the push succeeded. The screen closes
                // only on success, so the user can correct the form and submit again.
                LoadingUtils.dismiss();
                showToast(bean.getMsg());
                if (bean.isSuccess()) {
                    finish();
                }
            }
        });
    }

    //自定义的点击事件接口，传值给点击事件之后的业务处理
    public interface OnBottomDialogClick {
        /**
         * Called for the dialog's take-picture button.
         */
        void dialogInnerUp();

        /**
         * Called for the dialog's album button.
         */
        void dialogInnerDown();
    }

    //底部上传文件的弹框
    private void showBottomDialog(final OnBottomDialogClick onBottomDialogClick) {
        //获取弹框
        final Dialog bottomDialog = new Dialog(this, R.style.Translucent_NoTitle);
        View contentView = getLayoutInflater().inflate(R.layout.bottom_dialog, null);
        //获取弹框显示内容对象
        TextView mPhtotgraph = contentView.findViewById(R.id.taking_pictures);
        TextView mGallery = contentView.findViewById(R.id.choose_album);
        TextView mCancel = contentView.findViewById(R.id.cancel);
        View view = contentView.findViewById(R.id.line);
        // The divider is drawn at 0.6 opacity, which is alpha 153 of 255.
        view.getBackground().setAlpha((int) (0.6 * 255));
        // system_pic_ll is hidden, leaving the take-picture, album and cancel options.
        contentView.findViewById(R.id.system_pic_ll).setVisibility(View.GONE);
        //拍照
        mPhtotgraph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the callback, so the permission dialog or selector
                // opens without it.
                bottomDialog.dismiss();
                onBottomDialogClick.dialogInnerUp();
            }
        });
        //选择相册图片
        mGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                onBottomDialogClick.dialogInnerDown();
            }
        });
        //取消
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //dismiss()方法关闭弹框
                bottomDialog.dismiss();
            }
        });
        //指定弹框的弹出方向为底部弹出
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        //contentView同弹框显示内容绑定
        bottomDialog.setContentView(contentView);
        // The window width is set after show, to the full width of the default display.
        bottomDialog.show();
        //获取屏幕参数
        Display d = FeedBackActivity.this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = bottomDialog.getWindow().getAttributes();
        params.width = d.getWidth();//修改弹框宽度为当前屏幕宽度
        bottomDialog.getWindow().setAttributes(params);
    }


}
