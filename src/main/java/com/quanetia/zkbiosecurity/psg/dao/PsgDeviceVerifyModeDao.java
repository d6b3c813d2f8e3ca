/*
 * Stores device verify modes and lists those of the device with a given sn.
 */
package com.quanetia.zkbiosecurity.psg.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.psg.model.PsgDeviceVerifyMode;

import java.util.List;

public interface PsgDeviceVerifyModeDao extends BaseDao<PsgDeviceVerifyMode, String> {

    List<PsgDeviceVerifyMode> findByPsgDevice_Sn(String sn);
}
