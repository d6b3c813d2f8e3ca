/*
 * Declares endpoints for browsing transactions grouped by person, in the same shape as the door
 * view. The bare path opens the page, list returns the person grid and doorList returns a door
 * grid bound from its own item, while export writes its own output.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccTransactionPersonDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionPersonItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/accTransactionByPerson.do")
public interface AccTransactionByPersonRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(AccTransactionPersonItem item);

    @RequestMapping(params = "doorList")
    @ResponseBody
    DxGrid doorList(AccTransactionPersonDoorItem accTransactionPersonDoorItem);

    /**
     * Gets the raw request and response, so filters are read from the request and output goes into
     * the response without a returned value.
     */
    @RequestMapping(params = "export")
    public void export(HttpServletRequest request, HttpServletResponse response);

}
