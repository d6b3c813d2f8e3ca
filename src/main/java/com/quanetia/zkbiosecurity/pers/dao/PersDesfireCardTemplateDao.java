/*
 * Stores DESFire card templates and finds them by name.
 */
package com.quanetia.zkbiosecurity.pers.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.pers.model.PersDesfireCardTemplate;

import java.util.List;

public interface PersDesfireCardTemplateDao extends BaseDao<PersDesfireCardTemplate, String> {

    /**
     * Returns a list, so more than one template may share a name.
     */
    List<PersDesfireCardTemplate> findByName(String name);
}
