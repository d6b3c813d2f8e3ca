/*
 * JPA entity for EVENT_PUSH_CONFIG, holding one recipient per row with its message type; setters
 * chain.
 */
package com.quanetia.zkbiosecurity.event.center.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import com.quanetia.zkbiosecurity.core.convert.EncryptConverter;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * 事件推送接收者：消息类型（1：邮箱，2：WhatsApp，3：短信）与接收人
 */
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "EVENT_PUSH_CONFIG")
public class EventPushConfig extends BaseModel {

    private static final long serialVersionUID = 1L;

    @Column(name = "EVENT_MSG_TYPE", length = 10)
    private String eventMsgType;

    /**
     * Read and written through EncryptConverter, so the column holds the converted text and the
     * 500-character length applies to that form.
     */
    @Convert(converter = EncryptConverter.class)
    @Column(name = "EVENT_MSG_RECIPIENT", length = 500)
    private String eventMsgRecipient;
}
