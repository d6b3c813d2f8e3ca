/*
 * Declares the Spring MVC endpoints under /attManualCalculation.do, where each method is picked by
 * which request parameter is present (list, calculating, calculate, getDeptPins) and a bare
 * request reaches index, which returns a page view. The others write their return values straight
 * into the response body, except calculate, which returns nothing to the caller.
 */
package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttManualCalculationItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 *  考勤计算远程服务接口
 */
@RequestMapping(value = "/attManualCalculation.do")
public interface AttManualCalculationRemote {

	/**
	 * 手动计算页面初始化
	 * @return
	 */
	@RequestMapping
	public ModelAndView index();
	
	/**
	 * 获取手动计算列表
	 * @return
	 */
	@RequestMapping(params ="list")
	@ResponseBody
	public DxGrid list(AttManualCalculationItem record);
	
	/**
	 * 判断是否正在计算中
	 * @return
	 */
	@RequestMapping(params = "calculating")
	@ResponseBody
	public ZKResultMsg calculating();
	
	/**
	 * 开始计算
	 * @return
	 */
	@RequestMapping(params ="calculate")
	@ResponseBody
	public void calculate(@RequestParam("personIds") String personIds, @RequestParam(value = "deptIds", required = false) String deptIds,
			@RequestParam("startDateStr") String startDateStr, @RequestParam("endDateStr") String endDateStr,
			@RequestParam(value = "pins", required = false) String pins, @RequestParam("totalLeaver") String totalLeaver,
			@RequestParam("isIncludeLower")String isIncludeLower);
	

	@RequestMapping(params = "getDeptPins")
	@ResponseBody
	String getDeptPins(String deptId);
}
