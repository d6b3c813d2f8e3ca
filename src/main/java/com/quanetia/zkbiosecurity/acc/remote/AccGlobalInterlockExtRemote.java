/*
 * Maps requests on /accGlobalInterlockExt.do to one check whose ZKResultMsg is written directly as
 * the response body.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping(value = "/accGlobalInterlockExt.do")
public interface AccGlobalInterlockExtRemote {

	/**
	 * Chosen when the request carries a checkDevIssueVerify parameter; groupIds is required.
	 */
	@RequestMapping(params = "checkDevIssueVerify")
	@ResponseBody
	ZKResultMsg checkDevIssueVerify(@RequestParam(value = "groupIds") String groupIds);
}
