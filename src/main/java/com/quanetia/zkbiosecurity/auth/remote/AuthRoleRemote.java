/*
 * Declares role endpoints under /authRole.do: index and edit views, a list grid, save and delete,
 * a tree, two lookup lists and two uniqueness checks. Every method but index is reached through
 * the parameter named in its mapping, and a bare request falls back to index.
 */
package com.quanetia.zkbiosecurity.auth.remote;

import com.quanetia.zkbiosecurity.auth.vo.AuthRoleItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/authRole.do")
public interface AuthRoleRemote {

	@RequestMapping
	public ModelAndView index();

	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(AuthRoleItem item);

	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg delete(@RequestParam("ids") String ids);

	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(AuthRoleItem item);

	@RequestMapping(params = "tree")
	@ResponseBody
	public TreeItem tree();

	@RequestMapping(params = "getAuthSystemList")
	@ResponseBody
	public ZKResultMsg getAuthSystemList();

	/**
	 * Takes no request input and returns its lists wrapped in a result message.
	 */
	@RequestMapping(params = "getTreeLists")
	@ResponseBody
	public ZKResultMsg getTreeLists();

	/**
	 * valid checks name and validCode checks code, and both return a plain string in the body
	 * rather than a result message.
	 */
	@RequestMapping(params = "valid")
	@ResponseBody
	public String valid(@RequestParam("name") String name);

	@RequestMapping(params = "validCode")
	@ResponseBody
	public String validCode(@RequestParam("code") String code);
}
