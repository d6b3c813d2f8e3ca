/*
 * Repository for custom layouts, listed per layout id and user with the earliest created first.
 */
package com.quanetia.zkbiosecurity.system.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.system.model.SystemCustomLayout;

import java.util.List;

public interface SystemCustomLayoutDao extends BaseDao<SystemCustomLayout, String> {

    List<SystemCustomLayout> findByLayoutIdAndAuthUserIdOrderByCreateTimeAsc(String layoutId, String authUserId);
}
