/*
 * Answers the H5 request for a person's work times on a date: it turns the person id into a pin
 * and hands the pin and the date to the schedule service, whose result it returns unchanged.
 */
package com.quanetia.zkbiosecurity.att.h5.service.impl;

import com.quanetia.zkbiosecurity.att.h5.service.AttApiH5PersonSchService;
import com.quanetia.zkbiosecurity.att.service.AttPersonSchService;
import com.quanetia.zkbiosecurity.att.service.impl.AttPersonServiceImpl;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The work times of a person (customerId, his id) on the H5 pages.
 */
@Service
public class AttApiH5PersonSchServiceImpl implements AttApiH5PersonSchService {

    @Autowired
    private AttPersonSchService attPersonSchService;
    @Autowired
    private AttPersonServiceImpl attPersonServiceImpl;

    @Override
    public ZKResultMsg getWorkTime(String personId, String date) {
        // Only the person id is translated; the date string reaches getPersonWorkTime exactly as
        // it was received.
        return attPersonSchService.getPersonWorkTime(attPersonServiceImpl.getPinByPersonId(personId), date);
    }
}
