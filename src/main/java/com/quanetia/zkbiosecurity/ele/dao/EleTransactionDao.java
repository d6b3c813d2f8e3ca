/*
 * Repository for EleTransaction rows, with a duplicate check on uniqueKey and a bulk purge of old
 * events.
 */
package com.quanetia.zkbiosecurity.ele.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ele.model.EleTransaction;

import java.util.Date;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;

public interface EleTransactionDao extends BaseDao<EleTransaction, String> {

    boolean existsByUniqueKey(String uniqueKey);

    @Modifying
    @Query("delete from EleTransaction t where t.eventTime < ?1")
    void deleteByEventTimeBefore(Date time);
}
