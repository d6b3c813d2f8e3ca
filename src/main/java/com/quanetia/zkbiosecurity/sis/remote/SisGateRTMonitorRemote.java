/*
 * Declares the /sisGateRTMonitor.do data endpoints, one chosen by a query flag and the rest by
 * sub-paths. Every handler here returns a JSON body and none renders a page.
 */
package com.quanetia.zkbiosecurity.sis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/sisGateRTMonitor.do")
public interface SisGateRTMonitorRemote {
    /**
     * 车辆通行记录表格展示
     *
     * @return 车辆通行记录表格展示数据
     */
    @RequestMapping(params = "getEventData")
    @ResponseBody
    public ZKResultMsg getEventData();

    /**
     * 获取门禁状态信息
     *
     * @return 门禁状态信息
     */
    @RequestMapping(value = "/getDevStateData")
    @ResponseBody
    public ZKResultMsg getDevStateData();


    /**
     * id is required, so a call to this sub-path without it is rejected before the handler runs.
     */
    @RequestMapping(value = "/getTherInfosAndPackagesByGateTransId")
    @ResponseBody
    public ZKResultMsg getTherInfosAndPackagesByGateTransId(@RequestParam("id") String id);

    /**
     * Returns a DxGrid, the same grid type the list endpoints use, built for the required id.
     */
    @RequestMapping(value = "/getVmsPlayBackList")
    @ResponseBody
    public DxGrid getVmsPlayBackList(@RequestParam("id") String id);

    /**
     * 设备的数量统计
     */
    @RequestMapping("getGateTrancatToday")
    @ResponseBody
    public ZKResultMsg getGateTrancatTodayEchart();
}
