/*
 * Declares device storage and lookup. Items can be saved and fetched by id, by IP, or by IP
 * together with serial number. Paged listings are limited by area ids, and name and IP existence
 * checks are offered. Devices can be updated by IP with a serial number and an int alarm mode. A
 * separate cached device item, also keyed by IP, can be read singly or as a list.
 */
package com.quanetia.zkbiosecurity.ias.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ias.bean.IasCacheDeviceItem;
import com.quanetia.zkbiosecurity.ias.vo.IasDeviceItem;
import com.quanetia.zkbiosecurity.ias.vo.IasDeviceSelectItem;

import java.util.List;

public interface IasDeviceService extends BaseService {
    public ZKResultMsg saveItem(IasDeviceItem item);

    public IasDeviceItem getItemById(String id);

    /**
     * Overloaded with the method below on the filter type, so a call passing a bare null filter is
     * ambiguous and must cast it to IasDeviceItem or IasDeviceSelectItem.
     */
    public Pager loadPagerByAuthFilter(String areaIds, IasDeviceItem deviceItem, int pageIndex, int pageSize);

    public Pager loadPagerByAuthFilter(String areaIds, IasDeviceSelectItem deviceItem, int pageIndex, int pageSize);

    public IasDeviceItem getItemByIp(String ip);

    public List<IasDeviceItem> getByCondition(IasDeviceItem condition);

    public String getStatusByDevIp(String ip);

    public Boolean isNameExist(String deviceName);

    public Boolean isIpExist(String deviceIp);

    public ZKResultMsg setDate(String deviceId);

    public List<IasDeviceItem> getDeviceItemList();

    public Boolean updateDeviceInfo(String devIp, String devSn, int alarmMode);

    public IasCacheDeviceItem getCacheDeviceItem(String devIp);

    public List<IasCacheDeviceItem> getCacheDeviceItemList();

    public IasDeviceItem getItemByIpAndSn(String ip, String sn);

    /** Whether the video module is in the program, so that the grid shows the bound channels. */
    boolean isExistVid();
}
