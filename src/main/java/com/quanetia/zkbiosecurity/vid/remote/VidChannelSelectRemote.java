/*
 * Exposes a single grid endpoint for channel selection, filtered by the bound item.
 */
package com.quanetia.zkbiosecurity.vid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.vid.vo.VidChannelSelectItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * VidChannelSelectRemote
 * 通道选择列表接口
 * 
 */
@RequestMapping("/vidChannelSelect.do")
public interface VidChannelSelectRemote {
	/**
	 * Matched by the list key; the grid is serialized into the body.
	 */
	@RequestMapping(params = "list")
    @ResponseBody
	DxGrid list(VidChannelSelectItem item);
}
