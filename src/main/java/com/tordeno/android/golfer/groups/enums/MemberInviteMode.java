package com.tordeno.android.golfer.groups.enums;

/**
 * Enum that specifies the member invite mode.
 * GROUP - indicates that user wants to add members from the existing FriendGroups
 * WATC - indicates that user wants to add members who is in Who's At The Course Plugin
 * ADHOC - indicates that user wants to add members adhoc
 */
public enum MemberInviteMode {
    /**
     * Reordering constants changes their ordinal() and compareTo results.
     */
    GROUP,
    WATC,
    ADHOC
}
