package com.quanetia.zkbiosecurity.psg.service.impl;

import com.quanetia.zkbiosecurity.psg.service.PsgAlarmMonitorService;
import com.quanetia.zkbiosecurity.psg.vo.PsgTransactionItem;



import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The mail of an alarm record. The platform's mail is not set for the passage module: none is sent.
 */
@Service
@Transactional
public class PsgAlarmMonitorServiceImpl implements PsgAlarmMonitorService {

    @Override
    public void sendAlarmMail(String toMail, PsgTransactionItem item, String fullPath) {
    }
}
