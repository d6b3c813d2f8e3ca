/*
 * Reports whether an RS485 port and host pair is already in use by asking each registered
 * AccRs485PortService. It returns true at the first service that reports a match, and false when
 * none does or when no service is registered.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccRs485PortRemote;
import com.quanetia.zkbiosecurity.acc.service.AccRs485PortService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * RS485接口
 */
@RestController
public class AccRs485PortController implements AccRs485PortRemote {

    /**
     * With required set to false, the list stays null when no implementation exists, which the
     * null check below handles.
     */
    @Autowired(required = false)
    private List<AccRs485PortService> accRs485PortServiceList;

    @Override
    public boolean existByDevIdAndPortAndHost(String devId, Short port, Short host, String id, String type) {
        if (accRs485PortServiceList != null && accRs485PortServiceList.size() > 0) {
            for (AccRs485PortService portService : accRs485PortServiceList) {
                // The arguments are passed unchanged, and the loop stops at the first true.
                if (portService.existByPortAndHost(devId,port,host,id,type)) {
                    return true;
                }
            }
        }
        return false;
    }
}
