package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccFirstInLastOut;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Date;
import java.util.List;

import org.springframework.data.jpa.repository.Query;

public interface AccFirstInLastOutDao extends BaseDao<AccFirstInLastOut, String> {

    /** the person's rows of the day [begin, end): by their first entry, or their last exit */
    @Query("select f from AccFirstInLastOut f where f.pin = ?1 and ((f.firstInTime >= ?2 and f.firstInTime < ?3) "
        + "or (f.lastOutTime >= ?2 and f.lastOutTime < ?3))")
    List<AccFirstInLastOut> findByPinAndDay(String pin, Date begin, Date end);
}
