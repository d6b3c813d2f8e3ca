/*
 * Data access for device parameters, adding a lookup of one parameter row by its device id.
 */
package com.quanetia.zkbiosecurity.sis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.sis.model.SisDeviceParams;

public interface SisDeviceParamsDao extends BaseDao<SisDeviceParams, String> {
    SisDeviceParams findFirstBySisDeviceId(String sisDeviceId);
}
