/*
 * Declares the Spring MVC endpoints for abnormal temperature records under one path. The request
 * parameter that is present (edit, save, list, del or export) picks the handler, and a request
 * with none of them reaches index. Page handlers return views, save and delete return result
 * messages, list returns a grid, and export writes to the servlet response itself.
 */
package com.quanetia.zkbiosecurity.hep.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.hep.vo.HepAbnormalTempRecordItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/hepAbnormalTempRecord.do")
public interface HepAbnormalTempRecordRemote {

	@RequestMapping
	ModelAndView index();

	/**
	 * id is optional, so it is null when absent; the Java name record_id differs from the bound
	 * name id.
	 */
	@RequestMapping(params="edit")
	ModelAndView edit(@RequestParam(value="id",required=false) String record_id);

	@ResponseBody
	@RequestMapping(params="save")
	ZKResultMsg save(HepAbnormalTempRecordItem form);

	@ResponseBody
	@RequestMapping(params="list")
	DxGrid list(HepAbnormalTempRecordItem search);

	/**
	 * ids is required, so Spring rejects a request without it before delete runs.
	 */
	@ResponseBody
	@RequestMapping(params = "del")
	ZKResultMsg delete(@RequestParam("ids") String ids);

	/**
	 * Returns nothing because the export is written straight into the HttpServletResponse passed
	 * in.
	 */
	@ResponseBody
	@RequestMapping(params ="export")
	void export(HttpServletRequest request, HttpServletResponse response);
}
