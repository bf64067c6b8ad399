/*
 * Each field, including the completion flag and the survey id, is held as a string exactly as the
 * JSON supplies it.
 */
package com.tordeno.android.golfer.notification.models;

import com.google.gson.annotations.SerializedName;

/**
 * Data holder for Survey notifications.
 */

public class NotificationSurvey {

    @SerializedName("survey_text")
    public String surveyText;

    @SerializedName("survey_name")
    public String surveyName;

    @SerializedName("is_completed")
    public String isCompleted;

    @SerializedName("golfer_survey_id")
    public String golferSurveyId;

}
