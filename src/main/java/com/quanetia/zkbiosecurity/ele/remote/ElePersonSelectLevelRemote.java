/*
 * Declares a single endpoint that returns rows as a DxGrid, filtered by fields bound from request
 * parameters onto the item.
 */
package com.quanetia.zkbiosecurity.ele.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonSelectLevelItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/elePersonSelectLevel.do")
public interface ElePersonSelectLevelRemote {
    @RequestMapping(params="list")
    @ResponseBody
    DxGrid list(ElePersonSelectLevelItem params);
}
