/*
 * Repository for time segments; findByName gives the segment with that name, or null.
 */
package com.quanetia.zkbiosecurity.system.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.system.model.BaseTimeSeg;

public interface BaseTimeSegDao extends BaseDao<BaseTimeSeg, String> {

    BaseTimeSeg findByName(String name);
}
