/*
 * Counts the unverified VidIvsAlarmNotify rows at one level value, and fetches the newest notice,
 * or the highest-level notice, for an alarm input code.
 */
package com.quanetia.zkbiosecurity.vid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vid.model.VidIvsAlarmNotify;

import java.util.Date;
import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.Query;

public interface VidIvsAlarmNotifyDao extends BaseDao<VidIvsAlarmNotify, String> {

    /**
     * Treats a null verifyFlag the same as false, so a new row with no flag is counted as
     * unprocessed.
     */
    @Query("SELECT COUNT(t) FROM VidIvsAlarmNotify t WHERE t.alarmLevelValue = ?1 AND (t.verifyFlag IS NULL OR t.verifyFlag = false)")
    long countUnprocessed(Integer alarmLevelValue);

    /**
     * Optional.empty when the code has no rows; otherwise the row with the latest createTime.
     */
    Optional<VidIvsAlarmNotify> findFirstByAlarmInCodeOrderByCreateTimeDesc(String alarmInCode);

    /**
     * Picks the highest alarmLevelValue among rows with this code and flag; rows with an equal
     * value have no further order.
     */
    Optional<VidIvsAlarmNotify> findFirstByAlarmInCodeAndVerifyFlagOrderByAlarmLevelValueDesc(String alarmInCode, Boolean verifyFlag);

    List<VidIvsAlarmNotify> findByCreateTimeBefore(Date time);
}
