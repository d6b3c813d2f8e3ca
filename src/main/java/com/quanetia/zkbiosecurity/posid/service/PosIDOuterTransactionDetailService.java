/*
 * Declares a service that adds nothing to BaseService.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;

public interface PosIDOuterTransactionDetailService extends BaseService {
}
