/*
 * Fetches the data the home screen needs and stores each result in one of three places: the IApp
 * singleton, SpUtil preferences, or the attached HomeView. Each fetch builds a params map and
 * sends it through OkGoUtils. Its GsonResponseHandler acts only when the parsed body reports
 * success, and view callbacks also check isViewAttached because a reply can arrive after the view
 * has gone. The two region fetches sign the request with an MD5 of a timestamp. The full region
 * fetch keeps two separately parsed copies of the region tree, one of them filtered. The
 * advertisement fetch chains two Glide loads and a voice download, and it rewrites its stored
 * settings only when the downloaded image file changes. Two builders return customer-service
 * popups whose click handlers cast mContext, so it must be a FragmentActivity.
 */
package com.brilevik.shipper.ui.fragment.mvp;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.permissionx.guolindev.PermissionX;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.brilevik.shipper.R;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.base.Keys;
import com.brilevik.shipper.base.mvp.BasePresenter;
import com.brilevik.shipper.bean.AddressNewBean;
import com.brilevik.shipper.bean.AdvertisBean;
import com.brilevik.shipper.bean.FilterMultipleDataBean;
import com.brilevik.shipper.bean.MailStausBean;
import com.brilevik.shipper.bean.NavigationMenuBean;
import com.brilevik.shipper.bean.NewBannerBean;
import com.brilevik.shipper.bean.NewUserBean;
import com.brilevik.shipper.bean.SupplyRegionBean;
import com.brilevik.shipper.bean.WeatherListBean;
import com.brilevik.shipper.bean.kefuInfoBean;
import com.brilevik.shipper.http.AppConfig;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.ui.fragment.mvp.view.HomeView;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.Utils;

import java.io.File;
import java.lang.reflect.Type;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Presenter for HomeView; the mContext inherited from BasePresenter is used for every request,
 * Glide load, permission check and dialog below.
 */
public class HomePresenter extends BasePresenter<HomeView> {
    public HomePresenter(Context mContext) {
        super(mContext);
    }

    /**
     * Asks for banners with place and type both set to "1" through the cache-capable GET, passing
     * "banner" as its extra key argument; failures are ignored, so the view keeps whatever it
     * already shows.
     */
    public void getBannerData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("place","1");
        params.put("type","1");
        OkGoUtils.httpGetCacheRequest(mContext, "banner/list", true, params, "banner", new GsonResponseHandler<NewBannerBean>() {
            @Override
            public void onFailure(int errCode, String msg) {
            }

            @Override
            public void onSuccess(int statusCode, NewBannerBean json) {
                // The view may have detached while the request was in flight, so getView() is
                // touched only when one is still attached.
                if (json.isSuccess() && isViewAttached()) {
                    getView().getBannerData(json);
                }
            }
        });
    }

    public void getNavigationMenuData() {
        HashMap<String, Object> params = new HashMap<>();
        // No query parameters are sent, and a failed request is dropped silently.
        OkGoUtils.httpGetRequest(mContext, "NavigationMenu/list", true, params, new GsonResponseHandler<NavigationMenuBean>() {
            @Override
            public void onFailure(int errCode, String msg) {
            }

            @Override
            public void onSuccess(int statusCode, NavigationMenuBean json) {
                if (json.isSuccess() && isViewAttached()) {
                    getView().getNavigationMenuData(json);
                }
            }
        });
    }

    // 招聘筛选分类
    public void getFilterRecruitBeanData() {
        HashMap<String, Object> params = new HashMap<>();
        // The result never reaches the view; on success it goes to IApp through
        // setmTypeRecruitDTOBeanList, where other code can read it later, while a failure surfaces
        // only as a toast of the server message.
        OkGoUtils.httpGetRequest(mContext, "recruit/filter/list", true, params, new GsonResponseHandler<FilterMultipleDataBean>() {
            @Override
            public void onFailure(int errCode, String msg) {
                Utils.showToast(msg);
            }

            @Override
            public void onSuccess(int statusCode, FilterMultipleDataBean json) {
                if (json.isSuccess()) {
                    IApp.getInstance().setmTypeRecruitDTOBeanList(json.getData());
                }
            }
        });
    }

    //天气
    public void getWeatherListData(String address) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("address", address);
        // IApp.isGetWeatherData records whether the last weather call worked: false on transport
        // failure, true on a successful body, and unchanged when the body arrives but is not a
        // success.
        OkGoUtils.httpGetRequest(mContext, "banner/weather/list", true, params, new GsonResponseHandler<WeatherListBean>() {

            @Override
            public void onFailure(int errCode, String msg) {
                IApp.isGetWeatherData = false;
            }

            @Override
            public void onSuccess(int statusCode, WeatherListBean json) {
                if (json.isSuccess()) {
                    IApp.isGetWeatherData = true;
                    // The flag is set before the attach check, so a success is remembered even
                    // when there is no view left to show it.
                    if (isViewAttached()) {
                        getView().getWeatherListData(json);
                    }
                }

            }
        });
    }

    // 地址数据
    public void getSupplyRegionJsonData() {
        HashMap<String, Object> params = new HashMap<>();
        // The timestamp from Utils.getTemp is sent as a parameter and is also mixed into the
        // secret below, so the server can pair the two values.
        String currentTimeStr = Utils.getTemp();
        params.put("timestamp", currentTimeStr);
        try {
            // The secret is the MD5 of the timestamp followed by a fixed salt, lowercased so its
            // case does not depend on what getMD5 returns.
            String secret = Utils.MD5.getMD5(currentTimeStr + "YOUR_REGION_SECRET_SALT").toLowerCase();
            params.put("secret", secret);
        } catch (NoSuchAlgorithmException e) {
            // A missing MD5 algorithm is rethrown unchecked, so the request is never sent without
            // a secret.
            throw new RuntimeException(e);
        }
        OkGoUtils.httpGetRequest(mContext, "supply/regionJson", true, params, currentTimeStr, new GsonResponseHandler<SupplyRegionBean>() {
            @Override
            public void onFailure(int statusCode, String result) {
            }

            @Override
            public void onSuccess(int statusCode, SupplyRegionBean body) {
                if (body.isSuccess()) {
                    // A TypeToken is needed because ArrayList<AddressNewBean> loses its element
                    // type at runtime; without it Gson would build plain maps.
                    Type listTypeCar = new TypeToken<ArrayList<AddressNewBean>>() {
                    }.getType();
                    //mRegionBeanList 区域 == 地址=====================
                    IApp.getInstance().setmRegionBeanList(new Gson().fromJson(body.getData(), listTypeCar));
                    // A second parse yields independent objects, so the removals below change only
                    // this copy and not the list already stored through setmRegionBeanList.
                    final List<AddressNewBean> regionBeansList = new ArrayList<>(new Gson().fromJson(body.getData(), listTypeCar));
                    // Removes the first top-level entry whose value is "100000". The break right
                    // after remove is required, because continuing a for-each over a list just
                    // modified raises ConcurrentModificationException; any later duplicates stay
                    // in place.
                    for (AddressNewBean regionBean : regionBeansList) {
                        if (regionBean.getValue().equals("100000")) {
                            regionBeansList.remove(regionBean);
                            break;
                        }
                    }

                    for (int i = 0; i < regionBeansList.size(); i++) {
                        // The raw List cast lets the children be handled as a list of
                        // AddressNewBean, and removing from it edits each entry's own children
                        // list in place.
                        List<? extends AddressNewBean> provinceBeanX = (List) regionBeansList.get(i).getChildren();
                        for (int j = 0; j < provinceBeanX.size(); j++) {
                            // A child whose value equals its family is dropped, and j is
                            // decremented so the element that shifts into slot j is checked too.
                            // For example, with children A(value 1, family 1) and B(value 2,
                            // family 1), A is removed at j=0, j goes back to 0, and B is then
                            // tested at index 0 and kept.
                            if (provinceBeanX.get(j).getValue().equals(provinceBeanX.get(j).getFamily())) {
                                provinceBeanX.remove(j);
                                j--;
                            }
                        }
                    }

                    // The filtered copy becomes the car region list, while the unfiltered copy
                    // stays in mRegionBeanList.
                    IApp.getInstance().setmRegionCarBeanList(regionBeansList);
                }
            }
        });
    }

    // 地址数据
    public void getSupplyMiniRegionJsonData() {
        // Uses the same timestamp and secret signing as getSupplyRegionJsonData but sends a POST
        // to the mini region endpoint, and the parsed list is stored in IApp without any
        // filtering.
        HashMap<String, Object> params = new HashMap<>();
        String currentTimeStr = Utils.getTemp();
        params.put("timestamp", currentTimeStr);
        try {
            String secret = Utils.MD5.getMD5(currentTimeStr + "YOUR_REGION_SECRET_SALT").toLowerCase();
            params.put("secret", secret);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
        // The signing timestamp is also passed as the request's extra argument.
        OkGoUtils.httpPostRequest(mContext, "supply/miniRegionJson", true, params, currentTimeStr, new GsonResponseHandler<SupplyRegionBean>() {
            @Override
            public void onFailure(int statusCode, String result) {
            }

            @Override
            public void onSuccess(int statusCode, SupplyRegionBean body) {
                if (body.isSuccess()) {
                    Type listTypeCar = new TypeToken<ArrayList<AddressNewBean>>() {
                    }.getType();
                    IApp.getInstance().setmMiniRegionBeanList(new Gson().fromJson(body.getData(), listTypeCar));
                }
            }
        });
    }

    public void getAdvertisData() {
        HashMap<String, Object> params = new HashMap<>();
        // Posts an empty body; any failure is ignored.
        OkGoUtils.httpPostRequest(mContext, "advertis/data", true, params, new GsonResponseHandler<AdvertisBean>() {
            @Override
            public void onFailure(int statusCode, String result) {
            }

            @Override
            public void onSuccess(int statusCode, AdvertisBean body) {
                // The isEmpty guard makes the get(0) calls below valid; only the first
                // advertisement in the list is ever used.
                if (body.isSuccess() && !body.getData().isEmpty()) {
                    final String img = body.getData().get(0).getImg(); // 图片地址
                    final int model = body.getData().get(0).getModel(); // 跳转模式
                    final String link = body.getData().get(0).getLink(); // 链接
                    final String title = body.getData().get(0).getTitle(); // 标题
                    final String imgType = body.getData().get(0).getImg_type(); // 类型
                    final int second = body.getData().get(0).getSecond(); // 时长
                    final int status = body.getData().get(0).getStatus(); // 状态
                    final String voice = body.getData().get(0).getVoice(); // 语音播报
                    final String android_use = body.getData().get(0).getAndroid_use();
                    // The asFile load downloads the image to a local file, and that file's path
                    // then serves as the marker for whether the advertisement has changed.
                    Glide.with(mContext).asFile().load(img).into(new CustomTarget<File>() {
                        @Override
                        public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                            String path = resource.getPath();
                            String acpath = SpUtil.getInstance().getString("acfilepaht", "");
                            // When the file path matches the one saved under acfilepaht, the call
                            // stops here: no fields are rewritten, no voice is downloaded and the
                            // height is not recomputed.
                            if (!path.equals(acpath)) {
                                SpUtil.getInstance().putString("acfilepaht", path);
                                SpUtil.getInstance().putString("activityurl", img);
                                SpUtil.getInstance().putInt("mode", model);
                                SpUtil.getInstance().putInt("second", second);
                                SpUtil.getInstance().putInt("status", status);
                                SpUtil.getInstance().putString("link", link);
                                SpUtil.getInstance().putString("img_type", imgType);
                                SpUtil.getInstance().putString("voice", voice);
                                SpUtil.getInstance().putString("title", title);
                                SpUtil.getInstance().putString("android_use", android_use);
                                // 语音播报下载
                                downloadSound(voice);

                                // A second load as a Bitmap, skipping the memory cache, provides
                                // the pixel width and height needed to size the advertisement.
                                Glide.with(mContext).asBitmap().load(img).skipMemoryCache(true).into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        int screenWidth = Utils.getScreenWidth();
                                        int height = resource.getHeight();
                                        int imgWidth = resource.getWidth();

                                        // Scales the height so the image fills the screen width
                                        // while keeping its aspect ratio; multiplying before
                                        // dividing keeps the integer result precise. For example,
                                        // a 600×300 image on a 1080-pixel-wide screen gives 300 *
                                        // 1080 / 600 = 540.
                                        int imgHeight = height * screenWidth / imgWidth;

                                        SpUtil.getInstance().putInt("ad_img_height", imgHeight);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
                }
            }
        });
    }

    // 广告语音下载
    private void downloadSound(final String voice) {
        // Every voice file is saved as adv.mp3 in the directory from Utils.getFilePath, so a new
        // download replaces the previous one at the same path.
        File filePath = Utils.getFilePath(mContext);
        String path = filePath.getPath();
        final String saveStr = path + "/" + "adv.mp3";
        if (!TextUtils.isEmpty(voice)) {
            // The arguments are the target directory, the file name and the voice URL to fetch.
            OkGoUtils.httpDownloadFileRequest(mContext, path, "adv.mp3", voice, new OkGoUtils.OnDownloadRequestExecute() {
                @Override
                public void onStart() {

                }

                @Override
                public void downloadProgress(com.lzy.okgo.model.Progress progress) {

                }

                @Override
                public void onSuccess(com.lzy.okgo.model.Response<File> response) {
                    // The local path is recorded only after a successful download; on error the
                    // earlier sound_adv value is left as it was.
                    SpUtil.getInstance().putString("sound_adv", saveStr); // 本地 语音播报
                }

                @Override
                public void onError(com.lzy.okgo.model.Response<File> response) {

                }
            });

        } else {
            // The path is handed to Utils.isFileExists even when no download happens.
            Utils.isFileExists(saveStr); // 语音为空时清空本地语音记录
            SpUtil.getInstance().putString("sound_adv", ""); // 本地 语音播报
        }
    }

    // 获取邮箱 状态
    public void getMailStatus() {
        HashMap<String, Object> params = new HashMap<>();
        // Stores the mail open flag under is_open; the extra null check on the data skips a
        // success body that carries no data.
        OkGoUtils.httpGetRequest(mContext, "ownerUser/mail/status", true, params, new GsonResponseHandler<MailStausBean>() {

            @Override
            public void onFailure(int errCode, String msg) {
            }

            @Override
            public void onSuccess(int statusCode, MailStausBean json) {

                if (json.isSuccess() && json.getData() != null) {

                    int openStatus = json.getData().getIs_open();
                    SpUtil.getInstance().putInt("is_open", openStatus);
                }
            }
        });
    }

    public void getUserInfoData() {
        HashMap<String, Object> params = new HashMap<>();
        // Copies the user's profile into SpUtil so other screens can read it without a new
        // request; a failure only shows the server message as a toast.
        OkGoUtils.httpGetRequest(mContext, "ownerUser/info", true, params, new GsonResponseHandler<NewUserBean>() {
            @Override
            public void onFailure(int errCode, String msg) {
                Utils.showToast(msg);
            }

            @Override
            public void onSuccess(int statusCode, NewUserBean json) {
                if (json.isSuccess()) {
                    // Top-level profile fields go under their own keys, while birthday, id_card,
                    // age and gender are read from the nested base info object.
                    SpUtil.getInstance().putString("headimg", json.getData().getAvatar());
                    int isAuth = json.getData().getIs_authentication();
                    SpUtil.getInstance().putInt("authentication", isAuth);
                    String qrCode = json.getData().getQr_code();
                    SpUtil.getInstance().putString("qr_code", qrCode);
                    SpUtil.getInstance().putString("nickname", json.getData().getNickname());
                    SpUtil.getInstance().putString("phone", json.getData().getPhone());
                    SpUtil.getInstance().putString("real_name", json.getData().getReal_name());
                    SpUtil.getInstance().putString("id_card_number", json.getData().getId_card());
                    SpUtil.getInstance().putString("wxapp_name", json.getData().getWxapp_name());
                    SpUtil.getInstance().putInt("authentication", json.getData().getIs_authentication());
                    SpUtil.getInstance().putInt("uid", json.getData().getId());
                    SpUtil.getInstance().putString("birthday", json.getData().getBase_info().getBirthday());
                    SpUtil.getInstance().putString("id_card", json.getData().getBase_info().getId_card());
                    SpUtil.getInstance().putInt("age", json.getData().getBase_info().getAge());
                    SpUtil.getInstance().putString("phone_origin", json.getData().getPhone_origin());
                    SpUtil.getInstance().putString("gender", json.getData().getBase_info().getGender());
                    SpUtil.getInstance().putInt("audit", json.getData().getAudit());
                }
            }
        });

    }

    /**
     * Builds, but does not show, a popup offering a phone call to the fixed service number or a
     * chat through the WX open SDK; the caller decides where to display it.
     */
    public PopupWindow ejectPopupWindow() {
        View contentView;
        PopupWindow popWindow;
        // Inflated with no parent, and the window wraps its content in both directions.
        contentView = View.inflate(mContext, R.layout.layout_customer_service, null);
        popWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // With focusable and outside-touchable both set, a tap outside the popup dismisses it.
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        LinearLayout tellCustomerServiceLl = contentView.findViewById(R.id.tell_customer_service_ll);
        LinearLayout wxCustomerServiceLl = contentView.findViewById(R.id.wx_customer_service_ll);
        // With CALL_PHONE already granted, a confirmation dialog shows the hotline and service
        // hours before dialing. Otherwise an explanation dialog leads into a PermissionX request,
        // and the same confirmation appears only if the permission is granted; a refusal does
        // nothing further.
        tellCustomerServiceLl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // 拨打电话权限申请
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE)
                        == PackageManager.PERMISSION_GRANTED) {
                    // Casts mContext to Activity, so this presenter must be built with an Activity
                    // context.
                    Utils.showCommonOneBtnTitleDialog((Activity) mContext, true, "联系客服", "客服热线：" + Keys.CUSTOMER_SERVICE_PHONE + "\n服务时间：早8:30至晚22:00", "拨打", new Utils.OnOneBtnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            Utils.callingPhone(mContext, Keys.CUSTOMER_SERVICE_PHONE);
                        }
                    });
                } else {
                    Utils.showCommPermissionDialog((Activity) mContext, mContext.getResources().getString(R.string.phone_calling_permission), "", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {

                            // PermissionX.init takes a FragmentActivity, which is why mContext is
                            // cast here.
                            PermissionX.init((FragmentActivity) mContext)
                                    .permissions(Manifest.permission.CALL_PHONE)
                                    .setDialogTintColor(mContext.getResources().getColor(R.color.colorPrimary), mContext.getResources().getColor(R.color.color_grey_16))
                                    .onForwardToSettings((scope, deniedList) -> {
                                        // Runs when the permission can no longer be requested in
                                        // place, and offers to send the user to system settings.
                                        scope.showForwardToSettingsDialog(deniedList, mContext.getResources().getString(R.string.phone_calling_permission), "确定", "取消");
                                    })
                                    .request((allGranted, grantedList, deniedList) -> {
                                        if (allGranted) {
                                            Utils.showCommonOneBtnTitleDialog((Activity) mContext, true, "联系客服", "客服热线：" + Keys.CUSTOMER_SERVICE_PHONE + "\n服务时间：早8:30至晚22:00", "拨打", new Utils.OnOneBtnDialogClick() {
                                                @Override
                                                public void dialogInnerSure() {
                                                    Utils.callingPhone(mContext, Keys.CUSTOMER_SERVICE_PHONE);
                                                }
                                            });
                                        }
                                    });
                        }

                        @Override
                        public void dialogInnerBack() {

                        }
                    });
                }
                // Dismisses as soon as the dialog or permission flow has started, without waiting
                // for its outcome.
                popWindow.dismiss();
            }
        });
        wxCustomerServiceLl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // 微信客服
                if (IApp.mApi.getWXAppSupportAPI() >= 671090490) {
                    // Reached only when the installed app reports a support API level at or above
                    // the threshold; otherwise the click does nothing but close the popup.
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                    req.corpId = AppConfig.CORP_ID;// 客服的企业ID
                    req.url = AppConfig.CUSTOMER_SERVICE_URL; // 客服 URL
                    IApp.mApi.sendReq(req);
                }
                // Runs whether or not the chat request was sent.
                popWindow.dismiss();
            }
        });

        return popWindow;
    }

    /**
     * Builds the same popup as ejectPopupWindow, but the phone number and chat ids come from
     * dataDTO instead of fixed constants.
     */
    public PopupWindow ejectPopup(kefuInfoBean.DataDTO dataDTO) {
        View contentView;
        PopupWindow popWindow;
        contentView = View.inflate(mContext, R.layout.layout_customer_service, null);
        popWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        LinearLayout tellCustomerServiceLl = contentView.findViewById(R.id.tell_customer_service_ll);
        LinearLayout wxCustomerServiceLl = contentView.findViewById(R.id.wx_customer_service_ll);
        LinearLayout llTime = contentView.findViewById(R.id.ll_time);
        // An empty phone hides both the call row and the service-hours row, leaving only the chat
        // option visible.
        if (TextUtils.isEmpty(dataDTO.getPhone())) {
            tellCustomerServiceLl.setVisibility(View.GONE);
            llTime.setVisibility(View.GONE);
        } else {
            tellCustomerServiceLl.setVisibility(View.VISIBLE);
            llTime.setVisibility(View.VISIBLE);
        }
        tellCustomerServiceLl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // 拨打电话权限申请
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE)
                        == PackageManager.PERMISSION_GRANTED) {
                    // Unlike ejectPopupWindow, this dials at once, with no confirmation dialog.
                    Utils.callingPhone(mContext, dataDTO.getPhone());
                } else {
                    // Casts mContext to FragmentActivity for the dialog as well as for
                    // PermissionX.
                    Utils.showCommPermissionDialog((FragmentActivity) mContext, mContext.getResources().getString(R.string.phone_calling_permission), "", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            PermissionX.init((FragmentActivity) mContext)
                                    .permissions(Manifest.permission.CALL_PHONE)
                                    .setDialogTintColor(mContext.getResources().getColor(R.color.colorPrimary), mContext.getResources().getColor(R.color.color_grey_16))
                                    .onForwardToSettings((scope, deniedList) -> {

                                        scope.showForwardToSettingsDialog(deniedList, mContext.getResources().getString(R.string.phone_calling_permission), "确定", "取消");

                                    })
                                    .request((allGranted, grantedList, deniedList) -> {
                                        if (allGranted) {
                                            Utils.callingPhone(mContext, dataDTO.getPhone());
                                        }
                                    });
                        }

                        @Override
                        public void dialogInnerBack() {

                        }
                    });
                }

            }
        });
        // The corp id and URL come from dataDTO, and they are subject to the same app-version
        // check as before.
        wxCustomerServiceLl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // 微信客服
                if (IApp.mApi.getWXAppSupportAPI() >= 671090490) {
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                    req.corpId = dataDTO.getWeixin_id();// 客服的企业ID
                    req.url = dataDTO.getWeixin_url(); // 客服 URL
                    // Neither click handler in this popup calls dismiss, so it stays open after a
                    // click until it is closed some other way, such as a tap outside.
                    IApp.mApi.sendReq(req);
                }

            }
        });
        // Returned unshown, like the result of ejectPopupWindow.
        return popWindow;
    }

}
