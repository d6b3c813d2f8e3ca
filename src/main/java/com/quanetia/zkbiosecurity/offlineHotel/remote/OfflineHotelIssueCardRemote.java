/*
 * Declares one endpoint under /offlineHotelIssueCard.do, selected by a cancelCardInfo parameter,
 * that requires physCardNo and returns a ZKResultMsg in the body.
 */
package com.quanetia.zkbiosecurity.offlineHotel.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * description: OfflineHotelIssueCardRemote.java
 */
@RequestMapping("/offlineHotelIssueCard.do")
public interface OfflineHotelIssueCardRemote {

	@RequestMapping(params = "cancelCardInfo")
	@ResponseBody
	ZKResultMsg cancelCardInfo(@RequestParam("physCardNo") String physCardNo);
}
