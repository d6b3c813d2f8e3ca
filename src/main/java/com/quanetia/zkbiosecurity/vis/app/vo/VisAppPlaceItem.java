package com.quanetia.zkbiosecurity.vis.app.vo;

import java.io.Serializable;

/**
 * 访问地点设置
 * @Title VisAppPlaceItem.java
 */
public class VisAppPlaceItem implements Serializable {
    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or
     * removing a field changes it.
     */
    private String id;

    private String name;

    private String authAreaName;

    /**
     * 主键ID
     * @param id 主键ID
     * @return
     */
    public VisAppPlaceItem setId(String id) {
        // Setters return this for chaining and accept null.
        this.id = id;
        return this;
    }

    /**
     * 名称
     * @param name 名称
     * @return
     */
    public VisAppPlaceItem setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * 权限区域名称
     * @param authAreaName 权限区域名称
     * @return
     */
    public VisAppPlaceItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    /**
     * 获取id
     * @return
     */
    public String getId() {
        return id;
    }

    /**
     * 获取name
     * @return
     */
    public String getName() {
        return name;
    }

    /**
     * 获取authAreaName
     * @return
     */
    public String getAuthAreaName() {
        return authAreaName;
    }

}
