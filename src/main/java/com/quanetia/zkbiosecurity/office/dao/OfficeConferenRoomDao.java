/*
 * Persistence access for conference rooms, also used to find room names by id.
 */
package com.quanetia.zkbiosecurity.office.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.office.model.OfficeConferenRoom;

public interface OfficeConferenRoomDao extends BaseDao<OfficeConferenRoom, String> {
}
