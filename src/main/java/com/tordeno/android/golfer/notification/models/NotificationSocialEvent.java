/*
 * Every field, including the date, the duration and the yes/no fields, is kept as a string, so
 * callers must parse them themselves.
 */
package com.tordeno.android.golfer.notification.models;

import com.google.gson.annotations.SerializedName;

/**
 * Data holder for Social Event notifications.
 */
public class NotificationSocialEvent {
    @SerializedName("event_name")
    public String eventName;

    @SerializedName("event_description")
    public String eventDescription;

    @SerializedName("event_location")
    public String eventLocation;

    /**
     * Stored unparsed; no date format is applied here.
     */
    @SerializedName("event_date")
    public String eventDate;

    @SerializedName("event_duration")
    public String eventDuration;

    @SerializedName("is_attending")
    public String isAttending;

    @SerializedName("rsvp_required")
    public String rsvpRequired;

    @SerializedName("has_replied")
    public String hasReplied;

    /**
     * Attendees arrive as a single string, not as a list.
     */
    @SerializedName("attendees")
    public String attendees;

}
