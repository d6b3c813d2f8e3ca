/*
 * Describes one person to notify about an application, with tenant id, name, avatar and sort
 * number. It is also the base class of the approver entry, which inherits these fields.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import java.io.Serializable;

public class AppAttNotifierPersonItem implements Serializable {

    private String customerId;
    private String name;
    private String avatarUrl;
    /**
     * The sort number is a boxed Integer and may be null. Nothing here sorts by it, so a
     * comparator over these items must handle null, for example with Comparator.nullsLast.
     */
    private Integer sortNo;

    public String getCustomerId() {
        return customerId;
    }

    public String getName() {
        return name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public Integer getSortNo() {
        return sortNo;
    }

    /**
     * These setters return AppAttNotifierPersonItem even when called on an approver instance.
     * After one of them in a chain, approver-only setters are no longer reachable without a cast.
     */
    public AppAttNotifierPersonItem setCustomerId(String customerId) {
        this.customerId = customerId;
        return this;
    }

    public AppAttNotifierPersonItem setName(String name) {
        this.name = name;
        return this;
    }

    public AppAttNotifierPersonItem setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        return this;
    }

    public AppAttNotifierPersonItem setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
        return this;
    }
}
