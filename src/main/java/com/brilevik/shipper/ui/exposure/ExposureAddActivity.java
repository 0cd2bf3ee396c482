/*
 * Collects a report form (reason, target name and phone, amount, deal option, description and up
 * to six proof pictures) and submits it in two stages. Radio-group listeners store the chosen
 * reason and deal codes in fields and show or hide the extra input boxes. Picture taps pass
 * through a permission check and then an image picker, whose results return through
 * onActivityResult into the grid adapter. On publish, checkInfo validates the form and fills
 * mExposureAddBean, and uploadData uploads each picture on a pool thread, collecting the returned
 * URLs in mImageUrlList. It then joins those URLs on the UI thread and hands the bean to
 * publishAddExposureInfo.
 */
package com.brilevik.shipper.ui.exposure;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.google.gson.Gson;
import com.permissionx.guolindev.PermissionX;
import com.brilevik.shipper.R;
import com.brilevik.shipper.adapter.common.CommonGridImageAdapter;
import com.brilevik.shipper.base.BaseActivity;
import com.brilevik.shipper.bean.CarUploadImageResponeBean;
import com.brilevik.shipper.bean.CommonImagBean;
import com.brilevik.shipper.bean.ExposureAddBean;
import com.brilevik.shipper.bean.ResponseBean;
import com.brilevik.shipper.databinding.ActivityExposureAddBinding;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.utils.AndroidBug5497Workaround;
import com.brilevik.shipper.utils.CheckUtil;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.LoadingUtils;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.ThreadPool;
import com.brilevik.shipper.utils.Utils;
import com.brilevik.shipper.utils.layoutmanger.FullyGridLayoutManager;
import com.brilevik.shipper.utils.layoutmanger.GridSpacingItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 曝光页面
 */
public class ExposureAddActivity extends BaseActivity {

    private ActivityExposureAddBinding binding;
    /**
     * Grid adapter that holds the picked pictures; its item count sets the picker limit and the
     * minimum-picture check, and its data is what uploadData sends.
     */
    private CommonGridImageAdapter mCommonGridImageAdapter;
    /**
     * Passed to the adapter's constructor as its initial list; new pictures are added through the
     * adapter's addData.
     */
    private List<CommonImagBean> mImgList = new ArrayList<>();

    /**
     * Set to "1", "2" or "3" by the deal radio group; it stays empty if nothing is picked, and
     * checkInfo stores it in the bean unchanged.
     */
    private String mDeal_type = "";//处理方式

    /**
     * Created fresh at the start of every checkInfo call, so each publish attempt builds its own
     * bean.
     */
    private ExposureAddBean mExposureAddBean;

    /**
     * Filled by the upload callbacks with one URL per successful picture upload and read on the UI
     * thread to build proof_images; uploadData clears it before each attempt so URLs from an
     * earlier attempt are not submitted again.
     */
    private List<String> mImageUrlList = new ArrayList<>();

    /**
     * Null until a reason is chosen; checkInfo rejects the form while it is null or empty.
     */
    private String mReport_type;

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityExposureAddBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Sizes the status-bar spacer from the stored "statusbarhight" value (75 when none is stored),
     * sets the toolbar title and record link, and builds a four-column picture grid.
     */
    @Override
    protected void initView() throws Exception {
        AndroidBug5497Workaround.assistActivity(findViewById(R.id.rr_contnet));
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText(R.string.my_exposure);
        binding.toolbarInclude.toolbarRightBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarRightBtnTv.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarRightBtnTv.setText("举报记录");

        mCommonGridImageAdapter = new CommonGridImageAdapter(this, mImgList);
        // Caps the grid at six pictures; takephotoORGallery uses the same six when it computes how
        // many more the picker may return.
        mCommonGridImageAdapter.setSelectMax(6);
        binding.layoutExposureAddBottomItem.rvExposureImage.addItemDecoration(new GridSpacingItemDecoration(this, 4, 4, false)); //设置间距
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        binding.layoutExposureAddBottomItem.rvExposureImage.setLayoutManager(manager);
        binding.layoutExposureAddBottomItem.rvExposureImage.setAdapter(mCommonGridImageAdapter);

    }

    @Override
    protected void initData() throws Exception {
        initListener();
    }

    private void initListener() {
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.toolbarInclude.toolbarRightBtnTv.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                //跳转到举报记录
                startActivity(ExposurehistoryActivity.class);
            }
        });

        // Reason codes: only "3" shows the free-text box, and checkInfo copies that box into the
        // bean only for "3", so text typed while another reason is chosen is not sent.
        binding.layoutExposureAddTop.rgTopContent.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb1:
                        mReport_type = "1";
                        binding.layoutExposureAddTop.rrReportContent.setVisibility(View.GONE);
                        break;
                    case R.id.rb2:
                        mReport_type = "2";
                        binding.layoutExposureAddTop.rrReportContent.setVisibility(View.GONE);
                        break;
                    case R.id.rb3:
                        mReport_type = "3";
                        binding.layoutExposureAddTop.rrReportContent.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        binding.layoutExposureAddCenter.rgDetail.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Shown first and then hidden again for options 1 and 2, so only option 3 leaves
                // this section on screen, matching checkInfo, which copies the bank number only
                // when the deal type is "3".
                binding.layoutExposureAddCenter.rrContnet.setVisibility(View.VISIBLE);
                switch (checkedId) {
                    case R.id.rb_deal1:
                        mDeal_type = "1";
                        binding.layoutExposureAddCenter.rrContnet.setVisibility(View.GONE);
                        break;
                    case R.id.rb_deal2:
                        mDeal_type = "2";
                        binding.layoutExposureAddCenter.rrContnet.setVisibility(View.GONE);
                        break;
                    case R.id.rb_deal3:
                        mDeal_type = "3";
                        break;
                }
            }
        });

        // The upper choice takes a photo (type 1), the lower one opens the gallery (type 2).
        mCommonGridImageAdapter.setOnItemClickListener(new CommonGridImageAdapter.OnItemClickListener() {
            @Override
            public void openPicture() {
                Utils.showTakePicBottomDialog(ExposureAddActivity.this, new Utils.OnBottomDialogClick() {
                    @Override
                    public void dialogInnerUp() {
                        getCameraPremisses(1);
                    }

                    @Override
                    public void dialogInnerDown() {
                        getCameraPremisses(2);
                    }

                    @Override
                    public void dialogCancel() {

                    }
                });
            }
        });

        binding.layoutExposureAddCenterx.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Updates the counter as "length/200", e.g. 37 characters shows "37/200"; the watcher
            // only displays the count and does not limit the input.
            @Override
            public void afterTextChanged(Editable s) {
                //已输入字数
                binding.layoutExposureAddCenterx.textNumTv.setText(s.length() + "/200");

            }
        });


        // The publish button is the single entry point for validation, picture upload and
        // submission.
        binding.tvPulish.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                //发布信息
                uploadData();
            }
        });
    }

    /**
     * 检测权限
     */
    private void getCameraPremisses(int type) {
        // When the camera permission and both storage permissions are already granted, the picker
        // opens directly. Otherwise an explanation dialog appears first: its confirm button
        // continues to the permission request, and its back button drops the request.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            takephotoORGallery(type);
        } else {
            Utils.showCommPermissionDialog(this, getResources().getString(R.string.permission_write_upload_publish), "", new Utils.OnDialogClick() {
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
     * Type 1 requests the camera and storage permissions and opens the picker in take-photo-only
     * mode; any other type requests storage only and opens multi-select with a camera shortcut,
     * square crop and preview. Both use request code 10000, which onActivityResult matches. The
     * picker opens only when every requested permission is granted, and a denial sent to settings
     * shows the settings dialog.
     */
    private void takephotoORGallery(int type) {

        if (type == 1) {
            PermissionX.init(this)
                    .permissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                    .onForwardToSettings((scope, deniedList) -> {
                        scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.permission_write_upload_publish), "确定", "取消");
                    }).request((allGranted, grantedList, deniedList) -> {
                if (allGranted) {
                    //去拍照
                    ImageSelector.builder()
                            .onlyTakePhoto(true)
                            .start(this, 10000);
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
                    //去相册
                    int itemCount = mCommonGridImageAdapter.getItemCount(); //确定可以选择的数量
                    // Remaining picks are 6 - itemCount + 1, e.g. a count of 1 allows 6 and a
                    // count of 4 allows 3; the +1 matches checkInfo treating a count of 1 as no
                    // picture.
                    ImageSelector.builder()
                            .useCamera(true)
                            .setSingle(false)
                            .setMaxSelectCount(6 - itemCount + 1)
                            .setCropRatio(1f)
                            .canPreview(true)
                            .start(this, 10000);
                }

            });
        }

    }


    /**
     * Takes the paths returned under "select_result" for request 10000, wraps each one in a
     * CommonImagBean, appends it to the grid and then refreshes the grid once. Any result code is
     * accepted as long as an intent comes back; a null intent or an empty list leaves the grid
     * unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10000 && data != null) {
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            if (images != null && images.size() > 0) {
                for (String str : images) {
                    CommonImagBean commonImagBean = new CommonImagBean();
                    commonImagBean.setImg(str);
                    mCommonGridImageAdapter.addData(commonImagBean);
                }
                mCommonGridImageAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * 校验
     */
    public boolean checkInfo() {
        // Checks the fields in screen order and stops at the first failure with a toast: reason,
        // name, phone, description, then pictures. The amount is copied without any check, and the
        // report text and bank number are copied only when their option is "3".
        mExposureAddBean = new ExposureAddBean();

        if (TextUtils.isEmpty(mReport_type)) {
            Utils.showToast("请选择举报原因");
            return false;
        }

        mExposureAddBean.setReport_type(mReport_type);
        String etReportContent = binding.layoutExposureAddTop.etReportContent.getText().toString();
        if (mReport_type.equals("3")) {
            mExposureAddBean.setReport_content(etReportContent);
        }

        String etExposureName = binding.layoutExposureAddCenter.etExposureName.getText().toString().trim();
        if (TextUtils.isEmpty(etExposureName)) {
            Utils.showToast("请输入曝光对象");
            return false;
        }
        mExposureAddBean.setExposure_name(etExposureName);

        String etExposurePhone = binding.layoutExposureAddCenter.etExposurePhone.getText().toString().trim();
        // The trimmed number must pass CheckUtil.isMobileNO, and that trimmed text is what gets
        // stored in the bean.
        if (!CheckUtil.isMobileNO(etExposurePhone)) {
            Utils.showToast("请输入正确的手机号");
            return false;
        }
        mExposureAddBean.setExposure_phone(etExposurePhone);

        String etExposureMoney = binding.layoutExposureAddCenter.etExposureMoney.getText().toString().trim();
        mExposureAddBean.setExposure_money(etExposureMoney);

        String etContent = binding.layoutExposureAddCenterx.etContent.getText().toString().trim();
        if (TextUtils.isEmpty(etContent)) {
            Utils.showToast("请输入举报描述");
            return false;
        }

        mExposureAddBean.setDeal_type(mDeal_type);
        mExposureAddBean.setContent(etContent);

        int itemCount = mCommonGridImageAdapter.getItemCount();

        String etBankNumber = binding.layoutExposureAddCenter.etBankNumber.getText().toString().trim();
        if (mDeal_type.equals("3")) {
            mExposureAddBean.setDeal_num(etBankNumber);
        }

        // An item count of 1 is rejected as having no pictures. This check runs last, so every
        // other field is already copied into the bean when it fails.
        if (itemCount == 1) {
            Utils.showToast("最少上传一张图片");
            return false;
        }


        return true;
    }


    /**
     * 曝光上传
     */
    private void uploadData() {
        // Cleared before validation so that each publish attempt collects only the URLs of its own
        // uploads.
        mImageUrlList.clear();
        if (checkInfo()) {
            LoadingUtils.show(this, "");
            // Read on the UI thread before the hand-off, so the worker loops over this reference.
            ArrayList<CommonImagBean> data = mCommonGridImageAdapter.getData();

            // On a pool thread, each picture with a non-empty path is sent in its own request
            // through uploadImag; entries with an empty path are skipped. Only after the loop does
            // the join and submit step go back to the UI thread.
            ThreadPool.getInstance().addTask(new Runnable() {
                @Override
                public void run() {
                    for (CommonImagBean commonImagBean : data) {
                        if (!TextUtils.isEmpty(commonImagBean.getImg())) {
                            ArrayList<File> fileArr = new ArrayList<>();
                            File file = new File(commonImagBean.getImg());
                            fileArr.add(file);

                            uploadImag(fileArr);
                        }
                    }

                    //图片上传完后统一提交
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            StringBuilder builder = new StringBuilder();
                            for (String url : mImageUrlList) {
                                builder.append(url).append(",");
                            }
                            //没有上传成功的图片时不提交
                            if (builder.length() == 0) {
                                return;
                            }
                            // Drops the trailing comma, e.g. URLs a and b build "a,b," and
                            // proof_images becomes "a,b".
                            String imgStr = builder.substring(0, builder.length() - 1);
                            mExposureAddBean.setProof_images(imgStr);

                            //发起提交
                            publishAddExposureInfo(mExposureAddBean);

                        }
                    });


                }
            });
        }
    }


    /**
     * 上传图片
     */
    public void uploadImag(ArrayList<File> fileArr) {

        // Sends one multipart request to carGoods/updateImage with no extra parameters and the
        // files under the "file" field. A reply with isSuccess true appends the returned URL to
        // mImageUrlList. A failed request or an unsuccessful reply dismisses the loading dialog
        // and shows a network-error toast, both done through runOnUiThread.
        HashMap<String, Object> map = new HashMap<>();
        OkGoUtils.httpUploadExecuteRequest(this,
                "carGoods/updateImage", true, map, "file",
                fileArr, new GsonResponseHandler<CarUploadImageResponeBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LoadingUtils.dismiss();
                                Toast.makeText(ExposureAddActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onSuccess(int statusCode, CarUploadImageResponeBean bean) {

                        if (bean.isSuccess()) {
                            String url = bean.getData().getUrl();
                            mImageUrlList.add(url);
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LoadingUtils.dismiss();
                                    Toast.makeText(ExposureAddActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }


                    }
                });
    }


    /**
     * 发布曝光
     */
    public void publishAddExposureInfo(ExposureAddBean bean) {

        // Serializes the whole bean to JSON with Gson and posts it as the body of exposure/add.
        // Both callbacks dismiss the loading dialog. A successful reply closes the screen and
        // toasts the server's message, and an unsuccessful reply only toasts that message.
        OkGoUtils.httpPostUpString(this,
                "exposure/add", true, new Gson().toJson(bean), new GsonResponseHandler<ResponseBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        Toast.makeText(ExposureAddActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                        LoadingUtils.dismiss();
                    }

                    @Override
                    public void onSuccess(int statusCode, ResponseBean response) {
                        LoadingUtils.dismiss();

                        if (response.getSuccess()) {
                            finish();
                            Toast.makeText(ExposureAddActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ExposureAddActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


}
