package com.quanetia.zkbiosecurity.vms.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vms.model.VmsTransaction;

import java.util.List;

import org.springframework.data.jpa.repository.Query;

public interface VmsTransactionDao extends BaseDao<VmsTransaction, String> {

    /** each event type that the kept events carry, once, with a name of its events, in the order the types first came */
    @Query("select t.eventType, min(t.eventName) from VmsTransaction t where t.eventType is not null group by t.eventType order by min(t.createTime)")
    List<Object[]> findEventTypes();
}
