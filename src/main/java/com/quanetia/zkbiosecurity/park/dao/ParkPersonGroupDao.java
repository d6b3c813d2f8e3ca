/*
 * Repository of ParkPersonGroup rows; its one query tells whether a car number id and person id
 * pair exists.
 */
package com.quanetia.zkbiosecurity.park.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkPersonGroup;

public interface ParkPersonGroupDao extends BaseDao<ParkPersonGroup, String> {

    boolean existsByCarNumberIdAndPersPersonId(String carNumberId, String persPersonId);
}
