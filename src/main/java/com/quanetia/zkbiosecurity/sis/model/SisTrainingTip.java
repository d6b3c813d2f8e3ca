/*
 * JPA entity mapped to SIS_TRAININGTIP that stores one training tip: a name, a tip file path, a
 * JPG preview path, a unique key, a type, a key and a set time. Each field has a getter and a
 * setter that returns this for chaining.
 */
package com.quanetia.zkbiosecurity.sis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 
 * @Description: 图片
 */
@Entity
@Table (name = "SIS_TRAININGTIP")
public class SisTrainingTip extends BaseModel implements Serializable {
    // Holds a name, the tip file (.zkx) and its JPG view, with no link to SisTipPic or SisTipStrategy. Paths
    // are stored as given, unchecked.
    private static final long serialVersionUID = 1L;

    @Column (name = "NAME")
    private String name;
    // The field is named tipPath but maps to the column ZKX_PATH. JPQL queries use the field name,
    // and native SQL uses the column name.
    @Column (name = "ZKX_PATH")
    private String tipPath;
    // viewPhotoPath likewise maps to JPG_PATH, the same column name that SisTipPic uses for
    // jpgPath in its own table.
    @Column (name = "JPG_PATH")
    private String viewPhotoPath;

    // The lengths set here size the columns at schema generation: 255 for uniqueKey, 20 for type
    // and 100 for key. The setters do not trim, so longer strings reach the database as they are.
    @Column(name = "UNIQUE_KEY", length = 255)
    private String uniqueKey;

    @Column(name = "TYPE", length = 20)
    private String type;

    @Column(name = "KEY", length = 100)
    private String key;

    @Column(name = "SET_TIME")
    private Date setTime;

    public String getName() {
        return name;
    }

    public String getTipPath() {
        return tipPath;
    }

    public String getViewPhotoPath() {
        return viewPhotoPath;
    }

    public SisTrainingTip setName(String name) {
        this.name = name;
        return this;
    }

    public SisTrainingTip setTipPath(String tipPath) {
        this.tipPath = tipPath;
        return this;
    }

    public SisTrainingTip setViewPhotoPath(String viewPhotoPath) {
        this.viewPhotoPath = viewPhotoPath;
        return this;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public SisTrainingTip setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
        return this;
    }

    public String getType() {
        return type;
    }

    public SisTrainingTip setType(String type) {
        this.type = type;
        return this;
    }

    public String getKey() {
        return key;
    }

    public SisTrainingTip setKey(String key) {
        this.key = key;
        return this;
    }

    public Date getSetTime() {
        return setTime;
    }

    public SisTrainingTip setSetTime(Date setTime) {
        this.setTime = setTime;
        return this;
    }
}
