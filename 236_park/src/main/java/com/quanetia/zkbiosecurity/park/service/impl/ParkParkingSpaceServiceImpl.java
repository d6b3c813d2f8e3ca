package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.dao.ParkParkingAreaDao;
import com.quanetia.zkbiosecurity.park.dao.ParkParkingSpaceDao;
import com.quanetia.zkbiosecurity.park.model.ParkParkingSpace;
import com.quanetia.zkbiosecurity.park.service.ParkParkingSpaceService;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingSpaceItem;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingSpaceSelectItem;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingSpaceTotalItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ParkParkingSpaceServiceImpl implements ParkParkingSpaceService {

    @Autowired
    private ParkParkingSpaceDao parkParkingSpaceDao;

    @Autowired
    private ParkParkingAreaDao parkParkingAreaDao;

    @Override
    public void saveItem(ParkParkingSpaceItem form) {
        ParkParkingSpace model = StringUtils.isBlank(form.getId()) ? new ParkParkingSpace()
            : parkParkingSpaceDao.findById(form.getId()).orElseGet(ParkParkingSpace::new);
        ModelUtil.copyPropertiesIgnoreNull(form, model);
        model.setParkParkingArea(StringUtils.isBlank(form.getParkingAreaId()) ? null : parkParkingAreaDao.findById(form.getParkingAreaId()).orElse(null));
        parkParkingSpaceDao.save(model);
    }

    @Override
    public List<ParkParkingSpaceItem> getByCondition(ParkParkingSpaceItem mproParkingSpaceItem) {
        return parkParkingSpaceDao.getItemsBySql(ParkParkingSpaceItem.class, SQLUtil.getSqlByItem(mproParkingSpaceItem));
    }

    @Override
    public ParkParkingSpaceItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        ParkParkingSpaceItem condition = new ParkParkingSpaceItem();
        condition.setId(id);
        condition.setEquals(true);
        return parkParkingSpaceDao.getItemsBySql(ParkParkingSpaceItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public Pager getSelectList(ParkParkingSpaceSelectItem parkingSpaceItem, int curPage, int pageSize) {
        throw new UnsupportedOperationException("ParkParkingSpaceService.getSelectList");
    }

    @Override
    public int getCountByAreaIdAndStatus(String areaId, Short status) {
        throw new UnsupportedOperationException("ParkParkingSpaceService.getCountByAreaIdAndStatus");
    }

    @Override
    public ParkParkingSpaceItem getRandomParkingSpace(String areaId, String userId) {
        throw new UnsupportedOperationException("ParkParkingSpaceService.getRandomParkingSpace");
    }

    @Override
    public void syncParkingSpaceToCloud() {
        throw new UnsupportedOperationException("ParkParkingSpaceService.syncParkingSpaceToCloud");
    }

    @Override
    public ParkParkingSpaceTotalItem getParkingSpaceShow(String areaId, Short status) {
        throw new UnsupportedOperationException("ParkParkingSpaceService.getParkingSpaceShow");
    }

    @Override
    public ParkParkingSpaceTotalItem getSpaceDetails(String areaId, String carType, Short status, String pageName) {
        throw new UnsupportedOperationException("ParkParkingSpaceService.getSpaceDetails");
    }

    @Override
    public void handlerTransfer(List<ParkParkingSpaceItem> parkParkingSpaceItemList) {
        throw new UnsupportedOperationException("ParkParkingSpaceService.handlerTransfer");
    }

    @Override
    public boolean deleteByIds(String ids) {
        parkParkingSpaceDao.deleteAll(parkParkingSpaceDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return parkParkingSpaceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
