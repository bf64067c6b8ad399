/*
 * Retrofit endpoint that fetches the list of experiences for a client, filtered by group and
 * version codes.
 */
package com.tordeno.android.golfer.experiencepicker.services;

import com.tordeno.android.golfer.experiencepicker.models.Experience;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ExperienceService {

    /**
     * The leading slash resolves the path from the host root, and encoded = true sends the g and v
     * values without further URL-encoding.
     */
    @GET("/clients/{clientId}/organizations")
    Call<ArrayList<Experience>> getExperiences(@Path("clientId")String clientId,
                                                                @Query(value = "g", encoded = true)String groupCode,
                                                                @Query(value = "v", encoded = true)String versionCode);
}
