package com.quanetia.zkbiosecurity.offlineHotel.bean;

import com.quanetia.zkbiosecurity.hotel.bean.HotelRoomGuestInfo;

/** The booking and stay of a room of the offline locks: the same fields as the hotel's. */
public class OfflineHotelRoomGuestInfo extends HotelRoomGuestInfo {
}
