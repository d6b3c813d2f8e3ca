/*
 * Stores punches (AttTransaction) and reads, counts or deletes them by pin, punch time, device
 * serial number or mark. Time bounds are inclusive at both ends. The mark together with createTime
 * tracks when rows from one source were stored, separate from when the punch happened. The two
 * bulk deletes need a running transaction.
 */
package com.quanetia.zkbiosecurity.att.dao;

import com.quanetia.zkbiosecurity.att.model.AttTransaction;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;

public interface AttTransactionDao extends BaseDao<AttTransaction, String> {

    /**
     * Loads only two columns, so each row is an Object[] holding the personPin first and the
     * attDatetime second.
     */
    @Query("SELECT t.personPin, t.attDatetime FROM AttTransaction t WHERE t.personPin IN ?1 AND t.attDatetime >= ?2 AND t.attDatetime <= ?3")
    List<Object[]> findPinAndDatetimeByPinsAndDatetime(Collection<String> pins, Date beginTime, Date endTime);

    List<AttTransaction> findByPersonPinInAndAttDatetimeBetweenOrderByAttDatetimeAsc(Collection<String> pins, Date beginTime, Date endTime);

    List<AttTransaction> findByAttDatetimeBetweenOrderByAttDatetimeAsc(Date beginTime, Date endTime);

    /**
     * Matches the exact instant, so a punch one second away is not counted.
     */
    int countByPersonPinAndAttDatetime(String personPin, Date attDatetime);

    int countByAttDatetimeBetween(Date beginTime, Date endTime);

    /**
     * Filters on when the row was created, not on the punch time attDatetime.
     */
    int countByMarkAndCreateTimeBetween(String mark, Date beginTime, Date endTime);

    boolean existsByPersonPinAndAttDatetimeAndDeviceSn(String personPin, Date attDatetime, String deviceSn);

    /**
     * MAX over no rows gives null, so the result is null when no punch carries the mark.
     */
    @Query("SELECT MAX(t.createTime) FROM AttTransaction t WHERE t.mark = ?1")
    Date getMaxCreateTimeByMark(String mark);

    /**
     * Removes only the punches whose pin, exact time and mark all match.
     */
    @Modifying
    @Query("DELETE FROM AttTransaction t WHERE t.personPin = ?1 AND t.attDatetime = ?2 AND t.mark = ?3")
    void deleteByPersonPinAndAttDatetimeAndMark(String personPin, Date attDatetime, String mark);

    /**
     * Removes every punch of the device in one bulk statement.
     */
    @Modifying
    @Query("DELETE FROM AttTransaction t WHERE t.deviceSn = ?1")
    void deleteByDeviceSn(String deviceSn);
}
