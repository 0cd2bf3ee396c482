/*
 * Runs a two-step form for publishing a recruitment post: step one collects the job, preference,
 * experience, licence, age and work-place selections, and step two collects salary, welfare, phone
 * and description and sends everything to "recruit/create". Both steps are static nested fragments
 * held in static fields of the activity. They hand data over through the static mAllParams map:
 * step one merges its ids in when it passes validation, and step two merges its own values and
 * submits a copy. On start the activity fills the filter lists cached in IApp when they are empty,
 * shows a countdown dialog, and, once location permission is granted, looks up the user's region
 * to prefill step one. Back and the toolbar exit button return from step two to step one, and from
 * step one they leave the screen.
 */
package com.brilevik.shipper.ui.job;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.permissionx.guolindev.PermissionX;
import com.brilevik.shipper.R;
import com.brilevik.shipper.base.AppManager;
import com.brilevik.shipper.base.BaseActivity;
import com.brilevik.shipper.base.BaseFragment;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.bean.AddressNewSelectBean;
import com.brilevik.shipper.bean.CommmenBean;
import com.brilevik.shipper.bean.FilterMultipleDataBean;
import com.brilevik.shipper.bean.LocationData;
import com.brilevik.shipper.bean.WashRegionBean;
import com.brilevik.shipper.databinding.ActivityPublishRecruitBinding;
import com.brilevik.shipper.databinding.FragmentPublishRecruitOneBinding;
import com.brilevik.shipper.databinding.FragmentPublishRecruitTwoBinding;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.listener.OnAddressSelectItemClickListener;
import com.brilevik.shipper.listener.OnFilterItemClickListener;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.Utils;
import com.brilevik.shipper.utils.loction.ICallback;
import com.brilevik.shipper.utils.loction.LocationGpsUtils;
import com.brilevik.shipper.view.AddressSelectView;
import com.brilevik.shipper.view.dialog.CommonKeepTimeDialogManager;
import com.brilevik.shipper.view.dialog.FilterItemPopupWindow;
import com.brilevik.shipper.view.dialog.FilterPayItemPopupWindow;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 发布招聘
 */
public class PublishRecruitActivity extends BaseActivity {

    /**
     * Set in getViewBinding, which runs before initView. Everything in initView reads the toolbar
     * and container through it.
     */
    private ActivityPublishRecruitBinding binding;
    /**
     * The step fragments, the current-fragment field and the merged parameter map are static, so
     * they outlive any single activity instance. onDestroy therefore clears the map and the
     * step-two inputs and puts fresh fragments here, so the next opening starts empty.
     */
    private static FirstStepPublishRecruit firstStepPublishRecruit = new FirstStepPublishRecruit();
    private static SecondStepPublishRecruit secondStepPublishRecruit = new SecondStepPublishRecruit();
    private static FragmentTransaction transaction;
    static Fragment mCurrentFragment;
    private static HashMap<String, Object> mAllParams = new HashMap<>();
    /**
     * Created and shown in initView. Its cancel listener is attached later in initData, so the
     * dialog exists before initData needs it.
     */
    private CommonKeepTimeDialogManager mCommonDialogManager;

  @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityPublishRecruitBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() throws Exception {

        // Sizes the status bar spacer from the stored "statusbarhight" preference. If that value
        // was never stored, the spacer is 75 pixels high.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        //设置标题
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarTitle.setText("发布招聘信息");
        // The id check in both branches always matches, because this listener is attached only to
        // the exit button. Which branch runs depends only on which step is visible.
        binding.toolBar.toolbarExitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While step two is showing, exit acts as "previous step". It swaps visibility
                // back without finishing, and the step-two inputs stay as they were.
                if (v.getId() == R.id.toolbar_exit_btn && !secondStepPublishRecruit.isHidden()) {
                    transaction = getSupportFragmentManager().beginTransaction();
                    transaction.show(firstStepPublishRecruit).hide(secondStepPublishRecruit).commit();
                } else if (v.getId() == R.id.toolbar_exit_btn && !firstStepPublishRecruit.isHidden()) {
                    // The step-two text fields are cleared before finishing because that fragment
                    // is a static instance and could otherwise carry text into a later opening.
                    secondStepPublishRecruit.binding.decribeEt.setText("");
                    secondStepPublishRecruit.binding.inputPhoneNumEt.setText("");
                    finish();
                }
            }
        });
      binding.toolBar.toolbarRightBtn.setVisibility(View.VISIBLE);
      binding.toolBar.toolbarRightBtnTv.setText("历史发布");
      binding.toolBar.toolbarRightBtnTv.setVisibility(View.VISIBLE);
      // Opens the history screen on top of this one. Step two's onResume runs again on return and
      // reloads the stored phone number into its field.
      binding.toolBar.toolbarRightBtn.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          startActivity(new Intent(PublishRecruitActivity.this, PublishJobHistoryActivity.class));
        }
      });
        // Both steps are added to the same container up front (a recreated screen takes the
        // restored ones instead), and steps are switched only by show/hide. Each fragment keeps
        // its view and selections while hidden. The exit, back and
        // destroy paths also reach into the second step's binding, which exists only because that
        // fragment was added here.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            // After the screen is recreated, the FragmentManager has already re-added both steps.
            // Pointing the static fields at those restored instances lets the isAdded check below
            // skip adding a second copy.
            if (restored instanceof FirstStepPublishRecruit) {
                firstStepPublishRecruit = (FirstStepPublishRecruit) restored;
            } else if (restored instanceof SecondStepPublishRecruit) {
                secondStepPublishRecruit = (SecondStepPublishRecruit) restored;
            }
        }
        // On a fresh start neither step is added yet. Both go into the same container in one
        // transaction, with step one shown and step two hidden.
        if (!firstStepPublishRecruit.isAdded()) {
            transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.act_publish_recruit_ll, firstStepPublishRecruit);
            transaction.add(R.id.act_publish_recruit_ll, secondStepPublishRecruit);
            transaction.show(firstStepPublishRecruit).hide(secondStepPublishRecruit).commit();
        }
        mCommonDialogManager = new CommonKeepTimeDialogManager(this);
        // The dialog is shown with a 3000 ms countdown. The only shown reaction to it is the
        // cancel listener set in initData, which closes the dialog and the whole screen.
        mCommonDialogManager.show();
        mCommonDialogManager.startCountdown(3 * 1000);
    }

    @Override
    protected void initData() throws Exception {
        // The recruit scope lists are cached on the application object. They are fetched only when
        // the cache is null or empty, so later openings reuse them. A failed fetch leaves the
        // cache empty, and the next opening tries again.
        if (IApp.getInstance().getmTypeRecruitScopeDTOBeanList() == null || IApp.getInstance().getmTypeRecruitScopeDTOBeanList().size() == 0) {
            getFilterRecruitBeanData();
        }
        if (IApp.getInstance().getmTypeRecruitScopeSecondDTOBeanList() == null || IApp.getInstance().getmTypeRecruitScopeSecondDTOBeanList().size() == 0) {
            getFilterRecruitsecondBeanData();
        }
        // Asks for coarse and fine location. If the user permanently denies it, a dialog points
        // them to the system settings.
        PermissionX.init(PublishRecruitActivity.this)
                .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.setting_location_pernission), "确定", "取消"))
                .request((allGranted, grantedList, deniedList) -> {
                    // The region lookup happens only when both permissions are granted. With any
                    // denial nothing is prefilled, and the user picks the work place by hand.
                    if (allGranted) {
                        LocationGpsUtils.getLocation(new ICallback() {
                            @Override
                            public void onLocationData(LocationData data) {
                                // Builds the "longitude,latitude" string that getWashRegionData
                                // sends, for example "120.5,30.2".
                                String location = data.getLongitude() + "," + data.getLatitude();
                                // 获得定位数据后加载区域信息
                                getWashRegionData(location);

                            }

                            @Override
                            public void onLocationError(String errCode, String errInfo) {
                                // A location failure only shows its message, so the work place
                                // stays empty.
                                ToastUtils.showShort(errInfo);
                            }
                        });
                    }
                });

        mCommonDialogManager.setOnDialogClickListener(new CommonKeepTimeDialogManager.onDialogClickListener() {
            @Override
            public void onCancelClick() {
                // Cancelling the countdown dialog closes both the dialog and the whole publishing
                // screen.
                mCommonDialogManager.dismiss();
                finish();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Runs after super.onDestroy. It resets every static piece of state so the next opening
        // starts from an empty map and unadded fragments.
        super.onDestroy();
        mAllParams.clear();
        // Step two's binding is written here, so this relies on that fragment still having its
        // view when the activity is destroyed.
        secondStepPublishRecruit.binding.decribeEt.setText("");
        secondStepPublishRecruit.binding.inputPhoneNumEt.setText("");
        // New instances replace the old ones, so isAdded() is false on the next initView and both
        // steps are added again.
        firstStepPublishRecruit = new FirstStepPublishRecruit();
        secondStepPublishRecruit = new SecondStepPublishRecruit();
        transaction = null;
        mCurrentFragment = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The check uses the event's own key code rather than the keyCode parameter. Any key other
        // than back goes to the default handling at the end.
        int i = event.getKeyCode();
        if (i == KeyEvent.KEYCODE_BACK) {
            int action = event.getAction();
            int count = event.getRepeatCount();
            if (action == KeyEvent.ACTION_DOWN) {
                // Acts only on the first down event of a back press. Repeats and the up event
                // still reach the return true below, so they are consumed and do nothing.
                if (count == 0) {
                    // Same rule as the toolbar exit button: from step two, back reveals step one
                    // again and keeps the screen open.
                    if (!secondStepPublishRecruit.isHidden()) {
                        transaction = getSupportFragmentManager().beginTransaction();
                        transaction.show(firstStepPublishRecruit).hide(secondStepPublishRecruit).commit();
                        return true;
                    }
                    secondStepPublishRecruit.binding.decribeEt.setText("");
                    secondStepPublishRecruit.binding.inputPhoneNumEt.setText("");
                    finish();
                }
            }
            // Every back event is reported as handled, so the default back behaviour never runs on
            // this screen.
            return true;
        }

        return super.onKeyDown(keyCode, event);


    }

    //发布招聘第一页Fragment
    public static class FirstStepPublishRecruit extends BaseFragment {

        /**
         * Inflated in getViewBinding. Every click handler and callback below writes into it, as
         * does setRegion.
         */
        private FragmentPublishRecruitOneBinding binding;
        /**
         * 职位筛选组件
         */
        private FilterItemPopupWindow mFilterItemPopupWindow;
        /**
         * 参数
         */
        private HashMap<String, Object> mFilterParams = new HashMap<>();
        /**
         * Holds display names under the same keys that mFilterParams uses for ids, for example
         * "position_id". The popup and the preference screen read both maps to show the current
         * choices.
         */
        private HashMap<String, Object> mFilterParamsName = new HashMap<>();
        /**
         * 选择器
         */
        private AddressSelectView mAddressSelectView;
        /**
         * 区域id
         */
        private String mRegionId;
        /**
         * 区域名称
         */
        private String mRegionName;
        /**
         * startActivityForResult 替代方法
         */
        private ActivityResultLauncher<Intent> launcher;

        /**
         * Adds nothing to the base behaviour.
         */
        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
        }

        @Override
        protected ViewBinding getViewBinding(ViewGroup container) {
            // Inflated without attaching to the container. The base fragment receives the binding
            // and is expected to return its root as the view.
            binding = FragmentPublishRecruitOneBinding.inflate(getLayoutInflater(), container, false);
            return binding;
        }


        @Override
        public void initView() throws Exception {
            // Registered here and unregistered in onDestroy, so getParams receives HashMap events
            // only while this step's view lifecycle is between those two calls.
            EventBus.getDefault().register(this);
            mCurrentFragment = firstStepPublishRecruit;
            binding.jobTitleLl.setOnClickListener(clickListener);
            binding.recruitmentPreferenceLl.setOnClickListener(clickListener);
            binding.experienceRequirementLl.setOnClickListener(clickListener);
            binding.drivingLicenseRequirementLl.setOnClickListener(clickListener);
            binding.workPlaceLl.setOnClickListener(clickListener);
            binding.ageRequirementLl.setOnClickListener(clickListener);
            binding.nextStepTvBtn.setOnClickListener(clickListener);
            // Both pickers are built from the hosting activity and then reused for every opening
            // in this fragment's lifetime.
            mFilterItemPopupWindow = new FilterItemPopupWindow(requireActivity());
            mAddressSelectView = new AddressSelectView(requireActivity());

        }


        @Override
        public void initData() throws Exception {
            //地区选择监听
            mAddressSelectView.setOnAddressSelectItemClickListener(new OnAddressSelectItemClickListener() {
                @Override
                public void itemClick(Context context, String regionId, String regionNames, int level, List<AddressNewSelectBean> addressSelectBeans) {
                    mRegionId = regionId;
                    mRegionName = regionNames;
                    binding.workPlaceTv.setText(mRegionName);
                    mFilterParams.put("region_id", regionId);
                    mFilterParamsName.put("region_id", mRegionName);
                }
            });
            //筛选器各项数据赋值
            mFilterItemPopupWindow.setFilterItemOnClickListener(new OnFilterItemClickListener() {
                @Override
                public void itemClick(Context context, Map<String, Object> param, Map<String, Object> paramName, String filterType) {
                    //bean 传递值获取
                    mFilterParams.putAll(param);
                    mFilterParamsName.putAll(paramName);
                    // Walks the whole name map rather than only the new keys, so every label is
                    // refreshed after each popup choice. Keys without a label here, such as
                    // "region_id", are skipped.
                    for (Map.Entry entry : mFilterParamsName.entrySet()) {
                        if ("position_id".equals(entry.getKey())) {
                            binding.jobTitleTv.setText((String) entry.getValue());
                        } else if ("paper_id".equals(entry.getKey())) {
                            binding.drivingLicenseRequirementTv.setText((String) entry.getValue());
                        } else if ("work_id".equals(entry.getKey())) {
                            binding.experienceRequirementTv.setText((String) entry.getValue());
                        } else if ("age_id".equals(entry.getKey())) {
                            binding.ageRequirementTv.setText((String) entry.getValue());
                        }
                    }
                }
            });
            // Replaces startActivityForResult for the recruitment preference screen opened from
            // the click handler below.
            launcher = registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            // A cancelled or failed result changes nothing.
                            if (result.getResultCode() == RESULT_OK) {
                                Intent data = result.getData();
                                if (data != null) {
                                    // The preference screen returns its display names under the
                                    // extra "name". Only the name map and the preference label are
                                    // updated here, and ids are not read from this result.
                                    HashMap<String, Object> stringObjectHashMap = (HashMap<String, Object>) data.getSerializableExtra("name"); //招聘偏好对应的名称
                                    mFilterParamsName.putAll(stringObjectHashMap);
                                    binding.recruitmentPreferenceTv.setText((String) stringObjectHashMap.get("preference_title"));
                                }
                            }
                        }
                    });

        }

        @Override
        public void onHiddenChanged(boolean hidden) {
            super.onHiddenChanged(hidden);
            if (hidden == true) {
                // When step one is hidden, this still stores step one as the current fragment.
                mCurrentFragment = firstStepPublishRecruit;
            }
        }

        /**
         * 设置区域信息
         *
         * @param cityId   区域id
         * @param cityName 区域名称
         */
        public void setRegion(String cityId, String cityName) {
            // Called by the activity after the location lookup succeeds. It fills the same id and
            // name entries as the address picker, so a later manual pick overwrites it and the
            // reverse is also true.
            mRegionId = cityId;
            mRegionName = cityName;
            mFilterParams.put("region_id", mRegionId);
            mFilterParamsName.put("region_id", mRegionName);
            // Writes to the view binding, so it can only run while this step's view exists. The
            // activity guards the call with isDestroyed().
            binding.workPlaceTv.setText(cityName);
        }

        @Subscribe()
        public void getParams(HashMap<String, Object> hashMap) {
            mFilterParams.putAll(hashMap);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // Unregisters before clearing, so no merge arrives into maps that are being emptied.
            EventBus.getDefault().unregister(this);
            mFilterParams.clear();
            mFilterParamsName.clear();
        }

        /**
         * The base listener filters repeated clicks; this handler sees only the clicks it passes
         * on.
         */
        View.OnClickListener clickListener = new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                switch (v.getId()) {
                    //下一步
                    case R.id.next_step_tv_btn:
                        // The required ids are checked in a fixed order. Only the first missing
                        // one is reported, for example "paper_id" when a position is chosen but no
                        // licence.
                        if (mFilterParams.get("position_id") == null) {
                            Utils.showToast("请选择职位名称");
                            break;
                        } else if (mFilterParams.get("paper_id") == null) {
                            Utils.showToast("请选择驾证要求");
                        } else if (mFilterParams.get("work_id") == null) {
                            Utils.showToast("请选择经验要求");
                        } else if (mFilterParams.get("region_id") == null) {
                            Utils.showToast("请选择工作地点");
                        } else if (mFilterParams.get("age_id") == null) {
                            Utils.showToast("请选择年龄要求");
                        } else if (mFilterParams.get("position_type_id") == null) {
                            Utils.showToast("请选择工作类型");
                        } else if (mFilterParams.get("position_nature_id") == null) {
                            Utils.showToast("请选择工作性质");
                        } else {
                            // Copies the validated ids into the shared static map before step two
                            // is shown. It is a merge, so keys left from an earlier pass stay
                            // unless they are overwritten.
                            mAllParams.putAll(mFilterParams);
                            transaction = requireActivity().getSupportFragmentManager().beginTransaction();
                            transaction.show(secondStepPublishRecruit).hide(firstStepPublishRecruit).commit();
                        }
                        break;
                    //职位名称
                    case R.id.job_title_ll:
                        // The popup gets both live maps and the key to edit. Its result comes back
                        // through the listener set in initData.
                        mFilterItemPopupWindow.showPublishRecruitBottom(mFilterParams, mFilterParamsName, "position_id", 4, 1);
                        break;
                    //招聘偏好
                    case R.id.recruitment_preference_ll:
                        //传递招聘偏好等参数给下一级页面 并且接受对应值给上一页面
                        Intent intent = new Intent(requireActivity(), RecruitmentPreferenceActivity.class);
                        // The preference screen receives the current ids and names so it can show
                        // what is already selected. Its answer comes back through the launcher.
                        intent.putExtra("type", 4);
                        intent.putExtra("id", mFilterParams);
                        intent.putExtra("name", mFilterParamsName);
                        launcher.launch(intent);
                        break;
                    //经验要求
                    case R.id.experience_requirement_ll:
                        //bean 传递值 经验要求
                        mFilterItemPopupWindow.showPublishRecruitBottom(mFilterParams, mFilterParamsName, "work_id", 4, 1);
                        break;

                    //驾证要求
                    case R.id.driving_license_requirement_ll:
                        //bean 传递值 驾证要求
                        mFilterItemPopupWindow.showPublishRecruitBottom(mFilterParams, mFilterParamsName, "paper_id", 4, 1);
                        break;

                    //年龄要求
                    case R.id.age_requirement_ll:
                        //bean 传递值 年龄要求
                        mFilterItemPopupWindow.showPublishRecruitBottom(mFilterParams, mFilterParamsName, "age_id", 4, 1);
                        break;
                    //工作地点
                    case R.id.work_place_ll:
                        // Passes the current region so the picker can open on it. The selection
                        // returns through the listener set in initData.
                        mAddressSelectView.showLocation(mRegionId, mRegionName, 1, false, true);
                        break;
                }
            }
        };

    }

    //发布招聘第二页Fragment
    public static class SecondStepPublishRecruit extends BaseFragment {

        /**
         * Inflated in getViewBinding. The activity also reads its two text fields directly to
         * clear them when leaving.
         */
        private FragmentPublishRecruitTwoBinding binding;
        /**
         * 参数
         */
        private HashMap<String, Object> mParam = new HashMap<>();
        /**
         * 薪资福利筛选PopupWindow组件
         */
        private FilterPayItemPopupWindow mFilterPayItemPopupWindow;

        /**
         * Adds nothing to the base behaviour.
         */
        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
        }

        @Override
        protected ViewBinding getViewBinding(ViewGroup container) {
            binding = FragmentPublishRecruitTwoBinding.inflate(getLayoutInflater(), container, false);
            return binding;
        }

        @Override
        public void initView() throws Exception {
            mCurrentFragment = secondStepPublishRecruit;
            binding.salaryRangeLl.setOnClickListener(clickListener);
            binding.welfareTreatmentLl.setOnClickListener(clickListener);
            binding.nextStepTvBtn.setOnClickListener(clickListener);
            // One salary and welfare popup is built per view and reused for both rows.
            mFilterPayItemPopupWindow = new FilterPayItemPopupWindow(requireActivity());
        }

        @Override
        public void onHiddenChanged(boolean hidden) {
            super.onHiddenChanged(hidden);
            if (hidden == true) {
                // When step two is hidden, this still stores step two as the current fragment.
                mCurrentFragment = secondStepPublishRecruit;
            }
        }

        @Override
        public void initData() throws Exception {
            mFilterPayItemPopupWindow.setFilterItemOnClickListener(new OnFilterItemClickListener() {
                @Override
                public void itemClick(Context context, Map<String, Object> param, Map<String, Object> paramName, String filterType) {
                    // The popup's ids are merged into mParam. The labels are then set from this
                    // callback's paramName map for each key present in mParam.
                    mParam.putAll(param);
                    for (Map.Entry entry : mParam.entrySet()) {
                        if ("balance_id".equals(entry.getKey())) {
                            binding.salaryRangeTv.setText((String) paramName.get("balance_id"));
                        } else if ("welfare".equals(entry.getKey())) {
                            binding.welfareTreatmentTv.setText((String) paramName.get("welfare"));
                        }
                    }
                }
            });
            binding.decribeEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Shows the running length against 200, for example "37/200" after 37
                    // characters. This listener only displays the count and does not cut the text.
                    binding.textNumTv.setText(s.length() + "/200");
                }
            });
        }

        @Override
        public void onResume() {
            super.onResume();
            // Reloads the stored "phone_origin" value on every resume. Returning from another
            // screen therefore replaces whatever phone number had been typed.
            binding.inputPhoneNumEt.setText(SpUtil.getInstance().getString("phone_origin"));
        }

        View.OnClickListener clickListener = new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                switch (v.getId()) {
                    case R.id.next_step_tv_btn:
                        // mParam, the phone and the description are merged into the shared map
                        // before validation. A failed attempt still leaves them there, and the
                        // next attempt overwrites them.
                        mAllParams.putAll(mParam);
                        mAllParams.put("phone", binding.inputPhoneNumEt.getText().toString());
                        mAllParams.put("describe", binding.decribeEt.getText().toString());
                        // Only the salary and a non-empty phone are required. The description and
                        // the welfare are sent even when they are empty or missing.
                        if (mAllParams.get("balance_id") == null) {
                            Utils.showToast("请选择薪资范围");
                        } else if (TextUtils.isEmpty(binding.inputPhoneNumEt.getText().toString())) {
                            Utils.showToast("请填写联系电话");
                        } else {
                            getRecruitCreateBeanData();
                        }
                        break;
                    case R.id.salary_range_ll:
                        // Both rows use the same popup and differ only in the key they edit.
                        mFilterPayItemPopupWindow.showBottom(mParam, "balance_id", 4);
                        break;
                    case R.id.welfare_treatment_ll:
                        mFilterPayItemPopupWindow.showBottom(mParam, "welfare", 4);
                        break;
                }
            }
        };

        @Override
        public void onDestroy() {
            super.onDestroy();
            // Clears this step's choices when the fragment is destroyed. The shared map is cleared
            // separately by the activity.
            mParam.clear();
        }

        /**
         * 发布招聘信息
         */

        private void getRecruitCreateBeanData() {
            // Sends a copy of the shared map, so later changes to mAllParams do not affect the
            // request already built.
            HashMap<String, Object> param = new HashMap<>();
            param.putAll(mAllParams);
            OkGoUtils.httpPostRequest(requireActivity(), "recruit/create",
                    true, param, new GsonResponseHandler<CommmenBean>() {
                        @Override
                        public void onFailure(int statusCode, String error_msg) {
                            Utils.showToast(error_msg);
                        }

                        @Override
                        public void onSuccess(int statusCode, CommmenBean result) {
                            // The server's message is shown for every response that parses,
                            // including one that reports failure.
                            Utils.showToast(result.getMsg());
                            if (result.isSuccess()) {
                                // On success the inputs are cleared, the response is posted on
                                // EventBus for any subscriber of its type, and the whole
                                // publishing screen is removed through AppManager.
                                binding.decribeEt.setText("");
                                binding.inputPhoneNumEt.setText("");
                                EventBus.getDefault().post(result);
                                AppManager.getInstance().removeActivity(PublishRecruitActivity.class);
                            }
                        }
                    });
        }

    }

    /**
     * 获取招聘筛选数据
     */

    private void getFilterRecruitBeanData() {
        // The request has no parameters. On success the result's data replaces the cached
        // first-level list, and on failure only a toast is shown.
        HashMap<String, Object> param = new HashMap<>();
        OkGoUtils.httpGetRequest(PublishRecruitActivity.this, "recruit/scope/list",
                true, param, new GsonResponseHandler<FilterMultipleDataBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        Utils.showToast(error_msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, FilterMultipleDataBean result) {
                        if (result.isSuccess()) {
                            IApp.getInstance().setmTypeRecruitScopeDTOBeanList(result.getData());
                        }
                    }
                });
    }

    /**
     * 获取招聘二级筛选数据
     */

    private void getFilterRecruitsecondBeanData() {
        // Same pattern for the second-level list, which goes into its own IApp field.
        HashMap<String, Object> param = new HashMap<>();
        OkGoUtils.httpGetRequest(PublishRecruitActivity.this, "recruit/scope/second/list",
                true, param, new GsonResponseHandler<FilterMultipleDataBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        Utils.showToast(error_msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, FilterMultipleDataBean result) {
                        if (result.isSuccess()) {
                            IApp.getInstance().setmTypeRecruitScopeSecondDTOBeanList(result.getData());
                        }
                    }
                });
    }

    /**
     * 获取定位城市信息
     *
     * @param location 经纬度，格式为 经度,纬度
     */
    private void getWashRegionData(String location) {
        // Sends the "longitude,latitude" string built in initData. A failure is ignored, and the
        // work place stays empty until the user picks one.
        HashMap<String, Object> param = new HashMap<>();
        param.put("location", location);
        OkGoUtils.httpPostRequest(this, "wash/city/region", true, param, new GsonResponseHandler<WashRegionBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
            }

            @Override
            public void onSuccess(int statusCode, WashRegionBean result) {
                // Once this screen is destroyed, the step fields hold fresh fragments with no view.
                if (result.isSuccess() && !isDestroyed()) {
                    // The region id and name from the response are applied to step one,
                    // overwriting any region the user has already picked.
                    firstStepPublishRecruit.setRegion(result.getData().getId(), result.getData().getName());
                }
            }
        });
    }
}
