/*
 * Declares doorEvent, taking one Park4AccTransactionItem and returning a Boolean wrapper that may
 * be null.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.park.vo.Park4AccTransactionItem;

public interface Park4AccTransactionService {
    Boolean doorEvent(Park4AccTransactionItem item);
}
