/*
 * JPA entity in ESDC_CROSSLINE_CONFIG_IMG recording one image by name and path, together with a
 * delete flag. It has only the implicit no-argument constructor, and setters return this for
 * chaining.
 */
package com.quanetia.zkbiosecurity.esdc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "ESDC_CROSSLINE_CONFIG_IMG")
public class EsdcCrosslineConfigImg extends BaseModel implements Serializable{
    private static final long serialVersionUID = 1L;
    @Column(name = "IMAGE_NAME", length = 50)
    private String imgName;

    @Column(name = "IMAGE_PATH", length = 100)
    private String imgPath;

    /**
     * delFlag is a Boolean, so it holds true, false or null; a null value unboxed to boolean
     * throws NullPointerException.
     */
    @Column(name = "DEL_FLAG", length = 50)
    private Boolean delFlag;

    public EsdcCrosslineConfigImg setImgName(String imgName) {
        this.imgName = imgName;
        return this;
    }

    public EsdcCrosslineConfigImg setImgPath(String imgPath) {
        this.imgPath = imgPath;
        return this;
    }

    public EsdcCrosslineConfigImg setDelFlag(Boolean delFlag) {
        this.delFlag = delFlag;
        return this;
    }

    public String getImgName() {
        return imgName;
    }

    public String getImgPath() {
        return imgPath;
    }

    public Boolean getDelFlag() {
        return delFlag;
    }
}
