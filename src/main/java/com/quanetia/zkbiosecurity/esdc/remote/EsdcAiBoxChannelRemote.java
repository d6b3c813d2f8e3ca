/*
 * Declares the Spring MVC mappings for AI box video channels under one path. Each handler is
 * chosen by which request parameter is present, such as edit, save, list or del. Page handlers
 * return a ModelAndView, and the @ResponseBody handlers have their return value written into the
 * response.
 */
package com.quanetia.zkbiosecurity.esdc.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem;
import com.quanetia.zkbiosecurity.esdc.vo.aiBox.EsdcAiBoxChannelAlertRulesConfigItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * video channel
 */
@RequestMapping(
        value = {"/esdcAiBoxChannel.do"}
)
public interface EsdcAiBoxChannelRemote {
    // This mapping has no params condition, so it serves a bare request to the path. If the
    // request also carries a parameter such as save, Spring prefers the more specific params
    // mapping.
    @RequestMapping
    ModelAndView index();

    // Both parameters are optional, so either one arrives as null when the request leaves it out.
    @RequestMapping(
            params = {"edit"}
    )
    ModelAndView edit(@RequestParam(value = "deviceId", required = false)String deviceId,
                      @RequestParam(value = "id", required = false) String id);

    @RequestMapping(
            params = {"save"}
    )
    @ResponseBody
    ZKResultMsg save(EsdcChannelItem esdcChannelItem);

    @RequestMapping(
            params = {"list"}
    )
    @ResponseBody
    DxGrid list(EsdcChannelItem esdcChannelItem);

    @RequestMapping(
            params = {"del"}
    )
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids")String ids);

    @RequestMapping(
            params = {"getChannelConfig"}
    )
    ModelAndView getChannelConfig(@RequestParam(value = "id", required = false)String id);

    @RequestMapping(
            params = {"jumpChannelConfig"}
    )
    @ResponseBody
    ZKResultMsg jumpChannelConfig(String id);

    // Spring binds both objects from the same request parameters, so a parameter whose name
    // matches a property in both types fills both.
    @RequestMapping(
            params = {"setChannelConfig"}
    )
    @ResponseBody
    ZKResultMsg setChannelConfig(EsdcChannelItem esdcChannel, EsdcAiBoxChannelAlertRulesConfigItem alertRulesConfigItem);

    @RequestMapping(
            params = {"getTargetAlarmType"}
    )
    @ResponseBody
    TreeItem getTargetAlarmType();

    // deviceId has no annotation, so Spring treats it as an optional request parameter matched by
    // name and passes null when it is missing.
    @RequestMapping(params = {"getChannelByDeviceId"}
    )
    @ResponseBody
    ZKResultMsg getChannelByDeviceId(String deviceId);
}
