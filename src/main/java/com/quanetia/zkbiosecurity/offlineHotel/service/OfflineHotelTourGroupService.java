/*
 * Declares offline tour group operations: saving and looking up tour group items, plus team
 * check-in, stay extension, check-out and room change, which are handled through the offline
 * protocol. Check-in and room change return a JSON object; the other two return nothing.
 */
package com.quanetia.zkbiosecurity.offlineHotel.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.offlineHotel.bean.OfflineHotelCardInfoBean;
import com.quanetia.zkbiosecurity.offlineHotel.bean.RegisterInfoBeanOffline;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelTourGroupItem;

import java.util.List;
import java.util.Map;

public interface OfflineHotelTourGroupService extends BaseService {

	/** 保存离线旅行团
	 * @param tourGroupItem
	 * @return
	 */
	OfflineHotelTourGroupItem saveItem(OfflineHotelTourGroupItem tourGroupItem);

	/**
	 * Takes a tour group item of the same type as the filter and returns a list of matches.
	 */
	List<OfflineHotelTourGroupItem> getByCondition(OfflineHotelTourGroupItem condition);

	OfflineHotelTourGroupItem getItemById(String id);


	/*===================================以下是离线协议业务处理=======================================*/

	/**
	 * 团队入住
	 * @param cardInfoBean
	 * @return
	 */
	JSONObject teamCheckIn(OfflineHotelCardInfoBean cardInfoBean);

	/**
	 * 团队续住
	 * @param param
	 */
	void teamContinueLive(Map<String, String> param);

	/**
	 * 团队退房
	 * @param registerInfoBeanOffline
	 */
	void saveHotelTourGroupCheckOut(RegisterInfoBeanOffline registerInfoBeanOffline);

	/**
	 * 团队换房
	 * @param param
	 * @return
	 */
	JSONObject teamChangeRoom(Map<String, String> param);
}
