package com.quanetia.zkbiosecurity.videoIntercom.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.videoIntercom.model.VideoIntercomIndoorMonitor;

public interface VideoIntercomIndoorMonitorDao extends BaseDao<VideoIntercomIndoorMonitor, String> {

    boolean existsByName(String name);

    java.util.List<VideoIntercomIndoorMonitor> findByAddressOrIndoorMonitorPin(String address, String indoorMonitorPin);
}
