/*
 * JPA entity for EVENT_LEVEL: a named level with a value string, a display color and an init flag.
 * Setters return the entity, so they chain.
 */
package com.quanetia.zkbiosecurity.event.center.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;


import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * 事件等级
 */
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "EVENT_LEVEL")
public class EventLevel extends BaseModel {

    private static final long serialVersionUID = 1L;

    /**
     * Looked up by exact name with findByLevelName.
     */
    @Column(name = "LEVEL_NAME", length = 100)
    private String levelName;

    /** 0：正常，1：一般，2：警告，3：紧急 */
    @Column(name = "LEVEL_VAL", length = 10)
    private String levelVal;

    @Column(name = "LEVEL_VAL_COLOR", length = 20)
    private String levelValColor;

    /** 初始化数据不能删除 */
    @Column(name = "IS_INIT")
    private Boolean isInit;
}
