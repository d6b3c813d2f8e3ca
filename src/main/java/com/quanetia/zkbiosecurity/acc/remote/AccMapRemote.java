/*
 * Declares the routes under /accMap.do for maps and for the doors and channels placed on them.
 * Page methods return a ModelAndView to render, and the @ResponseBody methods write their return
 * value straight into the response. Each call is picked by the request parameter named in its
 * params condition, so one URL serves every operation. Placing entities goes through
 * getEntitySelectItem to choose them, then addDoor or addChannel, and saveMapPos stores positions
 * together with the map's drawn size.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.vo.AccMapItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * All methods share this one path. Spring treats a mapping with a params condition as more
 * specific than the bare mapping on index, so index only answers requests that match none of the
 * named parameters.
 */
@RequestMapping("/accMap.do")
public interface AccMapRemote {

	/**
	 * 跳转到目录
	 */
	@RequestMapping
	public ModelAndView index();

	/**
	 * 跳转到编辑页面
	 */
	@RequestMapping(params="edit")
	public ModelAndView edit(@RequestParam(value="id", required=false) String id);
	
	/**
	 * 执行保存操作
	 */
	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(@RequestParam(value = "file", required = false) MultipartFile file, AccMapItem accMap);

	/**
	 * 查找列表
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(AccMapItem accMap);

	/**
	 * 执行删除操作
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg del(@RequestParam("ids") String ids);

	/**
	 * Takes no arguments and returns a single TreeItem, which is serialized as the response body.
	 */
	@RequestMapping(params="getMapTree")
	@ResponseBody
	public TreeItem getMapTree();
	
	/**
	 * id is required here. A missing id gives a client error instead of a null argument.
	 */
	@RequestMapping(params="getMap")
	@ResponseBody
	public ModelAndView getMap(@RequestParam("id") String id);
	
	/**
	 * All four parameters are required. mapWidth and mapHeight are converted to Double, so
	 * non-numeric text such as "abc" fails conversion and the request is rejected before the
	 * implementation sees it.
	 */
	@RequestMapping(params="saveMapPos")
	@ResponseBody
	public ZKResultMsg saveMapPos(@RequestParam("mapId") String mapId, @RequestParam("mapWidth") Double mapWidth, @RequestParam("mapHeight") Double mapHeight, @RequestParam("posArray") String posArray);
	
	/**
	 * Has the same five required parameters as addChannel, and entityType is passed along with
	 * them. width is a Double, while getEntitySelectItem receives width as a String.
	 */
	@RequestMapping(params="addDoor")
	@ResponseBody
	public ZKResultMsg addDoor(@RequestParam("mapId") String mapId
			, @RequestParam("width") Double width
			, @RequestParam("entityType") String entityType
			, @RequestParam("entityIds") String entityIds
			, @RequestParam("logMethod") String logMethod
			);
	
	/**
	 * Mirrors addDoor parameter for parameter, so a change to one signature normally has to be
	 * matched in the other and in the page that posts to them.
	 */
	@RequestMapping(params="addChannel")
	@ResponseBody
	public ZKResultMsg addChannel(@RequestParam("mapId") String mapId
			, @RequestParam("width") Double width
			, @RequestParam("entityType") String entityType
			, @RequestParam("entityIds") String entityIds
			, @RequestParam("logMethod") String logMethod
			);

	/**
	 * The item is bound from the request parameters by field name. The plain boolean is written as
	 * the body, not wrapped in a ZKResultMsg.
	 */
	@RequestMapping(params="isExist")
	@ResponseBody
	public boolean isExist(AccMapItem map);
	
	@RequestMapping(params="getEntitySelectItem")
	public ModelAndView getEntitySelectItem(@RequestParam("mapId") String mapId, 
			@RequestParam("entityType") String entityType,
			@RequestParam("width") String width);
	
	/**
	 * Takes no parameters and answers with a ZKResultMsg.
	 */
	@RequestMapping(params="isExistVid")
	@ResponseBody
	public ZKResultMsg isExistVid();
	
	/**
	 * Takes no parameters and returns a ModelAndView.
	 */
	@RequestMapping(params="getVidPreview")
	@ResponseBody
	public ModelAndView getVidPreview();
	

    @RequestMapping(params = "getDoorState")
    @ResponseBody
    Object getDoorState(String params);

    /**
     * The fastjson JSONObject is serialized as the response body. No parameters are read from the
     * request.
     */
    @RequestMapping(params = "getEventData")
    @ResponseBody
    JSONObject getEventData();
}
