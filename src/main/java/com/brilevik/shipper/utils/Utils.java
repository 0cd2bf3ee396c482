/*
 * Groups the app's shared static helpers: modal dialogs that route button taps to small callback
 * interfaces, and login-state handling kept in SpUtil keys such as "islogin", "DID",
 * "Authorization", "authentication", "qr_code" and "phone". It also holds cache cleanup, unit and
 * date conversions, Glide-based image loading with Umeng/WeChat sharing, and HTTP reporting calls
 * through OkGoUtils. Most helpers are independent. Several still share state: getUserInfoData
 * fills profile keys that other helpers read, clearIAPP resets them, and jumpClick dispatches into
 * the dialog, permission, location and sharing helpers.
 */
package com.brilevik.shipper.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dianping.logan.Logan;
import com.dianping.logan.LoganConfig;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.JustifyContent;
import com.hjq.toast.Toaster;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ForwardScope;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.utils.Md5Utils;
import com.brilevik.shipper.R;
import com.brilevik.shipper.adapter.PublishCarInfoLengthAdapter;
import com.brilevik.shipper.adapter.PublishOneClickDeliveryMultitermAdapter;
import com.brilevik.shipper.base.AppManager;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.bean.CommmenBean;
import com.brilevik.shipper.bean.LocationData;
import com.brilevik.shipper.bean.NewUserBean;
import com.brilevik.shipper.bean.PublishCarInfo;
import com.brilevik.shipper.bean.SupplyGoodsTimeBean;
import com.brilevik.shipper.bean.kefuInfoBean;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.HttpUtils;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.ui.MainActivity;
import com.brilevik.shipper.ui.car.CarBuyAndSellActivity;
import com.brilevik.shipper.ui.carwash.CarWashActivity;
import com.brilevik.shipper.ui.exposure.ExposureActivity;
import com.brilevik.shipper.ui.feedback.FeedBackActivity;
import com.brilevik.shipper.ui.job.JobHuntingActivity;
import com.brilevik.shipper.ui.login.LoginActivity;
import com.brilevik.shipper.ui.publish.PublishGoodsNewActivity;
import com.brilevik.shipper.ui.webView.WebViewActivity;
import com.brilevik.shipper.ui.webView.WebViewNoToolBarActivity;
import com.brilevik.shipper.utils.loction.ICallback;
import com.brilevik.shipper.utils.loction.LocationGpsUtils;
import com.brilevik.shipper.view.BottomTabView;
import com.brilevik.shipper.view.FlexBoxLayoutMaxLines;
import com.brilevik.shipper.view.dialog.DialogUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Clock;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stateless apart from the static lastClickTime debounce used by memberExit; everything else is
 * read from SpUtil, IApp or the arguments on each call, so callers need no setup order beyond IApp
 * and SpUtil being available.
 */
public class Utils {
    /**
     * 字符串为 null 或者内部字符全部为' '或'/t'|'\n'|'\r'|'\f'
     */
    public static Boolean isNullOrEmpty(String data) {
        // String.trim drops every leading and trailing char at or below U+0020, so "  \t\n" counts
        // as empty as well as null; the result is a boxed Boolean, so comparing two results with
        // == compares references rather than values.
        if (data == null || data.trim().length() == 0)
            return true;
        return false;
    }

    public static String getDeviceId(Context mContext) {
        // The hashed id is cached under "DID" and reused, so the resolver lookup runs only when
        // nothing is stored; clearIAPP blanks "DID", which makes the next call recompute and store
        // it again.
        String id = SpUtil.getInstance().getString("DID");
        if (TextUtils.isEmpty(id) || id.length() == 0) {
            // Reads the value stored under the ANDROID_ID key, hashes it with Md5Utils and
            // persists the hash so later calls return the same string without touching the content
            // resolver.
            id = Md5Utils.getMD5(Settings.System.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID));
            SpUtil.getInstance().putString("DID", id);
        }
        return id;
    }
    /**
     * 获取随机数
     *
     * @return
     */
    public static String getStringRandom() {
        //生成6位数字
        Random random = new Random();
        // Builds exactly six decimal digits as text: one here and five in the loop. Each comes
        // from nextInt(9), so every digit lies in 0..8, and a leading zero is kept because the
        // value is never converted to a number, e.g. "035718".
        String result = "";
        result += random.nextInt(9);
        for (int i = 0; i < 5; i++) {
            result += random.nextInt(9);
        }
        return result;
    }

    /**
     * 判断是否是调试模式
     *
     * @return
     */
    public static boolean isDebuggable() {
        // Asks the app's own PackageManager through the IApp singleton, so this works from any
        // thread without a caller-supplied Context.
        PackageManager pm = IApp.getInstance().getPackageManager();
        String packageName = IApp.getInstance().getPackageName();
        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);
            // FLAG_DEBUGGABLE mirrors the manifest's debuggable attribute; masking it out of the
            // flags word yields true only when that single bit is set.
            return (appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (PackageManager.NameNotFoundException e) {
        }
        // A NameNotFoundException for the app's own package falls through to here and is reported
        // as not debuggable.
        return false;
    }

    public static void showPermissionDialog(Activity activity, String content, String cancel, OnDialogClick onDialogClick){
        // Builds a fresh dialog on every call; nothing is cached, so two calls stack two dialogs.
        // The activity must still be alive or show() will fail.
        final Dialog dialog = new Dialog(activity, R.style.Translucent_NoTitle);
        LayoutInflater inflater = activity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.dialog_apply_permissions_layout, null);
        dialog.setContentView(layout);
        // Outside touches do not close it, but the back key still can, and that path calls neither
        // callback, so callers must not rely on one of the two always firing.
        dialog.setCanceledOnTouchOutside(false);
        // Showing before the texts are bound is fine because the inflated layout is already the
        // content view; the setText calls below update the visible views.
        dialog.show();
        TextView contents = (TextView) layout.findViewById(R.id.content);
        contents.setText(content);
        // A null or empty cancel label blanks the cancel button text instead of keeping the
        // layout's default wording; the button still stays clickable and still reports
        // dialogInnerBack.
        if(!TextUtils.isEmpty(cancel)){
            TextView cancelButton = (TextView)layout.findViewById(R.id.cancel_button);
            cancelButton.setText(cancel);
        }else{
            TextView cancelButton = (TextView)layout.findViewById(R.id.cancel_button);
            cancelButton.setText("");
        }
        //为确认按钮添加事件
        View okButton = layout.findViewById(R.id.ok_button);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before cancel(), so work started in it (for example opening
                // another dialog) happens while this one is still on screen; onDialogClick must be
                // non-null or the tap throws.
                onDialogClick.dialogInnerSure();
                dialog.cancel();
            }
        });
        //为取消按钮添加事件
        View cancelButton =  layout.findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                onDialogClick.dialogInnerBack();
                dialog.cancel();
            }
        });
    }
    public static void showCommPermissionDialog(Activity activity, String content, String cancel, OnDialogClick onDialogClick){
        // Same flow as showPermissionDialog with a different layout. It never calls
        // setCanceledOnTouchOutside, so outside-touch behaviour comes from the dialog style, and
        // any dismissal other than the two buttons fires no callback. jumpClick uses it as the
        // pre-prompt before PermissionX requests.
        final Dialog dialog = new Dialog(activity, R.style.Translucent_NoTitle);
        LayoutInflater inflater = activity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.dialog_commpermission_layout, null);
        dialog.setContentView(layout);
        dialog.show();
        TextView contents = (TextView) layout.findViewById(R.id.content);
        contents.setText(content);
        if(!TextUtils.isEmpty(cancel)){
            TextView cancelButton = (TextView)layout.findViewById(R.id.cancel_button);
            cancelButton.setText(cancel);
        }else{
            TextView cancelButton = (TextView)layout.findViewById(R.id.cancel_button);
            cancelButton.setText("");
        }
        //为确认按钮添加事件
        View okButton = layout.findViewById(R.id.ok_button);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClick.dialogInnerSure();
                dialog.cancel();
            }
        });
        //为取消按钮添加事件
        View cancelButton =  layout.findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                onDialogClick.dialogInnerBack();
                dialog.cancel();
            }
        });
    }


    /**
     * 显示通用的双按钮弹窗
     */
    public static void showCommonDialog(Activity activity, String content, String cancel, String ok, OnDialogClick onDialogClick) {
        // Two-button confirm dialog: both labels and the message are set unconditionally, and each
        // button reports through onDialogClick before closing.
        final Dialog dialog = new Dialog(activity, R.style.Translucent_NoTitle);
        LayoutInflater inflater = activity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.dialog_common_layout, null);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        TextView contents = (TextView) layout.findViewById(R.id.content);
        contents.setText(content);
        TextView cancelButton = (TextView) layout.findViewById(R.id.cancel_button);
        cancelButton.setText(cancel);
        TextView okButton = (TextView) layout.findViewById(R.id.ok_button);
        okButton.setText(ok);
        //为确认按钮添加事件
        layout.findViewById(R.id.ok_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClick.dialogInnerSure();
                dialog.cancel();
            }
        });
        //为取消按钮添加事件
        layout.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                onDialogClick.dialogInnerBack();
                dialog.cancel();
            }
        });
    }

    /**
     * 显示带标题的通用弹窗
     */
    public static void showCommonTitleDialog(Activity activity, boolean isRecommenj, String title, String content, String cancel, String ok, OnDialogClick onDialogClick) {
        // Confirm dialog with an optional title and an optional close view; the close view and the
        // cancel button both call dialogInnerBack, so callers cannot tell them apart.
        final Dialog dialog = new Dialog(activity, R.style.Translucent_NoTitle);
        LayoutInflater inflater = activity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.dialog_common_title_layout, null);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        TextView titles = (TextView) layout.findViewById(R.id.tips_title);
        // An empty or null title leaves whatever title text the layout defines.
        if(!TextUtils.isEmpty(title)){
            titles.setText(title);
        }
        TextView contents = (TextView) layout.findViewById(R.id.content);
        contents.setText(content);
        // isRecommenj only toggles visibility of fork_rl; its click listener is attached either
        // way, but a GONE view cannot be tapped.
        if(isRecommenj){
            layout.findViewById(R.id.fork_rl).setVisibility(View.VISIBLE);
        }else{
            layout.findViewById(R.id.fork_rl).setVisibility(View.GONE);
        }
        TextView cancelButton = (TextView) layout.findViewById(R.id.cancel_button);
        cancelButton.setText(cancel);
        TextView okButton = (TextView) layout.findViewById(R.id.ok_button);
        okButton.setText(ok);
        //为确认按钮添加事件
        layout.findViewById(R.id.ok_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClick.dialogInnerSure();
                dialog.cancel();
            }
        });
        //为取消按钮添加事件
        layout.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClick.dialogInnerBack();
                dialog.cancel();
            }
        });
        //x按钮
        layout.findViewById(R.id.fork_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClick.dialogInnerBack();
                dialog.cancel();
            }
        });

    }

    public static void showCommonOneBtnTitleDialog(Activity activity, boolean isClose, String title, String content,  String ok, OnOneBtnDialogClick onDialogClick) {
        // Single-button notice that can only be closed by its own views, because both outside
        // touches and the back key are disabled below.
        final Dialog dialog = new Dialog(activity, R.style.Translucent_NoTitle);
        LayoutInflater inflater = activity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.dialog_common_onebtn_title_layout, null);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        TextView titles = (TextView) layout.findViewById(R.id.tips_title);
        if(!TextUtils.isEmpty(title)){
            titles.setText(title);
        }
        // isClose decides whether the user gets a way out without confirming; with it false, the
        // ok button is the only exit.
        if(isClose){
            layout.findViewById(R.id.close_rl).setVisibility(View.VISIBLE);
        }else{
            layout.findViewById(R.id.close_rl).setVisibility(View.GONE);
        }
        TextView contents = (TextView) layout.findViewById(R.id.content);
        contents.setText(content);
        TextView okButton = (TextView) layout.findViewById(R.id.ok_button);
        okButton.setText(ok);

        //x按钮
        layout.findViewById(R.id.close_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        //为确认按钮添加事件
        layout.findViewById(R.id.ok_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClick.dialogInnerSure();
                dialog.cancel();
            }
        });
    }

    /**
     * 交付方式车辆信息选择
     */
    public static void showPublishCarInfoDialog(Activity activity, PublishCarInfo.DataBean carInfo, List<String> carLengthBean, List<String> carLengthTypeBean, OnPublishDialogClick onDialogClick) {
        // Bottom panel with two multi-select grids, vehicle length and vehicle type. Confirmation
        // hands both selected label lists to OnPublishDialogClick.dialogInnerSure.
        final Dialog dialog = new Dialog(activity, R.style.Translucent_NoTitle);
        LayoutInflater inflater = activity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.dialog_publish_car_info, null);
        Window dialogWindow = dialog.getWindow();
        // Zero decor padding, a transparent decor background and bottom gravity together make the
        // content span the window width and sit at the screen bottom; the width and height go onto
        // the window's attribute object.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        //车长
        RecyclerView rv_dialog_length = (RecyclerView)layout.findViewById(R.id.rv_dialog_length);
        // Flexbox row direction with wrapping and start justification lays the options out as
        // chips flowing left to right onto new lines.
        FlexBoxLayoutMaxLines flexLayoutManager = new FlexBoxLayoutMaxLines(activity);
        flexLayoutManager .setFlexDirection(FlexDirection.ROW);
        flexLayoutManager .setFlexWrap(FlexWrap.WRAP);
        flexLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rv_dialog_length.setLayoutManager(flexLayoutManager );
        // The adapter's getSelect() is what the confirm handler later reads, so selection state
        // lives only inside these two adapter instances for the life of the dialog.
        PublishCarInfoLengthAdapter carlengthAdapter = new PublishCarInfoLengthAdapter(carLengthBean,activity);
        carlengthAdapter.setList(carInfo.getLength());
        rv_dialog_length.setAdapter(carlengthAdapter);
        //车型
        List<PublishCarInfo.CarInfoLength> newbean = new ArrayList<>();
        for(PublishCarInfo.CarInfoType typeBean:carInfo.getType()){
            newbean.add(new PublishCarInfo.CarInfoLength(typeBean.getDescription(),false));
        }

        RecyclerView rv_dialog_type = (RecyclerView)layout.findViewById(R.id.rv_dialog_type);
        FlexBoxLayoutMaxLines flexLayoutManager1 = new FlexBoxLayoutMaxLines(activity);
        flexLayoutManager1 .setFlexDirection(FlexDirection.ROW);
        flexLayoutManager1 .setFlexWrap(FlexWrap.WRAP);
        flexLayoutManager1.setJustifyContent(JustifyContent.FLEX_START);
        rv_dialog_type.setLayoutManager(flexLayoutManager1 );
        PublishCarInfoLengthAdapter carlengthAdapter1 = new PublishCarInfoLengthAdapter(carLengthTypeBean,activity);
        carlengthAdapter1.setList(newbean);
        rv_dialog_type.setAdapter(carlengthAdapter1);

        //为确认按钮添加事件
        layout.findViewById(R.id.ok_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both grids need at least one pick. With, say, one length and no type chosen, a
                // toast appears and the dialog stays open; only a valid pair closes it.
                if(carlengthAdapter.getSelect().size()>0 && carlengthAdapter1.getSelect().size()>0){
                    onDialogClick.dialogInnerSure(carlengthAdapter.getSelect(),carlengthAdapter1.getSelect());
                    dialog.cancel();
                }else{
                    Toast.makeText(activity,"请选择车长和车型",Toast.LENGTH_SHORT).show();
                }
            }
        });

        //为取消按钮添加事件
        layout.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
    }

    /**
     * 显示多期发布的二次弹窗
     */
    public static void showOneClickDeliveryDialog(Activity activity,List<String> list, OnPublishMultitermDialogClick onPublishMultitermDialogClick) {
        // Lists the entries in a scrolling list; tapping one reports its position through
        // dialogPublish, and the cancel button reports dialogCancel and closes.
        final Dialog dialog = new Dialog(activity, R.style.Translucent_NoTitle);
        LayoutInflater inflater = activity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.dialog_one_click_delivery_info, null);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        //微标
        TextView oneclick_publish_tips_tv = (TextView) layout.findViewById(R.id.oneclick_publish_tips_tv);
        // The badge shows the entry count as text, e.g. a three-item list shows "3"; a null list
        // throws here before anything else is bound.
        oneclick_publish_tips_tv.setText(list.size()+"");

        //列表
        RecyclerView rv_dialog_oneclickdelibery = (RecyclerView)layout.findViewById(R.id.rv_dialog_oneclickdelibery);
        rv_dialog_oneclickdelibery.setLayoutManager(new LinearLayoutManager(activity));
        PublishOneClickDeliveryMultitermAdapter publishOneClickDeliveryMultitermAdapter = new PublishOneClickDeliveryMultitermAdapter();
        publishOneClickDeliveryMultitermAdapter.setList(list);
        rv_dialog_oneclickdelibery.setAdapter(publishOneClickDeliveryMultitermAdapter);

        // The content height is only known after the first layout pass, so the size check waits
        // for a global layout event.
        rv_dialog_oneclickdelibery.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 移除监听器，避免重复调用
                rv_dialog_oneclickdelibery.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // computeVerticalScrollRange is the total height of all items in pixels, not just
                // the visible part.
                int contentHeight = rv_dialog_oneclickdelibery.computeVerticalScrollRange();
                // The threshold is 800 raw pixels, not dp. For example, 12 rows of 100 px give
                // 1200, so the list is pinned to 800 and scrolls; 600 px of content stays at its
                // natural height.
                if (contentHeight > 800) {
                    // 内容高度超过 800 时，将 RecyclerView 高度固定为 800，并让弹窗居中
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rv_dialog_oneclickdelibery.getLayoutParams();
                    layoutParams.height = (int) 800;
                    rv_dialog_oneclickdelibery.setLayoutParams(layoutParams);

                    // Recenters the dialog window once the list has a fixed height.
                    Window window = dialog.getWindow();
                    window.setGravity(Gravity.CENTER);
                    WindowManager.LayoutParams layoutParams1 = window.getAttributes();
                    layoutParams1.gravity = Gravity.CENTER;
                    window.setAttributes(layoutParams1);
                }
            }
        });

        // Item taps only report the position; they do not close the dialog, and the Dialog is not
        // returned, so it closes only through the cancel button or the back key.
        publishOneClickDeliveryMultitermAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                onPublishMultitermDialogClick.dialogPublish(position);
            }
        });

        //为取消按钮添加事件
        layout.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                onPublishMultitermDialogClick.dialogCancel();
                dialog.cancel();
            }
        });
    }

    /**
     * 成为企业认证车主选择弹窗
     */
    public static void showAuthenticationDialog(Activity activity, OnDialogClick onDialogClick){
        // Choice dialog with an extra close image that cancels silently, while the ok and cancel
        // buttons report through onDialogClick.
        final Dialog dialog = new Dialog(activity, R.style.Translucent_NoTitle);
        LayoutInflater inflater = activity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.dialog_authentication_layout, null);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        layout.findViewById(R.id.close_dialog_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        //为确认按钮添加事件
        View okButton = layout.findViewById(R.id.ok_button);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClick.dialogInnerSure();
                dialog.cancel();
            }
        });
        //为取消按钮添加事件
        View cancelButton = layout.findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                onDialogClick.dialogInnerBack();
                dialog.cancel();
            }
        });
    }

    /**
     * 获取状态栏高度
     * @param context
     * @return
     */
    public static int getStatusBarHeight(Context context) {
        // Returns 0 when the platform has no status_bar_height dimension, so callers get no
        // padding rather than an exception.
        int result = 0;
        // Looks the dimension up by name in the "android" package; getIdentifier returns 0 when it
        // is missing, hence the > 0 guard.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }



    /**
     * Two-way result used by most dialogs here: dialogInnerSure for the confirm control,
     * dialogInnerBack for cancel or close controls.
     */
    public interface OnDialogClick {
        void dialogInnerSure();
        void dialogInnerBack();
    }

    /**
     * Result for dialogs whose only reported action is confirmation; any close control on them
     * reports nothing.
     */
    public interface OnOneBtnDialogClick {
        void dialogInnerSure();
    }

    /**
     * Receives the selected length labels and the selected type labels, in that order, from
     * showPublishCarInfoDialog; both lists are non-empty when called.
     */
    public interface OnPublishDialogClick {
        void dialogInnerSure(List<String> selectList,List<String> selectTypeList);
    }

    /**
     * dialogPublish carries the zero-based adapter position of the tapped entry in
     * showOneClickDeliveryDialog.
     */
    public interface OnPublishMultitermDialogClick {
        void dialogPublish(int postion);
        void dialogCancel();
    }

    /**
     * Maps the three rows of showTakePicBottomDialog: taking_pictures calls dialogInnerUp,
     * choose_album calls dialogInnerDown, cancel calls dialogCancel.
     */
    public interface OnBottomDialogClick {
        void dialogInnerUp();
        void dialogInnerDown();
        void dialogCancel();
    }

    //退出登陆
    private static long lastClickTime = 0;

    /**
     * Forces logout: clears the stored session, finishes every activity tracked by IApp and opens
     * LoginActivity in a new task. The static lastClickTime debounces bursts, for example calls at
     * 0 ms and 2000 ms run once, and a third at 3500 ms runs again.
     */
    public static void memberExit(Context context,String status) {
        try {
            long time = System.currentTimeMillis();
            // The status "1" toast is shown before the debounce check, so it appears on every call
            // even when the logout itself is skipped.
            if(status.equals("1")){
                Utils.showCenterToast("您的账号已在异地登录，请重新登录");
            }
            // Strictly more than 3000 ms must have passed since the last accepted call;
            // lastClickTime is updated only when the call goes through.
            if (time - lastClickTime > 3000) {
                lastClickTime = time;
                //清除信息
                clearIAPP();
                // Activities are finished before the login screen is started, and
                // FLAG_ACTIVITY_NEW_TASK lets context be a non-activity Context.
                IApp.getInstance().finishAll();
                Intent intent = new Intent(context, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle bundle = new Bundle();
                // LoginActivity receives the status under "log_in_out".
                bundle.putString("log_in_out", status);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void clearIAPP(){
        // Resets login state: "islogin" false, "DID" and "Authorization" blank, "authentication"
        // 0. Blanking "DID" makes getDeviceId recompute it, and isAuthenticationStatus returns 0
        // until getUserInfoData runs again.
        SpUtil.getInstance().putBoolean("islogin", false);
        SpUtil.getInstance().putString("DID", "");
        SpUtil.getInstance().putString("Authorization", "");
        SpUtil.getInstance().putInt("authentication", 0);
    }

    /**
     * 清除应用缓存
     */
    public static void cleanCache(Context mContext) {
        // Clears cached data in this order: Glide disk and memory caches, the app's internal cache
        // and files directories, its external cache, three shared-storage folders, and finally the
        // QbSdk WebView cache.
        clearImageDiskCache(mContext);
        clearImageMemoryCache(mContext);
        cleanInternalCache(mContext);
        cleanFiles(mContext);
        cleanExternalCache(mContext);
        cleantpmydriverCache();
        //清除腾讯浏览器全部缓存
        QbSdk.clearAllWebViewCache(mContext, true);
    }

    private static void clearImageDiskCache(final Context mContext) {
        try {
            // Glide refuses to clear its disk cache on the main thread, so a main-thread call
            // moves the work to a new thread and returns at once; from a background thread it runs
            // inline and blocks.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(mContext).clearDiskCache();
                    }
                }).start();
            } else {
                Glide.get(mContext).clearDiskCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void clearImageMemoryCache(final Context mContext) {
        try {
            // Glide's memory clear must run on the main thread, so a call from any other thread
            // skips it silently.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(mContext).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void cleanInternalCache(Context mContext) {
        deleteFilesByDirectory(mContext.getCacheDir());
    }

    /**
     * 删除目录下的文件
     *
     */
    public static void deleteFilesByDirectory(File directory) {
        // Deletes only the direct children of the directory. File.delete fails on a non-empty
        // subdirectory, so nested content survives; every return value is ignored.
        if (directory != null && directory.exists() && directory.isDirectory()) {
            // listFiles can return null on an I/O error, and that case deletes nothing.
            File[] items = directory.listFiles();
            if (items != null) {
                for (File item : items) {
                    item.delete();
                }
            }
        }
    }

    private static void cleanFiles(Context mContext) {
        deleteFilesByDirectory(mContext.getFilesDir());
    }

    private static void cleanExternalCache(Context mContext) {
        // Skipped unless shared storage is mounted; a null external cache dir is absorbed by the
        // null check in deleteFilesByDirectory.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteFilesByDirectory(mContext.getExternalCacheDir());
        }
    }

    /** * 清除本地图片 */
    private static void cleantpmydriverCache() {
        // Targets three fixed folders under tpmydriver at the shared storage root; each is emptied
        // one level deep, and only while storage is mounted.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteFilesByDirectory(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "tpmydriver/img"));
            deleteFilesByDirectory(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "tpmydriver/update"));
            deleteFilesByDirectory(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "tpmydriver/saveImages"));
        }
    }

    /** * 清除 tpmydriver/saveImages 目录 */
    private static void cleansaveImagesCache() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteFilesByDirectory(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "tpmydriver/saveImages"));
        }
    }

    /**
     * 将 yyyy-MM-dd HH:mm:ss 格式的日期字符串转成毫秒数
     */
    public static String dateToStamp(String s) throws ParseException {
        String res;
        // Parses in the device's default time zone and locale, so the same text yields different
        // epoch milliseconds on devices in different zones; input that does not fit the pattern
        // throws ParseException to the caller.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = simpleDateFormat.parse(s);
        long ts = date.getTime();
        // Returns epoch milliseconds as decimal text rather than a long.
        res = String.valueOf(ts);
        return res;
    }

    public interface OnEditAllStatusListener {
        void editAllStatus();
    }

    /**
     * 判断 app 是否需要更新
     * @param ctx
     * @param version
     * @return
     */
    public static boolean isUpdate(Context ctx, String version) throws Exception {
        // 将版本名称改为码号
        String mVersionCode = null;

        // Compares integer version codes, not version names; getVersionCode yields 0 when the
        // package lookup fails, which makes any positive server code count as newer.
        mVersionCode = String.valueOf(Utils.getVersionCode(ctx));

        // version must be plain decimal digits; anything else throws NumberFormatException out of
        // this method, as declared by throws Exception.
        int mVerName = Integer.parseInt(mVersionCode);
        int sVerName = Integer.parseInt(version);
        // Only a strictly larger server code means an update: local 120 with server "121" gives 1
        // and returns true, while "120" or "119" return false.
        if (sVerName - mVerName > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 重写MD5方法(返回32位)
     *
     */
    public static class MD5 {

        /**
         * Lower-case hex digits indexed by nibble value 0..15, so the digest is emitted in lower
         * case.
         */
        static char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};


        public static String getMD5(String s) throws NoSuchAlgorithmException {
            // Each call gets a new MessageDigest, so concurrent callers share no digest state.
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so the hash depends on it for non-ASCII
            // input; a null s throws NullPointerException.
            messageDigest.update(s.getBytes());
            byte j[] = messageDigest.digest();
            char str[] = new char[32];// 放入字符串，生成16进制MD5码,(16*2=32,32位)
            int k = 0;
            // An MD5 digest is always 16 bytes, and each byte becomes two chars, giving the fixed
            // 32-char result.
            for (int i = 0; i < 16; i++) {
                byte byte0 = j[i];// 获取第i个字节
                //字节逻辑与和逻辑位移（逻辑右移）
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        }
    }

    /**
     * 获取版本号
     *
     * @return 版本号
     */
    public static int getVersionCode(Context context) {
        // Falls back to 0 when the package lookup fails; the int versionCode field read here is
        // capped at 32 bits.
        int versionCode = 0;
        try {
            //获取软件版本号，对应AndroidManifest.xml下android:versionCode
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 获取版本号名称
     *
     * @param context 上下文
     * @return
     */
    public static String getVersionName(Context context) {
        try {
            // Returns "Unknown" instead of null when the lookup fails, though versionName itself
            // can still be null if the package defines none.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return "Unknown";
    }


    /**
     * 验证手机号码
     *
     * @param telphone
     * @return
     */
    public static boolean isPhoneNumber(String telphone) {
        // Accepts exactly 11 digits starting with 1 and then 3..9: "13800001111" matches,
        // "12800001111" and "1380000111" do not. Because of ^ and $, find behaves like a full
        // match; a null telphone throws.
        Pattern pattern = Pattern.compile("^1[3-9]\\d{9}$");
        Matcher matcher = pattern.matcher(telphone);
        boolean b = matcher.find();
        return b;
    }


    /***
     * 友盟埋点 参数上传
     *
     * @param eventID
     * @param map
     * @param pageName
     */
    public static void clickUploadParamUmeng(Context mContext, String eventID, Map<String, Object> map, String pageName) {
        // Mutates the caller's map by adding time, pageName, appVersion, platform, phone and
        // allStr, then sends it as one Umeng event object.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time = sdf.format(System.currentTimeMillis());
        // The timestamp uses the device's local time zone.
        map.put("time", time);
        map.put("pageName", pageName);
        map.put("appVersion", String.valueOf(Utils.getVersionCode(mContext)));
        map.put("platform","android");
        map.put("phone", SpUtil.getInstance().getString("phone"));
        // allStr is a flattened copy of the map: toString without braces and with '=' turned into
        // ':', e.g. {a=1, platform=android} becomes "a:1, platform:android". Entry order follows
        // the map implementation, and allStr does not include itself because it is computed before
        // the put.
        map.put("allStr", map.toString().replace("{", "").replace("}", "").replace("=", ":"));
        MobclickAgent.onEventObject(mContext, eventID, map);
    }

    /***
     * 友盟埋点
     * @param mContext
     * @param eventID
     */
    public static void clickUploadUmeng(Context mContext, String eventID) {
        // Sends an event with only its ID and no attributes.
        MobclickAgent.onEvent(mContext, eventID);
    }


    public static String dateToString(Date date) {
        // Day-only text in the default time zone; the time of day is dropped.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(date);
    }

    public static Date stringToDate(String dateStr) throws ParseException {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The parsed Date is local midnight of that day; text not matching yyyy-MM-dd throws
        // ParseException.
        return dateFormat.parse(dateStr);
    }


    /*** 根据手机分辨率从dip转为px* @param context* @param dpValue* @return*/
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds positive results to nearest: 10 dp at density 2.75
        // is 27.5, plus 0.5 gives 28 px. Negative inputs truncate toward zero instead.
        return (int) (dpValue * scale + 0.5f);
    }

    /*** 根据手机分辨率从px转为dip*/
    public static int pxToDp(Context context, int px) {
        float density = context.getResources().getDisplayMetrics().density;
        // px / density is float division; Math.round gives the nearest dp, e.g. 100 px at density
        // 2.75 is 36.36, returned as 36.
        return Math.round(px / density);
    }

    /***
     * Base64解密
     *
     * @param token
     * @return
     */
    public static String base64ToString(String token) {
        // Null or empty input returns "" without calling the decoder, and any decoding exception
        // is also turned into "", so callers cannot tell bad input from empty input.
        if (!TextUtils.isEmpty(token)) {
            if (token.length() > 0) {
                try {
                    byte[] bytes = Base64Util.decode(token);
                    // Decoded bytes become text using the platform default charset.
                    return new String(bytes);
                } catch (Exception e) {
                    return "";
                }
            } else {
                return "";
            }
        } else {

            return "";
        }

    }

    /***
     * Base64加密
     * @param token
     * @return
     */
    public static String stringToBase64(String token) {
        // Null or empty input returns ""; otherwise the string's default-charset bytes are encoded
        // with Base64Util.
        if (!TextUtils.isEmpty(token)) {
            if (token.length() > 0) {
                String strbase64 = Base64Util.encode(token.getBytes());
                return strbase64;
            } else {
                return "";
            }
        } else {

            return "";
        }

    }


    /***
     * 是否使用了代理
     *
     * @param context
     * @return
     */
    @SuppressWarnings("deprecation")
    public static boolean isWifiProxy(Context context) {
        // On ICE_CREAM_SANDWICH and later the proxy is read from the JVM http.proxyHost and
        // http.proxyPort properties; older releases use the deprecated android.net.Proxy getters.
        final boolean IS_ICS_OR_LATER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
        String proxyAddress;
        int proxyPort;
        if (IS_ICS_OR_LATER) {
            proxyAddress = System.getProperty("http.proxyHost");
            String portStr = System.getProperty("http.proxyPort");
            // A missing port property becomes -1, meaning no proxy; a non-numeric value throws
            // NumberFormatException, which is not caught here.
            proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
        } else {
            proxyAddress = Proxy.getHost(context);
            proxyPort = Proxy.getPort(context);
        }
        // Both parts are needed: a host with port -1, or a port with an empty host, counts as no
        // proxy.
        return (!TextUtils.isEmpty(proxyAddress)) && (proxyPort != -1);

    }

    /***
     * 检测正在使用VPN的手机
     *
     */
    public static boolean checkVPN(Context mContext) {
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // 获取VPN网络连接的信息
        NetworkInfo info = manager.getNetworkInfo(ConnectivityManager.TYPE_VPN);
        if (info == null) {
            return false;
        } else {
            return info.isConnected();
        }
    }


    /***
     * 比较 时间大小
     */

    public static int compareToTime(String start, String end) {
        // Returns a negative, zero or positive value when start is before, equal to or after end,
        // both parsed as yyyy-MM-dd HH:mm:ss in the default zone.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();

        // A parse failure only prints to stderr, and the affected Calendar keeps the current time
        // it got from getInstance, so unparsable input is compared as "now".
        try {
            c1.setTime(df.parse(start));
            c2.setTime(df.parse(end));
        } catch (ParseException e) {
            System.err.println("");
        }
        int result = c1.compareTo(c2);
        return result;
    }

    /**
     * Sd卡路径
     * @return
     */
    public static File getFilePath(Context context) {
        // Chooses a base directory: when storage is mounted, Android Q+ gets the app-specific
        // external files dir and older versions the shared storage root; otherwise the system root
        // directory. The Q+ branch can be null.
        File file = null;
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                file = context.getExternalFilesDir(null);
            } else {
                file = Environment.getExternalStorageDirectory();
            }
        } else {
            file = Environment.getRootDirectory();
        }
        return file;
    }
    /**
     * 判断文件是否存在，存在则删除该文件
     *
     * @param path 文件路径
     * @return 是否存在
     */
    public static boolean isFileExists(String path) {
        // Deletes as a side effect: true means a regular file existed and a delete was attempted,
        // though its result is ignored. Directories and missing paths return false and are left
        // alone.
        File file = new File(path);
        if (file.exists() && file.isFile()) {
            file.delete();
            return true;
        }
        return false;
    }

    /**
     * 获取屏幕高度（px）
     */
    public static int getScreenHeight() {

        // Uses the application context from IApp, so no activity is needed; returns -1 when the
        // WindowManager service is unavailable.
        WindowManager wm = (WindowManager) IApp.getInstance().getSystemService(Context.WINDOW_SERVICE);
        if (null == wm) {
            return -1;
        }
        Point size = new Point();
        int currentApiVersion = Build.VERSION.SDK_INT;
        // On JELLY_BEAN_MR1+ getRealSize includes system decoration areas such as the navigation
        // bar, so the value can exceed the app's usable height; older versions report the
        // app-usable size.
        if (currentApiVersion >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.getDefaultDisplay().getRealSize(size);
        } else {
            wm.getDefaultDisplay().getSize(size);
        }
        return size.y;
    }

    /**
     * 获取屏幕宽度（px）
     */
    public static int getScreenWidth() {
        // Same lookup as getScreenHeight, returning the x extent: full physical width on
        // JELLY_BEAN_MR1+, -1 without a WindowManager.
        WindowManager wm = (WindowManager) IApp.getInstance().getSystemService(Context.WINDOW_SERVICE);
        if (null == wm) {
            return -1;
        }
        Point size = new Point();
        int currentApiVersion = Build.VERSION.SDK_INT;
        if (currentApiVersion >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.getDefaultDisplay().getRealSize(size);
        } else {
            wm.getDefaultDisplay().getSize(size);
        }
        return size.x;
    }

    /**
     * 开关窗口标志位
     *
     * @param act
     * @param bits  参考WindowManager.LayoutParams
     * @param on    开关
     */
    public static void setWindowFlag(Activity act, int bits, boolean on){
        // Changes only the requested bits and keeps all other window flags; the change applies
        // when the attributes are written back on the last line.
        Window win = act.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // For example, flags 0b0101 with bits 0b0100 and on=false becomes 0b0001, and on=true with
        // bits 0b0010 becomes 0b0111.
        if(on){
            winParams.flags |= bits;
        }else{
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }
    //根据手机分辨率从px(像素)转为sp
    public static int px2sp(Context context, float pxValue) {
        // scaledDensity includes the user's font-size setting, so the result follows it. For
        // example, 42 px at scaledDensity 3.0 is 14.0, which rounds to 14 sp.
        final float fontscale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontscale + 0.5f); //四舍五入取整
    }
    /**
    *dp转换成px
    *
    *@paramdpValuedp值
    *@return像素值
    */
    public static int dp2px(Context mContext, int dpValue) {
        // Same rounding as dip2px but takes an int: 16 dp at density 3.0 gives 48.5, truncated to
        // 48 px.
        float density = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5);
    }

    /**
     * 显示toast 可自己修改toast的样式
     *
     */
    public static void showToast(String msg){
        // Null or empty messages are ignored. Otherwise the toast goes to the bottom of the screen
        // with a vertical offset of 200 before it is shown.
        if(msg != null && !msg.equals("")){
            // 设置吐司的位置
            Toaster.setGravity(Gravity.BOTTOM,0,200);
            // 显示一个吐司
            Toaster.show(msg);
        }
    }

    /**
     * 显示toast 可自己修改toast的样式【长】
     *
     */
    public static void showToastLong(String msg) {
        // Same guard and placement as showToast, but uses the library's long duration.
        if (msg != null && !msg.equals("")) {
            // 设置吐司的位置
            Toaster.setGravity(Gravity.BOTTOM,0,200);
            // 显示一个吐司
            Toaster.showLong(msg);
        }
    }


    /**
     * 显示toast 可自己修改toast的样式
     *
     */
    public static void showCenterToast(String msg){
        // Sets no gravity itself, so placement is whatever Toaster currently uses; only null and
        // empty messages are filtered out.
        if(msg != null && !msg.equals("")){
            // 显示一个吐司
            Toaster.show(msg);
        }
    }
    /**
     * 判断指定包名的应用是否已安装
     *
     * @param context
     * @return
     */
    public static boolean isAvilible(Context context, String packageName) {
        // A null context or package name returns false without a lookup; NameNotFoundException
        // also means not installed.
        boolean installed = false;
        if(context != null && packageName != null){
            try {
                context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        return installed;
    }


    /***
     * 判断是否定位
     *
     * @param context
     * @return
     */
    public static boolean isLocationEnabled(Context context) {
        // Counts location as on if either the GPS or the network provider is enabled, so
        // network-only location also passes.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return isGpsEnabled || isNetworkEnabled;
    }

    /***
     * 获取秒级时间戳
     *
     * @return
     */
    public static String getTemp() {
        long temp = 0;
        // Both branches give whole seconds since the epoch: java.time Clock needs API 26, and the
        // fallback truncates milliseconds by integer division, e.g. 1700000000999 ms becomes
        // 1700000000.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Clock clock = Clock.systemUTC();
            Instant instant = clock.instant();
            temp = instant.getEpochSecond();
        } else {
            temp = System.currentTimeMillis() / 1000;
        }
        return String.valueOf(temp);
    }

    public static void showLoginDialog(Activity activity, String content, OnDialogClick onDialogClick) {
        // Login prompt that can only be left through its two views: outside touches and the back
        // key are both disabled.
        final Dialog dialog = new Dialog(activity, R.style.Translucent_NoTitle);
        LayoutInflater inflater = activity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.dialog_login_layout, null);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        TextView contents = (TextView) layout.findViewById(R.id.content);
        contents.setText(content);

        //为确认按钮添加事件
        layout.findViewById(R.id.login_btn_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClick.dialogInnerSure();
                dialog.cancel();
            }
        });
        //为取消按钮添加事件
        layout.findViewById(R.id.close_login_dialog_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClick.dialogInnerBack();
                dialog.cancel();
            }
        });
    }

    /***
     * 拨打电话
     * @param mContext
     * @param phone
     */
    public static void callingPhone(Context mContext, String phone) {
        // ACTION_CALL dials immediately instead of opening the dialer, so the caller must already
        // hold CALL_PHONE; without it startActivity throws SecurityException. The number is put
        // into the tel: URI as given.
        Intent phoneIntent = new Intent("android.intent.action.CALL");

        //url:统一资源定位符
        //uri:统一资源标示符（更广）
        phoneIntent.setData(Uri.parse("tel:" + phone));
        //拨打电话
        mContext.startActivity(phoneIntent);
    }

    /***
     * 隐藏软键盘
     *
     * @param mContext
     * @param view
     */
    public static void hideSoftKeyBoard(Context mContext, View view) {
        // A null view is a no-op; the keyboard is hidden for the window that view is attached to.
        if(view!=null){
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //隐藏键盘

        }

    }

    /***
     * 拍摄底部dialog
     */
    public static void showTakePicBottomDialog(Activity activity, OnBottomDialogClick callback) {
        // Bottom sheet with take-photo, choose-from-album and cancel rows; each row dismisses the
        // dialog first and then calls its OnBottomDialogClick method.
        final Dialog dialog = new Dialog(activity, R.style.Translucent_NoTitle);
        LayoutInflater inflater = activity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.photo_bottom_dialog, null);
        TextView upTv = layout.findViewById(R.id.taking_pictures);
        TextView downTv = layout.findViewById(R.id.choose_album);
        TextView cancelTv = layout.findViewById(R.id.cancel);
        View system_dialog_pic_ll = layout.findViewById(R.id.system_dialog_pic_ll);
        // The system_dialog_pic_ll section of the shared layout is always hidden for this dialog.
        system_dialog_pic_ll.setVisibility(View.GONE);



        upTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback, unlike the other dialogs here, means the sheet
                // is gone before any camera or picker screen opens.
                dialog.dismiss();
                callback.dialogInnerUp();
            }
        });

        downTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callback.dialogInnerDown();
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callback.dialogCancel();
            }
        });

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp;
        // Bottom gravity is set before the content and show(), and the width is set after show().
        window.setGravity(Gravity.BOTTOM);
        dialog.setContentView(layout);
        dialog.show();

        //设置弹出框的宽度占满全屏
        Display display = activity.getWindowManager().getDefaultDisplay();
        lp = dialog.getWindow().getAttributes();
        // Forces the dialog width to the display's full width in pixels through the deprecated
        // Display.getWidth().
        lp.width = display.getWidth();
        dialog.getWindow().setAttributes(lp);
    }

    /***
     *
     * 获取更新认证状态
     */
    public static int isAuthenticationStatus(Context mContext) {
        // Returns the cached authentication state written by getUserInfoData and reset to 0 by
        // clearIAPP; the server is not consulted.
        int is_authentication = SpUtil.getInstance().getInt("authentication");
        return is_authentication;
    }

    //跳转方法
    public static void jumpClick(final Activity activity, int jump_type, String jump_link, String jump_link_type, int iscode, String... args) {
        // Routes a banner or menu action. jump_type 1 opens WebViewActivity, 3 opens
        // WebViewNoToolBarActivity, and 2 opens the native screen named by jump_link_type; any
        // other type does nothing. Logged-out users get the login dialog instead, except for
        // find_cargo. args must hold at least two entries whenever the find_cargo or more branch
        // has to start MainActivity.
        if (jump_type == 1) {
            // Web pages need a login; wv_type 1 is passed along with the url for WebViewActivity.
            if (SpUtil.getInstance().getBoolean("islogin", false)) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", jump_link);
                intent.putExtra("wv_type", 1);
                activity.startActivity(intent);
            } else {
                Utils.showLoginDialog(activity, "登录后可查看更多信息", new Utils.OnDialogClick() {
                    @Override
                    public void dialogInnerSure() {
                        Utils.loadAnimLoginActivity(activity, 2);
                    }

                    @Override
                    public void dialogInnerBack() {

                    }
                });
            }
        } else if (jump_type == 3) {
            // Same as jump_type 1 but opens the toolbar-less web screen.
            if (SpUtil.getInstance().getBoolean("islogin", false)) {
                Intent intent = new Intent(activity, WebViewNoToolBarActivity.class);
                intent.putExtra("url", jump_link);
                intent.putExtra("wv_type", 1);
                activity.startActivity(intent);
            } else {
                Utils.showLoginDialog(activity, "登录后可查看更多信息", new Utils.OnDialogClick() {
                    @Override
                    public void dialogInnerSure() {
                        Utils.loadAnimLoginActivity(activity, 2);
                    }

                    @Override
                    public void dialogInnerBack() {

                    }
                });
            }
        } else if (jump_type == 2) {
            // Native destinations are keyed by exact, case-sensitive matches on jump_link_type;
            // some keys have empty branches and do nothing.
            if (SpUtil.getInstance().getBoolean("islogin", false)) {
                if ("send_supply".equals(jump_link_type)) {
                    Intent intent = new Intent(activity, PublishGoodsNewActivity.class);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
                } else if ("car_business".equals(jump_link_type)) {
                    Intent it = new Intent(activity, CarBuyAndSellActivity.class);
                    it.putExtra("opentype", 10);
                    activity.startActivity(it);
                } else if ("find_cargo".equals(jump_link_type)) {
                    // When MainActivity is alive, the current activity is assumed to contain
                    // bottomTabView and viewPager, and tab 1 is selected in place without
                    // animation; otherwise MainActivity is started with args[0] and args[1] as
                    // extras.
                    if (AppManager.getInstance().existActivity(MainActivity.class)) {
                        ((BottomTabView) activity.findViewById(R.id.bottomTabView)).updatePosition(1);
                        ((ViewPager2) activity.findViewById(R.id.viewPager)).setCurrentItem(1, false);
                    } else {
                        Intent intent = new Intent(activity, MainActivity.class);
                        intent.putExtra("jump_link_type", args[0]);
                        intent.putExtra("mode_type", args[1]);
                        activity.startActivity(intent);
                    }
                } else if ("my_cars".equals(jump_link_type)) {

                } else if ("more".equals(jump_link_type)) {
                    // Same in-place switch as find_cargo but to tab index 3.
                    if (AppManager.getInstance().existActivity(MainActivity.class)) {
                        ((BottomTabView) activity.findViewById(R.id.bottomTabView)).updatePosition(3);
                        ((ViewPager2) activity.findViewById(R.id.viewPager)).setCurrentItem(3, false);
                    } else {
                        Intent intent = new Intent(activity, MainActivity.class);
                        intent.putExtra("jump_link_type", args[0]);
                        intent.putExtra("mode_type", args[1]);
                        activity.startActivity(intent);
                    }
                } else if ("Member".equals(jump_link_type)) {

                } else if ("washing".equals(jump_link_type)) {
                    // The car-wash flow needs three things in order: location services on, both
                    // coarse and fine location granted, then coordinates. Each missing step shows
                    // its own prompt.
                    if (isLocationEnabled(activity)) {
                        if ((ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                            //权限已经有了
                            if (IApp.locationData.getLatitude() == 0 || IApp.locationData.getLongitude() == 0) {
                                // A cached latitude or longitude of exactly 0 counts as "no fix
                                // yet", so a fresh location is requested before opening
                                // CarWashActivity.
                                LocationGpsUtils.getLocation(new ICallback() {
                                    @Override
                                    public void onLocationData(LocationData locationData) {
                                        // Sets the shared atomicBoolean in LocationGdUtils before
                                        // navigating; the extra is "longitude,latitude", e.g.
                                        // 120.1 and 30.2 give "120.1,30.2".
                                        LocationGdUtils.atomicBoolean.set(true);
                                        String location = locationData.getLongitude() + "," + locationData.getLatitude();
                                        Intent intent = new Intent(activity, CarWashActivity.class);
                                        intent.putExtra("location", location);
                                        activity.startActivity(intent);
                                    }

                                    @Override
                                    public void onLocationError(String locationError, String errorMessage) {
                                        ToastUtils.showShort(errorMessage);
                                    }
                                });
                            } else {
                                // With a cached fix, navigation happens at once using the same
                                // longitude-first format.
                                String location = IApp.locationData.getLongitude() + "," + IApp.locationData.getLatitude();
                                Intent intent = new Intent(activity, CarWashActivity.class);
                                intent.putExtra("location", location);
                                activity.startActivity(intent);
                                Log.e("TAG--", location + "");
                            }
                        } else {
                            //跳转权限申请弹窗
                            Utils.showCommPermissionDialog(activity, activity.getResources().getString(R.string.setting_location_pernission), "", new Utils.OnDialogClick() {
                                @Override
                                public void dialogInnerSure() {
                                    // PermissionX needs a FragmentActivity, so this path throws
                                    // ClassCastException for a plain Activity. Permanently denied
                                    // permissions send the user to a settings dialog, and a
                                    // partial grant does nothing.
                                    PermissionX.init((FragmentActivity) activity)
                                            .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                                            .setDialogTintColor(activity.getResources().getColor(R.color.colorPrimary), activity.getResources().getColor(R.color.color_grey_16))
                                            .onForwardToSettings((ForwardScope scope, List<String> deniedList) -> scope.showForwardToSettingsDialog(deniedList,
                                                    activity.getResources().getString(R.string.setting_location_pernission), "", ""))
                                            .request((allGranted, grantedList, deniedList) -> {
                                                // Only a full grant of both permissions continues,
                                                // always with a fresh fix; the cached
                                                // IApp.locationData is not checked here.
                                                if (allGranted) {
                                                    LocationGpsUtils.getLocation(new ICallback() {
                                                        @Override
                                                        public void onLocationData(LocationData locationData) {
                                                            String location = locationData.getLongitude() + "," + locationData.getLatitude();
                                                            Intent intent = new Intent(activity, CarWashActivity.class);
                                                            intent.putExtra("location", location);
                                                            activity.startActivity(intent);
                                                            Log.e("TAG-- ", "");
                                                        }

                                                        @Override
                                                        public void onLocationError(String locationError, String errorMessage) {
                                                            ToastUtils.showShort(errorMessage);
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
                    } else {
                        // With location services off, confirming opens the system location
                        // settings; nothing resumes automatically when the user returns.
                        Utils.showGPSPermissionDialog(activity, "示例物流货主检测到定位服务已关闭，请开启定位服务使用以下功能", new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerSure() {
                                // Opens the system location source settings screen; the car-wash
                                // flow does not continue from here.
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                activity.startActivity(intent);
                            }

                            @Override
                            public void dialogInnerBack() {

                            }
                        });
                    }
                } else if ("my_truck_source".equals(jump_link_type)) {

                } else if ("supply_subscription".equals(jump_link_type)) {

                } else if ("supply_history".equals(jump_link_type)) {

                } else if ("exposure".equals(jump_link_type)) {
                    Intent intent = new Intent(activity, ExposureActivity.class);
                    activity.startActivity(intent);
                } else if ("job".equals(jump_link_type)) {
                    activity.startActivity(new Intent(activity, JobHuntingActivity.class));
                } else if ("feedback".equals(jump_link_type)) {

                    activity.startActivity(new Intent(activity, FeedBackActivity.class));
                } else if ("".equals(jump_link_type)) {
                    // An empty link type checks CALL_PHONE before loading info through
                    // HttpUtils.getKefuInfo and showing DialogUtils.kefuInfo, and asks for the
                    // permission first when it is missing.
                    if ((ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED)){
                        //权限已经有了
                        HttpUtils.getKefuInfo(activity, new HttpUtils.OnKefuStatusListener() {
                            @Override
                            public void KefuStatus(boolean ischeck, kefuInfoBean.DataDTO dataDTO) {
                                // ischeck false leads to showToast, which skips empty messages.
                                if (ischeck){
                                    DialogUtils.kefuInfo(activity,dataDTO);
                                }else{
                                    Utils.showToast("");
                                }
                            }
                        });
                    }else{
                        //跳转权限申请弹窗
                        Utils.showCommPermissionDialog(activity, activity.getResources().getString(R.string.phone_calling_permission), "", new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerSure() {
                                // Same PermissionX flow as the location branch; only a full grant
                                // fetches and shows the info.
                                PermissionX.init((FragmentActivity) activity)
                                        .permissions(Manifest.permission.CALL_PHONE)
                                        .setDialogTintColor(activity.getResources().getColor(R.color.colorPrimary), activity.getResources().getColor(R.color.color_grey_16))
                                        .onForwardToSettings((ForwardScope scope, List<String> deniedList) -> scope.showForwardToSettingsDialog(deniedList,
                                                activity.getResources().getString(R.string.phone_calling_permission), "", ""))
                                        .request((allGranted, grantedList, deniedList) -> {
                                            if (allGranted) {
                                                HttpUtils.getKefuInfo(activity, new HttpUtils.OnKefuStatusListener() {
                                                    @Override
                                                    public void KefuStatus(boolean ischeck, kefuInfoBean.DataDTO dataDTO) {
                                                        if (ischeck){
                                                            DialogUtils.kefuInfo(activity,dataDTO);
                                                        }else{
                                                            Utils.showToast("");
                                                        }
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
                } else if ("register_invitation".equals(jump_link_type)) {
                    // The stored "qr_code" URL is loaded as a bitmap and handed to ShareUtil;
                    // nothing happens if the load fails, since only onResourceReady acts.
                    String qrcode = SpUtil.getInstance().getString("qr_code","");
                    Glide.with(activity).asBitmap().load(qrcode).into(new CustomTarget<Bitmap>() {
                        @Override public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            ByteArrayOutputStream output = new ByteArrayOutputStream();
                            // Re-encodes as JPEG at quality 50 and decodes again to shrink the
                            // bitmap; any transparency is lost in the JPEG step.
                            resource.compress(Bitmap.CompressFormat.JPEG, 50, output);
                            byte[] result = output.toByteArray();
                            Bitmap finalBitmap = BitmapFactory.decodeByteArray(result, 0, result.length);

                            //显示分享弹窗
                            new ShareUtil(activity, qrcode, "示例物流貨主邀请送好礼", "示例物流司机邀请送好礼", finalBitmap);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
                } else if ("official".equals(jump_link_type)) {

                    // Asks the WeChat SDK to open the mini program page through jumpToMiniProgram.
                    jumpToMiniProgram();

                }
            } else {
                // find_cargo is the one native destination open without login, handled exactly as
                // in the logged-in branch.
                if ("find_cargo".equals(jump_link_type)) {
                    if (AppManager.getInstance().existActivity(MainActivity.class)) {
                        ((BottomTabView) activity.findViewById(R.id.bottomTabView)).updatePosition(1);
                        ((ViewPager2) activity.findViewById(R.id.viewPager)).setCurrentItem(1, false);
                    } else {
                        Intent intent = new Intent(activity, MainActivity.class);
                        intent.putExtra("jump_link_type", args[0]);
                        intent.putExtra("mode_type", args[1]);
                        activity.startActivity(intent);
                    }
                } else {
                    // Any other logged-out jump_type 2 target only gets the login prompt;
                    // confirming opens LoginActivity.
                    Utils.showLoginDialog(activity, "登录后可查看更多信息", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            Utils.loadAnimLoginActivity(activity, 2);
                        }

                        @Override
                        public void dialogInnerBack() {

                        }
                    });

                }

            }
        }
    }

    //上报 banner 点击记录
    public static void bannerCreateBannerLog(Context context, String banner_id) {
        // Reports banner clicks only for logged-in users; a failure toasts the server message and
        // success needs no action.
        if (SpUtil.getInstance().getBoolean("islogin", false)) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("banner_id", banner_id);
            OkGoUtils.httpPostRequest(context, "banner/createBannerLog", true, hashMap, new GsonResponseHandler<CommmenBean>() {
                @Override
                public void onFailure(int statusCode, String error_msg) {
                    showToast(error_msg);
                }

                @Override
                public void onSuccess(int statusCode, CommmenBean response) {
                    if (response.isSuccess()) {

                    }
                }
            });
        }
    }

    /**
     * 跳转登录界面
     */
    public static void loadAnimLoginActivity(Context context, int requestFlag) {
        // context must be an Activity because of the cast on the next line; another Context starts
        // LoginActivity and then throws ClassCastException. requestFlag does not change the
        // behaviour.
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
    }

    //小程序跳转
    public static void jumpToMiniProgram() {
        // Builds the launch request for the mini program; it is sent through the shared IWXAPI
        // instance in IApp.mApi, which must already be created.
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "";  // 填小程序ID
        // Page path inside the mini program that the request opens.
        req.path = "pagesA/driver-home/other/follow";                  // 拉起小程序页面的可带参路径
        // 可选打开 开发版，体验版和正式版
        req.miniprogramType = 0; // 正式版
        IApp.mApi.sendReq(req);   // 微信SDK发送打开小程序请求
    }

    public static void showCommonDialog(Activity activity, String content, String ok, OnDialogClick onDialogClick) {
        // Single-button variant of showCommonDialog: only dialogInnerSure is ever called, and the
        // back key closes it silently.
        final Dialog dialog = new Dialog(activity, R.style.Translucent_NoTitle);
        LayoutInflater inflater = activity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.dialog_common_one_layout, null);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        TextView contents = (TextView) layout.findViewById(R.id.content);
        contents.setText(content);
        TextView okButton = (TextView) layout.findViewById(R.id.ok_button);
        okButton.setText(ok);
        //为确认按钮添加事件
        layout.findViewById(R.id.ok_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClick.dialogInnerSure();
                dialog.cancel();
            }
        });
    }

    public static Dialog showWaitDialog(Context context) {
        // Returns the dialog without showing it; the caller must call show() and later dismiss().
        // wait_img must hold an AnimationDrawable or the cast fails, and the back key cannot close
        // it.
        Dialog dialog = new Dialog(context, R.style.wait_dialog_style);
        dialog.setContentView(R.layout.wait_dialog);
        ImageView waitImg = (ImageView) dialog.findViewById(R.id.wait_img);
        AnimationDrawable animationDrawable = (AnimationDrawable) waitImg.getDrawable();
        // The frame animation starts here, before the dialog is visible.
        animationDrawable.start();
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * sd卡路径
     *
     * @return
     */
    public static String getSDPath(Context mContext) {
        // Same choice as getFilePath returned as a path string: app-specific external dir on Q+,
        // shared root on older versions, system root when unmounted.
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED); // 判断sd卡是否存在
        if (sdCardExist) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                sdDir = mContext.getExternalFilesDir(null);
            } else {
                sdDir = Environment.getExternalStorageDirectory();
            }
        } else {
            sdDir = Environment.getRootDirectory();
        }
        return sdDir.toString();
    }

    /**
     * 获取用户数据
     */
    public static void getUserInfoData(OnEditAllStatusListener onEditAllStatusListener) {
        HashMap<String, Object> hashMap = new HashMap<>();
        // Loads the profile using the current top activity as the request context and copies its
        // fields into SpUtil keys (avatar, authentication, qr_code, nickname, phone, ids,
        // birthday, age and more). Those keys feed isAuthenticationStatus, jumpClick,
        // downloadPlacardandShare and the Umeng event data. A failure shows the error text as a
        // toast.
        OkGoUtils.httpGetRequest(AppManager.getInstance().getTopActivity(), "ownerUser/info", true, hashMap, new GsonResponseHandler<NewUserBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, NewUserBean response) {
                if (response.isSuccess()) {
                    if(response.isSuccess()){
                        SpUtil.getInstance().putString("headimg",response.getData().getAvatar());
                        int authentication = response.getData().getIs_authentication();
                        SpUtil.getInstance().putInt("authentication",authentication);
                        String qr_code = response.getData().getQr_code();
                        SpUtil.getInstance().putString("qr_code",qr_code);
                        SpUtil.getInstance().putString("nickname", response.getData().getNickname());
                        SpUtil.getInstance().putString("phone", response.getData().getPhone());
                        SpUtil.getInstance().putString("real_name", response.getData().getReal_name());
                        SpUtil.getInstance().putString("id_card_number", response.getData().getId_card());
                        SpUtil.getInstance().putString("wxapp_name", response.getData().getWxapp_name());
                        SpUtil.getInstance().putInt("authentication", response.getData().getIs_authentication());
                        SpUtil.getInstance().putInt("uid", response.getData().getId());
                        // base_info must be present in a successful response; a missing object
                        // throws here and the keys after it are not written.
                        SpUtil.getInstance().putString("birthday", response.getData().getBase_info().getBirthday());
                        SpUtil.getInstance().putString("id_card", response.getData().getBase_info().getId_card());
                        SpUtil.getInstance().putInt("age", response.getData().getBase_info().getAge());
                        SpUtil.getInstance().putString("phone_origin",response.getData().getPhone_origin());
                    }
                }
            }

        });
    }

    /**
     * 调用高德地图
     * @param context
     * @param dName 选中的地址名
     * @param dLat  选中的地址 纬度
     * @param dLog   选中的地址 经度
     *
     */
    public static void goToNaviActivity(Context context, String dName, String dLat, String dLog) {
        // Opens a route-planning intent with the destination latitude, longitude and name; the
        // values are appended as given, without URL encoding.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);

        StringBuffer stringBuffer = new StringBuffer("androidamap://route/plan/?did=").append("").append("&dlat=").append(dLat) .append("&dlon=").append(dLog) .append("&dname=").append(dName) .append("&dev=").append(0).append("&t=").append(0);
        intent.setData(Uri.parse(stringBuffer.toString()));
        context.startActivity(intent);
    }


    /**
     * Reports whether the delayed share-reward call in getActivityFinish or getCompleteActivity
     * succeeded; a success response with an empty msg triggers neither method.
     */
    public interface OnShareResultListener {
        void shareResultSuccess();

        void shareResultFail();
    }
    /***
     * 下载海报，调取分享
     *
     * @param activity
     * @param bannerUrl              海报地址
     * @param content                分享内容
     */
    public static void downloadPlacardandShare(Context activity, int type, String bannerUrl, String content, OnShareResultListener onShareResultListener) {
        // Shows a loading indicator, loads the poster at bannerUrl, or the stored "qr_code" image
        // when bannerUrl is empty, shrinks it with ImageCompress and passes it to
        // shareToFridendAndCircleApp. The indicator is dismissed on success and on failure.
        LoadingUtils.show(activity, "");
        if (!TextUtils.isEmpty(bannerUrl)) {
            Glide.with(activity).asBitmap().load(bannerUrl).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // ImageCompress always returns a bitmap, so the share step runs for every
                    // loaded image; activity must be an Activity because the share code casts it.
                    Bitmap bitmap = ImageCompress(resource);
                    LoadingUtils.dismiss();
                    if (bitmap != null) {
                        shareToFridendAndCircleApp(activity, type, content, bitmap, onShareResultListener);
                    }
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    LoadingUtils.dismiss();
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });


        } else {
            // Fallback image is the stored "qr_code" URL; if that is also empty the Glide load
            // fails and only the loading indicator is dismissed.
            String referrer_bannerUrl = SpUtil.getInstance().getString("qr_code","");
            Glide.with(activity).asBitmap().load(referrer_bannerUrl).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    Bitmap bitmap = ImageCompress(resource);
                    LoadingUtils.dismiss();
                    if (bitmap != null) {
                        shareToFridendAndCircleApp(activity, type, content, bitmap, onShareResultListener);
                    }
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    LoadingUtils.dismiss();
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }
    }

    /**
     * 分享图片先压缩
     * @param image
     * @return
     */
    public static Bitmap ImageCompress(Bitmap image) {
        // Estimates size by PNG-encoding at full quality and scales dimensions so the encoded size
        // lands near 128 KB. The image is only resized, never re-encoded.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, baos);
        // length / 1024 is integer division before widening to double, so sizes round down to
        // whole KB, e.g. 1500 bytes counts as 1.
        double size = baos.toByteArray().length / 1024;

        // 判断bitmap占用空间是否大于允许最大空间  如果大于则压缩小于最大空间
        if (size > 128) {
            //获取bitmap大小 是允许最大大小的多少倍
            double i = size / 128;
            //开始压缩  此处用到平方根 将宽带和高度压缩掉对应的平方根倍
            image = zoomImage(image, image.getWidth()
                    / Math.sqrt(i), image.getHeight() / Math.sqrt(i));
        }
        return image;
    }

    /**
     * Scales the bitmap to the requested dimensions with filtering. For example, 1000x800 to
     * 500x400 gives scale 0.5 on both axes. Odd targets are truncated, because createBitmap rounds
     * the matrix result.
     */
    public static Bitmap zoomImage(Bitmap bgimage, double newWidth,
                                   double newHeight) {
        // 获取这个图片的宽和高
        float width = bgimage.getWidth();
        float height = bgimage.getHeight();
        // 创建操作图片用的matrix对象
        Matrix matrix = new Matrix();
        // 计算宽高缩放率
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 缩放图片动作
        matrix.postScale(scaleWidth, scaleHeight);
        // Creates a new bitmap from the full source area with the scale matrix applied; the source
        // bitmap is not recycled here.
        Bitmap bitmap = Bitmap.createBitmap(bgimage, 0, 0, (int) width,
                (int) height, matrix, true);
        return bitmap;
    }

    /**
     * Shares a bitmap and text to WeChat through Umeng. type 1 or 3 goes to a chat and any other
     * type to Moments. A share start for types 2, 3 and 4 also reports completion to the server 6
     * seconds later; type 1 reports nothing.
     */
    public static void shareToFridendAndCircleApp(Context context, int type, String content, Bitmap bitmap, OnShareResultListener onShareResultListener) {
        UMShareListener umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                // Stores 2 under "wechat_login_or_share" when sharing starts, marking the WeChat
                // round trip as a share rather than a login for code that reads that key.
                SpUtil.getInstance().putInt("wechat_login_or_share", 2);
                // new Handler() binds to the looper of the thread running onStart; the report
                // fires after 6 s whether or not the user actually completes the share.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // type 2 reports share_friends_circle and type 3 share_group_circle
                        // through activity/finish, while type 4 reports "share" through
                        // turntable/complete/activity.
                        if (type == 2) {
                            getActivityFinish(context, "share_friends_circle", onShareResultListener);
                        } else if (type == 3) {
                            getActivityFinish(context, "share_group_circle", onShareResultListener);
                        } else if (type == 4) {
                            getCompleteActivity(context, "share", onShareResultListener);
                        }
                    }
                }, 6 * 1000);
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                showToast("");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        };
        UMShareAPI mShareAPI = UMShareAPI.get(context);
        // The WeChat install check happens before any share; context must be an Activity for this
        // and the ShareAction casts.
        if (mShareAPI.isInstall((Activity) context, SHARE_MEDIA.WEIXIN)) {
            // type 3 goes to a WeChat chat yet reports a share_group_circle completion, while type
            // 2 goes to Moments.
            if (type == 1 || type == 3) {
                UMImage thumb = new UMImage(context, bitmap);
                // The image acts as its own thumbnail, and SCALE compression with PNG format
                // controls how Umeng shrinks it.
                thumb.setThumb(thumb);
                thumb.compressStyle = UMImage.CompressStyle.SCALE;
                thumb.compressFormat = Bitmap.CompressFormat.PNG;
                new ShareAction((Activity) context)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withText(content)
                        .withMedia(thumb)
                        .setCallback(umShareListener).share();
            } else {
                UMImage thumb = new UMImage(context, bitmap);
                thumb.setThumb(thumb);
                thumb.compressStyle = UMImage.CompressStyle.SCALE;
                thumb.compressFormat = Bitmap.CompressFormat.PNG;
                new ShareAction((Activity) context)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withText(content)
                        .withMedia(thumb)
                        .setCallback(umShareListener).share();
            }
            showToast("");
        } else {
            Utils.showToast("您没有安装微信");
        }
    }

    private static void getActivityFinish(Context context, String type, OnShareResultListener onShareResultListener) {
        // Reports a completed task under finish_type. Only a success response whose msg is
        // non-empty calls shareResultSuccess; transport or server failures call shareResultFail.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("finish_type", type);
        OkGoUtils.httpPostRequest(context, "activity/finish", true, hashMap, new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                onShareResultListener.shareResultFail();
            }

            @Override
            public void onSuccess(int statusCode, CommmenBean response) {
                // An empty msg on success calls neither listener method, so the caller sees no
                // result.
                if (!TextUtils.isEmpty(response.getMsg())) {
                    onShareResultListener.shareResultSuccess();
                }
            }
        });
    }

    private static void getCompleteActivity(Context context, String tag, OnShareResultListener onShareResultListener) {
        // Same reporting contract as getActivityFinish, sent to turntable/complete/activity with
        // the value under "tag".
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("tag", tag);
        OkGoUtils.httpPostRequest(context, "turntable/complete/activity", true, hashMap, new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                onShareResultListener.shareResultFail();
            }

            @Override
            public void onSuccess(int statusCode, CommmenBean response) {
                if (!TextUtils.isEmpty(response.getMsg())) {
                    onShareResultListener.shareResultSuccess();
                }
            }
        });
    }

    /**
     * 秒级时间戳 转时间
     *
     * @param time
     * @return
     */
    public static String formattedDate(long time) {
        // Input is in seconds and is multiplied by 1000 for Date, which works in milliseconds; a
        // value already in milliseconds would land far in the future.
        Date d = new Date(time * 1000);
        SimpleDateFormat sdf = new SimpleDateFormat("");
        return sdf.format(d);
    }


    public static String formattedDate() {
        // Formats the current moment using the same pattern as formattedDate(long).
        long time = new Date().getTime();
        Date d = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("");
        return sdf.format(d);
    }


    /**
     * 显示里程提示弹窗
     */
    public static void showToastDialog(Activity activity) {
        // Informational dialog that closes on an outside touch or via rr_close, with no callbacks;
        // it uses Translucent_Dialog unlike the other dialogs here.
        final Dialog dialog = new Dialog(activity, R.style.Translucent_Dialog);
        LayoutInflater inflater = activity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.dialog_mileage_layout, null);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        //关闭按钮
        layout.findViewById(R.id.rr_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 更新极光推送ID
     *
     * @param context
     * @param jid
     */
    public static void modifyUserJid(Context context, String jid) {
        // Sends jid to ownerUser/modifyUserJid; both results are ignored, so a failed update is
        // not retried or reported.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("", jid);
        OkGoUtils.httpPostRequest(context, "ownerUser/modifyUserJid", true, hashMap, new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
            }

            @Override
            public void onSuccess(int statusCode, CommmenBean response) {

            }
        });
    }

    public static void showGPSPermissionDialog(Activity activity, String content, OnDialogClick onDialogClick) {
        // Reuses dialog_commpermission_layout but overwrites its big title and both button labels
        // before setting the message; outside-touch behaviour comes from the style.
        final Dialog dialog = new Dialog(activity, R.style.Translucent_NoTitle);
        LayoutInflater inflater = activity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.dialog_commpermission_layout, null);
        dialog.setContentView(layout);
        dialog.show();
        TextView contents = (TextView) layout.findViewById(R.id.content);
        TextView big_title_tv = (TextView) layout.findViewById(R.id.big_title_tv);
        TextView ok_button = (TextView) layout.findViewById(R.id.ok_button);
        big_title_tv.setText("");
        ok_button.setText("");
        TextView cancelButton = (TextView) layout.findViewById(R.id.cancel_button);
        cancelButton.setText("");

        contents.setText(content);

        //为确认按钮添加事件
        layout.findViewById(R.id.ok_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClick.dialogInnerSure();
                dialog.cancel();
            }
        });
        //为取消按钮添加事件
        layout.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                onDialogClick.dialogInnerBack();
                dialog.cancel();
            }
        });
    }

    /***
     * 获取提货时间
     *
     * @return
     */
    public static List<SupplyGoodsTimeBean> getTimedata() {
        // Builds one entry per day from now up to, but not including, the same moment three months
        // later, which is about 89 to 92 entries. Each entry's time is that day's local midnight
        // in epoch seconds, and only today's entry starts selected.
        List<SupplyGoodsTimeBean> listTime = new ArrayList<>();
        Calendar currentDate = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("");
        Date currentTime = currentDate.getTime();
        // The start is cloned before currentDate is moved three months ahead, so currentDate
        // becomes the loop's exclusive upper bound and startDate the running day.
        Calendar startDate = (Calendar) currentDate.clone();
        currentDate.add(Calendar.MONTH, 3);
        currentDate.getTime();
        while (startDate.before(currentDate)) {
            SupplyGoodsTimeBean supplyGoodsTimeBean = new SupplyGoodsTimeBean();

            Date date = startDate.getTime();
            String time = dateFormat.format(date);
            long dateWithoutTime = getDateWithoutTime(date);
            String timeName = time;
            // Today and tomorrow are found by comparing formatted text of the entry with formatted
            // text of now and now plus one day, and they get replacement names instead of the
            // plain formatted date.
            if (dateFormat.format(currentTime).equals(time)) {
                supplyGoodsTimeBean.setTimeSelect(true);
                timeName = "";
            } else {
                Calendar tomorrow = Calendar.getInstance();
                tomorrow.setTime(currentTime);
                tomorrow.add(Calendar.DAY_OF_YEAR, 1);
                if (dateFormat.format(tomorrow.getTime()).equals(time)) {
                    timeName = "";
                }
            }
            supplyGoodsTimeBean.setTimeName(timeName);
            // time holds local-midnight epoch seconds, e.g. any moment on one day maps to the same
            // value, so entries compare by day alone.
            supplyGoodsTimeBean.setTime(String.valueOf((long) dateWithoutTime));

            listTime.add(supplyGoodsTimeBean);
            startDate.add(Calendar.DATE, 1);
        }
        return listTime;
    }

    private static long getDateWithoutTime(Date date) {
        // Zeroes hour, minute, second and millisecond in the default zone and returns whole
        // seconds since the epoch.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis() / 1000;// 转换为秒级 Unix 时间戳
    }

    public static void initUShare(Context mContext) {
        // IApp.isInitUShare makes this run once per process; later calls skip Umeng setup and the
        // WeChat platform configuration.
        if (!IApp.isInitUShare) {
            UMConfigure.init(mContext, "", "tpmy_shipper", UMConfigure.DEVICE_TYPE_PHONE, null); // 初始化友盟
            PlatformConfig.setWeixin("", "");
            // WeChat file sharing goes through the FileProvider with this authority, which must
            // match the provider declared for the app.
            PlatformConfig.setWXFileProvider("com.brilevik.shipper.fileprovider");
            IApp.isInitUShare = true;
        }
    }

    public static String getModel() {
        // Returns the device model string straight from Build.MODEL.
        String model = Build.MODEL;
        return model;
    }

    //美团日志
    public static void initMetiuanLog(Context context) {
        // Sets up Logan with its cache in the internal files dir and logs under logan_v1 in the
        // app-specific external files dir, keeping one day and one file. getExternalFilesDir(null)
        // must be non-null here.
        Logan.init(new LoganConfig.Builder()
                .setCachePath(context.getApplicationContext().getFilesDir().getAbsolutePath())
                .setPath(context.getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + File.separator + "logan_v1")
                .setEncryptKey16("".getBytes())//key
                .setEncryptIV16("".getBytes())
                .setDay(1)
                .setMaxFile(1).build());
    }


    /**
     * 更新极光推送Id
     *
     * @param context
     * @param jid
     */
    public static void modifyUserPushId(Context context, String jid, String brand) {
        // Reports jid with the model, the caller-supplied brand and a combined
        // manufacturer/model/SDK-version string to ownerUser/modifyUserBrand; results are ignored.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("", jid);
        hashMap.put("phone_model", getModel());
        hashMap.put("phone_brand", brand);
        // If building the device string throws, the request is still sent, just without
        // phone_message.
        try {
            String phone_message = DeviceUtils.getManufacturer() +
                    "" + DeviceUtils.getModel() +
                    "" + DeviceUtils.getSDKVersionName();
            hashMap.put("phone_message", phone_message);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("modifyUserPushId", "");
        OkGoUtils.httpPostRequest(context, "ownerUser/modifyUserBrand", true, hashMap, new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
            }

            @Override
            public void onSuccess(int statusCode, CommmenBean response) {
            }
        });
    }

    /**
     * 显示客服
     *
     * @param activity
     */
    public static void showKefu(Activity activity) {
        // Logged-out users get the login prompt; logged-in users get the info from
        // HttpUtils.getKefuInfo shown through DialogUtils.kefuInfo when ischeck is true.
        if (!SpUtil.getInstance().getBoolean("islogin", false)) {
            Utils.showLoginDialog(activity, "登录后可联系客服", new Utils.OnDialogClick() {
                @Override
                public void dialogInnerSure() {
                    Utils.loadAnimLoginActivity(activity, 2);
                }

                @Override
                public void dialogInnerBack() {

                }
            });
        }else{
        HttpUtils.getKefuInfo(activity, new HttpUtils.OnKefuStatusListener() {
            @Override
            public void KefuStatus(boolean ischeck, kefuInfoBean.DataDTO dataDTO) {
                if (ischeck){
                    DialogUtils.kefuInfo(activity,dataDTO);
                }else{
                    Utils.showToast("");
                }
            }
        });
    }
    }
    /**
     * 安卓跳转GPS设置界面
     */
    public static void openGpsSettings(Context context) {
        // Opens the system location settings; a non-activity Context would need
        // FLAG_ACTIVITY_NEW_TASK, which is not set here.
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        context.startActivity(intent);
    }
    /**
     * @制定日志的存储路径
     * @return
     */
    public static String getPath() {
        // Creates the directory when it is missing or is not a directory; the mkdirs result is
        // ignored, so the returned path may still not exist.
        String path = getPackagePath() + "";
        File file = new File(path);
        if (!file.exists() || !file.isDirectory()) {
            file.mkdirs();
        }
        return path;
    }

    /**
     * @return
     * @制定应用的存储包地址
     */
    public static String getPackagePath() {
        String path;
        // Android P+ uses the app-specific external files dir from IApp, which needs no storage
        // permission; older versions use the shared storage root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            path = IApp.getInstanceIapp().getExternalFilesDir(null).getAbsolutePath();
        } else {
            path = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return path;
    }

    /**
     * 手机号脱敏函数：长度不少于8位时按规则替换，否则全部替换为*
     * @param phoneNumber 原始手机号（纯数字）
     * @return 脱敏后的手机号
     */
    public static String maskPhoneLast8(String phoneNumber) {
        // The input must be all ASCII digits: letters, spaces, a leading + and the empty string
        // all throw IllegalArgumentException, and null throws NullPointerException.
        if (!phoneNumber.matches("\\d+")) {
            throw new IllegalArgumentException("手机号必须为纯数字");
        }
        int length = phoneNumber.length();
        if (length >= 8) {
            // Greedy (\d*) keeps every digit before the last eight, and those eight become eight
            // stars: "13812345678" gives "138********", while an exactly 8-digit input gives eight
            // stars.
            return phoneNumber.replaceAll("(\\d*)(\\d{8})$", "$1********");
        } else {
            // 若手机号长度不足8位，全部替换为*（按需调整）
            StringBuilder stars = new StringBuilder();
            // Shorter inputs are fully masked with one star per digit, e.g. "12345" becomes
            // "*****".
            for (int i = 0; i < length; i++) {
                stars.append('*');
            }
            return stars.toString();
        }
    }

}
