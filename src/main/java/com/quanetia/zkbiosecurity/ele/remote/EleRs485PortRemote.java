/*
 * Declares one Spring MVC endpoint that answers a boolean existence check keyed by device, channel
 * and port.
 */
package com.quanetia.zkbiosecurity.ele.remote;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@RequestMapping("/eleRs485Port.do")
public interface EleRs485PortRemote {

    @RequestMapping(params = "existByDevIdAndPortAndHost")
    boolean existByDevIdAndPortAndHost(String devId,
                                       Short channel, Short port,
                                       @RequestParam(required = false) String id,
                                       @RequestParam(required = false, defaultValue = "1") String type);
}
