package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcRTMonitorService;

/** The real-time monitor's events, each given the names it shows: its event type's and its channel's. */
@Service
public class EsdcRTMonitorServiceImpl implements EsdcRTMonitorService {
    @Autowired
    private com.quanetia.zkbiosecurity.esdc.service.EsdcTransactionService esdcTransactionService;
    @Autowired
    private com.quanetia.zkbiosecurity.esdc.service.EsdcTransactionConfigService esdcTransactionConfigService;

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem> initCrosslineData(java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem> arg0) {
        for (com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem event : arg0) {
            com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem config = esdcTransactionConfigService.getItemById(event.getTransactionConfigId());
            if (config != null) {
                event.setEventName(config.getEventName());
                event.setEventType(config.getEventType());
                event.setEventLevel(config.getEventLevel());
            }
            com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem channel = esdcTransactionService.getItemsByChannelId(event.getDeviceId());
            if (channel != null) {
                event.setDeviceName(channel.getName());
                event.setIpAddress(channel.getIpAddress());
            }
        }
        return arg0;
    }
}
