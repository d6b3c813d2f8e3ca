/*
 * Declares two endpoints for transactions by person. A bare request to the path returns the page,
 * and a request carrying the list parameter returns a DxGrid built from the bound
 * EleTransactionPersonItem.
 */
package com.quanetia.zkbiosecurity.ele.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.ele.vo.EleTransactionPersonItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/eleTransactionByPerson.do")
public interface EleTransactionByPersonRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(EleTransactionPersonItem eleTransactionPersonItem);

}
