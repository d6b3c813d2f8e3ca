package com.quanetia.zkbiosecurity.apartment.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentOtaUpgradeRecordItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

/**
 * OTA upgrades through a gateway. Gateway ids are named gatewayId, netWayId or gId across methods.
 * type is a primitive int in otaUpgrade and batchOtaUpgrade, so it cannot be null. batchOtaUpgrade
 * receives its devices in one String, deviceles. getApartmentOtaUpgradeRecordItem takes no gateway
 * id, so it returns a single record.
 */
public interface ApartmentZigbeeService {

	/**
	 * 
	 * @Description 查询网关升级状态
	 * @param gatewayId
	 * @return
	 */
	ZKResultMsg isUpgrade(String gatewayId);

	/**
	 * 
	 * @Description ota升级
	 * @param netWayId
	 * @param target
	 * @param type
	 * @param fileSrc
	 * @return
	 */
	ZKResultMsg otaUpgrade(String netWayId, String target, int type, String fileSrc);

	/**
	 * 
	 * @Description 获取OTA升级进度
	 * @param netWayId
	 * @return
	 */
	Map<String, Object> otaUpgradeProgressSocketResult(String netWayId);

	/**
	 * 
	 * @Description 处理OTA升级进度
	 * @param json
	 */
	void handleOtaUpgradeProgress(JSONObject json);

	/**
	 * 
	 * @Description 取消OTA升级
	 * @param gatewayId
	 * @return
	 */
	ZKResultMsg otaUpgradeTimeOut(String gatewayId);

	/**
	 * 
	 * @Description 批量ota升级
	 * @param id
	 * @param deviceles
	 * @param fileSrc
	 * @param version
	 * @param type
	 * @return
	 */
	ZKResultMsg batchOtaUpgrade(String id, String deviceles, String fileSrc, String version, int type);

	/**
	 * 
	 * @Description 取消批量OTA升级
	 * @param gatewayId
	 * @return
	 */
	ZKResultMsg cancelBatchOtaUpgrade(String gatewayId);

	/**
	 * 
	 * @Description 批量ota升级继续执行
	 * @param netWayId
	 * @param target
	 */
	void continueOtaUpgrade(String netWayId,String target);

    /**
     * 
     * @Description 获取缓存ota升级记录实体
     * @return
     */
	ApartmentOtaUpgradeRecordItem getApartmentOtaUpgradeRecordItem();

    /**
     * 
     * @Description 获取ota升级信息
     * @param gId
     * @return
     */
	Map<String, String> getOtaUpgradeInfo(String gId);

}
