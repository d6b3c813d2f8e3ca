/*
 * PosCardManage repository keyed by String ids; the lookups by card number and person skip cards
 * whose status equals the cardStatus passed.
 */
package com.quanetia.zkbiosecurity.pos.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.pos.model.PosCardManage;
import org.springframework.data.jpa.repository.Query;

public interface PosCardManageDao extends BaseDao<PosCardManage, String> {

    PosCardManage findFirstBySysCardNo(Integer sysCardNo);

    PosCardManage findFirstByCardNoAndCardStatusNot(String cardNo, String cardStatus);

    boolean existsByPersonIdAndCardStatusNot(String personId, String cardStatus);

    PosCardManage findFirstByPersonPinAndCardStatusNot(String personPin, String cardStatus);

    /**
     * COALESCE gives 0 on an empty table, so the int result never has to unbox a null.
     */
    @Query("SELECT COALESCE(MAX(c.sysCardNo), 0) FROM PosCardManage c")
    int findMaxSysCardNo();
}
