package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceMonitorItem;

import java.util.List;

/**
 * Door and device monitoring queries. filterDeviceState pages with pageNo and pageSize but returns
 * a plain List, so no total count comes back.
 */
public interface AccDeviceMonitorService {

    /**
     * 查询设备门详细信息
     * 
     * @param accId
     * @return
     */
    public List<AccDeviceMonitorItem> getDeviceMonitor(String accId);

    /**
     * 更新统一门运行状态
     * 
     * @param devId
     */
    public void updateAccDeviceRunState(String devId);

    /***
     * 过滤设备的状态
     * 
     * @param accDeviceItem
     *            查询条件
     * @param pageNo
     * @param pageSize
     * @param authFilter
     *            后台权限过滤串
     * @return
     */
    public List<AccDeviceMonitorItem> filterDeviceState(AccDeviceItem accDeviceItem, int pageNo, int pageSize,
            String authFilter);
}
