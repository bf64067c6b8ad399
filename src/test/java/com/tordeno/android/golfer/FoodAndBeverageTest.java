/*
 * Checks the food-and-beverage models against Gson and Android's Parcel, which Robolectric
 * supplies on the JVM. Discount checks trace BigDecimal results at cents. Parcel checks write
 * objects, rewind the parcel and read them back through each CREATOR. JSON checks compare whole
 * trees, so key order and number form do not matter. An unknown status name is expected to read as
 * null rather than fail the parse.
 */
package com.tordeno.android.golfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.location.Location;
import android.os.Parcel;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.tordeno.android.golfer.fnb.enums.FNBOrderStatus;
import com.tordeno.android.golfer.fnb.models.FNBGroupDiscounts;
import com.tordeno.android.golfer.fnb.models.FNBOrderLocationResponse;
import com.tordeno.android.golfer.fnb.models.FNBOrderLocationStatus;
import com.tordeno.android.golfer.fnb.models.FNBOrderLocationUpdate;
import com.tordeno.android.golfer.fnb.models.FNBSubmitOrderResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FoodAndBeverageTest {
    /**
     * One shared Gson with default settings; its lenient reading is what lets the single-quoted
     * JSON strings in these tests parse.
     */
    private final Gson gson = new Gson();

    @Test
    public void groupDiscountIsCalculatedAndSurvivesAParcel() {
        FNBGroupDiscounts discounts = gson.fromJson("{'groupName': 'Seniors', 'groupDiscount': 15}", FNBGroupDiscounts.class);
        // 15% of 20.00 is 3.00. The expected value keeps two decimals because BigDecimal.equals
        // also compares scale, so 3.0 would fail.
        assertEquals(new BigDecimal("3.00"), discounts.getCalculatedDiscount(new BigDecimal("20.00")));
        // Changing the field directly shows that the discount is computed from its current value
        // on each call.
        discounts.discount = 10;
        // 10% of 0.25 is 0.025: rounded half-even at cents, it is 0.02.
        assertEquals(new BigDecimal("0.02"), discounts.getCalculatedDiscount(new BigDecimal("0.25")));

        Parcel parcel = Parcel.obtain();
        discounts.writeToParcel(parcel, 0);
        // The parcel must be rewound to the start before reading; otherwise createFromParcel would
        // read past the written data.
        parcel.setDataPosition(0);
        FNBGroupDiscounts copy = FNBGroupDiscounts.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("Seniors", copy.groupName);
        assertEquals(10.0, copy.discount, 0.0);
    }

    @Test
    public void orderLocationUpdateIsSerialisedFromALocationFix() {
        Location fix = new Location("gps");
        fix.setLatitude(40.75);
        fix.setLongitude(-73.5);
        fix.setAltitude(12.5);
        ArrayList<FNBOrderLocationStatus> orders = new ArrayList<>(List.of(
                new FNBOrderLocationStatus(31, FNBOrderStatus.OUT_FOR_DELIVERY)));
        // The update is expected to carry the fix's latitude, longitude and altitude and to nest
        // the status list under orders. It also writes floor as 0 for a fix that sets none.
        assertEquals(JsonParser.parseString("{'orders': [{'orderId': 31, 'orderStatus': 'OUT_FOR_DELIVERY'}],"
                        + " 'latitude': 40.75, 'longitude': -73.5, 'altitude': 12.5, 'floor': 0}"),
                gson.toJsonTree(new FNBOrderLocationUpdate(fix, orders)));
    }

    @Test
    public void orderResponsesAreReadFromJson() {
        FNBOrderLocationResponse response = gson.fromJson("{'status': 'ok', 'orders': [{'orderId': 5,"
                + " 'orderStatus': 'DELIVERED'}, {'orderId': 6, 'orderStatus': 'LOST'}]}", FNBOrderLocationResponse.class);
        assertEquals("ok", response.status);
        assertEquals(5, response.orders.get(0).orderId);
        assertEquals(FNBOrderStatus.DELIVERED, response.orders.get(0).orderStatus);
        assertEquals(6, response.orders.get(1).orderId);
        // LOST is not an FNBOrderStatus constant, so Gson leaves the status null instead of
        // throwing, and the rest of the list still parses.
        assertNull(response.orders.get(1).orderStatus);

        // The JSON key id fills orderId.
        assertEquals(4711, gson.fromJson("{'id': 4711}", FNBSubmitOrderResponse.class).orderId);
    }

    @Test
    public void orderStatusSurvivesAParcel() {
        Parcel parcel = Parcel.obtain();
        new FNBOrderLocationStatus(9, FNBOrderStatus.READY).writeToParcel(parcel, 0);
        // Both objects share one parcel and are read back in the order they were written, so a
        // null status must be written in a form the reader can tell apart.
        new FNBOrderLocationStatus(10, null).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        FNBOrderLocationStatus ready = FNBOrderLocationStatus.CREATOR.createFromParcel(parcel);
        FNBOrderLocationStatus unknown = FNBOrderLocationStatus.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(9, ready.orderId);
        assertEquals(FNBOrderStatus.READY, ready.orderStatus);
        assertEquals(10, unknown.orderId);
        assertNull(unknown.orderStatus);
    }
}
