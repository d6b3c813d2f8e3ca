/*
 * Plain holder, with no query or grid mapping, that pairs an extension's id and number with the
 * SIP domain, protocol and account used to reach it.
 */
package com.quanetia.zkbiosecurity.vdb.vo;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * <p>
 * 绑定分机信息
 * </p>
 *
 */
@ToString
@Accessors(chain = true)
@Setter
@Getter
public class VdbDeviceBindExtensionItem {

    private String id;

    private String extensionId;

    private String extensionNumber;

    private String sipDomain;

    private String sipProtocol;

    private String sipAccount;

}
