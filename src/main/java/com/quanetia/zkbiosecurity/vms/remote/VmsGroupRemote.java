/*
 * Declares the endpoints at /vmsGroup.do for maintaining groups: index and edit views, a DxGrid
 * list, save and delete results, a name check and a TreeItem of groups. Each request reaches its
 * method through the presence of the action parameter.
 */
package com.quanetia.zkbiosecurity.vms.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.vo.VmsGroupItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/vmsGroup.do")
public interface VmsGroupRemote {

	@RequestMapping
	public ModelAndView index();

	@ResponseBody
	@RequestMapping(params = "list")
	public DxGrid list(VmsGroupItem item);

	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@ResponseBody
	@RequestMapping(params = "save")
	public ZKResultMsg save(VmsGroupItem item);

	/**
	 * Returns a bare String as the response body rather than a ZKResultMsg, so the caller reads
	 * the text directly.
	 */
	@ResponseBody
	@RequestMapping(params = "validateName")
	public String validateName(@RequestParam(value = "name") String name);

	@ResponseBody
	@RequestMapping(params = "delete")
	public ZKResultMsg delete(@RequestParam(value = "ids") String ids);

	@ResponseBody
	@RequestMapping(params = "delGroupChannel")
	public ZKResultMsg delGroupChannel(@RequestParam(value = "name") String name, @RequestParam(value = "personIds") String personIds);

	/**
	 * Takes no request parameters and answers with a single TreeItem root.
	 */
	@ResponseBody
	@RequestMapping(params = "groupTree")
	public TreeItem groupTree();

}
