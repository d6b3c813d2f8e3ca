/*
 * JPA entity for one output target of a linkage; saveOuts writes one row per target id, with the
 * type, action type and action time shared by all targets of that type.
 */
package com.quanetia.zkbiosecurity.linkage.center.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * 联动输出：类型（LinkageCenterConstant.LINKAGE_OUT_*）、输出对象及动作
 */
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "LINKAGE_CENTER_CONFIG_OUT")
public class LinkageCenterConfigOut extends BaseModel {

    private static final long serialVersionUID = 1L;

    @Column(name = "LINKAGE_ID", length = 50)
    private String linkageId;

    @Column(name = "LINKAGE_OUT_TYPE", length = 50)
    private String linkageOutType;

    /**
     * For the emergency-evacuation type this holds the linkage's own id instead of a device id.
     */
    @Column(name = "LINKAGE_OUT_ID", length = 100)
    private String linkageOutId;

    @Column(name = "ACTION_TYPE", length = 10)
    private String actionType;

    /**
     * Stored only from a numeric string, otherwise null; runOutput passes a null value on as 0.
     */
    @Column(name = "ACTION_TIME")
    private Integer actionTime;
}
