/*
 * Declares two /eleChannel.do actions with no page: a channel grid filtered by
 * EleChannelSelectItem and a check answering with ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.ele.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.EleChannelSelectItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/eleChannel.do")
public interface EleChannelRemote {
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(EleChannelSelectItem item);

    /**
     * Only the presence of the isExistVidChannel parameter matters; its value is bound to nothing.
     */
    @RequestMapping(params = "isExistVidChannel")
    @ResponseBody
    ZKResultMsg isExistVidChannel();
}
