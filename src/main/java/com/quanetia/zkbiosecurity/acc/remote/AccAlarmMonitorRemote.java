/*
 * Maps the /accAlarmMonitor.do endpoints for alarm monitoring. The live part covers acknowledging
 * an alarm, polling for new messages, paging by event number or page number, and editing status.
 * The history part covers a view, a filtered grid, clearing and export. Spring routes each request
 * by which named parameter is present. Methods marked @ResponseBody return data for the response
 * body, and methods returning ModelAndView hand off to a view.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccAlarmMonitorHistoryItem;
import com.quanetia.zkbiosecurity.acc.vo.AccAlarmMonitorItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/accAlarmMonitor.do")
public interface AccAlarmMonitorRemote {

    @RequestMapping
    public ModelAndView index();

    //实时监控
    @RequestMapping(params = "ackAlarm")
    @ResponseBody
    public ZKResultMsg ackAlarm(@RequestParam("key") String key);

    @RequestMapping(params = "newMessages")
    @ResponseBody
    public ZKResultMsg receiveNewMessagesRequest();

    @RequestMapping(params = "getDataByEventNum")
    @ResponseBody
    public ZKResultMsg getDataByEventNum(@RequestParam Map map);

    @RequestMapping(params = "getFirstPage")
    @ResponseBody
    public ZKResultMsg getFirstPage(@RequestParam Map map);

    @RequestMapping(params = "getInfoByPageNo")
    @ResponseBody
    public ZKResultMsg getInfoByPageNo(@RequestParam Map map);

    /**
     * Returns a view, not a response body, and its ids string is not marked required.
     */
    @RequestMapping(params = "editAcknowledged")
    public ModelAndView editAcknowledged(String ids);

    /**
     * None of the five parameters is annotated, so none is marked required and status or
     * acknowledged may be null.
     */
    @RequestMapping(params = "editStatus")
    @ResponseBody
    public ZKResultMsg editStatus(String ids, Short status,
                                  String ackUser, Boolean acknowledged, String remark);

    //历史记录
    @RequestMapping(params = "showHistory")
    public ModelAndView showHistory(String id);

    @RequestMapping(params = "history")
    public ModelAndView history();

    @RequestMapping(params = "historyList")
    @ResponseBody
    public DxGrid historyList(AccAlarmMonitorHistoryItem item);

    @RequestMapping(params = "clearHistoryData")
    @ResponseBody
    public ZKResultMsg clearHistoryData();

    /**
     * Writes the export straight to the response, so it returns nothing. The two reflection
     * exceptions are declared for the caller to handle.
     */
    @RequestMapping(params = "exportHistory")
    @ResponseBody
    public void exportHistory(HttpServletRequest request, HttpServletResponse response)
            throws InvocationTargetException, IllegalAccessException;

    /**
     * Takes the same AccAlarmMonitorItem condition type as the report listing.
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(AccAlarmMonitorItem condition);
}
