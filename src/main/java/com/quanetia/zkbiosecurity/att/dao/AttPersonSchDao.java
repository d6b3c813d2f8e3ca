/*
 * Stores AttPersonSch rows and deletes the rows of a schedule; that derived delete needs an open
 * transaction.
 */
package com.quanetia.zkbiosecurity.att.dao;

import com.quanetia.zkbiosecurity.att.model.AttPersonSch;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface AttPersonSchDao extends BaseDao<AttPersonSch, String> {

    void deleteByScheduleId(String scheduleId);
}
