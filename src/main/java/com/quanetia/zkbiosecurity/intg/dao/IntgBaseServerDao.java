/*
 * Data access for IntgBaseServer rows, with one lookup by many server ids.
 */
package com.quanetia.zkbiosecurity.intg.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.intg.model.IntgBaseServer;

import java.util.Collection;
import java.util.List;

public interface IntgBaseServerDao extends BaseDao<IntgBaseServer, String> {

    /**
     * Selects the rows whose serverId is among serverIds.
     */
    List<IntgBaseServer> findByServerIdIn(Collection<String> serverIds);
}
