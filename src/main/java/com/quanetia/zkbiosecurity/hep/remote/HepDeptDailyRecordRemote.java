/*
 * Maps a read-only page for department daily records with a grid list and an export, each selected
 * by a request parameter. It has no save or delete handler.
 */
package com.quanetia.zkbiosecurity.hep.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.hep.vo.HepDeptDailyRecordItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/hepDeptDailyRecord.do")
public interface HepDeptDailyRecordRemote {

	@RequestMapping
	ModelAndView index();

	@ResponseBody
	@RequestMapping(params="list")
	DxGrid list(HepDeptDailyRecordItem search);

	/**
	 * The export is written to the given HttpServletResponse, so the method returns nothing.
	 */
	@ResponseBody
	@RequestMapping(params="export")
	void export(HttpServletRequest request, HttpServletResponse response);

}
