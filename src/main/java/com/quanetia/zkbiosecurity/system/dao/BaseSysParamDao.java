/*
 * Repository for system parameters stored as name and value rows.
 */
package com.quanetia.zkbiosecurity.system.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.system.model.BaseSysParam;

import java.util.Collection;
import java.util.List;

public interface BaseSysParamDao extends BaseDao<BaseSysParam, String> {

    BaseSysParam findByParamName(String paramName);

    List<BaseSysParam> findByParamNameIn(Collection<String> paramNames);

    /**
     * Returns every parameter whose name begins with the prefix; for example "acms." matches
     * "acms.address" and "acms.sync.delCard".
     */
    List<BaseSysParam> findByParamNameStartingWith(String prefix);
}
