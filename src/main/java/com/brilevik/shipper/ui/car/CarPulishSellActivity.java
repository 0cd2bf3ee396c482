/*
 * Collects the details of a vehicle for sale, uploads its photos and then posts the listing.
 * initView builds the photo grid and shows a countdown dialog, and initData prefills the phone,
 * loads the brand and type lists into bottom pickers and wires every listener. Pickers and the
 * address view write both the on-screen text and the fields that publishinfo later reads. On
 * publish, publishinfo validates the form into a fresh CarPublishSellBean. A background task then
 * uploads each photo, and the collected image URLs are attached before the bean is posted as JSON.
 */
package com.brilevik.shipper.ui.car;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.google.gson.Gson;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ForwardScope;
import com.brilevik.shipper.R;
import com.brilevik.shipper.adapter.common.CommonGridImageAdapter;
import com.brilevik.shipper.base.BaseActivity;
import com.brilevik.shipper.bean.AddressNewSelectBean;
import com.brilevik.shipper.bean.CarPublishSellBean;
import com.brilevik.shipper.bean.CarTypeBean;
import com.brilevik.shipper.bean.CarUploadImageResponeBean;
import com.brilevik.shipper.bean.CommonImagBean;
import com.brilevik.shipper.bean.ResponseBean;
import com.brilevik.shipper.bean.carBrandBean;
import com.brilevik.shipper.databinding.ActivityCarPulishSellBinding;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.listener.OnAddressSelectItemClickListener;
import com.brilevik.shipper.utils.AndroidBug5497Workaround;
import com.brilevik.shipper.utils.CheckUtil;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.LoadingUtils;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.ThreadPool;
import com.brilevik.shipper.utils.Utils;
import com.brilevik.shipper.utils.layoutmanger.FullyGridLayoutManager;
import com.brilevik.shipper.utils.layoutmanger.GridSpacingItemDecoration;
import com.brilevik.shipper.view.AddressSelectView;
import com.brilevik.shipper.view.dialog.CommonBottomDialog;
import com.brilevik.shipper.view.dialog.CommonDataDialog;
import com.brilevik.shipper.view.dialog.CommonDialogManager;
import com.brilevik.shipper.view.dialog.CommonKeepTimeDialogManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarPulishSellActivity extends BaseActivity {
    /**
     * Assigned in getViewBinding; every other method reaches the layout's views through it.
     */
    private ActivityCarPulishSellBinding binding;
    private AddressSelectView mAddressSelectView;
    /**
     * Used only to turn the registration date text back into a time value in publishinfo.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Set by the address listener when selectType is 0 and copied into the bean unchanged by
     * publishinfo, so it stays null until a region is picked.
     */
    private  String region_id;
    private String domicile_id;
    private String mPhone;
    private CommonGridImageAdapter mCommonGridImageAdapter;
    /**
     * Handed to the image grid adapter when it is created; photos picked later are added through
     * the adapter in onActivityResult.
     */
    private List<CommonImagBean> mImgList=new ArrayList<>();
    /**
     * Holds the last region selection path, which is passed back to the address view each time the
     * region picker is reopened; the domicile list below does the same for the domicile picker.
     */
    private List<AddressNewSelectBean> mRegionaddressNewSelectBeanList=new ArrayList<>();
    private List<AddressNewSelectBean> mDomicileaddressNewSelectBeanList=new ArrayList<>();
    /**
     * Created in initListener and filled with server data by getCarBrandlist and getCarType.
     */
    private CommonBottomDialog mtvCarBrandDialog,mtvCarTypeDialog;
    /**
     * Set together with the type text by the type picker; publishinfo reads its id, as it does the
     * brand's below.
     */
    private CarTypeBean.DataDTO carTypedata;
    private carBrandBean.DataDTO carBrandData;
    private CarPublishSellBean mCarPublishSellBean;
    /**
     * Cleared at the start of each publish attempt and appended to by each successful upload
     * callback; its size decides whether the listing is posted.
     */
    private   List<String> mImageUrlList=new ArrayList<>();
   /**
    * Shown as soon as the view is built; its cancel action closes the whole screen.
    */
   private CommonKeepTimeDialogManager mCommonKeepTimeDialogManager;

    /**
     * Inflates the layout and keeps the binding in a field before returning it, so later lifecycle
     * methods can use it.
     */
    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityCarPulishSellBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Sets up the toolbar, the four-column photo grid and the countdown dialog; initListener later
     * attaches listeners to the adapter and dialog created here.
     */
    @Override
    protected void initView() throws Exception {
        AndroidBug5497Workaround.assistActivity(findViewById(android.R.id.content));
        // The status bar spacer takes its height from the stored "statusbarhight" value, falling
        // back to 75 when nothing is stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight",75);
       binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText(R.string.car_sell_info);
        mAddressSelectView = new AddressSelectView(this);
        mCommonGridImageAdapter=new CommonGridImageAdapter(CarPulishSellActivity.this,mImgList);
        // Four columns with a spacing of 4, matching the span count given to the layout manager
        // below.
        binding.rvCarImage.addItemDecoration(new GridSpacingItemDecoration(this,4,4,false ));
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(this,
                4, GridLayoutManager.VERTICAL, false);
        binding.rvCarImage.setLayoutManager(layoutManager);

        binding.rvCarImage.setAdapter(mCommonGridImageAdapter);
        mCommonKeepTimeDialogManager=new CommonKeepTimeDialogManager(this);
        // Starts the dialog with a 3000 ms countdown right after showing it.
        mCommonKeepTimeDialogManager.show();
        mCommonKeepTimeDialogManager.startCountdown(3000L);
    }

    /**
     * Prefills the phone field, then starts both list requests before initListener creates the
     * dialogs those requests fill on success.
     */
    @Override
    protected void initData() throws Exception {
        // The phone comes from the stored "phone_origin" value; the user can still edit it, and
        // publishinfo validates whatever is in the field.
        mPhone=SpUtil.getInstance().getString("phone_origin");
        binding.layoutPhone.etPhone.setText(mPhone);
        getCarBrandlist();
        getCarType();
        initListener();
    }

    /**
     * Creates the pickers and attaches every click, text and selection listener; it relies on
     * initView having already created the keep-time dialog, the address view and the grid adapter.
     */
    private void initListener() {
        // Cancelling the countdown dialog dismisses it and closes the activity without publishing.
        mCommonKeepTimeDialogManager.setOnDialogClickListener(new CommonKeepTimeDialogManager.onDialogClickListener() {
            @Override
            public void onCancelClick() {
                mCommonKeepTimeDialogManager.dismiss();
                finish();
            }
        });

        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             finish();
            }
        });

        mtvCarBrandDialog = new CommonBottomDialog(this);
        mtvCarBrandDialog.setTitle("车辆品牌");
        // The picked item is cast back to the brand bean and its formatted label shown;
        // publishinfo treats non-empty brand text as proof that a brand was picked.
        mtvCarBrandDialog.setOnOptionPickedListener((position, item) -> {
           carBrandData=(carBrandBean.DataDTO)item;
            binding.tvBrand.setText(mtvCarBrandDialog.getWheelView().formatItem(position));
        });

        mtvCarTypeDialog = new CommonBottomDialog(this);
        mtvCarTypeDialog.setTitle("车辆类型");
        mtvCarTypeDialog.setOnOptionPickedListener((position, item) -> {
            carTypedata=(CarTypeBean.DataDTO)item;
            binding.tvType.setText(mtvCarTypeDialog.getWheelView().formatItem(position));
        });
        binding.tvBrand.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Hiding an open keyboard first keeps it from staying over the bottom dialog;
                // isSoftShowing decides whether it is open.
                if (isSoftShowing()){
                    hideSoftKeyboard(CarPulishSellActivity.this);
                }
                mtvCarBrandDialog.show();
            }
        });

        binding.tvType.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (isSoftShowing()){
                    hideSoftKeyboard(CarPulishSellActivity.this);
                }
                mtvCarTypeDialog.show();
            }
        });
        CommonDataDialog picker = new CommonDataDialog(this);
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so 1 is added to hand the picker a month from 1 to 12.
        picker.setDefaultValue(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
               // Month and day are written without zero padding; publishinfo parses this text with
               // the yyyy-MM-dd pattern.
               binding.tvRegistrationTime.setText(year+"-"+month+"-"+ day);
           }
        });
        picker.getWheelLayout().setResetWhenLinkage(false);
        binding.tvRegistrationTime.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (isSoftShowing()){
                    hideSoftKeyboard(CarPulishSellActivity.this);
                }
                picker.show();
            }
        });

        binding.tvRegion.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Opens the address picker for the viewing region with the saved selection path,
                // so the previous choice is shown again.
                mAddressSelectView.showBottomLocation(0,1,mRegionaddressNewSelectBeanList,false,true,"看车地区");
            }
        });
        binding.tvDomicile.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Same picker for the domicile, using its own saved path; the listener below tells
                // the two apart by selectType.
                mAddressSelectView.showBottomLocation(1,1,mDomicileaddressNewSelectBeanList,false,true,"车辆户籍");
            }
        });

        // selectType 0 updates the region id, path and text; any other value updates the domicile.
        // Empty names leave the shown text as it was.
        mAddressSelectView.setOnAddressSelectItemClickListener(new OnAddressSelectItemClickListener() {
            @Override
            public void itemClick(Context context, String id, String name, int selectType, List<AddressNewSelectBean> addressNewSelectBeans) {
                if (selectType==0){
                    region_id=id;
                    // The saved path is replaced rather than appended to, so it always holds only
                    // the latest selection.
                    mRegionaddressNewSelectBeanList.clear();
                    mRegionaddressNewSelectBeanList.addAll(addressNewSelectBeans);
                    if (!TextUtils.isEmpty(name)){
                        binding.tvRegion.setText(name);
                    }
                }else {
                    domicile_id=id;
                    mDomicileaddressNewSelectBeanList.clear();
                    mDomicileaddressNewSelectBeanList.addAll(addressNewSelectBeans);
                    if (!TextUtils.isEmpty(name)){
                        binding.tvDomicile.setText(name);
                    }
                }
            }
        });

        // Tapping the add slot opens a bottom dialog; its upper option passes 1 (camera) and its
        // lower option passes 2 (gallery) to getCameraPremisses.
        mCommonGridImageAdapter.setOnItemClickListener(new CommonGridImageAdapter.OnItemClickListener() {
            @Override
            public void openPicture() {
               Utils.showTakePicBottomDialog(CarPulishSellActivity.this, new Utils.OnBottomDialogClick() {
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

        binding.etDescribe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // Shows the current length against the 200 limit, for example 37 characters gives
                // "37/200".
                binding.textNumTv.setText(length+"/200");
            }
        });


        // Checking the box clears and locks the price field, and publishinfo then sends a price of
        // "0"; unchecking only unlocks the field.
        binding.cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    binding.etSellPrice.setText("");
                    binding.etSellPrice.setEnabled(false);
                }else {
                    binding.etSellPrice.setEnabled(true);
                }
            }
        });

        binding.tvPulish.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // All validation, uploading and posting start from this single click.
                uploadImageData();
            }
        });
    }


    /**
     * Runs the publish flow: validate the form, require at least four photos, upload each photo on
     * a worker thread, then post the listing from the UI thread.
     */
    private void uploadImageData(){
        mImageUrlList.clear();
        // Validation runs before the photo count check, so a form error toast appears even when
        // too few photos are chosen.
        boolean isSuccess = publishinfo();
        ArrayList<CommonImagBean> data = mCommonGridImageAdapter.getData();
       // Fewer than four photos stops here, before the loading indicator is shown.
       if (data.size()<4){
           Utils.showToast("最少上传4张图片");
           return;
       }
        if (isSuccess){
            LoadingUtils.show(this,"");
            // Uploads run on a pool thread so the UI thread is not blocked while each request is
            // made.
            ThreadPool.getInstance().addTask(new Runnable() {
                @Override
                public void run() {
                    for (CommonImagBean commonImagBean : data) {
                        // Each photo is sent in its own request as a one-element file list built
                        // from its stored path.
                        ArrayList<File> files=new ArrayList();
                        File file=new File(commonImagBean.getImg());
                        files.add(file);
                        uploadImag(files);
                    }
                    // The URL check and the post go back to the UI thread after the loop has
                    // called uploadImag for every photo.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Publishing goes ahead only when every image added a URL to
                            // mImageUrlList. Only successful uploads add to it.
                            if (mImageUrlList.size() < data.size()) {
                                return;
                            }
                            // The collected URLs are attached to the bean that publishinfo built
                            // for this attempt.
                            mCarPublishSellBean.setImg(mImageUrlList);
                            publishSellInfo(mCarPublishSellBean);
                        }
                    });
                }
            });

        }

    }

    /**
     * Uploads the given files under the form field "file" with no extra parameters; a successful
     * reply appends the returned URL to mImageUrlList, and any other outcome hides the loading
     * indicator and shows a network error toast.
     */
    public  void uploadImag(ArrayList<File> file) {
        HashMap<String,Object>  map=new HashMap();
        OkGoUtils.httpUploadExecuteRequest(this, "carGoods/updateImage", true, map,"file", file, new GsonResponseHandler<CarUploadImageResponeBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
             CarPulishSellActivity.this.runOnUiThread(new Runnable() {
                 @Override
                 public void run() {
                     LoadingUtils.dismiss();
                     Toast.makeText(CarPulishSellActivity.this,"网络异常",Toast.LENGTH_SHORT).show();
                 }
             });
            }

            @Override
            public void onSuccess(int statusCode, CarUploadImageResponeBean response) {
                // Only a reply marked successful adds a URL, so one failed upload leaves the list
                // short and the post is skipped.
                if (response.isSuccess()){
                    CarUploadImageResponeBean.DataDTO data = response.getData();
                    String url = data.getUrl();
                    mImageUrlList.add(url);
                }else {
                    // Loading and toast changes are sent to the UI thread because this callback
                    // may run off it.
                    CarPulishSellActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadingUtils.dismiss();
                            Toast.makeText(CarPulishSellActivity.this,"网络异常",Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }

    /**
     * Fetches the brand list and loads it into the brand picker; a failure only shows the error
     * message, leaving the picker empty.
     */
    public void getCarBrandlist() {
        HashMap<String, Object> map = new HashMap<>();
        OkGoUtils.httpGetRequest(this, "carBrand/list", true, map, new GsonResponseHandler<carBrandBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, carBrandBean response) {
                if (response.isSuccess()) {
                    List<carBrandBean.DataDTO> data = response.getData();
                    // The picker receives the brand beans themselves, which is why its listener
                    // can cast the picked item back to that type.
                    mtvCarBrandDialog.setData(data);
                }
            }
        });
    }

    /**
     * Fetches the vehicle type list the same way and loads it into the type picker.
     */
    public void getCarType(){
        HashMap<String,Object> map=new HashMap();
        OkGoUtils.httpGetRequest(this, "carType/list", true, map, new GsonResponseHandler<CarTypeBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, CarTypeBean response) {
                if (response.isSuccess()){
                    List<CarTypeBean.DataDTO> data = response.getData();
                    mtvCarTypeDialog.setData(data);
                }
            }
        });
        }

    /**
     * type 1 means camera and 2 means gallery, as passed from the image grid's bottom dialog; if
     * any permission is missing, an explanation dialog is shown first.
     */
    private void getCameraPremisses(int type) {
        // All three permissions must already be granted to skip the explanation dialog. On this
        // path type 1 opens the camera-only picker, and the gallery goes through
        // takephotoORGallery.
        if (ContextCompat.checkSelfPermission(CarPulishSellActivity.this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(CarPulishSellActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(CarPulishSellActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
            if (type == 1) {
                ImageSelector.builder()
                        .onlyTakePhoto(true) // 仅拍照，不进行图片选择
                        .start(CarPulishSellActivity.this, 10000);
            } else {
                takephotoORGallery(type);
            }
        } else {
            // Confirming the explanation hands off to takephotoORGallery, which requests the
            // permissions; backing out does nothing.
            Utils.showCommPermissionDialog(CarPulishSellActivity.this, getResources().getString(R.string.permission_write_upload_publish), "",
                    new Utils.OnDialogClick() {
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
     * Requests the permissions the chosen source needs through PermissionX and opens the image
     * selector only when all of them are granted; permanently denied permissions lead to a dialog
     * that forwards to system settings.
     */
    private void takephotoORGallery(int type) {
        if (type == 1) {
            // The camera path needs camera access as well as storage read and write.
            PermissionX.init(this).permissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                    .onForwardToSettings(new ForwardToSettingsCallback() {
                        @Override
                        public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                            scope.showForwardToSettingsDialog(deniedList, CarPulishSellActivity.this.getResources().getString(R.string.permission_write_upload_publish), "确定", "取消");
                        }
                    })
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            if (allGranted) {
                                ImageSelector.builder()
                                        .onlyTakePhoto(true) // 仅拍照，不进行图片选择
                                        .start(CarPulishSellActivity.this, 10000);
                            }
                        }
                    });
        } else {
            // The gallery path asks only for storage read and write, yet its selector still offers
            // the camera.
            PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                    .onForwardToSettings((scope, deniedList) -> {
                        scope.showForwardToSettingsDialog(deniedList, CarPulishSellActivity.this.getResources().getString(R.string.permission_write_upload_publish), "确定", "取消");
                    })
                    .request((allGranted, grantedList, deniedList) -> {
                        if (allGranted) {
                            int existPathNum = mCommonGridImageAdapter.getItemCount();
                            ImageSelector.builder()
                                    .useCamera(true) // 设置是否使用拍照
                                    .setSingle(false) //设置是否单选
                                    .setMaxSelectCount(9 - existPathNum+1) // 图片的最大选择数量
                                    .setCropRatio(1.0f)
                                    .canPreview(true) //是否可以预览图片
                                    .start(CarPulishSellActivity.this, 10000); // 打开相册
                        }
                    });
        }
    }

    /**
     * Both selector launches use request code 10000, so camera shots and gallery picks are handled
     * alike here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10000&&data!=null){
            // Each returned path is wrapped in an image bean and added to the grid; a missing or
            // empty list leaves the grid unchanged.
            ArrayList<String> selectPathList = data.getStringArrayListExtra("select_result");
            if (selectPathList != null && selectPathList.size() > 0) {
                for (String s : selectPathList) {
                    CommonImagBean commonImagBean = new CommonImagBean();
                    commonImagBean.setImg(s);
                    mCommonGridImageAdapter.addData(commonImagBean);
                }
                // One refresh after the loop covers every image added.
                mCommonGridImageAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Validates the form field by field, returning false after showing a toast for the first
     * problem. It builds a new CarPublishSellBean on each call and fills it as the checks pass, so
     * a true result means the bean holds all form values except the images.
     */
    public boolean publishinfo(){
        mCarPublishSellBean=new CarPublishSellBean();
        String tvType = binding.tvType.getText().toString();
        String tvBrand = binding.tvBrand.getText().toString();

        if (TextUtils.isEmpty(tvBrand)) {
            Utils.showToast("请选择车辆品牌");
            return false;
        }

       if (TextUtils.isEmpty(tvType)){
           Utils.showToast("请选择车辆类型");
           return false;
       }

        String tvRegion = binding.tvRegion.getText().toString().trim();
        if (TextUtils.isEmpty(tvRegion)){
            Utils.showToast("请选择看车地区");
            return  false;
        }

        // Only the region text is checked; the id stored by the address listener is copied as it
        // is.
        mCarPublishSellBean.setRegion_id(region_id);

        String tvDomicile = binding.tvDomicile.getText().toString().trim();
        if (TextUtils.isEmpty(tvDomicile)){
            Utils.showToast("请选择户籍地区");
            return  false;
        }

        mCarPublishSellBean.setDomicile_id(domicile_id);

        String etSellPrice = binding.etSellPrice.getText().toString().trim();
        // A checked box sends "0" as the price and skips the empty check on the price field.
        if (binding.cbSelect.isChecked()) {
            mCarPublishSellBean.setSell_price("0");
        }else {
            if (TextUtils.isEmpty(etSellPrice) && TextUtils.isEmpty(etSellPrice)) {
                Utils.showToast("请输入购车预算");
                return false;
            }else {
                mCarPublishSellBean.setSell_price(etSellPrice);
            }
        }

        String etMileageDriven = binding.etMileageDriven.getText().toString().trim();
        if (TextUtils.isEmpty(etMileageDriven)){
            Utils.showToast("请输入行驶里程");
            return false;
        }else {
            mCarPublishSellBean.setMileage_driven(etMileageDriven);
        }

        String tvRegistrationTime = binding.tvRegistrationTime.getText().toString().trim();
        if (TextUtils.isEmpty(tvRegistrationTime)){
            Utils.showToast("请选择上牌日期");
            return  false;
        }else {
            //将Strring类型的时间转换成时间戳
            try {
                // The parsed date is turned into milliseconds and divided by 1000, so the time is
                // sent as whole seconds in string form. If parsing throws, the exception is caught
                // and the field is not set, but validation continues.
                long time = format.parse(tvRegistrationTime).getTime();
                mCarPublishSellBean.setRegistration_time(time/1000+"");
            } catch (Exception e) {
                e.fillInStackTrace();
            }
        }

        String etLoad = binding.etLoad.getText().toString().trim();
        if (TextUtils.isEmpty(etLoad)){
            Utils.showToast("请输入核定载重");
            return  false;
        }else {
            mCarPublishSellBean.setLoad(etLoad);
        }

        String etPower = binding.etPower.getText().toString();
        if (TextUtils.isEmpty(etPower)){
            Utils.showToast("请输入马力");
            return  false;
        }else {
            mCarPublishSellBean.setPower(etPower);
        }

        String etDescribe = binding.etDescribe.getText().toString();
        if (TextUtils.isEmpty(etDescribe)){
            Utils.showToast("请输入描述");
            return  false;
        }else {
            mCarPublishSellBean.setDescribe(etDescribe);
        }

        String etPhone = binding.layoutPhone.etPhone.getText().toString().trim();
        // The trimmed phone must pass CheckUtil.isMobileNO; otherwise publishing stops with a
        // toast.
        if ( !CheckUtil.isMobileNO(etPhone)){
            Utils.showToast("请输入正确的手机号");
            return  false;
        }else {
            mCarPublishSellBean.setPhone(etPhone);
        }

        // Both ids are read from the beans saved by the pickers, which also wrote the brand and
        // type text checked at the top of this method.
        mCarPublishSellBean.setCar_type_id(carTypedata.getId()+"");
        mCarPublishSellBean.setBrand_id(carBrandData.getId()+"");

        return true;
    }


    /**
     * Serialises the bean with Gson and posts the JSON; the loading indicator is dismissed on both
     * failure and success.
     */
    public void publishSellInfo(CarPublishSellBean carPublishSellBean) {
        String json = new Gson().toJson(carPublishSellBean);
        OkGoUtils.httpPostUpString(this, "carGoods/create", true, json, new GsonResponseHandler<ResponseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Toast.makeText(CarPulishSellActivity.this,"网络异常",Toast.LENGTH_SHORT).show();
                LoadingUtils.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, ResponseBean response) {
                LoadingUtils.dismiss();
                // On success, a notice dialog is shown and its confirm button closes the screen;
                // otherwise the server's message is shown as a toast.
                if (response.getSuccess()){
                    CommonDialogManager commonDialogManager=new CommonDialogManager(CarPulishSellActivity.this);
                    commonDialogManager.setMessage("温馨提示","您的信息已发布，审核通过后同步平台","确定");
                    commonDialogManager.setOnDialogPositiveClickListener(new CommonDialogManager.onDialogPositiveClickListener() {
                        @Override
                        public void onClick() {
                          finish();
                        }
                    });
                    commonDialogManager.show();
                }else {
                    Toast.makeText(CarPulishSellActivity.this,response.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Treats the keyboard as open when the bottom of the visible window area is above two-thirds
     * of the decor view height.
     */
    private boolean isSoftShowing() {
        int screenHeight = getWindow().getDecorView().getHeight();//屏幕高度
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        Log.i("TAG","screenHigh: " + screenHeight + " rectViewBom : " +   rect.bottom);
        // Integer maths: a height of 1800 gives a threshold of 1200, so a visible bottom of 1100
        // counts as the keyboard showing, while 1700 does not.
        return 2 * screenHeight / 3 > rect.bottom;
    }


}
