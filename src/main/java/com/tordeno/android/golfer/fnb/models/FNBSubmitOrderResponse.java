/*
 * Maps the server's "id" key to orderId after an order is submitted.
 */
package com.tordeno.android.golfer.fnb.models;

import com.google.gson.annotations.SerializedName;

public class FNBSubmitOrderResponse {

    @SerializedName("id")
    public int orderId;
}
