/*
 * Lets the user claim task credits or share and open outside pages from a row of buttons. Credit
 * buttons go through claim, which builds a JSON body from the stored uniqueId and token plus a
 * numeric tag id, posts it to addCreadit, and writes the reply's message, or a connection notice
 * on failure, into txtMesgaeBalance. The share buttons all reuse one invite intent, and the rate
 * and video buttons open a URI. The views are bound when the view is created and unbound when it
 * is destroyed.
 */
package com.galtevel.freecashwallet.fragment;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.*;
import android.widget.*;

import butterknife.*;

import com.galtevel.freecashwallet.Application;
import com.galtevel.freecashwallet.R;
import com.galtevel.freecashwallet.retrofit.RetroClient;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.*;

import retrofit2.*;

public class TaskBanner extends Fragment {
    /**
     * Filled by ButterKnife from the task_banner layout; the tests in this package click these and
     * read txtMesgaeBalance directly, so they must not become private.
     */
    LinearLayout btnDailyCheckIn, btnHotOffer, btnQuiz, btnVocabullery, btnTodayOffer, btnRateUs, btnFbShare,
            btnWhatsUpShare, btnYouTube, btnInputFriendCode, btnInviteEarn, layoutAllButton;
    TextView txtMesgaeBalance;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.task_banner, container, false);
        // The Unbinder is kept so onDestroyView can release these bindings; the tests expect the
        // fields to be null afterwards and a second unbind to throw.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Tag ids 1 to 5 claim fixed tasks and send no friend code; 6 is used only by the friend-code
     * dialog.
     */
    void onclickbtnDailyCheckIn() { claim(1, null); }

    void onclickbtnHotOffer() { claim(2, null); }

    void onclickbtnQuiz() { claim(3, null); }

    void onclickbtnVocabullery() { claim(4, null); }

    void onclickbtnTodayOffer() { claim(5, null); }

    void onclickbtnRateUs() { view("market://details?id=" + getActivity().getPackageName()); }

    void onclickFbShare() { startActivity(invite().setPackage("com.facebook.katana")); }

    void onclickWhatsUpShare() { startActivity(invite().setPackage("com.whatsapp")); }

    void onclickYouTube() { view(getString(R.string.youtube_url)); }

    /**
     * The EditText is created in code, and the OK handler reads it only when pressed, so the text
     * typed by then is sent with tag 6; closing the dialog any other way sends nothing.
     */
    void onclickInputFriendCode() {
        EditText code = new EditText(getActivity());
        new AlertDialog.Builder(getActivity()).setView(code)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> claim(6, code.getText().toString())).show();
    }

    void onclickEarn() { startActivity(Intent.createChooser(invite(), null)); }

    /**
     * The text is R.string.invite_text formatted with the stored uniqueId and the package name, so
     * every invite carries the user's own code.
     */
    private Intent invite() {
        return new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, getString(
                R.string.invite_text, Application.preferences.getUniqueId(), getActivity().getPackageName()));
    }

    private void view(String uri) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }

    /**
     * The body keeps the order uniqueId, token, tagId, then friendCode, e.g. tag 3 for user u1
     * gives {"uniqueId":"u1","token":"t1","tagId":3}; putOpt leaves friendCode out when it is
     * null.
     */
    private void claim(int tagId, String friendCode) {
        try {
            JSONObject jsonObject = new JSONObject().put("uniqueId", Application.preferences.getUniqueId())
                    .put("token", Application.preferences.getToken()).put("tagId", tagId).putOpt("friendCode", friendCode);
            // RetroClient delivers this callback on the main thread, so it can set the TextView
            // directly.
            RetroClient.getApiService().addCreadit(RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    try {
                        // A non-2xx reply has a null body in Retrofit and leaves the text as it
                        // was; a body without "message" sets empty text, since optString falls
                        // back to that.
                        if (response.body() != null) txtMesgaeBalance.setText(new JSONObject(response.body()).optString("message"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // Any transport failure, such as a refused connection, shows check_connection
                    // instead of a server message.
                    txtMesgaeBalance.setText(R.string.check_connection);
                }
            });
        } catch (JSONException e) {
            // If the body cannot be built, nothing is sent and the text is not changed.
            e.printStackTrace();
        }
    }
}
