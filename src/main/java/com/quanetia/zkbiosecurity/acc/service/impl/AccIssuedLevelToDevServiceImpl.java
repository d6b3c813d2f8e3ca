/*
 * Pushes stored level data to devices: explicit level ids take priority, and door ids are used
 * only when no level ids are given.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccIssuedLevelToDevService;
import com.quanetia.zkbiosecurity.acc.service.AccLevelService;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Sends the levels to the devices: the levels given, else all the levels of the doors' devices.
 */
@Service
public class AccIssuedLevelToDevServiceImpl implements AccIssuedLevelToDevService {

    @Autowired
    private AccLevelService accLevelService;
    @Autowired
    private AccDoorService accDoorService;

    @Override
    public void accIssuedLevelToDev(List<String> doorIds, int issueType, String levelIds, String orderBy, List<String> personIds, String userId) {
        // A non-blank level text wins even when doors are also given, and the doors are then not
        // used.
        if (StringUtils.isNotBlank(levelIds)) {
            accLevelService.issuedDownloadByLevelIds(levelIds);
        } else if (doorIds != null && !doorIds.isEmpty()) {
            // Each door's device id is issued separately. A null or empty door list together with
            // blank level ids does nothing.
            accDoorService.getDevIdsByDoorIds(doorIds).forEach(accLevelService::issuedDownloadByDeviceId);
        }
    }
}
