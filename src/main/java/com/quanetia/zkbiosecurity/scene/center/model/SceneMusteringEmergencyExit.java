/*
 * JPA entity for table SC_EMERGENCY_EXIT: a named reader, identified by tag id and module, with a
 * type code telling entrance from exit.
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
 * 应急集合--主入口（TYPE 0）、主出口（TYPE 1）：一个读头（设备中心子集）
 */
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "SC_EMERGENCY_EXIT")
public class SceneMusteringEmergencyExit extends BaseModel {

    private static final long serialVersionUID = 1L;

    @Column(name = "NAME", length = 100)
    private String name;

    @Column(name = "TAG_ID", length = 50)
    private String tagId;

    @Column(name = "TAG_MODULE", length = 50)
    private String tagModule;

    /**
     * The type is stored as text, so findByNameAndType must be given the code as a String.
     */
    @Column(name = "TYPE", length = 10)
    private String type;
}
