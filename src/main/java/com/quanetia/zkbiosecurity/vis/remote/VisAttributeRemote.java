/*
 * Declares the Spring MVC endpoints for attribute records. They all share the single path
 * "/visAttribute.do" and are told apart by which request parameter name is present, such as "list"
 * or "del". Page actions return a ModelAndView, while @ResponseBody actions write their return
 * value into the response body.
 */
package com.quanetia.zkbiosecurity.vis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.vo.VisAttributeItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/visAttribute.do")
public interface VisAttributeRemote {

    /**
     * This mapping has no params condition, so it matches the bare path; Spring prefers the more
     * specific mappings when one of their parameter names is sent.
     */
    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(VisAttributeItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(VisAttributeItem item);

    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String ids);

    /**
     * Takes no bound arguments, so whatever it checks must be read from the request by the
     * implementation.
     */
    @RequestMapping(params = "validRowCol")
    @ResponseBody
    String validRowCol();

    @RequestMapping(params = "validAttrName")
    @ResponseBody
    String validAttrName(@RequestParam("attrName") String attrName);

    @RequestMapping(params = "validExceedFiveTimes")
    @ResponseBody
    String validExceedFiveTimes(@RequestParam("id") String id);
}
