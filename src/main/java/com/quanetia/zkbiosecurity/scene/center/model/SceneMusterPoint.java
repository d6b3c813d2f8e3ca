/*
 * JPA entity for table SC_MUSTER_POINT: a name plus the id and module of the reader where people
 * sign in. Other fields come from BaseModel, and chained setters return the entity itself.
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
 * 应急集合--集合点：签到读头（设备中心子集）
 */
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "SC_MUSTER_POINT")
public class SceneMusterPoint extends BaseModel {

    private static final long serialVersionUID = 1L;

    @Column(name = "NAME", length = 100)
    private String name;

    /**
     * Id of the reader's device subset record; signPointModule names the module it belongs to.
     */
    @Column(name = "SIGN_POINT_ID", length = 50)
    private String signPointId;

    @Column(name = "SIGN_POINT_MODULE", length = 50)
    private String signPointModule;
}
