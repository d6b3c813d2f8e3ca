/*
 * Spring Data repository for automatic export settings, keyed by String id.
 */
package com.quanetia.zkbiosecurity.hep.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.hep.model.HepAutoExport;

public interface HepAutoExportDao extends BaseDao<HepAutoExport, String> {
}
