/*
 * Holds one application row of a DESFire card template together with the files and key entries
 * that belong to it. The class annotations give the table, sort order and column names the scalar
 * fields are read from. The two lists carry no column and are filled by callers, which gives a
 * tree from a template down to applications and then to files and key-book entries. Each setter
 * returns the same instance, so calls can be chained, for example new
 * PersDesfireCardApplicationItem(tplId).setOrderInfo(1).setApplicationId(appId).
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows come from PERS_DESFIRECARD_APPLICATION under the alias t, sorted by ORDER_INFO ascending,
 * so applications with orderInfo 1, 2 and 3 come back in that order.
 */
@From(after = "PERS_DESFIRECARD_APPLICATION t")
@OrderBy(after = "t.ORDER_INFO ASC")
public class PersDesfireCardApplicationItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    /**
     * The '=' equalTag marks the id for equality comparison.
     */
    @Column(name = "t.ID",equalTag = "=")
    private String id;
    /**
     * Boxed Integer, so an unset position stays null instead of defaulting to 0.
     */
    @Column(name = "t.ORDER_INFO")
    private Integer orderInfo;
    /**
     * Links this application to its parent template row by the template's id.
     */
    @Column(name = "t.TEMPLATE_ID")
    private String templateId;
    @Column(name = "t.APPLICATION_ID")
    private String applicationId;
    /**
     * Kept as a Short code; nothing in this class checks or interprets its value.
     */
    @Column(name = "t.APPLICATION_ENCRYPT_TYPE")
    private Short applicationEncryptType;
    /**
     * This field and the three flag fields below are plain strings, and no format or allowed
     * values are enforced here.
     */
    @Column(name = "t.CHANGE_KEY")
    private String changeKey;
    @Column(name = "t.ALLOW_CHANGE_KEY")
    private String allowChangeKey;
    @Column(name = "t.DIR_ACCESS_NO_KEY")
    private String dirAccessNoKey;
    @Column(name = "t.CREATE_DELETE_NO_KEY")
    private String createDeleteNoKey;
    @Column(name = "AUTH_CONFIG_CHANGEABLE_KEY")
    private String authConfigChangeableKey;

    private List<PersDesfireCardFileItem> desfireCardFiles =new ArrayList<>();

    /**
     * Same as desfireCardFiles: an unmapped child list that starts empty and is filled by the
     * caller.
     */
    private List<PersDesfireCardPwdBookItem> desfireCardPwdBooks =new ArrayList<>();

    public PersDesfireCardApplicationItem() {
    }

    /**
     * Creates an item already linked to a template, which is handy when building the applications
     * of one template.
     */
    public PersDesfireCardApplicationItem(String templateId) {
        this.templateId = templateId;
    }

    public String getId() {
        return id;
    }

    public Integer getOrderInfo() {
        return orderInfo;
    }

    public String getTemplateId() {
        return templateId;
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
     * Returns the stored list itself, not a copy, so adding to it changes this item.
     */
    public List<PersDesfireCardFileItem> getDesfireCardFiles() {
        return desfireCardFiles;
    }

    public List<PersDesfireCardPwdBookItem> getDesfireCardPwdBooks() {
        return desfireCardPwdBooks;
    }

    public PersDesfireCardApplicationItem setId(String id) {
        this.id = id;
        return this;
    }

    public PersDesfireCardApplicationItem setOrderInfo(Integer orderInfo) {
        this.orderInfo = orderInfo;
        return this;
    }

    public PersDesfireCardApplicationItem setTemplateId(String templateId) {
        this.templateId = templateId;
        return this;
    }

    public PersDesfireCardApplicationItem setApplicationId(String applicationId) {
        this.applicationId = applicationId;
        return this;
    }

    public PersDesfireCardApplicationItem setApplicationEncryptType(Short applicationEncryptType) {
        this.applicationEncryptType = applicationEncryptType;
        return this;
    }

    public PersDesfireCardApplicationItem setChangeKey(String changeKey) {
        this.changeKey = changeKey;
        return this;
    }

    public PersDesfireCardApplicationItem setAllowChangeKey(String allowChangeKey) {
        this.allowChangeKey = allowChangeKey;
        return this;
    }

    public PersDesfireCardApplicationItem setDirAccessNoKey(String dirAccessNoKey) {
        this.dirAccessNoKey = dirAccessNoKey;
        return this;
    }

    public PersDesfireCardApplicationItem setCreateDeleteNoKey(String createDeleteNoKey) {
        this.createDeleteNoKey = createDeleteNoKey;
        return this;
    }

    public PersDesfireCardApplicationItem setAuthConfigChangeableKey(String authConfigChangeableKey) {
        this.authConfigChangeableKey = authConfigChangeableKey;
        return this;
    }

    /**
     * Keeps the caller's list reference as is; passing null makes getDesfireCardFiles return null.
     */
    public PersDesfireCardApplicationItem setDesfireCardFiles(List<PersDesfireCardFileItem> desfireCardFiles) {
        this.desfireCardFiles = desfireCardFiles;
        return this;
    }

    public PersDesfireCardApplicationItem setDesfireCardPwdBooks(List<PersDesfireCardPwdBookItem> desfireCardPwdBooks) {
        this.desfireCardPwdBooks = desfireCardPwdBooks;
        return this;
    }

    @Override
    public String toString() {
        // String concatenation calls toString on both child lists, so the output nests every file
        // and key-book item in full. Key fields such as changeKey appear as stored.
        return "PersDesfireCardApplicationItem(" +
                "id=" + getId() +
                ", orderInfo=" + getOrderInfo() +
                ", templateId=" + getTemplateId() +
                ", applicationId=" + getApplicationId() +
                ", applicationEncryptType=" + getApplicationEncryptType() +
                ", changeKey=" + getChangeKey() +
                ", allowChangeKey=" + getAllowChangeKey() +
                ", dirAccessNoKey=" + getDirAccessNoKey() +
                ", createDeleteNoKey=" + getCreateDeleteNoKey() +
                ", authConfigChangeableKey=" + getAuthConfigChangeableKey() +
                ", desfireCardFiles=" + getDesfireCardFiles() +
                ", desfireCardPwdBooks=" + getDesfireCardPwdBooks() +
                ")";
    }
}
