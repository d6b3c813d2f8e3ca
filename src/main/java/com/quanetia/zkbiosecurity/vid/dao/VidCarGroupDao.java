/*
 * Lists VidCarGroup rows with exactly this name, so duplicate names return every match instead of
 * failing.
 */
package com.quanetia.zkbiosecurity.vid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vid.model.VidCarGroup;

import java.util.List;

public interface VidCarGroupDao extends BaseDao<VidCarGroup, String> {

    List<VidCarGroup> findByName(String name);
}
