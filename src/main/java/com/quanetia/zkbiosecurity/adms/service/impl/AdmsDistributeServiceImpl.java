package com.quanetia.zkbiosecurity.adms.service.impl;

import com.quanetia.zkbiosecurity.adms.service.AdmsDistributeService;

import org.springframework.stereotype.Service;

/**
 * Hands what the MQTT devices upload to the strategy that the device's module registers
 * (AdmsDistributeService.registerProvider); the interface does the work.
 */
@Service
public class AdmsDistributeServiceImpl implements AdmsDistributeService {
}
