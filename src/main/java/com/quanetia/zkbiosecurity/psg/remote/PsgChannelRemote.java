/*
 * Offers two JSON endpoints on /psgChannel.do: a channel grid whose filter is bound from request
 * parameters, and a parameterless isExistVidChannel check.
 */
package com.quanetia.zkbiosecurity.psg.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.psg.vo.PsgChannelSelectItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/psgChannel.do")
public interface PsgChannelRemote {

	@ResponseBody
	@RequestMapping(params = "list")
	DxGrid list(PsgChannelSelectItem searchItem);

	/**
	 * Nothing is bound from the request, so the answer cannot vary with request parameters.
	 */
	@ResponseBody
	@RequestMapping(params = "isExistVidChannel")
    ZKResultMsg isExistVidChannel();
}
