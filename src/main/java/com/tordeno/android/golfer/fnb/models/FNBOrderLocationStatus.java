/*
 * Pairs an order id with its status enum. Gson maps it from JSON, and it passes between Android
 * components as a Parcelable.
 */
package com.tordeno.android.golfer.fnb.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.tordeno.android.golfer.fnb.enums.FNBOrderStatus;

public class FNBOrderLocationStatus implements Parcelable {
    @SerializedName("orderId")
    public int orderId;

    @SerializedName("orderStatus")
    public FNBOrderStatus orderStatus;

    public FNBOrderLocationStatus(int orderId, FNBOrderStatus orderStatus) {
        this.orderId = orderId;
        this.orderStatus = orderStatus;
    }

    protected FNBOrderLocationStatus(Parcel in) {
        orderId = in.readInt();
        // Must read in the same order writeToParcel writes: the int id first, then the status as a
        // serialized object, cast back to the enum.
        orderStatus = (FNBOrderStatus) in.readSerializable();
    }

    public static final Creator<FNBOrderLocationStatus> CREATOR = new Creator<FNBOrderLocationStatus>() {
        @Override
        public FNBOrderLocationStatus createFromParcel(Parcel in) {
            return new FNBOrderLocationStatus(in);
        }

        @Override
        public FNBOrderLocationStatus[] newArray(int size) {
            return new FNBOrderLocationStatus[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(orderId);
        // Enums are Serializable, so the status goes through Java serialization rather than being
        // stored as a name or ordinal.
        dest.writeSerializable(orderStatus);
    }
}
