/*
 * Groups a room record, its realtime record, its reservation list and a language string into one
 * mutable holder compared by value. equals, hashCode and toString each read the four values
 * through their getters in the same order. Two holders are equal when all four values match
 * pairwise, with null matching only null.
 */
package com.quanetia.zkbiosecurity.offlineHotel.bean;

import com.quanetia.zkbiosecurity.hotel.bean.RealtimeInfo;
import com.quanetia.zkbiosecurity.hotel.bean.ReservationInfo;
import com.quanetia.zkbiosecurity.hotel.bean.RoomInfo;
import java.util.List;

public class OfflineHotelRealtimeRoomInfo {
    private RoomInfo roomInfo;
    private RealtimeInfo realtimeInfo;
    /**
     * The setter stores the list reference it is given, so later changes made through another
     * reference to that list show up here and alter equals and hashCode.
     */
    private List<ReservationInfo> reservationInfoList;
    private String language;

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public RealtimeInfo getRealtimeInfo() {
        return realtimeInfo;
    }

    public List<ReservationInfo> getReservationInfoList() {
        return reservationInfoList;
    }

    public String getLanguage() {
        return language;
    }

    public void setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    public void setRealtimeInfo(RealtimeInfo realtimeInfo) {
        this.realtimeInfo = realtimeInfo;
    }

    public void setReservationInfoList(List<ReservationInfo> reservationInfoList) {
        this.reservationInfoList = reservationInfoList;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof OfflineHotelRealtimeRoomInfo)) return false;
        final OfflineHotelRealtimeRoomInfo other = (OfflineHotelRealtimeRoomInfo) o;
        // A subclass that overrides canEqual can refuse equality with a plain instance this way,
        // so a.equals(b) and b.equals(a) stay in agreement.
        if (!other.canEqual((Object) this)) return false;
        final Object this$roomInfo = this.getRoomInfo();
        final Object other$roomInfo = other.getRoomInfo();
        if (this$roomInfo == null ? other$roomInfo != null : !this$roomInfo.equals(other$roomInfo)) return false;
        final Object this$realtimeInfo = this.getRealtimeInfo();
        final Object other$realtimeInfo = other.getRealtimeInfo();
        if (this$realtimeInfo == null ? other$realtimeInfo != null : !this$realtimeInfo.equals(other$realtimeInfo))
            return false;
        final Object this$reservationInfoList = this.getReservationInfoList();
        final Object other$reservationInfoList = other.getReservationInfoList();
        // List equality compares elements in order, so the same reservations in a different order
        // make the holders unequal.
        if (this$reservationInfoList == null ? other$reservationInfoList != null : !this$reservationInfoList.equals(other$reservationInfoList))
            return false;
        final Object this$language = this.getLanguage();
        final Object other$language = other.getLanguage();
        if (this$language == null ? other$language != null : !this$language.equals(other$language)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof OfflineHotelRealtimeRoomInfo;
    }

    @Override
    public int hashCode() {
        // With all four values null, the result runs 1*59+43=102, then 6061, then 357642, then
        // 21100921. Larger hashes wrap on int overflow without error.
        final int PRIME = 59;
        int result = 1;
        // Because the hash is read from mutable fields, calling a setter after the holder is
        // placed in a hash-based set or map changes its hash, and the entry can no longer be
        // found.
        final Object $roomInfo = this.getRoomInfo();
        result = result * PRIME + ($roomInfo == null ? 43 : $roomInfo.hashCode());
        final Object $realtimeInfo = this.getRealtimeInfo();
        result = result * PRIME + ($realtimeInfo == null ? 43 : $realtimeInfo.hashCode());
        final Object $reservationInfoList = this.getReservationInfoList();
        result = result * PRIME + ($reservationInfoList == null ? 43 : $reservationInfoList.hashCode());
        final Object $language = this.getLanguage();
        result = result * PRIME + ($language == null ? 43 : $language.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // String concatenation prints null values as the text "null", so toString never throws on
        // unset fields.
        return "OfflineHotelRealtimeRoomInfo(roomInfo=" + this.getRoomInfo() + ", realtimeInfo=" + this.getRealtimeInfo() + ", reservationInfoList=" + this.getReservationInfoList() + ", language=" + this.getLanguage() + ")";
    }
}
