/*
 * Maps /eleDeviceEvent.do actions for the page, editing, saving, listing and deleting device
 * events, plus a tree and a selection grid, each chosen by a request parameter of its name.
 */
package com.quanetia.zkbiosecurity.ele.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceEventItem;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceEventSelectItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/eleDeviceEvent.do")
public interface EleDeviceEventRemote {
    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "edit")
    ModelAndView edit(String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(EleDeviceEventItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(EleDeviceEventItem item);

    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(String ids);

    @RequestMapping(params = "tree")
    @ResponseBody
    TreeItem tree();

    /**
     * Binds EleDeviceEventSelectItem, a separate type from the EleDeviceEventItem used by list.
     */
    @RequestMapping(params = "listSelect")
    @ResponseBody
    DxGrid listSelect(EleDeviceEventSelectItem item);
}
