/*
 * Link rows between contacts and extensions, removable by contact or by extension;
 * findFirstByContactsIdAndExtensionsId fetches one given pair.
 */
package com.quanetia.zkbiosecurity.vdb.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vdb.model.VdbContactsExtension;

public interface VdbContactsExtensionDao extends BaseDao<VdbContactsExtension, String> {

    void deleteByContactsId(String contactsId);
    void deleteByExtensionsId(String extensionsId);
    VdbContactsExtension findFirstByContactsIdAndExtensionsId(String contactsId, String extensionsId);
}
