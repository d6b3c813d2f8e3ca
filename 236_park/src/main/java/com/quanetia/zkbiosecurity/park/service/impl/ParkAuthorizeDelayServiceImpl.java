package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.park.service.ParkAuthorizeDelayService;
import com.quanetia.zkbiosecurity.park.vo.ParkAuthorizeDelayItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceOpRecordItem;
import com.quanetia.zkbiosecurity.park.vo.ParkSelectAuthorizeDelayItem;
import java.util.Date;
import java.util.List;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.park.dao.ParkAuthorizeDao;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ParkAuthorizeDelayServiceImpl implements ParkAuthorizeDelayService {

    @Autowired
    private ParkAuthorizeDao parkAuthorizeDao;

    @Override
    public List<ParkDeviceOpRecordItem> saveItem(ParkAuthorizeDelayItem item) {
        throw new UnsupportedOperationException("ParkAuthorizeDelayService.saveItem");
    }

    @Override
    public List<ParkAuthorizeDelayItem> getByCondition(ParkAuthorizeDelayItem queryItem) {
        throw new UnsupportedOperationException("ParkAuthorizeDelayService.getByCondition");
    }

    @Override
    public ParkAuthorizeDelayItem getItemById(String id) {
        throw new UnsupportedOperationException("ParkAuthorizeDelayService.getItemById");
    }

    @Override
    public @Deprecated void authorizeDelay(String carNumberId, Double addHours, Date effectiveTime) {
        throw new UnsupportedOperationException("ParkAuthorizeDelayService.authorizeDelay");
    }

    @Override
    public void authorizeDelay(String carNumberId, String parkCode, Double addHours, Date effectiveTime) {
        throw new UnsupportedOperationException("ParkAuthorizeDelayService.authorizeDelay");
    }

    @Override
    public List<ParkDeviceOpRecordItem> saveBatchAuthDelay(ParkAuthorizeDelayItem item) {
        throw new UnsupportedOperationException("ParkAuthorizeDelayService.saveBatchAuthDelay");
    }

    @Override
    public Pager getSelectList(ParkSelectAuthorizeDelayItem selectAuthDelayItem, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("ParkAuthorizeDelayService.getSelectList");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("ParkAuthorizeDelayService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return parkAuthorizeDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
