/*
 * Repository for IasPartitionSched link rows, whose derived delete removes the rows that match
 * both a scheduled-arming id and a partition id.
 */
package com.quanetia.zkbiosecurity.ias.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ias.model.IasPartitionSched;

public interface IasPartitionSchedDao extends BaseDao<IasPartitionSched, String> {

    void deleteByScheduledIdAndPartitionId(String scheduledId, String partitionId);
}
