/*
 * Maps device management onto /vmsDevice.do by selector parameter. Only index and edit return
 * views; the rest write a ZKResultMsg, DxGrid, TreeItem or String into the body. The enable,
 * disable and delete calls take their targets as one required ids string.
 */
package com.quanetia.zkbiosecurity.vms.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.vo.VmsDeviceItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/vmsDevice.do")
public interface VmsDeviceRemote {

    @RequestMapping
    ModelAndView index();
    
    /**
     * id is optional and null when absent.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @ResponseBody
    @RequestMapping(params = "save")
    ZKResultMsg save(VmsDeviceItem item);
    
    @ResponseBody
    @RequestMapping(params = "list")
    DxGrid list(VmsDeviceItem item);
    
    @ResponseBody
    @RequestMapping(params = "delete")
    ZKResultMsg delete(@RequestParam(value = "ids") String ids);
    
    /**
     * Both validateAlias and validateHost return a bare String body rather than a ZKResultMsg.
     */
    @ResponseBody
    @RequestMapping(params = "validateAlias")
    String validateAlias(@RequestParam("alias") String alias);
    
    @ResponseBody
    @RequestMapping(params = "validateHost")
    String validateHost(@RequestParam("host") String host);
    
    @ResponseBody
    @RequestMapping(params = "getAllIPSn")
    ZKResultMsg getAllIPSn();
    
    @ResponseBody
    @RequestMapping(params = "searchDev")
    ZKResultMsg searchDev();
    
    /**
     * Unlike autoSyncTime, this returns a plain String body.
     */
    @ResponseBody
    @RequestMapping(params = "manualSyncTime")
    String manualSyncTime();
    
    @ResponseBody
    @RequestMapping(params = "autoSyncTime")
    ZKResultMsg autoSyncTime();
    
    /**
     * Takes no parameters and returns the tree as a TreeItem body.
     */
    @ResponseBody
    @RequestMapping(params = "tree")
    TreeItem tree();

    @ResponseBody
    @RequestMapping(params = "enable")
    ZKResultMsg enable(@RequestParam(value = "ids") String ids);
    
    @ResponseBody
    @RequestMapping(params = "disable")
    ZKResultMsg disable(@RequestParam(value = "ids") String ids);
    
    /**
     * Takes no parameters, so the request needs only the selector itself.
     */
    @ResponseBody
    @RequestMapping(params = "syncAllDevices")
    ZKResultMsg syncAllDevices();
}
