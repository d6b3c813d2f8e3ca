/*
 * Data access for DefenceCarLibrary entities with String ids, inherited entirely from BaseDao.
 */
package com.quanetia.zkbiosecurity.defence.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.defence.model.DefenceCarLibrary;

public interface DefenceCarLibraryDao extends BaseDao<DefenceCarLibrary, String> {
}
