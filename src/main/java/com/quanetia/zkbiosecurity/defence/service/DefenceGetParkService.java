/*
 * Declares parking lookups: a device list that takes no arguments, users for an alias set, and a
 * car photo string by car id.
 */
package com.quanetia.zkbiosecurity.defence.service;

import com.quanetia.zkbiosecurity.defence.vo.DefenceGetParkDeviceItem;

import java.util.List;
import java.util.Set;

public interface DefenceGetParkService {
    public List<DefenceGetParkDeviceItem> getParkDeviceByAreaId();

    public Set<String> getAllUserByAliasInAuth(Set<String> set);
    String getCarPhoto(String carId);
}
