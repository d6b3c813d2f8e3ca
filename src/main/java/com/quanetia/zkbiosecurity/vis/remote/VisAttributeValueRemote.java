/*
 * Maps attribute value pages and actions onto "/visAttributeValue.do" and chooses the handler by
 * the name of a request parameter; save and list bind their item from request parameters.
 */
package com.quanetia.zkbiosecurity.vis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.vo.VisAttributeValueItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/visAttributeValue.do")
public interface VisAttributeValueRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(VisAttributeValueItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(VisAttributeValueItem item);

    /**
     * "ids" is required, so a request without it is rejected before the handler runs.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String ids);

    /**
     * Declares no arguments, so the value to check is read from the request by the implementation.
     */
    @RequestMapping(params = "checkUsed")
    @ResponseBody
    ZKResultMsg checkUsed();
}
