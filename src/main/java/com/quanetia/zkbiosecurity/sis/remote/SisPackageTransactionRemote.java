/*
 * Declares the HTTP endpoints for package transaction records. They cover grid listing, deletion,
 * Excel and photo export, dashboard counts, and lookups of thermal images, gate warnings, device
 * names and video playback. Each handler is chosen either by a request parameter on the class
 * path, as with params="list", or by a sub-path such as "/getDeviceLatestTrans". Methods marked
 * @ResponseBody have their DxGrid, TreeItem or ZKResultMsg result written to the response body,
 * ModelAndView methods render a page, and the export methods that take the servlet response write
 * their output to it directly. Two parallel record sets are served: one is filtered through
 * SisPackageTransactionItem (list, export, exportPhoto) and the other through
 * SisPackageTransactionAllItem (allList, exportAll, exportAllPhoto).
 */
package com.quanetia.zkbiosecurity.sis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.sis.vo.SisPackageTransactionAllItem;
import com.quanetia.zkbiosecurity.sis.vo.SisPackageTransactionItem;

import java.text.ParseException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * Every handler below shares this class path, so they differ only by their params condition or
 * sub-path. For /sisPackageTransaction.do?del&ids=a, the del condition matches and wins over
 * index, because index has no condition and is picked only when no more specific mapping applies.
 * A request that carries two such parameters, such as both list and del, matches two handlers
 * equally and is rejected as ambiguous.
 */
@RequestMapping("/sisPackageTransaction.do")
public interface SisPackageTransactionRemote  {
	//加载基页
	@RequestMapping
	public ModelAndView index();
	
	//加载列表信息
	@RequestMapping(params="list")
	@ResponseBody
	public DxGrid list(SisPackageTransactionItem item);
	
	//删除数据
	@RequestMapping(params="del")
	@ResponseBody
	public ZKResultMsg del(@RequestParam("ids") String ids);
	
	//加载下拉列表
	@RequestMapping(params="getSelectList")
	@ResponseBody
	public TreeItem getSelectList();
	
	//导出Excel
	@RequestMapping(params="export")
	public void export(HttpServletRequest request,HttpServletResponse response);
		
	//导出照片并生成Excel
	@RequestMapping(params="exportExcelInPhoto")
	public void exportExcelInPhoto(HttpServletRequest request,HttpServletResponse response);
	
	/**
	 * @description 获取设备最新的行为数据和当前的检测结果（包括物品数、人数、温度等）
	 * @return
	 */
	@RequestMapping("/getDeviceLatestTrans")
	@ResponseBody
	public ZKResultMsg getDeviceLatestTrans();
	
	/**
	 * 根据联动VID判断数据视频是否存在
	 * @param vidLinkageHandle
	 * @return
	 */
	@RequestMapping(params="isFileExist")
	@ResponseBody
	public ZKResultMsg isFileExist(@RequestParam("vidLinkageHandle") String vidLinkageHandle);
	
	/**
	 * 最新一个月的数据统计（每天有多少包裹）
	 * @return
	 * @throws ParseException 
	 */
	@RequestMapping("/getPackageCounts")
	@ResponseBody
	public ZKResultMsg getPackageCounts() throws ParseException;
	
	/**
	 * 通过id获取包裹数据
	 * @param artworkId
	 * @param artworkType
	 * 	    类别
	 * @return
	 */
	@RequestMapping("/getArtworkMaster")
	@ResponseBody
	public ZKResultMsg getArtworkMaster(String artworkId, String artworkType);
	
	/**
	 * 包裹扫描频率分析
	 */
	@RequestMapping("/getDevicePackageDate")
	@ResponseBody
	public ZKResultMsg getDevicePackageDate();
	/**
	 * 获取有包裹数据的日期
	 */
	@RequestMapping("/getDeviceWarningPackageDate")
	@ResponseBody
	public ZKResultMsg getDeviceWarningPackageDate();
	
	//加载列表信息
	@RequestMapping(params="allList")
	@ResponseBody
	public DxGrid allList(SisPackageTransactionAllItem item);
	
	//加载基页
	@RequestMapping(params="allListIndex")
	public ModelAndView allListIndex();
	
	//加载详情页
	@RequestMapping(params="view")
	public ModelAndView view(@RequestParam("id") String id);
	
	/**
	 * 根据id获取红外热成像
	 * @param id
	 * @return
	 */
	@RequestMapping("/getThermographyList")
	@ResponseBody
	public ZKResultMsg getThermographyList(@RequestParam("id") String id);
	
	/**
	 * 根据id获取通关告警数据
	 * @param id
	 * @return
	 */
	@RequestMapping("/getGateWarnInfo")
	@ResponseBody
	public ZKResultMsg getGateWarnInfo(@RequestParam("id") String id);
	
	/**
	 * 根据sn获取设备名称
	 * @param sn
	 * @return
	 */
	@RequestMapping("/getDevInfo")
	@ResponseBody
	public ZKResultMsg getDevInfo(@RequestParam("sn") String sn);
	
	
	/**
	 * sns is one required request parameter that holds all the serial numbers as a single string.
	 * A request without sns fails parameter binding before the handler runs.
	 */
	@RequestMapping("/getGateTransactionBySns")
	@ResponseBody
	public ZKResultMsg getGateTransactionBySns(@RequestParam("sns") String sns);
	
	//导出Excel
	@RequestMapping(params="exportAll")
	public void exportAll(HttpServletRequest request,HttpServletResponse response);
		
	//导出照片并生成Excel
	@RequestMapping(params="exportAllExcelInPhoto")
	public void exportAllExcelInPhoto(HttpServletRequest request,HttpServletResponse response);
	/**
	 * 根据vmsIp监控通道上的东西
	 * @param id
	 * @return
	 */
	@RequestMapping("/getVmsPlayBackList")
	@ResponseBody
	public DxGrid getVmsPlayBackList(@RequestParam("id") String id);
	
	/**
	 * Takes the same required id parameter as getGateWarnInfo but is reached at its own sub-path,
	 * "/getGateWarnInfoById". Both fail binding when id is absent.
	 */
	@RequestMapping("/getGateWarnInfoById")
	@ResponseBody
	public ZKResultMsg getGateWarnInfoById(@RequestParam("id") String id);
	
	//导出所有数据照片并生成Excel
	@RequestMapping(params="exportAllPhoto")
	public void exportAllPhoto(SisPackageTransactionAllItem item) throws Exception;
	
	//导出待确认数据照片并生成Excel
		@RequestMapping(params="exportPhoto")
		public void exportPhoto(SisPackageTransactionItem item) throws Exception;
	
	/**
	 * 获取当天最新的人数，包裹数
	 * @return
	 */
	@RequestMapping(params="getPeoAndPackageCount")
	@ResponseBody
	public ZKResultMsg getPeoAndPackageCount();
	
	/**
	 * 获取柱状图统计
	 * @return
	 */
	@RequestMapping(params="getPackAgeEchart")
	@ResponseBody
	public ZKResultMsg getPackAgeEchart();
	
	/**
	 * 获取图像告警记录
	 * @return
	 */
	@RequestMapping(params="getPackAgeWarning")
	@ResponseBody
	public ZKResultMsg getPackAgeWarning();
	
	/**
	 * 根据id获取待确认的img(socket专用)
	 * @return
	 */
	@RequestMapping(params="getPackAgeWarningForScoket")
	@ResponseBody
	public ZKResultMsg getPackAgeWarningForScoket(@RequestParam("id") String id);
	
	/**
	 * 根据id获取待确认的img(socket专用,历史记录)
	 * @return
	 */
	@RequestMapping("/getPackAgeImgForHistory")
	@ResponseBody
	public ZKResultMsg getPackAgeImgForHistory(@RequestParam("id") String id);


	}
