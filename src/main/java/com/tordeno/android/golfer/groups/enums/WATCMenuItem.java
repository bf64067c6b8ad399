package com.tordeno.android.golfer.groups.enums;

/**
 * Plain holder with no constructor; every field starts null until set.
 */
public class WATCMenuItem { //data model to hold menu item attributes

    public enum WATCMenuItemType {
        MutuallyShared,
        SharedWithMe,
        SharedWithThem
    }

    public WATCMenuItemType type;
    public String firstName;
    public String lastName;
    public String avatarPath;
    public String memberId;
}
