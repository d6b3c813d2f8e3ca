package com.quanetia.zkbiosecurity.abs.dao;

import com.quanetia.zkbiosecurity.abs.model.AbsLinkageTerminal;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

/**
 * Data access for the rows tying linkage tasks to terminals: by many tasks, by many terminals, or
 * by one exact task and terminal pair, which comes back as a list because nothing here keeps pairs
 * unique.
 */
public interface AbsLinkageTerminalDao extends BaseDao<AbsLinkageTerminal, String> {

    List<AbsLinkageTerminal> findByLinkageTaskIdIn(Collection<String> linkageTaskIds);

    List<AbsLinkageTerminal> findByTerminalIdIn(Collection<String> terminalIds);

    List<AbsLinkageTerminal> findByLinkageTaskIdAndTerminalId(String linkageTaskId, String terminalId);
}
