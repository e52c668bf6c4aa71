/*
 * Builds an ApiService whose replies stay plain strings and whose callbacks are posted to the main
 * looper.
 */
package com.galtevel.freecashwallet.retrofit;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetroClient {
    /** The app's server: by default the stub server (stubs/). */
    public static String baseUrl = "http://127.0.0.1:8080/";

    // Callbacks run on the main thread, as Retrofit does by itself only on a device.
    public static ApiService getApiService() {
        // The client is rebuilt on every call, so a change to baseUrl, as the tests make, reaches
        // every later request; the scalars converter lets Call<String> carry the body unparsed.
        return new Retrofit.Builder().baseUrl(baseUrl).callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(ScalarsConverterFactory.create()).build().create(ApiService.class);
    }
}
