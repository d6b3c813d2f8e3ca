/*
 * Persistence access for conference applications, using BaseDao operations.
 */
package com.quanetia.zkbiosecurity.office.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.office.model.OfficeConferenApplication;

public interface OfficeConferenApplicationDao extends BaseDao<OfficeConferenApplication, String> {
}
