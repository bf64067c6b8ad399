/*
 * Exercises the Retrofit interfaces ExperienceService and LoginServices over HTTP against the
 * backend stub. Each test gets a freshly started stub and a Retrofit bound to its port. The stub's
 * signed-in golfers are therefore reloaded for every test, and a sign-out in one test cannot
 * affect another.
 */
package com.tordeno.android.golfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tordeno.android.golfer.experiencepicker.models.Experience;
import com.tordeno.android.golfer.experiencepicker.services.ExperienceService;
import com.tordeno.android.golfer.login.services.LoginServices;
import com.tordeno.android.golfer.stubs.GolferBackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    private GolferBackendStub backend;
    private Retrofit retrofit;

    @Before
    public void startBackend() throws Exception {
        // Port 0 picks a free port, which baseUrl then reports.
        backend = GolferBackendStub.start(0);
        retrofit = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @After
    public void stopBackend() {
        // Stopping frees the port and the server thread even when a test fails.
        backend.stop();
    }

    @Test
    public void getExperiencesListsTheClientsOrganizations() throws Exception {
        ExperienceService service = retrofit.create(ExperienceService.class);
        // pinevalley is a client in the stub's data with two organizations, returned in the order
        // they are stored.
        Response<ArrayList<Experience>> response = service.getExperiences("pinevalley", "members", "1.0").execute();
        assertTrue(response.isSuccessful());
        ArrayList<Experience> experiences = response.body();
        assertEquals(2, experiences.size());
        assertEquals(101, experiences.get(0).organizationId);
        assertEquals("Pine Valley Golf Club", experiences.get(0).experienceName);
        assertEquals("PV-NINE", experiences.get(1).organizationCode);

        // An unknown client gives 404, and Retrofit reports it as unsuccessful rather than
        // throwing.
        Response<ArrayList<Experience>> unknown = service.getExperiences("nowhere", "members", "1.0").execute();
        assertFalse(unknown.isSuccessful());
        assertEquals(404, unknown.code());
    }

    @Test
    public void signoutSucceedsOnceForASignedInGolfer() throws Exception {
        LoginServices service = retrofit.create(LoginServices.class);
        // The first sign-out removes g-100 from the stub's signed-in set, so the repeat finds it
        // gone and gets 404.
        Response<ResponseBody> first = service.signout("g-100").execute();
        assertTrue(first.isSuccessful());
        assertTrue(first.body().string().contains("signed out"));

        Response<ResponseBody> again = service.signout("g-100").execute();
        assertFalse(again.isSuccessful());
        assertEquals(404, again.code());
    }
}
