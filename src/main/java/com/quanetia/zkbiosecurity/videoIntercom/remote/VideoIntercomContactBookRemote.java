/*
 * Declares the Spring MVC endpoints for contact books under one path, where a request parameter
 * such as edit, list or addDevice picks the handler. index, edit and editVideoIntercom return a
 * ModelAndView to render. The rest carry @ResponseBody, so their DxGrid, ZKResultMsg or String
 * result is written into the response body. Device links are handled by selectDevicelist,
 * addDevice, delDevice and deviceList.
 */
package com.quanetia.zkbiosecurity.videoIntercom.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactBookDeviceItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactBookItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactBookSelectDeviceItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 通讯录
 * 
 */
@RequestMapping("/videoIntercomContactBook.do")
public interface VideoIntercomContactBookRemote {
	/**
	 * Has no params condition, so it serves the bare path; a request carrying list goes to the
	 * more specific list mapping instead.
	 */
	@RequestMapping
	ModelAndView index();

	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params = "save")
	@ResponseBody
	ZKResultMsg save(VideoIntercomContactBookItem vo);

	@RequestMapping(params = "list")
	@ResponseBody
	DxGrid list(VideoIntercomContactBookItem vo);

	@RequestMapping(params = "del")
	@ResponseBody
	ZKResultMsg del(@RequestParam("ids") String ids);

	@RequestMapping(params = "selectDevicelist")
	@ResponseBody
	DxGrid selectDevicelist(VideoIntercomContactBookSelectDeviceItem vo);

	@RequestMapping(params = "addDevice")
	@ResponseBody
	ZKResultMsg addDevice(String contactBookId, String deviceIds);

	@RequestMapping(params = "delDevice")
	@ResponseBody
	ZKResultMsg delDevice(String contactBookId, String deviceIds);

	@RequestMapping(params = "deviceList")
	@ResponseBody
	DxGrid deviceList(VideoIntercomContactBookDeviceItem vo);

	@RequestMapping(params = "valid")
	@ResponseBody
	String valid(@RequestParam("name") String name);

	@RequestMapping(params = "editVideoIntercom")
	ModelAndView editVideoIntercom(@RequestParam(value = "personId", required = false) String personId);

	@RequestMapping(params = "getAllVideoIntercomDeviceList")
	@ResponseBody
	ZKResultMsg getAllVideoIntercomDeviceList();
}
