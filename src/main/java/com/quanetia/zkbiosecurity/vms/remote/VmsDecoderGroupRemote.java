/*
 * Maps decoder-group management onto /vmsDecoderGroup.do by selector parameter, with index and
 * edit returning views and the rest writing their results into the body.
 */
package com.quanetia.zkbiosecurity.vms.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.vo.VmsDecoderGroupItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/vmsDecoderGroup.do")
public interface VmsDecoderGroupRemote {
	
	@RequestMapping
    ModelAndView index();

	/**
	 * id is optional, so the edit view opens with a null id when none is sent.
	 */
	@RequestMapping(params="edit")
    ModelAndView edit(@RequestParam(value="id", required=false) String id);
	
	@ResponseBody
    @RequestMapping(params="save")
    ZKResultMsg save(VmsDecoderGroupItem item);
	
	@ResponseBody
    @RequestMapping(params="list")
    DxGrid list(VmsDecoderGroupItem item);
	
	/**
	 * This method answers to the del selector despite being named delete.
	 */
	@ResponseBody
	@RequestMapping(params="del")
	ZKResultMsg delete(@RequestParam(value = "ids") String ids);
	
	/**
	 * Takes no parameters and returns a TreeItem, which is serialized as the body.
	 */
	@ResponseBody
	@RequestMapping(params="groupTree")
	TreeItem groupTree();

}
