/*
 * Carries the logged-in user's identity and access data as one serializable object. hasPermission
 * decides access from the superuser flag together with the permissions set. The sets start as
 * empty HashSets and both flags start as false. Every setter stores its argument as given, so null
 * can reach any of these fields, and hasPermission guards against that for the flag and the
 * permissions set.
 */
package com.quanetia.zkbiosecurity.base.bean;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The logged-in user as the session holds it (attribute "user"): who it is, the permission codes
 * it holds, and the areas, departments and apps its data is limited to.
 */
public class SecuritySubject implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userId;
    private String userCode;
    private String userName;
    /**
     * Boxed rather than primitive, so it can be null. hasPermission compares it with Boolean.TRUE,
     * so null counts as not a superuser.
     */
    private Boolean isSuperuser = false;
    private Boolean staff = false;
    private String loginType;
    private String companyId;
    private String photoPath;
    /**
     * Starts empty, so a non-superuser that never gets setPermissions holds no permission.
     */
    private Set<String> permissions = new HashSet<>();
    private Set<String> roles = new HashSet<>();
    private Set<String> areaIds = new HashSet<>();
    private Set<String> departmentIds = new HashSet<>();
    private Set<String> appIds = new HashSet<>();
    /** saved grid column layouts, by grid name */
    private Map<String, List<GridColumnIndividuationItem>> individuationColumnMap;

    public SecuritySubject() {
    }

    /**
     * Leaves every set empty and staff false, and stores isSuperuser as given, even when it is
     * null.
     */
    public SecuritySubject(String userId, String userCode, String userName, Boolean isSuperuser) {
        this.userId = userId;
        this.userCode = userCode;
        this.userName = userName;
        this.isSuperuser = isSuperuser;
    }

    /**
     * A superuser holds every permission; anyone else holds the codes given at login.
     */
    public boolean hasPermission(String permission) {
        // Example: with isSuperuser null and permissions {"a"}, "a" gives true and "b" gives
        // false; with isSuperuser true, both give true. A null set, possible through
        // setPermissions, gives false instead of throwing.
        return Boolean.TRUE.equals(isSuperuser) || (permissions != null && permissions.contains(permission));
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Returns the stored Boolean, which may be null, whereas hasPermission reads null as false.
     */
    public Boolean getIsSuperuser() {
        return isSuperuser;
    }

    public void setIsSuperuser(Boolean isSuperuser) {
        this.isSuperuser = isSuperuser;
    }

    public Boolean getStaff() {
        return staff;
    }

    public void setStaff(Boolean staff) {
        this.staff = staff;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public Set<String> getPermissions() {
        return permissions;
    }

    /**
     * A null set makes hasPermission false for every code unless isSuperuser is true.
     */
    public void setPermissions(Set<String> permissions) {
        this.permissions = permissions;
    }

    public Set<String> getRoles() {
        return roles;
    }

    public void setRoles(Set<String> roles) {
        this.roles = roles;
    }

    public Set<String> getAreaIds() {
        return areaIds;
    }

    public void setAreaIds(Set<String> areaIds) {
        this.areaIds = areaIds;
    }

    public Set<String> getDepartmentIds() {
        return departmentIds;
    }

    public void setDepartmentIds(Set<String> departmentIds) {
        this.departmentIds = departmentIds;
    }

    public Set<String> getAppIds() {
        return appIds;
    }

    public void setAppIds(Set<String> appIds) {
        this.appIds = appIds;
    }

    public Map<String, List<GridColumnIndividuationItem>> getIndividuationColumnMap() {
        return individuationColumnMap;
    }

    public void setIndividuationColumnMap(Map<String, List<GridColumnIndividuationItem>> individuationColumnMap) {
        this.individuationColumnMap = individuationColumnMap;
    }
}
