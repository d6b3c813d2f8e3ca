package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.ele.vo.EleDeviceItem;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceMonitorItem;

import java.util.List;

/**
 * filterDeviceState takes pageSize before the page argument pageName. That is the reverse of the
 * offset-then-size order used by the loadPagerByAuthFilter methods, so arguments swapped by
 * position still compile.
 */
public interface EleDeviceMonitorService {

    /**
     * 获取梯控监控信息
     *
     * @return
     */
    List<EleDeviceMonitorItem> getDeviceMonitor(String authFilter);

    /**
     * 更新梯控运行状态
     *
     * @param sn
     */
    void updateEleDeviceRunState(String sn);

    /**
     * 获取过滤后的状态信息
     *
     * @param eleDevice 要过滤的对象
     * @param pageSize  一页的数量
     * @param pageName  从多少页开始
     * @return
     */
    List<EleDeviceMonitorItem> filterDeviceState(EleDeviceItem eleDevice, int pageSize, int pageName, String authFilter);

}
