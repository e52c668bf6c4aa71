package com.galtevel.freecashwallet.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;
import com.galtevel.freecashwallet.*;
import com.galtevel.freecashwallet.retrofit.RetroClient;
import okhttp3.mockwebserver.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MockWebServer server = new MockWebServer();
    ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        server.start();
        RetroClient.baseUrl = server.url("/").toString();
        Launch.signIn("u1", "t1");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    ListFragment startHistory() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return (ListFragment) controller.get().getFragmentManager().findFragmentById(R.id.history);
    }

    @Test
    public void startBindsTaskBannerAndDestroyUnbindsOnce() {
        startHistory();
        TaskBanner banner = (TaskBanner) controller.get().getFragmentManager().findFragmentById(R.id.banner);
        assertEquals(11, banner.layoutAllButton.getChildCount());
        assertTrue(banner.btnInviteEarn.isShown());
        controller.destroy();
        assertNull(banner.btnInviteEarn);
        assertNull(banner.txtMesgaeBalance);
        assertThrows(IllegalStateException.class, banner.unbinder::unbind);
    }

    @Test
    public void historyPostsStoredUserAndListsEntries() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"response\":true,\"data\":[{\"tagName\":\"Quiz\",\"tagCredit\":10,"
                + "\"date\":\"2026-12-15\"},{\"tagName\":\"Hot Offer\",\"tagCredit\":20,\"date\":\"2026-12-16\"}]}"));
        ListFragment history = startHistory();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        RecordedRequest request = server.takeRequest();
        assertEquals("/creaditHistory", request.getPath());
        assertEquals("{\"uniqueId\":\"u1\",\"token\":\"t1\"}", request.getBody().readUtf8());
        assertTrue(Launch.idleUntil(() -> history.getListAdapter() != null));
        assertEquals(2, history.getListAdapter().getCount());
        assertEquals("Hot Offer   +20.0   2026-12-16", history.getListAdapter().getItem(1));
        assertFalse(progress.isShowing());
    }

    @Test
    public void offlineSendsNothingAndShowsConnectionMessage() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        startHistory();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(R.id.taxtMessage);
        assertEquals(controller.get().getString(R.string.check_connection), message.getText().toString());
        dialog.findViewById(R.id.txtOk).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void replyWithoutDataAndErrorReplyLeaveListEmpty() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"response\":false}"));
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{\"data\":[]}"));
        ListFragment history = startHistory();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(Launch.idleUntil(() -> !first.isShowing()));
        controller.pause().resume();
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(Launch.idleUntil(() -> !second.isShowing()));
        assertEquals(2, server.getRequestCount());
        assertNull(history.getListAdapter());
    }
}
