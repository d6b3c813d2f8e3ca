/*
 * Maps one row of PERS_DESFIRECARD_APPLICATION. Each row is a child of PersDesfireCardTemplate
 * through the TEMPLATE_ID foreign key and the parent of PersDesfireCardPwdBook and
 * PersDesfireCardFile rows, which point back to it through their own desfireCardApplication field.
 * The class only holds column values behind chained setters and checks nothing. Deleting an
 * instance through the entity manager cascades to its password-book and file rows, but saving does
 * not cascade, so each child must be persisted on its own.
 */
package com.quanetia.zkbiosecurity.pers.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "PERS_DESFIRECARD_APPLICATION")
public class PersDesfireCardApplication extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Owning side of the link to the template: TEMPLATE_ID is written from this field, not from
     * the template's desfireCardApplicationList, so it must be set before a new application is
     * saved. No fetch type is given, so the JPA default for many-to-one, eager, applies.
     */
    @ManyToOne
    @JoinColumn(name = "TEMPLATE_ID")
    private PersDesfireCardTemplate desfireCardTemplate;

    @Column(name = "ORDER_INFO")
    private Integer orderInfo;

    @Column(name = "APPLICATION_ID")
    private String applicationId;

    @Column(name = "APPLICATION_ENCRYPT_TYPE")
    private Short applicationEncryptType;

    @Column(name = "CHANGE_KEY")
    private String changeKey;

    @Column(name = "ALLOW_CHANGE_KEY")
    private String allowChangeKey;

    @Column(name = "DIR_ACCESS_NO_KEY")
    private String dirAccessNoKey;

    @Column(name = "CREATE_DELETE_NO_KEY")
    private String createDeleteNoKey;

    @Column(name = "AUTH_CONFIG_CHANGEABLE_KEY")
    private String authConfigChangeableKey;

    /**
     * Inverse side (mappedBy): adding a book to this list writes nothing on its own, because the
     * foreign key comes from the book's desfireCardApplication. JPQL must use the field name
     * exactly as spelled, desfireCardPwdBoookList.
     */
    @OneToMany(mappedBy = "desfireCardApplication", cascade = CascadeType.REMOVE)
    private List<PersDesfireCardPwdBook> desfireCardPwdBoookList = new ArrayList<PersDesfireCardPwdBook>();

    /**
     * Same inverse mapping for files; a file joins this application only through its own
     * desfireCardApplication field.
     */
    @OneToMany(mappedBy = "desfireCardApplication", cascade = CascadeType.REMOVE)
    private List<PersDesfireCardFile> desfireCardFileList = new ArrayList<PersDesfireCardFile>();

    public PersDesfireCardTemplate getDesfireCardTemplate() {
        return desfireCardTemplate;
    }

    public Integer getOrderInfo() {
        return orderInfo;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public Short getApplicationEncryptType() {
        return applicationEncryptType;
    }

    public String getChangeKey() {
        return changeKey;
    }

    public String getAllowChangeKey() {
        return allowChangeKey;
    }

    public String getDirAccessNoKey() {
        return dirAccessNoKey;
    }

    public String getCreateDeleteNoKey() {
        return createDeleteNoKey;
    }

    public String getAuthConfigChangeableKey() {
        return authConfigChangeableKey;
    }

    /**
     * Returns the field itself rather than a copy, so changes made through it change this entity's
     * list.
     */
    public List<PersDesfireCardPwdBook> getDesfireCardPwdBoookList() {
        return desfireCardPwdBoookList;
    }

    public List<PersDesfireCardFile> getDesfireCardFileList() {
        return desfireCardFileList;
    }

    /**
     * Returns this so that calls chain, as in new
     * PersDesfireCardApplication().setOrderInfo(1).setApplicationId(id).
     */
    public PersDesfireCardApplication setDesfireCardTemplate(PersDesfireCardTemplate desfireCardTemplate) {
        this.desfireCardTemplate = desfireCardTemplate;
        return this;
    }

    public PersDesfireCardApplication setOrderInfo(Integer orderInfo) {
        this.orderInfo = orderInfo;
        return this;
    }

    public PersDesfireCardApplication setApplicationId(String applicationId) {
        this.applicationId = applicationId;
        return this;
    }

    public PersDesfireCardApplication setApplicationEncryptType(Short applicationEncryptType) {
        this.applicationEncryptType = applicationEncryptType;
        return this;
    }

    public PersDesfireCardApplication setChangeKey(String changeKey) {
        this.changeKey = changeKey;
        return this;
    }

    public PersDesfireCardApplication setAllowChangeKey(String allowChangeKey) {
        this.allowChangeKey = allowChangeKey;
        return this;
    }

    public PersDesfireCardApplication setDirAccessNoKey(String dirAccessNoKey) {
        this.dirAccessNoKey = dirAccessNoKey;
        return this;
    }

    public PersDesfireCardApplication setCreateDeleteNoKey(String createDeleteNoKey) {
        this.createDeleteNoKey = createDeleteNoKey;
        return this;
    }

    public PersDesfireCardApplication setAuthConfigChangeableKey(String authConfigChangeableKey) {
        this.authConfigChangeableKey = authConfigChangeableKey;
        return this;
    }

    /**
     * Replaces the list reference. Passing null makes the getter return null afterwards, and
     * because this is the inverse side, dropping rows from the list leaves their foreign keys in
     * the database unchanged.
     */
    public PersDesfireCardApplication setDesfireCardPwdBoookList(List<PersDesfireCardPwdBook> desfireCardPwdBoookList) {
        this.desfireCardPwdBoookList = desfireCardPwdBoookList;
        return this;
    }

    public PersDesfireCardApplication setDesfireCardFileList(List<PersDesfireCardFile> desfireCardFileList) {
        this.desfireCardFileList = desfireCardFileList;
        return this;
    }

}
