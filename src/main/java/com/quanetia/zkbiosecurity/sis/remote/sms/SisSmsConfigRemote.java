/*
 * Declares the Spring MVC endpoints for SMS configuration records on one path. The request
 * parameter that is present picks the handler: none renders the index page, "edit" renders the
 * form, and "save", "list" and "del" return data written straight into the response body.
 */
package com.quanetia.zkbiosecurity.sis.remote.sms;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.sis.vo.sms.SisSmsConfigItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/smsConfig.do")
public interface SisSmsConfigRemote {

    @RequestMapping
    ModelAndView index();

    /**
     * The id may be absent, so an implementation must accept a null id.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(SisSmsConfigItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(SisSmsConfigItem item);

    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);

}
