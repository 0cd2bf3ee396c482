/*
 * Checks the guide pager's last page. The next button is hidden on earlier pages and shown on the
 * third. Tapping it marks the guide as seen, passes the jump_link_type extra on to the main
 * screen, and finishes the guide.
 */
package com.brilevik.shipper.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.brilevik.shipper.AppTestRunner;
import com.brilevik.shipper.R;
import com.brilevik.shipper.ui.MainActivity;
import com.brilevik.shipper.utils.SpUtil;
import com.zhpan.bannerview.BannerViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class GuidActivityTest {

    @Test
    public void lastGuidePageLeadsToTheMainScreenWithTheLinkType() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), GuidActivity.class).putExtra("jump_link_type", "5");
        GuidActivity guide = Robolectric.buildActivity(GuidActivity.class, start).setup().get();
        BannerViewPager<?> pages = guide.findViewById(R.id.banner_view);
        View next = guide.findViewById(R.id.tv_next);
        // There are three guide pages, so index 2 is the last one.
        assertEquals(3, pages.getAdapter().getItemCount());

        // The banner's first child is its ViewPager2. Pages are switched without smooth scrolling
        // so the button's visibility updates at once.
        ViewPager2 pager = (ViewPager2) pages.getChildAt(0);
        pager.setCurrentItem(1, false);
        assertEquals(View.GONE, next.getVisibility());
        pager.setCurrentItem(2, false);
        assertEquals(View.VISIBLE, next.getVisibility());

        next.performClick();
        assertTrue(SpUtil.getInstance().getBoolean("isguid"));
        Intent main = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The link type "5" given at start reaches the main screen unchanged.
        assertEquals("5", main.getStringExtra("jump_link_type"));
        assertTrue(guide.isFinishing());
    }
}
