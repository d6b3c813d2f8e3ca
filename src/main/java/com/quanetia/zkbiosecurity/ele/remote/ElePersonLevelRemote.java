/*
 * Declares a single endpoint that returns person-level rows as a DxGrid, filtered by fields bound
 * from request parameters onto the item.
 */
package com.quanetia.zkbiosecurity.ele.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonLevelItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/elePersonLevel.do")
public interface ElePersonLevelRemote {

    @RequestMapping(params="list")
    @ResponseBody
    DxGrid list(ElePersonLevelItem params);
}
