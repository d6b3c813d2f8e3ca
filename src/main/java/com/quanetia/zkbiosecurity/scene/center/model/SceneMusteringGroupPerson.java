/*
 * JPA entity for table SC_MUSTERING_GROUP_PERSON, one row per membership that pairs a group id
 * with a person id.
 */
package com.quanetia.zkbiosecurity.scene.center.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * 应急集合--组的人员
 */
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "SC_MUSTERING_GROUP_PERSON")
public class SceneMusteringGroupPerson extends BaseModel {

    private static final long serialVersionUID = 1L;

    @Column(name = "GROUP_ID", length = 50)
    private String groupId;

    /**
     * A person in several groups has several rows, which findByPersPersonIdIn returns together.
     */
    @Column(name = "PERS_PERSON_ID", length = 50)
    private String persPersonId;
}
