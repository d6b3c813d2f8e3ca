/*
 * Declares the endpoints for space services under /spaceService.do, each selected by query
 * parameter. index and edit return views, save and del return result messages, list returns a
 * grid, isExistName a flag and tree a TreeItem.
 */
package com.quanetia.zkbiosecurity.space.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.space.vo.SpaceServiceItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/spaceService.do")
public interface SpaceServiceRemote {

	@RequestMapping()
	public ModelAndView index();

	/**
	 * id is optional, so edit is called with null when the request has none.
	 */
	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(SpaceServiceItem item);

	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(SpaceServiceItem item);

	/**
	 * ids is required, so a request with del but no ids is rejected before delete runs.
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg delete(@RequestParam("ids") String ids);

	@RequestMapping(params = "isExistName")
	@ResponseBody
	public boolean isExistName(@RequestParam("name") String name);

	@RequestMapping(params = "tree")
	@ResponseBody
	public TreeItem tree();
}
