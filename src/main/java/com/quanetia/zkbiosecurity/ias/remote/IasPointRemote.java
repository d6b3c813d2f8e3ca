/*
 * Declares the Spring MVC endpoints under /iasPoint.do for listing, editing and saving points. It
 * also has bypass and unBypass actions on an ids string and a name check. The request parameter
 * present picks the handler, and index covers the bare path.
 */
package com.quanetia.zkbiosecurity.ias.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ias.vo.IasPointItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/iasPoint.do")
public interface IasPointRemote {
    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(IasPointItem model);

    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(IasPointItem item);

    /**
     * ids binds by name and is optional, so it may be null.
     */
    @RequestMapping(params = "bypass")
    @ResponseBody
    public ZKResultMsg bypass(String ids);

    @RequestMapping(params = "unBypass")
    @ResponseBody
    public ZKResultMsg unBypass(String ids);

    /**
     * name is optional and is null when absent; the primitive boolean result is written as the
     * response body.
     */
    @RequestMapping(params = "validName")
    @ResponseBody
    boolean validName(@RequestParam(required = false, name = "name") String name);


}
