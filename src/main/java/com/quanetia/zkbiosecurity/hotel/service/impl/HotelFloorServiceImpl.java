/*
 * Stores floors and the building each belongs to. saveItem copies the item's non-null fields onto
 * a loaded or new floor, then links the floor to the building named by the item's buildingId
 * before saving. The name check reads floors through the same condition query as getByCondition,
 * and the room screen's edit goes through saveItem unchanged. The other reads count floors or
 * query them by the fields of a condition item.
 */
package com.quanetia.zkbiosecurity.hotel.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.hotel.dao.*;
import com.quanetia.zkbiosecurity.hotel.model.*;
import com.quanetia.zkbiosecurity.hotel.service.*;
import com.quanetia.zkbiosecurity.hotel.vo.*;
import com.quanetia.zkbiosecurity.hotel.vo.HotelFloorItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class HotelFloorServiceImpl implements HotelFloorService {

    @Autowired
    private HotelBuildingDao hotelBuildingDao;
    @Autowired
    private HotelFloorDao hotelFloorDao;

    @Override
    public HotelFloorItem saveItem(HotelFloorItem item) {
        HotelFloor model = StringUtils.isBlank(item.getId()) ? new HotelFloor() : hotelFloorDao.findById(item.getId()).orElseGet(HotelFloor::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // A blank id left after copying is cleared to null before the save.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        // A blank buildingId leaves the floor's building as it is; a buildingId that names no
        // building sets the building to null.
        if (StringUtils.isNotBlank(item.getBuildingId())) {
            model.setHotelBuilding(hotelBuildingDao.findById(item.getBuildingId()).orElse(null));
        }
        hotelFloorDao.save(model);
        // The saved floor's id goes back onto the caller's item.
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<HotelFloorItem> getByCondition(HotelFloorItem item) {
        return hotelFloorDao.getItemsBySql(HotelFloorItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public HotelFloorItem getItemById(String pk) {
        if (StringUtils.isBlank(pk)) {
            return null;
        }
        HotelFloorItem condition = new HotelFloorItem();
        condition.setId(pk);
        return hotelFloorDao.getItemsBySql(HotelFloorItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public boolean isNotExistFloor() {
        // True only when no floor row exists at all.
        return hotelFloorDao.count() == 0;
    }

    @Override
    public boolean isNotExistName(String floorId, String buildingId, String floorName) {
        // no other floor of the building bears the name (the controller hands the floor's id, its building and the name)
        HotelFloorItem condition = new HotelFloorItem();
        condition.setBuildingId(buildingId);
        condition.setName(floorName);
        // A same-named floor counts only when it is not the floor being edited. Renaming floor F
        // to its own name passes, but with a null floorId any same-named floor returned by the
        // query fails the check.
        return getByCondition(condition).stream().noneMatch(i -> Objects.equals(i.getName(), floorName) && !Objects.equals(i.getId(), floorId));
    }

    @Override
    public void saveEditItem(HotelFloorItem item) {
        // the room screen's rename of a floor
        saveItem(item);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no row are skipped, and the result is true regardless.
        hotelFloorDao.deleteAll(hotelFloorDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return hotelFloorDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
