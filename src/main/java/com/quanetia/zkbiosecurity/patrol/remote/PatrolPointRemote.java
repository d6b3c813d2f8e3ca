/*
 * Declares patrol point endpoints on /patrolPoint.do, chosen by the parameter present. index and
 * edit return pages. The rest return their result in the body: save, list, delete, a name check, a
 * tag lookup by device and point, a route-point selection grid and a valid-point count.
 */
package com.quanetia.zkbiosecurity.patrol.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolPointItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolPointSelectItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/patrolPoint.do")
public interface PatrolPointRemote {
    @RequestMapping
    ModelAndView index();

    /**
     * id is optional; a missing one arrives as null.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(PatrolPointItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PatrolPointItem condition);

    /**
     * ids is required, so a delete without it never reaches the handler.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String ids);

    /**
     * Answers with a plain String body instead of a ZKResultMsg.
     */
    @RequestMapping(params = "valid")
    @ResponseBody
    String valid(@RequestParam("name") String name);

    /**
     * devId and pointId are both optional and arrive as null when absent, so any combination of
     * the two is accepted.
     */
    @RequestMapping(params = "getPatrolTagsByDevId")
    @ResponseBody
    ZKResultMsg getPatrolTagsByDevId(@RequestParam(value = "devId", required = false) String devId,
                                     @RequestParam(value = "pointId", required = false) String pointId);

    @RequestMapping(params = "routePointSelectList")
    @ResponseBody
    DxGrid routePointSelectList(PatrolPointSelectItem condition);

    /**
     * No input is declared for the count.
     */
    @RequestMapping(params = "validPointCount")
    @ResponseBody
    ZKResultMsg validPointCount();
}
