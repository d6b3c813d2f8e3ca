/*
 * Repository for VmsBlackWhite groups; findByName returns the group with that exact name, or null.
 */
package com.quanetia.zkbiosecurity.vms.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vms.model.VmsBlackWhite;

public interface VmsBlackWhiteDao extends BaseDao<VmsBlackWhite, String> {

    VmsBlackWhite findByName(String name);
}
