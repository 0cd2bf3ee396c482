/*
 * Shows a form for registering a new car-wash point or pig-washing point and submits it to the
 * server. initView reads the type extra and sets up labels and three lists (contact phones,
 * business-scope tags, up to five photos), then initData loads the scope tags and wires the
 * listeners. On publish, pulishInfo checks the form and fills mCarWashAndPigAddBean. A pool thread
 * then uploads the photos one at a time into mImageUrlList and stops once mUploadFailed is set.
 * Finally the UI thread joins the URLs into the bean and washCreate posts it as JSON. getRegion
 * fills the address from the device location, and its text decides whether coordinates are sent.
 */
package com.brilevik.shipper.ui.carwash;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.google.gson.Gson;
import com.permissionx.guolindev.PermissionX;
import com.brilevik.shipper.R;
import com.brilevik.shipper.adapter.car.CarWashAddPhoneAdepater;
import com.brilevik.shipper.adapter.car.CarWashTypeAdapter;
import com.brilevik.shipper.adapter.common.CommonGridImageAdapter;
import com.brilevik.shipper.base.BaseActivity;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.bean.AddressNewSelectBean;
import com.brilevik.shipper.bean.CarUploadImageResponeBean;
import com.brilevik.shipper.bean.CarWashAndPigAddBean;
import com.brilevik.shipper.bean.CarWashGetRegionBean;
import com.brilevik.shipper.bean.CarWashSconeBean;
import com.brilevik.shipper.bean.CommonImagBean;
import com.brilevik.shipper.bean.ContactPersonBean;
import com.brilevik.shipper.bean.ResponseBean;
import com.brilevik.shipper.databinding.ActivityCarWashAddBinding;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.listener.OnAddressSelectItemClickListener;
import com.brilevik.shipper.utils.CheckUtil;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.LoadingUtils;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.ThreadPool;
import com.brilevik.shipper.utils.Utils;
import com.brilevik.shipper.utils.layoutmanger.FlowLayoutManager;
import com.brilevik.shipper.utils.layoutmanger.FullyGridLayoutManager;
import com.brilevik.shipper.utils.layoutmanger.GridSpacingItemDecoration;
import com.brilevik.shipper.view.AddressSelectView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CarWashAddActivity extends BaseActivity {
    private ActivityCarWashAddBinding binding;
    /**
     * Backing list for the contact-phone rows; it holds one blank entry at start and again after
     * clearData, so the form always opens with one phone field.
     */
    private ArrayList<ContactPersonBean> mContactPersonBeanData = new ArrayList<>();
    public static final String TITLE = "TITLE";
    /**
     * TYPE_CAR and TYPE_PIG are the values expected under the TYPE extra; mtype is compared
     * against them to choose labels, the direction field and the scope query.
     */
    public static final String TYPE_CAR = "1";//洗车
    public static final String TYPE_PIG = "2";//浇猪
    public static final String TYPE = "type";//类型
    private String mtype;
    /**
     * Receives the address_label from the address picker.
     */
    private String region_id;
    /**
     * mEtAddress and mEtAddressifo keep the exact text getRegion wrote into the two address
     * fields; pulishInfo compares the current field text with them to decide whether to send the
     * device coordinates.
     */
    private String mEtAddress;
    private String mEtAddressifo;
    private AddressSelectView mAddressSelectView;
    /**
     * Rebuilt by every pulishInfo call; imgs is added later on the UI thread, and washCreate
     * serializes it.
     */
    private CarWashAndPigAddBean mCarWashAndPigAddBean;
    private List<AddressNewSelectBean> mRegionaddressNewSelectBeanList = new ArrayList<>();
    private CarWashAddPhoneAdepater mContactPersonAdepater;
    private CarWashTypeAdapter mCarWashTypeAdapter;
    private CommonGridImageAdapter mCommonGridImageAdapter;
    private List<CommonImagBean> mImgList = new ArrayList<>();
    /**
     * Upload results in completion order; cleared at the start of each publish so a retry does not
     * reuse URLs from an earlier attempt.
     */
    private List<String> mImageUrlList = new ArrayList<>();
    /**
     * Volatile because the upload callbacks set it while the pool thread's loop reads it between
     * uploads.
     */
    private volatile boolean mUploadFailed;
    /**
     * Copy of the last scope list received from the server; the adapter keeps its own list, which
     * pulishInfo and clearData use.
     */
    private List<CarWashSconeBean.DataDTO> mTagdata = new ArrayList<>();

    @Override
    protected ViewBinding getViewBinding() {
        // Every other method reaches its views through this binding, so it has to be assigned
        // before initView runs.
        binding = ActivityCarWashAddBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() throws Exception {
        if (getIntent() != null) {
            // Any value other than TYPE_CAR takes the pig branches below.
            mtype = getIntent().getStringExtra(TYPE);
        }
        // Puts the content scroll view under the load-state wrapper; getScopeList calls
        // showContent when its request finishes either way.
        setLoadSir(binding.nsContent);
        // The status-bar spacer takes the height stored under "statusbarhight", or 75 when nothing
        // is stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        if (mtype.equals(TYPE_CAR)) {
            binding.toolbarInclude.toolbarTitle.setText(R.string.car_wash_add);
            binding.tvAdressTitle.setText("洗车点地址");
        } else {
            binding.toolbarInclude.toolbarTitle.setText(R.string.car_wash_pig_add);
            binding.tvName.setText("浇猪点名称");
            binding.tvAdressTitle.setText("浇猪点地址");
        }
        mContactPersonAdepater = new CarWashAddPhoneAdepater();
        binding.rvContacts.setLayoutManager(new LinearLayoutManager(this));
        binding.rvContacts.setAdapter(mContactPersonAdepater);
        mCarWashTypeAdapter = new CarWashTypeAdapter(this);
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        binding.rvScope.setLayoutManager(flowLayoutManager);
        binding.rvScope.setAdapter(mCarWashTypeAdapter);
        // The photo grid has 3 columns with spacing 3, and the adapter is capped at 5 pictures.
        mCommonGridImageAdapter = new CommonGridImageAdapter(this, mImgList);
        binding.rvImage.addItemDecoration(new GridSpacingItemDecoration(
                this,
                3,
                3,
                false));
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                3, GridLayoutManager.VERTICAL, false);
        binding.rvImage.setLayoutManager(manager);
        binding.rvImage.setAdapter(mCommonGridImageAdapter);
        mCommonGridImageAdapter.setSelectMax(5);
        // Seeds the single blank contact row the form starts with.
        ContactPersonBean contactPersonBean = new ContactPersonBean();
        mContactPersonBeanData.add(contactPersonBean);
        mContactPersonAdepater.addData(mContactPersonBeanData);
        // Only the pig type shows the direction row; pulishInfo also requires a direction only for
        // that type.
        if (mtype.equals(TYPE_CAR)) {
            binding.llDirection.setVisibility(View.GONE);
        } else {
            binding.llDirection.setVisibility(View.VISIBLE);
        }
        mAddressSelectView = new AddressSelectView(this);

    }

    @Override
    protected void initData() throws Exception {
        // Starts the scope-tag request first, then attaches the click handlers.
        getScopeList();
        initlistener();
    }

    private void initlistener() {
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvLocation.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Fills both address fields from the device location through the server.
                getRegion();
            }
        });
        binding.etAddress.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Opens the region picker preloaded with the last selection, so reopening shows
                // the previous choice.
                mAddressSelectView.showBottomLocation(0, 1, mRegionaddressNewSelectBeanList, false, false, "洗车点地址");
            }
        });
        mAddressSelectView.setOnAddressSelectItemClickListener(new OnAddressSelectItemClickListener() {
            @Override
            public void itemClick(Context mContext, String address_label, String area_label, int address_type, List<AddressNewSelectBean> addressSelectLabelList) {

                // mRegionaddressNewSelectBeanList is replaced with the new selection so the next
                // picker opening starts from it.
                region_id = address_label;
                mRegionaddressNewSelectBeanList.clear();
                mRegionaddressNewSelectBeanList.addAll(addressSelectLabelList);
                // Builds the label from the first selected item: province, then city and area when
                // they are non-empty. For example, province "A", empty city and area "C" give
                // "AC". The field is left as it was when the whole label is empty.
                AddressNewSelectBean locationBean = addressSelectLabelList.get(0);
                StringBuilder mAdressBuf = new StringBuilder();
                mAdressBuf.append(locationBean.getProvinceLabel());
                if (!TextUtils.isEmpty(locationBean.getCityLabel())) {
                    mAdressBuf.append(locationBean.getCityLabel());
                }
                if (!TextUtils.isEmpty(locationBean.getAreaLabel())) {
                    mAdressBuf.append(locationBean.getAreaLabel());
                }
                if (!TextUtils.isEmpty(mAdressBuf.toString())) {
                    binding.etAddress.setText(mAdressBuf.toString());
                }
            }
        });
        mContactPersonAdepater.setOnAddClickListener(new CarWashAddPhoneAdepater.OnitemAddListtener() {
            @Override
            public void onitemClick(int position) {
                // The add button on a contact row appends one more blank contact.
                ContactPersonBean contactPersonBean = new ContactPersonBean();
                mContactPersonAdepater.addData(contactPersonBean);
            }
        });
        mContactPersonAdepater.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.iv_delete) {
                    // Deletes the contact row whose delete icon was tapped.
                    adapter.removeAt(position);
                }
            }
        });
        mCommonGridImageAdapter.setOnItemClickListener(new CommonGridImageAdapter.OnItemClickListener() {
            @Override
            public void openPicture() {
                // The bottom dialog maps its upper choice to 1 (camera) and its lower choice to 2
                // (gallery); cancelling does nothing.
                Utils.showTakePicBottomDialog(CarWashAddActivity.this, new Utils.OnBottomDialogClick() {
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
        // Tapping an existing photo does nothing.
        mCommonGridImageAdapter.setmOnItemClickPreviewListener(new CommonGridImageAdapter.OnItemClickPreviewListener() {
            @Override
            public void onItemClick(View v, int position) {
            }
        });
        binding.tvPulish.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Publishing starts with validation inside uploadImageData; photos are uploaded
                // only when the form passes.
                uploadImageData();
            }
        });
    }

    private void takephotoORGallery(int which) {
        // which 1 asks for camera and storage permissions and opens the capture-only picker; any
        // other value asks for storage only and opens the multi-select gallery. Both use request
        // code 10000, which onActivityResult handles the same way. When a permission is denied
        // permanently, PermissionX offers a dialog that leads to the settings screen.
        if (which == 1) {
            //相机
            PermissionX.init(CarWashAddActivity.this)
                    .permissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .setDialogTintColor(CarWashAddActivity.this.getResources().getColor(R.color.colorPrimary), CarWashAddActivity.this.getResources().getColor(R.color.color_grey_16))
                    .onForwardToSettings((scope, deniedList) -> {
                        scope.showForwardToSettingsDialog(deniedList,
                                CarWashAddActivity.this.getResources().getString(R.string.permission_write_upload_publish),
                                "确定",
                                "取消");
                    })
                    .request((allGranted, grantedList, deniedList) -> {
                        if (allGranted) {
                            //相机
                            ImageSelector.builder()
                                    .onlyTakePhoto(true)// 仅拍照
                                    .start(CarWashAddActivity.this, 10000);
                        }
                    });
        } else {
            PermissionX.init(CarWashAddActivity.this)
                    .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .setDialogTintColor(CarWashAddActivity.this.getResources().getColor(R.color.colorPrimary), CarWashAddActivity.this.getResources().getColor(R.color.color_grey_16))
                    .onForwardToSettings((scope, deniedList) -> {
                        scope.showForwardToSettingsDialog(deniedList,
                                CarWashAddActivity.this.getResources().getString(R.string.permission_write_upload_publish),
                                "确定",
                                "取消");
                    })
                    .request((allGranted, grantedList, deniedList) -> {
                        if (allGranted) {
                            //相册
                            int hasSelectCounnt = mCommonGridImageAdapter.getItemCount();
                            ImageSelector.builder()
                                    .useCamera(true) // 设置是否使用拍照
                                    .setSingle(false)  //设置是否单选
                                    .setMaxSelectCount(5 - hasSelectCounnt + 1) // 图片的最大选择数量
                                    .setCropRatio(1.0f)// 图片裁剪框的宽高比
                                    .canPreview(true)
                                    .start(CarWashAddActivity.this, 10000); // 打开相册
                        }
                    });
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both picker paths return their paths under "select_result"; each path becomes one
        // CommonImagBean appended to the grid.
        if (requestCode == 10000 && data != null) {
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            if (images != null && images.size() > 0) {
                for (String path : images) {
                    CommonImagBean commonImagBean = new CommonImagBean();
                    commonImagBean.setImg(path);
                    mCommonGridImageAdapter.addData(commonImagBean);
                }
                mCommonGridImageAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 洗车浇猪业务范围列表
     */

    public void getScopeList() {
        // Asks wash/scope for the tags that match mtype, so the car and pig forms get different
        // scope lists.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("type", mtype);
        OkGoUtils.httpGetRequest(this, "wash/scope", true, hashMap, new GsonResponseHandler<CarWashSconeBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
                showContent();
            }

            @Override
            public void onSuccess(int statusCode, CarWashSconeBean carWashSconeBean) {
                // showContent runs before the success check, so the loading state clears even when
                // the server reports an error.
                showContent();
                if (carWashSconeBean.isSuccess()) {
                    List<CarWashSconeBean.DataDTO> carWashSconeBeanData = carWashSconeBean.getData();
                    mTagdata.clear();
                    mTagdata.addAll(carWashSconeBeanData);
                    mCarWashTypeAdapter.setList(carWashSconeBeanData);
                } else {
                    Utils.showToast(carWashSconeBean.getMsg());
                }
            }
        });
    }

    public boolean pulishInfo() {
        // Checks run in this order and stop at the first failure, with a toast: name, address,
        // detail address, direction (pig only), each phone, then at least one scope tag. Returns
        // true only when all of them pass, leaving the bean filled.
        mCarWashAndPigAddBean = new CarWashAndPigAddBean();
        mCarWashAndPigAddBean.setType(mtype);
        String name = binding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Utils.showToast("请填写" + binding.tvName.getText());
            return false;
        } else {
            mCarWashAndPigAddBean.setName(name);
        }
        //位置相同就给默认的经纬度，不同则让它     手动经纬度
        String address = binding.etAddress.getText().toString().trim();
        String address_info = binding.etAddressifo.getText().toString().trim();
        // Sends the device coordinates as "longitude,latitude" only when both fields still hold
        // exactly the text getRegion wrote; an edit, or never calling getRegion (the saved strings
        // are then null, so equals is false), sends an empty location.
        if (address.equals(mEtAddress) && address_info.equals(mEtAddressifo)) {
            mCarWashAndPigAddBean.setLocation(IApp.locationData.getLongitude() + "," + IApp.locationData.getLatitude());
        } else {
            mCarWashAndPigAddBean.setLocation("");
        }
        if (TextUtils.isEmpty(address)) {
            Utils.showToast("请填写" + binding.tvAdressTitle.getText().toString());
            return false;
        }
        if (TextUtils.isEmpty(address_info)) {
            Utils.showToast("请填写详细地址");
            return false;
        }
        if (mtype.equals(TYPE_PIG)) {
            String etDirection = binding.etDirection.getText().toString().trim();
            if (TextUtils.isEmpty(etDirection)) {
                Utils.showToast("请填写方向");
                return false;
            } else {
                mCarWashAndPigAddBean.setDirection(etDirection);
            }
        }

        List<ContactPersonBean> contactPersonBeanList = mContactPersonAdepater.getData();
        StringBuilder stringBuilder = new StringBuilder();
        // The address is the region text and the detail text joined with no separator.
        mCarWashAndPigAddBean.setAddress(address + address_info);
        for (ContactPersonBean contactPersonBean : contactPersonBeanList) {
            // Every contact row must hold a valid mobile number, and one bad row rejects the whole
            // form; valid numbers are collected with a trailing comma after each.
            String etPhone = contactPersonBean.getPhone() + "";
            if (CheckUtil.isMobileNO(etPhone)) {
                stringBuilder.append(contactPersonBean.getPhone());
                stringBuilder.append(",");
            } else {
                Utils.showToast("请输入正确的手机号");
                return false;
            }
        }
        // Drops the final comma, so the numbers A and B become "A,B".
        String phoneString = stringBuilder.substring(0, stringBuilder.length() - 1);
        mCarWashAndPigAddBean.setPhones(phoneString);
        // Only tags whose select flag is set in the adapter's list are sent as scopes.
        List<CarWashSconeBean.DataDTO> tagAdapterData = mCarWashTypeAdapter.getData();
        List<CarWashSconeBean.DataDTO> selectTagdata = new ArrayList<>();
        for (CarWashSconeBean.DataDTO dataDTO : tagAdapterData) {
            if (dataDTO.isSelect()) {
                selectTagdata.add(dataDTO);
            }
        }
        if (selectTagdata.size() == 0) {
            Utils.showToast("请选择业务范围");
            return false;
        } else {
            mCarWashAndPigAddBean.setScopes(selectTagdata);
        }
        // Content is optional and may be empty.
        String content = binding.etContent.getText().toString().trim();
        mCarWashAndPigAddBean.setContent(content);
        return true;
    }

    private void uploadImageData() {
        // Resetting the URL list and the failure flag before validation makes each tap a fresh
        // attempt.
        mImageUrlList.clear();
        mUploadFailed = false;
        boolean pass = pulishInfo();
        if (pass) {
            LoadingUtils.show(this, "");
            ArrayList<CommonImagBean> data = mCommonGridImageAdapter.getData();
            // Uploads run off the UI thread: one request per photo, each with a one-file list, in
            // grid order.
            ThreadPool.getInstance().addTask(new Runnable() {
                @Override
                public void run() {
                    for (CommonImagBean uriBean : data) {
                        ArrayList<File> fileList = new ArrayList<File>();
                        String url = uriBean.getImg();
                        fileList.add(new File(url));

                        uploadImag(fileList);
                        // The flag is checked after each upload, so the loop stops early only when
                        // the failure callback has already run by then; the create request is then
                        // never sent.
                        if (mUploadFailed) {
                            return;
                        }
                    }
                    //加多一个Runn方法在主线程
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Joins the uploaded URLs with commas, for example "u1,u2". With no
                            // photos, imgs stays unset and the record is still created.
                            if (mImageUrlList.size() > 0) {
                                StringBuilder stringBuilder = new StringBuilder();
                                for (String imgUrl : mImageUrlList) {
                                    stringBuilder.append(imgUrl).append(",");
                                }
                                String used_item_photo = stringBuilder.substring(0, stringBuilder.length() - 1);
                                mCarWashAndPigAddBean.setImgs(used_item_photo);
                            }
                            // washCreate dismisses the loading dialog that uploadImageData showed,
                            // on both success and failure.
                            washCreate(mCarWashAndPigAddBean);
                        }
                    });
                }
            });

        }
    }

    /**
     * 上传图片
     */

    public void uploadImag(ArrayList<File> fileList) {
        HashMap<String, Object> map = new HashMap<>();
        // Uploads the files as the "file" field to carGoods/updateImage. On success the returned
        // URL is appended to mImageUrlList; on failure, or when the server reports no success,
        // mUploadFailed is set and the UI thread closes the loading dialog and shows a
        // network-error toast.
        OkGoUtils.httpUploadExecuteRequest(this, "carGoods/updateImage", true, map, "file", fileList, new GsonResponseHandler<CarUploadImageResponeBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                mUploadFailed = true;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadingUtils.dismiss();
                        Toast.makeText(CarWashAddActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                    }
                });

            }

            @Override
            public void onSuccess(int statusCode, CarUploadImageResponeBean responeBean) {
                if (responeBean.isSuccess()) {
                    String url = responeBean.getData().getUrl();
                    mImageUrlList.add(url);
                } else {
                    mUploadFailed = true;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadingUtils.dismiss();
                            Toast.makeText(CarWashAddActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                        }
                    });

                }
            }
        });
    }

    /**
     * 创建洗车,浇猪
     */
    public void washCreate(CarWashAndPigAddBean carWashAndPigAddBean) {
        // The whole bean, including type, location, phones, scopes and imgs, is serialized with
        // Gson and posted to wash/create as a string body.
        String json = new Gson().toJson(carWashAndPigAddBean);
        OkGoUtils.httpPostUpString(CarWashAddActivity.this, "wash/create", true, json, new GsonResponseHandler<ResponseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Toast.makeText(CarWashAddActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                LoadingUtils.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, ResponseBean responseBean) {
                LoadingUtils.dismiss();
                // After a successful create, a dialog offers two choices: the sure callback closes
                // the screen, and the back callback clears the form through clearData for another
                // entry.
                if (responseBean.getSuccess()) {
                    Utils.showCommonTitleDialog(CarWashAddActivity.this, false, "",
                            CarWashAddActivity.this.getResources().getString(R.string.common_meseeage),
                            "再填一个",
                            " 确  定 ", new Utils.OnDialogClick() {
                                @Override
                                public void dialogInnerSure() {
                                    finish();
                                }

                                @Override
                                public void dialogInnerBack() {
                                    clearData();
                                }
                            });
                } else {
                    Toast.makeText(CarWashAddActivity.this, responseBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void getRegion() {
        HashMap<String, Object> map = new HashMap<>();
        // Sends the device position as "longitude,latitude" and shows a loading dialog until the
        // reply arrives.
        map.put("location", IApp.locationData.getLongitude() + "," + IApp.locationData.getLatitude());
        LoadingUtils.show(this, "");
        OkGoUtils.httpPostRequest(CarWashAddActivity.this, "wash/region", true, map, new GsonResponseHandler<CarWashGetRegionBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
                LoadingUtils.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, CarWashGetRegionBean carWashGetRegionBean) {
                LoadingUtils.dismiss();
                // Both the HTTP status 200 and the body's success flag are required; otherwise the
                // fields stay unchanged with no message.
                if (statusCode == 200 && carWashGetRegionBean.isSuccess()) {
                    CarWashGetRegionBean.DataDTO carWashGetRegionBeanData = carWashGetRegionBean.getData();
                    // The region name parts are concatenated with no separator into the address
                    // field, and the formatted address goes into the detail field. Both strings
                    // are saved for the comparison in pulishInfo.
                    List<String> name = carWashGetRegionBeanData.getName();

                    StringBuilder stringBuilder = new StringBuilder();
                    for (String str : name) {
                        stringBuilder.append(str);
                    }
                    mEtAddress = stringBuilder.toString();
                    mEtAddressifo = carWashGetRegionBeanData.getFormatted_address();
                    binding.etAddress.setText(stringBuilder.toString());
                    binding.etAddressifo.setText(carWashGetRegionBeanData.getFormatted_address());
                }
            }
        });

    }

    /**
     * 动态获取相机权限
     */
    private void getCameraPremisses(int which) {
        // When camera and both storage permissions are already granted, the camera opens directly,
        // while the gallery still goes through takephotoORGallery. Otherwise an explanation dialog
        // appears first, and only its confirm button starts the permission request.
        if ((ContextCompat.checkSelfPermission(CarWashAddActivity.this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) &&
                (ContextCompat.checkSelfPermission(CarWashAddActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) &&
                (ContextCompat.checkSelfPermission(CarWashAddActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED)) {
            if (which == 1) {
                //相机
                ImageSelector.builder()
                        .onlyTakePhoto(true)// 仅拍照
                        .start(CarWashAddActivity.this, 10000);
            } else {
                //相册
                takephotoORGallery(which);
            }
        } else {
            Utils.showCommPermissionDialog(CarWashAddActivity.this, CarWashAddActivity.this.getResources().getString(R.string.permission_write_upload_publish), "", new Utils.OnDialogClick() {
                @Override
                public void dialogInnerSure() {
                    takephotoORGallery(which);
                }

                @Override
                public void dialogInnerBack() {

                }
            });
        }
    }

    public void clearData() {
        // Empties the text fields, resets the contacts to one blank row, clears every tag
        // selection and gives the photo grid mImgList again; the region text saved by getRegion is
        // kept.
        binding.etName.setText("");
        binding.etAddress.setText("");
        binding.etAddressifo.setText("");
        binding.etDirection.setText("");
        binding.etContent.setText("");
        ContactPersonBean contactPersonBean = new ContactPersonBean();
        mContactPersonBeanData.clear();
        mContactPersonBeanData.add(contactPersonBean);
        mContactPersonAdepater.setList(mContactPersonBeanData);
        List<CarWashSconeBean.DataDTO> tagAdapterData = mCarWashTypeAdapter.getData();
        for (CarWashSconeBean.DataDTO dataDTO : tagAdapterData) {
            dataDTO.setSelect(false);
        }
        mCarWashTypeAdapter.notifyDataSetChanged();
        mCommonGridImageAdapter.setList(mImgList);
    }
}
