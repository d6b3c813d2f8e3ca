/*
 * JPA entity for table SC_MUSTERING_GROUP: a group's name, description, leader id and an
 * initialisation flag.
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
 * 应急集合--组及组长；初始化的访客组不能删除
 */
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "SC_MUSTERING_GROUP")
public class SceneMusteringGroup extends BaseModel {

    private static final long serialVersionUID = 1L;

    @Column(name = "NAME", length = 100)
    private String name;

    @Column(name = "DESCRIPTION", length = 200)
    private String description;

    @Column(name = "LEADER_ID", length = 50)
    private String leaderId;

    /**
     * initFlag is a nullable Boolean, so findByInitFlag(true) or findByInitFlag(false) will not
     * match rows where it is null.
     */
    @Column(name = "INIT_FLAG")
    private Boolean initFlag;
}
