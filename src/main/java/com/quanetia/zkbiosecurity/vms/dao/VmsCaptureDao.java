/*
 * Repository for VmsCapture entities, with only the inherited BaseDao operations.
 */
package com.quanetia.zkbiosecurity.vms.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vms.model.VmsCapture;

public interface VmsCaptureDao extends BaseDao<VmsCapture, String> {
}
