/*
 * Open-account endpoints on one URL, each picked by its marker request parameter: an edit form
 * view, a save call with no arguments, and a person-selection grid.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOpenAccountSelectItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/posIDOpenAccount.do")
public interface PosIDOpenAccountRemote {

    @RequestMapping(params = "edit")
    ModelAndView edit();

    /**
     * No request data is bound into arguments; the save parameter only selects this handler.
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save();

    @RequestMapping(params = "selectOpemAccountPerson")
    @ResponseBody
    DxGrid selectOpemAccountPerson(PosIDOpenAccountSelectItem posIDOpenAccountSelectItem);
}
