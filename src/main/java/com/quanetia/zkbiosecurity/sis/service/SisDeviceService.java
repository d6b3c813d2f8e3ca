/*
 * Declares the central device service. It registers, saves and looks up devices by id, serial
 * number, IP or type, and enables or disables them. It pushes ads, tip strategies and commands. It
 * also computes status counts and JSON data for dashboards and maps, and several of these queries
 * take an authId to filter devices by that user's areas. Thermography, bollard, sentinel and
 * perception-parameter devices have their own save, control or state methods. The getSend methods
 * return JSON lists per device kind.
 */
package com.quanetia.zkbiosecurity.sis.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;
import com.quanetia.zkbiosecurity.sis.vo.SisPerceptionParamsItem;
import com.quanetia.zkbiosecurity.sis.vo.SisVideoPlayBackItem;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface SisDeviceService extends BaseService {

	SisDeviceItem saveItem(SisDeviceItem sisDeviceItem);

	/**
	 * Pages with start and limit under an authorization filter tied to authId, the same input
	 * getAreaIdsByAuthFilter turns into area ids joined in one string.
	 */
	Pager loadPagerByAuthFilter(String authId, SisDeviceItem item, int start, int limit);

	/**
	 * 获取当前用户有权限的区域ids
	 *
	 * @param authId
	 * @return
	 */
	String getAreaIdsByAuthFilter(String authId);

	/**
	 * Works on a device list supplied by the caller, as do the online-count and status-data
	 * methods that take a List.
	 */
	JSONObject getDeviceStatusCount(List<SisDeviceItem> list);

	SisDeviceItem findById(String id);

	SisDeviceItem findByDevSn(String devSn);

	SisDeviceItem findByIp(String ip);

	List<SisDeviceItem> getByCondition(SisDeviceItem item);

	String registryDevice(JSONObject obj);

	Map<String, Collection<String>> getAllIPSn();

	boolean isExistName(String name);

	boolean isExistSn(String sn);

	boolean checkOnlineStatus(SisDeviceItem sisDeviceItem);

	/**
	 * enable and disable take all device ids as one string and report the outcome in a
	 * ZKResultMsg.
	 */
	ZKResultMsg enable(String ids);

	ZKResultMsg disable(String ids);

	List<SisDeviceItem> getItemsBySql(SisDeviceItem device);

	/**
	 * Matches on serial number and client address together, which is narrower than findByDevSn or
	 * findByIp alone.
	 */
	SisDeviceItem findByDevSnAndIp(String devSn, String clientAddress);

	List<SisDeviceItem> getAllDevice();

	List<SisDeviceItem> getAllGateDevice();

	/**
	 * Saves a device from just its serial number and IP, with no SisDeviceItem supplied.
	 */
	void saveLd5000Device(String devSn, String ip);

	/**
	 * 设置广告
	 *
	 * @param devId
	 * @param adId
	 * @return
	 */
	String setADToDev(String devId, String adId);

	/**
	 * 删除广告
	 *
	 * @param devId
	 * @return
	 */
	String delADToDev(String devId);

	/**
	 * 设置提醒策略
	 *
	 * @param devId
	 * @param strategyId
	 * @return
	 */
	String setTipStrategyToDev(String devId, String strategyId);

	/**
	 * 删除提醒策略
	 *
	 * @param devId
	 * @return
	 */
	String delTipStrategy(String devId);

	/**
	 * 从设备上传指定类型的交易记录
	 *
	 * @param sn
	 * @param type
	 * @param beginTime
	 * @param endTime
	 * @return
	 */
	String uploadTransactionFromDev(String sn, String type, String beginTime, String endTime);

	void convertAndSend(String address, String message);

	void sendRTLog(String message, JSONObject rTLogJson);

	/**
	 * 根据类型查询设备
	 */
	List<SisDeviceItem> getItemByType(String typePattern);

	/**
	 * 获取在线设备数量
	 *
	 * @return
	 */
	Integer getOnLineDevCount(List<SisDeviceItem> list);

	/**
	 * 获取在线闸机数量
	 *
	 * @return
	 */
	Integer getOnLineGataCount(List<SisDeviceItem> list);

	/**
	 * 设备列表
	 *
	 * @return
	 */
	JSONObject getDeviceStatusData(List<SisDeviceItem> list);

	/**
	 * 设备总数以及在线率
	 *
	 * @return
	 */
	JSONObject getGateStatusData(List<SisDeviceItem> list);

	/**
	 * 闸机总数以及在线率
	 */
	void setBoradDevStatusData(String areaId);

	/**
	 * 设备总数以及在线率
	 *
	 * @return
	 */
	void setBoradGateStatusData();

	/**
	 * 放行模式
	 *
	 * @return
	 */
	JSONObject getVidDevStateData();

	/**
	 *  管理后台首页
	 *
	 * @return
	 */
	JSONObject getDevAllData(List<SisDeviceItem> devList, List<SisDeviceItem> gateList);

	/**
	 * 地图页面
	 *
	 * @return
	 */
	JSONObject getMapDevAllData(String areaId);

	/**
	 * Takes a serial number, unlike delTipStrategy, which takes a device id.
	 */
	void delAllTip(String devSn);

	SisDeviceItem findByTypeAndIp(String type, String ip);

	List<SisDeviceItem> getThermographyDevice();

	void setBoradThermographyStatusData(String areaId);

	Integer getOnLineThermographyCount(List<SisDeviceItem> list);

	JSONObject getThermographyStatusData(List<SisDeviceItem> list);

	void saveThermography(SisDeviceItem item);

	List<SisDeviceItem> getGateAndMachineDevice();

	List<SisDeviceItem> getSecondaryDevice(Boolean flag, String areaId);

	JSONObject getDevBySn(String machineSn);

	void setWarnMessage(String message);

	ZKResultMsg search2180Dev();
	/**
	 * Takes offset and length as strings, so callers pass them unparsed.
	 */
	ZKResultMsg searchDevByIp(String offset, String length);
	boolean isPermission(String userId, String permissionCode);

	/**
	 * These are counterparts of the SisDevCmdService methods of the same names, which act on one
	 * SisDeviceItem. Here the items arrive as one string and the outcome returns as a ZKResultMsg.
	 */
	ZKResultMsg stopAutoUploadSystemParams(String items);
	ZKResultMsg enableAutoUploadSystemParams(String items);

	/**
	 * Shares its name and ZKResultMsg result with SisCarUnderService.manualCleaning.
	 */
	ZKResultMsg manualCleaning();
	/**
	 * Both this and saveImgParams store a parameter as a name and value pair of strings.
	 */
	void saveDateParams(String paramsName, String paramsValue);
	void saveImgParams(String paramsName, String paramsValue);

	Boolean checkdeviceLink();

	ZKResultMsg getMapCity();

	/**
	 * 查询当前设备
	 *
	 * @param authId  用户ID
	 * @param areaIds 用户选取的数据
	 * @return
	 */
	List<SisDeviceItem> getItemByAuthAreaId(String authId, String areaIds);

	/**
	 * Takes only authId, unlike getItemByAuthAreaId, which also narrows by the areaIds the user
	 * selected.
	 */
	JSONObject getItemByAuthAreaIdCount(String authId);

	/**
	 * Returns void, so the scatter data is not handed back through the return value.
	 */
	void getMapWarScatter(String areaId);

	JSONObject getAreaNameAndId();
	JSONObject getArea(String areaId);

	void xRayThirdUpload(String devSn);

    /**
     * The bollard and sentinel saves, bollard control and antiDev state queries declare Exception,
     * so every caller must catch or rethrow it.
     */
    ZKResultMsg saveBollardDev(SisDeviceItem sisDeviceItem) throws Exception;

	ZKResultMsg saveSentinelDev(SisDeviceItem sisDeviceItem) throws Exception;

    ZKResultMsg contrlBollardDev(String sn, String ctl) throws Exception;

	ZKResultMsg antiDevState(String sn) throws Exception;

	/**
	 * Same input as antiDevState but returns an ApiResultMessage instead of a ZKResultMsg.
	 */
	ApiResultMessage antiDevApiState(String sn) throws Exception;

    /**
     * Same uid, name and privilege inputs as SisDevCmdService.trainingUpdate, but identifies the
     * device by an id string and returns a String instead of an int code.
     */
    String trainingUpdate(String devId, int uid, String name, String privilege);

    SisVideoPlayBackItem getRtspPlayBack(String startTime, String endTime, String channelId, String addressRtps, String type);

	List<SisDeviceItem> getAvd();

	void cmdQueryParams(String sn);

	/**
	 * Takes the parameter data as JSON together with the serial number of the device it belongs
	 * to.
	 */
	void savePerceptionParams(JSONObject data, String sn);

	void cmdUpdateParams(SisPerceptionParamsItem sisPerceptionParamsItem);

	/**
	 * Each getSend method takes a serial number and returns a list of JSON objects, one method per
	 * device kind: gate, X, car under and anti.
	 */
	List<JSONObject> getSendGateDev(String sn);
	List<JSONObject> getSendXDev(String sn);
	List<JSONObject> getSendCarUnderDev(String sn);
	List<JSONObject> getSendAntiDev(String sn);
}
