/*
 * Declares saving an issue-card record string against a card number, on top of the shared base
 * service.
 */
package com.quanetia.zkbiosecurity.apartment.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;

public interface ApartmentIssueCardRecordService extends BaseService {
    /**
     * 保存
     * @param cardNo
     * @param issueCardRecord
     */
    void saveCardRecord(String cardNo, String issueCardRecord);
}
