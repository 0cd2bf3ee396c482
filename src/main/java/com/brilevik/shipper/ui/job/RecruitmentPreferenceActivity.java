/*
 * Lets the user pick job preferences and hands them back to the caller. The caller's id map and
 * name map come in through the intent in initData, and the filter list is loaded from the IApp
 * singleton into the adapter. The adapter gets the same two HashMaps that the confirm button later
 * checks, so both sides share them. On confirm, the ids are posted on EventBus and the names are
 * returned as the "name" result extra. initData uses the adapter built in initView, so initView
 * must run first.
 */
package com.brilevik.shipper.ui.job;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.brilevik.shipper.adapter.common.PopWindowFilterItemAdapter;
import com.brilevik.shipper.base.BaseActivity;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.bean.FilterMultipleDataBean;
import com.brilevik.shipper.databinding.ActivityRecruitmentPreferenceBinding;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * 招聘偏好
 */
public class RecruitmentPreferenceActivity extends BaseActivity {
    private ActivityRecruitmentPreferenceBinding binding;
    private PopWindowFilterItemAdapter mPopWindowFilterItemAdapter;

    /**
     * Selected ids, keyed by filter, such as position_type_id and position_nature_id. The adapter
     * gets this map by reference, and confirm validates and posts it.
     */
    private HashMap<String, Object> mParam = new HashMap<>();//id
    /**
     * Display names under the same keys, plus "skill" and, at confirm, "preference_title". The
     * adapter shares it by reference, and it is what getSelectName concatenates.
     */
    private HashMap<String, Object> mParamName = new HashMap<>();//name

    /**
     * Filled only by getRecruitScopeFilterData, from the IApp groups whose real_id is
     * "preference".
     */
    private List<FilterMultipleDataBean.DataBean> mTypeDTOBeanList = new ArrayList<>();


    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityRecruitmentPreferenceBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() throws Exception {
        // Sizes the status-bar spacer from the stored "statusbarhight" value, or 75 if nothing was
        // stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);

        binding.toolBar.toolbarLeftBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarTitle.setText("招聘偏好");

        binding.toolBar.toolbarLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.confirmTvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming needs a non-empty value under both position_type_id and
                // position_nature_id; a key not chosen yet counts as empty. Otherwise a toast is
                // shown and nothing is returned.
                if (TextUtils.isEmpty(Objects.toString(mParam.get("position_type_id"), "")) || TextUtils.isEmpty(Objects.toString(mParam.get("position_nature_id"), ""))) {
                    Utils.showToast("请选择招聘偏好");
                    return;
                }
                // The title is built only after validation passes, so it reflects the final
                // selections, in the reversed order produced by getSelName.
                mParamName.put("preference_title", getSelName());
                // Subscribers get the live mParam map itself, not a copy. The caller gets the
                // names through the result intent below.
                EventBus.getDefault().post(mParam);
                Intent intent = new Intent();
                intent.putExtra("name", mParamName);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        binding.filterItemRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before initData runs, because getRecruitScopeFilterData calls
        // setList on it.
        mPopWindowFilterItemAdapter = new PopWindowFilterItemAdapter(RecruitmentPreferenceActivity.this, mParam, mParamName);
        binding.filterItemRv.setAdapter(mPopWindowFilterItemAdapter);
    }

    @Override
    protected void initData() throws Exception {
        Intent intent = getIntent();
        int type = intent.getIntExtra("type", 0);

        // Earlier id selections from the caller are copied in, so the list opens with them preset.
        HashMap<String, Object> bundle1 = (HashMap<String, Object>) intent.getSerializableExtra("id");
        mParam.putAll(bundle1);
        HashMap<String, Object> bundle = (HashMap<String, Object>) intent.getSerializableExtra("name");
        // Rebuilds "skill" from the previous title by dropping the type and nature names. For
        // example, title "Driver,Full-time,Forklift,Night", type "Driver" and nature "Full-time"
        // give skill "Forklift,Night".
        if (bundle != null) {
            mParamName.put("position_type_id", bundle.get("position_type_id"));
            mParamName.put("position_nature_id", bundle.get("position_nature_id"));
            String preference_title = (String) bundle.get("preference_title");
            if (!TextUtils.isEmpty(preference_title)) {
                String[] split = preference_title.split(",");
                List<String> list = new ArrayList<String>(Arrays.asList(split));
                String position_type_id = (String) bundle.get("position_type_id");
                // Only the first matching entry is removed. A name that is absent leaves the list
                // unchanged.
                if (list.contains(position_type_id)) {
                    int i = list.indexOf(position_type_id);
                    list.remove(i);
                }
                String position_nature_id = (String) bundle.get("position_nature_id");
                if (list.contains(position_nature_id)) {
                    int i = list.indexOf(position_nature_id);
                    list.remove(i);
                }
                String skill = TextUtils.join(",", list);
                mParamName.put("skill", skill);
            }
        }

        // Type 5 changes the title here and switches the filter source in
        // getRecruitScopeFilterData.
        if (type == 5) {
            binding.toolBar.toolbarTitle.setText("求职偏好");
        }
        getRecruitScopeFilterData(type);
    }

    /**
     * Joins every non-null, non-empty value of mParamName with commas. HashMap iteration order
     * decides the sequence, so it is not tied to insertion order.
     */
    public String getSelectName() {
        StringBuilder sb = new StringBuilder();
        String str;
        String strSecond;
        if (mParamName != null) {
            for (Map.Entry<String, Object> entry : mParamName.entrySet()) {
                if (entry.getValue() != null && !TextUtils.isEmpty(entry.getValue().toString())) {
                    sb.append(entry.getValue());
                    sb.append(",");
                }

            }
            str = sb.toString();
            strSecond = str;
        } else {
            return "";
        }
        // Strips the trailing comma. For example, "A,B," becomes "A,B". An empty map yields "",
        // which is returned unchanged.
        if (str.length() > 1) {
            strSecond = str.substring(0, str.length() - 1);
        }
        return strSecond;
    }

    /**
     * Returns the same names as getSelectName in reverse order. For example, "A,B,C" becomes
     * "C,B,A". Empty input returns "".
     */
    private String getSelName() {
        String stringList = getSelectName();
        if (TextUtils.isEmpty(stringList)) {
            return "";
        }
        String[] selectTabStrArr = stringList.split(",");

        List<String> listTemp = new ArrayList<>(selectTabStrArr.length);
        for (int i = selectTabStrArr.length - 1; i >= 0; i--) {
            listTemp.add(selectTabStrArr[i]);
        }

        // listTemp has the same length as selectTabStrArr, so toArray writes the reversed items
        // into that array and returns it.
        return String.join(",", listTemp.toArray(selectTabStrArr));
    }

    /**
     * Type 5 reads the job-scope groups, and any other type reads the recruit-scope groups. Data
     * from every group with real_id "preference" is appended.
     */
    private void getRecruitScopeFilterData(int type) {
        if (type == 5) {
            for (int i = 0; i < IApp.getInstance().getmTypeJopScopeSecondDTOBeanList().size(); i++) {
                if ("preference".equals(IApp.getInstance().getmTypeJopScopeSecondDTOBeanList().get(i).getReal_id())) {
                    mTypeDTOBeanList.addAll(IApp.getInstance().getmTypeJopScopeSecondDTOBeanList().get(i).getData());
                }
            }
        } else {
            for (int i = 0; i < IApp.getInstance().getmTypeRecruitScopeDTOBeanList().size(); i++) {
                if ("preference".equals(IApp.getInstance().getmTypeRecruitScopeDTOBeanList().get(i).getReal_id())) {
                    mTypeDTOBeanList.addAll(IApp.getInstance().getmTypeRecruitScopeDTOBeanList().get(i).getData());
                }
            }
        }

        mPopWindowFilterItemAdapter.setList(mTypeDTOBeanList);
        mPopWindowFilterItemAdapter.setTitleStyle(3);
        mPopWindowFilterItemAdapter.setTitlegone(false);
    }
}
