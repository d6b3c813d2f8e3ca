/*
 * Exposes POST endpoints under /app/v1/deviceCenterManager for an app client. The endpoints return
 * the module name list, a device count and a paged device list. Each endpoint pulls its inputs
 * from a JSON request body and passes them to DeviceCenterManagerAppService, which builds the
 * AppResultMessage. The user name never comes from the body: getModuleNameList and getDeviceList
 * read it from the "user_name" request parameter.
 */
package com.quanetia.zkbiosecurity.device.center.app.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.device.center.service.DeviceCenterManagerAppService;
import com.quanetia.zkbiosecurity.device.center.vo.DeviceInfoItem;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/app/v1/deviceCenterManager")
public class DeviceCenterManagerAppController {

    @Autowired
    protected HttpServletRequest request;

    @Autowired
    private DeviceCenterManagerAppService deviceCenterManagerAppService;

    @RequestMapping(value = "/getModuleNameList", method = RequestMethod.POST)
    public AppResultMessage getModuleNameList(@RequestBody JSONObject data) {
        String loginType = data.getString("loginType");
        // The user name is read from the request parameters, not the JSON body, so a client that
        // puts "user_name" only in the body sends null here.
        String userName = request.getParameter("user_name");
            return deviceCenterManagerAppService.getModuleNameList(loginType, userName);

    }

    @RequestMapping(value = "/getDeviceCount", method = RequestMethod.POST)
    public AppResultMessage getDeviceCount(@RequestBody JSONObject data){
        String areaIds = data.getString("areaIds");
        String moduleCode = data.getString("moduleCode");
        return deviceCenterManagerAppService.getDeviceCount(areaIds, moduleCode);
    }

    @RequestMapping(value = "/getDeviceList", method = RequestMethod.POST)
    public AppResultMessage getDeviceList(@RequestBody JSONObject data) {
        String areaIds = data.getString("areaIds");
        String state = data.getString("state");
        String moduleCode = data.getString("moduleCode");
        // Paging is optional in the body: a missing "pageNo" defaults to 1 and a missing
        // "pageSize" to 20.
        int pageNo = data.containsKey("pageNo") ? data.getIntValue("pageNo") : 1;
        int pageSize = data.containsKey("pageSize") ? data.getIntValue("pageSize") : 20;
        DeviceInfoItem condition = new DeviceInfoItem();
        // areaIds is copied even when absent, so the condition then carries a null area list.
        condition.setAreaIdIn(areaIds);
        // Blank state or module code leaves that field of the condition unset, rather than setting
        // an empty string.
        if(StringUtils.isNotBlank(state))
            condition.setStatus(state);
        if(StringUtils.isNotBlank(moduleCode))
            condition.setSourceModule(moduleCode);
        String userName = request.getParameter("user_name");
        // The client's page number is one-based and the service call takes it zero-based. For
        // example, pageNo 1 (or the default) becomes 0 and pageNo 3 becomes 2.
        return deviceCenterManagerAppService.getDeviceList(condition, pageNo-1, pageSize, userName);
    }

}
