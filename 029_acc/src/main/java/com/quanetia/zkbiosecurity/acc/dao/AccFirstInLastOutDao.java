package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccFirstInLastOut;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Date;

public interface AccFirstInLastOutDao extends BaseDao<AccFirstInLastOut, String> {

    AccFirstInLastOut findFirstByPinAndFirstInTimeGreaterThanEqualAndFirstInTimeLessThan(String pin, Date begin, Date end);
}
