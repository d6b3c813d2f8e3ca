/*
 * Describes one face group: its type code, its name, a replacement name, three separate
 * identifiers, and an enable flag and threshold for monitoring. The constructors set only name and
 * type, plus groupStrId in one form. Every other field is filled through setters, so enabled and
 * threshold start at 0 and the other strings start at null.
 */
package com.quanetia.zkbiosecurity.ivs.vo.base;

import java.io.Serializable;

/**
 * 用来表示对应的虹软组的类型，name和groupStrId，用来判断目的，分组名，分组的唯一标识。
 */
public class FaceRepositoryInfo implements Serializable {

    // id:0:蓝名单, 1:白名单, 2:红名单, 3:未知人员
    private String type;

    private String name;

    /**
     * Kept apart from name so the old and new names can travel in one object; nothing here copies
     * one into the other.
     */
    private String newName;

    /**
     * groupId, repositoryId and groupStrId are independent fields, and this class derives none of
     * them from another.
     */
    private String groupId;

    private String repositoryId;

    /**
     * 分组的唯一标记
     */
    private String groupStrId;

    /**
     * 布控参数
     */
    private int enabled;

    /**
     * 相似度
     */
    private int threshold;

    /**
     * Leaves groupStrId null; use the three-argument form when that tag is known.
     */
    public FaceRepositoryInfo(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public FaceRepositoryInfo(String name, String type, String groupStrId) {
        this.name = name;
        this.type = type;
        this.groupStrId = groupStrId;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getNewName() {
        return newName;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getRepositoryId() {
        return repositoryId;
    }

    public String getGroupStrId() {
        return groupStrId;
    }

    public int getEnabled() {
        return enabled;
    }

    public int getThreshold() {
        return threshold;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewName(String newName) {
        this.newName = newName;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setRepositoryId(String repositoryId) {
        this.repositoryId = repositoryId;
    }

    public void setGroupStrId(String groupStrId) {
        this.groupStrId = groupStrId;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public FaceRepositoryInfo() {
    }
}
