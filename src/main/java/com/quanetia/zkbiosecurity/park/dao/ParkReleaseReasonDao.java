/*
 * Repository of ParkReleaseReason entities, with a single lookup by name.
 */
package com.quanetia.zkbiosecurity.park.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkReleaseReason;

public interface ParkReleaseReasonDao extends BaseDao<ParkReleaseReason, String> {

    ParkReleaseReason findByName(String name);
}
