/*
 * Declares shift endpoints on /patrolShift.do: a page view and body-returning save, list and
 * delete, each picked by the matching request parameter name.
 */
package com.quanetia.zkbiosecurity.patrol.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolShiftItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/patrolShift.do")
public interface PatrolShiftRemote {
    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(PatrolShiftItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PatrolShiftItem condition);

    /**
     * Reached with ?del, not ?delete; ids is required, so a request without it is rejected before
     * the handler.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);
}
