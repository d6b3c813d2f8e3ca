package com.quanetia.zkbiosecurity.defence.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.defence.model.DefenceCarManage;

public interface DefenceCarManageDao extends BaseDao<DefenceCarManage, String> {
}
