/*
 * Serves failed-command records and resolves a device MAC address from the lock and gateway
 * tables. Paging turns the query item into SQL through SQLUtil and passes it to the failed-command
 * DAO. Saving throws UnsupportedOperationException. The MAC lookup checks the lock table first and
 * falls back to the gateway table.
 */
package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.quanetia.zkbiosecurity.apartment.model.ApartmentLock;
import com.quanetia.zkbiosecurity.apartment.model.ApartmentGateway;
import com.quanetia.zkbiosecurity.apartment.dao.ApartmentLockDao;
import com.quanetia.zkbiosecurity.apartment.dao.ApartmentGatewayDao;
import org.springframework.beans.factory.annotation.Autowired;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.apartment.dao.ApartmentFailedCmdDao;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentFailedCmdService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentFailedCmdItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import org.springframework.stereotype.Service;

@Service
public class ApartmentFailedCmdServiceImpl implements ApartmentFailedCmdService {

    @Autowired
    private ApartmentLockDao apartmentLockDao;
    @Autowired
    private ApartmentGatewayDao apartmentGatewayDao;

    @Autowired
    private ApartmentFailedCmdDao apartmentFailedCmdDao;

    @Override
    public void saveItem(ApartmentFailedCmdItem apartmentFailedCmdItem) {
        throw new UnsupportedOperationException("ApartmentFailedCmdService.saveItem");
    }

    @Override
    public Pager page(ApartmentFailedCmdItem queryItem, int pageNo, int pageSize) {
        return apartmentFailedCmdDao.getItemsBySql(ApartmentFailedCmdItem.class, SQLUtil.getSqlByItem(queryItem), pageNo, pageSize);
    }

    @Override
    public String getMac(String roomNo, Short type) {
        // The key is tried first as a lock id. Because orElseGet is lazy, the gateway query runs
        // only when that yields nothing, and null comes back when neither table has it. A lock
        // that exists but has a null MAC also gives an empty Optional from map, so the gateway
        // lookup runs in that case too.
        return apartmentLockDao.findById(roomNo).map(ApartmentLock::getLockMacAddress)
            .orElseGet(() -> apartmentGatewayDao.findById(roomNo).map(ApartmentGateway::getMacAddress).orElse(null));
    }
}
