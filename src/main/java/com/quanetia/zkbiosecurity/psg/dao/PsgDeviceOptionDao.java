/*
 * Stores per-device options, found by the device's sn either with an option name or all at once.
 */
package com.quanetia.zkbiosecurity.psg.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.psg.model.PsgDeviceOption;

import java.util.List;

public interface PsgDeviceOptionDao extends BaseDao<PsgDeviceOption, String> {

    PsgDeviceOption findByPsgDevice_SnAndName(String sn, String name);

    List<PsgDeviceOption> findByPsgDevice_Sn(String sn);
}
