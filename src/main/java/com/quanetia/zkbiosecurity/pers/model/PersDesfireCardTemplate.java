/*
 * Maps a row of PERS_DESFIRECARD_TEMPLATE, the root of a three-level tree: a template owns
 * applications, and each application owns password-book and file rows. Removing a template through
 * the entity manager cascades to its applications and from them to their children, so one remove
 * deletes the whole tree. Bulk JPQL deletes bypass that cascade, and persisting does not cascade
 * at all, so children are saved one by one after their parent field is set.
 */
package com.quanetia.zkbiosecurity.pers.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "PERS_DESFIRECARD_TEMPLATE")
public class PersDesfireCardTemplate extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "NAME")
    private String name;

    @Column(name = "TEMPLATE_TYPE")
    private Short templateType;

    @Column(name = "ENCRYPT_TYPE")
    private Short encryptType;

    @Column(name = "CARD_KEY")
    private String cardKey;

    @OneToMany(mappedBy = "desfireCardTemplate", cascade = CascadeType.REMOVE)
    private List<PersDesfireCardApplication> desfireCardApplicationList = new ArrayList<PersDesfireCardApplication>();

    public String getName() {
        return name;
    }

    public Short getTemplateType() {
        return templateType;
    }

    public Short getEncryptType() {
        return encryptType;
    }

    public String getCardKey() {
        return cardKey;
    }

    public List<PersDesfireCardApplication> getDesfireCardApplicationList() {
        return desfireCardApplicationList;
    }

    public PersDesfireCardTemplate setName(String name) {
        this.name = name;
        return this;
    }

    public PersDesfireCardTemplate setTemplateType(Short templateType) {
        this.templateType = templateType;
        return this;
    }

    public PersDesfireCardTemplate setEncryptType(Short encryptType) {
        this.encryptType = encryptType;
        return this;
    }

    public PersDesfireCardTemplate setCardKey(String cardKey) {
        this.cardKey = cardKey;
        return this;
    }

    /**
     * Replaces the list reference only; it neither links nor unlinks applications in the database.
     */
    public PersDesfireCardTemplate setDesfireCardApplicationList(List<PersDesfireCardApplication> desfireCardApplicationList) {
        this.desfireCardApplicationList = desfireCardApplicationList;
        return this;
    }

}
