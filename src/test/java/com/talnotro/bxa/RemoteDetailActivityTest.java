/*
 * Robolectric tests of the remote screen for one brand, reached through
 * MainActivityTest.openRemote. powerOn walks the power-on path: a dialog with an ad, its
 * dismissal, a reward video screen that is already finishing under test, then three seconds of
 * main-looper time. The helpers read drawable resource ids, label text, lit wind bars and dial
 * pixel colours. The tests check power, mode, temperature limits, fan speed, vibration, the
 * settings link and the alternating banner.
 */
package com.talnotro.bxa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.talnotro.bxa.activity.RemoteDetailActivity;
import com.talnotro.bxa.activity.SettingActivity;
import com.talnotro.bxa.ad.activity.RewardVideoActivity;
import com.talnotro.bxa.ad.util.SharedPreUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RemoteDetailActivityTest {

    /**
     * These colours must match the track and lit paints in HuaWeiView for the dial checks to hold.
     */
    private static final int TRACK = Color.parseColor("#546E7A");
    private static final int LIT = Color.parseColor("#FFB300");
    /**
     * The five wind-bar image ids in level order.
     */
    private final int[] mWindBars = {R.id.iv_wind_one, R.id.iv_wind_two, R.id.iv_wind_three, R.id.iv_wind_four, R.id.iv_wind_five};

    private static RemoteDetailActivity open() {
        return MainActivityTest.openRemote("美的").get();
    }

    private static int resId(View imageView) {
        // Robolectric's drawable shadow records the resource the drawable was made from, which is
        // how icon states are compared.
        return shadowOf(((ImageView) imageView).getDrawable()).getCreatedFromResId();
    }

    private static String text(RemoteDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The dialog with its ad, 知道了, the reward video, then 3 s. */
    private static void powerOn(RemoteDetailActivity activity) {
        activity.findViewById(R.id.iv_power).performClick();
        // Pressing power while off opens a dialog instead of switching on at once.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewGroup ad = dialog.findViewById(R.id.ll_ad_layout);
        // The dialog's ad layout holds a view whose text is 广告.
        assertEquals("广告", ((TextView) ad.getChildAt(0)).getText().toString());
        dialog.findViewById(R.id.btn_know).performClick();
        assertFalse(dialog.isShowing());
        // Dismissing the dialog removes the ad views from its layout.
        assertEquals(0, ad.getChildCount());
        Intent reward = shadowOf(activity).getNextStartedActivity();
        assertEquals(RewardVideoActivity.class.getName(), reward.getComponent().getClassName());
        // The reward video screen must already be finishing after setup, so nothing is left
        // waiting on it.
        assertTrue(Robolectric.buildActivity(RewardVideoActivity.class, reward).setup().get().isFinishing());
        // Runs main-thread tasks posted up to three seconds ahead; the power-on state the callers
        // assert on depends on this.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** The dial's colour where its arc passes the left, top and right of its centre. */
    private static int[] dial(RemoteDetailActivity activity) {
        View dial = activity.findViewById(R.id.hw);
        // Draws the dial into an off-screen bitmap; real pixel colours need native graphics mode,
        // which the temperature test turns on.
        Bitmap bitmap = Bitmap.createBitmap(dial.getWidth(), dial.getHeight(), Bitmap.Config.ARGB_8888);
        dial.draw(new Canvas(bitmap));
        // c serves as both the x and the y of the centre, which assumes a square dial; edge is the
        // left padding, where the arc's stroke lies.
        int c = dial.getWidth() / 2, edge = dial.getPaddingLeft();
        // The samples sit at 180, 270 and 360 degrees. The lit arc from 135 degrees reaches them
        // after sweeps of 45, 135 and 225 degrees, which at 270 degrees per 14 steps need offsets
        // of about 2.3, 7 and 11.7.
        return new int[]{bitmap.getPixel(edge, c), bitmap.getPixel(c, edge), bitmap.getPixel(dial.getWidth() - edge, c)};
    }

    private int litBars(RemoteDetailActivity activity) {
        int lit = 0;
        for (int id : mWindBars) {
            // A bar counts as lit when its icon is icon_have_wind.
            if (resId(activity.findViewById(id)) == R.drawable.icon_have_wind) lit++;
        }
        return lit;
    }

    @Test
    public void powerOnAfterDialogAndOffKeepsSettings() {
        RemoteDetailActivity activity = open();
        View panel = activity.findViewById(R.id.rl_temperature);
        // The temperature panel stays hidden until the unit is powered on.
        assertEquals(View.INVISIBLE, panel.getVisibility());
        powerOn(activity);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_model).getVisibility());
        assertEquals(R.drawable.icon_power, resId(activity.findViewById(R.id.iv_power)));
        assertEquals(R.drawable.icon_model, resId(activity.findViewById(R.id.iv_model)));
        assertEquals(R.drawable.icon_wind, resId(activity.findViewById(R.id.iv_wind)));
        // The fan starts at level one, so one bar is lit.
        assertEquals(1, litBars(activity));
        assertNotNull(activity.findViewById(R.id.iv_circle).getAnimation());
        assertNotNull(activity.findViewById(R.id.iv_wind).getAnimation());

        // Raises the temperature and the fan level while on, then powers off.
        activity.findViewById(R.id.tv_add).performClick();
        activity.findViewById(R.id.iv_wind).performClick();
        activity.findViewById(R.id.iv_power).performClick();
        assertEquals(View.INVISIBLE, panel.getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.tv_model).getVisibility());
        assertEquals(R.drawable.icon_power_default, resId(activity.findViewById(R.id.iv_power)));
        assertEquals(R.drawable.icon_wind_defalut, resId(activity.findViewById(R.id.iv_wind)));
        // Powering off clears all wind bars and stops the circle animation.
        assertEquals(0, litBars(activity));
        assertNull(activity.findViewById(R.id.iv_circle).getAnimation());

        powerOn(activity);
        // After powering on again, 17 and fan level two come back, so powering off kept the
        // settings rather than resetting them.
        assertEquals("17", text(activity, R.id.tv_temperature));
        assertEquals(2, litBars(activity));
    }

    @Test
    public void modeCyclesOnlyWhilePowered() {
        RemoteDetailActivity activity = open();
        View model = activity.findViewById(R.id.iv_model);
        // A mode click while off leaves the first mode, 制冷, in place.
        model.performClick();
        assertEquals("制冷", text(activity, R.id.tv_model));
        powerOn(activity);
        // Five clicks cycle through the other modes and wrap back to 制冷.
        String[] modes = {"除湿", "送风", "制热", "自动", "制冷"};
        for (String mode : modes) {
            model.performClick();
            assertEquals(mode, text(activity, R.id.tv_model));
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void temperatureStaysWithin16And30WhilePoweredAndDialFollows() {
        RemoteDetailActivity activity = open();
        View add = activity.findViewById(R.id.tv_add);
        View sub = activity.findViewById(R.id.tv_subtract);
        // Adding while off leaves the temperature at 16.
        add.performClick();
        assertEquals("16", text(activity, R.id.tv_temperature));
        powerOn(activity);
        // 16 is the floor, so subtracting there changes nothing.
        sub.performClick();
        assertEquals("16", text(activity, R.id.tv_temperature));
        // Offset 0 draws no lit arc, so all three sample points show the track.
        assertArrayEquals(new int[]{TRACK, TRACK, TRACK}, dial(activity));
        // Four steps reach 20, offset 4, a sweep of about 77 degrees that lights only the left
        // point.
        for (int i = 0; i < 4; i++) add.performClick();
        assertArrayEquals(new int[]{LIT, TRACK, TRACK}, dial(activity));
        // Twenty more clicks stop at 30, offset 14, whose full 270-degree sweep lights all three
        // points.
        for (int i = 0; i < 20; i++) add.performClick();
        assertEquals("30", text(activity, R.id.tv_temperature));
        assertArrayEquals(new int[]{LIT, LIT, LIT}, dial(activity));
        // Stepping down from the cap works normally.
        sub.performClick();
        assertEquals("29", text(activity, R.id.tv_temperature));
    }

    @Test
    public void fanStepsOneToFiveAndBack() {
        RemoteDetailActivity activity = open();
        View wind = activity.findViewById(R.id.iv_wind);
        powerOn(activity);
        for (int level = 2; level <= 5; level++) {
            wind.performClick();
            assertEquals(level, litBars(activity));
            // The spin lasts 300 ms less per level, from 1600 ms at level one: level 5 gives 1600
            // − 300 × 4 = 400 ms.
            assertEquals(1600 - 300 * (level - 1), wind.getAnimation().getDuration());
        }
        // A click past level five wraps back to level one and 1600 ms.
        wind.performClick();
        assertEquals(1, litBars(activity));
        assertEquals(1600, wind.getAnimation().getDuration());
    }

    @Test
    public void settingIconOpensSettings() {
        RemoteDetailActivity activity = open();
        // The settings icon works without powering on.
        activity.findViewById(R.id.icon_setting).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void keysVibrateOnlyWhenSwitchedOn() {
        RemoteDetailActivity activity = open();
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // Vibration is off by default, so a key press does not vibrate.
        activity.findViewById(R.id.iv_model).performClick();
        assertFalse(shadowOf(vibrator).isVibrating());
        // The preference changes after the screen is open, so the click must read it at press time
        // to vibrate.
        SharedPreUtils.getInstance().putBoolean(SharedPreUtils.VIBRATION, true);
        activity.findViewById(R.id.iv_model).performClick();
        assertTrue(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void bannerAlternatesNetworksAndIsReleased() {
        // The first remote screen in this test shows a Tencent banner view.
        ActivityController<RemoteDetailActivity> first = MainActivityTest.openRemote("美的");
        FrameLayout banner = first.get().findViewById(R.id.fl_bannerContainer);
        assertTrue(banner.getChildAt(0) instanceof UnifiedBannerView);
        // Destroying the activity releases the banner and empties its container.
        first.pause().stop().destroy();
        assertEquals(0, banner.getChildCount());

        // The next remote screen uses the other network: no Tencent view, but a TextView whose
        // text is 广告.
        FrameLayout next = open().findViewById(R.id.fl_bannerContainer);
        View ad = next.getChildAt(0);
        assertFalse(ad instanceof NativeExpressADView);
        assertEquals("广告", ((TextView) ad).getText().toString());
    }
}
