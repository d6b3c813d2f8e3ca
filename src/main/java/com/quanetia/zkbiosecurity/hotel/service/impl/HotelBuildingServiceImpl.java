/*
 * Spring transactional service for buildings: items are copied onto loaded or new HotelBuilding
 * entities and saved, lookups run SQL built from a condition item, and the edit path reuses the
 * plain save.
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
import com.quanetia.zkbiosecurity.hotel.vo.HotelBuildingItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class HotelBuildingServiceImpl implements HotelBuildingService {

    @Autowired
    private HotelBuildingDao hotelBuildingDao;

    @Override
    public HotelBuildingItem saveItem(HotelBuildingItem item) {
        // An id with no row gives a new entity rather than an error; a blank id is nulled after
        // copying so the save sees no key.
        HotelBuilding model = StringUtils.isBlank(item.getId()) ? new HotelBuilding() : hotelBuildingDao.findById(item.getId()).orElseGet(HotelBuilding::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        hotelBuildingDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<HotelBuildingItem> getByCondition(HotelBuildingItem item) {
        return hotelBuildingDao.getItemsBySql(HotelBuildingItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public HotelBuildingItem getItemById(String pk) {
        // Null for a blank key with no query; otherwise the first matching row or null.
        if (StringUtils.isBlank(pk)) {
            return null;
        }
        HotelBuildingItem condition = new HotelBuildingItem();
        condition.setId(pk);
        return hotelBuildingDao.getItemsBySql(HotelBuildingItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public boolean isNotExist(String name) {
        HotelBuildingItem condition = new HotelBuildingItem();
        condition.setName(name);
        // Only rows whose name equals the argument exactly count against it.
        return !hotelBuildingDao.getItemsBySql(HotelBuildingItem.class, SQLUtil.getSqlByItem(condition)).stream().anyMatch(i -> Objects.equals(i.getName(), name));
    }

    /**
     * Same path as saveItem, so there is no name check; the stored id still lands on the passed
     * item although the returned item is dropped.
     */
    @Override
    public void saveEditItem(HotelBuildingItem item) {
        // the room screen's rename of a building
        saveItem(item);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Returns true whether or not any id matched.
        hotelBuildingDao.deleteAll(hotelBuildingDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows map into the condition's runtime class, so the caller chooses the item type.
        return hotelBuildingDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
