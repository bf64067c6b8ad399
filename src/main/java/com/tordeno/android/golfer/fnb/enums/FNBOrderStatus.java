/*
 * Lists order statuses in the order an order passes through them; Gson reads a status name not
 * listed here as null.
 */
package com.tordeno.android.golfer.fnb.enums;

/**
 * Statuses a food-and-beverage order goes through until it reaches the golfer. Gson maps the
 * JSON "orderStatus" value to the constant of the same name.
 */
public enum FNBOrderStatus {
    SUBMITTED,
    ACCEPTED,
    PREPARING,
    READY,
    OUT_FOR_DELIVERY,
    DELIVERED
}
