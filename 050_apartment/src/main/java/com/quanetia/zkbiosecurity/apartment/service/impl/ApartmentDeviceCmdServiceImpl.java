package com.quanetia.zkbiosecurity.apartment.service.impl;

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

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("ApartmentDeviceCmdService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("ApartmentDeviceCmdService.getItemsByPage");
    }

    @Override
    public ApartmentDeviceCmdItem saveItem(ApartmentDeviceCmdItem item) {
        throw new UnsupportedOperationException("ApartmentDeviceCmdService.saveItem");
    }

    @Override
    public List<ApartmentDeviceCmdItem> getByCondition(ApartmentDeviceCmdItem queryItem) {
        throw new UnsupportedOperationException("ApartmentDeviceCmdService.getByCondition");
    }

    @Override
    public void delAll() {
        throw new UnsupportedOperationException("ApartmentDeviceCmdService.delAll");
    }

    @Override
    public ApartmentDeviceCmdItem getItemById(String id) {
        throw new UnsupportedOperationException("ApartmentDeviceCmdService.getItemById");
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
