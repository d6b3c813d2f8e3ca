/*
 * Declares route-point endpoints on /patrolRoutePoint.do: a page view, body-returning save, list
 * and delete, and a lookup of route point ids for one routeId.
 */
package com.quanetia.zkbiosecurity.patrol.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolRoutePointItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/patrolRoutePoint.do")
public interface PatrolRoutePointRemote {
    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(PatrolRoutePointItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PatrolRoutePointItem condition);

    /**
     * The Java name is delete but the URL marker is del, so clients must send ?del.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);

    /**
     * routeId is required; a request without it fails with a missing-parameter error.
     */
    @RequestMapping(params = "getRoutePointIdsByRouteId")
    @ResponseBody
    ZKResultMsg getRoutePointIdsByRouteId(@RequestParam("routeId") String routeId);

}
