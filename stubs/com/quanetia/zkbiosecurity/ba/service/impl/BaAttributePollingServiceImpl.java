package com.quanetia.zkbiosecurity.ba.service.impl;

import com.quanetia.zkbiosecurity.ba.service.BaAttributePollingService;
import com.quanetia.zkbiosecurity.ba.vo.BaGatewayItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the polling of the building-automation gateways (the outside IBMS, MODBUS and OPC
 * gateways that read and command the building's devices, reached over SOAP): no such gateway can be
 * reached from here, so monitoring a gateway reads nothing and no gateway is ever online.
 */
@Service
public class BaAttributePollingServiceImpl implements BaAttributePollingService {

    private static final Logger log = LoggerFactory.getLogger(BaAttributePollingServiceImpl.class);

    @Override
    public void startMonitoringGateway(BaGatewayItem baGatewayItem) {
        log.info("gateway {} is not polled: no gateway can be reached", baGatewayItem.getName());
    }

    @Override
    public void stopMonitoringGateway(BaGatewayItem baGatewayItem) {
    }

    @Override
    public boolean isGatewayOnline(String gatewayId) {
        return false;
    }
}
