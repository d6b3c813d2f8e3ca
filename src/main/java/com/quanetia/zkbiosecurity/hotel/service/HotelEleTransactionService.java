package com.quanetia.zkbiosecurity.hotel.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;

//tables used for display
public interface HotelEleTransactionService extends BaseService {
}
