/*
 * Resolves Att4PidDeviceSelect items from one id or from a collection of ids; both methods are
 * abstract.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.Att4PidDeviceSelect;

import java.util.Collection;
import java.util.List;

public interface AttGetPidDeviceService {

    /**
     * 获得周界报警设备
     */
    Att4PidDeviceSelect getPidDeviceById(String accDeviceId);

    List<Att4PidDeviceSelect> getPidDeviceItemsByIds(Collection<String> accDeviceIds);
}
