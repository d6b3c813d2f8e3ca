/*
 * Resolves Att4ParkDeviceSelect items from one id or from a collection of ids; both methods are
 * abstract.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.Att4ParkDeviceSelect;

import java.util.Collection;
import java.util.List;

public interface AttGetParkDeviceService {

    /**
     * 获得停车场设备
     */
    Att4ParkDeviceSelect getParkDeviceById(String accDeviceId);

    List<Att4ParkDeviceSelect> getParkDeviceItemsByIds(Collection<String> accDeviceIds);
}
