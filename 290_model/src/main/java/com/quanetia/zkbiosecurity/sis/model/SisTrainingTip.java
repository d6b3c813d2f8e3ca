package com.quanetia.zkbiosecurity.sis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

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
    // Holds only a name and two path strings, with no link to SisTipPic or SisTipStrategy. Paths
    // are stored as given, unchecked.
    private static final long serialVersionUID = 1L;

    @Column (name = "NAME")
    private String name;
    @Column (name = "TIP_PATH")
    private String tipPath;
    @Column (name = "VIEWPHOTO_PATH")
    private String viewPhotoPath;

    public String getName() {
        return name;
    }

    public String getTipPath() {
        return tipPath;
    }

    public String getViewPhotoPath() {
        return viewPhotoPath;
    }

    // Setters return this so calls can be chained.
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
}
