package com.quanetia.zkbiosecurity.vdb.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vdb.model.VdbExtensions;

public interface VdbExtensionsDao extends BaseDao<VdbExtensions, String> {

    VdbExtensions findFirstByExtensionNumber(String extensionNumber);
    VdbExtensions findFirstByName(String name);
    VdbExtensions findFirstByCloudSipAccountName(String cloudSipAccountName);
    org.springframework.data.domain.Page<VdbExtensions> findByNameInOrExtensionNumberIn(java.util.Collection<String> names, java.util.Collection<String> extensionNumbers, org.springframework.data.domain.Pageable pageable);
}
