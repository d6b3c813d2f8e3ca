/*
 * Maps the anti-device page and its device grid data under one base path; the grid handler answers
 * only when a list parameter is present.
 */
package com.quanetia.zkbiosecurity.sis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/sisAntiDevice.do")
public interface SisAntiDeviceRemote {

	/**
	 * With no params condition, this serves the base path whenever the list mapping does not
	 * match.
	 */
	@RequestMapping
	ModelAndView index();

	/**
	 * 设备列表
	 * @return
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	DxGrid list(SisDeviceItem sdi);
	
}
