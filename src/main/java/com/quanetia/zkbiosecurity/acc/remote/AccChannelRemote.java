/*
 * Maps the /accChannel.do endpoints: a grid of selectable channels filtered by an
 * AccChannelSelectItem, and a parameterless isExistVidChannel check. Both write their result to
 * the response body.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccChannelSelectItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping(value = "/accChannel.do")
public interface AccChannelRemote {

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(AccChannelSelectItem item);

    @RequestMapping(params = "isExistVidChannel")
    @ResponseBody
    public ZKResultMsg isExistVidChannel();

}
