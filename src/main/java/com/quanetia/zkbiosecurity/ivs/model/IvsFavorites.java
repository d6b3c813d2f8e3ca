/*
 * Maps a named favorites entry to IVS_FAVORITES. Beyond what BaseModel supplies, it adds only a
 * name of up to 50 characters.
 */
package com.quanetia.zkbiosecurity.ivs.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 备注：收藏夹
 */
@Entity
@Table(name = "IVS_FAVORITES")
public class IvsFavorites extends BaseModel implements Serializable {

    /**
     * 收藏夹名称
     */
    @Column(name="NAME",length = 50)
    private String name;

    /**
     * Returns this so the call can be chained.
     */
    public IvsFavorites setName(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }
}
