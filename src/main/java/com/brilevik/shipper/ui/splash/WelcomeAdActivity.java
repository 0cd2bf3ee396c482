/*
 * Shows a startup advert whose image path, link, mode, title, countdown length and optional sound
 * path come from SpUtil. A CountDownTimer updates the skip label and, when it ends, opens
 * MainActivity. Tapping the image or its detail texts calls jumpDetail, which routes by mode and
 * leaves through closePage. The skip button and the timer's end start MainActivity directly. Every
 * exit cancels the timer and releases the shared MediaPlayer, nulling it so later cleanup skips
 * it. The mute toggle changes the device's music volume, which onDestroy restores.
 */
package com.brilevik.shipper.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.brilevik.shipper.R;
import com.brilevik.shipper.base.BaseActivity;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.databinding.ActivityWelcomeAdBinding;
import com.brilevik.shipper.ui.MainActivity;
import com.brilevik.shipper.ui.webView.WebViewActivity;
import com.brilevik.shipper.ui.webView.WebViewPayActivity;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.Utils;

import java.io.IOException;
import java.util.HashMap;

public class WelcomeAdActivity extends BaseActivity {
    private ActivityWelcomeAdBinding binding;

    private String mLinktype = "";
    /**
     * Countdown length in seconds, defaulting to 3 when SpUtil has no "second" value.
     */
    private int mSecond = 0;
    private CountDownTimer countDownTimer = null;
    /**
     * Created only when a sound path is stored; several exit paths set it back to null after
     * release, so each release checks for null first.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * True while this screen has set the music stream to 0, telling onDestroy that the volume must
     * be put back.
     */
    private boolean isSoundOff = false;
    private String link = "";
    /**
     * Selects the jumpDetail branch; only 1, 9 and 3 are handled.
     */
    private int mode = 0;
    private String mTitle;
    /**
     * Music volume captured when the screen opens, used by onDestroy to undo a mute.
     */
    private int mVolumeBeforeMute = 0;

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityWelcomeAdBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public boolean isClip() {
        return false;
    }

    @Override
    protected void initView() throws Exception {
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/point.otf");
        binding.adTitleTv.setTypeface(typeface);
    }

    @Override
    protected void initData() throws Exception {
        mLinktype = getIntent().getStringExtra("jump_link_type");
        mode = SpUtil.getInstance().getInt("mode");
        link = SpUtil.getInstance().getString("link");
        SpUtil.getInstance().getString("img_type");
        mSecond = SpUtil.getInstance().getInt("second", 3);
        mTitle = SpUtil.getInstance().getString("title");
        SpUtil.getInstance().getString("voice");
        SpUtil.getInstance().getString("activityurl");
        String path = SpUtil.getInstance().getString("acfilepaht");
        // If no height is stored, the image is assumed to leave 300 px of screen below it.
        int adImgheight = SpUtil.getInstance().getInt("ad_img_height", IApp.screenHeight-300);
        // The space left below the image picks the layout. On a 2000 px screen, if the thresholds
        // from Utils.dip2px come to 420 and 144, a 1500 px image leaves 500 px, so the image and
        // bottom bar are sized explicitly and the subtitle is shown. A 1700 px image leaves 300 px
        // and only hides the subtitle.
        if(IApp.screenHeight-adImgheight>Utils.dip2px(this,140)){
            binding.adImg.getLayoutParams().height = adImgheight;
            binding.adImgRl.getLayoutParams().height = adImgheight;
            binding.bottomBtnLl.getLayoutParams().height = IApp.screenHeight - adImgheight;
            binding.adTitleSubheadingLl.setVisibility(View.VISIBLE);
        }else if(IApp.screenHeight-adImgheight<Utils.dip2px(this,48)){
            binding.bottomBtnLl.setVisibility(View.GONE);
            //直接展示支持跳过区域在在图片上
            if(!TextUtils.isEmpty(link)){
                binding.skipDetailOnimgTv.setVisibility(View.VISIBLE);
            }else{
                binding.skipDetailOnimgTv.setVisibility(View.GONE);
            }
        }else{
            binding.adTitleSubheadingLl.setVisibility(View.GONE);
        }
        String soundPath = SpUtil.getInstance().getString("sound_adv", "");
        // prepare() loads the file synchronously. An IOException is only logged and the ad
        // continues without sound.
        if (!TextUtils.isEmpty(soundPath)) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            //指定音频文件路径
            try {
                mMediaPlayer.setDataSource(soundPath);
                mMediaPlayer.prepare();
                mMediaPlayer.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // optionalTransform applies CenterInside to ordinary bitmaps and, through
        // WebpDrawableTransformation, to animated WebP frames, and skips resource types it cannot
        // transform.
        CenterInside centerInside=new CenterInside();
        Glide.with(this)
                .load(path)
                .optionalTransform(centerInside)
                .optionalTransform(WebpDrawable.class,
                        new WebpDrawableTransformation(centerInside))
                .into(binding.adImg);
        //初始化音频按钮
        binding.soundImg.setImageResource(R.mipmap.play_icon);
        final AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        //获取当前媒体音量
        final int currentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        mVolumeBeforeMute = currentVolume;
        binding.soundLl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The toggle flips isSoundOff and swaps the icon. It sets the whole music stream
                // to 0 or back to currentVolume, which affects every app's media sound until it is
                // restored.
                if (isSoundOff) {
                    //静音
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
                    binding.soundImg.setImageResource(R.mipmap.play_icon);
                    isSoundOff = false;
                } else {
                    //有声音的
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                    binding.soundImg.setImageResource(R.mipmap.soundoff_icon);
                    isSoundOff = true;
                }
            }
        });

        binding.adImg.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                jumpDetail();
            }
        });
        binding.skipDetailTv.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                jumpDetail();
            }
        });
        binding.skipDetailOnimgTv.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                jumpDetail();
            }
        });
        // Cancelling first stops onFinish from starting a second MainActivity after this one has
        // already started it.
        binding.skipAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                Intent intent = new Intent(WelcomeAdActivity.this, MainActivity.class);
                intent.putExtra("jump_link_type", mLinktype);
                startActivity(intent);
                if (mMediaPlayer != null) {
                    mMediaPlayer.stop();
                    mMediaPlayer.release();
                    mMediaPlayer = null;

                }
                Utils.clickUploadUmeng(WelcomeAdActivity.this, "welcomad_skip");
                finish();
            }
        });
        // The 1000L makes the multiplication long. With 3 seconds the timer runs 3000 ms and the
        // first tick shows "跳过03". The %60 wraps longer countdowns, so 75 s would first show "15".
        countDownTimer = new CountDownTimer(mSecond * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String time = String.format("%02d", (millisUntilFinished / 1000) % 60);
                binding.skipAd.setText("跳过" + (time));
                binding.skipAd.setPadding(20, 10, 20, 10);
            }

            @Override
            public void onFinish() {
                // The last onTick can come before zero is reached, so the label is set to "00"
                // explicitly here.
                binding.skipAd.setText("跳过" + "00");
                binding.skipAd.setPadding(20, 10, 20, 10);
                Intent intent = new Intent(WelcomeAdActivity.this, MainActivity.class);
                intent.putExtra("jump_link_type", mLinktype);
                startActivity(intent);
                if (mMediaPlayer != null) {
                    mMediaPlayer.stop();
                    mMediaPlayer.release();
                    mMediaPlayer = null;

                }
                Utils.clickUploadUmeng(WelcomeAdActivity.this, "welcomad_complete");
                finish();

            }
        };

        countDownTimer.start();
    }

    // 设置透明状态栏
    public void fitSystemBar() {
        // Same translucency logic as SplashActivity's version, but the height is not saved.
        int statusBarHeight = getSystemBarHeight();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //要沉浸在属性窗口
            if (statusBarHeight > 0) {
                Window window = getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                window.setAttributes(lp);
            }
        }
    }

    /**
     * 获取状态栏的高度
     */
    @Override
    public int getSystemBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here prevents onFinish from firing after the activity is gone. A mute set by
        // this screen is then undone using the volume captured on open.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (isSoundOff) {
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mVolumeBeforeMute, 0);
            isSoundOff = false;
        }

    }


    private void jumpDetail() {
        // An empty link sends the user to MainActivity. A non-empty link with a mode other than 1,
        // 9 or 3 matches no branch, so the tap does nothing and the countdown keeps running.
        if (!TextUtils.isEmpty(link) && link.length() > 0) {
            if (mode == 1) {
                //外链
                Intent intent = new Intent(WelcomeAdActivity.this, WebViewActivity.class);
                intent.putExtra("url", link);
                intent.putExtra("title", mTitle);
                intent.putExtra("wv_type", 1);
                startActivity(intent);
                closePage();
            } else if (mode == 9) {

                // In mode 9 the link is treated as a fully qualified class name. Logged-out users
                // go to MainActivity instead.
                boolean isLogin = SpUtil.getInstance().getBoolean("islogin");
                if (!isLogin) {
                        Intent intent = new Intent(WelcomeAdActivity.this, MainActivity.class);
                        intent.putExtra("jump_link_type", mLinktype);
                        startActivity(intent);
                        closePage();
                } else {
                    try {
                        // Class.forName fails with ClassNotFoundException for a name not in the
                        // app, which is caught. Either way closePage runs afterwards.
                        Class c = Class.forName(link);
                        Intent intent = new Intent(WelcomeAdActivity.this, c);
                        startActivity(intent);
                    }catch (ClassNotFoundException e) {
                        // An unknown class name falls back to MainActivity.
                        Intent intent = new Intent(WelcomeAdActivity.this, MainActivity.class);
                        intent.putExtra("jump_link_type", mLinktype);
                        startActivity(intent);
                    }
                    closePage();
                }
            } else if (mode == 3) {
                // Mode 3 only does something special for the link "obtainCash" with a logged-in
                // user; every other case opens MainActivity.
                boolean isLogin = SpUtil.getInstance().getBoolean("islogin");
                if (isLogin) {
                    if ("obtainCash".equals(link)) {
                        //邀请得现金
                        if (!SpUtil.getInstance().getBoolean("islogin")) {
                            Utils.showCommonDialog(WelcomeAdActivity.this, "登录后可邀请得现金", "取消", "去登录", new Utils.OnDialogClick() {
                                @Override
                                public void dialogInnerSure() {
                                    Intent intent = new Intent(WelcomeAdActivity.this, MainActivity.class);
                                    intent.putExtra("jump_link_type", mLinktype);
                                    startActivity(intent);
                                    closePage();
                                }

                                @Override
                                public void dialogInnerBack() {

                                }
                            });
                        } else if (SpUtil.getInstance().getInt("authentication") != 2) {
                            //如果没有实名认证，弹窗引导认证
                            Utils.showAuthenticationDialog(WelcomeAdActivity.this, new Utils.OnDialogClick() {
                                @Override
                                public void dialogInnerSure() {
                                    Intent intent = new Intent(WelcomeAdActivity.this, MainActivity.class);
                                    intent.putExtra("jump_link_type", mLinktype);
                                    startActivity(intent);
                                    closePage();
                                }

                                @Override
                                public void dialogInnerBack() {

                                }
                            });

                        } else {
                            // The status bar height stored by SplashActivity is converted with
                            // Utils.pxToDp and appended as navheight. For example, 72 px at
                            // density 3 gives 24.
                            int statusbarhight = SpUtil.getInstance().getInt("statusbarhight");

                            Intent intent = new Intent(WelcomeAdActivity.this, WebViewPayActivity.class);
                            intent.putExtra("url", IApp.SERVER_BODY_ADDRESS[1] + "pages/cash/cash?navheight=" + Utils.pxToDp(WelcomeAdActivity.this, statusbarhight));
                            intent.putExtra("title", "邀请得现金");
                            intent.putExtra("wv_type", 1);
                            intent.putExtra("skip_from_welcome_ad", 1);
                            startActivity(intent);
                            Utils.clickUploadParamUmeng(WelcomeAdActivity.this, "my_invitePoints", new HashMap<String, Object>(), "BannerViewPageAdapter");
                            closePage();
                        }
                    } else {
                        Intent intent = new Intent(WelcomeAdActivity.this, MainActivity.class);
                        intent.putExtra("jump_link_type", mLinktype);
                        startActivity(intent);
                        closePage();
                    }
                } else {
                    Intent intent = new Intent(WelcomeAdActivity.this, MainActivity.class);
                    intent.putExtra("jump_link_type", mLinktype);
                    startActivity(intent);
                    closePage();
                }
            }
        } else {
            Intent intent = new Intent(WelcomeAdActivity.this, MainActivity.class);
            intent.putExtra("jump_link_type", mLinktype);
            startActivity(intent);
            closePage();
        }

    }

    /**
     * Logs the mode and link, then cancels the timer before finishing, so a pending onFinish
     * cannot open MainActivity over the page just started.
     */
    private void closePage() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("mode", mode);
        hashMap.put("link", link);
        Utils.clickUploadParamUmeng(WelcomeAdActivity.this, "welcomad_join", hashMap, "WelcomeAdActivity");
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;

        }
        finish();
    }

    /**
     * Releasing here stops the sound as soon as another screen covers this one. The timer is not
     * cancelled here, so it keeps running.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;

        }

    }


}
