/*
 * Contract that returns an entity's usage summary for a given type as one IcmEWTransactionInfo.
 */
package com.quanetia.zkbiosecurity.icm.service;

import com.quanetia.zkbiosecurity.icm.vo.IcmEWTransactionInfo;

public interface IcmTransaction2OtherService {

    /**
     * 获取实体的用量信息
     */
    IcmEWTransactionInfo getTransaction2Other(String entityId, String type);
}
