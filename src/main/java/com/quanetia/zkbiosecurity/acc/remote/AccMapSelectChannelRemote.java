/*
 * Declares one grid endpoint, /accMapSelectChannel.do?list. It binds its filter item from the
 * request parameters and returns a DxGrid body.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccMapSelectChannelItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Only requests that carry a "list" parameter match. No bare mapping is declared here to catch
 * other requests.
 */
@RequestMapping("/accMapSelectChannel.do")
public interface AccMapSelectChannelRemote {

	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(AccMapSelectChannelItem recorderChannel);

}
