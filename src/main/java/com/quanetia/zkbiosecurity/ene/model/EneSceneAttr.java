/*
 * JPA entity for one attribute value of a scene, joining a scene to a terminal attribute by plain
 * ids.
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
 * An attribute value of a scene.
 */
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "ENE_SCENE_ATTR")
public class EneSceneAttr extends BaseModel {

    private static final long serialVersionUID = 1L;

    @Column(name = "SCENE_ID", length = 50)
    private String sceneId;

    @Column(name = "TERMINAL_ATTR_ID", length = 50)
    private String terminalAttrId;

    /**
     * The option code and value to set on that attribute, up to 50 and 100 characters.
     */
    @Column(name = "OPTION_CODE", length = 50)
    private String optionCode;

    @Column(name = "OPTION_VALUE", length = 100)
    private String optionValue;
}
