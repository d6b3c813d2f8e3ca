/*
 * Data access for DefencePersonLibrary entities with String ids. Every operation comes from
 * BaseDao.
 */
package com.quanetia.zkbiosecurity.defence.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.defence.model.DefencePersonLibrary;

public interface DefencePersonLibraryDao extends BaseDao<DefencePersonLibrary, String> {
}
