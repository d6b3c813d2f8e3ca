/*
 * Keeps a reference to one biometric photo of a visitor: the path to the image, a biometric type
 * code, and a number and an index that tell several photos apart. Only the path, up to 200
 * characters, is stored in the row, not the image.
 */
package com.quanetia.zkbiosecurity.vis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "VIS_BIOPHOTO")
public class VisBioPhoto extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    // Fields

    // 访客登记实例
    @ManyToOne
    @JoinColumn(name = "VISITOR_ID", nullable = true)
    private VisVisitor visVisitor;

    // 照片的url
    @Column(name = "PHOTO_PATH", length = 200)
    private String photoPath;

    /**
     * bioType is a short code this class does not interpret; like bioNo and bioIndex it may be
     * null.
     */
    @Column(name = "BIO_TYPE")
    private Short bioType;

    // 照片的编号
    @Column(name = "BIO_NO")
    private Short bioNo;

    // 照片的索引
    @Column(name = "BIO_INDEX")
    private Short bioIndex;

    // Getters

    public VisVisitor getVisVisitor() {
        return visVisitor;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public Short getBioType() {
        return bioType;
    }

    public Short getBioNo() {
        return bioNo;
    }

    public Short getBioIndex() {
        return bioIndex;
    }

    // Setters

    public void setVisVisitor(VisVisitor visVisitor) {
        // The visitor join column allows null, so a photo row can exist with no visitor, and
        // getVisVisitor can then return null.
        this.visVisitor = visVisitor;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public void setBioType(Short bioType) {
        this.bioType = bioType;
    }

    public void setBioNo(Short bioNo) {
        this.bioNo = bioNo;
    }

    public void setBioIndex(Short bioIndex) {
        this.bioIndex = bioIndex;
    }

}
