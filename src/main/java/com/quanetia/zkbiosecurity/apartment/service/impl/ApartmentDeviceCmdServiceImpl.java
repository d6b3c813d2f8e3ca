/*
 * Reads and deletes device command rows through ApartmentDeviceCmdDao. Reads turn a query item
 * into SQL with SQLUtil, and deletes either go by an id list or clear the whole table. The class
 * carries no @Transactional, so each DAO call runs on its own unless the caller supplies a
 * transaction.
 */
package com.quanetia.zkbiosecurity.apartment.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.apartment.dao.ApartmentDeviceCmdDao;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentDeviceCmdService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentDeviceCmdItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import java.util.Date;
import java.util.List;
import org.springframework.stereotype.Service;

@Service
public class ApartmentDeviceCmdServiceImpl implements ApartmentDeviceCmdService {

    @Autowired
    private ApartmentDeviceCmdDao apartmentDeviceCmdDao;

    @Override
    public boolean deleteByIds(String ids) {
        // The id string is split by StrUtil.strToList and all ids are deleted in one call; the
        // method returns true whatever was found.
        apartmentDeviceCmdDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are mapped to the runtime class of the condition item.
        return apartmentDeviceCmdDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public ApartmentDeviceCmdItem saveItem(ApartmentDeviceCmdItem item) {
        throw new UnsupportedOperationException("ApartmentDeviceCmdService.saveItem");
    }

    @Override
    public List<ApartmentDeviceCmdItem> getByCondition(ApartmentDeviceCmdItem queryItem) {
        return apartmentDeviceCmdDao.getItemsBySql(ApartmentDeviceCmdItem.class, SQLUtil.getSqlByItem(queryItem));
    }

    @Override
    public void delAll() {
        // delAll removes every command row, with no condition.
        apartmentDeviceCmdDao.deleteAll();
    }

    @Override
    public ApartmentDeviceCmdItem getItemById(String id) {
        // The id goes into the condition as given, blank included, and no matching row gives null.
        return getByCondition(new ApartmentDeviceCmdItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public void handleTimeOutCmd(String lockMac) {
        throw new UnsupportedOperationException("ApartmentDeviceCmdService.handleTimeOutCmd");
    }

    @Override
    public void deleteByCreateTimeLessThan(Date beforeDate) {
        throw new UnsupportedOperationException("ApartmentDeviceCmdService.deleteByCreateTimeLessThan");
    }

    @Override
    public void retryLockCmd(String cmdId) {
        throw new UnsupportedOperationException("ApartmentDeviceCmdService.retryLockCmd");
    }

    @Override
    public void retryGatewayCmd(String cmdId) {
        throw new UnsupportedOperationException("ApartmentDeviceCmdService.retryGatewayCmd");
    }

    @Override
    public List<ApartmentDeviceCmdItem> getRelatedCmdItemList(ApartmentDeviceCmdItem item) {
        throw new UnsupportedOperationException("ApartmentDeviceCmdService.getRelatedCmdItemList");
    }

    @Override
    public void retryOnlineGatewayCmd(String cmdId) {
        throw new UnsupportedOperationException("ApartmentDeviceCmdService.retryOnlineGatewayCmd");
    }

    @Override
    public void retryOnlineLockCmd(String cmdId) {
        throw new UnsupportedOperationException("ApartmentDeviceCmdService.retryOnlineLockCmd");
    }
}
