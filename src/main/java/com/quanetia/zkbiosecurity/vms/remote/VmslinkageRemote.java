/*
 * Declares the web endpoints for linkage rules under /linkage.do, with handlers picked by a
 * selector request parameter. Records are saved and listed through a bound item and deleted by
 * ids. Enabling, disabling and name validation are keyed by the rule name instead of an id.
 */
package com.quanetia.zkbiosecurity.vms.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.vo.VmsLinkageItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * VmslinkageRemote
 *
 */
@RequestMapping("/linkage.do")
public interface VmslinkageRemote {
    
    @RequestMapping
    ModelAndView index();
    
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(name = "id", required = false) String id);
    
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(VmsLinkageItem vmslinkage);
    
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(VmsLinkageItem vmslinkage);
    
    /**
     * The selector is del; ids is required and arrives as one string.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);
    
    /**
     * This switches a rule by ruleName rather than by id; the parameter is required, so a request
     * without it is rejected before this runs.
     */
    @RequestMapping(params = "enable")
    @ResponseBody
    ZKResultMsg enable(@RequestParam("ruleName") String ruleName);
    
    /**
     * This is the counterpart of enable and is keyed the same way, by the required ruleName.
     */
    @RequestMapping(params = "disable")
    @ResponseBody
    ZKResultMsg disable(@RequestParam("ruleName") String ruleName);
    
    /**
     * alarmType must be present and convertible to int, or Spring rejects the request with a
     * binding error before this method runs.
     */
    @RequestMapping(params = "getAlarmSourceTree")
    @ResponseBody
    TreeItem getAlarmSourceTree(@RequestParam("alarmType") int alarmType);
    
    /**
     * 判断联动名是否存在或者为空
     * @param ruleName 联动名
     */
    @RequestMapping(params = "validName")
    @ResponseBody
    String validName(@RequestParam("ruleName") String ruleName);
}
