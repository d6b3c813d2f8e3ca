/*
 * Holds an auth code, amount, ip address, description, attach text and device serial. Lombok
 * generates getters and a toString, and because of chain = true its setters return this.
 */
package com.quanetia.zkbiosecurity.posid.api.vo;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Getter
@Setter
@ToString
@Accessors(chain = true)
public class PosIDApiCloudCutPaymentItem implements Serializable {
    private String authCode;

    private Integer amount;

    private String ipAddress;

    private String description;

    private String attach;

    private String devSn;
}
