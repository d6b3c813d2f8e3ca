package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.dao.ParkChangeShiftsDao;
import com.quanetia.zkbiosecurity.park.model.ParkChangeShifts;
import com.quanetia.zkbiosecurity.park.service.ParkChangeShiftsService;
import com.quanetia.zkbiosecurity.park.vo.ParkChangeShiftsItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ParkChangeShiftsServiceImpl implements ParkChangeShiftsService {

    @Autowired
    private ParkChangeShiftsDao parkChangeShiftsDao;

    @Override
    public ParkChangeShiftsItem saveItem(ParkChangeShiftsItem parkChangeShiftsItem) {
        ParkChangeShifts model = StringUtils.isBlank(parkChangeShiftsItem.getId()) ? new ParkChangeShifts()
            : parkChangeShiftsDao.findById(parkChangeShiftsItem.getId()).orElseGet(ParkChangeShifts::new);
        ModelUtil.copyPropertiesIgnoreNull(parkChangeShiftsItem, model);
        parkChangeShiftsDao.save(model);
        return parkChangeShiftsItem.setId(model.getId());
    }

    @Override
    public List<ParkChangeShiftsItem> getByCondition(ParkChangeShiftsItem parkChangeShiftsItem) {
        return parkChangeShiftsDao.getItemsBySql(ParkChangeShiftsItem.class, SQLUtil.getSqlByItem(parkChangeShiftsItem));
    }

    @Override
    public ParkChangeShiftsItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        ParkChangeShiftsItem condition = new ParkChangeShiftsItem();
        condition.setId(id);
        condition.setEquals(true);
        return parkChangeShiftsDao.getItemsBySql(ParkChangeShiftsItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public ParkChangeShiftsItem getItemById(String id, SecuritySubject currUser) {
        throw new UnsupportedOperationException("ParkChangeShiftsService.getItemById");
    }

    @Override
    public ParkChangeShiftsItem getCurrPavilioShiftsInfo(String pavilioId, String userId) {
        throw new UnsupportedOperationException("ParkChangeShiftsService.getCurrPavilioShiftsInfo");
    }

    @Override
    public ParkChangeShiftsItem getCSPavilioShiftsInfo(String pavilioId, String userId) {
        throw new UnsupportedOperationException("ParkChangeShiftsService.getCSPavilioShiftsInfo");
    }

    @Override
    public void handlerTransfer(List<ParkChangeShiftsItem> fromPersonItems) {
        throw new UnsupportedOperationException("ParkChangeShiftsService.handlerTransfer");
    }

    @Override
    public boolean deleteByIds(String ids) {
        parkChangeShiftsDao.deleteAll(parkChangeShiftsDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return parkChangeShiftsDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
