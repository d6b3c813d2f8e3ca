/*
 * Builds the API response form of an ordinary permission group, holding only its id and name. The
 * static factory copies these from a PsgLevelItem, and the setters return the instance so calls
 * can be chained.
 */
package com.quanetia.zkbiosecurity.psg.vo.api.vo;

import com.quanetia.zkbiosecurity.psg.vo.PsgLevelItem;

/**
 * API中响应的普通权限组信息
 */
public class PsgApiLevelItem {

    // 普通权限组ID
    private String id;
    //普通权限组名称
    private String name;

    /**
     * Returns null for a null input instead of an empty object, so callers must check the result
     * before using it.
     */
    public static PsgApiLevelItem createApiLevel(PsgLevelItem psgLevelItem) {
        PsgApiLevelItem psgApiLevelItem = null;
        if (psgLevelItem != null) {
            psgApiLevelItem = new PsgApiLevelItem();
            psgApiLevelItem.setId(psgLevelItem.getId());
            psgApiLevelItem.setName(psgLevelItem.getName());
        }
        return psgApiLevelItem;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public PsgApiLevelItem setId(String id) {
        this.id = id;
        return this;
    }

    public PsgApiLevelItem setName(String name) {
        this.name = name;
        return this;
    }
}
