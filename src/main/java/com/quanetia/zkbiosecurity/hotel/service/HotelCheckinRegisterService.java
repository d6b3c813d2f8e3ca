/*
 * Check-in register handling over BaseService: storing and querying register items, checks on card
 * and physical numbers, guest checks by certificate, phone or email, counts, and stay changes such
 * as renewal, room change and cancellation.
 */
package com.quanetia.zkbiosecurity.hotel.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.hotel.bean.RegisterInfoBean;
import com.quanetia.zkbiosecurity.hotel.vo.HotelCheckinRegisterItem;

import java.util.List;
import java.util.Map;

public interface HotelCheckinRegisterService extends BaseService {
    void updateCardStateBak(String physicalId, Short cardStateBak);

    String getCurrentPersName(String pin);

    HotelCheckinRegisterItem saveItem(HotelCheckinRegisterItem item);
    List<HotelCheckinRegisterItem> getByCondition(HotelCheckinRegisterItem item);
    HotelCheckinRegisterItem getItemById(String pk);

    /**
     * This lookup and the next one have identical parameter and return types; only the method name
     * differs, personId against persPersonId.
     */
    List<HotelCheckinRegisterItem> getItemByPersonIdAndCardState(String personId, Short cardState);

    List<HotelCheckinRegisterItem> getItemByPersPersonIdAndCardState(String personId, Short cardState);

    List<HotelCheckinRegisterItem> getItemByPersonId(String personId);

    List<HotelCheckinRegisterItem> getItemData(HotelCheckinRegisterItem item, int page, int pageSize);

	/**
	 * Boxed Long return, so unboxing a null result would throw NullPointerException.
	 */
	Long getMaxCardNo();

	boolean isPhysicalNoUsed(String cardNoTmp);

	ZKResultMsg validCropFace(String photo);

	String generateString(int length);

	/**
	 * save, renewalStay and changeRoom each take a flat string map of request parameters and
	 * answer with a fastjson JSONObject rather than a ZKResultMsg.
	 */
	JSONObject save(Map<String, String> params);

	ZKResultMsg getCheckinRegisterByCertTypeAndCertNo(String certType, String certNo);

	ZKResultMsg getCheckinRegisterByMobile(String mobile);

	ZKResultMsg verifyCheckInCert(String certType, String certNo);

	ZKResultMsg verifyCheckInPhone(String phone, String pin);

	ZKResultMsg verifyCheckInEmail(String email);

	/**
	 * 根据 CardState 查询
	 *
	 * @param disabled
	 * @return
	 */
	Integer countByCardState(short disabled);
	/**
	 * 查询所有的
	 *
	 * @return
	 */
	Long count();

	List<String> getPhysicalNos(String pin);

	void registerGuest(RegisterInfoBean hotelInfoBean);

	JSONObject renewalStay(Map<String, String> params);

	JSONObject changeRoom(Map<String, String> params);

	/**
	 * Card number, register id and clean order are three plain strings, so a swapped argument
	 * would not be caught at compile time.
	 */
	void cancelCardAndRoom(String cardNo, String rcrId, String hotelCleanOrder);

	List<String> getRegisterBySubOrderId(String orderId);

	boolean cancelHotelGuestCard(String password);

	boolean hotelCancelRoom(String id);

	List<String> getPhysicalNosByRoomId(String id);
}
