/*
 * Reads the verify modes of a device by device id or serial, either all of them in verifyNo order
 * or one by number.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccDeviceVerifyMode;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.List;

public interface AccDeviceVerifyModeDao extends BaseDao<AccDeviceVerifyMode, String> {

    List<AccDeviceVerifyMode> findByAccDevice_IdOrderByVerifyNoAsc(String devId);

    List<AccDeviceVerifyMode> findByAccDevice_SnOrderByVerifyNoAsc(String sn);

    /**
     * The first row with this device id and verify number, or null.
     */
    AccDeviceVerifyMode findFirstByAccDevice_IdAndVerifyNo(String devId, Short verifyNo);

    AccDeviceVerifyMode findFirstByAccDevice_SnAndVerifyNo(String sn, Short verifyNo);
}
