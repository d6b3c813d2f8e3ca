/*
 * Repository for VmsPerson entities, with only the inherited BaseDao operations.
 */
package com.quanetia.zkbiosecurity.vms.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vms.model.VmsPerson;

public interface VmsPersonDao extends BaseDao<VmsPerson, String> {
}
