/*
 * Exposes one handler under /iVideoChannelSelect.do, chosen by a list parameter, that binds
 * request fields into an IVideoChannelSelectItem and returns a DxGrid body.
 */
package com.quanetia.zkbiosecurity.ivideo.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoChannelSelectItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/iVideoChannelSelect.do")
public interface IVideoChannelSelectRemote {
	@ResponseBody
	@RequestMapping(params = "list")
	DxGrid list(IVideoChannelSelectItem item);
}
