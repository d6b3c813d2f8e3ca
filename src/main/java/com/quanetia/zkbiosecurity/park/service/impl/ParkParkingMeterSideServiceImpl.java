/*
 * Stores parking charge records of the side table through their own DAO. Saving, lookup, delete
 * and paging follow the same steps as the main charge service. moveParkingMeterToSide throws
 * UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.dao.ParkParkingMeterSideDao;
import com.quanetia.zkbiosecurity.park.model.ParkParkingMeterSide;
import com.quanetia.zkbiosecurity.park.service.ParkParkingMeterSideService;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingMeterSideItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ParkParkingMeterSideServiceImpl implements ParkParkingMeterSideService {

    @Autowired
    private ParkParkingMeterSideDao parkParkingMeterSideDao;

    @Override
    public ParkParkingMeterSideItem saveItem(ParkParkingMeterSideItem mparkParkingMeterSideItem) {
        // A blank or unknown id creates a new record, and null fields of the item keep the stored
        // values.
        ParkParkingMeterSide model = StringUtils.isBlank(mparkParkingMeterSideItem.getId()) ? new ParkParkingMeterSide()
            : parkParkingMeterSideDao.findById(mparkParkingMeterSideItem.getId()).orElseGet(ParkParkingMeterSide::new);
        ModelUtil.copyPropertiesIgnoreNull(mparkParkingMeterSideItem, model);
        parkParkingMeterSideDao.save(model);
        // The caller's item is returned carrying the saved id.
        return mparkParkingMeterSideItem.setId(model.getId());
    }

    @Override
    public List<ParkParkingMeterSideItem> getByCondition(ParkParkingMeterSideItem mparkParkingMeterParkingArea) {
        return parkParkingMeterSideDao.getItemsBySql(ParkParkingMeterSideItem.class, SQLUtil.getSqlByItem(mparkParkingMeterParkingArea));
    }

    @Override
    public ParkParkingMeterSideItem getItemById(String id) {
        // A blank id returns null with no query; otherwise the result is the first matching row or
        // null.
        if (StringUtils.isBlank(id)) {
            return null;
        }
        ParkParkingMeterSideItem condition = new ParkParkingMeterSideItem();
        condition.setId(id);
        condition.setEquals(true);
        return parkParkingMeterSideDao.getItemsBySql(ParkParkingMeterSideItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public void moveParkingMeterToSide() {
        throw new UnsupportedOperationException("ParkParkingMeterSideService.moveParkingMeterToSide");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // findAllById drops unknown ids, so they delete nothing, and true is returned regardless.
        parkParkingMeterSideDao.deleteAll(parkParkingMeterSideDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The page holds items of the condition's runtime class.
        return parkParkingMeterSideDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
