/*
 * Declares the Spring MVC endpoints under /sisMonitorWindow.do: a grid listing whose filter fields
 * are bound from request parameters into the item, and a device query that returns a result
 * message.
 */
package com.quanetia.zkbiosecurity.sis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.sis.vo.SisMonitorWindowItem;

import java.io.IOException;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/sisMonitorWindow.do" )
public interface SisMonitorWindowRemote {

    @RequestMapping("list")
    @ResponseBody
    DxGrid list(SisMonitorWindowItem item);

    /**
     * Each of the three request parameters is required by default, so a request that lacks any of
     * them is rejected before an implementation runs.
     */
    @RequestMapping("/getDevAll")
    @ResponseBody
    ZKResultMsg getDevAll(@RequestParam(value = "model") String model, @RequestParam(value = "devSn") String devSn, @RequestParam(value = "areaId") String areaId) throws IOException;
}
