package com.quanetia.zkbiosecurity.att.dao;

import com.quanetia.zkbiosecurity.att.model.AttCycleSch;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.List;

public interface AttCycleSchDao extends BaseDao<AttCycleSch, String> {

    List<AttCycleSch> findByGroupId(String groupId);
}
