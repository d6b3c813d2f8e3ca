/*
 * Reads and bulk-deletes calculated attendance records for sets of pins or departments within a
 * date range.
 */
package com.quanetia.zkbiosecurity.att.dao;

import com.quanetia.zkbiosecurity.att.model.AttRecord;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;

public interface AttRecordDao extends BaseDao<AttRecord, String> {

    /**
     * This is a bulk JPQL delete over both dates inclusive, so it needs a running transaction and
     * leaves records already loaded in the persistence context untouched.
     */
    @Modifying
    @Query("DELETE FROM AttRecord t WHERE t.personPin IN ?1 AND t.attDate >= ?2 AND t.attDate <= ?3")
    void deleteByPersonPinInAndAttDateBetween(Collection<String> pins, Date startDate, Date endDate);

    /**
     * Both dates are included, and results are ordered from the earliest attendance date to the
     * latest.
     */
    List<AttRecord> findByPersonPinInAndAttDateBetweenOrderByAttDateAsc(Collection<String> pins, Date startDate, Date endDate);

    List<AttRecord> findByDeptIdInAndAttDateBetweenOrderByAttDateAsc(Collection<String> deptIds, Date startDate, Date endDate);

    List<AttRecord> findByPersonPinAndAttDate(String pin, Date attDate);
}
