/*
 * Declares the two POST endpoints; each takes a ready-made JSON RequestBody and returns the raw
 * reply text as a String.
 */
package com.galtevel.freecashwallet.retrofit;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {
    @POST("creaditHistory")
    Call<String> getCreaditeHistory(@Body RequestBody body);

    @POST("addCreadit")
    Call<String> addCreadit(@Body RequestBody body);
}
