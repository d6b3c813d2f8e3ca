package com.quanetia.zkbiosecurity.defence.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.defence.model.DefenceMusterPointReport;

public interface DefenceMusterPointReportDao extends BaseDao<DefenceMusterPointReport, String> {
}
