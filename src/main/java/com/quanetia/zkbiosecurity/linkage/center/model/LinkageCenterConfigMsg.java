/*
 * JPA entity for one message recipient of a linkage; saveMsgs writes one row per trimmed,
 * non-blank recipient, and saveItem replaces all rows of a linkage together.
 */
package com.quanetia.zkbiosecurity.linkage.center.model;

import com.quanetia.zkbiosecurity.core.convert.EncryptConverter;
import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * 联动消息提醒接收人：类型（1：邮箱，2：WhatsApp，3：短信）与接收人
 */
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "LINKAGE_CENTER_CONFIG_MSG")
public class LinkageCenterConfigMsg extends BaseModel {

    private static final long serialVersionUID = 1L;

    @Column(name = "LINKAGE_ID", length = 50)
    private String linkageId;

    /**
     * Holds the LINKAGE_MSG_* constant that the row was saved under.
     */
    @Column(name = "LINKAGE_MSG_TYPE", length = 10)
    private String linkageMsgType;

    /**
     * The value passes through EncryptConverter on write and on read, so the column holds the
     * converted form and not the text the form sent.
     */
    @Convert(converter = EncryptConverter.class)
    @Column(name = "LINKAGE_MSG_RECIPIENT", length = 500)
    private String linkageMsgRecipient;
}
