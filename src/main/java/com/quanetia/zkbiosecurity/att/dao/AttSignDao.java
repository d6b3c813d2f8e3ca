/*
 * Stores AttSign rows and loads them by business key or by a sign time range that includes both
 * ends.
 */
package com.quanetia.zkbiosecurity.att.dao;

import com.quanetia.zkbiosecurity.att.model.AttSign;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Date;
import java.util.List;

public interface AttSignDao extends BaseDao<AttSign, String> {

    List<AttSign> findByBusinessKey(String businessKey);

    List<AttSign> findBySignDatetimeBetween(Date startDatetime, Date endDatetime);
}
