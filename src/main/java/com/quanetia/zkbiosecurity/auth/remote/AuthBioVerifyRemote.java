/*
 * Declares four mappings under /authBioVerify.do that take or return template data as strings,
 * selected by the fpComparison, getFingerServiceConn, clearFPTemplate or fpComparisonOneToMany
 * parameter.
 */
package com.quanetia.zkbiosecurity.auth.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/authBioVerify.do")
public interface AuthBioVerifyRemote {

	@RequestMapping(params = "fpComparison")
	@ResponseBody
	public ZKResultMsg fpComparison(@RequestParam("verifyTemplate") String verifyTemplate, @RequestParam("templates") String templates);

	@RequestMapping(params = "getFingerServiceConn")
	@ResponseBody
	public String getFingerServiceConn();

	@RequestMapping(params = "clearFPTemplate")
	@ResponseBody
	public String clearFPTemplate();

	/**
	 * The Java parameter is named template, but it binds from the request parameter
	 * verifyTemplate.
	 */
	@RequestMapping(params = "fpComparisonOneToMany")
	@ResponseBody
	public ZKResultMsg fpComparisonOneToMany(@RequestParam("verifyTemplate") String template);

}
