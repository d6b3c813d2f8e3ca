/*
 * Exposes two standalone endpoints. The interface has no class-level mapping, so each method
 * carries its own full .do path, and both write their results directly into the response body.
 */
package com.quanetia.zkbiosecurity.system.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

public interface BaseSysParam4OtherRemote {
	/**
	 * Returns a bare String rather than a ZKResultMsg, so the body is the string itself.
	 */
	@RequestMapping(value = "/portalIsOpenSelfLogin.do")
	public @ResponseBody String isOpenSelfLogin();
	
	@RequestMapping(value = "/getBaseSystemParam.do")
	public @ResponseBody ZKResultMsg getBaseSystemParam();
	
}
