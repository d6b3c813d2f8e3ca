/*
 * Declares the /eleDeviceMonitor.do page, a command-cache clear for one device and an export.
 */
package com.quanetia.zkbiosecurity.ele.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/eleDeviceMonitor.do")
public interface EleDeviceMonitorRemote {
    @RequestMapping
    ModelAndView index();

    /**
     * sn and alias are both required, unlike the optional id of the clearCmdCache action on
     * /eleDevice.do.
     */
    @RequestMapping(params = "clearCmdCache")
    @ResponseBody
    ZKResultMsg clearCmdCache(@RequestParam("sn") String sn,@RequestParam("alias") String alias);

    @RequestMapping(params = "export")
    void export(HttpServletRequest request, HttpServletResponse response);
}
