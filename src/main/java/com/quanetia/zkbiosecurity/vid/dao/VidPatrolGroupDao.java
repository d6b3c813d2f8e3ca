/*
 * Fetches one VidPatrolGroup by exact name; the result is null when none matches.
 */
package com.quanetia.zkbiosecurity.vid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vid.model.VidPatrolGroup;

public interface VidPatrolGroupDao extends BaseDao<VidPatrolGroup, String> {

    VidPatrolGroup findByName(String name);
}
