/*
 * Shows the user's publish templates in a pull-to-refresh list loaded from "supply/template/list"
 * and lets each row be deleted, edited or picked. initView builds the toolbar, refresh layout and
 * adapter with its child-click routing. initData does the first fetch and installs refresh and
 * load-more listeners that drive the shared page counter read by getList. Picking a row returns
 * its id to the caller as a result, editing or creating opens PublishGoodsActivity, and a
 * confirmed delete calls delTemplate, which re-runs getList on success.
 */
package com.brilevik.shipper.ui.template;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilevik.shipper.R;
import com.brilevik.shipper.adapter.TemplateListAdapter;
import com.brilevik.shipper.base.BaseActivity;
import com.brilevik.shipper.bean.BaseResponse;
import com.brilevik.shipper.bean.TemplateListBean;
import com.brilevik.shipper.databinding.ActivityTemplateListBinding;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.ui.publish.PublishGoodsActivity;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.Utils;
import com.brilevik.shipper.view.ClassicsHeader;

import java.util.HashMap;
import java.util.Map;

public class TemplateListActivity extends BaseActivity{
    private ActivityTemplateListBinding binding;
    private TemplateListAdapter templateListAdapter;
    /**
     * One-based page sent to the server; refresh resets it to 1, load-more increments it, and a
     * failed load rolls it back.
     */
    private int page = 1;

    @Override
    protected ViewBinding getViewBinding() {
        // Assigns the field as it returns, so every later method reads views through binding.
        return  binding= ActivityTemplateListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() throws  Exception {
        Typeface refresh = Typeface.createFromAsset(getAssets(), "fonts/refresh.ttf");
        binding.loginTpmyTv.setTypeface(refresh);
        // Sizes the status-bar spacer from the int stored under "statusbarhight".
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight");
        binding.statusBarLl.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.toolBar.toolbarBg.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.toolBar.toolbarTitle.setText("发布模板");
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        // Header height 60 and the disable-content flags keep the list from being touched while a
        // refresh or load is running.
        binding.smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        binding.smartRefresh.setHeaderHeight(60);
        binding.smartRefresh.setEnableLoadMoreWhenContentNotFull(true);
        binding.smartRefresh.setDisableContentWhenRefresh(true);
        binding.smartRefresh.setDisableContentWhenLoading(true);
        binding.smartRefresh.setEnableAutoLoadMore(true);
        binding.toolBar.toolbarRightBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarRightBtnImg.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarRightBtnImg.setImageResource(R.mipmap.c_public_navbar_new_icon);
        binding.toolBar.toolbarRightBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // New-template button passes "form" = 1 with no templateId and closes this list
                // after starting the publish screen.
                Intent intent =new Intent(TemplateListActivity.this,PublishGoodsActivity.class);
                intent.putExtra("form",1);
                startActivity(intent);
                TemplateListActivity.this.finish();
                Utils.clickUploadUmeng(TemplateListActivity.this, "template_new");
            }
        });

        // Plain fetch with no page reset; if initData runs after initView, its listeners replace
        // this one and the empty load-more one below.
        binding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull  RefreshLayout refreshLayout) {
                getList();
            }
        });

        binding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull  RefreshLayout refreshLayout) {

            }
        });
        // Switched off after the load-more options above, so the gesture does not fetch further
        // pages while this holds.
        binding.smartRefresh.setEnableLoadMore(false);


        binding.rvTemplateList.setLayoutManager(new LinearLayoutManager(this));
        templateListAdapter = new TemplateListAdapter(TemplateListActivity.this);
        binding.rvTemplateList.setAdapter(templateListAdapter);
        // Only these three child view ids reach the listener below; each branch compares the
        // clicked view's id.
        templateListAdapter.addChildClickViewIds(R.id.ll_item_del, R.id.ll_item_edit,R.id.template_publish_ll);
        templateListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId()==R.id.ll_item_del){
                    Utils.showCommonDialog(TemplateListActivity.this,"确定删除此模版","取  消","确  定", new Utils.OnDialogClick() {

                        @Override
                        public void dialogInnerSure() {
                            // Reads the item at the position captured when the row was clicked, at
                            // the moment the dialog is confirmed.
                            delTemplate(templateListAdapter.getData().get(position).getId());
                        }

                        @Override
                        public void dialogInnerBack() {

                        }
                    } );
                    Utils.clickUploadUmeng(TemplateListActivity.this, "template_delete");

                }
                if (view.getId()==R.id.ll_item_edit){
                    Intent intent =new Intent(TemplateListActivity.this,PublishGoodsActivity.class);
                    intent.putExtra("form",1);
                    // Edit passes the id under "templateId" and keeps this list open; onRestart
                    // reloads it on return.
                    intent.putExtra("templateId",templateListAdapter.getData().get(position).getId());
                    startActivity(intent);
                    Utils.clickUploadUmeng(TemplateListActivity.this, "template_edito");
                }
                if (view.getId()==R.id.template_publish_ll) {
                    Intent intent = new Intent();
                    // Picking returns the id under the key "templateid" with RESULT_OK and closes
                    // the list.
                    intent.putExtra("templateid", templateListAdapter.getData().get(position).getId());
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }
        });
    }

    @Override
    protected void initData() throws Exception {
        getList();
        binding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull  RefreshLayout refreshLayout) {
                // Resetting to 1 makes getList replace the adapter's data instead of appending.
                page = 1;
                getList();
            }
        });

        binding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: from page 1 this requests page 2, and its rows are appended.
                page++;
                getList();
            }
        });

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-fetches with the current page value, so edits made elsewhere show when the user comes
        // back.
        getList();
    }

    private void getList(){
        HashMap<String,Object> params = new HashMap<>();
        // Page and limit go out as strings; 20 rows are asked for per page.
        params.put("page",String.valueOf(page));
        params.put("limit","20");
        OkGoUtils.httpGetRequest(this,"supply/template/list",true,params,new GsonResponseHandler<TemplateListBean>() {

            @Override
            public void onFailure(int statusCode, String msg) {
                // Both spinners are stopped on either outcome, so whichever gesture started the
                // load ends.
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                // Undoes the increment from load-more, e.g. a failed page 3 leaves page at 2 so
                // the next attempt asks for 3 again; page 1 is never decremented.
                if (page > 1) page--;
                showToast(msg);
            }

            @Override
            public void onSuccess(int statusCode, TemplateListBean response) {
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                if (response.isSuccess()){
                    // Page 1 replaces the whole list; any other page appends to what is shown.
                    if (page==1){
                        templateListAdapter.setList(response.getData().getData());
                    }else {
                        templateListAdapter.addData(response.getData().getData());
                    }
                }else {
                    showToast(response.getMsg());
                }

            }
        });
    }

    private void delTemplate(String id){
        HashMap<String,Object> params =new HashMap<>();
        params.put("id",id);
        OkGoUtils.httpDelRequest(this, "supply/template/data",true, params,new GsonResponseHandler<BaseResponse>() {

            @Override
            public void onFailure(int statusCode, String msg) {
                showToast(msg);
            }

            @Override
            public void onSuccess(int statusCode, BaseResponse response) {
                if (response.isSuccess()){
                    showToast(response.getMsg());
                    // After a delete the list is reloaded with the current page value.
                    getList();
                }else {
                    showToast(response.getMsg());
                }
            }
        });
    }
}
