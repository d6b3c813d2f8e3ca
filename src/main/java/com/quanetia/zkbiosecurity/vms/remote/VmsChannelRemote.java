/*
 * Maps channel management onto /vmsChannel.do by selector parameter: index, edit and getVmsPreview
 * return views, and the rest write their result into the response body.
 */
package com.quanetia.zkbiosecurity.vms.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.vo.VmsChannelItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/vmsChannel.do")
public interface VmsChannelRemote {

    @RequestMapping
    ModelAndView index();
    
	/**
	 * id is optional and null when absent, so the edit view can be reached without choosing a
	 * record.
	 */
	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value = "id", required = false) String id);
	
    @ResponseBody
    @RequestMapping(params = "save")
    ZKResultMsg save(VmsChannelItem item);
    
    @ResponseBody
    @RequestMapping(params = "list")
    DxGrid list(VmsChannelItem item);
    
    /**
     * Both delete and deleteBindChannel require ids and receive it as one unsplit string.
     */
    @ResponseBody
    @RequestMapping(params = "delete")
    ZKResultMsg delete(@RequestParam(value = "ids") String ids);
    
    @ResponseBody
    @RequestMapping(params = "deleteBindChannel")
    ZKResultMsg deleteBindChannel(@RequestParam(value = "ids") String ids);
    
    @ResponseBody
    @RequestMapping(params = "validateName")
    String validateName(@RequestParam("name") String name);
    
    /**
     * This returns the preview page as a view, while getVmsPreviewInfo returns a ZKResultMsg body
     * instead.
     */
    @RequestMapping(params = "getVmsPreview")
    ModelAndView getVmsPreview();

    @ResponseBody
    @RequestMapping(params = "getVmsPreviewInfo")
    ZKResultMsg getVmsPreviewInfo();

    /**
     * Both enable and disable refuse a request that lacks ids before the method runs.
     */
    @ResponseBody
    @RequestMapping(params = "enable")
    ZKResultMsg enable(@RequestParam("ids") String ids);

    @ResponseBody
    @RequestMapping(params = "disable")
    ZKResultMsg disable(@RequestParam("ids") String ids);

    @ResponseBody
    @RequestMapping(params = "getChannelMap")
    ZKResultMsg getChannelMap();
}
