/*
 * PosAllowanceLogRecord repository keyed by String ids.
 */
package com.quanetia.zkbiosecurity.pos.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.pos.model.PosAllowanceLogRecord;

public interface PosAllowanceLogRecordDao extends BaseDao<PosAllowanceLogRecord, String> {

    /**
     * True if a record of the card has this isCheck and a different isReceive.
     */
    boolean existsByPosCardManageIdAndIsCheckAndIsReceiveNot(String posCardManageId, Integer isCheck, Integer isReceive);
}
