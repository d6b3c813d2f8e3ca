/*
 * Maps the event type page under one path: index renders the page, list and tree return data as
 * response bodies, and edit followed by save form the edit dialog round trip.
 */
package com.quanetia.zkbiosecurity.ene.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ene.vo.EneTerminalAttrEventItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/eneEventType.do")
public interface EneEventTypeRemote {
    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(EneTerminalAttrEventItem terminalAttrEventItem);

    @RequestMapping(params = "tree")
    @ResponseBody
    TreeItem tree();

    /**
     * The id is optional, so this one endpoint is reached both with and without an id and must
     * cope with null.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(EneTerminalAttrEventItem eventItem);
}
