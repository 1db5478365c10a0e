/*
 * Robolectric tests of the path from the home screen to a brand's remote. The static helpers
 * launch MainActivity, follow the add-remote button to the brand list, and tap a brand to reach
 * RemoteDetailActivity. Each helper checks the started intent's class before building the next
 * screen, and RemoteDetailActivityTest reuses openRemote. The tests cover tab switching, brand
 * order, pinyin conversion and the brand name handed to the remote.
 */
package com.talnotro.bxa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.talnotro.bxa.activity.AddRemoteActivity;
import com.talnotro.bxa.activity.MainActivity;
import com.talnotro.bxa.activity.RemoteDetailActivity;
import com.talnotro.bxa.util.PinYinUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The app's start, as the launcher opens it. */
    static MainActivity launch() {
        // setup drives the activity through create, start and resume, so the remote fragment is
        // committed and visible.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** MainActivity → 添加遥控器 → the brand list. */
    static AddRemoteActivity openBrandList() {
        MainActivity main = launch();
        // Robolectric only records the started intent, so each helper builds the next activity
        // itself from that intent.
        main.findViewById(R.id.btn_add_remote).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AddRemoteActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AddRemoteActivity.class, intent).setup().get();
    }

    static ListView brandList(AddRemoteActivity activity) {
        // AddRemoteActivity sets a ListView without an id as its content, so the helper finds it
        // as the first child of the content frame.
        return (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** MainActivity → 添加遥控器 → a brand → the remote. */
    static ActivityController<RemoteDetailActivity> openRemote(String brand) {
        AddRemoteActivity add = openBrandList();
        ListView list = brandList(add);
        for (int i = 0; i < list.getCount(); i++) {
            // Adapter items are the brand name strings, so matching on the name finds the row. The
            // click listener reads only the position, so a null view is enough.
            if (brand.equals(list.getItemAtPosition(i))) {
                list.performItemClick(null, i, i);
            }
        }
        // If the brand is not in the list, no intent is recorded and the next line fails.
        Intent intent = shadowOf(add).getNextStartedActivity();
        assertEquals(RemoteDetailActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(RemoteDetailActivity.class, intent).setup();
    }

    @Test
    public void tabsShowOneFragmentAtATime() {
        MainActivity main = launch();
        View remote = main.findViewById(R.id.btn_add_remote);
        assertTrue(remote.isShown());
        assertTrue(main.findViewById(R.id.tv_tab_remote).isSelected());
        // The settings fragment is added only on its first tab click, so its checkbox cannot be
        // found yet.
        assertEquals(null, main.findViewById(R.id.cb_vibration_remind));

        main.findViewById(R.id.tv_tab_settings).performClick();
        assertTrue(main.findViewById(R.id.cb_vibration_remind).isShown());
        // Hidden fragments keep their views, so the same remote view object now reports not shown.
        assertFalse(remote.isShown());

        main.findViewById(R.id.tv_tab_remote).performClick();
        assertTrue(remote.isShown());
        assertFalse(main.findViewById(R.id.cb_vibration_remind).isShown());
    }

    @Test
    public void remoteTabSpinsRadarAndOpensBrandList() {
        MainActivity main = launch();
        // The radar view already carries an animation as soon as the remote tab is showing.
        assertNotNull(main.findViewById(R.id.remote_redar).getAnimation());
        assertNotNull(openBrandList());
    }

    @Test
    public void brandsShowInPinyinOrder() {
        ListView list = brandList(openBrandList());
        // -1 marks a brand that was not found, which makes the ordering assertion fail.
        int aux = -1, gree = -1, midea = -1;
        for (int i = 0; i < list.getCount(); i++) {
            Object name = list.getItemAtPosition(i);
            if ("奥克斯".equals(name)) aux = i;
            if ("格力".equals(name)) gree = i;
            if ("美的".equals(name)) midea = i;
        }
        // Expected pinyin order: AOKESI, then GELI, then MEIDE.
        assertTrue(aux >= 0 && aux < gree && gree < midea);
    }

    @Test
    public void pinyinKeepsOtherCharactersAndTakesOneCase() {
        // Digits and Latin letters pass through unchanged, and ü is written as V.
        assertEquals("GELI2", PinYinUtils.getPinyin("格力2"));
        assertEquals("TCL", PinYinUtils.getPinyin("TCL"));
        assertEquals("NV", PinYinUtils.getPinyin("女"));
    }

    @Test
    public void tappingBrandOpensRemoteWithIt() {
        RemoteDetailActivity remote = openRemote("格力").get();
        // The remote screen shows the brand from the "name" extra after the prefix 品牌：.
        assertEquals("品牌：格力", ((TextView) remote.findViewById(R.id.tv_remote_name)).getText().toString());
    }
}
