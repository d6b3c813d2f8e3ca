/*
 * Stand-in for the link to the lift makers' destination-control systems (Kone, Mitsubishi and its
 * ELSGW gateway, Hitachi, Otis, Schindler: outside servers that command the lifts, not rebuilt here,
 * and nothing in the code describes their messages): a server's work is started and stopped, but no
 * system is reached, so nothing is sent to or received from one.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.quanetia.zkbiosecurity.isp.integration.service.hitachi.IspIntegrationHitachiTimerService;
import com.quanetia.zkbiosecurity.isp.integration.service.kone.IspIntegrationKoneTimerService;
import com.quanetia.zkbiosecurity.isp.integration.service.mitsubishi.IspIntegrationMitsubishiTimerService;
import com.quanetia.zkbiosecurity.isp.integration.service.mitsubishi.elsgw.IspIntegrationMitsubishiELSGWTimerService;
import com.quanetia.zkbiosecurity.isp.integration.service.otis.IspIntegrationOtisTimerService;
import com.quanetia.zkbiosecurity.isp.integration.service.schindler.IspIntegrationSchindlerTimerService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class IspIntegrationEleDCSTimerServiceImpl implements IspIntegrationKoneTimerService, IspIntegrationMitsubishiTimerService,
    IspIntegrationMitsubishiELSGWTimerService, IspIntegrationHitachiTimerService, IspIntegrationOtisTimerService, IspIntegrationSchindlerTimerService {

    private static final Logger log = LoggerFactory.getLogger(IspIntegrationEleDCSTimerServiceImpl.class);

    @Override
    public void start(String serverId) {
        log.warn("integration server {}: its lift destination-control system cannot be reached", serverId);
    }

    @Override
    public void stop(String serverId) {
        log.info("integration server {}: its lift destination-control work stopped", serverId);
    }
}
