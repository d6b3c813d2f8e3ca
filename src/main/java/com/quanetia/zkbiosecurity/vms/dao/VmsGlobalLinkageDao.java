/*
 * Repository for global linkages; findByName returns the linkage with that exact name, or null.
 */
package com.quanetia.zkbiosecurity.vms.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vms.model.VmsGlobalLinkage;

public interface VmsGlobalLinkageDao extends BaseDao<VmsGlobalLinkage, String> {

    VmsGlobalLinkage findByName(String name);
}
