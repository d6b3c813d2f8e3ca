/*
 * Declares the endpoints at /vmsPreview.do: the preview page, plus a cruise view, a cruise grid
 * and a cruise save. The grid and the save both bind their input into VmsCruiseInfoItem.
 */
package com.quanetia.zkbiosecurity.vms.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.vo.VmsCruiseInfoItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/vmsPreview.do")
public interface VmsPreviewRemote {

	/**
	 * Has no params condition, so it serves the bare /vmsPreview.do path and any request that
	 * carries none of cruiseInfo, cruiseInfoList or saveCruise.
	 */
	@RequestMapping
	public ModelAndView index();

	/**
	 * 巡航信息维护界面
	 * 
	 * @return
	 */
	@RequestMapping(params = "cruiseInfo")
	public ModelAndView cruiseInfoIndex();

	/**
	 * 获取巡航信息
	 * 
	 * @param item
	 * @return
	 */
	@ResponseBody
	@RequestMapping(params = "cruiseInfoList")
	public DxGrid cruiseInfoList(VmsCruiseInfoItem item);

	/**
	 * 保存巡航信息
	 * 
	 * @param item
	 * @return
	 */
	@ResponseBody
	@RequestMapping(params = "saveCruise")
	public ZKResultMsg saveCruise(VmsCruiseInfoItem item);

}
