/*
 * JPA entity for a scene; its attribute values are EneSceneAttr rows that carry this row's id as
 * sceneId.
 */
package com.quanetia.zkbiosecurity.ene.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * A scene: attributes set together.
 */
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "ENE_SCENE")
public class EneScene extends BaseModel {

    private static final long serialVersionUID = 1L;

    @Column(name = "NAME", length = 100)
    private String name;

    /**
     * Free text of up to 300 characters.
     */
    @Column(name = "REMARK", length = 300)
    private String remark;
}
