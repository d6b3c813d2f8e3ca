/*
 * Declares the Spring MVC endpoints for contact records, all on the one path /lineContact.do. Each
 * method except index is chosen by which request parameter is present, such as list, save or del.
 * index and edit return a ModelAndView for a view to render, while the @ResponseBody methods write
 * their return value into the response body.
 */
package com.quanetia.zkbiosecurity.line.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.line.vo.LineContactItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/lineContact.do")
public interface LineContactRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(LineContactItem item);

    /**
     * Because id is optional, a request without it still reaches this method, and id arrives as
     * null.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(LineContactItem item);

    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String ids);

    @RequestMapping(params = "getContactList")
    @ResponseBody
    ZKResultMsg getContactList();

    @RequestMapping(params = "validName")
    @ResponseBody
    String validName(@RequestParam("contact") String contact);
}
