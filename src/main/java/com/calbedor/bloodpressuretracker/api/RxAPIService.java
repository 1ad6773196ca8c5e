/*
 * Exposes the category listing as an RxJava 2 Observable through a Retrofit proxy built when the
 * interface is first initialized, and holds the base URL the other services reuse. Gson parses
 * each response, and the OkHttp client logs full request and response bodies.
 */
package com.calbedor.bloodpressuretracker.api;

import io.reactivex.Observable;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

public interface RxAPIService {

    String TAG = "RxAPIService";

    /**
     * The articles server's base URL, read by all four services: the system property
     * articles.baseUrl (e.g. http://127.0.0.1:PORT/api/webcontent/) or else the literal below.
     */
    String BASE_URL = System.getProperty("articles.baseUrl", "https://api.content-service.example/api/webcontent/");

    static OkHttpClient.Builder getHttpClient() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(loggingInterceptor);
        return httpClient;
    }

    /**
     * BASE_URL is read only once, at interface initialization, so the articles.baseUrl property
     * must be set before any service is first touched; changing it later has no effect on this
     * proxy.
     */
    RxAPIService rxApiService = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(getHttpClient().build())
            .build()
            .create(RxAPIService.class);

    /**
     * Subscribing runs the request on the subscribing thread, because the adapter factory is
     * created without a scheduler. A non-2xx status arrives as an error instead of an item.
     */
    @GET("category/YOUR_APP_ID")
    Observable<UsefulAPI> usefulApiObservable();
}
