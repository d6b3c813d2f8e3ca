/*
 * Maps requests under /accIvsAlarmNotify.do to handlers chosen by which request parameter is
 * present. Page requests return a ModelAndView; the rest write their return value to the response
 * body, including the two device state lookups, whose declared Object type leaves the body's shape
 * to the implementation.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccIvsAlarmNotifyItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 告警提示接口
 */
@RequestMapping(value = "/accIvsAlarmNotify.do")
public interface AccIvsAlarmNotifyRemote {

    @RequestMapping
    public ModelAndView index();

    @RequestMapping(params = "getAllDataNum")
    @ResponseBody
    public ZKResultMsg getAllDataNum();

    /**
     * Renders a view rather than a body; id may be absent, in which case it arrives as null.
     */
    @RequestMapping(params = "manualAlarm")
    public ModelAndView manualAlarm(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(AccIvsAlarmNotifyItem accIvsAlarmNotifyItem);


    /**
     * 获取一条告警的详细数据
     *
     * @param chuid
     * @return
     */
    @RequestMapping(params = "detail")
    @ResponseBody
    public ZKResultMsg detail(@RequestParam("id")String chuid);

    /**
     * 确认报警信息
     * @param accIvsAlarmNotifyItem
     * @return
     */
    @RequestMapping(params = "confirmAlarm")
    @ResponseBody
    public ZKResultMsg confirmAlarm(AccIvsAlarmNotifyItem accIvsAlarmNotifyItem);

    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(AccIvsAlarmNotifyItem accIvsAlarmNotifyItem);

    /**
     * The argument is an unannotated simple type, so Spring binds it from a same-named request
     * parameter and passes null when that parameter is absent.
     */
    @RequestMapping(params = "getVidDeviceState")
    @ResponseBody
    Object getVidDeviceState(String reqData);

    @RequestMapping(params = "getVidDeviceStateFaceAlerts")
    @ResponseBody
    Object getVidDeviceStateFaceAlerts(String reqData);
}
