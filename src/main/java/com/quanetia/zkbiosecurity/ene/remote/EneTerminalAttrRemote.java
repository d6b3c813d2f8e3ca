/*
 * Declares terminal attribute endpoints under one path: a grid of attributes, an operation view
 * for one optional id, and an action that binds the request into a command object and returns a
 * result message. There is no bare mapping here, so a request to the path without one of these
 * parameters matches none of them.
 */
package com.quanetia.zkbiosecurity.ene.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ene.bean.cmd.EneCmdTerminalAttr;
import com.quanetia.zkbiosecurity.ene.vo.EneTerminalAttrItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/eneTerminalAttr.do")
public interface EneTerminalAttrRemote {
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(EneTerminalAttrItem terminalAttrItem);

    @RequestMapping(params = "terminalAttrOpView")
    ModelAndView terminalAttrOpView(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "setCmdTerminalAttr")
    @ResponseBody
    ZKResultMsg setCmdTerminalAttr(EneCmdTerminalAttr eneCmdTerminalAttr);
}
