/*
 * Declares the endpoints for global linkage event records under one .do path: a page and an edit
 * form, grid listing, saving and clearing of records, capture and video lookups, and an export
 * written to the servlet response.
 */
package com.quanetia.zkbiosecurity.ivs.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGlobalLinkageTransactionItem;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/ivsGlobalLinkageTransaction.do")
public interface IvsGlobalLinkageTransactionRemote {
	
	@RequestMapping
	ModelAndView index();
	
	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value = "id", required = false) String id);
	
	@ResponseBody
	@RequestMapping(params = "save")
	ZKResultMsg save(IvsGlobalLinkageTransactionItem item);
	
	@ResponseBody
	@RequestMapping(params = "list")
	DxGrid list(IvsGlobalLinkageTransactionItem item);
	
	/**
	 * The request parameter is named ids although the Java argument is logId, so clients must send
	 * ids.
	 */
	@ResponseBody
	@RequestMapping(params = "clearData")
	ZKResultMsg clearData(@RequestParam("ids") String logId);
	
	@ResponseBody
	@RequestMapping(params = "isExistCapture")
	ZKResultMsg isExistCapture();

	@ResponseBody
	@RequestMapping(params = "getIvsCapture")
	String getIvsCapture();

	@ResponseBody
	@RequestMapping(params = "getVideoFile")
	ZKResultMsg getVideoFile();

	@ResponseBody
	@RequestMapping(params = "getDownVideoFile")
	InputStream getDownVideoFile();

	@ResponseBody
	@RequestMapping(params = "batchDownloadPic")
	String batchDownloadPic(@RequestParam("ids") String ids);

	@ResponseBody
	@RequestMapping(params = "getAllCapture")
	ZKResultMsg getAllCapture(IvsGlobalLinkageTransactionItem ivsGlobalLinkageTransactionItem);

	/**
	 * The unannotated String is treated as an optional request parameter named after the argument
	 * (id here, and vidId and unicode below), so a missing value arrives as null.
	 */
	@ResponseBody
	@RequestMapping(params = "getVideoRecordInfo")
	ZKResultMsg getVideoRecordInfo(String id);

	@ResponseBody
	@RequestMapping(params = "viewVidLinkData")
	ZKResultMsg viewVidLinkData(String vidId, String unicode);
	
	/**
	 * A void handler that takes the HttpServletResponse writes its own output, so Spring treats
	 * the response as already handled and renders no view.
	 */
	@RequestMapping(params = "export")
	void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;

	@ResponseBody
	@RequestMapping(params = "getEventTypeList")
	ZKResultMsg getEventTypeList();
	
}
