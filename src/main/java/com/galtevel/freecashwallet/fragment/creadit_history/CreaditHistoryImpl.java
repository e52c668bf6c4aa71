/*
 * Loads the current user's credit history for a CreaditHistoryView. With a network, it shows
 * progress and posts uniqueId and token from Application.preferences as a JSON body through
 * RetroClient's ApiService. When the call ends either way it hides progress, and on success it
 * turns the body's data array into CreaditHistory objects passed to showCreaditHistory. Without a
 * network it only shows a full-screen message dialog whose OK button dismisses it. A null body or
 * unparsable JSON ends without calling showCreaditHistory.
 */
package com.galtevel.freecashwallet.fragment.creadit_history;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.galtevel.freecashwallet.Application;
import com.galtevel.freecashwallet.R;
import com.galtevel.freecashwallet.models.CreaditHistory;
import com.galtevel.freecashwallet.retrofit.ApiService;
import com.galtevel.freecashwallet.retrofit.RetroClient;
import com.galtevel.freecashwallet.utils.NetworkConnection;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreaditHistoryImpl implements CreaditHistoryPresontor {
    private static final String TAG = "GiftCardHistoryImpl";
    Context context;
    CreaditHistoryView creaditHistoryView;
    /**
     * Replaced with a new list on each parse, so the view gets a fresh list for each response
     * rather than one that keeps growing.
     */
    ArrayList<CreaditHistory> arrayCreaditHistory;

    public CreaditHistoryImpl(Context context, CreaditHistoryView creaditHistoryView) {
        this.context = context;
        this.creaditHistoryView = creaditHistoryView;
    }

    @Override
    public void getCreaditHistoryList() {

        // Checked before any request, so when offline no call is made and the dialog is shown
        // instead.
        if (NetworkConnection.isNetworkAvailable(context)) {
            creaditHistoryView.showProgressDialog();

            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject();
                jsonObject.put("uniqueId",Application.preferences.getUniqueId());
                jsonObject.put("token",Application.preferences.getToken());
                ApiService api = RetroClient.getApiService();
                Call<String> call = api.getCreaditeHistory(RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()));
                // On Android, Retrofit delivers these callbacks on the main thread by default,
                // which is why they can touch the view directly.
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // Hidden before the body check so the dialog also closes on error
                        // statuses, for which Retrofit returns a null body.
                        creaditHistoryView.hideProgressDialog();
                        if(response.body()!=null){
                            parseResponse(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // A failure only closes the progress dialog, and no message reaches the
                        // view.
                        creaditHistoryView.hideProgressDialog();
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView txtMessage = dialog.findViewById(R.id.taxtMessage);
            txtMessage.setText(R.string.check_connection);
            dialog.show();
            TextView txtOk = dialog.findViewById(R.id.txtOk);
            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * getJSONArray throws if data is missing or is not an array, and getJSONObject throws on a
     * non-object element. Either one aborts the whole list, so showCreaditHistory is not called at
     * all.
     */
    private void parseResponse(String body) {
        arrayCreaditHistory = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(body);
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject j = jsonArray.getJSONObject(i);
                CreaditHistory creaditHistory = new CreaditHistory();
                // The opt getters return defaults instead of throwing on missing keys: 0 for id
                // and tagId, NaN for tagCredit. optDouble also converts a numeric string, so "2.5"
                // becomes 2.5.
                creaditHistory.setId(j.optInt("id"));
                creaditHistory.setUniqueId(j.optString("uniqueId"));
                creaditHistory.setTagName(j.optString("tagName"));
                creaditHistory.setTagId(j.optInt("tagId"));
                creaditHistory.setTagCredit(j.optDouble("tagCredit"));
                creaditHistory.setDate(j.optString("date"));
                arrayCreaditHistory.add(creaditHistory);
            }
            // An empty data array still reaches the view, as an empty list.
            creaditHistoryView.showCreaditHistory(arrayCreaditHistory);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
