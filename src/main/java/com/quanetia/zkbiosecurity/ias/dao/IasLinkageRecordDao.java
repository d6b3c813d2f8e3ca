package com.quanetia.zkbiosecurity.ias.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ias.model.IasLinkageRecord;

public interface IasLinkageRecordDao extends BaseDao<IasLinkageRecord, String> {
}
