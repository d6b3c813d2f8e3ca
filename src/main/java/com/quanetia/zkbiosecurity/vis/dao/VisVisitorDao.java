/*
 * Data access for VisVisitor rows, keyed by String id.
 */
package com.quanetia.zkbiosecurity.vis.dao;

import org.springframework.data.jpa.repository.Query;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vis.model.VisVisitor;

public interface VisVisitorDao extends BaseDao<VisVisitor, String> {

    VisVisitor findByPin(String pin);

    long countByMobileAccess(Boolean mobileAccess);

    /**
     * The first visitor matching both certificate type and number.
     */
    VisVisitor findFirstByCertTypeAndCertNumber(String certType, String certNumber);

    VisVisitor findFirstByPhone(String phone);

    boolean existsByCarPlateAndEnabled(String carPlate, Boolean enabled);

    /**
     * Greatest pin matching the like pattern at exactly this length, or null when none; the prefix
     * needs its own wildcard, as in "8%".
     */
    @Query("select max(v.pin) from VisVisitor v where v.pin like ?1 and length(v.pin) = ?2")
    String findMaxPinLike(String prefix, int length);
}
