/*
 * Shows a bottom share sheet and sends a link, image, video or text to WeChat chats or Moments
 * through the Umeng share SDK. The constructor inflates a panel for one fixed link or Bitmap,
 * while shareShowPanel and share take a content-kind code and route to one helper per kind. Each
 * path checks that WeChat is installed, picks WEIXIN for code 1 and WEIXIN_CIRCLE for any other
 * code, builds a ShareAction and reports the outcome through a listener. Every context passed in
 * must be an Activity, because each path casts it for the install check and the ShareAction.
 */
package com.brilevik.shipper.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;

import androidx.appcompat.app.AlertDialog;

import com.brilevik.shipper.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;

import java.lang.ref.WeakReference;

public class ShareUtil {
    /**
     * Read by shareApp for the screen width and for the UMImage, so it must be set before shareApp
     * runs.
     */
    private Context mContext;

    public ShareUtil(Context context, String url, String title, String discribe, Bitmap bitmap) {
        // Assigned before shareApp is called because shareApp reads mContext. Constructing the
        // object therefore shows the panel at once.
        this.mContext = context;
        shareApp(context, url, title, discribe, bitmap);
    }

    /**
     * @param discribe
     * @Title: shareApp
     * @Description: 显示分享面板，分享网址链接或图片到微信
     */
    private void shareApp(Context context, String url, String title, String discribe, Bitmap bitmap) {
        //分享的回调
        UMShareListener uShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                // Writes 2 under "wechat_login_or_share" as soon as the SDK begins the share, so
                // any later reader of that key sees that the last WeChat round-trip was a share.
                SpUtil.getInstance().putInt("wechat_login_or_share", 2);
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                Utils.showToast("分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                Utils.showToast("分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                Utils.showToast("分享取消");
            }
        };
        // The dialog is shown first so that its window exists. setContentView then replaces the
        // default AlertDialog layout with the share panel.
        final AlertDialog uDialog = new AlertDialog.Builder(context).create();
        uDialog.show();
        Window window = uDialog.getWindow();
        window.setContentView(R.layout.um_share_dialog);
        // A null background drops the dialog's default frame, leaving only the layout's own
        // drawing.
        window.setBackgroundDrawable(null);
        LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        // Matches the window width to the display and, with bottom gravity, docks the panel along
        // the screen's lower edge.
        layoutParams.width = ((WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getWidth();
        window.setAttributes(layoutParams);
        uDialog.getWindow().findViewById(R.id.cancel_dialog_tv_btn)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        uDialog.dismiss();
                    }
                });
        //微信好友
        uDialog.getWindow().findViewById(R.id.share01)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        uDialog.dismiss();
                        // Each button dismisses the sheet first and then checks for WeChat. The
                        // (Activity) cast throws if the constructor received a non-Activity
                        // context.
                        if (UMShareAPI.get(context).isInstall((Activity) context, SHARE_MEDIA.WEIXIN)) {
                            // With no Bitmap the url is shared as a web card; with a Bitmap the
                            // image is sent and url is ignored.
                            if (bitmap == null) {
                                UMWeb web = new UMWeb(url);
                                web.setTitle(title);//标题
                                // discribe must be non-null because equals is called on it. An
                                // empty value becomes four spaces, so the card never carries an
                                // empty description.
                                if (discribe.equals("") || discribe.length() == 0) {
                                    web.setDescription("    ");//描述
                                } else {
                                    web.setDescription(discribe);//描述
                                }
                                ShareAction action = new ShareAction((Activity) context)
                                        .setPlatform(SHARE_MEDIA.WEIXIN) //微信
                                        .withText(title)
                                        .withMedia(web)
                                        .setCallback(uShareListener);
                                action.share();
                            } else {
                                UMImage image = new UMImage(mContext, bitmap);
                                // The full image is also used as its own thumbnail.
                                image.setThumb(image);

                                // SCALE reduces the image by resizing, and PNG is the format used
                                // when it is re-encoded.
                                image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩，适合普通很大的图
                                image.compressFormat = Bitmap.CompressFormat.PNG;


                                new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.WEIXIN).withText(title)
                                        .withMedia(image).setCallback(uShareListener).share();
                            }
                            // The toast appears right after share() is issued, before any listener
                            // result comes back.
                            Utils.showToast("微信启动中...");
                        } else {
                            Utils.showToast("您没有安装微信");
                        }
                    }
                });
        // 微信朋友圈
        uDialog.getWindow().findViewById(R.id.share03)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        uDialog.dismiss();
                        // The Moments button repeats the chat flow with WEIXIN_CIRCLE as the
                        // target.
                        if (UMShareAPI.get(context).isInstall((Activity) context, SHARE_MEDIA.WEIXIN)) {

                            if (bitmap == null) {
                                UMWeb web = new UMWeb(url);
                                web.setTitle(title);
                                if (title.equals("") || title.length() == 0) {
                                    web.setDescription("纯图片/视频分享");//描述
                                } else {
                                    web.setDescription(discribe);//描述
                                }

                                ShareAction action = new ShareAction((Activity) context)
                                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE) //朋友圈
                                        .withText(title)
                                        .withMedia(web)
                                        .setCallback(uShareListener);
                                action.share();
                            } else {
                                UMImage image = new UMImage(mContext, bitmap);
                                image.setThumb(image);

                                image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩，适合普通很大的图
                                image.compressFormat = Bitmap.CompressFormat.PNG;

                                new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withText(title)
                                        .withMedia(image).setCallback(uShareListener).share();
                            }
                            Utils.showToast("微信启动中...");
                        } else {
                            Utils.showToast("您没有安装微信");
                        }
                    }
                });


    }


    /**
     * @param type 1=link
     * @param type 2=image
     * @param type 3=video
     * @param type 4=text
     * @Title: shareShowPanel
     * @Description: show share panel
     */
    public static void shareShowPanel(final Context context, final int Param, final int type, final String url, final String title, final String discribe, final String imageUrl, final String mThumbUrl) {
        // Builds the same sheet, but the buttons hand off to share. The button choice becomes
        // share's platform code (chats 1, Moments 2), and this method's type becomes share's
        // content kind.
        final AlertDialog uDialog = new AlertDialog.Builder(context).create();
        uDialog.show();
        Window window = uDialog.getWindow();
        window.setContentView(R.layout.um_share_dialog);
        window.setBackgroundDrawable(null);
        LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ((WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getWidth();
        window.setAttributes(layoutParams);
        uDialog.getWindow().findViewById(R.id.cancel_dialog_tv_btn)
                .setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        uDialog.dismiss();
                    }
                });
        //微信好友
        uDialog.getWindow().findViewById(R.id.share01)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        uDialog.dismiss();
                        if (UMShareAPI.get(context).isInstall((Activity) context, SHARE_MEDIA.WEIXIN)) {
                            // For example, type 2 with the chats button calls share(context, 1, 2,
                            // …), which sends imageUrl as an image to a WeChat chat.
                            share(context, 1, type, url, title, discribe, imageUrl, mThumbUrl);
                        } else {
                            Utils.showToast("您没有安装微信");
                        }


                    }

                });
        // 微信朋友圈
        uDialog.getWindow().findViewById(R.id.share03)
                .setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        uDialog.dismiss();
                        if (UMShareAPI.get(context).isInstall((Activity) context, SHARE_MEDIA.WEIXIN)) {
                            share(context, 2, type, url, title, discribe, imageUrl, mThumbUrl);
                        } else {
                            Utils.showToast("您没有安装微信");
                        }
                    }
                });

    }


    /**
     * @param type   1=微信好友
     * @param type   2=微信朋友圈
     * @param Param1 1=link
     * @param Param1 2=image
     * @param Param1 3=video
     * @param Param1 4=text
     * @Title: share
     * @Description: share
     */
    public static void share(Context context, int type, int Param1, String linkUrl, String title, String discribe, String Param_url, String mThumbUrl) {
        // share checks for WeChat again on its own, so it also works when called directly without
        // the panel.
        if (!UMShareAPI.get(context).isInstall((Activity) context, SHARE_MEDIA.WEIXIN)) {
            Utils.showToast("您没有安装微信");
            return;
        }
        Utils.showToast("微信启动中...");
        // Param1 picks the content kind. A value outside 1–4 shows the launch toast but shares
        // nothing.
        if (Param1 == 1) {
            // Param_url fills shareLink's mThumbUrl slot, so for links it becomes the card
            // thumbnail, while linkUrl is the page opened.
            shareLink(context, linkUrl, title, discribe, Param_url, type);
        } else if (Param1 == 2) {
            shareImage(context, Param_url, type);
        } else if (Param1 == 3) {
            // For videos Param_url is the video address and mThumbUrl supplies its thumbnail.
            shareVideo(context, title, discribe, Param_url, type, mThumbUrl);
        } else if (Param1 == 4) {
            shareText(context, title, type);
        }
    }

    private static void shareVideo(Context context, String title, String description, String videoUrl, int Param, String thumbUrl) {
        //微信 = 1    朋友圈 = 其他
        SHARE_MEDIA platform1;
        // Only 1 selects a chat. Any other value, such as 2 or 0, goes to Moments.
        if (Param == 1) {
            platform1 = SHARE_MEDIA.WEIXIN;
        } else {
            platform1 = SHARE_MEDIA.WEIXIN_CIRCLE;
        }

        UMVideo video = new UMVideo(videoUrl);
        //标题
        video.setTitle(title);
        //描述
        video.setDescription(description);
        //缩略图
        UMImage imageThumb = new UMImage(context, thumbUrl);
        video.setThumb(imageThumb);

        new ShareAction((Activity) context)
                .setPlatform(platform1)
                .withMedia(video)//分享的视频
                .setCallback(new CustomShareListener(context))
                .share();
    }

    /**
     * @param type   1=微信好友
     * @param type   2=微信朋友圈
     * @Title: shareText
     * @Description:shareText
     */
    public static void shareText(Context context, String text, int type) {
        SHARE_MEDIA platform;
        // Text shares carry no media. The text string alone is sent, and title is what share
        // passes in.
        if (type == 1) {
            platform = SHARE_MEDIA.WEIXIN;
        } else {
            platform = SHARE_MEDIA.WEIXIN_CIRCLE;
        }
        new ShareAction((Activity) context)
                .setPlatform(platform)   //微信好友 = SHARE_MEDIA.WEIXIN  微信朋友圈 = SHARE_MEDIA.WEIXIN_CIRCLE
                .withText(text)
                .setCallback(new CustomShareListener(context))
                .share();
    }


    /**
     * @param type   1=微信好友
     * @param type   2=微信朋友圈
     * @Title: shareImage
     * @Description:shareImage
     */
    public static void shareImage(Context context, String imageUrl, int type) {
        SHARE_MEDIA platform;
        if (type == 1) {
            platform = SHARE_MEDIA.WEIXIN;
        } else {
            platform = SHARE_MEDIA.WEIXIN_CIRCLE;
        }

        // The image is built from the URL string and reused as its own thumbnail, as in the Bitmap
        // path.
        UMImage image = new UMImage(context, imageUrl);
        //缩略图
        image.setThumb(image);

        new ShareAction((Activity) context)
                .setPlatform(platform)//微信好友 = SHARE_MEDIA.WEIXIN  微信朋友圈 = SHARE_MEDIA.WEIXIN_CIRCLE
                .withMedia(image)
                .setCallback(new CustomShareListener(context))
                .share();
    }


    /**
     * @param type   1=微信好友
     * @param type   2=微信朋友圈
     * @Title: shareLink
     * @Description:shareLink
     */
    public static void shareLink(Context context, String Param_url, String title, String discribe, String mThumbUrl, int type) {

        SHARE_MEDIA platform1;
        // Same mapping as the other helpers: 1 targets chats, and every other code targets
        // Moments.
        if (type == 1) {
            platform1 = SHARE_MEDIA.WEIXIN;
        } else {
            platform1 = SHARE_MEDIA.WEIXIN_CIRCLE;
        }
        UMWeb web = new UMWeb(Param_url);
        web.setTitle(title); //标题
        // Like the constructor path, a null discribe throws here, and an empty one is replaced by
        // four spaces.
        if (discribe.equals("") || discribe.length() == 0) {
            web.setDescription("    ");//描述
        } else {
            web.setDescription(discribe);//描述
        }
        // mThumbUrl is loaded as the card thumbnail.
        web.setThumb(new UMImage(context, mThumbUrl));  //缩略图

        new ShareAction((Activity) context)
                .setPlatform(platform1)    //微信好友 = SHARE_MEDIA.WEIXIN  微信朋友圈 = SHARE_MEDIA.WEIXIN_CIRCLE
                .withMedia(web)   //分享的链接
                .setCallback(new CustomShareListener(context))
                .share();


    }


    /**
     * Shared callback for the static helpers. It matches the constructor's inline listener but
     * also logs each stage under the "umeng" tag.
     */
    private static class CustomShareListener implements UMShareListener {

        /**
         * Holds the context weakly so that a share still in progress does not keep the Activity
         * alive.
         */
        private WeakReference<Context> mActivity;

        private CustomShareListener(Context activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
            SpUtil.getInstance().putInt("wechat_login_or_share", 2);
            Log.e("umeng", "onStart: ");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Utils.showToast("分享成功");
            Log.e("umeng", "onResult: ");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Utils.showToast("分享失败");
            Log.e("umeng", "onError: ");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Utils.showToast("分享取消");
            Log.e("umeng", "onCancel: ");
        }
    }

}
