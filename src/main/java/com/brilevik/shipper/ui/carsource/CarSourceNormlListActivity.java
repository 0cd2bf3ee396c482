/*
 * Shows one supply route's summary and a paged list of matching cars, with a simulated progress
 * screen shown first. The route object arrives through the launching Intent and is read in
 * initData. initData fills the header and asks the presenter for page 1. Pull-to-refresh and
 * load-more then request pages by curpage, and each result comes back through getSupplygetCars or
 * onLoadMore. A CountDownTimer drives the loading panel and then reveals the content, and
 * onDestroy cancels it.
 */
package com.brilevik.shipper.ui.carsource;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilevik.shipper.R;
import com.brilevik.shipper.adapter.car.CarNormlAdapter;
import com.brilevik.shipper.adapter.car.CommomTagAdapter;
import com.brilevik.shipper.base.mvp.BaseMvpActivity;
import com.brilevik.shipper.bean.SupplyCarsBean;
import com.brilevik.shipper.bean.SupplyCarsNewBean;
import com.brilevik.shipper.bean.SupplyHomeListBean;
import com.brilevik.shipper.databinding.ActivityCarSourceNormlListBinding;
import com.brilevik.shipper.ui.carsource.presenter.CarSourceNormlPresenter;
import com.brilevik.shipper.ui.carsource.view.CarSourceNormlView;
import com.brilevik.shipper.utils.ClassFooter;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.view.ClassicsHeader;

import java.util.List;

/**
 * The presenter is built from this instance and reports back through the CarSourceNormlView
 * callbacks below.
 */
public class CarSourceNormlListActivity extends BaseMvpActivity<CarSourceNormlPresenter> implements CarSourceNormlView {

    /**
     * Intent extra key that carries the serialized route object between startActivtiy and
     * initData.
     */
    public static final String CONTENT = "CONTENT";
    private ActivityCarSourceNormlListBinding binding;
    private CountDownTimer countDownTimer;
    private int max_page; //总页数
    private CarNormlAdapter mCarNormlAdapter;
    private SupplyHomeListBean.DataDTO.DataDTOx mDataDTOx;


    /**
     * Fake progress percentage bumped by the timer, shown only while it is at most 100.
     */
    private int progress = 0;
    /**
     * One-based page being requested: refresh and retry reset it to 1, load-more increments it,
     * and showError rolls back a failed increment.
     */
    private int curpage = 1;

    /**
     * The route object must be Serializable, because initData reads it back with
     * getSerializableExtra.
     */
    public static void startActivtiy(Activity activity, SupplyHomeListBean.DataDTO.DataDTOx dataDTOx) {
        Intent intent = new Intent(activity, CarSourceNormlListActivity.class);
        intent.putExtra(CONTENT, dataDTOx);
        activity.startActivity(intent);
    }

    @Override
    protected CarSourceNormlPresenter createPresenter() {
        return new CarSourceNormlPresenter(this);
    }

    @Override
    protected void initListener() {
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A refresh always goes back to page 1 for the same route id, discarding the current
        // paging position.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(1000);
                if(binding.refreshLayout.isRefreshing()){
                    binding.refreshLayout.finishRefresh();
                }
                curpage = 1;
                mPresenter.getSupplygetCars(String.valueOf(mDataDTOx.getId()),curpage);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more advances the page before requesting it; if that request fails,
                // showError decrements curpage so the same page is asked for again next time.
                refreshLayout.finishLoadMore(500);
                curpage++;
                mPresenter.getSupplygetCars(String.valueOf(mDataDTOx.getId()),curpage);
            }
        });
    }

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityCarSourceNormlListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() throws Exception {
        // Sizes the status-bar spacer from a height saved in SpUtil, falling back to 75 pixels
        // when nothing is stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText(R.string.car_source_title);
        // Starts the progress animation right away, so the loading panel runs while the first page
        // request is in flight.
        starDownTime();
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setHeaderHeight(60);
        binding.refreshLayout.setRefreshFooter(new ClassFooter(this));
        binding.refreshLayout.setFooterHeight(60);
        // Load-more is not triggered when the list is shorter than the screen, and the content is
        // not interactive during a refresh or load.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        binding.refreshLayout.setDisableContentWhenLoading(true);
    }

    @Override
    protected void initData() throws Exception {
        if (getIntent() != null) {
            mDataDTOx = (SupplyHomeListBean.DataDTO.DataDTOx) getIntent().getSerializableExtra(CONTENT);
            List<SupplyHomeListBean.DataDTO.DataDTOx.StartDTO> start = mDataDTOx.getStart();
            // With two or more start entries, only the first two names are joined with a space.
            // With exactly one, only that name is shown. With an empty list the text is left
            // unchanged.
            if (start.size() > 1) {
                binding.tvStartAddress.setText(start.get(0).getName() + " " + start.get(1).getName());
            } else if (start.size() > 0 && start.size() <= 1) {
                binding.tvStartAddress.setText(start.get(0).getName());
            }
            List<SupplyHomeListBean.DataDTO.DataDTOx.EndDTO> end = mDataDTOx.getEnd();
            if (end.size() > 1) {
                binding.tvEndAddress.setText(end.get(0).getName() + " " + end.get(1).getName());
            } else if (end.size() > 0 && end.size() <= 1) {
                binding.tvEndAddress.setText(end.get(0).getName());
            }
            binding.tvPrice.setText(mDataDTOx.getPrice());
            // The distance is rounded to the nearest whole number, so 12.6 is shown as "13km".
            binding.tvDistance.setText("装卸里程约" + Math.round(mDataDTOx.getDistance()) + "km");
            LinearLayoutManager linearLayoutManger = new LinearLayoutManager(CarSourceNormlListActivity.this, RecyclerView.HORIZONTAL, false);
            binding.supplyGoodsTagRv.setLayoutManager(linearLayoutManger);
            List<String> label = mDataDTOx.getLabel();
            CommomTagAdapter commomTagAdapter = new CommomTagAdapter(label, CarSourceNormlListActivity.this);
            // The tag adapter is attached only when labels exist, so an empty or null label list
            // leaves the tag row without an adapter.
            if (label != null && label.size() > 0) {
                binding.supplyGoodsTagRv.setAdapter(commomTagAdapter);
                binding.supplyGoodsTagRv.setNestedScrollingEnabled(false);
            }


            // Requests the first page, since curpage is still 1 at this point.
            mPresenter.getSupplygetCars(String.valueOf(mDataDTOx.getId()),curpage);

        }
        mCarNormlAdapter = new CarNormlAdapter(CarSourceNormlListActivity.this);
        binding.rvNormal.setLayoutManager(new LinearLayoutManager(this));
        binding.rvNormal.setAdapter(mCarNormlAdapter);
        // Registers the refresh layout with the base class's load-state handling, so showContent,
        // showFailure and retry act on it.
        setLoadSir(binding.refreshLayout);
    }

    public void starDownTime() {//模拟加载进度：每20毫秒进度加1，结束后显示正式内容
        // The timer runs for 2300 ms with a tick every 20 ms, which gives about 115 ticks. The
        // displayed value therefore reaches 100 before the timer ends, and later ticks are not
        // drawn.
        countDownTimer = new CountDownTimer(2300, 20) {
            @Override
            public void onTick(long millisUntilFinished) {
                Logger.e("onTick" + millisUntilFinished);
                progress = ++progress;
                if (progress <= 100) {
                    binding.llLoading.cpbLoading.setProgress((int) progress);
                    binding.llLoading.cpbLoading.setText(progress + "%");
                }
            }

            @Override
            public void onFinish() {
                binding.llLoading.cpbLoading.setText("100%");
                binding.llLoading.cpbLoading.setProgress(100);
                binding.rrContnet.setVisibility(View.VISIBLE);
                binding.llLoading.rrLoadContent.setVisibility(View.GONE);
                Logger.e("onFinish");
            }
        }.start();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops any further onTick or onFinish calls from touching views after the
        // activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void getSupplygetCars(List<SupplyCarsBean.DataDTO.DataDTOx> dataDTOS) {
        // Ends any pending refresh or load animation. A non-empty batch goes to the adapter
        // through setList and hides the empty view, while an empty or null batch shows the empty
        // view and leaves the adapter unchanged.
        showContent();
        if(binding.refreshLayout.isRefreshing()){
            binding.refreshLayout.finishRefresh();
        }
        if(binding.refreshLayout.isLoading()){
            binding.refreshLayout.finishLoadMore();
        }
        if (dataDTOS != null && dataDTOS.size()>0){
            mCarNormlAdapter.setList(dataDTOS);
            binding.rrEmpty.setVisibility(View.GONE);
        }else{
            binding.rrEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadMore(List<SupplyCarsBean.DataDTO.DataDTOx> dataDTOS) {
        if(binding.refreshLayout.isRefreshing()){
            binding.refreshLayout.finishRefresh();
        }
        if(binding.refreshLayout.isLoading()){
            binding.refreshLayout.finishLoadMore();
        }
        // A non-empty batch is passed to the adapter through addData; an empty or null batch
        // changes nothing.
        if (dataDTOS!=null && dataDTOS.size()>0 ){
            mCarNormlAdapter.addData(dataDTOS);
        }
    }

    @Override
    public void getSupplygetNewCars(List<SupplyCarsNewBean.DataDTO> dataDTOS) {

    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // A failure on page 1 keeps curpage at 1; on a later page it steps back, so page 3 failing
        // leaves curpage at 2.
        if (curpage > 1) {
            curpage--;
        }
        showFailure(msg);
    }

    @Override
    protected void onRetryBtnClick() {
        super.onRetryBtnClick();
        curpage = 1;
        mPresenter.getSupplygetCars(String.valueOf(mDataDTOx.getId()),curpage);
    }
}
