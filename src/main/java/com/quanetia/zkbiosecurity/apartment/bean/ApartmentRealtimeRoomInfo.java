/*
 * Groups one room's info, the list of guests linked to it and a language string into a single
 * value object. Equality, hashing and toString are all built from those three fields, so two
 * instances with equal contents compare equal.
 */
package com.quanetia.zkbiosecurity.apartment.bean;

import java.util.ArrayList;
import java.util.List;

public class ApartmentRealtimeRoomInfo {

    private RoomInfo roomInfo;
    /**
     * Starts as an empty ArrayList, so callers can add guests without setting a list first;
     * setGuestInfos(null) can still make it null.
     */
    private List<GuestInfo> guestInfos =new ArrayList<>();
    // 默认语言
    private String language;

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public List<GuestInfo> getGuestInfos() {
        return guestInfos;
    }

    public String getLanguage() {
        return language;
    }

    public void setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    public void setGuestInfos(List<GuestInfo> guestInfos) {
        this.guestInfos = guestInfos;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Compares roomInfo, guestInfos and language in that order and treats two nulls as equal. It
     * calls other.canEqual(this), so a subclass that overrides canEqual to reject this type keeps
     * the comparison symmetric.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ApartmentRealtimeRoomInfo)) return false;
        final ApartmentRealtimeRoomInfo other = (ApartmentRealtimeRoomInfo) o;
        if (!other.canEqual(this)) return false;
        final Object this$roomInfo = this.getRoomInfo();
        final Object other$roomInfo = other.getRoomInfo();
        if (this$roomInfo == null ? other$roomInfo != null : !this$roomInfo.equals(other$roomInfo)) return false;
        final Object this$guestInfos = this.getGuestInfos();
        final Object other$guestInfos = other.getGuestInfos();
        if (this$guestInfos == null ? other$guestInfos != null : !this$guestInfos.equals(other$guestInfos))
            return false;
        final Object this$language = this.getLanguage();
        final Object other$language = other.getLanguage();
        if (this$language == null ? other$language != null : !this$language.equals(other$language)) return false;
        return true;
    }

    /**
     * Subclasses that add state can override this to refuse equality with plain instances.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ApartmentRealtimeRoomInfo;
    }

    /**
     * Folds the three fields with multiplier 59 and uses 43 for null. On a fresh object, roomInfo
     * null gives 59+43=102, the empty list (hash 1) gives 102*59+1=6019, and language null gives
     * 6019*59+43=355164. Because the fields are mutable, changing one after the object is placed
     * in a hash set changes its bucket.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $roomInfo = this.getRoomInfo();
        result = result * PRIME + ($roomInfo == null ? 43 : $roomInfo.hashCode());
        final Object $guestInfos = this.getGuestInfos();
        result = result * PRIME + ($guestInfos == null ? 43 : $guestInfos.hashCode());
        final Object $language = this.getLanguage();
        result = result * PRIME + ($language == null ? 43 : $language.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints each field through its getter, so nested objects appear using their own toString.
        return "ApartmentRealtimeRoomInfo(roomInfo=" + this.getRoomInfo() + ", guestInfos=" + this.getGuestInfos() + ", language=" + this.getLanguage() + ")";
    }
}
