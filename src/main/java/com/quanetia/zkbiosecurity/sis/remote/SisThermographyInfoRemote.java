/*
 * Declares the endpoints for thermography records. They cover the page and grid, save, photo
 * retrieval, lookups by item fields, by device serial numbers and by record id, Excel and photo
 * export, playback lists, deletion and today's count. Lookups bind either SisThermographyInfoItem
 * or a required id or sns string and return ZKResultMsg, while the playback lists return a DxGrid.
 */
package com.quanetia.zkbiosecurity.sis.remote;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.sis.vo.SisThermographyInfoItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * Mixes handlers selected by a parameter (list, save, del) with handlers at a sub-path such as
 * "/getTherInfo", so the same class path serves both styles.
 */
@RequestMapping(value="/sisThermographyInfo.do")
public interface SisThermographyInfoRemote {
	
	//加载基页
	@RequestMapping
	public ModelAndView index();
	
	//加载列表信息
	@RequestMapping(params="list")
	@ResponseBody
	public DxGrid list(SisThermographyInfoItem item);
	
	/**
	 * save binds the same SisThermographyInfoItem type as list and getTherInfo, so one set of
	 * request parameter names serves both filtering and saving.
	 */
	@RequestMapping(params="save")
	@ResponseBody
	public ZKResultMsg save(SisThermographyInfoItem item);
	
	/**
	 * id and colIndex are both required strings, and the call fails binding if either is missing.
	 */
	@RequestMapping(params="getPhoto")
	@ResponseBody
	public ZKResultMsg getPhoto(@RequestParam("id") String id,@RequestParam("colIndex") String colIndex);
	
	/**
	 * 根据param(传送带/门id)获取
	 * @param item
	 * @return
	 */
	@RequestMapping("/getTherInfo")
	@ResponseBody
	public ZKResultMsg getTherInfo(SisThermographyInfoItem item);
	
	/**
	 * 根据设备sn获取
	 * @param sns
	 * @return
	 */
	@RequestMapping("/getTherInfoBySns")
	@ResponseBody
	public ZKResultMsg getTherInfoBySns(@RequestParam("sns") String sns);
			
	//导出Excel
	@RequestMapping(params="export")
	public void export(HttpServletRequest request,HttpServletResponse response);
	
	//导出照片并生成Excel
	@RequestMapping(params="exportExcelInPhoto")
	public void exportExcelInPhoto(HttpServletRequest request,HttpServletResponse response);
	/**
	 * 根据therId获取最新监控数据
	 * @param id
	 * @return
	 */
	@RequestMapping("/getTherInfoById")
	@ResponseBody
	public ZKResultMsg getTherInfoById(@RequestParam("id") String id);
	
	
	/**
	 * 根据therId获取最新监控数据及对应门禁数据
	 * @param id
	 * @return
	 */
	@RequestMapping("/getTherInfoAndPackagesById")
	@ResponseBody
	public ZKResultMsg getTherInfoAndPackagesById(@RequestParam("id") String id);
	
	//导出照片
	@RequestMapping(params="exportPhoto")
	public void exportPhoto(SisThermographyInfoItem item) throws Exception;
	
	/**
	 * 根据热成像ip获取监控
	 * @param id
	 * @return
	 */
	@RequestMapping("/getVmsPlayBackList")
	@ResponseBody
	public DxGrid getVmsPlayBackList(@RequestParam("id") String id);
	
	//删除
	@RequestMapping(params="del")
	@ResponseBody
	public  ZKResultMsg del(@RequestParam("ids") String ids);
	
	/**
	 * Returns a fastjson JSONObject rather than a ZKResultMsg, so the body is that object
	 * serialized as it is.
	 */
	@RequestMapping(params="getThermCountToday")
	@ResponseBody
	public JSONObject getThermCountToday();
	
	/**
	 * 根据热成像ip获取监控(360度)
	 * @param id
	 * @return
	 */
	@RequestMapping("/getVidPlayBackListForThermog")
	@ResponseBody
	public DxGrid getVidPlayBackListForTher(@RequestParam("id") String id);
}
