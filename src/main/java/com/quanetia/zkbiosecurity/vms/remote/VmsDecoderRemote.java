/*
 * Maps decoder device management onto /vmsDecoder.do by selector parameter: index and edit return
 * views, while list, save, del, search and decoderTree write their results into the body.
 */
package com.quanetia.zkbiosecurity.vms.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.vo.VmsDecoderItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/vmsDecoder.do")
public interface VmsDecoderRemote {
	
	@RequestMapping
    ModelAndView index();

	/**
	 * id is optional and null when absent.
	 */
	@RequestMapping(params="edit")
    ModelAndView edit(@RequestParam(value="id", required=false) String id);
	
	@ResponseBody
    @RequestMapping(params="list")
    DxGrid list(VmsDecoderItem item);
	
	@ResponseBody
    @RequestMapping(params="save")
    ZKResultMsg save(VmsDecoderItem item);
	
	/**
	 * This method answers to the del selector and requires ids.
	 */
	@ResponseBody
    @RequestMapping(params="del")
    ZKResultMsg delete(@RequestParam(value = "ids") String ids);
	
	@ResponseBody
    @RequestMapping(params="search")
    ZKResultMsg search();
	
	/**
	 * Takes no parameters and returns a TreeItem, which is serialized as the body.
	 */
	@ResponseBody
    @RequestMapping(params="decoderTree")
    TreeItem decoderTree();

}
