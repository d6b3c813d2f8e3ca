/*
 * Declares the device contract of the parking module. It covers saving and looking up
 * ParkDeviceItem records by id, serial number, IP address, pavilion, channel, entrance area or
 * status. Device commands report their outcome as ParkDeviceOpRecordItem entries. Plate events,
 * offline data and raw JSON messages from devices also come in through it. Commands key a device
 * by an id string or an sn string, depending on the method, and readVersion takes no key at all.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.bean.ParkVehiclePlateInfo;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceOpRecordItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceSelectItem;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.List;

public interface ParkDeviceService extends BaseService {

    /**
     * Returns a String, while saveItem in most of the other park services returns the saved item
     * itself.
     */
    String saveItem(ParkDeviceItem deviceItem);


    List<ParkDeviceItem> getByCondition(ParkDeviceItem deviceItem);

    ParkDeviceItem getItemById(String id);

    /**
     * isNotExist takes the camera's name, isNotExistSn its serial number.
     */
    boolean isNotExist(String name);

    boolean isNotExistIP(String ip);

    boolean isNotExistSn(String sn);

    /**
     * deviceTypeIds is a single String, not a collection, so several type ids travel packed in one
     * value; this overload omits interactionMode.
     */
    List<SelectItem> getByEditIdAndOtherId(String id, String deviceTypeIds);
    /**
     * Adds one Short interactionMode, while getByEditIdAndOtherIdList below takes interaction
     * modes as a String instead.
     */
    List<SelectItem> getByEditIdAndOtherId(String id, String deviceTypeIds, Short interactionMode);

    List<ParkDeviceItem> findAll();

    void setAllDeviceDetailToCache();

    long getCount();

    /**
     * Paired with stopSearchDev; neither takes a device key, so the search they start and stop is
     * not tied to one device.
     */
    void startSearchDev();

    void stopSearchDev();

    List<ParkDeviceOpRecordItem> disable(String id);

    List<ParkDeviceOpRecordItem> enable(String id);

    /**
     * Unlike the list-returning commands, it takes an sn plus a plain int type and returns one
     * ParkDeviceOpRecordItem; the int values it accepts are not fixed by this signature.
     */
    ParkDeviceOpRecordItem setNormallyOpen(String sn, int type);

    void getNormallyOpenStatus(String id);

    List<ParkDeviceOpRecordItem> getParameter(String id);

    List<ParkDeviceOpRecordItem> readDevVerInfo(String id);

    List<ParkDeviceOpRecordItem> deleteCmd(String id);

    List<ParkDeviceOpRecordItem> rebootDevice(String id);

    /**
     * 根据通道管理的设备获取获取通道ID
     *
     * @return 通道ID列表
     */
    @Deprecated
    List<String> getAllDevByChan();

    void isCreateFun();

    /**
     * Receives the structured plate info together with a separate plateNo string, an sn and a
     * cameraNo in the same call.
     */
    void routeBusiness(ParkVehiclePlateInfo plateInfo, String sn, String cameraNo, String plateNo);

    List<ParkDeviceItem> getByPavilioIpAddress(String pavilioIpAddress);

    List<ParkDeviceItem> getOnlineByPavilioIpAddress(String pavilioIpAddress);

    /**
     * Returns a single item, while the pavilion IP lookups above return lists.
     */
    ParkDeviceItem getByIpAddress(String ipAddress);

    List<ParkDeviceItem> getByChannelId(String channelId);

    /**
     * Returns one item for a channel id plus a Short priorities value, where getByChannelId
     * returns a list.
     */
    ParkDeviceItem getByChannelIdAndPriorities(String channelId, Short priorities);

    /**
     * 获取所有备案前的创建的设备数
     */
    @Deprecated
    int getBeforeLicensedCount();

    /**
     * Overload of the deprecated no-argument form that adds a Short deviceType.
     */
    int getBeforeLicensedCount(Short deviceType);

    List<ParkDeviceItem> getByPavilioId(String id);

    List<ParkDeviceItem> getByEntranceId(String id);

    List<ParkDeviceItem> getByEntranceAreaIdIn(Collection<String> collection);

    Pager getParkDeviceSelectItems(ParkDeviceSelectItem item, int page, int rows);

    List<ParkDeviceItem> getParkDeviceItemsByIds(Collection<String> collection);

    void saveDevFunWithCS(String sn, String dealId);

    /**
     * 判断对应的设备是否在线
     */
    @Deprecated
    boolean isOnlineByRedis(ParkDeviceOpRecordItem deviceOpRecordItem, String sn);

    /**
     * Keyed by IP address, while the deprecated isOnlineByRedis took an op record and an sn.
     */
    boolean isOnline(String ipAddress);

    // 下设参数
    List<ParkDeviceOpRecordItem> syncParams(String sn);

    // 同步出场参数
    List<ParkDeviceOpRecordItem> syncTicketParams(String sn);

    // 同步黑名单
    List<ParkDeviceOpRecordItem> syncBlack(String sn);

    // 同步白名单
    List<ParkDeviceOpRecordItem> syncWhite(String sn);

    // 同步授权名单
    List<ParkDeviceOpRecordItem> syncAuth(String sn);

    // 同步充值记录
    List<ParkDeviceOpRecordItem> syncCharging(String sn);

    // 同步收费规则
    List<ParkDeviceOpRecordItem> syncChargeRule(String sn);

    // 时间同步
    List<ParkDeviceOpRecordItem> syncTime(String sn);

    // 读取参数
    List<ParkDeviceOpRecordItem> readParams(String sn);

    // 读取车牌列表
    List<ParkDeviceOpRecordItem> readPlateList(String sn, int count);

    // 读取充值信息
    List<ParkDeviceOpRecordItem> readCharging(String sn);

    // 读取固件版本
    List<ParkDeviceOpRecordItem> readVersion();

    // 清空黑名单
    List<ParkDeviceOpRecordItem> cleanBlack(String sn);

    // 清空白名单
    List<ParkDeviceOpRecordItem> cleanWhite(String sn);

    // 清空授权名单
    List<ParkDeviceOpRecordItem> cleanAuth(String sn);

    // 清空充值信息
    List<ParkDeviceOpRecordItem> cleanCharging(String sn);

    // 重启恢复出厂设置
    List<ParkDeviceOpRecordItem> recovery(String sn);

    @Deprecated
    void sendCarInfoToAtt(String carId, Timestamp startTime, ParkDeviceItem deviceItem);
    // =离线模式
    List<ParkDeviceItem> getSupportOffline();

    List<ParkDeviceItem> getSupportOfflineByChannelId(String channelId);

    List<ParkDeviceItem> getSupportOfflineByPavilioId(String pavilioId);

    @Deprecated
    List<ParkDeviceItem> getSupportOfflineByAuthorizeId(String id);

    // 下发进出记录
    List<ParkDeviceOpRecordItem> readInOutRecord(String id);

    // 下发充值记录
    List<ParkDeviceOpRecordItem> readChargeRecord(String id);

    /**
     * 获取二次验证
     */
    JSONObject getDoubleCheck(String sn, String plate, long openTime);

    boolean isCsClient(String sn);

    // 获取离线记录
    int getMaxRecordLogId(String sn);

    /**
     * Takes a Short channelOperate code and a channel number string rather than a channel id, and
     * returns its result as a String.
     */
    String getLastTimeRecordByChannelId(Short channelOperate, String channelNumber);

    // 同步所有设备到云端
    void syncDeviceToCloud();

    void deleteAll();

    List<ParkDeviceItem> findByStatus(Short status);

    /**
     * 检测是否正常的(是否需要备案检测)
     */
    @Deprecated
    String checkDevLicense();

    // 保存离线记录
    void startSaveOfflineRecordThread(String sn);

    void startSaveOfflineRecordCallBackThread(String sn, String plate);

    void onLineGateStatusFun(JSONObject object);

    // 搜索ADMS新授权设备
    void searchAdmsAuthDevice();

    ZKResultMsg authDevice(ParkDeviceItem deviceItem);

    ZKResultMsg devBestReport(ParkDeviceItem deviceItem);

    void devType(ParkDeviceItem deviceItem);

    void devSeries(ParkDeviceItem deviceItem, String transNo);

    String getIpAddressBySn(String sn);

    boolean delDeviceCache(String sn);

    /**
     * List form of getByEditIdAndOtherId whose interactionModes argument is a String rather than
     * one Short.
     */
    List<SelectItem> getByEditIdAndOtherIdList(String id, String deviceTypeIds, String interactionModes);

    void updateCommType(String communication);

    List<SelectItem> findByDeviceType(Short deviceType);

    List<SelectItem> findByDeviceType(Short deviceType, String carType);

    /**
     * This and handleOfflineData take raw strings and answer with a JSONObject, so the incoming
     * text is read inside the implementation.
     */
    JSONObject handleDeviceCmd(String message);

    JSONObject handleOfflineData(String sn, String data);

    void handlerTransfer(List<ParkDeviceItem> data);

    /** The devices of an integration type (ParkConstants.INTEGRATE_...). */
    List<ParkDeviceItem> findByInteType(Short inteType);
}
