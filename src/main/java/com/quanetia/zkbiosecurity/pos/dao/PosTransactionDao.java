package com.quanetia.zkbiosecurity.pos.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.pos.model.PosTransaction;
import java.util.Date;
import java.util.List;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface PosTransactionDao extends BaseDao<PosTransaction, String> {

    boolean existsByUniqueKey(String uniqueKey);

    /** The records of a person and a department (each where given, '' for any) within the times, the latest first. */
    @Query("SELECT t FROM PosTransaction t WHERE (:pin = '' OR t.personPin = :pin) AND (:deptCode = '' OR t.deptCode = :deptCode)"
        + " AND t.posTime >= :start AND t.posTime <= :end ORDER BY t.posTime DESC")
    List<PosTransaction> findApiTransactions(@Param("pin") String pin, @Param("deptCode") String deptCode, @Param("start") Date start,
        @Param("end") Date end, Pageable page);
}
