/*
 * Maps Spring MVC requests on /sisCarBottomScanTransaction.do to handlers selected by a named
 * request parameter, and index serves requests that name none of them. Methods marked
 * @ResponseBody have their return value serialized into the response body, while export writes to
 * the response directly.
 */
package com.quanetia.zkbiosecurity.sis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.sis.vo.SisCarBottomInfoItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/sisCarBottomScanTransaction.do")
public interface SisCarBottomScanTransactionRemote {

	@RequestMapping
	ModelAndView index();

	@ResponseBody
	@RequestMapping(params = "list")
	DxGrid list(SisCarBottomInfoItem item);

	@RequestMapping(params = "getCarBottomScanList")
	@ResponseBody
	ZKResultMsg getCarBottomScanList(SisCarBottomInfoItem item);

	//是否可以联动录像
	@ResponseBody
	@RequestMapping(params = "isFileExist")
	ZKResultMsg isFileExist(@RequestParam("vidLinkageHandle") String vidLinkageHandle);

	/**
	 * ids is a required parameter, so a del request without it is rejected before the handler
	 * runs.
	 */
	@ResponseBody
	@RequestMapping(params = "del")
	ZKResultMsg del(@RequestParam("ids") String ids);

	@RequestMapping(params = "export")
	void export(HttpServletRequest req, HttpServletResponse res) throws InvocationTargetException, IllegalAccessException;
    /**
     * It takes no request input, so its result comes only from what the server holds.
     */
    @ResponseBody
    @RequestMapping(params = "getCarEventData")
    ZKResultMsg getCarEventData();
}
