/*
 * Gson-mapped notification payload naming a launch action, with its title, subtitle and argument
 * array taken from the "launch_" keys.
 */
package com.tordeno.android.golfer.notification.models;

import com.google.gson.annotations.SerializedName;

public class NotificationLauncher {
    @SerializedName("launch_action")
    public String action;

    @SerializedName("launch_title")
    public String title;

    @SerializedName("launch_args")
    public String[] args;

    @SerializedName("launch_subtitle")
    public String subtitle;
}
