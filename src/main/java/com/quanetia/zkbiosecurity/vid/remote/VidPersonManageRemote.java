/*
 * Maps the person management requests on one path: an index page, an edit page, deletion scoped by
 * group, and JSON endpoints that return person grids, data lists and captures. The Base64 variants
 * are separate handlers that sit beside the plain ones and take the same arguments.
 * getAllDataBase64List takes the same item as getAllDataList, and getVidCaptureBase64 takes no
 * arguments, like getVidCapture.
 */
package com.quanetia.zkbiosecurity.vid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.vo.VidPersonnalManageItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/vidPersonManage.do")
public interface VidPersonManageRemote {

	@RequestMapping
	public ModelAndView index();

	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false)String id);
	
	/**
	 * Both ids and groupId are required, so a delete without a group id is rejected before it
	 * reaches the implementation.
	 */
	@ResponseBody
	@RequestMapping(params = "del")
	ZKResultMsg del(@RequestParam("ids")String ids, @RequestParam("groupId")String groupId);

	@ResponseBody
	@RequestMapping(params = "personList")
	public DxGrid personList(VidPersonnalManageItem item);

	@ResponseBody
	@RequestMapping(params = "getAllDataList")
	public ZKResultMsg getAllDataList(VidPersonnalManageItem item);

	/**
	 * Takes no arguments and returns a raw String body.
	 */
	@ResponseBody
	@RequestMapping(params = "getVidCapture")
	public String getVidCapture();
	
	@ResponseBody
	@RequestMapping(params = "getAllDataBase64List")
	public ZKResultMsg getAllDataBase64List(VidPersonnalManageItem item);
	
	@ResponseBody
	@RequestMapping(params = "getVidCaptureBase64")
	public String getVidCaptureBase64();
	
	@ResponseBody
	@RequestMapping(params = "saveAddPerson")
	public ZKResultMsg saveAddPerson(String personId, String personName);

	/**
	 * Both groupId and visitorId are required request parameters.
	 */
	@ResponseBody
	@RequestMapping(params = "saveVisitorToPersonGroup")
	public ZKResultMsg saveVisitorToPersonGroup(@RequestParam("groupId") String groupId, @RequestParam("visitorId") String visitorId);
}
