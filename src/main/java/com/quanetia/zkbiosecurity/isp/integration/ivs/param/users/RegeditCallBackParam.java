/*
 * Bean of two strings, wsUri and isPersistent; Lombok's @Data generates its accessors.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.param.users;

import lombok.Data;

@Data
public class RegeditCallBackParam {

    private String wsUri;
    private String isPersistent;

}
