/*
 * Declares the Spring MVC endpoints at smsModemMessage.do, where the request parameter a call
 * carries picks the handler, so one URL serves the page, the grid data, deletion, settings and
 * test sends.
 */
package com.quanetia.zkbiosecurity.sms.modem.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.sms.modem.vo.SmsModemMessageItem;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping({"smsModemMessage.do"})
public interface SmsModemMessageRemote {
	 // With no params condition, this mapping takes requests to the path that match none of the
	 // parameter-keyed mappings below.
	 @RequestMapping
	    public ModelAndView index();

	    // @ResponseBody writes the returned grid into the response rather than resolving a view.
	    @RequestMapping(params = "list")
	    @ResponseBody
	    public DxGrid list(SmsModemMessageItem smsModemMessageItem);

	    @RequestMapping(params = "del")
	    @ResponseBody
	    public ZKResultMsg del(@RequestParam("ids") String ids);

	    @RequestMapping(params = "getSmsModemMessageParam")
	    public ModelAndView getSmsModemMessageParam();

	    // The Map receives every request parameter, including the saveSmsModemMessageParam marker
	    // itself; a repeated name keeps only its first value.
	    @RequestMapping(params = "saveSmsModemMessageParam")
	    @ResponseBody
	    public ZKResultMsg saveSmsModemMessageParam(@RequestParam Map<String, String> data);

	    @RequestMapping(params = "testSendMessage")
	    @ResponseBody
	    public ZKResultMsg testSendMessage();

	    @RequestMapping(params = "getSmscNumber")
	    @ResponseBody
	    public ZKResultMsg getSmscNumber(@RequestParam Map<String, String> data);

	    @RequestMapping(params = "testAwsSendMessage")
	    @ResponseBody
	    public ZKResultMsg testAwsSendMessage();

	}
