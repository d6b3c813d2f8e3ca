/*
 * Lock handling over BaseService: storage and lookups, binding locks to an area or removing them,
 * enabling and disabling, time sync, black and white list updates, opening, deletion, and lock
 * heartbeat, login and status reports. Several batch calls come both as a plain form and as a
 * WithResult form that returns a ConcurrentHashMap of string lists.
 */
package com.quanetia.zkbiosecurity.hotel.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.hotel.vo.HotelApiResult;
import com.quanetia.zkbiosecurity.hotel.vo.HotelGatewayItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelLockItem;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public interface HotelLockService extends BaseService {
    HotelLockItem saveItem(HotelLockItem item);

    /**
     * 把门锁和房间挂上
     *
     * @param lockIds
     * @param areaId
     * @param areaName
     * @return
     */
    String setLockInfoByArea(String lockIds, String areaId, String areaName);

    /**
     * 将房间内所有门锁的权限统一移除
     */
    String removeLockInfoByArea(String lockIds, String areaId, String areaName);

    void clearRoom(String roomId);

    List<HotelLockItem> getByCondition(HotelLockItem item);

    HotelLockItem getItemById(String pk);

    boolean isNotExistLockName(String name);

    /**
     * set room disable or enable
     *
     * @param roomId
     * @param enable
     */
    List<HotelLockItem> setLockEnableOrDisable(String roomId, boolean enable);

    HotelApiResult lockHeartbeat(String param);

    /**
     * Unlike the heartbeat and status calls, login reports also take a HotelGatewayItem alongside
     * the raw parameter string.
     */
    HotelApiResult lockLoginInOrOut(String param, HotelGatewayItem hotelGatewayItem);

    HotelApiResult lockStatusReporting(String param);

    List<HotelLockItem> getLockListAndSave(String ReginStr);

    void syncTimeBatch(String areaId);

    /**
     * Takes an extra roomSave flag and returns a String, whereas syncTimeBatch takes only the area
     * id and returns nothing.
     */
    String syncTime(String areaId, boolean roomSave);

    //手动同步本地门锁时间--带是否同步成功的标注
    ConcurrentHashMap<String,List<String>> syncTimeWithResult(String areaId);

    //启用禁用锁--带是否设置成功的标注
    ConcurrentHashMap<String,List<String>> updateLockStatusWithResult(String areaId, Short status, boolean coverRecord);

    /**
     * Plain counterpart of updateLockStatusWithResult: it takes lock ids instead of an area id and
     * returns a single boolean.
     */
    boolean updateLockStatus(String lockIds, Short status, boolean coverRecord);

    String setLockInfo(String areaId);

    /**
     * Takes string lists keyed by string, the room, card order and other key ids, and a Short card
     * number; it returns a map from String to Integer.
     */
    Map<String, Integer> updateLockBlackAndWhite(Map<String, List<String>> lockMap, String roomId, String cardOrderId, String otherKey, Short cardNo);

    String openLock(String roomId);

	String setCardInfo(String cardOrderId);

    ConcurrentHashMap<String, List<String>> lockRecordReportingWithResult(String roomId);

    /**
     * All power fields are Short, so wider values need an explicit cast before they can be passed.
     */
    void updLockPowerStatusByRoomId(String machineNo, Short batteryLevel, Short batteryVoltage, Short powerMode, Short openLocked);

    /**
     * delete locks, with per-lock result
     * @param lockIds
     * @return
     */
    ConcurrentHashMap<String, List<String>> delLockWithResult(String lockIds);

	String updateLockBlack(String block, String areaId, String areaName);
}
