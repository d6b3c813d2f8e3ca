/*
 * Declares storage for gateway command responses: saving one item, and deleting records whose
 * creation time is earlier than a given date.
 */
package com.quanetia.zkbiosecurity.apartment.service;

import com.quanetia.zkbiosecurity.apartment.vo.ApartmentGatewayResCmdItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.Date;

public interface ApartmentGatewayResCmdService extends BaseService {
    /**
     * 保存
     * @param item
     */
    void saveItem(ApartmentGatewayResCmdItem item);

    /**
     * 删除创建时间早于指定时间之前的数据
     * @param beforeDate
     */
    void deleteByCreateTimeLessThan(Date beforeDate);
}
