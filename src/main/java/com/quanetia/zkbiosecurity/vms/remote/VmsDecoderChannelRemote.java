/*
 * Maps decoder-channel listing, selection, adding and deletion onto /vmsDecoderChannel.do, with
 * each one chosen by its selector parameter.
 */
package com.quanetia.zkbiosecurity.vms.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.vo.VmsDecoderChannelItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/vmsDecoderChannel.do")
public interface VmsDecoderChannelRemote {

	/**
	 * The Java method delete answers to the del selector, so callers must send del, not delete.
	 */
	@ResponseBody
	@RequestMapping(params = "del")
	ZKResultMsg delete(@RequestParam(value = "ids") String ids);
	
	@ResponseBody
    @RequestMapping(params="channelList")
    DxGrid channelList(VmsDecoderChannelItem item);
    
    @ResponseBody
    @RequestMapping(params="selectChannellist")
    DxGrid selectChannellist(VmsDecoderChannelItem item);
    
    /**
     * The request parameter channelInfo is what fills guid; all three values are required and
     * arrive as strings.
     */
    @ResponseBody
    @RequestMapping(params="addChannel")
    ZKResultMsg addChannel(@RequestParam("groupName") String groupName,
                        @RequestParam("channelInfo") String guid,
                        @RequestParam("staySecond") String staySecond);
}
