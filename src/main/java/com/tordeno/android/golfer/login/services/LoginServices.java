package com.tordeno.android.golfer.login.services;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Interface for the login api calls.
 */
public interface LoginServices {

    /**
     * Will call the signout api for this user.
     *
     * @param golferId The golfer id to sign out.
     */
    @POST("golfers/{golferID}/signout")
    Call<ResponseBody> signout(@Path("golferID") String golferId);

}
