/*
 * A data access interface for LedDeptSendData rows. It fetches the rows that belong to one
 * send-data id.
 */
package com.quanetia.zkbiosecurity.led.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.led.model.LedDeptSendData;

import java.util.List;

public interface LedDeptSendDataDao extends BaseDao<LedDeptSendData, String> {

    List<LedDeptSendData> findByLedExtSendDataId(String sendDataId);
}
