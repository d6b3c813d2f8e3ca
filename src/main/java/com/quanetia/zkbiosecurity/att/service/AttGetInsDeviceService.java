/*
 * Resolves Att4InsDeviceSelect items from one device id or from a collection of ids; both methods
 * are abstract.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.Att4InsDeviceSelect;

import java.util.Collection;
import java.util.List;

public interface AttGetInsDeviceService {

    /**
     * 获得健康设备
     */
    Att4InsDeviceSelect getInsDeviceById(String deviceId);

    List<Att4InsDeviceSelect> getInsDeviceItemsByIds(Collection<String> deviceId);
}
