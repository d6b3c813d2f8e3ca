package com.quanetia.zkbiosecurity.hotel.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.hotel.model.HotelCheckinRegister;
import com.quanetia.zkbiosecurity.hotel.model.HotelGuest;

import java.util.List;

import org.springframework.data.jpa.repository.Query;

public interface HotelCheckinRegisterDao extends BaseDao<HotelCheckinRegister, String> {

    /** The guests of the stays whose sub-order has the checkout type (checked in now: CHECKOUT_TYPE_ON). */
    @Query("select r.hotelPerson from HotelCheckinRegister r, HotelSubOrder s where r.subOrderId = s.id and s.checkoutType = ?1")
    List<HotelGuest> findGuestsByCheckoutType(Short checkoutType);
}
