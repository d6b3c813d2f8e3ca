/*
 * Persistence for attribute event types, with a lookup over many attributes.
 */
package com.quanetia.zkbiosecurity.ene.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ene.model.EneTerminalAttrEvent;

import java.util.Collection;
import java.util.List;

public interface EneTerminalAttrEventDao extends BaseDao<EneTerminalAttrEvent, String> {

    /**
     * Returns the events of every listed attribute id in one call.
     */
    List<EneTerminalAttrEvent> findByTerminalAttrIdIn(Collection<String> terminalAttrIds);
}
