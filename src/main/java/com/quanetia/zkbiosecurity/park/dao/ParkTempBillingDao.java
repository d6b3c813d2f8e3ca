/*
 * Repository of ParkTempBilling entities, listed by entry record id or by createTime in a window
 * that includes begin and excludes end.
 */
package com.quanetia.zkbiosecurity.park.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkTempBilling;
import java.util.List;
import java.util.Date;

public interface ParkTempBillingDao extends BaseDao<ParkTempBilling, String> {

    List<ParkTempBilling> findByRecordinId(String recordinId);

    List<ParkTempBilling> findByCreateTimeGreaterThanEqualAndCreateTimeLessThan(Date begin, Date end);
}
