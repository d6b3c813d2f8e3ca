/*
 * Data access for VisAlertTemplate rows, keyed by String id.
 */
package com.quanetia.zkbiosecurity.vis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vis.model.VisAlertTemplate;

public interface VisAlertTemplateDao extends BaseDao<VisAlertTemplate, String> {
}
