/*
 * Runs a two-step form for publishing or editing a job-seeker resume, with both steps as static
 * nested fragments that are shown and hidden inside one container. The activity loads any existing
 * resume from the server, fills two static maps keyed by the same field names (request values in
 * mAllParams, display labels in mAllParamsName) and asks each fragment to render them. The first
 * step collects work experience, driving licence and an introduction; the second collects
 * position, salary, region, preferences and phone, then posts the merged map to a create or modify
 * endpoint chosen by mVitaeId. Because the maps, fragment instances and mVitaeId are static, every
 * class here shares them, and onDestroy resets them for the next visit.
 */
package com.brilevik.shipper.ui.job;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.brilevik.shipper.R;
import com.brilevik.shipper.base.AppManager;
import com.brilevik.shipper.base.BaseActivity;
import com.brilevik.shipper.base.BaseFragment;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.bean.AddressNewSelectBean;
import com.brilevik.shipper.bean.CommmenBean;
import com.brilevik.shipper.bean.FilterMultipleDataBean;
import com.brilevik.shipper.bean.JobDetailBean;
import com.brilevik.shipper.databinding.ActivityPublishApplyJobBinding;
import com.brilevik.shipper.databinding.FragmentPublishApplyJobOneBinding;
import com.brilevik.shipper.databinding.FragmentPublishApplyJobTwoBinding;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.listener.OnAddressSelectItemClickListener;
import com.brilevik.shipper.listener.OnFilterItemClickListener;
import com.brilevik.shipper.ui.mine.IdentificationCardActivity;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.Utils;
import com.brilevik.shipper.view.AddressSelectView;
import com.brilevik.shipper.view.dialog.CommonKeepTimeDialogManager;
import com.brilevik.shipper.view.dialog.FilterItemPopupWindow;
import com.brilevik.shipper.view.dialog.FilterPayItemPopupWindow;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * description: 发布求职信息活动
 */
public class PublishApplyJobActivity extends BaseActivity {
    private ActivityPublishApplyJobBinding binding;
    /**
     * Reused for every show/hide switch; each switch begins a fresh transaction and stores it here
     * before committing.
     */
    private static FragmentTransaction transaction;
    /**
     * Static instances outlive the activity, so a later visit adds the same fragment objects again
     * and relies on onDestroy having reset the shared state.
     */
    private static FirstStepPublishApplyJob firstStepPublishApplyJob = new FirstStepPublishApplyJob();
    private static SecondStepPublishApplyJob secondStepPublishApplyJob = new SecondStepPublishApplyJob();
    /**
     * Request values sent to the server, keyed by field name such as "work_id" or "region_id";
     * both fragments read and write it.
     */
    private static HashMap<String, Object> mAllParams = new HashMap<>();
    /**
     * Display labels for the same keys as mAllParams, used to fill the text rows;
     * "preference_title" holds the joined preference labels.
     */
    private static HashMap<String, Object> mAllParamsName = new HashMap<>();
    /**
     * Id of the user's existing resume; 0 means none exists, which makes the publish button call
     * "job/create" instead of "job/modify".
     */
    private static int mVitaeId = 0;
    private CommonKeepTimeDialogManager mCommonDialogManager;


    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityPublishApplyJobBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() throws Exception {
        //沉浸式标题处理
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exit works step by step: while the second step is visible it goes back to the
                // first, and only from the first step does it clear the introduction and close the
                // activity.
                if (v.getId() == R.id.toolbar_exit_btn && !secondStepPublishApplyJob.isHidden()) {
                    transaction = getSupportFragmentManager().beginTransaction();
                    transaction.show(firstStepPublishApplyJob).hide(secondStepPublishApplyJob).commit();
                } else if (v.getId() == R.id.toolbar_exit_btn && !firstStepPublishApplyJob.isHidden()) {
                    firstStepPublishApplyJob.binding.jobSeekerIntroductionEt.setText("");
                    finish();
                }
            }
        });
        // Both fragments are added once to the same container with the second hidden, so switching
        // steps with show/hide keeps each fragment's views and typed text.
        transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.act_publish_recruit_ll, firstStepPublishApplyJob);
        transaction.add(R.id.act_publish_recruit_ll, secondStepPublishApplyJob);
        transaction.show(firstStepPublishApplyJob).hide(secondStepPublishApplyJob).commit();

        // The dialog is shown with a 3000 countdown at start-up; its cancel handler, set in
        // initData, dismisses it and closes the activity.
        mCommonDialogManager = new CommonKeepTimeDialogManager(this);
        mCommonDialogManager.show();
        mCommonDialogManager.startCountdown(3000);

    }

    @Override
    protected void initData() throws Exception {
        // The scope lists are cached on the app singleton, so they are only requested when that
        // cache is null or empty.
        if (IApp.getInstance().getmTypeJopScopeOneDTOBeanList() == null || IApp.getInstance().getmTypeJopScopeOneDTOBeanList().size() == 0) {
            getFilterJobScopeBeanData();
        }
        if (IApp.getInstance().getmTypeJopScopeSecondDTOBeanList() == null || IApp.getInstance().getmTypeJopScopeSecondDTOBeanList().size() == 0) {
            getFilterRecruitsecondBeanData();
        }
        // Loads the user's existing resume, if any, to decide between create and edit mode.
        getJobDetailData();

        mCommonDialogManager.setOnDialogClickListener(new CommonKeepTimeDialogManager.onDialogClickListener() {
            @Override
            public void onCancelClick() {
                mCommonDialogManager.dismiss();
                finish();
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Static state would otherwise carry into the next visit; clearing it and setting mVitaeId
        // to 0 makes the next open start as a fresh create.
        mAllParams.clear();
        mAllParamsName.clear();
        mVitaeId = 0;
        // The first fragment is static and keeps its view, so its introduction text is cleared by
        // hand.
        firstStepPublishApplyJob.binding.jobSeekerIntroductionEt.setText("");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Only the first ACTION_DOWN with no repeats acts, so holding the key does not skip
            // both steps at once.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0 && !secondStepPublishApplyJob.isHidden()) {
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.show(firstStepPublishApplyJob).hide(secondStepPublishApplyJob).commit();
                return true;
            } else if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                firstStepPublishApplyJob.binding.jobSeekerIntroductionEt.setText("");
                finish();
            }
            // Every back event is consumed here, including key-up and repeats, so the default back
            // handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 我的职位详情
     */
    private void getJobDetailData() {
        HashMap<String, Object> params = new HashMap<>();
        OkGoUtils.httpPostRequest(this, "job/person/detail", true, params, new GsonResponseHandler<JobDetailBean>() {


            @Override
            public void onFailure(int code, String msg) {
                Utils.showToast(msg);
            }

            @Override
            public void onSuccess(int code, JobDetailBean user) {

                if (user.isSuccess()) {
                    mVitaeId = user.getData().getId();
                    // A non-zero id switches the title to edit mode; a zero id returns early,
                    // leaving the maps empty for a new resume.
                    if (mVitaeId != 0) {
                        binding.toolBar.toolbarTitle.setText("我的简历");
                    } else {
                        binding.toolBar.toolbarTitle.setText("发布求职信息");
                        return;
                    }
                    //招聘期望部分
                    mAllParams.put("position_id", user.getData().getPosition_id() + "");
                    mAllParamsName.put("position_id", user.getData().getVocation_person());
                    mAllParams.put("region_id", user.getData().getRegion_id() + "");
                    mAllParamsName.put("region_id", user.getData().getArea_person());
                    mAllParams.put("balance_id", user.getData().getBalance_id() + "");
                    mAllParamsName.put("balance_id", user.getData().getSalary_name());
                    mAllParams.put("salary_start", user.getData().getSalary_start() + "");
                    mAllParams.put("salary_end", user.getData().getSalary_end() + "");
                    mAllParams.put("phone", user.getData().getPhone());
                    //个人信息部分
                    mAllParams.put("work_id", user.getData().getWork_id() + "");
                    mAllParamsName.put("work_id", user.getData().getWork_name());
                    mAllParams.put("describe", user.getData().getDescribe());
                    mAllParams.put("paper_id", user.getData().getPaper_id() + "");
                    mAllParamsName.put("paper_id", user.getData().getPaper_name());
                    //招聘偏好部分
                    mAllParams.put("position_type_id", user.getData().getPosition_type_id() + "");
                    // Reads indexes 0 and 1 of the preference titles as the labels for type and
                    // nature, so the response is expected to hold at least two entries; they are
                    // read before blanks are stripped below.
                    mAllParamsName.put("position_type_id", user.getData().getPreference_title().get(0));
                    mAllParams.put("position_nature_id", user.getData().getPosition_nature_id() + "");
                    mAllParamsName.put("position_nature_id", user.getData().getPreference_title().get(1));
                    mAllParams.put("skill", user.getData().getSkill() + "");
                    //所有偏好合并一起
                    List<String> list = user.getData().getPreference_title();
                    //剔除集合中的空字符串
                    list.removeAll(Collections.singleton(""));
                    String text = String.join(",", list);
                    mAllParamsName.put("preference_title", text);
                    // Both setData calls write into the fragments' bindings, so they expect both
                    // fragment views to exist by the time this response arrives.
                    firstStepPublishApplyJob.setData();
                    secondStepPublishApplyJob.setData();
                } else {
                    binding.toolBar.toolbarTitle.setText("发布求职信息");
                }
            }
        });
    }

    /**
     * 获取期望职位和招聘职位信息
     */
    private void getFilterJobScopeBeanData() {
        HashMap<String, Object> params = new HashMap<>();
        OkGoUtils.httpGetRequest(this, "job/scope/list", true, params, new GsonResponseHandler<FilterMultipleDataBean>() {

            @Override
            public void onFailure(int code, String msg) {
                Utils.showToast(msg);
            }

            @Override
            public void onSuccess(int code, FilterMultipleDataBean user) {
                if (user.isSuccess()) {
                    IApp.getInstance().setmTypeJopScopeOneDTOBeanList(user.getData());
                }
            }
        });
    }

    /**
     * 获取期望招聘和招聘职位信息
     */
    private void getFilterRecruitsecondBeanData() {
        HashMap<String, Object> params = new HashMap<>();
        OkGoUtils.httpGetRequest(this, "job/scope/second/list", true, params, new GsonResponseHandler<FilterMultipleDataBean>() {

            @Override
            public void onFailure(int code, String msg) {
                Utils.showToast(msg);
            }

            @Override
            public void onSuccess(int code, FilterMultipleDataBean user) {
                if (user.isSuccess()) {
                    IApp.getInstance().setmTypeJopScopeSecondDTOBeanList(user.getData());
                }
            }
        });
    }

    /**
     * First step of the form: shows the verified identity fields, lets the user pick work
     * experience and driving licence from a popup, and edits the introduction, writing each choice
     * into the shared static maps before allowing a switch to the second step.
     */
    public static class FirstStepPublishApplyJob extends BaseFragment {
        private FragmentPublishApplyJobOneBinding binding;
        private FilterItemPopupWindow mFilterItemPopupWindow;

        @Override
        protected ViewBinding getViewBinding(ViewGroup container) {
            binding = FragmentPublishApplyJobOneBinding.inflate(getLayoutInflater(), container, false);
            return binding;
        }

        @Override
        public void initView() throws Exception {
            binding.jobSeekerNameLl.setOnClickListener(clickListener);
            binding.jobSeekerBirthdayLl.setOnClickListener(clickListener);
            binding.jobSeekerAgeLl.setOnClickListener(clickListener);
            binding.jobSeekerSexLl.setOnClickListener(clickListener);
            binding.workExperienceLl.setOnClickListener(clickListener);
            binding.drivingLicenceLl.setOnClickListener(clickListener);
            binding.nextStepTvBtn.setOnClickListener(clickListener);
            // One popup instance serves both the licence and work-experience rows; the row that
            // opened it is passed as a key string when it is shown.
            mFilterItemPopupWindow = new FilterItemPopupWindow(requireActivity());
        }

        @Override
        public void initData() throws Exception {
            binding.jobSeekerNameLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            mFilterItemPopupWindow.setFilterItemOnClickListener(new OnFilterItemClickListener() {
                @Override
                public void itemClick(Context context, Map<String, Object> mTypeParams, Map<String, Object> mTypeParamsName, String positionFlag) {
                    // Merges the popup's picks into the shared maps, then walks every stored label
                    // so both the work-experience and licence rows refresh from whatever has been
                    // chosen so far.
                    mAllParams.putAll(mTypeParams);
                    mAllParamsName.putAll(mTypeParamsName);
                    for (Map.Entry<String, Object> entry : mAllParamsName.entrySet()) {
                        if ("work_id".equals(entry.getKey())) {
                            binding.workExperienceTv.setText((String) entry.getValue());
                        } else if ("paper_id".equals(entry.getKey())) {
                            binding.drivingLicenceTv.setText((String) entry.getValue());
                        }
                    }
                }
            });
            binding.jobSeekerIntroductionEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Shows the running length against 200, e.g. 57 characters gives "57/200".
                    binding.textNumTv.setText(s.length() + "/" + 200);
                }
            });
        }

        @Override
        public void onResume() {
            super.onResume();
            // Runs on every resume, so returning from the identity screen refreshes these rows;
            // any status other than 2 shows the verify link and blanks the name.
            if (Utils.isAuthenticationStatus(requireActivity()) != 2) {
                binding.toVerifyTv.setVisibility(View.VISIBLE);
                binding.jobSeekerNameLl.setClickable(true);
                binding.jobSeekerBirthdayLl.setClickable(true);
                binding.jobSeekerAgeLl.setClickable(true);
                binding.jobSeekerSexLl.setClickable(true);
                binding.jobSeekerNameTv.setText("");
                binding.toVerifyTv.setOnClickListener(new CustomClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        // Opens the identity card screen with the argument "1".
                        IdentificationCardActivity.startActivtiy(requireActivity(),"1");
                    }
                });
            } else {
                binding.toVerifyTv.setVisibility(View.GONE);
                // With status 2, name, birthday, age and gender come from stored preferences;
                // gender "1" and "2" map to the two labels, other values leave the sex row
                // unchanged.
                binding.jobSeekerNameTv.setText(SpUtil.getInstance().getString("nickname"));
                binding.jobSeekerBirthdayTv.setText(SpUtil.getInstance().getString("birthday"));
                binding.jobSeekerAgeTv.setText(SpUtil.getInstance().getInt("age") + "周岁");
                if ("1".equals(SpUtil.getInstance().getString("gender"))) {
                    binding.jobSeekerSexTv.setText("男");
                } else if ("2".equals(SpUtil.getInstance().getString("gender"))) {
                    binding.jobSeekerSexTv.setText("女");
                }
                // The same stored identity values are written into the request map so the final
                // submit carries them without user input.
                mAllParams.put("name", SpUtil.getInstance().getString("nickname"));
                mAllParams.put("birthday", SpUtil.getInstance().getString("birthday"));
                mAllParams.put("gender", SpUtil.getInstance().getString("gender"));
                mAllParams.put("age", String.valueOf(SpUtil.getInstance().getInt("age")));
                // Identity rows are locked once verified, since their values come from stored
                // preferences.
                binding.jobSeekerNameLl.setClickable(false);
                binding.jobSeekerBirthdayLl.setClickable(false);
                binding.jobSeekerAgeLl.setClickable(false);
                binding.jobSeekerSexLl.setClickable(false);
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
        }

        /**
         * Fills this step from the shared maps after a resume loads; the counter is recomputed
         * because setting the text here also updates it through the watcher.
         */
        public void setData() {
            binding.workExperienceTv.setText((String) mAllParamsName.get("work_id"));
            binding.drivingLicenceTv.setText((String) mAllParamsName.get("paper_id"));
            binding.jobSeekerIntroductionEt.setText((String) mAllParams.get("describe"));
            binding.textNumTv.setText(binding.jobSeekerIntroductionEt.getText().toString().length() + "/" + 200);
        }

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 0 blocks every row with a toast; any other status lets the popups open,
                // even when the verify link is still visible.
                if (Utils.isAuthenticationStatus(requireActivity()) == 0) {
                    Utils.showToast("请先完成认证！");
                } else {
                    switch (v.getId()) {
                        case R.id.driving_licence_ll:
                            mFilterItemPopupWindow.showPublishRecruitBottom(mAllParams, mAllParamsName, "paper_id", 5, 1);
                            break;
                        case R.id.work_experience_ll:
                            mFilterItemPopupWindow.showPublishRecruitBottom(mAllParams, mAllParamsName, "work_id", 5, 1);
                            break;
                        case R.id.next_step_tv_btn:
                            // The introduction is saved into the request map before validation, so
                            // it is kept even when a required pick is missing.
                            mAllParams.put("describe", binding.jobSeekerIntroductionEt.getText().toString());
                            // Only null counts as missing, so any stored value for work_id or
                            // paper_id, including one loaded from a resume, lets the user
                            // continue.
                            if (mAllParams.get("work_id") == null) {
                                Utils.showToast("请选择工作经验");
                            } else if (mAllParams.get("paper_id") == null) {
                                Utils.showToast("请选择驾证");
                            } else {
                                transaction = requireActivity().getSupportFragmentManager().beginTransaction();
                                transaction.show(secondStepPublishApplyJob).hide(firstStepPublishApplyJob).commit();
                            }
                            break;
                    }
                }
            }
        };
    }

    /**
     * Second step of the form: collects position, salary, work region, preferences and phone into
     * the shared maps, validates them in a fixed order and posts the merged map to create or
     * modify the resume.
     */
    public static class SecondStepPublishApplyJob extends BaseFragment {
        private FilterItemPopupWindow mFilterItemPopupWindow;
        private ActivityResultLauncher<Intent> launcher;
        private FilterPayItemPopupWindow mFilterPayItemPopupWindow;
        private AddressSelectView mAddressSelectView;
        /**
         * Remembered between address picks so reopening the selector can start from the last
         * choice.
         */
        private String mRegionName;
        private String mRegionId;
        private FragmentPublishApplyJobTwoBinding binding;

        @Override
        protected ViewBinding getViewBinding(ViewGroup container) {
            binding = FragmentPublishApplyJobTwoBinding.inflate(getLayoutInflater(), container, false);
            return binding;
        }

        @Override
        public void initView() throws Exception {
            // Registered here and unregistered in onDestroy; while registered, any HashMap posted
            // on the default EventBus is merged into the request map by getParams.
            EventBus.getDefault().register(this);
            binding.jobTitleLl.setOnClickListener(clickListener);
            binding.expectedSalaryLl.setOnClickListener(clickListener);
            binding.recruitmentPreferenceLl.setOnClickListener(clickListener);
            binding.workPlaceLl.setOnClickListener(clickListener);
            binding.publishTvBtn.setOnClickListener(clickListener);
            mFilterPayItemPopupWindow = new FilterPayItemPopupWindow(requireActivity());
            mFilterItemPopupWindow = new FilterItemPopupWindow(requireActivity());
            mAddressSelectView = new AddressSelectView(requireActivity());
        }

        @Override
        public void initData() throws Exception {
            // Receives the preference screen's result; the returned "name" map is expected to be
            // present, since it is merged without a null check.
            launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();
                            if (data != null) {
                                HashMap<String, Object> name = (HashMap<String, Object>) data.getSerializableExtra("name");
                                mAllParamsName.putAll(name);
                                // Only the display labels are merged here; the preference label
                                // shown is the joined "preference_title" from the returned map.
                                binding.recruitmentPreferenceTv.setText((String) name.get("preference_title"));
                            }
                        }
                    });
            mFilterPayItemPopupWindow.setFilterItemOnClickListener(new OnFilterItemClickListener() {
                @Override
                public void itemClick(Context context, Map<String, Object> mTypeParams, Map<String, Object> mTypeParamsName, String positionFlag) {
                    // The salary popup merges only request values; the label comes straight from
                    // the popup's name map and mAllParamsName is left untouched.
                    mAllParams.putAll(mTypeParams);
                    for (Map.Entry<String, Object> entry : mAllParams.entrySet()) {
                        // The label is set once balance_id is present in the request map, which
                        // the putAll above ensures whenever the popup supplied it.
                        if ("balance_id".equals(entry.getKey())) {
                            binding.expectedSalaryTv.setText((String) mTypeParamsName.get("balance_id"));
                        }
                    }
                }
            });
            mFilterItemPopupWindow.setFilterItemOnClickListener(new OnFilterItemClickListener() {
                @Override
                public void itemClick(Context context, Map<String, Object> mTypeParams, Map<String, Object> mTypeParamsName, String positionFlag) {
                    // Merges position picks into both maps and refreshes the job title row from
                    // the stored "position_id" label.
                    mAllParams.putAll(mTypeParams);
                    mAllParamsName.putAll(mTypeParamsName);
                    for (Map.Entry<String, Object> entry : mAllParamsName.entrySet()) {
                        if ("position_id".equals(entry.getKey())) {
                            binding.jobTitleTv.setText((String) entry.getValue());
                        }
                    }
                }
            });
            mAddressSelectView.setOnAddressSelectItemClickListener(new OnAddressSelectItemClickListener() {
                @Override
                public void itemClick(Context context, String ids, String names, int addressSelectLevel, List<AddressNewSelectBean> addressNewSelectBeans) {
                    // Keeps the picked ids and names for the next showLocation call and stores the
                    // ids as region_id for submission.
                    mRegionId = ids;
                    mRegionName = names;
                    binding.workPlaceTv.setText(mRegionName);
                    mAllParams.put("region_id", ids);
                }
            });
        }

        @Override
        public void onResume() {
            super.onResume();
            // Prefills the stored phone only when the field is empty, so a typed number or one
            // loaded from a resume survives later resumes.
            if (TextUtils.isEmpty(binding.inputPhoneNumEt.getText().toString())) {
                binding.inputPhoneNumEt.setText(SpUtil.getInstance().getString("phone_origin"));
            }
        }

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.job_title_ll:
                        mFilterItemPopupWindow.showPublishRecruitBottom(mAllParams, mAllParamsName, "position_id", 5, 2);
                        break;
                    case R.id.expected_salary_ll:
                        mFilterPayItemPopupWindow.showBottom(mAllParams, "balance_id", 5);
                        break;
                    case R.id.recruitment_preference_ll:
                        Intent intent = new Intent(requireActivity(), RecruitmentPreferenceActivity.class);
                        // Hands the preference screen type 5 and both shared maps so it can show
                        // the current selections.
                        intent.putExtra("type", 5);
                        intent.putExtra("id", mAllParams);
                        intent.putExtra("name", mAllParamsName);
                        launcher.launch(intent);
                        break;
                    case R.id.work_place_ll:
                        mAddressSelectView.showLocation(mRegionId, mRegionName, 5, false, true);
                        break;
                    case R.id.publish_tv_btn:
                        mAllParams.putAll(mAllParams);
                        // The typed phone overwrites any loaded value before validation.
                        mAllParams.put("phone", binding.inputPhoneNumEt.getText().toString());
                        // Checks run in this order and stop at the first gap: position, salary,
                        // region, work type, work nature, phone; only a non-zero mVitaeId sends
                        // the request to "job/modify".
                        if (mAllParams.get("position_id") == null) {
                            Utils.showToast("请选择职位名称");
                        } else if (mAllParams.get("balance_id") == null) {
                            Utils.showToast("请选择薪资范围");
                        } else if (mAllParams.get("region_id") == null) {
                            Utils.showToast("请选择工作城市");
                        } else if (mAllParams.get("position_type_id") == null) {
                            Utils.showToast("请选择工作类型");
                        } else if (mAllParams.get("position_nature_id") == null) {
                            Utils.showToast("请选择工作性质");
                        } else if (TextUtils.isEmpty(binding.inputPhoneNumEt.getText().toString())) {
                            Utils.showToast("请输入联系电话");
                        } else if (mVitaeId == 0) {
                            getJobCreateBeanData("job/create");
                        } else {
                            getJobCreateBeanData("job/modify");
                        }
                        break;
                }
            }
        };


        /**
         * Renders this step from the shared maps after a resume loads.
         */
        public void setData() {
            binding.jobTitleTv.setText((String) mAllParamsName.get("position_id"));
            // balance_id "1" shows the numeric range, e.g. salary_start "3000" and salary_end
            // "5000" give "3000~5000"; "2" shows the stored label; any other value leaves the row
            // as it was.
            if ("1".equals(mAllParams.get("balance_id"))) {
                binding.expectedSalaryTv.setText(mAllParams.get("salary_start") + "~" + mAllParams.get("salary_end"));
            } else if ("2".equals(mAllParams.get("balance_id"))) {
                binding.expectedSalaryTv.setText((String) mAllParamsName.get("balance_id"));
            }
            binding.workPlaceTv.setText((String) mAllParamsName.get("region_id"));
            binding.recruitmentPreferenceTv.setText((String) mAllParamsName.get("preference_title"));
            binding.inputPhoneNumEt.setText((String) mAllParams.get("phone"));
            // Restores only the region id for the address selector; mRegionName stays as it was
            // until the user picks a place.
            mRegionId = (String) mAllParams.get("region_id");
        }

        /**
         * 获取创建简历信息
         */
        private void getJobCreateBeanData(String nameUrl) {
            HashMap<String, Object> params = new HashMap<>();
            // Copying keeps the "id" added below out of the shared map.
            params.putAll(mAllParams);
            // The resume id is sent only in edit mode, as a string, e.g. 42 becomes "42".
            if (mVitaeId != 0) {
                params.put("id", String.valueOf(mVitaeId));
            }
            OkGoUtils.httpPostRequest(requireActivity(), nameUrl, true, params, new GsonResponseHandler<CommmenBean>() {

                @Override
                public void onFailure(int code, String msg) {
                    Utils.showToast(msg);
                }

                @Override
                public void onSuccess(int code, CommmenBean user) {
                    Utils.showToast(user.getMsg());
                    if (user.isSuccess()) {
                        firstStepPublishApplyJob.binding.jobSeekerIntroductionEt.setText("");
                        EventBus.getDefault().post(user);
                        AppManager.getInstance().removeActivity(PublishApplyJobActivity.class);
                    }
                }
            });
        }


        /**
         * Any HashMap posted on the default EventBus while this fragment is registered is merged
         * into the request values, overwriting matching keys.
         */
        @Subscribe
        public void getParams(HashMap<String, Object> params) {
            mAllParams.putAll(params);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // Matches the register call in initView so the static fragment stops receiving events
            // after it is destroyed.
            EventBus.getDefault().unregister(this);
        }
    }


}
