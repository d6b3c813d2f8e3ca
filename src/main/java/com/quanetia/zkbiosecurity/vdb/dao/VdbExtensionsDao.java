/*
 * Data access for VdbExtensions: single lookups by extension number, name or cloud SIP account
 * name. It also has a paged search for extensions whose name is in the first collection or whose
 * number is in the second.
 */
package com.quanetia.zkbiosecurity.vdb.dao;

import java.util.Collection;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vdb.model.VdbExtensions;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

public interface VdbExtensionsDao extends BaseDao<VdbExtensions, String> {

    VdbExtensions findFirstByExtensionNumber(String extensionNumber);
    VdbExtensions findFirstByName(String name);
    VdbExtensions findFirstByCloudSipAccountName(String cloudSipAccountName);
    Page<VdbExtensions> findByNameInOrExtensionNumberIn(Collection<String> names, Collection<String> extensionNumbers, Pageable pageable);
}
