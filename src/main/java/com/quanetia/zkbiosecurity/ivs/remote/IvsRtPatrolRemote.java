/*
 * Serves real-time patrol pages and one JSON result under /ivsRtPatrol.do, with every identifier
 * passed as an optional request parameter.
 */
package com.quanetia.zkbiosecurity.ivs.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Description: 实时巡更的controller接口类
 */
@RequestMapping("/ivsRtPatrol.do")
public interface IvsRtPatrolRemote {
    /**
     * Default handler; id is null when the parameter is absent.
     */
    @RequestMapping
    ModelAndView index(@RequestParam(value = "id", required = false) String id);

    /**
     * Either id or shiftId may arrive as null.
     */
    @RequestMapping(params = "getPatrolPlanInfo")
    ModelAndView getPatrolPlanInfo(@RequestParam(value = "id", required = false) String id, 
    		@RequestParam(value = "shiftId", required = false) String shiftId);

    /**
     * Reads planId rather than id, so callers must name the parameter planId.
     */
    @RequestMapping(params = "getPatrolPlanResult")
    @ResponseBody
    ZKResultMsg getPatrolPlanResult(@RequestParam(value = "planId", required = false) String planId,
                                    @RequestParam(value = "shiftId", required = false) String shiftId);

}
