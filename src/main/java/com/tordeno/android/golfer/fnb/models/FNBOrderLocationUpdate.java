/*
 * Request body reporting the device's position together with the orders it concerns, built from an
 * Android Location.
 */
package com.tordeno.android.golfer.fnb.models;

import android.location.Location;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FNBOrderLocationUpdate {

    @SerializedName("orders")
    public ArrayList<FNBOrderLocationStatus> orders;

    @SerializedName("latitude")
    public double latitude;

    @SerializedName("longitude")
    public double longitude;

    @SerializedName("altitude")
    public double altitude;

    /**
     * The constructor never sets this, so it is sent as 0 unless a caller assigns it.
     */
    @SerializedName("floor")
    public int floor = 0;

    public FNBOrderLocationUpdate(Location location, ArrayList<FNBOrderLocationStatus> orders){
        // Keeps the caller's list itself, so later changes to that list show in this update.
        this.orders = orders;

        this.latitude = location.getLatitude();
        this.longitude = location.getLongitude();
        this.altitude = location.getAltitude();
    }
}
