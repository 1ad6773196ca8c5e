/*
 * Fetches the category listing as a plain Retrofit Call parsed by Gson, against the shared
 * BASE_URL and Retrofit's default client, with no logging.
 */
package com.calbedor.bloodpressuretracker.api;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

public interface UsefulAPIService {

    UsefulAPIService usefulApiService = new Retrofit.Builder()
            .baseUrl(RxAPIService.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(UsefulAPIService.class);

    /**
     * Nothing is sent until the returned Call is executed or enqueued.
     */
    @GET("category/YOUR_APP_ID")
    Call<UsefulAPI> mUsefulApiCall();

}
