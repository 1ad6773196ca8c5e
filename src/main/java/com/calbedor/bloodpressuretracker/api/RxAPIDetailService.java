/*
 * Fetches the detail record for one category as an RxJava 2 Observable. The Retrofit proxy is
 * built once, when the interface is first initialized. Gson parses each response, and an OkHttp
 * client logs every request and response body.
 */
package com.calbedor.bloodpressuretracker.api;

import io.reactivex.Observable;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface RxAPIDetailService {

    String TAG = "RxAPIDetailService";

    /**
     * Returns a fresh builder on each call, so a caller can add settings before build() without
     * touching other clients.
     */
    static OkHttpClient.Builder getHttpClient() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(loggingInterceptor);
        return httpClient;
    }

    /**
     * Reading RxAPIService.BASE_URL initializes that interface first. Retrofit rejects a base URL
     * that does not end in a slash, and the error would surface while this field is being
     * initialized.
     */
    RxAPIDetailService rxApiDetailService = new Retrofit.Builder()
            .baseUrl(RxAPIService.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(getHttpClient().build())
            .build()
            .create(RxAPIDetailService.class);


    /**
     * {id} is URL-encoded and filled in from the argument, and the relative path resolves under
     * BASE_URL.
     */
    @GET("getdetails/YOUR_APP_ID/category/{id}")
    Observable<UsefulAPIDetail> rxApiDetailCall(@Path("id") String id);

}
