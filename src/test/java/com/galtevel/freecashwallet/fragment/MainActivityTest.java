/*
 * Runs MainActivity against a MockWebServer: setUp points RetroClient.baseUrl at it and stores
 * user u1, and each test checks the exact JSON bodies sent and the UI the replies produce. The
 * history fragment loads on resume, so every started activity sends a creaditHistory request
 * first; startBanner consumes it so that later sent calls see only the banner's claims. Replies
 * are applied on the main looper, so UI checks wait through Launch.idleUntil or idleMainLooper.
 */
package com.galtevel.freecashwallet.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.*;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.*;
import com.galtevel.freecashwallet.*;
import com.galtevel.freecashwallet.retrofit.RetroClient;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server.
     */
    MockWebServer server = new MockWebServer();
    ActivityController<MainActivity> controller;
    /**
     * The common start of every request body, left open so tests can append tagId, friendCode and
     * the closing brace.
     */
    static final String USER = "{\"uniqueId\":\"u1\",\"token\":\"t1\"";

    @Before
    public void setUp() throws Exception {
        server.start();
        // Must be set before the activity starts, so that its first history request already
        // reaches this server.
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

    TaskBanner startBanner() throws Exception {
        startHistory();
        // Takes the history request off the server, so the next sent call sees the banner's own
        // request.
        sent("/creaditHistory");
        return (TaskBanner) controller.get().getFragmentManager().findFragmentById(R.id.banner);
    }

    String sent(String path) throws Exception {
        // Waits up to 10 seconds; if no request arrives, takeRequest returns null and the test
        // fails on the next line.
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals(path, request.getPath());
        return request.getBody().readUtf8();
    }

    boolean shows(TaskBanner banner, String message) throws Exception {
        // Polls, because the reply text is set on the main looper only after the call finishes.
        return Launch.idleUntil(() -> banner.txtMesgaeBalance.getText().toString().equals(message));
    }

    Intent clickStarts(View button) {
        // Runs pending looper tasks before each click; the quiz test shows that a second click
        // made before they run sends nothing.
        idleMainLooper();
        button.performClick();
        // The intent the click passed to startActivity, or null if it started none.
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    @Test
    public void startBindsTaskBannerAndDestroyUnbindsOnce() throws Exception {
        TaskBanner banner = startBanner();
        assertTrue(banner.btnInviteEarn.isShown());
        controller.destroy();
        // After destroy the bound fields are null, and unbinding again throws, which shows that
        // onDestroyView unbound exactly once.
        assertNull(banner.btnInviteEarn);
        assertNull(banner.txtMesgaeBalance);
        assertThrows(IllegalStateException.class, banner.unbinder::unbind);
    }

    @Test
    public void historyPostsStoredUserAndListsEntries() throws Exception {
        // Two entries, one empty and one full, so the list must keep an empty entry as a row.
        server.enqueue(new MockResponse().setBody("{\"data\":[{},{\"tagName\":\"Quiz\",\"tagCredit\":2,\"date\":\"d\"}]}"));
        ListFragment history = startHistory();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        // The history body holds only the stored uniqueId and token, with no tagId.
        assertEquals(USER + "}", sent("/creaditHistory"));
        assertTrue(Launch.idleUntil(() -> history.getListAdapter() != null));
        assertEquals(2, history.getListAdapter().getCount());
        // Credit 2 is shown as +2.0, because the model holds a double.
        assertEquals("Quiz   +2.0   d", history.getListAdapter().getItem(1));
        // The dialog shown when loading began is dismissed once the list arrives.
        assertFalse(progress.isShowing());
    }

    @Test
    public void offlineSendsNothingAndShowsConnectionMessage() {
        // With no active network, NetworkConnection reports offline.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        startHistory();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Offline, the load shows a dialog with the check_connection text and an OK view that
        // closes it, and no request is made.
        assertEquals(controller.get().getString(R.string.check_connection), ((TextView) dialog.findViewById(R.id.taxtMessage)).getText().toString());
        dialog.findViewById(R.id.txtOk).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void replyWithoutDataAndErrorReplyLeaveListEmpty() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        // First reply has no data field, second is a 500; each load must still dismiss its dialog
        // and leave the list without an adapter.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{\"data\":[]}"));
        ListFragment history = startHistory();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(Launch.idleUntil(() -> !first.isShowing()));
        // Pausing and resuming starts a second load, because onResume loads every time.
        controller.pause().resume();
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(Launch.idleUntil(() -> !second.isShowing()));
        assertEquals(2, server.getRequestCount());
        assertNull(history.getListAdapter());
    }

    @Test
    public void quizClaimsOnceAndShowsReplyOrConnectionMessage() throws Exception {
        // The empty reply answers the history load, and the second answers the one claim.
        server.enqueue(new MockResponse());
        server.enqueue(new MockResponse().setBody("{\"message\":\"done\"}"));
        TaskBanner banner = startBanner();
        banner.btnQuiz.performClick();
        // This click comes before the looper runs and must not send a second claim: two requests
        // in all.
        banner.btnQuiz.performClick();
        assertEquals(USER + ",\"tagId\":3}", sent("/addCreadit"));
        assertTrue(shows(banner, "done"));
        assertEquals(2, server.getRequestCount());
        // With the server gone, the claim fails and the banner shows check_connection.
        server.shutdown();
        banner.btnQuiz.performClick();
        assertTrue(shows(banner, controller.get().getString(R.string.check_connection)));
    }

    @Test
    public void friendCodeOkClaimsWithTypedCode() throws Exception {
        TaskBanner banner = startBanner();
        banner.btnInputFriendCode.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("u2");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleMainLooper();
        // The typed code follows tagId, since putOpt adds it last.
        assertEquals(USER + ",\"tagId\":6,\"friendCode\":\"u2\"}", sent("/addCreadit"));
    }

    @Test
    public void inviteShareRateAndYouTubeStartTheirIntents() throws Exception {
        TaskBanner banner = startBanner();
        // The invite button starts a chooser; the invite itself is its EXTRA_INTENT, and its text
        // holds the stored uniqueId u1.
        Intent invite = clickStarts(banner.btnInviteEarn).getParcelableExtra(Intent.EXTRA_INTENT);
        String text = invite.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("u1"));
        Intent share = clickStarts(banner.btnWhatsUpShare);
        assertEquals("com.whatsapp", share.getPackage());
        // The single-app share sends the same text as the chooser's invite.
        assertEquals(text, share.getStringExtra(Intent.EXTRA_TEXT));
        // The store link is built from the app's package name.
        assertEquals("market://details?id=com.galtevel.freecashwallet", clickStarts(banner.btnRateUs).getDataString());
        assertEquals(controller.get().getString(R.string.youtube_url), clickStarts(banner.btnYouTube).getDataString());
    }
}
