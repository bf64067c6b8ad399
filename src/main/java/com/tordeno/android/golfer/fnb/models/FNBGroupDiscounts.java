/*
 * Carries a named percentage discount read from JSON or a Parcel and turns it into a money amount
 * for a given cost. The last amount it computes is cached in calculatedDiscount.
 */
package com.tordeno.android.golfer.fnb.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FNBGroupDiscounts implements Parcelable {
    @SerializedName("groupName")
    public String groupName;

    @SerializedName("groupDiscount")
    public double discount;
    /**
     * Not written to the Parcel, so a rebuilt instance starts at zero until getCalculatedDiscount
     * runs.
     */
    public BigDecimal calculatedDiscount = BigDecimal.ZERO;

    public BigDecimal getDiscount() {
        // new BigDecimal(double) keeps the exact binary value of the double, so a value such as
        // 10.1 is not exactly 10.1.
        return new BigDecimal(discount);
    }

    public BigDecimal getCalculatedDiscount(BigDecimal originalCost) {
        // The percent is divided by 100 at 10 decimal places, multiplied by the cost, then rounded
        // to cents half-even. For example, 10% of 0.25 is 0.025, which rounds to 0.02.
        calculatedDiscount = originalCost.multiply(getDiscount().divide(new BigDecimal(100), 10, RoundingMode.HALF_UP))
                .setScale(2, RoundingMode.HALF_EVEN);
        return calculatedDiscount;
    }

    protected FNBGroupDiscounts(Parcel in) {
        groupName = in.readString();
        discount = in.readDouble();
    }

    public static final Creator<FNBGroupDiscounts> CREATOR = new Creator<FNBGroupDiscounts>() {
        @Override
        public FNBGroupDiscounts createFromParcel(Parcel in) {
            return new FNBGroupDiscounts(in);
        }

        @Override
        public FNBGroupDiscounts[] newArray(int size) {
            return new FNBGroupDiscounts[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupName);
        dest.writeDouble(discount);
    }
}
