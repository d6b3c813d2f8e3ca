/*
 * Repository of TV wall pollings by string id: one polling by its name within a wall, or every
 * polling of one wall.
 */
package com.quanetia.zkbiosecurity.ivs.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsTvWallPolling;

import java.util.List;

public interface IvsTvWallPollingDao extends BaseDao<IvsTvWallPolling, String> {

    IvsTvWallPolling findByNameAndTvWallId(String name, String tvWallId);

    List<IvsTvWallPolling> findByTvWallId(String tvWallId);
}
