/*
 * Stores and loads member measurement rows by String id through inherited BaseDao.
 */
package com.quanetia.zkbiosecurity.pers.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.pers.model.PersMeasurements;

public interface PersMeasurementsDao extends BaseDao<PersMeasurements, String> {
}
