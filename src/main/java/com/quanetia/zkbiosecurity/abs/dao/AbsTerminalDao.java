package com.quanetia.zkbiosecurity.abs.dao;

import com.quanetia.zkbiosecurity.abs.model.AbsTerminal;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

/**
 * Data access for broadcast terminals: one by the server's terminal id, many by row id, and a
 * count of those whose status differs from a given value.
 */
public interface AbsTerminalDao extends BaseDao<AbsTerminal, String> {

    AbsTerminal findByTerminalId(String terminalId);

    List<AbsTerminal> findByIdIn(Collection<String> ids);

    int countByStatusNot(String status);
}
