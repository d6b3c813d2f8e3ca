/*
 * Routes time segment requests under /esdcTimeSeg.do, picking the handler by which request
 * parameter is present. The edit and index methods return pages, and the rest write their results
 * as the response body.
 */
package com.quanetia.zkbiosecurity.esdc.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcTimeSegItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/esdcTimeSeg.do")
public interface EsdcTimeSegRemote {
    @RequestMapping
    public ModelAndView index();

    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(EsdcTimeSegItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(EsdcTimeSegItem item);

    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg delete(@RequestParam(value = "ids") String ids);

    @RequestMapping(params = "getTimeSegList")
    @ResponseBody
    public ZKResultMsg getTimeSegList();

    /**
     * Unlike the other endpoints here, isExist writes a bare String as the body instead of a
     * ZKResultMsg. The name parameter is required, so a request without it fails before the
     * handler runs.
     */
    @RequestMapping(params = "isExist")
    @ResponseBody
    public String isExist(@RequestParam("name") String name);
}
