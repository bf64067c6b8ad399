/*
 * Pairs an adapter view type with an optional string value.
 */
package com.tordeno.android.golfer.models;

public class AdapterViewType {
    public int viewType;
    public String value;

    public AdapterViewType(int viewType, String value){
        this.viewType = viewType;
        this.value = value;
    }

    /**
     * Leaves value null, for rows that need only a type.
     */
    public AdapterViewType(int viewType){
        this.viewType = viewType;
    }

}
