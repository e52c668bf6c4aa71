package com.galtevel.freecashwallet.fragment;

import static org.junit.Assert.*;

import com.galtevel.freecashwallet.MainActivity;
import com.galtevel.freecashwallet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startBindsTaskBannerAndDestroyUnbindsOnce() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TaskBanner banner = (TaskBanner) controller.get().getFragmentManager().findFragmentById(R.id.banner);
        assertEquals(11, banner.layoutAllButton.getChildCount());
        assertTrue(banner.btnInviteEarn.isShown());
        assertNotNull(banner.txtMesgaeBalance);
        controller.destroy();
        assertNull(banner.btnInviteEarn);
        assertNull(banner.txtMesgaeBalance);
        assertThrows(IllegalStateException.class, banner.unbinder::unbind);
    }
}
