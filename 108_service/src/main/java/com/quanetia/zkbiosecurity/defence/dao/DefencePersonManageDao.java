package com.quanetia.zkbiosecurity.defence.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.defence.model.DefencePersonManage;

public interface DefencePersonManageDao extends BaseDao<DefencePersonManage, String> {
}
