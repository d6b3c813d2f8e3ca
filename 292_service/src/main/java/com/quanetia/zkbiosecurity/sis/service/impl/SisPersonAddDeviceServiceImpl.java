package com.quanetia.zkbiosecurity.sis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.sis.dao.SisDeviceDao;
import com.quanetia.zkbiosecurity.sis.service.SisPersonAddDeviceService;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceInPersonItem;
import com.quanetia.zkbiosecurity.sis.vo.SisPersonAddDeviceItem;
import com.quanetia.zkbiosecurity.sis.vo.SisPersonSelectDeviceItem;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SisPersonAddDeviceServiceImpl implements SisPersonAddDeviceService {

    @Autowired
    private SisDeviceDao sisDeviceDao;

    @Override
    public List<SisDeviceInPersonItem> getByCondition(SisDeviceInPersonItem cond) {
        throw new UnsupportedOperationException("SisPersonAddDeviceService.getByCondition");
    }

    @Override
    public Pager loadDevicePagerByAuthFilter(String strUserId, SisDeviceInPersonItem filter, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("SisPersonAddDeviceService.loadDevicePagerByAuthFilter");
    }

    @Override
    public Pager loadPagerByAuthFilter(String strUserId, SisPersonAddDeviceItem filter, int pageIndex, int pageSize) {
        return getItemsByPage(filter, pageIndex, pageSize);
    }

    @Override
    public Pager getNoExistDevice(String id, SisPersonSelectDeviceItem filter, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("SisPersonAddDeviceService.getNoExistDevice");
    }

    @Override
    public List<String> splitIds(String strDeviceIds, int maxLength) {
        throw new UnsupportedOperationException("SisPersonAddDeviceService.splitIds");
    }

    @Override
    public void addDeviceByPersonIds(String strDeviceId, String strPersonIds) {
        throw new UnsupportedOperationException("SisPersonAddDeviceService.addDeviceByPersonIds");
    }

    @Override
    public boolean deleteByIdsAndPersonPins(String pins, String sisDeviceId) {
        throw new UnsupportedOperationException("SisPersonAddDeviceService.deleteByIdsAndPersonPins");
    }

    @Override
    public String getPersonIdsByDeptIds(String depts) {
        throw new UnsupportedOperationException("SisPersonAddDeviceService.getPersonIdsByDeptIds");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("SisPersonAddDeviceService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return sisDeviceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
