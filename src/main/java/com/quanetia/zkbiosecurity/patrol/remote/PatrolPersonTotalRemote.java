/*
 * Maps /patrolPersonTotal.do to a view, a body-returning DxGrid list filtered by
 * PatrolPersonTotalItem, and an export that writes its own output.
 */
package com.quanetia.zkbiosecurity.patrol.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolPersonTotalItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/patrolPersonTotal.do")
public interface PatrolPersonTotalRemote {
    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PatrolPersonTotalItem condition);

    /**
     * export returns void and takes the raw response as an argument, so Spring treats the request
     * as handled and renders no view.
     */
    @RequestMapping(params = "export")
    void export(HttpServletRequest request, HttpServletResponse response);

}
