/*
 * Plain holder for a face repository's type, name, a new name, several identifier strings, an
 * enabled flag and a threshold. Setters return void, so unlike the chaining items in this package,
 * values must be set one statement at a time.
 */
package com.quanetia.zkbiosecurity.esdc.vo.cu;

import java.io.Serializable;

public class FaceRepositoryInfo implements Serializable {
    private String type;//库类型
    private String name;//库名称
    private String newName;
    private String groupId;//库ID
    private String repositoryId;
    private String groupStrId;//组id
    /**
     * Both enabled and threshold are primitive ints, so an object built without setting them
     * reports 0 rather than null.
     */
    private int enabled;//是否开启
    private int threshold;//阈值

    /**
     * Name comes first, then type, which is the opposite of the field order; all other fields stay
     * null or 0.
     */
    public FaceRepositoryInfo(String name, String type) {
        this.name = name;
        this.type = type;
    }

    /**
     * Same as the two-argument constructor, plus groupStrId.
     */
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
