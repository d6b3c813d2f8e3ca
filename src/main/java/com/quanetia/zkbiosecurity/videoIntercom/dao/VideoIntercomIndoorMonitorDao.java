/*
 * Queries indoor monitors: existsByName answers with a boolean, and the address-or-pin finder
 * returns a list that may hold more than one monitor.
 */
package com.quanetia.zkbiosecurity.videoIntercom.dao;

import java.util.List;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.videoIntercom.model.VideoIntercomIndoorMonitor;

public interface VideoIntercomIndoorMonitorDao extends BaseDao<VideoIntercomIndoorMonitor, String> {

    boolean existsByName(String name);

    List<VideoIntercomIndoorMonitor> findByAddressOrIndoorMonitorPin(String address, String indoorMonitorPin);
}
