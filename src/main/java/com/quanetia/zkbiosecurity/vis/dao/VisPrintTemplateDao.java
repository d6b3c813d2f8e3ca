/*
 * Data access for VisPrintTemplate rows, keyed by String id.
 */
package com.quanetia.zkbiosecurity.vis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vis.model.VisPrintTemplate;

public interface VisPrintTemplateDao extends BaseDao<VisPrintTemplate, String> {
}
