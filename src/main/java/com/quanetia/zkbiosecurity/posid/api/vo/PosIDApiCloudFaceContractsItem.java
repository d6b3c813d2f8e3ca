/*
 * Records one face contract: its id, outside and internal user ids, status and creation time, with
 * Lombok-generated getters, toString and chained setters.
 */
package com.quanetia.zkbiosecurity.posid.api.vo;

import com.quanetia.zkbiosecurity.posid.constants.PosIDConstants;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * @描述 封装授权参数
 **/
@Getter
@Setter
@ToString
@Accessors(chain = true)
public class PosIDApiCloudFaceContractsItem implements Serializable {

    private String contractId;

    private String outUserId;

    private String userId;

    /**
     * A new item starts with the unauthorized status constant rather than null; setContractsStatus
     * may replace it.
     */
    private Short contractsStatus = PosIDConstants.POSID_CONTRACTS_STATUS_UNAUTHORIZED;

    private Date createTime;
}
