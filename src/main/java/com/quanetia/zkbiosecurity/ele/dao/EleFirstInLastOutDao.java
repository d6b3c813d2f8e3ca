package com.quanetia.zkbiosecurity.ele.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ele.model.EleFirstInLastOut;

import java.util.Date;
import java.util.List;

import org.springframework.data.jpa.repository.Query;

public interface EleFirstInLastOutDao extends BaseDao<EleFirstInLastOut, String> {

    /** the person's rows of the day [begin, end): by their first entry, or their last exit */
    @Query("select f from EleFirstInLastOut f where f.pin = ?1 and ((f.firstInTime >= ?2 and f.firstInTime < ?3) "
        + "or (f.lastOutTime >= ?2 and f.lastOutTime < ?3))")
    List<EleFirstInLastOut> findByPinAndDay(String pin, Date begin, Date end);
}
