/*
 * Home screen of the shipper app. It shows a banner, a paged list of supply goods and a toolbar
 * that turns opaque as the page scrolls. The publish, publish-record and invite buttons open their
 * screens only after three checks pass: the stored login flag, a stored authentication value of 2
 * and, for publishing, a server audit check. initView builds the views and listeners, and initData
 * loads the banner, the first list page and the ad, then installs the refresh and load-more
 * listeners. mPage and mLastSupplyId carry paging state between requests, and mAuditPhone carries
 * the support number from the audit response to the permission callback.
 */
package com.brilevik.shipper.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.RelativeGuide;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilevik.shipper.R;
import com.brilevik.shipper.adapter.BannerViewPageAdapter;
import com.brilevik.shipper.adapter.IndustryInformationAdapter;
import com.brilevik.shipper.adapter.SupplyListAdapter;
import com.brilevik.shipper.base.BaseFragment;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.bean.AdvertisBean;
import com.brilevik.shipper.bean.AuditBean;
import com.brilevik.shipper.bean.BannerBean;
import com.brilevik.shipper.bean.IndustryInformationBean;
import com.brilevik.shipper.bean.SupplyGoodsBean;
import com.brilevik.shipper.databinding.FragmentTpShipperBinding;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.ui.identityAuthentication.IdentityAuthenticationActivity;
import com.brilevik.shipper.ui.publish.PublishGoodsActivity;
import com.brilevik.shipper.ui.publishRecord.PublishRecordActivity;
import com.brilevik.shipper.ui.webView.WebViewPayActivity;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.LoadingUtils;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.Utils;
import com.brilevik.shipper.view.ClassicsHeader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every network callback here writes into binding and the adapters, so these must already exist
 * when a response arrives. initView creates them before initData is expected to start any request.
 */
public class TpShipperFragment extends BaseFragment {
    /**
     * Created at the end of initView. getList replaces its contents for page 1 and appends to them
     * for later pages.
     */
    private SupplyListAdapter supplyListAdapter;
    private FragmentTpShipperBinding binding;
    private int mCityId=0;
    private Location mLocation=null;
    public boolean mIsSkipTodayMarketDetail=false;
    /**
     * Page number sent as "page", counted from 1. Load-more raises it before the request, a failed
     * later page lowers it again, and a refresh sets it back to 1.
     */
    private int mPage=1;
    /**
     * Id of the last item in the most recent non-empty page, sent as "supply_id". An empty page
     * leaves the previous id in place. The refresh listener installed in initData resets it to 0.
     */
    private int mLastSupplyId;
    /**
     * Holds at most five news items, taken from the latest news response by getAnimalNews.
     */
    List<IndustryInformationBean.DataBeanX.DataBean>newsList=new ArrayList<>();
    private IndustryInformationAdapter industryInformationAdapter;
    /**
     * Support phone number from an audit response that did not pass. It is read later by the call
     * dialog and by permissionSuccess, which may run after the permission prompt returns.
     */
    private String mAuditPhone;

    /**
     * The binding is inflated without attaching it to container and kept in a field. Every other
     * method reads views through this field.
     */
    @Override
    protected ViewBinding getViewBinding(ViewGroup container) {
        binding=FragmentTpShipperBinding.inflate(getLayoutInflater(),container,false);
        return  binding;
    }

    @Override
    public void initView() {
        // Sets the spacer's height from a pixel value stored under "statusbarhight", so content
        // starts below the system status bar.
        binding.statusBarLl.getLayoutParams().height= SpUtil.getInstance().getInt("statusbarhight");
        binding.statusBarLl.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.toolBar.toolbarBg.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        // The title starts hidden; the scroll listener below shows it once the page has scrolled
        // 10 px or more.
        binding.toolBar.toolbarTitle.setVisibility(View.GONE);
        binding.toolBar.toolbarTitle.setText("首页");
        setSystemBarAlpha(0);
        binding.smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.smartRefresh.setHeaderHeight(60);
        // Blocks taps on the content while a refresh or a load-more is running.
        binding.smartRefresh.setDisableContentWhenRefresh(true);
        binding.smartRefresh.setDisableContentWhenLoading(true);
        // Until initData has run, a pull-to-refresh calls initData. initData then calls
        // setOnRefreshListener again, which replaces this listener with its own.
        binding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                 initData();
            }
        });



        //发布货源
        binding.llPublishSend.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The first check is the stored login flag. Without it a dialog offers login, and
                // nothing else happens.
                if (!SpUtil.getInstance().getBoolean("islogin")){
                    Utils.showCommonDialog(getActivity(), "登录后可发布货源", "取消", "去登录", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            loadAnimLoginActivity(getActivity(),2);
                        }

                        @Override
                        public void dialogInnerBack() {

                        }
                    });
                }else {
                    // Any stored authentication value other than 2 leads to the
                    // identity-authentication dialog instead of publishing.
                    if (SpUtil.getInstance().getInt("authentication") != 2){
                        Utils.showAuthenticationDialog(getActivity(), new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerSure() {
                                startActivity(new Intent(getActivity(), IdentityAuthenticationActivity.class));
                            }

                            @Override
                            public void dialogInnerBack() {

                            }
                        });
                    }else {
                        // Type 1 makes getUserAuditData open the publish screen once the server
                        // reports the audit as passed.
                        getUserAuditData(1);
                    }
                }

            }
        });
        //发布纪录
        binding.llPublishRecord.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Same three-step gate as the publish button, with a login message that fits
                // viewing records.
                if (!SpUtil.getInstance().getBoolean("islogin")){
                    Utils.showCommonDialog(getActivity(), "登录后可查看已发布货源", "取消", "去登录", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            loadAnimLoginActivity(getActivity(),2);
                        }

                        @Override
                        public void dialogInnerBack() {

                        }
                    });
                }else {
                    if (SpUtil.getInstance().getInt("authentication") != 2){
                        Utils.showAuthenticationDialog(getActivity(), new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerSure() {
                                startActivity(new Intent(getActivity(), IdentityAuthenticationActivity.class));
                            }

                            @Override
                            public void dialogInnerBack() {

                            }
                        });
                    }else{
                        // Any type other than 1 opens the publish-record screen after the audit
                        // check.
                        getUserAuditData(2);
                    }
                }
            }
        });

        //邀请得现金
        binding.llReq.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Same login and authentication checks, but no server audit call: the invite page
                // opens directly once both checks pass.
                if (!SpUtil.getInstance().getBoolean("islogin")){
                    Utils.showCommonDialog(getActivity(), "登录后可邀请得现金", "取消", "去登录", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            loadAnimLoginActivity(getActivity(),2);
                        }

                        @Override
                        public void dialogInnerBack() {

                        }
                    });
                }else{
                    if (SpUtil.getInstance().getInt("authentication") != 2){
                        Utils.showAuthenticationDialog(getActivity(), new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerSure() {
                                startActivity(new Intent(getActivity(), IdentityAuthenticationActivity.class));
                            }

                            @Override
                            public void dialogInnerBack() {

                            }
                        });
                    }else {
                        // The status bar height is stored in pixels. It is converted to dp before
                        // being appended as the navheight query parameter of the cash page URL.
                        int statusbar = SpUtil.getInstance().getInt("statusbarhight");
                        Intent i=new Intent(getActivity(), WebViewPayActivity.class);
                        // The base URL comes from the second entry of IApp.SERVER_BODY_ADDRESS.
                        i.putExtra("url",IApp.SERVER_BODY_ADDRESS[1]+"pages/cash/cash?navheight="+Utils.pxToDp(requireActivity(),statusbar));
                        i.putExtra("title","邀请得现金");
                        // wv_type 1 is read by WebViewPayActivity; its meaning is set there.
                        i.putExtra("wv_type",1);
                        startActivity(i);
                        // Reports a click event named my_invitePoints with no extra parameters,
                        // tagged with this fragment's name.
                        Utils.clickUploadParamUmeng(getActivity(),"my_invitePoints",new HashMap<>(),"TpShipperFragment");
                    }

                }
            }
        });


        //资讯信息
        binding.rvNewsData.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts empty; only getAnimalNews fills it.
        industryInformationAdapter = new IndustryInformationAdapter(getActivity());
        binding.rvNewsData.setAdapter(industryInformationAdapter);

        setSystemBarAlpha(0);
        // View.setOnScrollChangeListener exists only from API 23. Below that the bars stay at the
        // alpha of 0 set above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.scroolviewScrl.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // At the top (0 px) the bars are fully transparent and the title is hidden.
                    // Negative scroll values match no branch, so the alpha is left as it was.
                    if (scrollY == 0){
                        binding.toolBar.toolbarTitle.setVisibility(View.GONE);
                        setSystemBarAlpha(0);
                    }else if (scrollY < 150 && scrollY > 0) {
                        if (scrollY >= 10){
                            binding.toolBar.toolbarTitle.setVisibility(View.VISIBLE);
                        }else{
                            binding.toolBar.toolbarTitle.setVisibility(View.GONE);
                        }
                        // Float division is needed here: integer scrollY/150 would give 0 for
                        // every value in this range. Example: scrollY 75 gives 75/150 = 0.5, times
                        // 240 = 120, and scrollY 149 gives 238. The step from 238 to 255 happens
                        // at 150.
                        int alpha = (int) ((new Float(scrollY) / new Float(150)) * 240);
                        setSystemBarAlpha(alpha);
                    } else if (scrollY >= 150) {
                        setSystemBarAlpha(255);
                    }
                }
            });

        }

        // With alwaysShow false and a show count of 1, the guide library records its showings
        // under this label and displays these three pages only once. The pages highlight the
        // publish button, the invite button and the supply area. Each page can be closed by
        // tapping anywhere.
        NewbieGuide.with(getActivity())
                .setLabel("tpshipperfragment")
                .alwaysShow(false)
                .setShowCounts(1)//guide showcounts
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(binding.llPublishSend, new RelativeGuide(R.layout.layout_view_guide_tpmy_publish,Gravity.BOTTOM, 0))
                        .setEverywhereCancelable(true)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {

                            @Override
                            public void onLayoutInflated(View view, Controller controller) {

                            }
                        })
                )
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(binding.llReq, new RelativeGuide(R.layout.layout_view_guide_tpmy_cash,3, 0))
                        .setEverywhereCancelable(true)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {

                            @Override
                            public void onLayoutInflated(View view, Controller controller) {

                            }
                        })
                )
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(binding.supplyGoodsRl, new RelativeGuide(R.layout.layout_view_guide_tpmy_markets,Gravity.BOTTOM, 0))
                        .setEverywhereCancelable(true)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {

                            @Override
                            public void onLayoutInflated(View view, Controller controller) {

                            }
                        })
                )
                .show();




        // Created last in initView. A getList response that arrived before this line would find
        // supplyListAdapter still null.
        binding.supplyGoodsDataRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        supplyListAdapter = new SupplyListAdapter(getActivity());
        binding.supplyGoodsDataRv.setAdapter(supplyListAdapter);

    }





    /**
     * Loads all home data. getList builds its request map at the moment it is called, so the first
     * list request here carries whatever mLastSupplyId held before the reset below; the field
     * starts as 0.
     */
    @Override
    public void initData() {
        getBanner();
        mPage=1;
        getList();
        mLastSupplyId=0;
        // Replaces the refresh listener set in initView. This one resets page and last id before
        // calling getList, and it does not reload the ad.
        binding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getBanner();
                mPage=1;
                mLastSupplyId=0;
                getList();
            }
        });

        // Load-more raises the page before the request; if that request fails, getList's failure
        // handler lowers it again.
        binding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                getList();
            }
        });
        // Runs only from initData, so a pull-to-refresh does not fetch the ad again.
        getAdvertisData();
    }

    @Override
    public void permissionSuccess(int requestCode) {
        super.permissionSuccess(requestCode);
        // 1365 is the request code passed with CALL_PHONE in getUserAuditData. Once granted, it
        // calls the number saved in mAuditPhone from the audit response.
        if (requestCode==1365){
            callingPhone(mAuditPhone);
            Utils.clickUploadUmeng(getActivity(),"my_customerPhone");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * A banner failure stops both refresh indicators. On success they are stopped by getList,
     * which runs in the same refresh.
     */
    private void getBanner(){
        HashMap<String,Object>map=new HashMap<>();
        OkGoUtils.httpGetRequest(getActivity(), "banner/data", true, map, new GsonResponseHandler<BannerBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                showToast(error_msg);
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
            }

            @Override
            public void onSuccess(int statusCode, BannerBean response) {
                if (response.isSuccess()){
                    // A new adapter is built and given the banner data on every successful
                    // response.
                    binding.bannerView.setAdapter(new BannerViewPageAdapter(getActivity())).create(response.getData());
                }else {
                    showToast(response.getMsg());
                }
            }
        });
    }
    /**
     * All values are sent as strings, 20 items per page. Example: if page 1 ends with item id 812,
     * the next load-more sends page=2 and supply_id=812.
     */
    private void getList(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", String.valueOf(mPage));
        map.put("limit", "20");
        map.put("supply_id", String.valueOf(mLastSupplyId));
        OkGoUtils.httpGetRequest(getActivity(), "supply/getlist", true, map, new GsonResponseHandler<SupplyGoodsBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Rolling back keeps page numbers in step: if page 3 fails, mPage returns to 2, so
                // the next load-more asks for 3 again. A failed page 1 stays at 1.
                if (mPage>1){
                    mPage--;
                }
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, SupplyGoodsBean response) {
                // Both indicators are stopped because this handler runs after either a
                // pull-to-refresh or a load-more.
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                if (response.isSuccess()) {
                    // Page 1 replaces the list and later pages append to it. In both cases the
                    // last item's id is kept for the next request's supply_id.
                    if (mPage==1){
                        if (response.getData().getData()!=null && response.getData().getData().size()>0){
                            mLastSupplyId=response.getData().getData().get(response.getData().getData().size()-1).getId();
                        }
                        supplyListAdapter.setList(response.getData().getData());
                    }else {
                        if (response.getData().getData()!=null && response.getData().getData().size()>0){
                            mLastSupplyId=response.getData().getData().get(response.getData().getData().size()-1).getId();
                        }
                        supplyListAdapter.addData( response.getData().getData());
                    }
                } else {
                    showToast(response.getMsg());

                }
            }
        });
    }
    /**
     * Only the first ad entry is used. A failed request is ignored, and the stored ad data stays
     * as it was.
     */
    private void getAdvertisData(){
        HashMap<String, Object> map = new HashMap<>();
        OkGoUtils.httpGetRequest(getActivity(), "advertis/data", true, map, new GsonResponseHandler<AdvertisBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
            }

            @Override
            public void onSuccess(int statusCode, AdvertisBean response) {
                if (response.isSuccess() && response.getData()!=null && response.getData().size()>0){
                    String url = response.getData().get(0).getUrl();
                    int mode = response.getData().get(0).getMode();
                    String link = response.getData().get(0).getLink();
                    String title = response.getData().get(0).getTitle();
                    String img_type = response.getData().get(0).getImg_type();
                    int second = response.getData().get(0).getSecond();
                    int status = response.getData().get(0).getStatus();
                    String voice = response.getData().get(0).getVoice();

                    // Glide downloads the ad image into its disk cache as a File. The cached path
                    // is then compared with the stored one to decide whether anything changed.
                    Glide.with(getActivity()).asFile().load(url).into(new CustomTarget<File>(){
                        @Override
                        public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                            String adPath = resource.getPath();
                            // 缓存路径变化时才保存新的广告信息
                            if (!adPath.equals(SpUtil.getInstance().getString("acfilepaht"))){
                                SpUtil.getInstance().putString("acfilepaht", adPath);
                                SpUtil.getInstance().putString("activityurl", url);
                                SpUtil.getInstance().putInt("mode", mode);
                                SpUtil.getInstance().putInt("second", second);
                                SpUtil.getInstance().putInt("status", status);
                                SpUtil.getInstance().putString("link", link);
                                SpUtil.getInstance().putString("img_type", img_type);
                                SpUtil.getInstance().putString("title", title);
                                SpUtil.getInstance().putString("voice", voice);
                                // Runs even when voice is empty; in that case downloadSound clears
                                // the stored sound path.
                                downloadSound(voice);

                                // skipMemoryCache(true) makes Glide decode this bitmap without
                                // using its memory cache, so the measured size belongs to the
                                // image loaded from url.
                                RequestBuilder<Bitmap> rb1 = Glide.with(getActivity()).asBitmap().load(url)
                                        .skipMemoryCache(true);
                                rb1.into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        // Scales the image's height to the screen width, keeping
                                        // its aspect ratio. Multiplying before dividing avoids
                                        // losing precision to integer division. Example: a
                                        // 1080×1920 image on a 720 px wide screen gives
                                        // 1920*720/1080 = 1280.
                                        int i = resource.getHeight() * IApp.screenWidth / resource.getWidth();
                                        int j=IApp.screenHeight;
                                        SpUtil.getInstance().putInt("ad_img_height",i);
                                    }
                                });

                            }

                        }

                        // No view holds the downloaded file, so there is nothing to release when
                        // the load is cleared.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });

                }
            }
        });
    }
    /**
     * The sound always goes to the same fixed file, adv.mp3, in the directory from
     * Utils.getFilePath. "sound_adv" is written only after a download succeeds; a failed download
     * leaves the earlier value.
     */
    private void downloadSound(String voice){
        File filePath = Utils.getFilePath(getActivity());
        String name="adv.mp3";
        String path=filePath.getPath();
        String saveStr=path+"/"+name;
        // An empty or null voice URL skips the download.
        if (!TextUtils.isEmpty(voice)){
            OkGoUtils.httpDownloadFileRequest(getActivity(), path, name, voice, new OkGoUtils.OnDownloadRequestExecute() {
                @Override
                public void onSuccess(Response<File> response) {
                    SpUtil.getInstance().putString("sound_adv",saveStr);
                }

                @Override
                public void onError(Response<File> response) {

                }

                @Override
                public void downloadProgress(Progress progress) {

                }

                @Override
                public void onStart() {

                }
            });
        }else {
            Utils.isFileExists(saveStr);
            // Stores an empty string under sound_adv, replacing any path saved by an earlier
            // download.
            SpUtil.getInstance().putString("sound_adv","");
        }

    }


    //获取动物资讯
    private void getAnimalNews() {
        // Fetches news, shows at most the first five items, and stops both refresh indicators
        // whether the request fails or succeeds.
        HashMap<String, Object> map = new HashMap<>();
        OkGoUtils.httpGetRequest(getActivity(), "index/animal/news/list", true, map, new GsonResponseHandler<IndustryInformationBean>() {


            @Override
            public void onFailure(int statusCode, String error_msg) {
                showToast(error_msg);
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
            }

            @Override
            public void onSuccess(int statusCode, IndustryInformationBean response) {
                if (response.isSuccess()) {
                    // clear() empties whatever list newsList points to at this moment; after an
                    // earlier success that is the earlier response's list or its five-item view.
                    // The field is then pointed at new data.
                    newsList.clear();
                    if (response.getData().getData()!= null && response.getData().getData().size()>=5){
                        // subList returns a view backed by the response list, not a copy. Lists
                        // shorter than five are shown whole.
                        newsList = response.getData().getData().subList(0, 5);
                        industryInformationAdapter.setList(newsList);
                    }else {
                        newsList=response.getData().getData();
                        industryInformationAdapter.setList(newsList);
                    }
                } else {
                    showToast(response.getMsg());
                }
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
            }
        });
    }

    /**
     * Caps the alpha at 255 but sets no lower limit. The cast to int drops the fraction, so 120.9
     * becomes 120. Both backgrounds are the color drawables set in initView, so they are present
     * when this runs.
     */
    public void setSystemBarAlpha( float alphas) {
        float alpha = alphas;

        if (alpha >= 255) {

            alpha = 255;
        }

        //标题栏背景透明度
        binding.toolBar.toolbarBg.getBackground().setAlpha((int) alpha);

        //状态栏背景透明度
        binding.statusBarLl.getBackground().setAlpha((int) alpha);


    }

    //查询审核状态，通过后进入发布或发布记录
    private void getUserAuditData(int type){
        // The loading dialog is dismissed on both the failure path and the success path.
        LoadingUtils.show(getActivity(),"");
        HashMap<String, Object> map = new HashMap<>();
        OkGoUtils.httpGetRequest(getActivity(), "user/audit/data", true, map, new GsonResponseHandler<AuditBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                LoadingUtils.dismiss();
                showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, AuditBean response) {
                LoadingUtils.dismiss();
                if (response.isSuccess()){
                    // A passed audit opens the screen chosen by type. Otherwise the server message
                    // is shown in a dialog, and its confirm action starts the call flow to the
                    // saved support number.
                    if (response.getData().isAudit()){
                        if (type==1){
                            startActivity(new Intent(getActivity(), PublishGoodsActivity.class));
                        }else {
                            startActivity(new Intent(getActivity(), PublishRecordActivity.class));
                        }
                    }else {
                        mAuditPhone = response.getData().getPhone();
                        Utils.showCommonTitleDialog(getActivity(), false, "温馨提示", response.getData().getMsg(), "我知道了", "联系客服", new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerSure() {
                                // ACTION_CALL dials directly, so CALL_PHONE must be granted first.
                                // If the user has denied it before, the rationale dialog sends
                                // them to the app settings. Otherwise a dialog requests the
                                // permission with code 1365, and the result comes back through
                                // permissionSuccess.
                                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE)!= PackageManager.PERMISSION_GRANTED){
                                    if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CALL_PHONE)){
                                        Utils.showPermissionDialog(getActivity(), getString(R.string.phone_calling_permission),"", new Utils.OnDialogClick() {
                                            @Override
                                            public void dialogInnerSure() {
                                                startAppSettings();
                                            }

                                            @Override
                                            public void dialogInnerBack() {

                                            }
                                        });
                                    }else {
                                        Utils.showCommPermissionDialog(getActivity(), getString(R.string.phone_calling_permission),"", new Utils.OnDialogClick() {
                                            @Override
                                            public void dialogInnerSure() {
                                                requestPermission(new String[]{Manifest.permission.CALL_PHONE}, 1365,getActivity(),getString(R.string.open_calling_pernission));
                                            }

                                            @Override
                                            public void dialogInnerBack() {

                                            }
                                        });

                                    }
                                }else {
                                    // Permission is already granted, so the number is called at
                                    // once and the same event is logged as in permissionSuccess.
                                    callingPhone(mAuditPhone);
                                    Utils.clickUploadUmeng(getActivity(),"my_customerPhone");
                                }
                            }

                            @Override
                            public void dialogInnerBack() {

                            }
                        });
                    }
                }else {
                    showToast(response.getMsg());
                }
            }
        });
    }

    /**
     * Builds a tel: URI from the number and starts an ACTION_CALL intent, which places the call
     * without showing the dialer. Every caller checks CALL_PHONE before reaching this point.
     */
    private void callingPhone(String phone) {
        Intent intent= new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" +phone);
        intent.setData(data);
        startActivity(intent);
    }


}
