package com.quanetia.zkbiosecurity.park.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkDailyReport;

public interface ParkDailyReportDao extends BaseDao<ParkDailyReport, String> {
}
