/*
 * Person turnover report at one URL with two handlers: a request without a marker returns the page
 * view, and a request carrying the list parameter returns grid data bound from the other request
 * parameters.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.posid.vo.PosIDPersonTurnoverItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/posIDPersonTurnover.do")
public interface PosIDPersonTurnoverRemote {

    @RequestMapping()
    ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PosIDPersonTurnoverItem posIDPersonTurnoverItem);
}
