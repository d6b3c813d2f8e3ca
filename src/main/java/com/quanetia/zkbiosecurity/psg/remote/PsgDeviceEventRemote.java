/*
 * Serves device event definitions on /psgDeviceEvent.do. It offers views for index and edit,
 * saving and listing events, setting sound for several events at once, and a tree plus a selection
 * grid.
 */
package com.quanetia.zkbiosecurity.psg.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.psg.vo.PsgDeviceEventItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgDeviceEventSelectItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/psgDeviceEvent.do")
public interface PsgDeviceEventRemote {
	@RequestMapping
	ModelAndView index();

	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value="id",required = false) String id);

	@RequestMapping(params = "save")
	@ResponseBody
	ZKResultMsg save(PsgDeviceEventItem psgDeviceEventItem);

	@ResponseBody
	@RequestMapping(params = "list")
	DxGrid list(PsgDeviceEventItem searchItem);

	/**
	 * ids is required and arrives as one String; the mapping does not split it.
	 */
	@ResponseBody
	@RequestMapping(params = "setSound")
	ZKResultMsg setSound(@RequestParam("ids") String ids);

	/**
	 * Returns a TreeItem serialized into the response body, with no request input bound.
	 */
	@ResponseBody
	@RequestMapping(params = "tree")
	TreeItem tree();

	/**
	 * Binds PsgDeviceEventSelectItem rather than PsgDeviceEventItem, so its filter fields come
	 * from a different class than those of list.
	 */
	@ResponseBody
	@RequestMapping(params = "listSelect")
	DxGrid listSelect(PsgDeviceEventSelectItem searchItem);
}
