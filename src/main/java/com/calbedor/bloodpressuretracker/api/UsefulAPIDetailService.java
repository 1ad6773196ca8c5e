/*
 * Fetches the detail record for one category as a plain Retrofit Call, using the shared BASE_URL
 * and Gson but no call adapter and no logging client.
 */
package com.calbedor.bloodpressuretracker.api;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface UsefulAPIDetailService {

    UsefulAPIDetailService usefulApiDetailService = new Retrofit.Builder()
            .baseUrl(RxAPIService.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(UsefulAPIDetailService.class);

    /**
     * Each returned Call runs once, through execute() or enqueue(); clone() it to repeat the
     * request.
     */
    @GET("getdetails/YOUR_APP_ID/category/{id}")
    Call<UsefulAPIDetail> usefulApiDetailCall(@Path("id") String id);

}
