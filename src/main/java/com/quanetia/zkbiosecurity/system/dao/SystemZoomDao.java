/*
 * Repository for Zoom accounts; findByName gives the account with that name, or null.
 */
package com.quanetia.zkbiosecurity.system.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.system.model.SystemZoom;

public interface SystemZoomDao extends BaseDao<SystemZoom, String> {

    SystemZoom findByName(String name);
}
