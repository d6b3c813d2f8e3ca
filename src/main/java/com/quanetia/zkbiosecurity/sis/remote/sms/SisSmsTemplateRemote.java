/*
 * Maps SMS template requests on one path, choosing the handler by which request parameter is
 * present: none renders the index page, "edit" renders the form, and the rest return data as the
 * response body.
 */
package com.quanetia.zkbiosecurity.sis.remote.sms;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.sis.vo.sms.SisSmsTemplateItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/smsTemplate.do")
public interface SisSmsTemplateRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(SisSmsTemplateItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(SisSmsTemplateItem item);

    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);

    /**
     * The result is a bare boolean serialized as the body, with no message object of the kind save
     * and delete return.
     */
    @RequestMapping(params = "valid")
    @ResponseBody
    boolean valid(String name);
    @RequestMapping(params = "validTempId")
    @ResponseBody
    boolean validTempId(String tempId);
}
