/*
 * Reads unlock records and asks gateways to upload the records that locks kept while offline. page
 * and getByCondition turn the filled-in item into SQL with SQLUtil, paged or whole.
 * sendUnlockOffLineRecord resolves each lock to its own MAC address and its gateway's MAC address,
 * then sends all requests in one port call. save throws UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.quanetia.zkbiosecurity.apartment.dao.ApartmentGatewayDao;
import com.quanetia.zkbiosecurity.apartment.dao.ApartmentLockDao;
import com.quanetia.zkbiosecurity.apartment.model.ApartmentLock;
import com.quanetia.zkbiosecurity.apartment.port.service.ApartmentSubDevicePortService;
import com.quanetia.zkbiosecurity.apartment.vo.port.ApartmentPortSubDeviceReqItem;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import java.util.ArrayList;
import org.springframework.beans.factory.annotation.Autowired;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.apartment.dao.ApartmentUnlockRecordDao;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentUnlockRecordService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentUnlockRecordItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import java.util.Date;
import java.util.List;
import org.springframework.stereotype.Service;

@Service
public class ApartmentUnlockRecordServiceImpl implements ApartmentUnlockRecordService {

    @Autowired
    private ApartmentUnlockRecordDao apartmentUnlockRecordDao;
    @Autowired
    private ApartmentLockDao apartmentLockDao;
    @Autowired
    private ApartmentGatewayDao apartmentGatewayDao;
    @Autowired
    private ApartmentSubDevicePortService apartmentSubDevicePortService;

    @Override
    public Pager page(ApartmentUnlockRecordItem apartmentUnlockRecordItem, int page,int size) {
        return apartmentUnlockRecordDao.getItemsBySql(ApartmentUnlockRecordItem.class, SQLUtil.getSqlByItem(apartmentUnlockRecordItem), page, size);
    }

    @Override
    public List<ApartmentUnlockRecordItem> getByCondition(ApartmentUnlockRecordItem unlockRecordItem) {
        return apartmentUnlockRecordDao.getItemsBySql(ApartmentUnlockRecordItem.class, SQLUtil.getSqlByItem(unlockRecordItem));
    }

    @Override
    public void save(String doorId, String userId, Short unlockType, Date createTime) {
        throw new UnsupportedOperationException("ApartmentUnlockRecordService.save");
    }

    @Override
    public void sendUnlockOffLineRecord(String doorId) {
        List<ApartmentPortSubDeviceReqItem> requests = new ArrayList<>();
        // doorId may hold several lock ids, split by StrUtil.strToList. Ids with no lock are
        // skipped by findAllById, so the request list can be empty.
        for (ApartmentLock lock : apartmentLockDao.findAllById(StrUtil.strToList(doorId))) {
            ApartmentPortSubDeviceReqItem request = new ApartmentPortSubDeviceReqItem();
            request.setSubDeviceMac(lock.getLockMacAddress());
            // Each lock is paired with its gateway's MAC address, looked up by the lock's gateway
            // id one lock at a time.
            request.setDeviceMac(apartmentGatewayDao.getMacAddressById(lock.getGatewayId()));
            requests.add(request);
        }
        // Any non-zero result code, including one for an empty request list, becomes a business
        // exception with the message key common_dev_offlinePrompt.
        if (apartmentSubDevicePortService.getUnlockRecord(requests).getCode() != 0) {
            throw new ZKBusinessException("common_dev_offlinePrompt");
        }
    }
}
