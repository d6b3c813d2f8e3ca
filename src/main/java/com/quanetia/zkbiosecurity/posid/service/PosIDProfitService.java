/*
 * Declares a BaseService contract with one void save of a PosIDProfitItem.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDProfitItem;

public interface PosIDProfitService extends BaseService {

    void saveItem(PosIDProfitItem item);

}
