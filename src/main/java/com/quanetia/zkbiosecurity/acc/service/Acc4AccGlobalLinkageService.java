/*
 * Contract used on access transactions and on deletions: globalLinkage takes a transaction and an
 * area-to-process map and returns a transaction, while the rest check or purge.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccTransactionInfo;

import java.util.List;
import java.util.Map;

/**
 * @description 全局联动
 */
public interface Acc4AccGlobalLinkageService {

    /**
     * 全局联动
     * @param transactionInfo 通行记录
     */
    AccTransactionInfo globalLinkage(AccTransactionInfo transactionInfo, Map<String, String> areaToMainProcessMap);

    /**
     * Reports whether the time segment id is in use; there is no default, so every implementer
     * must answer.
     */
    boolean checkTimesegUsed(String timeId);

    void deleteAccGlobalLinkagePersonByPersPersonIdIn(List<String> persPersonIds);

    void delGlinkByDevId(String id);
}
