/*
 * A data access interface for LedExtSendData rows. It selects rows by their Short data type.
 */
package com.quanetia.zkbiosecurity.led.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.led.model.LedExtSendData;

import java.util.List;

public interface LedExtSendDataDao extends BaseDao<LedExtSendData, String> {

    List<LedExtSendData> findByDataType(Short dataType);
}
