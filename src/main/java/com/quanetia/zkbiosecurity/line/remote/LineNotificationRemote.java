/*
 * Declares the Spring MVC endpoints for notification records on /lineNotification.do. The request
 * parameter present, such as list, save or validToken, picks the method, and a bare request goes
 * to index. Only index and edit return a ModelAndView; every other method writes its result into
 * the response body.
 */
package com.quanetia.zkbiosecurity.line.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.line.vo.LineNotificationItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/lineNotification.do")
public interface LineNotificationRemote {
    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(LineNotificationItem item);

    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(LineNotificationItem item);

    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String ids);

    @RequestMapping(params = "validName")
    @ResponseBody
    String validName(@RequestParam("notificationName") String notificationName);

    /**
     * Both validators take a required parameter, so a request missing it is rejected before the
     * method runs.
     */
    @RequestMapping(params = "validToken")
    @ResponseBody
    String validToken(@RequestParam("token") String token);

    @RequestMapping(params = "getEventPointList")
    @ResponseBody
    TreeItem getEventPointList(String id);
}
