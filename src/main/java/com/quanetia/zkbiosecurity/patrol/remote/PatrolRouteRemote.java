/*
 * Declares route endpoints on /patrolRoute.do, chosen by request parameter name. These are view
 * and edit pages, then body-returning save, list, delete, a route tree and a name check. There are
 * also two parameterless checks for round minutes and time, and calls that enable or disable
 * routes by an ids string.
 */
package com.quanetia.zkbiosecurity.patrol.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolRouteItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/patrolRoute.do")
public interface PatrolRouteRemote {

    @RequestMapping
    ModelAndView index();

    /**
     * id is optional and is null when omitted.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(PatrolRouteItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PatrolRouteItem condition);

    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String ids);

    /**
     * The URL marker is tree, while the Java method is getPatrolRouteTree.
     */
    @RequestMapping(params = "tree")
    @ResponseBody
    TreeItem getPatrolRouteTree();

    @RequestMapping(params = "valid")
    @ResponseBody
    String valid(@RequestParam("name") String name);

    /**
     * checkRoundMinute and checkTime take no parameters and, like valid, return a plain String
     * body.
     */
    @RequestMapping(params = "checkRoundMinute")
    @ResponseBody
    String checkRoundMinute();

    @RequestMapping(params = "checkTime")
    @ResponseBody
    String checkTime();

    /**
     * Enable and disable each require ids; only the marker name, setRouteEnable or
     * setRouteDisable, tells them apart.
     */
    @RequestMapping(params = "setRouteEnable")
    @ResponseBody
    ZKResultMsg setRouteEnable(@RequestParam("ids") String ids);

    @RequestMapping(params = "setRouteDisable")
    @ResponseBody
    ZKResultMsg setRouteDisable(@RequestParam("ids") String ids);

}
