/*
 * Serializable Gson model of a check-in, holding a location string and an integration string.
 */
package com.tordeno.android.golfer.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GolferCheckIn implements Serializable {
    @SerializedName("location")
    public String location;

    @SerializedName("integration")
    public String integration;
}
