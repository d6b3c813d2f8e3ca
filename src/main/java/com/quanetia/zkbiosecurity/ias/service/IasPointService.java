/*
 * Declares detection point handling. It covers storage, lookup by id, device id or code,
 * refreshing a point, and bypass and unbypass commands. Syncing from a device takes the device's
 * point count with the point list. A cache keyed by device IP and String point number carries
 * point, alarm and bypass statuses, readable per device or all at once, and all statuses come as a
 * String-keyed map of JSON objects.
 */
package com.quanetia.zkbiosecurity.ias.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ias.bean.IasCachePointItem;
import com.quanetia.zkbiosecurity.ias.vo.IasDeviceItem;
import com.quanetia.zkbiosecurity.ias.vo.IasPointItem;

import java.util.List;
import java.util.Map;

public interface IasPointService extends BaseService {
    public IasPointItem saveItem(IasPointItem item);

    public ZKResultMsg updatePoint(String id);

    public IasPointItem getItemById(String id);

    public List<IasPointItem> getItemByDevId(String devId);

    public IasPointItem getItemByCode(String code);

    public List<IasPointItem> getByCondition(IasPointItem item);

    public ZKResultMsg bypass(String id);
    public ZKResultMsg unbypass(String id);

    /**
     * Point numbers are Strings here, while partition and output caches use Integer numbers.
     */
    IasCachePointItem getCachePointItem(String devIp, String no);

    void updateCachePointItemStatus(String devIp, String no, String pointStatus);

    void updateCachePointItemAlarmStatus(String devIp, String no, String status);
    List<IasCachePointItem> getCachePointItemList(String devIp);

    /**
     * The int point count is passed alongside the item list and the device item it came from.
     */
    void updatePointFromDevice(int devPointCount, List<IasPointItem> IasPointItemList, IasDeviceItem deviceItem);

    public Pager loadPagerByAuthFilter(String areaIds, IasPointItem item, int i, int pageSize);

    void updateCachePointItemBypassStatus(String devIp, String no, String status);

    List<IasCachePointItem> getCachePointItemList();

    public Map<String,JSONObject> getAllPointStatus();


    boolean checkExistName(String deviceIp);

    /**
     * Deletion is scoped by device IP as well as by a List of ids.
     */
    void deleteByIdsAndDevIp(List<String> idList, String devIp);
}
