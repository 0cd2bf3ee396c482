/*
 * Sets up shared services when the process starts and holds app-wide state. onCreate starts the
 * HTTP helper, builds the default LoadSir with loading as the first state, registers the WeChat
 * API, records the screen size and raises the start-up flags. A lifecycle callback applies the
 * stored font scale to each activity as it is created, and setAppFontSize pushes a new scale to
 * the application and to the pages in activityList. Region and filter lists and the last location
 * are cached here as plain fields. addActivity and removeActivity maintain activityList, which
 * finishAll and exit use to close pages.
 */
package com.brilevik.shipper.base;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.Location;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.kingja.loadsir.core.LoadSir;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.brilevik.shipper.bean.AddressNewBean;
import com.brilevik.shipper.bean.FilterMultipleDataBean;
import com.brilevik.shipper.bean.LocationData;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.loadsir.EmptyCallback;
import com.brilevik.shipper.utils.loadsir.ErrorCallback;
import com.brilevik.shipper.utils.loadsir.LoadingCallback;
import com.brilevik.shipper.utils.loadsir.SearchEmptyCallback;
import com.brilevik.shipper.utils.loadsir.ShimmerCallback;

import java.util.ArrayList;
import java.util.List;

public class IApp extends Application {

    /**
     * 服务器地址：[0] 接口地址，[1] 页面地址（同一服务器），[2] 版本号前缀。
     * 默认指向本机，可用系统属性 shipper.server（如 http://localhost:18080/）改写。
     */
    public static final String[] SERVER_BODY_ADDRESS = serverBodyAddress();

    /**
     * 1、2、5 表示返回的 data 经过 DES3 加密；其他值为明文 JSON
     */
    public static int mServerbodyFlag = 0;

    /**
     * Null until onCreate has created and registered it.
     */
    public static IWXAPI mApi;

    /**
     * Both sizes are set once in onCreate from the display metrics of that moment.
     */
    public static int screenWidth;
    public static int screenHeight;

    /**
     * 首页广告弹框只弹一次
     */
    public static boolean mIsShowAdDialog;
    /**
     * 回到首页时是否再次检查更新
     */
    public static boolean mIsRerequestUpdate;
    /**
     * 安装包已交给系统安装
     */
    public static boolean mIsInstallApk;
    public static boolean isGetWeatherData;
    public static boolean isInitUShare;

    /**
     * 最近一次定位结果
     */
    public static LocationData locationData = new LocationData(0, 0, "");

    /**
     * Assigned at the start of onCreate, so getInstance returns null before then, for example from
     * a ContentProvider, which Android creates before Application.onCreate.
     */
    private static IApp instance;

    /**
     * Only addActivity fills this list, and it skips null and duplicate entries. The entries are
     * strong references, so each addActivity call should be paired with removeActivity.
     */
    public List<Activity> activityList = new ArrayList<>();

    /**
     * These are kept apart from the static locationData. setLocationData updates this pair and
     * leaves the static field alone.
     */
    private LocationData mLocationData;
    private Location mLocation;

    //地区
    private List<AddressNewBean> mRegionBeanList = new ArrayList<>();
    private List<AddressNewBean> mRegionCarBeanList = new ArrayList<>();
    private List<AddressNewBean> mMiniRegionBeanList = new ArrayList<>();
    //筛选
    private List<FilterMultipleDataBean.DataBean> mTypeDTOBeanList = new ArrayList<>();
    /**
     * mTypeDTOBeanList and this list have no setters, so they stay the lists created here and
     * change only in place. The setters of the other caches store the caller's list itself, with
     * no copy.
     */
    private List<FilterMultipleDataBean.DataBean> mTypeNearByDTOBeanList = new ArrayList<>();
    private List<FilterMultipleDataBean.DataBean> mTypeRecruitDTOBeanList = new ArrayList<>();
    private List<FilterMultipleDataBean.DataBean> mTypeRecruitScopeDTOBeanList = new ArrayList<>();
    private List<FilterMultipleDataBean.DataBean> mTypeRecruitScopeSecondDTOBeanList = new ArrayList<>();
    private List<FilterMultipleDataBean.DataBean> mTypeJopScopeOneDTOBeanList = new ArrayList<>();
    private List<FilterMultipleDataBean.DataBean> mTypeJopScopeSecondDTOBeanList = new ArrayList<>();

    /**
     * Called from the static field initializer, so the addresses exist before onCreate and Keys
     * can build its page links from them. A property value s without a trailing slash gives {s +
     * "/", s + "/h5/", "V"}; the added slash keeps "h5/" from running into the last path segment.
     */
    private static String[] serverBodyAddress() {
        String server = System.getProperty("shipper.server", "http://localhost:18080/");
        if (!server.endsWith("/")) {
            server = server + "/";
        }
        return new String[]{server, server + "h5/", "V"};
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        OkGoUtils.init(this);
        // BaseFragment.setLoadSir registers through LoadSir.getDefault(), so this setup must be
        // committed before any page registers. A newly registered view first shows
        // LoadingCallback.
        LoadSir.beginBuilder()
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new LoadingCallback())
                .addCallback(new SearchEmptyCallback())
                .addCallback(new ShimmerCallback())
                .setDefaultCallback(LoadingCallback.class)
                .commit();
        // The true argument asks the SDK to check the app signature; registerApp then uses the
        // same id.
        mApi = WXAPIFactory.createWXAPI(this, Keys.WECHAT_ID, true);
        mApi.registerApp(Keys.WECHAT_ID);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        // Both flags are set to true at every process start.
        mIsShowAdDialog = true;
        mIsRerequestUpdate = true;

        // 字体大小：应用到之后创建的每个页面
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // The stored scale is read again for each new page, so a page opened after
                // setAppFontSize gets the new value. The callback runs inside the activity's
                // super.onCreate, so layouts inflated after that call use the scale.
                applyFontScale(activity.getResources(), getFontScale());
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static IApp getInstance() {
        return instance;
    }

    public static IApp getInstanceIapp() {
        return instance;
    }

    /**
     * 当前字体缩放，默认 1（标准）
     */
    public static float getFontScale() {
        // Returns 1f until a scale has been saved under "font_scale".
        return SpUtil.getInstance().getFloat("font_scale", 1f);
    }

    /**
     * 保存字体缩放，并应用到应用和已打开页面的资源；之后创建的页面在创建时应用
     */
    public static void setAppFontSize(float fontScale) {
        // The scale is saved first, then applied to the application resources and then to each
        // tracked page. instance must already be set, so this works only after onCreate.
        SpUtil.getInstance().putFloat("font_scale", fontScale);
        applyFontScale(instance.getResources(), fontScale);
        // Only pages registered through addActivity are updated here; any other page gets the
        // scale the next time one is created.
        for (Activity activity : instance.activityList) {
            applyFontScale(activity.getResources(), fontScale);
        }
    }

    private static void applyFontScale(Resources resources, float fontScale) {
        Configuration configuration = resources.getConfiguration();
        // This is an exact float comparison: if the stored 1.15f already equals
        // configuration.fontScale, no update runs.
        if (configuration.fontScale != fontScale) {
            configuration.fontScale = fontScale;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }

    public void addActivity(Activity activity) {
        // A page added twice is stored once, so a single removeActivity call removes it.
        if (activity != null && !activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * 关闭所有页面
     */
    public void finishAll() {
        // Iterates a copy so the list can change during the loop without
        // ConcurrentModificationException. Pages already finishing are skipped, and the list is
        // cleared afterwards either way.
        for (Activity activity : new ArrayList<>(activityList)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityList.clear();
    }

    /**
     * 退出应用
     */
    public void exit() {
        finishAll();
        // finish only schedules the close, so the process is killed before the pages' onDestroy
        // can run.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public LocationData getLocationData() {
        return mLocationData;
    }

    /**
     * The Location gets only latitude and longitude, with provider "iapp", and its other fields
     * keep their defaults. A null argument clears mLocationData but leaves mLocation as it was.
     */
    public void setLocationData(LocationData locationData) {
        mLocationData = locationData;
        if (locationData != null) {
            Location location = new Location("iapp");
            location.setLatitude(locationData.getLatitude());
            location.setLongitude(locationData.getLongitude());
            mLocation = location;
        }
    }

    /**
     * 最近一次保存的定位，未定位过时为 null
     */
    public Location getmLocation() {
        return mLocation;
    }

    public List<AddressNewBean> getmRegionBeanList() {
        return mRegionBeanList;
    }

    public void setmRegionBeanList(List<AddressNewBean> mRegionBeanList) {
        this.mRegionBeanList = mRegionBeanList;
    }

    public List<AddressNewBean> getmRegionCarBeanList() {
        return mRegionCarBeanList;
    }

    public void setmRegionCarBeanList(List<AddressNewBean> mRegionCarBeanList) {
        this.mRegionCarBeanList = mRegionCarBeanList;
    }

    public List<AddressNewBean> getmMiniRegionBeanList() {
        return mMiniRegionBeanList;
    }

    public void setmMiniRegionBeanList(List<AddressNewBean> mMiniRegionBeanList) {
        this.mMiniRegionBeanList = mMiniRegionBeanList;
    }

    public List<FilterMultipleDataBean.DataBean> getmTypeDTOBeanList() {
        return mTypeDTOBeanList;
    }

    public List<FilterMultipleDataBean.DataBean> getmTypeNearByDTOBeanList() {
        return mTypeNearByDTOBeanList;
    }

    public List<FilterMultipleDataBean.DataBean> getmTypeRecruitDTOBeanList() {
        return mTypeRecruitDTOBeanList;
    }

    public void setmTypeRecruitDTOBeanList(List<FilterMultipleDataBean.DataBean> mTypeRecruitDTOBeanList) {
        this.mTypeRecruitDTOBeanList = mTypeRecruitDTOBeanList;
    }

    public List<FilterMultipleDataBean.DataBean> getmTypeRecruitScopeDTOBeanList() {
        return mTypeRecruitScopeDTOBeanList;
    }

    public void setmTypeRecruitScopeDTOBeanList(List<FilterMultipleDataBean.DataBean> mTypeRecruitScopeDTOBeanList) {
        this.mTypeRecruitScopeDTOBeanList = mTypeRecruitScopeDTOBeanList;
    }

    public List<FilterMultipleDataBean.DataBean> getmTypeRecruitScopeSecondDTOBeanList() {
        return mTypeRecruitScopeSecondDTOBeanList;
    }

    public void setmTypeRecruitScopeSecondDTOBeanList(List<FilterMultipleDataBean.DataBean> mTypeRecruitScopeSecondDTOBeanList) {
        this.mTypeRecruitScopeSecondDTOBeanList = mTypeRecruitScopeSecondDTOBeanList;
    }

    public List<FilterMultipleDataBean.DataBean> getmTypeJopScopeOneDTOBeanList() {
        return mTypeJopScopeOneDTOBeanList;
    }

    public void setmTypeJopScopeOneDTOBeanList(List<FilterMultipleDataBean.DataBean> mTypeJopScopeOneDTOBeanList) {
        this.mTypeJopScopeOneDTOBeanList = mTypeJopScopeOneDTOBeanList;
    }

    public List<FilterMultipleDataBean.DataBean> getmTypeJopScopeSecondDTOBeanList() {
        return mTypeJopScopeSecondDTOBeanList;
    }

    public void setmTypeJopScopeSecondDTOBeanList(List<FilterMultipleDataBean.DataBean> mTypeJopScopeSecondDTOBeanList) {
        this.mTypeJopScopeSecondDTOBeanList = mTypeJopScopeSecondDTOBeanList;
    }
}
