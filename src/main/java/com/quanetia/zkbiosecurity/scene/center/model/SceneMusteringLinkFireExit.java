/*
 * JPA entity for table SC_LINK_FIREEXIT: a fire exit reader identified only by tag id and tag
 * module, with no name of its own.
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
 * 应急集合--联动的消防出口：一个读头（设备中心子集）
 */
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "SC_LINK_FIREEXIT")
public class SceneMusteringLinkFireExit extends BaseModel {

    private static final long serialVersionUID = 1L;

    @Column(name = "TAG_ID", length = 50)
    private String tagId;

    @Column(name = "TAG_MODULE", length = 50)
    private String tagModule;
}
