/*
 * Declares the endpoints for gate passage records and the gate devices behind them. They cover
 * listing, saving, photo retrieval, Excel and photo export, deletion, history lookup, white and
 * black list pages, and device commands. Record operations bind SisPerceptionGateItem or
 * SisCarUnderInfoItem from request parameters, while the commands take one required id or sn and
 * return a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.sis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.sis.vo.SisCarUnderInfoItem;
import com.quanetia.zkbiosecurity.sis.vo.SisPerceptionGateItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value="/sisPerceptionGateInfo.do")
public interface SisPerceptionGateinfoRemote {
	//加载基页
	@RequestMapping
	public ModelAndView index();
		
	//加载列表信息
	@RequestMapping(params="list")
	@ResponseBody
	public DxGrid list(SisPerceptionGateItem item);
		
	/**
	 * save and exportPhoto bind SisCarUnderInfoItem, while list and getHistoryList bind
	 * SisPerceptionGateItem, so the two groups read different sets of request parameters.
	 */
	@RequestMapping(params="save")
	@ResponseBody
	public ZKResultMsg save(SisCarUnderInfoItem item);
	
	/**
	 * id and colIndex are both required string parameters, and a request missing either fails
	 * binding before the handler runs.
	 */
	@RequestMapping(params="getCarUnderInfoPhoto")
	@ResponseBody
	public ZKResultMsg getCarUnderInfoPhoto(@RequestParam("id") String id,@RequestParam("colIndex") String colIndex);
	
	//导出Excel
	@RequestMapping(params="export")
	public void export(HttpServletRequest request,HttpServletResponse response);
	
	//导出照片并生成Excel
	@RequestMapping(params="exportExcelInPhoto")
	public void exportExcelInPhoto(HttpServletRequest request,HttpServletResponse response);
	
	//导出照片并生成Excel
	@RequestMapping(params="exportPhoto")
	public void exportPhoto(SisCarUnderInfoItem item) throws Exception;
	
	/**
	 * 根据id获取图片
	 * @param id
	 * @return
	 */
	@RequestMapping(params="getPerceptionPhoto")
	@ResponseBody
	public ZKResultMsg getPerceptionPhoto(@RequestParam("id") String id,@RequestParam("type") String type);
	
	//删除
	@RequestMapping(params="del")
	@ResponseBody
	public ZKResultMsg del(@RequestParam("ids") String ids);
	
	//获取通关信息处历史记录
	@RequestMapping(params="getHistoryList")
	@ResponseBody
	public ZKResultMsg getHistoryList(SisPerceptionGateItem item);
	
	//检测通关信息处是否有设备正在使用
	@RequestMapping(params="checkGateDevice")
	@ResponseBody
	public ZKResultMsg checkGateDevice(@RequestParam("id") String id);
	
	/**
	 * whiteList and blackList require id, but the add pages below mark it optional, so opening an
	 * add page without id passes null to the handler.
	 */
	@RequestMapping(params="whiteList")
	public ModelAndView whiteList(@RequestParam("id") String id);
	
	@RequestMapping(params="blackList")
	public ModelAndView blackList(@RequestParam("id") String id);
	
	@RequestMapping(params="addWhiteList")
	public ModelAndView addWhiteList(@RequestParam(value="id",required=false) String id);
	
	@RequestMapping(params="addBlackList")
	public ModelAndView addBlackList(@RequestParam(value="id",required=false) String id);
	
	
	/**
	 * cmdRestart is addressed by id, while the remaining command handlers are addressed by the
	 * device serial number sn.
	 */
	@RequestMapping(params="cmdRestart")
	@ResponseBody
	public ZKResultMsg cmdRestart(@RequestParam("id") String id);
	
	@RequestMapping(params="cmdSynTime")
	@ResponseBody
	public ZKResultMsg cmdSynTime(@RequestParam("sn") String sn);
	
	@RequestMapping(params="cmdClearPer")
	@ResponseBody
	public ZKResultMsg cmdClearPer(@RequestParam("sn") String sn);
	
	@RequestMapping(params="cmdClearAll")
	@ResponseBody
	public ZKResultMsg cmdClearAll(@RequestParam("sn") String sn);
	
	@RequestMapping(params="cmdOpenDoor")
	@ResponseBody
	public ZKResultMsg cmdOpenDoor(@RequestParam("sn") String sn);
	
	@RequestMapping(params="cmdClearCheck")
	@ResponseBody
	public ZKResultMsg cmdClearCheck(@RequestParam("sn") String sn);
}
