package com.quanetia.zkbiosecurity.apartment.service;

/**
 * hasAuthRole returns void, so the check gives callers no boolean.
 */
public interface ApartmentPersAuthRoleExtService {
    /**
     * 判断人员是否拥有指定RoleId的权限
     *
     * @param personId
     * @param roleId
     */
    void hasAuthRole(String personId, String roleId);
}
