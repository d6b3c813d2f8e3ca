/*
 * Stores device options and finds one by its device's id together with the option's name.
 */
package com.quanetia.zkbiosecurity.posid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDDeviceOption;

public interface PosIDDeviceOptionDao extends BaseDao<PosIDDeviceOption, String> {

    PosIDDeviceOption findFirstByPosIDDevice_IdAndName(String devId, String name);
}
