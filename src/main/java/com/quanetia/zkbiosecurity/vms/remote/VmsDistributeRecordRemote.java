/*
 * Maps the distribute-record page, its list data and a clear operation onto
 * /vmsDistributeRecord.do, with each one chosen by its selector parameter.
 */
package com.quanetia.zkbiosecurity.vms.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.vo.VmsDistributeRecordItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/vmsDistributeRecord.do")
public interface VmsDistributeRecordRemote {

	@RequestMapping
	ModelAndView index();

	@ResponseBody
	@RequestMapping(params = "clearData")
	ZKResultMsg clearData();

	/**
	 * The order of these annotations makes no difference, and record is filled from the request
	 * parameters.
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	DxGrid list(VmsDistributeRecordItem record);
}
