/*
 * Runs the data layer end to end against the local backend stub. It lists a client's experiences
 * over Retrofit, passes the first one through a Bundle written to a Parcel, then signs a golfer
 * out, printing each result. The stub starts before Retrofit is built because the base URL carries
 * its port.
 */
package com.tordeno.android.golfer;

import android.os.Bundle;
import android.os.Parcel;

import com.tordeno.android.golfer.experiencepicker.models.Experience;
import com.tordeno.android.golfer.experiencepicker.services.ExperienceService;
import com.tordeno.android.golfer.login.services.LoginServices;
import com.tordeno.android.golfer.stubs.GolferBackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Example use of the data layer against the stand-in golfer backend; run it with
 * mvn -B test -Dtest=GolferApiExample (the default test run leaves it out).
 */
@RunWith(RobolectricTestRunner.class)
public class GolferApiExample {

    @Test
    public void run() throws Exception {
        // Port 0 asks for any free port, so the run cannot clash with something already listening.
        GolferBackendStub backend = GolferBackendStub.start(0);
        try {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(backend.baseUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            // execute() runs the call on this thread. body() is null for a non-2xx reply, so the
            // loop relies on the stub knowing the client pinevalley.
            ArrayList<Experience> experiences = retrofit.create(ExperienceService.class)
                    .getExperiences("pinevalley", "members", "1.0").execute().body();
            for (Experience experience : experiences) {
                System.out.println("Experience " + experience.organizationId + " " + experience.organizationCode
                        + ": " + experience.experienceName);
            }

            Bundle bundle = new Bundle();
            bundle.putParcelable("experience", experiences.get(0));
            Parcel parcel = Parcel.obtain();
            bundle.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            // The class loader is passed so the Bundle can rebuild Experience, and the typed
            // getParcelable checks the class of the result.
            Experience picked = parcel.readBundle(Experience.class.getClassLoader())
                    .getParcelable("experience", Experience.class);
            parcel.recycle();
            System.out.println("Picked through a Bundle: " + picked.experienceName + " at " + picked.organizationAddress);

            // The stub drops a golfer after one sign-out, so against the same stub this call would
            // answer 404 a second time.
            Response<ResponseBody> signout = retrofit.create(LoginServices.class).signout("g-200").execute();
            System.out.println("Sign-out g-200: " + signout.code() + " " + signout.body().string());
        } finally {
            // Stopping in finally frees the port even when a call above throws.
            backend.stop();
        }
    }
}
