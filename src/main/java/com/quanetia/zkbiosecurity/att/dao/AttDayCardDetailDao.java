/*
 * Stores AttDayCardDetail rows by String id and bulk-deletes every row whose attendance date
 * string is in a given set.
 */
package com.quanetia.zkbiosecurity.att.dao;

import com.quanetia.zkbiosecurity.att.model.AttDayCardDetail;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;

public interface AttDayCardDetailDao extends BaseDao<AttDayCardDetail, String> {

    /**
     * This is a bulk JPQL delete, so it needs a running transaction, and AttDayCardDetail objects
     * already loaded in the persistence context stay there.
     */
    @Modifying
    @Query("DELETE FROM AttDayCardDetail t WHERE t.attDate IN ?1")
    void deleteByAttDateIn(Collection<String> attDates);
}
