/*
 * Data access for DefenceTargetAlertModule rows with String ids. It adds a bulk lookup and a bulk
 * delete, both keyed by a collection of target alert ids.
 */
package com.quanetia.zkbiosecurity.defence.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.defence.model.DefenceTargetAlertModule;

import java.util.Collection;
import java.util.List;

public interface DefenceTargetAlertModuleDao extends BaseDao<DefenceTargetAlertModule, String> {

    List<DefenceTargetAlertModule> findByDefenceTargetAlertIdIn(Collection<String> targetAlertIds);

    /**
     * The bulk counterpart of the lookup above. It removes module rows for every given alert id in
     * one call.
     */
    void deleteByDefenceTargetAlertIdIn(Collection<String> targetAlertIds);
}
