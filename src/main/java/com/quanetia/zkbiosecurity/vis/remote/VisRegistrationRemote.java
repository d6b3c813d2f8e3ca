/*
 * Declares the registration endpoints: employee lookup by one free-text condition, save, a paged
 * list, fetch by id, today's count, the current place, a scan code, and exit. No handler here
 * returns a view, and list returns a Pager rather than a DxGrid.
 */
package com.quanetia.zkbiosecurity.vis.remote;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.vo.VisRegistrationItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Mapped apart from /visPCRegistration.do, so its getRegistrationItemById and exit do not clash
 * with the same-named handlers there.
 */
@RequestMapping("/visRegistration.do")
public interface VisRegistrationRemote {

    /**
     * 根据前置条件获取相应被访员工
     * @param condition
     * @return
     */
    @RequestMapping(params="getEmpByNameOrPhoneOrDept")
    public @ResponseBody ZKResultMsg getEmpByNameOrPhoneOrDept(@RequestParam("condition") String condition);

    /**
     * 保存拜访登记预约信息
     *
     * @param item
     * @return
     */
    @RequestMapping(params="save")
    public @ResponseBody ZKResultMsg save(VisRegistrationItem item);

    /**
     * 获取列表
     */
    @RequestMapping(params="list")
    public @ResponseBody Pager list(VisRegistrationItem item);

    /**
     * 获取访问登记
     * @param id
     * @return
     */
    @RequestMapping(params="getRegistrationItemById")
    public @ResponseBody ZKResultMsg getRegistrationItemById(@RequestParam("id") String id);

    /**
     * 获取今日来访人数
     * @return
     */
    @RequestMapping(params = "getTodayCount")
    public @ResponseBody
    void getTodayCount();

    /**
     * 获取当前设备点位
     * @return
     */
    @RequestMapping(params = "getCurrentPlace")
    public @ResponseBody
    ZKResultMsg getCurrentPlace();

    /**
     * 获取当前设备点位
     * @return
     */
    @RequestMapping(params = "getCurrentPlaceTouch")
    public @ResponseBody
    ZKResultMsg getCurrentPlaceTouch();

    /**
     * Takes no request parameters and returns its result inside a ZKResultMsg.
     */
    @RequestMapping(params = "getScanCode")
    public @ResponseBody
    ZKResultMsg getScanCode();

    /**
     * Binds request parameters into the VisRegistrationItem. Unlike exit in
     * VisPCRegistrationRemote, it receives no map of all request parameters.
     */
    @RequestMapping(params = "exit")
    public @ResponseBody
    ZKResultMsg exit(VisRegistrationItem _visRegistration);
}
