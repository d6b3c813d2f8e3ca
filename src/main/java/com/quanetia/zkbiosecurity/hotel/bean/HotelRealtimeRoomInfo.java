package com.quanetia.zkbiosecurity.hotel.bean;

import java.util.List;
import lombok.Getter;
import lombok.Setter;

/** A room on the real-time room status screen: the room, its stay now and its bookings. */
@Getter
@Setter
public class HotelRealtimeRoomInfo {
    private RoomInfo roomInfo;
    private RealtimeInfo realtimeInfo;
    private List<ReservationInfo> reservationInfoList;
    private String language;
}
