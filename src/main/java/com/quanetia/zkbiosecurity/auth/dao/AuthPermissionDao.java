/*
 * Data access for permissions, keyed by a string id. It offers lookups by code, by collections of
 * codes or permission strings, and by parent, resource type and availability. The list lookups are
 * named to return results ordered by order number.
 */
package com.quanetia.zkbiosecurity.auth.dao;

import com.quanetia.zkbiosecurity.auth.model.AuthPermission;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

public interface AuthPermissionDao extends BaseDao<AuthPermission, String> {

    AuthPermission findByCode(String code);

    List<AuthPermission> findByCodeIn(Collection<String> codes);

    List<AuthPermission> findByPermissionIn(Collection<String> permissions);

    /**
     * Availability is passed as a String, not a boolean.
     */
    List<AuthPermission> findByResourceTypeAndAvailableOrderByOrderNo(String resourceType, String available);

    List<AuthPermission> findByParentIdAndAvailableOrderByOrderNo(String parentId, String available);

    List<AuthPermission> findByParentIdAndResourceTypeAndAvailableOrderByOrderNo(String parentId, String resourceType, String available);

    List<AuthPermission> findByParentIdOrderByOrderNo(String parentId);
}
