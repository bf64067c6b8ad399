/*
 * Holds one experience entry as Gson deserializes it from JSON keys such as "organization_id" and
 * "prod_settings_json", and lets it pass between Android components as a Parcelable. writeToParcel
 * writes the organization id followed by nine strings, and the Parcel constructor reads them back
 * in the same order. CREATOR is how the platform rebuilds single instances and arrays.
 */
package com.tordeno.android.golfer.experiencepicker.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Experience implements Parcelable  {

    @SerializedName("organization_id")
    public int organizationId;

    @SerializedName("organization_code")
    public String organizationCode;

    @SerializedName("organization_address")
    public String organizationAddress;

    @SerializedName("organization_phone")
    public String organizationPhone;

    @SerializedName("experience_name")
    public String experienceName;

    @SerializedName("experience_description")
    public String experienceDescription;

    @SerializedName("experience_image")
    public String experienceImage;

    @SerializedName("experience_bundled_image")
    public String experienceBundledImage;

    /**
     * Kept as a plain string; nothing in this class parses it.
     */
    @SerializedName("test_settings_json")
    public String testSettings;

    @SerializedName("prod_settings_json")
    public String prodSettings;

    /**
     * Reads fields in exactly the order writeToParcel writes them: one int, then nine strings.
     * Adding, removing or reordering a field on one side but not the other shifts every later
     * value.
     */
    protected Experience(Parcel in) {
        organizationId = in.readInt();
        organizationCode = in.readString();
        organizationAddress = in.readString();
        organizationPhone = in.readString();
        experienceName = in.readString();
        experienceDescription = in.readString();
        experienceImage = in.readString();
        experienceBundledImage = in.readString();
        testSettings = in.readString();
        prodSettings = in.readString();
    }

    public static final Creator<Experience> CREATOR = new Creator<Experience>() {
        @Override
        public Experience createFromParcel(Parcel in) {
            return new Experience(in);
        }

        @Override
        public Experience[] newArray(int size) {
            return new Experience[size];
        }
    };

    @Override
    public int describeContents() {
        // None of the fields is a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(organizationId);
        dest.writeString(organizationCode);
        dest.writeString(organizationAddress);
        dest.writeString(organizationPhone);
        dest.writeString(experienceName);
        dest.writeString(experienceDescription);
        dest.writeString(experienceImage);
        dest.writeString(experienceBundledImage);
        dest.writeString(testSettings);
        dest.writeString(prodSettings);
    }
}
