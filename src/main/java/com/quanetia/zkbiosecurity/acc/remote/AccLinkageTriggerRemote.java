/*
 * Serves the /accLinkageTrigger.do path, dispatching on the presence of the edit, save, list or
 * del parameter and falling back to index when none of them is present.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccLinkageTriggerItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 设备触发联动
 */
@RequestMapping(value = "/accLinkageTrigger.do")
public interface AccLinkageTriggerRemote {

    @RequestMapping
    public ModelAndView index();

    /**
     * Returns a view, not a body; without an id parameter it receives null.
     */
    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(AccLinkageTriggerItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(AccLinkageTriggerItem item);

    /**
     * ids is optional and reaches del as null when omitted.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg del(@RequestParam(value = "ids", required = false) String ids);

}
