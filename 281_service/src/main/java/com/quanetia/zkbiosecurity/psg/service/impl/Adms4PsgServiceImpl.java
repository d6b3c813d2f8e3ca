package com.quanetia.zkbiosecurity.psg.service.impl;

import com.quanetia.zkbiosecurity.adms.service.Adms4PsgService;
import com.quanetia.zkbiosecurity.psg.service.PsgDeviceMonitorService;
import com.quanetia.zkbiosecurity.psg.service.PsgDeviceService;
import com.quanetia.zkbiosecurity.psg.service.PsgRTMonitorService;
import com.quanetia.zkbiosecurity.psg.service.PsgTransactionService;
import com.quanetia.zkbiosecurity.psg.vo.PsgDeviceItem;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Service;

/**
 * What the device server tells the passage module of its devices: a passage device registered, its
 * options, its gates' and running state changed, and the real-time records that it sent.
 */
@Service
public class Adms4PsgServiceImpl implements Adms4PsgService {

    private static final Logger log = LoggerFactory.getLogger(Adms4PsgServiceImpl.class);
    /** the device server's queue of the gates' real-time records (AdmsCacheManager.cachePsgRtLog) */
    private static final String PSG_RT_LOGS = "adms:psgLog";

    @Autowired
    private PsgDeviceService psgDeviceService;
    @Autowired
    private PsgRTMonitorService psgRTMonitorService;
    @Autowired
    private PsgDeviceMonitorService psgDeviceMonitorService;
    @Autowired
    private PsgTransactionService psgTransactionService;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Override
    public boolean addDevice(String sn) {
        return psgDeviceService.addDevice(sn);
    }

    @Override
    public void updatePsgDeviceGateStates(String sn) {
        psgRTMonitorService.updatePsgDeviceGateStates(sn);
    }

    @Override
    public void updatePsgDeviceRunState(String sn) {
        PsgDeviceItem device = psgDeviceService.getItemByDevSn(sn);
        if (device != null) {
            psgDeviceMonitorService.updatePsgDeviceRunState(device.getId());
        }
    }

    /**
     * Keeps the options that the device reported.
     */
    @Override
    public boolean updateDeviceOptions(Map<String, String> options, String sn, String newOptionKey) {
        if (psgDeviceService.getItemByDevSn(sn) == null) {
            return false;
        }
        Map<String, String> reported = new HashMap<>(options);
        reported.put("SN", sn);
        psgDeviceService.updateDevOptions(reported);
        return true;
    }

    @Override
    public void updatePsgDeviceIrStates(String sn) {
        psgRTMonitorService.updatePsgDeviceIrStates(sn);
    }

    /**
     * Hands the real-time records that the gates sent over the push protocol, queued by the device
     * server as "sn:record" in the order they came, to the records' service.
     */
    @Scheduled(fixedDelay = 1000)
    public void takeRtLogs() {
        String queued;
        while ((queued = stringRedisTemplate.opsForList().leftPop(PSG_RT_LOGS)) != null) {
            try {
                psgTransactionService.handleRTLog(StringUtils.substringBefore(queued, ":"), StringUtils.substringAfter(queued, ":"));
            } catch (RuntimeException e) {
                log.error("real-time record not taken: {}", queued, e);
            }
        }
    }
}
