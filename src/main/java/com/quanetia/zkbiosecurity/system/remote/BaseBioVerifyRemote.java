/*
 * Declares the /baseBioVerify.do endpoints. Spring picks the method by which flag parameter the
 * request carries, such as ?fpComparison, and writes the return value straight into the response
 * body.
 */
package com.quanetia.zkbiosecurity.system.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping(value="/baseBioVerify.do")
public interface BaseBioVerifyRemote {
	/**
	 * Both verifyTemplate and templates are required, so Spring rejects a request missing either
	 * one before this method runs.
	 */
	@RequestMapping(params="fpComparison")
	public @ResponseBody ZKResultMsg fpComparison(
			@RequestParam(value = "verifyTemplate")String verifyTemplate, 
			@RequestParam(value = "templates") String templates);

	@RequestMapping(params = "getFingerServiceConn")
	public @ResponseBody String getFingerServiceConn();

	@RequestMapping(params = "clearFPTemplate")
	public @ResponseBody String clearFPTemplate();
}
