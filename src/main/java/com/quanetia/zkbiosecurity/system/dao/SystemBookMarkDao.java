/*
 * Repository for bookmarks, listed per user id or per page grid name.
 */
package com.quanetia.zkbiosecurity.system.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.system.model.SystemBookMark;

import java.util.List;

public interface SystemBookMarkDao extends BaseDao<SystemBookMark, String> {

    List<SystemBookMark> findByAuthUserId(String authUserId);

    List<SystemBookMark> findByPageGridName(String pageGridName);
}
