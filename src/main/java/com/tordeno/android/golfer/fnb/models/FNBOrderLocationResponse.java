/*
 * Gson-mapped server reply carrying a status string and the per-order statuses it lists.
 */
package com.tordeno.android.golfer.fnb.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FNBOrderLocationResponse {

    @SerializedName("status")
    public String status;

    @SerializedName("orders")
    public ArrayList<FNBOrderLocationStatus> orders;
}
