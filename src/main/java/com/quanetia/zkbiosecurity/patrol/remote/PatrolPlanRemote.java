/*
 * Declares plan endpoints on /patrolPlan.do, chosen by request parameter name. These are view and
 * edit pages, then body-returning save, list and delete by ids. There is also a name check that
 * returns a plain String, and two queries for valid plans, one unfiltered and one taking an
 * optional planId.
 */
package com.quanetia.zkbiosecurity.patrol.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolPlanItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/patrolPlan.do")
public interface PatrolPlanRemote {

    @RequestMapping
    ModelAndView index();

    /**
     * Without an id parameter the method is still matched and receives null.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(PatrolPlanItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PatrolPlanItem condition);

    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String ids);

    @RequestMapping(params = "valid")
    @ResponseBody
    String valid(@RequestParam("name") String name);

    @RequestMapping(params = "getAllValidPlans")
    @ResponseBody
    ZKResultMsg getAllValidPlans();

    /**
     * planId is optional; when it is left out the method receives null instead of the request
     * failing.
     */
    @RequestMapping(params = "getAllValidPlansByPlanId")
    @ResponseBody
    ZKResultMsg getAllValidPlansByPlanId(@RequestParam(value = "planId", required = false) String planId);
}
