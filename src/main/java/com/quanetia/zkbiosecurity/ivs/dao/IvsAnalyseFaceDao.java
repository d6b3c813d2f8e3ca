/*
 * Repository for face analysis records, with one lookup of a device's records created between two
 * dates, newest first.
 */
package com.quanetia.zkbiosecurity.ivs.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsAnalyseFace;

import java.util.Date;
import java.util.List;

public interface IvsAnalyseFaceDao extends BaseDao<IvsAnalyseFace, String> {

    List<IvsAnalyseFace> findByVidExtDeviceIdAndCreateTimeBetweenOrderByCreateTimeDesc(String vidExtDeviceId, Date start, Date end);
}
