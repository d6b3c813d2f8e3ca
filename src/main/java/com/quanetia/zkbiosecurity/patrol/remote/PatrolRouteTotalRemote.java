/*
 * Maps /patrolRouteTotal.do to a view, a DxGrid list filtered by PatrolRouteTotalItem, and an
 * export that writes its own response.
 */
package com.quanetia.zkbiosecurity.patrol.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolRouteTotalItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/patrolRouteTotal.do")
public interface PatrolRouteTotalRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PatrolRouteTotalItem condition);

    /**
     * Because export returns void and takes the HttpServletResponse, Spring renders no view and
     * the method writes the output directly.
     */
    @RequestMapping(params = "export")
    void export(HttpServletRequest request, HttpServletResponse response);

}
