package com.quanetia.zkbiosecurity.abs.dao;

import com.quanetia.zkbiosecurity.abs.model.AbsGroupTerminal;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

/**
 * Data access for group–terminal membership rows: by many groups, by many terminals, or by one
 * exact group and terminal pair, whose lookup returns a list that may hold several rows.
 */
public interface AbsGroupTerminalDao extends BaseDao<AbsGroupTerminal, String> {

    List<AbsGroupTerminal> findByGroupIdIn(Collection<String> groupIds);

    List<AbsGroupTerminal> findByTerminalIdIn(Collection<String> terminalIds);

    List<AbsGroupTerminal> findByGroupIdAndTerminalId(String groupId, String terminalId);
}
