/*
 * Answers polls from the real-time patrol monitor. Each call first runs recoverRouteData on
 * PatrolRTMonitorService and only then fetches all patrol routes for the given initRequest and
 * lastTime. The service's result is returned unchanged.
 */
package com.quanetia.zkbiosecurity.patrol.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.patrol.remote.PatrolRTMonitorRemote;
import com.quanetia.zkbiosecurity.patrol.service.PatrolRTMonitorService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class PatrolRTMonitorController extends BaseController implements PatrolRTMonitorRemote {

    @Autowired
    private PatrolRTMonitorService patrolRTMonitorService;

    @Override
    public ZKResultMsg getAllPatrolRoute(String initRequest, String lastTime) {
        patrolRTMonitorService.recoverRouteData();
        return patrolRTMonitorService.getAllPatrolRoute(initRequest, lastTime);
    }
}
