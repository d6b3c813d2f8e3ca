/*
 * Data access for IntgServerName rows, with one lookup by many names.
 */
package com.quanetia.zkbiosecurity.intg.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.intg.model.IntgServerName;

import java.util.Collection;
import java.util.List;

public interface IntgServerNameDao extends BaseDao<IntgServerName, String> {

    /**
     * Selects the rows whose name is one of names.
     */
    List<IntgServerName> findByNameIn(Collection<String> names);
}
