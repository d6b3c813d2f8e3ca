/*
 * JPA entity mapped to table SIS_TIPPIC that records one picture: a numeric code, a name, a unique
 * key, the paths of its tip file and its JPG, a type, a type id, a remark and the strategies it
 * belongs to. Every setter assigns its field and returns the same object, so calls chain, as in
 * new SisTipPic().setName(n).setTipPath(p). The tipStgSet list pairs with
 * SisTipStrategy.tipPicList, but the two are mapped separately.
 */
package com.quanetia.zkbiosecurity.sis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

/**
 * 
 * @Description: 图片
 */
@Entity
@Table(name = "SIS_TIPPIC")
public class SisTipPic extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;
    @Column (name = "CODE")
    private Integer code;
    @Column (name = "NAME")
    private String name;
    @Column (name = "UNIQUE_KEY")
    private String uniqueKey;
    @Column (name = "TIP_PATH")
    private String tipPath;
    @Column (name = "JPG_PATH")
    private String jpgPath;
    @Column (name = "TYPE")
    private String type;
    @Column (name = "REMARK")
    private String remark;
    /**
     * Neither this side nor SisTipStrategy.tipPicList names the other in mappedBy, so JPA treats
     * each side as an owner with its own default join table. Adding a strategy to this list does
     * not put this picture into that strategy's tipPicList.
     */
    @ManyToMany
    private List<SisTipStrategy> tipStgSet=new ArrayList<SisTipStrategy>();
    @Column (name = "TIPPIC_TYPE_ID")
    private String picTypeId;

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public String getTipPath() {
        return tipPath;
    }

    public String getJpgPath() {
        return jpgPath;
    }

    public String getType() {
        return type;
    }

    public String getRemark() {
        return remark;
    }

    public List<SisTipStrategy> getTipStgSet() {
        return tipStgSet;
    }

    public String getPicTypeId() {
        return picTypeId;
    }

    public SisTipPic setCode(Integer code) {
        this.code = code;
        return this;
    }

    public SisTipPic setName(String name) {
        this.name = name;
        return this;
    }

    public SisTipPic setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
        return this;
    }

    public SisTipPic setTipPath(String tipPath) {
        this.tipPath = tipPath;
        return this;
    }

    public SisTipPic setJpgPath(String jpgPath) {
        this.jpgPath = jpgPath;
        return this;
    }

    public SisTipPic setType(String type) {
        this.type = type;
        return this;
    }

    public SisTipPic setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    /**
     * Stores the caller's list itself, not a copy. Passing null replaces the initial empty list,
     * and getTipStgSet then returns null.
     */
    public SisTipPic setTipStgSet(List<SisTipStrategy> tipStgSet) {
        this.tipStgSet = tipStgSet;
        return this;
    }

    public SisTipPic setPicTypeId(String picTypeId) {
        this.picTypeId = picTypeId;
        return this;
    }
}
