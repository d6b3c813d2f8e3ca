/*
 * Answers whether an RS-485 port and host address on a controller are already taken, by asking
 * every registered EleRs485PortService in turn.
 */
package com.quanetia.zkbiosecurity.ele.controller;

import com.quanetia.zkbiosecurity.ele.remote.EleRs485PortRemote;
import com.quanetia.zkbiosecurity.ele.service.EleRs485PortService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class EleRs485PortController implements EleRs485PortRemote {

    /**
     * Optional injection: with no service beans the list stays null and the check reports false.
     */
    @Autowired(required = false)
    private List<EleRs485PortService> eleRs485PortServiceList;

    /**
     * Stops at the first service reporting the port taken; id and type pass unchanged to each
     * service.
     */
    @Override
    public boolean existByDevIdAndPortAndHost(String devId, Short port, Short host, String id, String type) {
        // 任一485端口服务检测到占用即返回true
        if(eleRs485PortServiceList != null && eleRs485PortServiceList.size() > 0){
            for (EleRs485PortService portService : eleRs485PortServiceList) {
                if(portService.existByPortAndHost(devId, port, host, id, type)){
                    return true;
                }
            }
        }

        return false;
    }
}
