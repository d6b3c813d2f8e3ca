/*
 * Declares the Spring MVC endpoints under /lockerLinkage.do for linkage settings. index serves the
 * bare path, and each other method is picked by the presence of its own named request parameter.
 * Unannotated item arguments such as LockerLinkageItem are filled from request parameters with the
 * same names.
 */
package com.quanetia.zkbiosecurity.locker.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.locker.vo.LockerLinkageItem;
import com.quanetia.zkbiosecurity.locker.vo.LockerLinkageSelectDeviceItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * Description:联动设置 
 */
@RequestMapping("/lockerLinkage.do")
public interface LockerLinkageRemote {

    @RequestMapping
    ModelAndView index();

    @ResponseBody
    @RequestMapping(params = "save")
    ZKResultMsg save(LockerLinkageItem bean);

    @ResponseBody
    @RequestMapping(params = "list")
    DxGrid list(LockerLinkageItem bean );
    
    @ResponseBody
    @RequestMapping(params = "del")
    ZKResultMsg del(@RequestParam("ids") String ids);
    
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     * Returns a plain String as the body, so Spring writes the text itself rather than treating it
     * as a view name.
     */
    @ResponseBody
    @RequestMapping(params = "validName")
    String validName(@RequestParam("name") String name);
    
    /**
     * The unannotated bean is bound as a model attribute, so its properties come from request
     * parameters with the same names.
     */
    @ResponseBody
    @RequestMapping(params = "selectDeviceList")
    DxGrid selectDeviceList(LockerLinkageSelectDeviceItem bean);
    
    @ResponseBody
    @RequestMapping(params ="checkMailParam")
    ZKResultMsg checkMailParam();
    
    /**
     * This method and checkTriggerOpt declare no parameters, so no request values are bound into
     * them.
     */
    @ResponseBody
   	@RequestMapping(params = "getLinkTriggerOpt")
   	ZKResultMsg getLinkTriggerOpt();
    
    @ResponseBody
   	@RequestMapping(params = "checkTriggerOpt")
   	ZKResultMsg checkTriggerOpt();
}
