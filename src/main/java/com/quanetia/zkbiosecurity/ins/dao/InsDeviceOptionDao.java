/*
 * Data access for InsDeviceOption rows, adding lookups of the options for one device id and of
 * options matching a device serial and option name.
 */
package com.quanetia.zkbiosecurity.ins.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ins.model.InsDeviceOption;

import java.util.List;

public interface InsDeviceOptionDao extends BaseDao<InsDeviceOption, String> {

    List<InsDeviceOption> findByInsDeviceId(String devId);

    List<InsDeviceOption> findByInsDeviceSnAndName(String devSn, String name);
}
