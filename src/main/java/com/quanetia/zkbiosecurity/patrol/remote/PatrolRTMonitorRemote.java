/*
 * Provides the real-time monitor's route query on /patrolRTMonitor.do?getAllPatrolRoute and
 * returns a ZKResultMsg in the response body.
 */
package com.quanetia.zkbiosecurity.patrol.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * initRequest and lastTime are both optional strings. A caller may send either, both or neither,
 * and an absent one reaches the method as null.
 */
@RequestMapping(value = "/patrolRTMonitor.do")
public interface PatrolRTMonitorRemote {

    /**
     * 实时监控查询路线
     * @return
     * lastTime 上次获取时间戳
     */
    @RequestMapping(params = "getAllPatrolRoute")
    @ResponseBody
    public ZKResultMsg getAllPatrolRoute(@RequestParam(value = "initRequest", required = false) String initRequest,
                                         @RequestParam(value = "lastTime", required = false) String lastTime);
}
