/*
 * Stores leave types, finds them by number, name or mark, and uses native SQL to count the
 * ATT_LEAVE rows that refer to any of a set of leave type ids. A count of zero means none of those
 * types is in use.
 */
package com.quanetia.zkbiosecurity.att.dao;

import com.quanetia.zkbiosecurity.att.model.AttLeaveType;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

import org.springframework.data.jpa.repository.Query;

public interface AttLeaveTypeDao extends BaseDao<AttLeaveType, String> {

    /**
     * A single-row result, so a leave type number stored twice makes this lookup fail.
     */
    AttLeaveType findByLeaveTypeNo(String leaveTypeNo);

    boolean existsByLeaveTypeName(String leaveTypeName);

    /**
     * Returns the types that carry the mark, ordered by sortNo from lowest to highest.
     */
    List<AttLeaveType> findByMarkOrderBySortNoAsc(String mark);

    List<AttLeaveType> findByLeaveTypeNoIn(Collection<String> leaveTypeNos);

    /** how many leaves are of one of the leave types */
    @Query(value = "SELECT COUNT(1) FROM ATT_LEAVE WHERE LEAVETYPE_ID IN (?1)", nativeQuery = true)
    long countLeave(Collection<String> ids);
}
