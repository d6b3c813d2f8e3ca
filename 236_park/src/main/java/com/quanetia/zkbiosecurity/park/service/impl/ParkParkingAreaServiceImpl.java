package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.dao.ParkParkingAreaDao;
import com.quanetia.zkbiosecurity.park.model.ParkParkingArea;
import com.quanetia.zkbiosecurity.park.service.ParkParkingAreaService;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingAreaItem;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingRemainingSpacesItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ParkParkingAreaServiceImpl implements ParkParkingAreaService {

    @Autowired
    private ParkParkingAreaDao parkParkingAreaDao;

    @Override
    public ParkParkingAreaItem saveItem(ParkParkingAreaItem form) {
        ParkParkingArea model = StringUtils.isBlank(form.getId()) ? new ParkParkingArea()
            : parkParkingAreaDao.findById(form.getId()).orElseGet(ParkParkingArea::new);
        ModelUtil.copyPropertiesIgnoreNull(form, model);
        model.setParkParkingArea(StringUtils.isBlank(form.getParkingAreaId()) ? null : parkParkingAreaDao.findById(form.getParkingAreaId()).orElse(null));
        parkParkingAreaDao.save(model);
        return form.setId(model.getId());
    }

    @Override
    public List<ParkParkingAreaItem> getByCondition(ParkParkingAreaItem mproParkingAreaItem) {
        return parkParkingAreaDao.getItemsBySql(ParkParkingAreaItem.class, SQLUtil.getSqlByItem(mproParkingAreaItem));
    }

    @Override
    public ParkParkingAreaItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        ParkParkingAreaItem condition = new ParkParkingAreaItem();
        condition.setId(id);
        condition.setEquals(true);
        return parkParkingAreaDao.getItemsBySql(ParkParkingAreaItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public boolean isNotExist(String name) {
        ParkParkingAreaItem condition = new ParkParkingAreaItem();
        condition.setName(name);
        condition.setEquals(true);
        return StringUtils.isBlank(name) || getByCondition(condition).isEmpty();
    }

    @Override
    public List<ParkParkingAreaItem> getAllParkingAreaExt() {
        throw new UnsupportedOperationException("ParkParkingAreaService.getAllParkingAreaExt");
    }

    @Override
    public List<SelectItem> getAllBigParkingArea() {
        throw new UnsupportedOperationException("ParkParkingAreaService.getAllBigParkingArea");
    }

    @Override
    public List<SelectItem> getAllParkingArea() {
        throw new UnsupportedOperationException("ParkParkingAreaService.getAllParkingArea");
    }

    @Override
    public String getNameById(String id) {
        throw new UnsupportedOperationException("ParkParkingAreaService.getNameById");
    }

    @Override
    public ParkParkingAreaItem getParkingAreaByDeviceId(String id) {
        throw new UnsupportedOperationException("ParkParkingAreaService.getParkingAreaByDeviceId");
    }

    @Override
    public ParkParkingAreaItem getParkingAreaByChannelId(String id) {
        throw new UnsupportedOperationException("ParkParkingAreaService.getParkingAreaByChannelId");
    }

    @Override
    public ParkParkingAreaItem getMaxParkingAreaBySmallAreaId(String id) {
        throw new UnsupportedOperationException("ParkParkingAreaService.getMaxParkingAreaBySmallAreaId");
    }

    @Override
    public List<ParkParkingAreaItem> getSmallParkingAreaByMaxParkingAreaId(String id) {
        // the areas inside the big area (their parent)
        ParkParkingAreaItem condition = new ParkParkingAreaItem().setParkingAreaId(id);
        condition.setEquals(true);
        return getByCondition(condition);
    }

    @Override
    public boolean isBigAreaByPavilioId(String pavilioId) {
        throw new UnsupportedOperationException("ParkParkingAreaService.isBigAreaByPavilioId");
    }

    @Override
    public List<Object[]> getOnSiteTempCarCount() {
        throw new UnsupportedOperationException("ParkParkingAreaService.getOnSiteTempCarCount");
    }

    @Override
    public List<Object[]> getOnSiteCarCount() {
        throw new UnsupportedOperationException("ParkParkingAreaService.getOnSiteCarCount");
    }

    @Override
    public ParkParkingAreaItem getByAuthId(String authId) {
        throw new UnsupportedOperationException("ParkParkingAreaService.getByAuthId");
    }

    @Override
    public ParkParkingAreaItem getByParkingSpaceId(String parkingSpaceId) {
        throw new UnsupportedOperationException("ParkParkingAreaService.getByParkingSpaceId");
    }

    @Override
    public void syncParkingAreaToCloud() {
        throw new UnsupportedOperationException("ParkParkingAreaService.syncParkingAreaToCloud");
    }

    @Override
    public ParkParkingRemainingSpacesItem parkingAreaAllSpaceNumber() {
        throw new UnsupportedOperationException("ParkParkingAreaService.parkingAreaAllSpaceNumber");
    }

    @Override
    public List<SelectItem> getAllParkingAreaList(String deptIds) {
        throw new UnsupportedOperationException("ParkParkingAreaService.getAllParkingAreaList");
    }

    @Override
    public List<TreeItem> getParkingAreaTree() {
        throw new UnsupportedOperationException("ParkParkingAreaService.getParkingAreaTree");
    }

    @Override
    public List<TreeItem> getParkingAreaLevelTree() {
        throw new UnsupportedOperationException("ParkParkingAreaService.getParkingAreaLevelTree");
    }

    @Override
    public void handlerTransfer(List<ParkParkingAreaItem> parkParkingAreaItemList) {
        throw new UnsupportedOperationException("ParkParkingAreaService.handlerTransfer");
    }

    @Override
    public boolean deleteByIds(String ids) {
        parkParkingAreaDao.deleteAll(parkParkingAreaDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return parkParkingAreaDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
