/*
 * JPA entity for one trigger row of a linkage, tied to its header by linkageId; saveItem deletes
 * and rewrites all rows of a linkage together.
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
 * 联动触发条件：某模块输入点上的某事件
 */
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "LINKAGE_CENTER_CONFIG_IN")
public class LinkageCenterConfigIn extends BaseModel {

    private static final long serialVersionUID = 1L;

    @Column(name = "LINKAGE_ID", length = 50)
    private String linkageId;

    /**
     * module, triggerEventNo and inputPointId must each equal the incoming event's values for this
     * row to fire the linkage; triggerEventId takes no part in that match.
     */
    @Column(name = "MODULE", length = 50)
    private String module;

    @Column(name = "TRIGGER_EVENT_ID", length = 50)
    private String triggerEventId;

    @Column(name = "TRIGGER_EVENT_NO", length = 100)
    private String triggerEventNo;

    @Column(name = "INPUT_POINT_ID", length = 100)
    private String inputPointId;
}
