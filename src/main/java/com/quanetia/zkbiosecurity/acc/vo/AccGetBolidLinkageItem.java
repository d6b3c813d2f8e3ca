/*
 * Groups the linkage settings of one triggering device: its id, its name and an event description,
 * plus a set of input/output pairs and a set of media actions. Both sets start as empty HashSets,
 * so their getters return a usable set until a setter replaces it.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * 获取 联动配置 对象Item
 */
public class AccGetBolidLinkageItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String devId;  /*触发源设备sn*/

    private String devName;  /*触发源设备名称*/

    private String name;  /*触发源设备的事件详情*/

    /**
     * The element classes keep the default equals, so this set drops only a repeat of the same
     * instance. Two items with equal fields are both kept.
     */
    private Set<AccGetBolidLinkageInOutItem> bolidLinkageInOutSet = new HashSet<>(); /*输入输出配置*/

    private Set<AccGetBolidLinkageMediaItem> bolidLinkageMediaSet = new HashSet<>(); /*媒体联动*/

    public String getDevId() {
        return devId;
    }

    public String getDevName() {
        return devName;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored set itself, so adding to the result changes this item.
     */
    public Set<AccGetBolidLinkageInOutItem> getBolidLinkageInOutSet() {
        return bolidLinkageInOutSet;
    }

    public Set<AccGetBolidLinkageMediaItem> getBolidLinkageMediaSet() {
        return bolidLinkageMediaSet;
    }

    public AccGetBolidLinkageItem setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public AccGetBolidLinkageItem setDevName(String devName) {
        this.devName = devName;
        return this;
    }

    public AccGetBolidLinkageItem setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Stores the given reference as is. Passing null makes the getter return null instead of an
     * empty set.
     */
    public AccGetBolidLinkageItem setBolidLinkageInOutSet(Set<AccGetBolidLinkageInOutItem> bolidLinkageInOutSet) {
        this.bolidLinkageInOutSet = bolidLinkageInOutSet;
        return this;
    }

    public AccGetBolidLinkageItem setBolidLinkageMediaSet(Set<AccGetBolidLinkageMediaItem> bolidLinkageMediaSet) {
        this.bolidLinkageMediaSet = bolidLinkageMediaSet;
        return this;
    }
}
