/*
 * Stores one person's entry under an edge device and a personnel list, with a platform person id,
 * a short status and a free-text description. The class has only the default constructor, so
 * instances are filled through chained setters that each return this.
 */
package com.quanetia.zkbiosecurity.ivs.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "IVS_EDGE2PERSON")
public class IvsEdge2Person extends BaseModel implements Serializable {

    @Column(name = "PARENT_ID", length = 50)
    private String parentDeviceId;  //边缘节点设备ID

    @Column(name = "PERSONNAL_LIST_ID", length = 50)
    private String personnelListId; //人员布控列表关联

    /**
     * DESCRIPTION is capped at 255 characters by the schema, so longer text must be shortened
     * before saving.
     */
    @Column(name = "DESCRIPTION", length = 255)
    private String description; //描述信息

    /**
     * STATUS is two characters wide, so every status code must fit in that width.
     */
    @Column(name = "STATUS", length = 2)
    private String status; //状态

    /**
     * The person id is plain text with no relationship mapping, so the platform person is looked
     * up by this id separately.
     */
    @Column(name = "PERSON_ID", length = 50)
    private String personId; //平台人员ID

    public IvsEdge2Person setParentDeviceId(String parentDeviceId) {
        this.parentDeviceId = parentDeviceId;
        return this;
    }

    public IvsEdge2Person setPersonnelListId(String personnelListId) {
        this.personnelListId = personnelListId;
        return this;
    }

    public IvsEdge2Person setDescription(String description) {
        this.description = description;
        return this;
    }

    public IvsEdge2Person setStatus(String status) {
        this.status = status;
        return this;
    }

    public IvsEdge2Person setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public String getParentDeviceId() {
        return parentDeviceId;
    }

    public String getPersonnelListId() {
        return personnelListId;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

    public String getPersonId() {
        return personId;
    }
}
