/*
 * Form screen for publishing a car-buying request. On open it shows a countdown dialog whose
 * cancel button closes the screen, and it fetches the brand and type lists into two bottom picker
 * dialogs. Picking an option stores the selected bean in carBrandData or carTypedata and shows its
 * label in the matching text view. Tapping publish runs publishinfo, which checks the fields in
 * order and builds a CarPublishBuyBean. publishSellInfo then posts that bean as JSON, broadcasts
 * CarRefreshBean on success, and closes the screen once the confirmation dialog is acknowledged.
 */
package com.brilevik.shipper.ui.car;

import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.google.gson.Gson;
import com.brilevik.shipper.R;
import com.brilevik.shipper.base.BaseActivity;
import com.brilevik.shipper.bean.CarPublishBuyBean;
import com.brilevik.shipper.bean.CarTypeBean;
import com.brilevik.shipper.bean.ResponseBean;
import com.brilevik.shipper.bean.carBrandBean;
import com.brilevik.shipper.bean.event.CarRefreshBean;
import com.brilevik.shipper.databinding.ActivityCarPulishBuyBinding;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.utils.AndroidBug5497Workaround;
import com.brilevik.shipper.utils.CheckUtil;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.LoadingUtils;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.Utils;
import com.brilevik.shipper.view.dialog.CommonBottomDialog;
import com.brilevik.shipper.view.dialog.CommonDialogManager;
import com.brilevik.shipper.view.dialog.CommonKeepTimeDialogManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CarPulishBuyActivity extends BaseActivity {

    private ActivityCarPulishBuyBinding binding;
    /**
     * Brand picker. Its data arrives asynchronously from getCarBrandlist, and its selection lands
     * in carBrandData.
     */
    private CommonBottomDialog mtvCarBrandDialog;
    private CommonBottomDialog mtvCarTypeDialog;
    private CommonKeepTimeDialogManager mCommonKeepTimeDialogManager;
    private String mPhone;
    /**
     * Selected brand bean, set only by the brand picker callback. publishinfo reads its id.
     */
    private carBrandBean.DataDTO carBrandData;
    /**
     * Selected type bean, set only by the type picker callback. publishinfo reads its id.
     */
    private CarTypeBean.DataDTO carTypedata;

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityCarPulishBuyBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() throws Exception {
        AndroidBug5497Workaround.assistActivity(findViewById(android.R.id.content));
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText(R.string.car_buy_info);
        mCommonKeepTimeDialogManager = new CommonKeepTimeDialogManager(this);
        // The countdown dialog appears as soon as the view is built, before initListener attaches
        // its cancel handler.
        mCommonKeepTimeDialogManager.show();
        mCommonKeepTimeDialogManager.startCountdown(3000L);
        binding.phoneInclude.tvName.setText("买家信息");
    }

    @Override
    protected void initData() throws Exception {
        // Pre-fills the buyer phone with the stored "phone_origin" value. The user can edit it,
        // and publishinfo reads the edited field, not mPhone.
        mPhone = SpUtil.getInstance().getString("phone_origin");
        binding.phoneInclude.etPhone.setText(mPhone);
        mtvCarBrandDialog = new CommonBottomDialog(this);
        mtvCarBrandDialog.setTitle("车辆品牌");
        mtvCarTypeDialog = new CommonBottomDialog(this);
        mtvCarTypeDialog.setTitle("车辆类型");
        // Both dialogs are created before the list requests and initListener run, because the
        // request callbacks call setData on them and initListener attaches picker listeners to
        // them.
        getCarBrandlist();
        getCarType();
        initListener();
    }

    public void initListener() {
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvBrand.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The keyboard is hidden first, and only when isSoftShowing reports it open,
                // before the brand picker is shown.
                if (isSoftShowing()) hideSoftKeyboard(CarPulishBuyActivity.this);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mtvCarBrandDialog.show();
                    }
                });
            }
        });
        mCommonKeepTimeDialogManager.setOnDialogClickListener(new CommonKeepTimeDialogManager.onDialogClickListener() {
            @Override
            public void onCancelClick() {
                mCommonKeepTimeDialogManager.dismiss();
                finish();
            }
        });
        binding.tvType.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (isSoftShowing()) hideSoftKeyboard(CarPulishBuyActivity.this);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mtvCarTypeDialog.show();
                    }
                });
            }
        });
        mtvCarTypeDialog.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                // The cast holds because the type dialog is filled only by getCarType with
                // CarTypeBean.DataDTO items. The label shown is the wheel's formatted text for the
                // same position.
                carTypedata = (CarTypeBean.DataDTO) item;
                binding.tvType.setText(mtvCarTypeDialog.getWheelView().formatItem(position));
            }
        });
        mtvCarBrandDialog.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                carBrandData = (carBrandBean.DataDTO) item;
                binding.tvBrand.setText(mtvCarBrandDialog.getWheelView().formatItem(position));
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
            public void afterTextChanged(Editable editable) {
                // Live counter of the description length against 200. Example: 37 characters shows
                // "37/200".
                binding.textNumTv.setText(editable.length() + "/200");
            }
        });

        binding.tvPulish.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                publishinfo();
            }
        });
        binding.cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking the box clears and locks the budget field. publishinfo then sends "面议"
                // as the budget instead of reading the field.
                if (isChecked) {
                    binding.etBudget.setText("");
                    binding.etBudget.setEnabled(false);
                } else {
                    binding.etBudget.setEnabled(true);
                }
            }
        });
    }


    /**
     * The first failing check shows a toast and returns without sending anything. Order: brand,
     * type, budget, description, phone. Brand and type are checked through their displayed text,
     * which the picker callbacks fill in.
     */
    private void publishinfo() {
        String type = binding.tvType.getText().toString();
        String brand = binding.tvBrand.getText().toString();
        String budget = binding.etBudget.getText().toString();
        String describe = binding.etDescribe.getText().toString();
        String phone = binding.phoneInclude.etPhone.getText().toString();
        CarPublishBuyBean carbean = new CarPublishBuyBean();
        if (TextUtils.isEmpty(brand)) {
            Utils.showToast("请选择车辆品牌");
            return;
        }
        if (TextUtils.isEmpty(type)) {
            Utils.showToast("请选择车辆类型");
            return;
        }
        if (binding.cbSelect.isChecked()) {
            carbean.setBudget("面议");
        } else {
            // The box is unchecked in this branch, so the empty body lets a non-empty budget
            // through. Example: "50" falls through to setBudget("50"), while "" shows the budget
            // toast.
            if (!TextUtils.isEmpty(budget) || binding.cbSelect.isChecked()) {

            } else if (TextUtils.isEmpty(budget)) {
                Utils.showToast("请输入购车预算");
                return;
            }
            carbean.setBudget(budget);
        }

        if (TextUtils.isEmpty(describe)) {
            Utils.showToast("请输入描述");
            return;
        }
        if (!CheckUtil.isMobileNO(phone)) {
            Utils.showToast("请输入正确的手机号");
            return;
        }
        // The ids come from the beans stored by the picker callbacks, not from the displayed text
        // checked above. The region id is always sent as an empty string.
        carbean.setCar_type_id(String.valueOf(carTypedata.getId()));
        carbean.setBrand_id(String.valueOf(carBrandData.getId()));
        carbean.setPhone(phone);
        carbean.setDescribe(describe);
        carbean.setRegion_id("");
        publishSellInfo(carbean);
    }

    public void getCarBrandlist() {
        HashMap<String, Object> data = new HashMap<>();
        // Sends no parameters. A failure shows the server's message, and an unsuccessful response
        // leaves the brand dialog without data.
        OkGoUtils.httpGetRequest(this, "carBrand/list", true, data, new GsonResponseHandler<carBrandBean>() {
            @Override
            public void onFailure(int statusCode, String errorMessage) {
                Utils.showToast(errorMessage);
            }

            @Override
            public void onSuccess(int statusCode, carBrandBean response) {
                if (response.isSuccess()) {
                    List<carBrandBean.DataDTO> data = response.getData();
                    mtvCarBrandDialog.setData(data);
                }
            }
        });
    }

    /**
     * 车 type 列表
     */
    public void getCarType() {
        HashMap<String, Object> data = new HashMap<>();
        // Same flow as the brand list, but it fills the type dialog.
        OkGoUtils.httpGetRequest(this, "carType/list", true, data, new GsonResponseHandler<CarTypeBean>() {
            @Override
            public void onFailure(int statusCode, String errorMessage) {
                Utils.showToast(errorMessage);
            }

            @Override
            public void onSuccess(int statusCode, CarTypeBean response) {
                if (response.isSuccess()) {
                    List<CarTypeBean.DataDTO> data = response.getData();
                    mtvCarTypeDialog.setData(data);
                }
            }
        });
    }

    public void publishSellInfo(CarPublishBuyBean bean) {
        // The loading indicator is dismissed in both callbacks. A failure shows a generic network
        // toast and ignores errorMessage.
        LoadingUtils.show(this, "");
        OkGoUtils.httpPostUpString(this, "buyCar/create", true, new Gson().toJson(bean), new GsonResponseHandler<ResponseBean>() {
            @Override
            public void onFailure(int statusCode, String errorMessage) {
                Toast.makeText(CarPulishBuyActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                LoadingUtils.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, ResponseBean response) {
                LoadingUtils.dismiss();
                if (response.getSuccess()) {
                    // Posted before the dialog appears so that other screens can refresh. The
                    // screen itself finishes only when the dialog's positive button is tapped.
                    EventBus.getDefault().post(new CarRefreshBean());
                    CommonDialogManager manager = new CommonDialogManager(CarPulishBuyActivity.this);
                    manager.setMessage("温馨提示", "您的信息已发布，审核通过后同步平台", "确定");
                    manager.setOnDialogPositiveClickListener(new CommonDialogManager.onDialogPositiveClickListener() {
                        @Override
                        public void onClick() {
                            finish();
                        }
                    });
                    manager.show();
                } else {
                    // A rejected publish keeps the form open and shows the server's message.
                    Toast.makeText(CarPulishBuyActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Treats the keyboard as open when the visible frame ends above two thirds of the decor view's
     * height.
     */
    private boolean isSoftShowing() {
        //获取当屏幕内容的高度
        int screenHeight = getWindow().getDecorView().getHeight();

        //获取View可见区域的bottom
        Rect rect = new Rect();

        //DecorView即为activity的顶级view
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        //考虑到虚拟导航栏的情况（虚拟导航栏情况下：screenHeight = rect.bottom + 虚拟导航栏高度）
        //选取screenHeight*2/3进行判断
        Log.i("TAG", "screenHigh: " + screenHeight + " rectViewBom : " + rect.bottom);
        // Example: a decor view height of 1920 gives 1280. A visible bottom of 1100 counts as
        // keyboard shown, while 1800 (only a navigation bar removed) does not.
        return screenHeight * 2 / 3 > rect.bottom;
    }

}
