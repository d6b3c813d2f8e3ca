/*
 * Maps requests for transaction records under /psgTransaction.do, each chosen by a selector
 * request parameter. It handles listing, deletion, clearing and export, plus lookups of today's
 * latest rows, linked video, stored photos and single records by id. Most calls answer in the
 * response body as a DxGrid or ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.psg.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.psg.vo.PsgTransactionItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 交易记录 远程调用
 * 
 */
@RequestMapping("/psgTransaction.do")
public interface PsgTransactionRemote {
	@RequestMapping()
	public ModelAndView index();

	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(PsgTransactionItem psgTransactionItem);

	/**
	 * ids is a required request parameter, so a request without it fails before the method runs.
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg del(@RequestParam("ids") String id);

	@RequestMapping(params = "clearData")
	@ResponseBody
	public ZKResultMsg clearData();

	// 导出
	@RequestMapping(params = "export")
	public void export(HttpServletRequest request, HttpServletResponse response)
			throws InvocationTargetException, IllegalAccessException;

	/**
	 * The handle comes from the required vidLinkageHandle request parameter, and a request without
	 * it is rejected.
	 */
	@RequestMapping(params = "isFileExist")
	@ResponseBody
	public ZKResultMsg isFileExist(@RequestParam("vidLinkageHandle") String vidLinkageHandle);

	/**
	 * Takes the same query item as list and returns its result in the same grid form.
	 */
	@RequestMapping(params = "getTransactionsTodayLast")
	@ResponseBody
	public DxGrid getTransactionsTodayLast(PsgTransactionItem psgTransactionItem);

	/**
	 * 查看视频联动记录
	 */
	@RequestMapping(params = "viewVidLinkData")
	@ResponseBody
	public ZKResultMsg viewVidLinkData(String id, String imgsArray);

	/**
	 * 读取视频
	 */
	@RequestMapping(params = "getVideoFile")
	@ResponseBody
	public ZKResultMsg getVideoFile(String id);

	/**
	 * 读取加密照片
	 */
	@RequestMapping(params = "getDecryptPhotoBase64")
	@ResponseBody
	public ZKResultMsg getDecryptPhotoBase64(String photoName);

	/**
	 * 根据Id获取transactionInfo
	 */
	@RequestMapping(params = "getTransactionInfoById")
	@ResponseBody
	public ZKResultMsg getTransactionInfoById(String id);
}
