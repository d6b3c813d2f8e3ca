/*
 * Declares the Spring MVC mappings for AI box devices under one path. The handlers cover the page
 * view, CRUD, reboot, report-channel configuration, time and channel sync, video storage and face
 * removal. A request parameter named after each action picks the handler.
 */
package com.quanetia.zkbiosecurity.esdc.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem;
import com.quanetia.zkbiosecurity.esdc.vo.aiBox.EsdcAiBoxHttpReportConfigItem;
import com.quanetia.zkbiosecurity.esdc.vo.aiBox.EsdcAiBoxWsReportConfigItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * Description：AI box equipment
 *
 */
@RequestMapping({"/esdcAiBoxDevice.do"})
public interface EsdcAiBoxDeviceRemote {
    @RequestMapping
    ModelAndView index();

    // id is optional and arrives as null when absent, so the edit page must also handle a request
    // that names no device.
    @RequestMapping(params = {"edit"})
    ModelAndView edit(@RequestParam(value = "id", required = false)String id);

    @RequestMapping(params = {"save"})
    @ResponseBody
    ZKResultMsg save(EsdcDeviceItem esdcDevice);

    @RequestMapping(params = {"list"})
    @ResponseBody
    DxGrid list(EsdcDeviceItem esdcDevice);

    // ids is a required parameter. If it is missing, Spring rejects the request before the handler
    // runs.
    @RequestMapping(params = {"del"})
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);

    @RequestMapping(params = {"reboot"})
    @ResponseBody
    ZKResultMsg reboot(@RequestParam("ids") String ids);

    @RequestMapping(params = {"getAiBoxDeviceTypeList"})
    @ResponseBody
    ZKResultMsg getAiBoxDeviceTypeList();

    @RequestMapping(params = {"getWebSocketConfig"})
    ModelAndView getWebSocketConfig(@RequestParam("id")String id);

    // The config object is bound from the request's parameters, while deviceId is a separate
    // required parameter. A request without deviceId fails even if the config fields are present.
    @RequestMapping(params = {"saveWebSocketConfig"})
    @ResponseBody
    ZKResultMsg saveWebSocketConfig(EsdcAiBoxWsReportConfigItem wsReportConfig, @RequestParam("deviceId")String deviceId);

    @RequestMapping(params = {"getHttpReportConfig"})
    ModelAndView getHttpReportConfig(@RequestParam("id")String id);

    @RequestMapping(params = {"setHttpReportConfig"})
    @ResponseBody
    ZKResultMsg setHttpReportConfig(EsdcAiBoxHttpReportConfigItem httpReportConfig, @RequestParam("deviceId")String deviceId);

    @RequestMapping(params = {"getAiBoxDeviceList"})
    @ResponseBody
    ZKResultMsg getAiBoxDeviceList();

    // deviceId has no annotation, so Spring binds it by parameter name as optional and passes null
    // when it is absent.
    @RequestMapping(params = {"syncTime"})
    @ResponseBody
    ZKResultMsg syncTime(String deviceId);

    @RequestMapping(params = {"syncAiChannel"})
    @ResponseBody
    ZKResultMsg syncAiChannel(String deviceId);

    // Both strings are unannotated optional request parameters matched by name, so either may be
    // null.
    @RequestMapping(params = {"videoStorage"})
    @ResponseBody
    ZKResultMsg videoStorage(String deviceId,String storageType);

    @RequestMapping(params = {"delAllDeviceFace"
    })
    @ResponseBody
    ZKResultMsg delAllDeviceFace(String deviceId);
}
