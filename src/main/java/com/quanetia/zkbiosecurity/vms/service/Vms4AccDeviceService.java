/*
 * Default check of device serial numbers answers true for any list.
 */
package com.quanetia.zkbiosecurity.vms.service;

import java.util.List;

public interface Vms4AccDeviceService {
    default Boolean checkDeviceExistBySn(List<String> devSnList) {
        return true;
    }
}
