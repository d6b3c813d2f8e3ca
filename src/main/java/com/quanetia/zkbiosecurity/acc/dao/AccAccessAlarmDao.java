package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccAccessAlarm;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

import org.springframework.data.jpa.repository.Query;

public interface AccAccessAlarmDao extends BaseDao<AccAccessAlarm, String> {

    /** the field is named AccTransactionId, capital first, so the query names it itself */
    @Query("select a from AccAccessAlarm a where a.AccTransactionId in ?1")
    List<AccAccessAlarm> findByAccTransactionIdIn(Collection<String> transactionIds);

    List<AccAccessAlarm> findByIdIn(Collection<String> ids);
}
