/*
 * Maps one warning raised against a scanned package to a row of SIS_PACKAGE_WARNING_TRANSACTION,
 * tied to its parent SisPackageTransaction through the PACKAGE_ID column. Setters store values
 * unchanged and return this for chaining.
 */
package com.quanetia.zkbiosecurity.sis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "SIS_PACKAGE_WARNING_TRANSACTION")
public class SisPackageWarningTransaction extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * This is the owning side of the link: the PACKAGE_ID written to the row comes from this
     * field. It must point at the parent for the row to be linked, even if the warning already
     * sits in the parent's list.
     */
    @ManyToOne
    @JoinColumn(name = "PACKAGE_ID")
    private SisPackageTransaction sisPackageTransaction;

    // 名称
    @Column(name = "NAME")
    private String name;

    // 概率
    @Column(name = "PROBABILITY")
    private String probability;

    // 视点
    @Column(name = "VIEWPOINT")
    private String viewpoint;

    // 标签
    @Column(name = "MARK")
    private String mark;

    public SisPackageTransaction getSisPackageTransaction() {
        return sisPackageTransaction;
    }

    public String getName() {
        return name;
    }

    public String getProbability() {
        return probability;
    }

    public String getViewpoint() {
        return viewpoint;
    }

    public String getMark() {
        return mark;
    }

    /**
     * Sets only this side of the relation. Putting the warning into the parent's list as well is
     * the caller's job.
     */
    public SisPackageWarningTransaction setSisPackageTransaction(SisPackageTransaction sisPackageTransaction) {
        this.sisPackageTransaction = sisPackageTransaction;
        return this;
    }

    public SisPackageWarningTransaction setName(String name) {
        this.name = name;
        return this;
    }

    public SisPackageWarningTransaction setProbability(String probability) {
        this.probability = probability;
        return this;
    }

    public SisPackageWarningTransaction setViewpoint(String viewpoint) {
        this.viewpoint = viewpoint;
        return this;
    }

    public SisPackageWarningTransaction setMark(String mark) {
        this.mark = mark;
        return this;
    }
}
