/*
 * String flags for sender free/busy state and command urgency, encoded as "1" or "0" text.
 */
package com.quanetia.zkbiosecurity.adms.distributor.best.constants;

public class BestConstants {

    public final static String SEND_STATE_FREE = "1";	// 空闲
    public final static String SEND_STATE_BUSY = "0";	// 忙碌

    public final static String CMD_IMME_URGENT = "1";	// 紧急处理
    public final static String CMD_IMME_GENERAL = "0";	// 普通处理
}
