/*
 * Exercises the app's web-view screens using helpers from PlatformSupport. open starts a screen
 * with a url, the title "页面" and wv_type 1. loaded reads the URL the screen's WebView loaded last.
 * script fetches the object registered under "android", which page is given with a method name and
 * its arguments. The tests check which URLs get the sign-in token and device id appended, and that
 * script calls change SpUtil values, dialogs and started activities. They also cover the login
 * prompt when signed out, the phone-permission gate on calls, and the share panel when WeChat is
 * missing.
 */
package com.brilevik.shipper.ui.webView;

import static com.brilevik.shipper.PlatformSupport.page;
import static com.brilevik.shipper.PlatformSupport.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brilevik.shipper.AppTestRunner;
import com.brilevik.shipper.Looping;
import com.brilevik.shipper.PlatformSupport;
import com.brilevik.shipper.Accounts;
import com.brilevik.shipper.R;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.base.Keys;
import com.brilevik.shipper.ui.login.LoginActivity;
import com.brilevik.shipper.ui.mine.PersonalDataNewActivity;
import com.brilevik.shipper.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Store;

@RunWith(AppTestRunner.class)
public class WebPagesTest {

    private static <T extends Activity> T open(Class<T> screen, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("url", url);
        intent.putExtra("title", "页面");
        intent.putExtra("wv_type", 1);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String loaded(Activity page) {
        // Returns null when the screen loaded nothing, as in the signed-out test.
        return shadowOf(webView(page)).getLastLoadedUrl();
    }

    /** The text of a view of the dialog shown last, or null. */
    private static String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Either the dialog or the view may be missing. Both cases give null, so the polling waits
        // never throw.
        TextView view = dialog == null ? null : dialog.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    private static Object script(Activity page) {
        // "android" is the name under which the screen exposes its object to page scripts.
        return shadowOf(webView(page)).getJavascriptInterface("android");
    }

    @Test
    public void appPageCarriesTheTokenAndItsScriptObjectDoesItsWork() {
        Store.User user = Accounts.signIn("16601000101");
        String url = IApp.SERVER_BODY_ADDRESS[1] + "pages/jifen/jifen?from=home";
        WebViewActivity page = open(WebViewActivity.class, url);

        // The app's own page gets token, device id and version appended. Since the URL already has
        // a query, they join with "&".
        assertEquals(url + "&token=" + PlatformSupport.token() + "&did=" + SpUtil.getInstance().getString("DID")
                + "&version=205", loaded(page));

        Object android = script(page);
        page(android, "getUserInfo");
        // getUserInfo refreshes the profile from the server. The nickname changing shows the
        // refresh finished before uid is checked.
        Looping.until(() -> user.nickname.equals(SpUtil.getInstance().getString("nickname")));
        assertEquals(user.id, SpUtil.getInstance().getInt("uid"));

        page(android, "clearWbCache", "7");
        // The argument is stored as text under clear_cache.
        assertEquals("7", SpUtil.getInstance().getString("clear_cache"));

        page(android, "navTitleRight", "{\"showRight\":true,\"name\":\"规则\"}");
        TextView right = page.findViewById(R.id.toolbar_right_web_share_btn_tv);
        assertEquals(View.VISIBLE, right.getVisibility());
        assertEquals("规则", right.getText().toString());
        right.performClick();
        // The right button calls back into the page by loading a javascript: URL.
        assertEquals("javascript:onNavTitleRight()", loaded(page));

        // No WeChat bound yet: the server answers 502 and the page offers to bind.
        page(android, "claimMoney", "9");
        // Waits until the dialog both has the text and is showing.
        Looping.until(() -> "请先绑定微信".equals(dialogText(R.id.content)) && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("去绑定", dialogText(R.id.tv_ok));

        // A poster that cannot be fetched leaves no loading dialog behind.
        SpUtil.getInstance().putString("qr_code", "");
        page(android, "activityTask", "Shareposter", "3");
        // Waits for the loading dialog to close.
        Looping.until(() -> !ShadowDialog.getLatestDialog().isShowing());

        // The Certificate task opens the personal data screen.
        page(android, "activityTask", "Certificate", "3");
        assertEquals(PersonalDataNewActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        page(android, "signOut");
        // Reads with a default of true, so a missing flag would fail the check.
        assertFalse(SpUtil.getInstance().getBoolean("islogin", true));
        // This activity is started from the application context, so it is read from the
        // application's shadow rather than the page's.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tokenGoesOnlyToTheAppsOwnPages() {
        Accounts.signIn("16601000102");
        String token = PlatformSupport.token();
        String foreign = "https://example.org/help?x=1";
        String own = IApp.SERVER_BODY_ADDRESS[1] + "pages/banner/b1";

        // Other sites load unchanged on both the toolbar and the no-toolbar screens.
        assertEquals(foreign, loaded(open(WebViewActivity.class, foreign)));
        assertEquals(foreign, loaded(open(WebViewNoToolBarActivity.class, foreign)));

        WebViewNoToolBarActivity noBar = open(WebViewNoToolBarActivity.class, own);
        // This URL has no query, so the token starts one with "?".
        assertTrue(loaded(noBar).startsWith(own + "?token=" + token + "&did="));
        assertEquals(View.GONE, noBar.findViewById(R.id.toolBar_ll).getVisibility());
        // The carDelist call closes the no-toolbar page.
        page(script(noBar), "carDelist");
        assertTrue(noBar.isFinishing());

        // The pay pages are always the app's own.
        WebViewPayActivity pay = open(WebViewPayActivity.class, own + "?navheight=25");
        // A navheight query is already present, so the token joins with "&".
        assertTrue(loaded(pay).startsWith(own + "?navheight=25&token="));
        // Pay pages append the device id as "DID", unlike the "did" of the other screens.
        assertTrue(loaded(pay).contains(token + "&DID="));
        // and a link to another site does not open in them
        android.webkit.WebView payView = webView(pay);
        // True means the client stops a foreign link from loading. The app's own link returns
        // false and loads in place.
        assertTrue(shadowOf(payView).getWebViewClient().shouldOverrideUrlLoading(payView, foreign));
        assertFalse(shadowOf(payView).getWebViewClient().shouldOverrideUrlLoading(payView, own + "?page=2"));

        // Before consent the agreement pages are shown as they are, without any sign-in.
        WebComViewActivity policy = open(WebComViewActivity.class, Keys.App_Policy);
        // The policy page loads exactly as given, with no token appended.
        assertEquals(Keys.App_Policy, loaded(policy));
        assertEquals("页面", ((TextView) policy.findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void withoutLoginTheWebPageAsksToLogInAndLoadsNothing() {
        WebViewActivity page = open(WebViewActivity.class, IApp.SERVER_BODY_ADDRESS[1] + "pages/jifen/jifen");

        // Signed out, the WebView loads no URL at all.
        assertNull(loaded(page));
        Dialog login = ShadowDialog.getLatestDialog();
        assertEquals("登录后可查看更多货源信息", ((TextView) login.findViewById(R.id.content)).getText().toString());
        // The prompt's login button leads to the login screen.
        login.findViewById(R.id.login_btn_ll).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void payPageScriptClosesThePageAndRefreshesTheUser() {
        Store.User user = Accounts.signIn("16601000103");
        WebViewPayActivity pay = open(WebViewPayActivity.class, IApp.SERVER_BODY_ADDRESS[1] + "pages/cash/cash");
        Object android = script(pay);

        page(android, "getUserInfo");
        // Waits for the refreshed profile, marked by the phone stored in SpUtil.
        Looping.until(() -> user.phone.equals(SpUtil.getInstance().getString("phone")));

        page(android, "clearWbCache", "3");
        assertEquals("3", SpUtil.getInstance().getString("clear_cache"));

        // Opened without the main screen behind it, closing goes to the main screen.
        page(android, "closeinvite");
        // The pay screen finishes and starts the main screen.
        assertTrue(pay.isFinishing());
        assertEquals("com.brilevik.shipper.ui.MainActivity",
                shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pageCallsTheNumberItNamesOnlyWithThePhonePermission() {
        Accounts.signIn("16601000104");
        WebViewActivity page = open(WebViewActivity.class, IApp.SERVER_BODY_ADDRESS[1] + "pages/goods/home/car-wash/wash-details?id=3");

        page(script(page), "carWashPhone", "13811112222");
        // Without CALL_PHONE no call starts, and a dialog explains the permission instead.
        assertNull(shadowOf(page).getNextStartedActivity());
        TextView why = ShadowDialog.getLatestDialog().findViewById(R.id.content);
        assertEquals(page.getString(R.string.phone_calling_permission), why.getText().toString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The same call, now with the permission granted, starts an ACTION_CALL intent for the
        // given number.
        page(script(page), "carWashPhone", "13811112222");
        Intent call = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13811112222", call.getDataString());
    }

    @Test
    public void sharedPageOpensTheSharePanelAndTellsThereIsNoWeChat() {
        Accounts.signIn("16601000105");
        WebViewActivity page = open(WebViewActivity.class, IApp.SERVER_BODY_ADDRESS[1] + "pages/invite/invite");
        Object android = script(page);

        // showButton reveals the toolbar share icon, and the panel opens only when it is tapped.
        page(android, "share", "{\"showButton\":true,\"type\":1,\"url\":\"pages/invite/card\",\"title\":\"邀请好友\",\"desc\":\"一起用\"}");
        View shareButton = page.findViewById(R.id.toolbar_right_web_share_btn_img);
        assertEquals(View.VISIBLE, shareButton.getVisibility());
        shareButton.performClick();
        Dialog panel = ShadowDialog.getLatestDialog();
        assertTrue(panel.isShowing());
        panel.findViewById(R.id.share01).performClick();
        // Choosing the first option closes the panel and toasts that WeChat is not installed.
        assertFalse(panel.isShowing());
        assertEquals("您没有安装微信", ShadowToast.getTextOfLatestToast());

        // Clears the earlier toast so the next assertion cannot pass on it.
        ShadowToast.reset();
        // showPanel opens a new panel at once, without the button.
        page(android, "share", "{\"showPanel\":true,\"type\":1,\"url\":\"pages/invite/card\",\"title\":\"邀请好友\",\"desc\":\"\"}");
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second != panel && second.isShowing());
        second.findViewById(R.id.share03).performClick();
        // Advances the clock 100 ms so queued work runs before the toast is checked.
        Looping.pass(Duration.ofMillis(100));
        assertEquals("您没有安装微信", ShadowToast.getTextOfLatestToast());
    }
}
