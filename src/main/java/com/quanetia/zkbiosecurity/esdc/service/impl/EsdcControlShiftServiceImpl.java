/*
 * @Service exposes EsdcControlShiftService as an injectable Spring bean whose query and id lookup
 * both throw UnsupportedOperationException, each message naming the interface and method, e.g.
 * EsdcControlShiftService.getItemById.
 */
package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcControlShiftService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcControlShiftItem;

import java.util.List;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcControlShiftServiceImpl implements EsdcControlShiftService {
    @Override
    public List<EsdcControlShiftItem> getByCondition(EsdcControlShiftItem esdcControlShiftItemQueryItem) {
        throw new UnsupportedOperationException("EsdcControlShiftService.getByCondition");
    }

    @Override
    public EsdcControlShiftItem getItemById(String esdcControlShiftId) {
        throw new UnsupportedOperationException("EsdcControlShiftService.getItemById");
    }
}
