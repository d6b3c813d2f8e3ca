/*
 * Stores device options and reads them for one device, for several devices, or by a device serial
 * number together with the option name.
 */
package com.quanetia.zkbiosecurity.att.dao;

import com.quanetia.zkbiosecurity.att.model.AttDeviceOption;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

public interface AttDeviceOptionDao extends BaseDao<AttDeviceOption, String> {

    /**
     * The underscore walks into the attDevice association, so the match is on the owning device's
     * id, or in the last method on its serial number.
     */
    List<AttDeviceOption> findByAttDevice_Id(String deviceId);

    List<AttDeviceOption> findByAttDevice_IdIn(Collection<String> deviceIds);

    List<AttDeviceOption> findByAttDevice_DevSnAndName(String devSn, String name);
}
