/*
 * Stores and loads AttAdjust rows by String id, with lookups by business key and by adjustment
 * date range.
 */
package com.quanetia.zkbiosecurity.att.dao;

import com.quanetia.zkbiosecurity.att.model.AttAdjust;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Date;
import java.util.List;

public interface AttAdjustDao extends BaseDao<AttAdjust, String> {

    List<AttAdjust> findByBusinessKey(String businessKey);

    /**
     * Both dates are included, since Between in a derived query is inclusive at each end.
     */
    List<AttAdjust> findByAdjustDateBetween(Date startDate, Date endDate);
}
