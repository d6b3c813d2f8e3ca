/*
 * Repository of TV walls by string id, with a lookup by the wall's name.
 */
package com.quanetia.zkbiosecurity.ivs.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsTvWall;

public interface IvsTvWallDao extends BaseDao<IvsTvWall, String> {

    IvsTvWall findByName(String name);
}
