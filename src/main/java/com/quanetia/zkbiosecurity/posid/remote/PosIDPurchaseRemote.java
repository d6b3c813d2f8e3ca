/*
 * Purchase records on one URL: page, edit form, save and grid, with the same bound purchase item
 * type used both by save and by the grid's filter.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDPurchaseItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/posIDPurchase.do")
public interface PosIDPurchaseRemote {

    @RequestMapping()
    ModelAndView index();

    /**
     * id is optional; when it is omitted the form handler receives null.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(PosIDPurchaseItem posIDPurchaseItem);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PosIDPurchaseItem posIDPurchaseItem);
}
