/*
 * Manages crossline areas and their link to devices. It saves and queries areas, looks one up by
 * area id or by bound device id, lists channels per area and areas per device, and lists all area
 * names.
 */
package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineAreaItem;

import java.util.List;

public interface EsdcCrosslineAreaService extends BaseService {

	EsdcCrosslineAreaItem saveItem(EsdcCrosslineAreaItem esdcCrosslineAreaItem);
	List<EsdcCrosslineAreaItem> getByCondition(EsdcCrosslineAreaItem esdcCrosslineAreaItemQueryItem);
	EsdcCrosslineAreaItem getItemById(String esdcCrosslineAreaId);

	/**
	 * Looks up by areaId, which differs from getItemById, which takes the crossline area's own id.
	 */
	EsdcCrosslineAreaItem getItemByAreaId(String areaId);

	List<EsdcChannelItem> getEsdcDeviceByCrosslineAreaId(String esdcCrosslineAreaId);

	List<EsdcCrosslineAreaItem> getEsdcCrosslineAreaByDeviceId(String deviceId);

	List<String> findAllAreaName();

    void updateCrosslineAreaDeviceId(String deviceId);


	/**
	 * 通过绑定设备ID获取区域信息
	 * @param deviceId
	 * @return
	 */
    EsdcCrosslineAreaItem getItemByDeviceId(String deviceId);
}
