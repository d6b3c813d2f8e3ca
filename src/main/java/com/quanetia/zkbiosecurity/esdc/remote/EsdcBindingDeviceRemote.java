/*
 * Declares Spring MVC lookups for devices bound to this module under one path.
 */
package com.quanetia.zkbiosecurity.esdc.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping(value = "/esdcBindingDevice.do")
public interface EsdcBindingDeviceRemote {
    /**
     * Marked deprecated, so compiling a caller emits a warning. It returns a raw Map that is
     * written directly into the response body.
     */
    @Deprecated
    @RequestMapping(params = {"getEsdcLinkAccList"})
    @ResponseBody
    Map getEsdcLinkAccList();

    @RequestMapping(params = {"getPassbackBindingDeviceList"})
    @ResponseBody
    ZKResultMsg getPassbackBindingDeviceList();
}
