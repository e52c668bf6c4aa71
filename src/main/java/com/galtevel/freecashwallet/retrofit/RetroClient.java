package com.galtevel.freecashwallet.retrofit;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetroClient {
    /** The app's server; by default the stub server on this machine (stubs/). */
    public static String baseUrl = "http://127.0.0.1:8080/";

    public static ApiService getApiService() {
        return new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create()).build().create(ApiService.class);
    }
}
