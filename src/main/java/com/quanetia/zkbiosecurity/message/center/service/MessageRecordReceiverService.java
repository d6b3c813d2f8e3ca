/*
 * Declares a BaseService-based contract for changing the state of message records held by one
 * receiver.
 */
package com.quanetia.zkbiosecurity.message.center.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

public interface MessageRecordReceiverService extends BaseService {

    void updateStateByReceiverIdAndRecordIds(String receiverId, List<String> recordIds, String state);

}
