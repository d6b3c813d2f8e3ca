/*
 * Holds SMTP mail settings tied to a parent device, exposed through Lombok setters that return
 * this.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Getter
@Setter
@Accessors(chain = true)
@ToString
public class EmailConfigItem {
    private String parentDeviceId;
    private String senderAddress;
    private String password;
    private Boolean enableSSL;
    private String smtpServer;
    private Integer smtpPort;
    /**
     * The recipient list and recvArrayStr are separate fields; nothing here keeps the two in step
     * when only one is set.
     */
    private List<String> recvArray;
    private String recvArrayStr;
    private Boolean attachment;
    private Boolean enableVerify;
}
