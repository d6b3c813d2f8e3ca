/*
 * Declares the web endpoints for TV walls under one path, with each handler chosen by a selector
 * request parameter. Besides saving, listing and deleting wall records, it opens, closes and locks
 * walls and queries their state, keyed by wall name. It also returns layout, aisle, plan and
 * decoder data as JSON objects, lists or a tree. Only index and edit return views; every other
 * method's result goes into the response body. Note that open and close both read a request
 * parameter named isEnabled, while lock is reached through the selector getLock.
 */
package com.quanetia.zkbiosecurity.vms.remote;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.vo.VmsDecoderAisleItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsTvWallItem;

import java.util.List;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 *Description: VmsTvWall   Interface
 *
 */
@RequestMapping("/vmsTvWall.do")
public interface VmsTvWallRemote {
	
	/**
	 * Matches only requests that carry no selector parameter and returns the main page view.
	 */
	@RequestMapping
	ModelAndView index();
	
	/**
	 * The optional id is passed as null when the parameter is absent.
	 */
	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(name = "id", required = false) String id);

	/**
	 * Request fields are bound onto the wall item, and the result is returned as a DxGrid.
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	DxGrid list(VmsTvWallItem vmsTvWall);

	/**
	 * The wall item is filled from request parameters by field name before this is called.
	 */
	@RequestMapping(params = "save")
	@ResponseBody
	ZKResultMsg save(VmsTvWallItem vmsTvWall);

	/**
	 * This is mapped on the selector del, not delete; ids is required and arrives as a single
	 * string.
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	ZKResultMsg delete(@RequestParam("ids") String ids);

	/**
	 * 打开电视墙
	 * @param wallName 电视墙名称
	 * @param isEnabledLayoutPlan 是否启动已启动的预案（是 /否）
	 * @return ZKResultMsg
	 */
	@RequestMapping(params = "open")
	@ResponseBody
	ZKResultMsg open(@RequestParam(name = "wallName") String wallName, @RequestParam(name = "isEnabled") String isEnabledLayoutPlan);
	
	/**
	 * 关闭电视墙
	 * @return ZKResultMsg
	 */
	@RequestMapping(params = "close")
	@ResponseBody
	ZKResultMsg close(@RequestParam("wallName") String wallName, @RequestParam("isEnabled") String isLLayoutPlanCurrentOnly);
	
	/**
	 * 查询电视墙是否锁定
	 * 
	 * @return ZKResultMsg
	 */
	@RequestMapping(params = "getLock")
	@ResponseBody
	ZKResultMsg lock(@RequestParam(name = "wallName") final String wallName,
					 @RequestParam(name = "isLock") final int isLock);
	
	/**
	 * 获取电视墙状态
	 * 
	 * @return ZKResultMsg
	 */
	@RequestMapping(params = "getWallState")
	@ResponseBody
	ZKResultMsg getWallState(String wallName);

	/**
	 * 接口功能：获取电视墙通道接口：
	 * 请求参数：(1)wallName(电视墙名称) 返回值：List<VmsDecoderAisleItem>
	 *
	 * @param wallName 电视墙名
	 * @return 电视墙通道接口
	 */
	@RequestMapping(params = "getAisle")
	@ResponseBody
	List<VmsDecoderAisleItem> getAisle(String wallName);

	/**
	 * 查看电视墙是否存在
	 * @param wallName 电视墙名称
	 * @return String
	 */
	@RequestMapping(params = "validateWallName")
	@ResponseBody
	String validateWallName(String wallName);
	
	/**
	 * 根据电视墙名称获取电视墙的布局
	 * @param wallName 电视墙名称
	 * @return json
	 */
	@RequestMapping(params = "getLayoutByTvName")
	@ResponseBody
	JSONArray getLayoutByTvWallName(final String wallName);

    /**
     * 根据电视墙名称获取电视墙
     * @param wallName 电视墙名称
     * @return VmsTvWallItem
     */
    @RequestMapping(params = "getTvWallByName")
    @ResponseBody
    VmsTvWallItem getTvWallByName(String wallName);
    
    /**
     * getVmsTvWallAndPlanInfo
     * @return TvWall
     */
    @RequestMapping(params = "getTvWallAndPlanInfo")
    @ResponseBody
    JSONObject getTvWallAndPlanInfo();

    /**
     * getTvWallForPlayback
     * @return TvWall
     */
    @RequestMapping(params = "getTvWallForPlayback")
    @ResponseBody
    JSONObject getTvWallForPlayback();
    
	/**
	 * 根据电视墙名称获取电视墙与预案信息
	 * @param  vmsWallName 电视墙唯一标识:电视墙名称
	 * @return JSONObject :返回电视墙所对应的信息与预案的信息
	 */
	@RequestMapping(params = "getTvWallAndPlanInfoByName")
	@ResponseBody
	JSONObject getTvWallAndPlanInfoByName(String vmsWallName);
	
	@RequestMapping(params = "getTvWallForPlaybackByName")
	@ResponseBody
	JSONObject getTvWallForPlaybackByName(String vmsWallName);

    /**
     * convert vmsDecoder to tree
     * @return vmsDecoder tree
     */
    @RequestMapping(params = "getDecoderInfoTree")
    @ResponseBody
	TreeItem getDecoderInfoTree();
}
