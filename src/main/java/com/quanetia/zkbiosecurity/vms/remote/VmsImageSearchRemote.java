/*
 * Declares the endpoints at /vmsImageSearch.do: a search page, a DxGrid of results filtered by
 * VmsImageSearchItem, a channel TreeItem, and helper calls that return ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.vms.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.vo.VmsImageSearchItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/vmsImageSearch.do")
public interface VmsImageSearchRemote {

	@RequestMapping
	public ModelAndView index();

	@ResponseBody
	@RequestMapping(params = "list")
	public DxGrid list(VmsImageSearchItem item);

	/**
	 * uploadImage is an optional multipart part, and without it the argument is null.
	 */
	@ResponseBody
	@RequestMapping(params = "FileToBase64")
	public ZKResultMsg FileToBase64(@RequestParam(value = "uploadImage", required = false) MultipartFile uploadImage);

	@ResponseBody
	@RequestMapping(params = "getChannelTree")
	public TreeItem getChannelTree();

	/**
	 * pin has no annotation, so Spring binds it as an optional request parameter named pin and
	 * leaves it null when absent.
	 */
	@ResponseBody
	@RequestMapping(params = "pinWhetherExists")
	public ZKResultMsg pinWhetherExists(String pin);

	@ResponseBody
	@RequestMapping(params = "queryBusyDev")
	public ZKResultMsg queryBusyDev();

}
