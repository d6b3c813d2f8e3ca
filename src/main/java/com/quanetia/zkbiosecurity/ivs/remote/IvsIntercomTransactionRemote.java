/*
 * Declares the intercom transaction endpoints: a page view, grid listing, clearing, export to the
 * servlet response, and lookups for user authorization data, device IPs and a record's photo.
 */
package com.quanetia.zkbiosecurity.ivs.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.intercom.IvsIntercomTransactionItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/ivsIntercomTransaction.do")
public interface IvsIntercomTransactionRemote {
	
	@RequestMapping
	ModelAndView index();

	@ResponseBody
	@RequestMapping(params = "list")
	DxGrid list(IvsIntercomTransactionItem ivsIntercomTransactionItem);

	/**
	 * clearData takes no parameters, so the request carries no selection of records.
	 */
	@ResponseBody
	@RequestMapping(params = "clearData")
	ZKResultMsg clearData();

	@RequestMapping(params = "export")
	void export(HttpServletRequest request, HttpServletResponse response);

	@ResponseBody
	@RequestMapping(params = "getUserAuthInformation")
	ZKResultMsg getUserAuthInformation();

	@ResponseBody
	@RequestMapping(params = "getDevIpInformation")
	ZKResultMsg getDevIpInformation();

	/**
	 * dataId is unannotated, so Spring binds it as an optional request parameter of that name and
	 * passes null when it is missing.
	 */
	@ResponseBody
	@RequestMapping(params = "getPhoto")
	ZKResultMsg getPhoto(String dataId);

}
