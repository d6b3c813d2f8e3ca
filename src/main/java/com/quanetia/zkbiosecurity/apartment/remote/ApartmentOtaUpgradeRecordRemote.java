/*
 * Declares the web endpoints for OTA upgrade records: a page, a grid of records, a grid of details
 * for one record, and a retry of one detail entry. All four share one path, and Spring picks the
 * handler by which request parameter name is present.
 */
package com.quanetia.zkbiosecurity.apartment.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * The bare mapping on index handles requests carrying none of the named parameters. detailList
 * accepts a missing recordId, while restartOtaUpgrade rejects a request without detailId before
 * the handler runs.
 */
@RequestMapping("/apartmentOtaUpgradeRecord.do")
public interface ApartmentOtaUpgradeRecordRemote {

	/**
	 * 跳转列表页
	 * @return
	 */
	@RequestMapping
	ModelAndView index();

	/**
	 * 加载列表
	 * @return
	 */
	@ResponseBody
	@RequestMapping(params = { "list" })
	DxGrid list();

	/**
	 * 获取详情列表
	 * @return
	 */
	@ResponseBody
	@RequestMapping(params = { "detailList" })
	DxGrid detailList(@RequestParam(value = "recordId", required = false) String recordId);

	/**
	 * 重新升级
	 *
	 * @param detailId
	 * @return
	 */
	@ResponseBody
	@RequestMapping(params = {"restartOtaUpgrade"})
	ZKResultMsg restartOtaUpgrade(@RequestParam("detailId") String detailId);
}
