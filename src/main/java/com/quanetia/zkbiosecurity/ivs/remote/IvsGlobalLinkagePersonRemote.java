/*
 * Supplies person lists for global linkage at /ivsGlobalLinkagePerson.do. Both actions are bound
 * from IvsGlobalLinkageSelectPersonItem and return DxGrid pages.
 */
package com.quanetia.zkbiosecurity.ivs.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGlobalLinkageSelectPersonItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/ivsGlobalLinkagePerson.do")
public interface IvsGlobalLinkagePersonRemote {

    /**
     * 联动人员列表
     * @param item
     * @return
     */
    @RequestMapping(params = "selectPersonList")
    @ResponseBody
    DxGrid selectPersonList(IvsGlobalLinkageSelectPersonItem item);

    /**
     * Takes the same item type as selectPersonList, so in the request the two differ only by
     * action name.
     */
    @RequestMapping(params = "getGlobalLinkagePerson")
    @ResponseBody
    DxGrid getGlobalLinkagePerson(IvsGlobalLinkageSelectPersonItem item);
}
