/*
 * Maps wing gate requests under /psgWingGate.do, matching the swing gate set. It covers the index
 * and edit views, save, a grid list, and an edit view looked up by device id, each chosen by
 * request parameter.
 */
package com.quanetia.zkbiosecurity.psg.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.psg.vo.PsgWingGateItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 翼闸远程调用
 * 
 */
@RequestMapping("/psgWingGate.do")
public interface PsgWingGateRemote {
	@RequestMapping()
	public ModelAndView index();

	/**
	 * id is optional, so the method receives null when the request has none.
	 */
	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(PsgWingGateItem item);

	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(PsgWingGateItem item);

	@RequestMapping(params = "editWingGateItemByDevId")
	@ResponseBody
	ModelAndView editWingGateItemByDevId(String devId);
}
