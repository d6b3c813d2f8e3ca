/*
 * Repository of time segments by string id, with a lookup by the segment's unique name.
 */
package com.quanetia.zkbiosecurity.ivs.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsTimeSeg;

public interface IvsTimeSegDao extends BaseDao<IvsTimeSeg, String> {

    IvsTimeSeg findByName(String name);
}
