/*
 * Declares the map endpoints: map pages and editing, saving with an optional file upload, and
 * placing, listing, removing and repositioning channel and point entities on a map identified by
 * mapId. Most methods take request parameters, but ptzControl reads the request body and works
 * next to getPresetList and getCruiseList, which look up by channelId.
 */
package com.quanetia.zkbiosecurity.ivs.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsMapItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsMapSelectChannelItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsPTZControlItem;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/ivsMap.do")
public interface IvsMapRemote {
	
	@RequestMapping
	ModelAndView index();
	
	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value = "id", required = false) String id);
	
	/**
	 * The file part is optional and arrives as null when no file is sent, while the IvsMapItem
	 * fields are bound from the other parameters of the same request.
	 */
	@ResponseBody
	@RequestMapping(params = "save")
	ZKResultMsg save(@RequestParam(value = "file", required = false) MultipartFile file,
	                 IvsMapItem ivsMapItem);
	
	@ResponseBody
	@RequestMapping(params = "list")
	DxGrid list(IvsMapItem ivsMapItem);
	
	@ResponseBody
	@RequestMapping(params = "del")
	ZKResultMsg del(@RequestParam("ids") String ids);
	
	@ResponseBody
	@RequestMapping(params = "getMap")
	ModelAndView getMap(@RequestParam(value = "id") String id);
	
	/**
	 * mapWidth and mapHeight are converted from text to Double, so a non-numeric value fails
	 * conversion and the request is rejected; mapParam has no explicit name and is matched by the
	 * argument name.
	 */
	@ResponseBody
	@RequestMapping(params = "saveMapPos")
	ZKResultMsg saveMapPos(@RequestParam(value = "mapId") String mapId, 
	                       @RequestParam(value = "mapWidth") Double mapWidth, 
	                       @RequestParam(value = "mapHeight") Double mapHeight,
			               @RequestParam(value = "posArray") String posArray,
			               @RequestParam String mapParam);
	

	/**
	 * addChannel and addPoint below take the same five required parameters, with width as a
	 * Double.
	 */
	@ResponseBody
	@RequestMapping(params = "addChannel")
	ZKResultMsg addChannel(@RequestParam(value = "mapId") String mapId, 
			               @RequestParam(value = "width") Double width,
			               @RequestParam(value = "entityType") String entityType,
			               @RequestParam(value = "entityIds") String entityIds,
			               @RequestParam(value = "logMethod") String logMethod);

	@ResponseBody
	@RequestMapping(params = "addPoint")
	ZKResultMsg addPoint(@RequestParam(value = "mapId") String mapId, 
			               @RequestParam(value = "width") Double width,
			               @RequestParam(value = "entityType") String entityType,
			               @RequestParam(value = "entityIds") String entityIds,
			               @RequestParam(value = "logMethod") String logMethod);

	@ResponseBody
	@RequestMapping(params = "isExist")
	boolean isExist(IvsMapItem ivsMapItem);

	/**
	 * Here width is bound as a String, unlike the Double width of addChannel and addPoint, so no
	 * numeric conversion happens at binding.
	 */
	@RequestMapping(params = "getEntitySelectItem")
	ModelAndView getEntitySelectItem(@RequestParam("mapId") String mapId,
			@RequestParam("entityType") String entityType, @RequestParam("width") String width);

	@ResponseBody
	@RequestMapping(params = "isExistVid")
	ZKResultMsg isExistVid();

	/**
	 * id is optional, so the tree can be requested without it, and the argument is then null.
	 */
	@ResponseBody
	@RequestMapping(params = "getMapTree")
	TreeItem getMapTree(@RequestParam(value = "id", required = false) String id);

	@ResponseBody
	@RequestMapping(params = "getEntityWidthByMapId")
	ZKResultMsg getEntityWidthByMapId(@RequestParam("mapId") String mapId);
	
	@ResponseBody
	@RequestMapping(params = "listChannel")
	DxGrid listChannel(IvsMapSelectChannelItem ivsMapSelectChannelItem);
	
	@ResponseBody
	@RequestMapping(params = "delMapPos")
	ZKResultMsg delMapPos(@RequestParam("ids") String ids);

	/**
	 * lineData is matched by its argument name and, like mapId, is required.
	 */
	@ResponseBody
	@RequestMapping(params = "updateLineData")
	ZKResultMsg updateLineData(@RequestParam("mapId") String mapId, @RequestParam String lineData);

	@ResponseBody
	@RequestMapping(params = "getPresetList")
	ZKResultMsg getPresetList(@RequestParam("channelId") String channelId);

	@ResponseBody
	@RequestMapping(params = "getCruiseList")
	ZKResultMsg getCruiseList(@RequestParam("channelId") String channelId);

	@ResponseBody
	@RequestMapping(params = "ptzControl")
	ZKResultMsg ptzControl(@RequestBody IvsPTZControlItem ptzControlItem);
}
