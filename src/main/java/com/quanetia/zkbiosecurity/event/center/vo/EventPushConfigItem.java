/*
 * Maps one row of EVENT_PUSH_CONFIG, most recently updated first, pairing a message type with its
 * recipient; each setter returns this for chaining.
 */
package com.quanetia.zkbiosecurity.event.center.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "EVENT_PUSH_CONFIG t ")
@OrderBy(after = "t.UPDATE_TIME DESC")
public class EventPushConfigItem extends BaseItem {

    @Column(name = "t.ID")
    private String id;

    @Column(name = "t.EVENT_MSG_TYPE")
    private String eventMsgType;

    /**
     * Unlike the other columns, this one sets encryptConverter, so the recipient value is handled
     * through that converter; keep the flag if the mapping changes.
     */
    @Column(name = "t.EVENT_MSG_RECIPIENT", encryptConverter = true)
    private String eventMsgRecipient;

    public EventPushConfigItem setId(String id) {
        this.id = id;
        return this;
    }

    public EventPushConfigItem setEventMsgType(String eventMsgType) {
        this.eventMsgType = eventMsgType;
        return this;
    }

    public EventPushConfigItem setEventMsgRecipient(String eventMsgRecipient) {
        this.eventMsgRecipient = eventMsgRecipient;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getEventMsgType() {
        return eventMsgType;
    }

    public String getEventMsgRecipient() {
        return eventMsgRecipient;
    }
}
