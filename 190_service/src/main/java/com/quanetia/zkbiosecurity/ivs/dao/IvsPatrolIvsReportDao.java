package com.quanetia.zkbiosecurity.ivs.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsPatrolIvsReport;

public interface IvsPatrolIvsReportDao extends BaseDao<IvsPatrolIvsReport, String> {
}
