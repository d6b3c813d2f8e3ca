/*
 * Exposes three POST endpoints for the mobile app under /app/v1/ele: a paged list of ele devices,
 * the floor list of one device, and opening one floor. Each endpoint reads its fields from the
 * JSON body but takes the user name from the request parameter "user_name". Everything is then
 * handed to EleAppService, and its result is returned unchanged. No state is kept between calls
 * beyond the injected beans.
 */
package com.quanetia.zkbiosecurity.ele.app.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.ele.service.EleAppService;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceItem;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/app/v1/ele")
public class EleAppController {
    @Autowired
    protected HttpServletRequest request;
    @Autowired
    private EleAppService eleAppService;

    @RequestMapping(value = "/getEleDevices",method = RequestMethod.POST)
    public AppResultMessage getEleDevices(@RequestBody JSONObject data){
        String loginType = data.getString("loginType");
        // A missing pageNo defaults to page 1.
        int pageNo = data.containsKey("pageNo") ? data.getIntValue("pageNo") : 1;
        // A missing pageSize becomes -1; what -1 means is decided by the service.
        int pageSize = data.containsKey("pageSize") ? data.getIntValue("pageSize") : -1;
        // The condition stays empty, so no filter fields from the body reach the device query.
        EleDeviceItem condition=new EleDeviceItem();
        String userName = request.getParameter("user_name");
        // The page number is passed 0-based, e.g. pageNo 1 from the client becomes 0 here.
        AppResultMessage resultMsg = eleAppService.getEleDevicesPager(condition,pageNo - 1, pageSize,userName,loginType);
        return resultMsg;
    }

    @RequestMapping(value = "/getFloorList",method = RequestMethod.POST)
    public AppResultMessage getFloorList(@RequestBody JSONObject data){
        String loginType = data.getString("loginType");
        String devSn = data.getString("devSn");
        String username = request.getParameter("user_name");
        AppResultMessage resultMsg = eleAppService.getFloorList(loginType,username,devSn);
        return resultMsg;
    }

    @RequestMapping(value = "/openEleFloor",method = RequestMethod.POST)
    public AppResultMessage openEleFloor(@RequestBody JSONObject data){
        String floorId = data.getString("floorId");
        // The interval is forwarded as the raw string; it is not parsed or checked here.
        String interval = data.getString("interval");
        String loginType = data.getString("loginType");
        String username = request.getParameter("user_name");
        AppResultMessage resultMsg = eleAppService.openEleFloor(loginType,username,floorId,interval);
        return resultMsg;
    }

}
