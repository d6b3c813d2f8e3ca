/*
 * Answers every request for a channel's line coordinates by throwing
 * UnsupportedOperationException, so no coordinate string is produced.
 */
package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcLineCoordinateService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcLineCoordinateServiceImpl implements EsdcLineCoordinateService {
    @Override
    public String getCoordinateByDeviceType(EsdcChannelItem esdcChannelItem, String doorType) {
        // The arguments are not read.
        throw new UnsupportedOperationException("EsdcLineCoordinateService.getCoordinateByDeviceType");
    }
}
