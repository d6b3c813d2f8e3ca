/*
 * Repository for maps nested under parent maps: all children of a parent, or the children that
 * have a given name.
 */
package com.quanetia.zkbiosecurity.ivs.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsMap;

import java.util.List;

public interface IvsMapDao extends BaseDao<IvsMap, String> {

    List<IvsMap> findByParentId(String parentId);

    List<IvsMap> findByParentIdAndName(String parentId, String name);
}
