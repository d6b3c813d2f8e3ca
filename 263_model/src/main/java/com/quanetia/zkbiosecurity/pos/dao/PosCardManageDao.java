package com.quanetia.zkbiosecurity.pos.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.pos.model.PosCardManage;

public interface PosCardManageDao extends BaseDao<PosCardManage, String> {

    PosCardManage findFirstBySysCardNo(Integer sysCardNo);
}
