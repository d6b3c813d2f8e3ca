/*
 * Declares the lookups offered to an app client, each answering with an AppResultMessage; three
 * are keyed by a user id, one by an account string and one by a person name. Paging here uses an
 * int pageToken with a pageSize.
 */
package com.quanetia.zkbiosecurity.vdb.service;

import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;

public interface VdbAppService {
    AppResultMessage getSipAccount(String userId);
    AppResultMessage getContacts(String userId, String contactNumber, String contactName, String contactCode, int pageToken, int pageSize);
    AppResultMessage getCallRecords(String userId, String type, int pageToken, int pageSize);
    AppResultMessage getBindTypeBySipAccount(String account);
    AppResultMessage getExtensionByPersonName(String personName);
}
