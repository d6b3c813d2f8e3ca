/*
 * Stores which devices are bound to a crossline area. On top of save, query and get by id, it
 * looks up and deletes bindings by area id or by device id.
 */
package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcAreaDeviceItem;

import java.util.List;

public interface EsdcAreaDeviceService extends BaseService {

	EsdcAreaDeviceItem saveItem(EsdcAreaDeviceItem esdcAreaDeviceItem);
	/**
	 * Area lookups return a list of bindings, but getItemByDeviceId returns a single item for a
	 * device.
	 */
	List<EsdcAreaDeviceItem> getByCondition(EsdcAreaDeviceItem esdcAreaDeviceItemQueryItem);
	EsdcAreaDeviceItem getItemById(String esdcAreaDeviceId);
	/**
	 * 通过区域id获取区域绑定的门
	 *
	 * @param areaId
	 * @return
	 */
    List<EsdcAreaDeviceItem> getItemsByEsdcCrosslineAreaId(String areaId);

	/**
	 * 通过区域Id删除区域绑定设备
	 * @param areaId
	 */
    void deleteByEsdcCrosslineAreaId(String areaId);

	/**
	 * 通过设备id删除区域绑定设备
	 *
	 * @param deviceId
	 */
    void deleteByDeviceId(String deviceId);

    /**
	 * 通过设备id获取门
	 *
	 * @param deviceId
	 * @return
	 */
    EsdcAreaDeviceItem getItemByDeviceId(String deviceId);

}
