/*
 * Maps requests on /accP2PNetGroup.do to a check of two ids, returning a ZKResultMsg as the
 * response body.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping(value = "/accP2PNetGroup.do")
public interface AccP2PNetGroupRemote {

	/**
	 * Selected by a checkedP2P request parameter, not checkP2P.
	 */
	@RequestMapping(params = "checkedP2P")
	@ResponseBody
	ZKResultMsg checkP2P(String groupId, String targetId);
}
