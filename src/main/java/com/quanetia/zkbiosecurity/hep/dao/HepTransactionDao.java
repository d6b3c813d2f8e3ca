/*
 * Repository for temperature records with derived queries: records still lacking an event date, a
 * device's latest creation time, and deletion by age.
 */
package com.quanetia.zkbiosecurity.hep.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.hep.model.HepTransaction;

import java.util.Date;
import java.util.List;

import org.springframework.data.jpa.repository.Query;

public interface HepTransactionDao extends BaseDao<HepTransaction, String> {

    List<HepTransaction> findByEventDateIsNull();

    @Query("select max(t.createTime) from HepTransaction t where t.devSn = ?1")
    Date getMaxCreateTimeByDevSn(String devSn);

    /**
     * Deletes every record whose event time is strictly before the given time.
     */
    void deleteByEventTimeLessThan(Date eventTime);
}
