/*
 * Holds an account summary. Lombok's @Data generates the getters, setters, equals, hashCode and
 * toString, and @Accessors(chain = true) makes each setter return this. Unlike its sibling items,
 * it is not Serializable.
 */
package com.quanetia.zkbiosecurity.posid.api.vo;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class PosIDApiMyItem {
    private String accountNo;
    private String personName;
    private String photoPath;
    private String deptName;
    /**
     * 账号状态
     */
    private String status;
    //余额
    private Integer balance;

    /**
     * 钱包额度
     */
    private Integer moneyWallet;

    /**
     * 补贴额度
     */
    private Integer allowanceWallet;
    private Integer serialNum;
    private Integer accountMember;
}
