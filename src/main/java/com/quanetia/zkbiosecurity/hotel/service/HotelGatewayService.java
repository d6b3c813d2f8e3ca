/*
 * Gateway handling over BaseService: storing gateways and looking them up by id or MAC,
 * authorization, device addition through string maps, and heartbeat, status and connection calls
 * that receive raw request bodies, some with a sign string.
 */
package com.quanetia.zkbiosecurity.hotel.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.hotel.vo.HotelApiResult;
import com.quanetia.zkbiosecurity.hotel.vo.HotelGatewayItem;

import java.util.List;
import java.util.Map;

public interface HotelGatewayService extends BaseService {
	HotelGatewayItem saveItem(HotelGatewayItem item);
    List<HotelGatewayItem>  getByCondition(HotelGatewayItem item);

	ZKResultMsg authorizeGateway(HotelGatewayItem item);

	Map<String, String> addDevice(Map<String, String> params);
    /**
     * 查询设备是否已经存在
     * @param pk
     * @return
     */
    ZKResultMsg getSearchGatewayInfo(Long pk);

	boolean isNotExistGatewayName(String name);

	/**
	 * Takes the id as a String, whereas getSearchGatewayInfo takes a Long key.
	 */
	HotelGatewayItem getItemById(String id);

	HotelGatewayItem getItemByMac(String mac);

	HotelApiResult gatewayHeartbeat(String data);

	HotelApiResult gatewayStatusReporting(String postBody, String sign);

	String controlConnect(String postBody, String sign);
}
