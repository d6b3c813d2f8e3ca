/*
 * JPA entity for EVENT_TYPE: a type code and name per source module, its level, whether it can
 * trigger a linkage or be pushed, and a media file.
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
 * 事件类型
 */
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "EVENT_TYPE")
public class EventType extends BaseModel {

    private static final long serialVersionUID = 1L;

    /**
     * Together with sourceModule, this is the key that findBySourceModuleAndTypeCode looks up.
     */
    @Column(name = "TYPE_CODE", length = 100)
    private String typeCode;

    @Column(name = "TYPE_NAME", length = 200)
    private String typeName;

    @Column(name = "SOURCE_MODULE", length = 50)
    private String sourceModule;

    /**
     * A plain id string, matched in bulk by findByEventLevelIdIn.
     */
    @Column(name = "EVENT_LEVEL_ID", length = 50)
    private String eventLevelId;

    /** 可作为联动的触发事件 */
    @Column(name = "LINKAGE")
    private Boolean linkage;

    /** 操作流程（多媒体文件） */
    @Column(name = "BASE_FILE_ID", length = 50)
    private String baseMediaFileId;

    /** 推送给订阅者 */
    @Column(name = "EVENT_PUSH")
    private Boolean eventPush;
}
