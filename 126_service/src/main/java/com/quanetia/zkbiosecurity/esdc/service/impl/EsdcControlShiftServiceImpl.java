package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcControlShiftService;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcControlShiftServiceImpl implements EsdcControlShiftService {
    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcControlShiftItem> getByCondition(com.quanetia.zkbiosecurity.esdc.vo.EsdcControlShiftItem arg0) {
        throw new UnsupportedOperationException("EsdcControlShiftService.getByCondition");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcControlShiftItem getItemById(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcControlShiftService.getItemById");
    }
}
