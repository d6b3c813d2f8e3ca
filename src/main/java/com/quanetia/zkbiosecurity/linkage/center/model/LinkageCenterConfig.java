/*
 * JPA entity for one linkage's header row; its input, output, camera and recipient rows point back
 * to it through their own LINKAGE_ID column.
 */
package com.quanetia.zkbiosecurity.linkage.center.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * 联动配置：满足触发条件（输入）时执行各联动输出
 */
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "LINKAGE_CENTER_CONFIG")
public class LinkageCenterConfig extends BaseModel {

    private static final long serialVersionUID = 1L;

    @Column(name = "NAME", length = 100)
    private String name;

    /** all：全部条件满足，one：任一条件满足 */
    @Column(name = "LINKAGE_TYPE", length = 10)
    private String linkageType;

    /**
     * startTime and endTime bound when events may fire the linkage, both ends inclusive; a null
     * bound leaves that side open.
     */
    @Column(name = "START_TIME")
    private Date startTime;

    @Column(name = "END_TIME")
    private Date endTime;

    /**
     * Only Boolean.TRUE lets the linkage fire; saveSimpleItem stores true when this is left null.
     */
    @Column(name = "ENABLED")
    private Boolean enabled;
}
