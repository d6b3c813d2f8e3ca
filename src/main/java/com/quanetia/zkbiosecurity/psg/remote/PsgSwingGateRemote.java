/*
 * Maps swing gate requests under /psgSwingGate.do, each picked by a selector request parameter. It
 * covers the index and edit views, save, a grid list, and an edit view looked up by device id.
 */
package com.quanetia.zkbiosecurity.psg.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.psg.vo.PsgSwingGateItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 摆闸 远程调用
 * 
 */
@RequestMapping("/psgSwingGate.do")
public interface PsgSwingGateRemote {
	@RequestMapping()
	public ModelAndView index();

	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(PsgSwingGateItem item);

	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(PsgSwingGateItem item);

	/**
	 * devId is bound from a request parameter of the same name and is not required.
	 */
	@RequestMapping(params = "editSwingGateItemByDevId")
	@ResponseBody
	ModelAndView editSwingGateItemByDevId(String devId);
}
