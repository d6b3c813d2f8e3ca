/*
 * Declares the pass-through vehicle record endpoints. Most handlers share one base path and are
 * chosen by a request parameter, while getCUInfo and sendCarInfoToTopic append their own sub-path
 * to it. Grid and result handlers return data written into the response body. The export handlers
 * take the servlet request and response and produce the output themselves, so they return nothing.
 * Photo lookup needs both id and colIndex, and del needs ids, or the request is rejected.
 */
package com.quanetia.zkbiosecurity.sis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.sis.vo.SisCarUnderInfoItem;
import com.quanetia.zkbiosecurity.sis.vo.SisCarUnderInfoRtItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 主功能：过车信息-远程接口
 *
 */
@RequestMapping("/sisCarUnderInfo.do")
public interface SisCarUnderInfoRemote {

	/**
	 * Serves the base path when none of the parameter-specific mappings below applies, and returns
	 * the page view.
	 */
	@RequestMapping
	ModelAndView index();

	/**
	 * 过车信息list数据
	 * 
	 * @return
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(SisCarUnderInfoItem item);

	/**
	 * 保存过车信息
	 * 
	 * @param item
	 * @return
	 */
	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(SisCarUnderInfoItem item);

	/**
	 * 过车信息图片查询
	 * 
	 * @param id
	 * @return
	 */
	@RequestMapping(params = "getCarUnderInfoPhoto")
	@ResponseBody
	public ZKResultMsg getCarUnderInfoPhoto(@RequestParam("id")String id, @RequestParam("colIndex")String colIndex);

	/**
	 * 导出
	 */
	@RequestMapping(params = "export")
	public void export(HttpServletRequest request, HttpServletResponse response);

    /**
     * 过车记录excel导出
     */
	@RequestMapping(params = "exportExcelInPhoto")
	public void exportExcelInPhoto(HttpServletRequest request, HttpServletResponse response);

	//查询过车信息实时监控页面
	@RequestMapping(params = "sisCUMonitor")
	public ModelAndView cUMonitor();

	
	//查询过车信息实时监控数据
	@RequestMapping("/getCUInfo")
	@ResponseBody
	public ZKResultMsg getCUInfo(SisCarUnderInfoItem item);
	
	/**
	 * 导出图片
	 */
	@RequestMapping(params = "exportPhoto")
	public void exportPhoto(SisCarUnderInfoItem item)throws Exception;

	/**
	 * 根据车牌查询车辆过车信息
	 * 
	 * @return
	 */
	@RequestMapping(params = "listByCarNo")
	@ResponseBody
	public DxGrid listByCarNo(SisCarUnderInfoItem scui);

	@RequestMapping("/sendCarInfoToTopic")
	public void sendCarInfoToTopic(@RequestParam("cphm") String cphm);
	 
	/**
	 * 过车数据展示列表
	 * @return
	 */
	@RequestMapping(params = "listBySbbm")
	@ResponseBody
	public DxGrid listBySbbm(SisCarUnderInfoRtItem monitorItem);
	
	//查询过车信息实时监控页面
	@RequestMapping(params = "sisCUMonitorView")
	public ModelAndView cUMonitorView(@RequestParam("data") String data, @RequestParam("gridName") String gridName);
	
	/**
	 * 
	 * 人工判定结果
	 * @return
	 */
	@RequestMapping(params = "manualCheckedResult")
	@ResponseBody
	public ZKResultMsg samanualCheckedResultve(SisCarUnderInfoItem item);
	
	/**
	 * 过车信息删除
	 * @return
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg del(@RequestParam("ids") String ids);
	
}
