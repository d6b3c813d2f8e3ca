/*
 * A Lombok data holder for a base server database's type, address, port, name, account and
 * password.
 */
package com.quanetia.zkbiosecurity.intg.vo;

import lombok.Data;

@Data
public class IntgBaseServerDbSourceItem {


    private String baseDbType;
    private String baseDbIp;
    private String baseDbPort;
    private String baseDbName;
    private String baseAccount;
    private String basePwd;

}
