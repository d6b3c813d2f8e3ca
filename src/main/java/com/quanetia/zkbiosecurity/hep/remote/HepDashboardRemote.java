/*
 * Maps a dashboard page, a grid list selected by the list parameter, and a getData call selected
 * by the getData parameter, which returns a result message for a requested type.
 */
package com.quanetia.zkbiosecurity.hep.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.hep.vo.HepDashboardItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/hepDashboard.do")
public interface HepDashboardRemote {

	@RequestMapping
	ModelAndView index();

	@ResponseBody
	@RequestMapping(params="list")
	DxGrid list(HepDashboardItem search);

	/**
	 * type is required; a request without it is rejected by Spring before getData runs.
	 */
	@ResponseBody
	@RequestMapping(params = "getData")
	ZKResultMsg getData(@RequestParam("type")String type);

}
