package com.quanetia.zkbiosecurity.base.vo;

import java.io.Serializable;

/**
 * Extend this class when you need to build custom messages.
 */
public abstract class ZKMessagePushTeamsItem implements Serializable {

}
