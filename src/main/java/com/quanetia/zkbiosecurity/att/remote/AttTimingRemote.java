/*
 * Declares timing endpoints under one path: default and edit pages, and @ResponseBody save, list,
 * delete, enable, disable and existence calls, each picked by its selector parameter.
 */
package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttTimingItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/attTiming.do")
public interface AttTimingRemote {
    @RequestMapping
    public ModelAndView index();

    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     * calcFrequency is optional and bound separately, while the item's own fields come from
     * request parameters with matching names.
     */
    @ResponseBody
    @RequestMapping(params = "save")
    public ZKResultMsg save(@RequestParam(value = "calcFrequency", required = false) String calcFrequency,
                            AttTimingItem item);

    @ResponseBody
    @RequestMapping(params = "list")
    public DxGrid list(AttTimingItem item);

    @ResponseBody
    @RequestMapping(params = "del")
    public ZKResultMsg delete(@RequestParam("ids") String ids);

    /**
     * enable and disable both take a required ids parameter, as delete does.
     */
    @ResponseBody
    @RequestMapping(params = "enable")
    public ZKResultMsg enable(@RequestParam("ids") String ids);

    @ResponseBody
    @RequestMapping(params = "disable")
    public ZKResultMsg disable(@RequestParam("ids") String ids);

    /**
     * Both parameters are required, and a missing one rejects the request before this handler
     * runs.
     */
    @ResponseBody
    @RequestMapping(params = "isExist")
    public ZKResultMsg isExist(@RequestParam("timeCalcFrequency") String timeCalcFrequency,
                               @RequestParam("timeCalcInterval") String timeCalcInterval);
}
