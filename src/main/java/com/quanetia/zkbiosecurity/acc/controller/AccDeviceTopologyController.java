/*
 * Backs the device topology page: it returns the view and JSON payloads for the device tree and
 * for one device or its parent. Each payload is placed in the data field of a new ZKResultMsg.
 * Because the class is a RestController, those messages are written straight to the response body.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.remote.AccDeviceTopologyRemote;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceTopologyService;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

/**
 * 门禁拓扑控制器模块-门禁拓扑
 */
@RestController
public class AccDeviceTopologyController extends BaseController implements AccDeviceTopologyRemote {
    @Autowired
    private AccDeviceTopologyService accDeviceTopologyService;


    @RequiresPermissions(value = "acc:deviceTopology")
    @Override
    public ModelAndView index() {
        return new ModelAndView("acc/deviceTopology/accDeviceTopology");
    }

    @Override
    public ZKResultMsg getDeviceTopologyData() {
        ZKResultMsg msg = new ZKResultMsg();
        // The session id is the only input to the tree lookup, so the result depends on the
        // caller's session and not on any request parameter.
        JSONObject jsonObject = accDeviceTopologyService.getChildrenDeviceList(request.getSession().getId());
        msg.setData(jsonObject);
        return msg;
    }

    @Override
    public ZKResultMsg getDeviceInfoByType(String type, String devId) {
        ZKResultMsg msg = new ZKResultMsg();
        // type and devId go to the service unchecked; the service decides how type selects the
        // lookup, and its JSON becomes the message data.
        JSONObject jsonObject = accDeviceTopologyService.getDeviceInfoByType(type, devId);
        msg.setData(jsonObject);
        return msg;
    }

    @Override
    public ZKResultMsg getParentDeviceInfoByType(String type, String devId) {
        ZKResultMsg msg = new ZKResultMsg();
        // Same shape as getDeviceInfoByType, but it asks the service for the parent device's
        // information.
        JSONObject jsonObject = accDeviceTopologyService.getParentDeviceInfoByType(type, devId);
        msg.setData(jsonObject);
        return msg;
    }
}
