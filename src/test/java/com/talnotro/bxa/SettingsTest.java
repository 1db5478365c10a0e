/*
 * Robolectric tests for the settings screen, which is reached two ways: as a tab of MainActivity,
 * or as SettingActivity started from a remote's detail screen. The tests check that both show the
 * version and share one vibration switch whose value outlives each activity. They also check that
 * the privacy and agreement rows open bundled HTML pages in WebActivity, and that the ad frame
 * takes a Tencent view on the tab and the Pangolin placeholder on SettingActivity, emptied on
 * destroy.
 */
package com.talnotro.bxa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.talnotro.bxa.activity.MainActivity;
import com.talnotro.bxa.activity.RemoteDetailActivity;
import com.talnotro.bxa.activity.SettingActivity;
import com.talnotro.bxa.ad.activity.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** MainActivity → 设置 tab. */
    private static MainActivity openTab() {
        // Each call builds a fresh MainActivity, so values the tests read from it must come from
        // state kept outside any one activity.
        MainActivity main = MainActivityTest.launch();
        main.findViewById(R.id.tv_tab_settings).performClick();
        return main;
    }

    /** MainActivity → 添加遥控器 → a brand → the remote's settings icon. */
    private static ActivityController<SettingActivity> openActivity() {
        RemoteDetailActivity remote = MainActivityTest.openRemote("海尔").get();
        remote.findViewById(R.id.icon_setting).performClick();
        // The click only records the intent in the shadow; building from that intent and calling
        // setup actually creates and resumes SettingActivity.
        return Robolectric.buildActivity(SettingActivity.class, shadowOf(remote).getNextStartedActivity()).setup();
    }

    private static CheckBox vibration(Activity activity) {
        return activity.findViewById(R.id.cb_vibration_remind);
    }

    private static void assertOpensDocument(Activity activity, int row, String title, String document) throws Exception {
        activity.findViewById(row).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals(title, web.getTitle().toString());
        WebView webView = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("file:///android_asset/" + document, shadowOf(webView).getLastLoadedUrl());
        // open throws if the asset is absent, so this proves the page ships with the app, not just
        // that a URL was requested.
        web.getAssets().open(document).close();
    }

    @Test
    public void versionShows() {
        // Both entry points must show the same version string, 1.0.0.
        assertEquals("1.0.0", ((TextView) openTab().findViewById(R.id.tv_version_code)).getText().toString());
        assertEquals("1.0.0", ((TextView) openActivity().get().findViewById(R.id.tv_version_code)).getText().toString());
    }

    @Test
    public void vibrationSwitchIsSharedAndKept() {
        // Unchecked is the starting value in a fresh test.
        assertFalse(vibration(openTab()).isChecked());
        SettingActivity activity = openActivity().get();
        assertFalse(vibration(activity).isChecked());
        // A value set on SettingActivity must show on a newly opened tab, and one set on the tab
        // must show on a new SettingActivity.
        vibration(activity).setChecked(true);
        CheckBox tab = vibration(openTab());
        assertTrue(tab.isChecked());
        assertTrue(vibration(openActivity().get()).isChecked());
        tab.setChecked(false);
        assertFalse(vibration(openActivity().get()).isChecked());
    }

    @Test
    public void tabRowsOpenTheirDocuments() throws Exception {
        MainActivity tab = openTab();
        assertOpensDocument(tab, R.id.ll_yinsi, "隐私声明", "privacy.html");
        // ButterKnife drops a second click posted before the first is handled
        shadowOf(Looper.getMainLooper()).idle();
        assertOpensDocument(tab, R.id.ll_user, "用户协议", "agreement.html");
    }

    @Test
    public void activityRowsOpenTheirDocuments() throws Exception {
        SettingActivity activity = openActivity().get();
        assertOpensDocument(activity, R.id.ll_yinsi, "隐私声明", "privacy.html");
        assertOpensDocument(activity, R.id.ll_user, "用户协议", "agreement.html");
    }

    @Test
    public void infoFlowAlternatesNetworksAndIsReleased() {
        // The first settings screen opened in this test gets a Tencent NativeExpressADView.
        FrameLayout tabAd = openTab().findViewById(R.id.frame_ad);
        assertTrue(tabAd.getChildAt(0) instanceof NativeExpressADView);

        ActivityController<SettingActivity> controller = openActivity();
        FrameLayout ad = controller.get().findViewById(R.id.frame_ad);
        // SettingActivity gets the other network: a plain TextView reading 广告, the view the
        // Pangolin stub renders.
        assertFalse(ad.getChildAt(0) instanceof NativeExpressADView);
        assertEquals("广告", ((TextView) ad.getChildAt(0)).getText().toString());
        // Once the activity is destroyed, its ad view must be removed, leaving the frame with no
        // children.
        controller.pause().stop().destroy();
        assertEquals(0, ad.getChildCount());

        // The next tab opened after the Pangolin ad again gets a Tencent view.
        tabAd = openTab().findViewById(R.id.frame_ad);
        assertTrue(tabAd.getChildAt(0) instanceof NativeExpressADView);
    }
}
