/*
 * Repository for groups, found by name or as the first group whose initFlag is true.
 */
package com.quanetia.zkbiosecurity.ivs.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsGroup;

import java.util.List;

public interface IvsGroupDao extends BaseDao<IvsGroup, String> {

    IvsGroup findByName(String name);

    IvsGroup findFirstByInitFlagTrue();
}
