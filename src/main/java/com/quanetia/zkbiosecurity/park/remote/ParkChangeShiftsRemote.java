/*
 * Declares endpoints for shift handover records under one path, each chosen by the request
 * parameter present. Besides the page, edit, save, list and delete, it opens the charge record
 * view for a handover by id, checks that handover's confirm state, and returns current statistics.
 */
package com.quanetia.zkbiosecurity.park.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.vo.ParkChangeShiftsItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
* ParkChangeShiftsRemote
* 交接班Remote类</br>
 */
@RequestMapping("/parkChangeShifts.do")
public interface ParkChangeShiftsRemote {

	@RequestMapping
	public ModelAndView index();

	/**
	 * The id is optional, so edit can be reached without one and then receives null.
	 */
	@RequestMapping(params = { "edit" })
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params = { "save" })
	@ResponseBody
	public ZKResultMsg save(ParkChangeShiftsItem shiftsItem);

	@RequestMapping(params = { "list" })
	@ResponseBody
	public DxGrid list(ParkChangeShiftsItem shiftsItem);

	/**
	 * ids is required, so a del request without it is rejected before it reaches the method.
	 */
	@RequestMapping(params = { "del" })
	@ResponseBody
	public ZKResultMsg delete(@RequestParam(value = "ids") String ids);
	
	/**  
	 * @Title: checkFinancialStatement 跳转收费记录
	 * @param @param id
	 * @param @return    
	 * @return ModelAndView
	 */
	@RequestMapping(params = { "checkFinancialStatement" })
	public ModelAndView checkFinancialStatement(@RequestParam(value = "id") String id);
	
	/**  
	 * @Title: checkConfirmState 跳转确认停放记录(检查确认状态)
	 * @param @param id
	 * @param @return    
	 * @return ZKResultMsg
	 */
	@RequestMapping(params = { "checkConfirmState" })
	@ResponseBody
	public ZKResultMsg checkConfirmState(@RequestParam(value = "id") String id);
	
	/**  
	 * @Title: getCurrPavilioShiftsInfo 获取当前馆交接班统计信息
	 * @param @return    
	 * @return ZKResultMsg
	 */
	@RequestMapping(params = { "getCurrPavilioShiftsInfo" })
	@ResponseBody
	public ZKResultMsg getCurrPavilioShiftsInfo();
	
	/**
	 * It returns a ModelAndView without ResponseBody, so the result is rendered as a view instead
	 * of being serialized.
	 */
	@RequestMapping(params = {"getShiftsInfoToShift"})
	public ModelAndView getShiftsInfoToShift();
	
}
