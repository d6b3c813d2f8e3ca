/*
 * Repository for bookmark detail rows, listed by the id of the bookmark they belong to.
 */
package com.quanetia.zkbiosecurity.system.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.system.model.SystemBookMarkInfo;

import java.util.List;

public interface SystemBookMarkInfoDao extends BaseDao<SystemBookMarkInfo, String> {

    List<SystemBookMarkInfo> findBySystemBookMarkId(String systemBookMarkId);
}
