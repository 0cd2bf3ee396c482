/*
 * Shows the details of one report, fetched by the id passed in the intent. initView reads the id
 * and mode extras and sets up two four-column image grids, then initData fetches exposure/detail
 * and wires the toolbar buttons. The response callbacks switch between the content and failure
 * states, and retry fetches the detail again. setData fills the text views and both grids; in
 * TYPEMY mode it also adds a status badge whose colour, time and audit section depend on the
 * status text.
 */
package com.brilevik.shipper.ui.exposure;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.brilevik.shipper.R;
import com.brilevik.shipper.adapter.exposure.ExposureDetailImageAdapter;
import com.brilevik.shipper.base.BaseActivity;
import com.brilevik.shipper.bean.ExposureDetailBean;
import com.brilevik.shipper.databinding.ActivityMyExposureBinding;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.layoutmanger.GridSpacingItemDecoration;

import java.util.HashMap;
import java.util.List;

public class ExposureDetailActivity extends BaseActivity {
    /**
     * Intent extra keys and mode values: callers put the record id under ID and either TYPEMY or
     * TYPEINFO under TYPE.
     */
    public static final String ID = "id";
    public static final String TYPEMY = "1";
    public static final String TYPEINFO = "2";
    public static final String TYPE = "type";
    private ActivityMyExposureBinding binding;

    private ExposureDetailImageAdapter mExposureAuditImagesImageAdapter;
    private ExposureDetailImageAdapter mExposureProofImagesAdapter;
    /**
     * Mode read from the TYPE extra; setData calls equals on it, so callers must set this extra.
     */
    private String mType;
    private String mId;

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityMyExposureBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() throws Exception {
        // Hands the content area to the base class's load-state handling, which showContent and
        // showFailure switch later.
        setLoadSir(binding.nsContent);
        if (getIntent() != null) {
            Intent intent = getIntent();
            mType = intent.getStringExtra(TYPE);
            mId = intent.getStringExtra(ID);
        }

        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText(R.string.exposure_detail);

        // Each grid has its own adapter, so audit pictures and proof pictures keep separate lists.
        GridLayoutManager gridLayoutManager;
        //审核图片
        mExposureAuditImagesImageAdapter = new ExposureDetailImageAdapter(this);
        binding.llCenter.rvAuditImages.addItemDecoration(new GridSpacingItemDecoration(this, 4, 5, false)); //设置间距
        gridLayoutManager = new GridLayoutManager(this, 4);
        binding.llCenter.rvAuditImages.setLayoutManager(gridLayoutManager);
        binding.llCenter.rvAuditImages.setAdapter(mExposureAuditImagesImageAdapter);

        //凭证图片
        mExposureProofImagesAdapter = new ExposureDetailImageAdapter(this);
        binding.llBottom.rvProofImages.addItemDecoration(new GridSpacingItemDecoration(this, 4, 5, false)); //设置间距
        gridLayoutManager = new GridLayoutManager(this, 4);
        binding.llBottom.rvProofImages.setLayoutManager(gridLayoutManager);
        binding.llBottom.rvProofImages.setAdapter(mExposureProofImagesAdapter);

    }

    @Override
    protected void initData() throws Exception {
        getDetailData();
        initlistener();
    }

    private void initlistener() {
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.toolbarInclude.toolbarRightBtnTv.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                startActivity(ExposurehistoryActivity.class);
            }
        });
    }

    /**
     * Posts the id to exposure/detail. A transport failure logs the message and shows the failure
     * state with it.
     */
    private void getDetailData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", mId);
        OkGoUtils.httpPostRequest(this, "exposure/detail", true, map, new GsonResponseHandler<ExposureDetailBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Log.e("statusCode", error_msg);
                showFailure(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ExposureDetailBean response) {
                // Content is shown only for a successful reply; a 200 reply with success false
                // switches to the failure state.
                if (statusCode == 200) {
                    if (response.isSuccess()) {
                        showContent();
                        ExposureDetailBean.DataDTO data = response.getData();
                        setData(data);
                    } else {
                        showFailure(response.getMsg());
                    }
                } else {
                    showFailure(response.getMsg());
                }
            }
        });
    }

    /**
     * Each grid gets the thumbnail list for display and the full-size list for preview. The amount
     * is shown with a 元 suffix, e.g. "500" becomes "500元".
     */
    public void setData(ExposureDetailBean.DataDTO data) {
        binding.tvReportType.setText(data.getReport_type());
        binding.llTop.tvExposureName.setText(data.getExposure_name());
        binding.llTop.tvExposureMoney.setText(data.getExposure_money() + "元");
        binding.llTop.tvExposurePhone.setText(data.getExposure_phone());
        binding.llTop.tvDealType.setText(data.getDeal_type());
        binding.llCenter.tvAuditContent.setText(data.getAudit_content());
        binding.llCenter.tvAuditTime.setText(data.getAudit_time());
        binding.llBottom.tvCreateTime.setText(data.getCreate_time());
        binding.llBottom.tvContent.setText(data.getContent());

        List<String> listzip = data.getAudit_images_zip();
        mExposureAuditImagesImageAdapter.setList(listzip);
        mExposureAuditImagesImageAdapter.setPrevewIamgData(data.getAudit_images());
        listzip = data.getProof_images_zip();
        mExposureProofImagesAdapter.setList(listzip);
        mExposureProofImagesAdapter.setPrevewIamgData(data.getProof_images());

        // In TYPEMY mode the badge shows the status text. "审核中" hides the audit section and styles
        // the badge green. "未通过" shows the audit section with a not-passed label and styles it
        // red. "已曝光" uses the primary colour. The last two replace the creation time with the
        // audit time, and any other status keeps the creation time and the default styling. In
        // other modes the time line always shows the audit time.
        if (mType.equals(TYPEMY)) {
            binding.ivImage.setVisibility(View.GONE);
            binding.tvTime.setText(data.getCreate_time());
            String status = data.getStatus();
            binding.btStaus.setVisibility(View.VISIBLE);
            if (status.equals("审核中")) {
                binding.llCenter.rrCenter.setVisibility(View.GONE);
                binding.btStaus.setTextColor(getResources().getColor(R.color.green_05));
                binding.btStaus.setBackgroundResource(R.drawable.commom_light_green_shape);
            } else if (status.equals("未通过")) {
                binding.llCenter.rrCenter.setVisibility(View.VISIBLE);
                binding.llCenter.tvSatus.setText("举报未通过");
                binding.btStaus.setTextColor(getResources().getColor(R.color.FC4B5F_color));
                binding.btStaus.setBackgroundResource(R.drawable.commom_light_red_shape);
                binding.tvTime.setText(data.getAudit_time());
            } else if (status.equals("已曝光")) {
                binding.btStaus.setTextColor(getResources().getColor(R.color.colorPrimary));
                binding.btStaus.setBackgroundResource(R.drawable.commom_light_blue_shape);
                binding.tvTime.setText(data.getAudit_time());
            }
            binding.btStaus.setText(status);
        } else {
            binding.tvTime.setText(data.getAudit_time());
        }
    }

    /**
     * Retry runs the base handling and then fetches the detail again with the same id.
     */
    @Override
    protected void onRetryBtnClick() {
        super.onRetryBtnClick();
        getDetailData();
    }

}
