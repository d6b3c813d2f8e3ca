package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.dao.ParkWorkRecordDao;
import com.quanetia.zkbiosecurity.park.model.ParkWorkRecord;
import com.quanetia.zkbiosecurity.park.service.ParkWorkRecordService;
import com.quanetia.zkbiosecurity.park.vo.ParkPavilioItem;
import com.quanetia.zkbiosecurity.park.vo.ParkWorkRecordItem;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ParkWorkRecordServiceImpl implements ParkWorkRecordService {

    @Autowired
    private ParkWorkRecordDao parkWorkRecordDao;

    @Override
    public ParkWorkRecordItem getWorkRecordByPavilioIdAndStatus(String pavilioId, Short status) {
        throw new UnsupportedOperationException("ParkWorkRecordService.getWorkRecordByPavilioIdAndStatus");
    }

    @Override
    public void saveItemByParkPavilioId(ParkPavilioItem pavilioItem, String bizUserId, String deviceNo) {
        throw new UnsupportedOperationException("ParkWorkRecordService.saveItemByParkPavilioId");
    }

    @Override
    public void dutyLoginUpdateWork(String bizUserId, String parkPavilioId, String deviceNo) {
        throw new UnsupportedOperationException("ParkWorkRecordService.dutyLoginUpdateWork");
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<ParkWorkRecordItem> getItemData(Class<ParkWorkRecordItem> requestClass, ParkWorkRecordItem item, int page, int limit) {
        return (List<ParkWorkRecordItem>) parkWorkRecordDao.getItemsBySql(ParkWorkRecordItem.class, SQLUtil.getSqlByItem(item), page, limit).getData();
    }

    @Override
    public void updateDutyStatus(String pavilioId) {
        throw new UnsupportedOperationException("ParkWorkRecordService.updateDutyStatus");
    }

    @Override
    public void handlerTransfer(List<ParkWorkRecordItem> itemList) {
        throw new UnsupportedOperationException("ParkWorkRecordService.handlerTransfer");
    }

    @Override
    public boolean deleteByIds(String ids) {
        parkWorkRecordDao.deleteAll(parkWorkRecordDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return parkWorkRecordDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
