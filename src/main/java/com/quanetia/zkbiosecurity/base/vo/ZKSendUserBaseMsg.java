package com.quanetia.zkbiosecurity.base.vo;

/**
 * base msg
 */
public class ZKSendUserBaseMsg {
    /**
     * message topic, system msg: topic = 1
     */
    private Integer topic;

    public Integer getTopic() {
        return topic;
    }

    /**
     * Returns this for chaining, but typed as the base class.
     */
    public ZKSendUserBaseMsg setTopic(Integer topic) {
        this.topic = topic;
        return this;
    }
}
