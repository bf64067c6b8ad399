/*
 * Checks the app's plain models. It covers how ICSConfiguration decides that a URL is a calendar
 * file, and that Experience and the notification models map snake_case JSON keys onto their
 * fields. It also checks that Experience and GolferCheckIn survive the Parcel and Bundle round
 * trips Android uses to pass objects around. Robolectric supplies Parcel, Bundle and org.json on
 * the JVM.
 */
package com.tordeno.android.golfer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.tordeno.android.golfer.entities.GolferCheckIn;
import com.tordeno.android.golfer.entities.ICSConfiguration;
import com.tordeno.android.golfer.experiencepicker.models.Experience;
import com.tordeno.android.golfer.notification.models.NotificationLauncher;
import com.tordeno.android.golfer.notification.models.NotificationSocialEvent;
import com.tordeno.android.golfer.notification.models.NotificationSurvey;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ModelsTest {
    /**
     * Recognised with no configuration at all, while CLUB is recognised only through a configured
     * pattern.
     */
    private static final String OUTLOOK = "https://outlook.office.com/calendar/event.ics";
    private static final String CLUB = "https://club.example/event.ics";
    private final Gson gson = new Gson();

    @Test
    public void icsConfigurationAddsConfiguredPatternsToOutlook() throws Exception {
        ICSConfiguration none = new ICSConfiguration(null);
        assertTrue(none.isURLAnICSFile(OUTLOOK));
        assertFalse(none.isURLAnICSFile(CLUB));

        // The Java literal '\\\\.ics$' becomes the JSON text '\\.ics$', which parses to the regex
        // \.ics$, a literal dot then ics at the end of the URL. So CLUB matches and a path ending
        // in events does not.
        ICSConfiguration configured = new ICSConfiguration(new JSONObject("{'IndicatorRegexes': ['\\\\.ics$']}"));
        assertTrue(configured.isURLAnICSFile(OUTLOOK));
        assertTrue(configured.isURLAnICSFile(CLUB));
        assertFalse(configured.isURLAnICSFile("https://club.example/events"));

        // A single string rather than an array adds no pattern, so only the Outlook match remains
        // and CLUB is rejected.
        ICSConfiguration notAnArray = new ICSConfiguration(new JSONObject("{'IndicatorRegexes': '\\\\.ics$'}"));
        assertTrue(notAnArray.isURLAnICSFile(OUTLOOK));
        assertFalse(notAnArray.isURLAnICSFile(CLUB));
    }

    @Test
    public void experiencesAreReadFromJsonAndSurviveAParcel() {
        // prod_settings_json holds JSON text as a string value, and it must come back unchanged as
        // a string, not as a nested object.
        String json = "{'organization_id': 7, 'organization_code': 'OAK', 'organization_address': '2 Green Lane',"
                + " 'organization_phone': '555-0107', 'experience_name': 'Oak Hills', 'experience_description': 'Parkland',"
                + " 'experience_image': 'oak.png', 'experience_bundled_image': 'oak', 'test_settings_json': '{}',"
                + " 'prod_settings_json': '{\"env\":\"prod\"}'}";
        // The TypeToken keeps the element type that erasure would otherwise lose, so the list
        // holds Experience objects.
        ArrayList<Experience> list = gson.fromJson("[" + json + "]", new TypeToken<ArrayList<Experience>>() {}.getType());
        assertEquals("Oak Hills", list.get(0).experienceName);

        Parcel parcel = Parcel.obtain();
        list.get(0).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Experience copy = Experience.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // Every key comes back from the copy's fields with its value.
        assertEquals(JsonParser.parseString(json), gson.toJsonTree(copy));
    }

    @Test
    public void notificationsAreReadFromTheirPayloads() {
        NotificationLauncher launcher = gson.fromJson("{'launch_action': 'open_scorecard', 'launch_title': 'Round',"
                + " 'launch_subtitle': 'Hole 9', 'launch_args': ['round', '88']}", NotificationLauncher.class);
        assertEquals("open_scorecard", launcher.action);
        assertEquals("Round", launcher.title);
        assertEquals("Hole 9", launcher.subtitle);
        // The JSON array launch_args fills a String[] field.
        assertArrayEquals(new String[] {"round", "88"}, launcher.args);

        // A boolean and a number in this payload are read into String fields as their text, which
        // is why the asserts below expect "true", "false" and "42".
        NotificationSocialEvent event = gson.fromJson("{'event_name': 'Mixer', 'event_date': '2026-07-04 18:00',"
                + " 'is_attending': true, 'rsvp_required': false, 'attendees': 42}", NotificationSocialEvent.class);
        assertEquals("Mixer", event.eventName);
        assertEquals("2026-07-04 18:00", event.eventDate);
        assertEquals("true", event.isAttending);
        assertEquals("false", event.rsvpRequired);
        assertEquals("42", event.attendees);

        NotificationSurvey survey = gson.fromJson("{'survey_name': 'Greens', 'survey_text': 'How were they?',"
                + " 'is_completed': 'false', 'golfer_survey_id': 's-17'}", NotificationSurvey.class);
        assertEquals("Greens", survey.surveyName);
        assertEquals("How were they?", survey.surveyText);
        assertEquals("false", survey.isCompleted);
        assertEquals("s-17", survey.golferSurveyId);
    }

    @Test
    public void golferCheckInIsReadFromJsonAndCarriedInABundle() {
        Bundle bundle = new Bundle();
        // putSerializable needs GolferCheckIn to be Serializable, and the Bundle writes it through
        // Java serialization.
        bundle.putSerializable("checkIn", gson.fromJson("{'location': 'Clubhouse', 'integration': 'tee-sheet'}",
                GolferCheckIn.class));
        Parcel parcel = Parcel.obtain();
        bundle.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // Reading needs this class loader to find GolferCheckIn, and the typed getSerializable
        // returns it without a cast.
        GolferCheckIn copy = parcel.readBundle(getClass().getClassLoader()).getSerializable("checkIn", GolferCheckIn.class);
        parcel.recycle();
        assertEquals("Clubhouse", copy.location);
        assertEquals("tee-sheet", copy.integration);
    }
}
