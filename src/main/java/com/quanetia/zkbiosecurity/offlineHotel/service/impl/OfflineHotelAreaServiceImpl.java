/*
 * Spring service that stores areas and edits which rooms belong to them, with each public method
 * running in one transaction. Saves map an OfflineHotelAreaItem onto the OfflineHotelArea entity
 * and write the generated id back into the item, while reads build SQL from an item through
 * SQLUtil and return items. The area side owns the area–room many-to-many, so room membership
 * changes only by loading the area, editing its room set and saving it.
 */
package com.quanetia.zkbiosecurity.offlineHotel.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.offlineHotel.dao.*;
import com.quanetia.zkbiosecurity.offlineHotel.model.*;
import com.quanetia.zkbiosecurity.offlineHotel.service.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelAreaItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class OfflineHotelAreaServiceImpl implements OfflineHotelAreaService {

    @Autowired
    private OfflineHotelRoomDao offlineHotelRoomDao;
    @Autowired
    private OfflineHotelAreaDao offlineHotelAreaDao;

    @Override
    public void initData(OfflineHotelAreaItem item) {
        // Inserts or updates only when no stored area has exactly this name, since the query rows
        // are rechecked with Objects.equals and only an identical name counts. When the name
        // exists the item is left unchanged, id included.
        OfflineHotelAreaItem condition = new OfflineHotelAreaItem();
        condition.setName(item.getName());
        boolean exists = offlineHotelAreaDao.getItemsBySql(OfflineHotelAreaItem.class, SQLUtil.getSqlByItem(condition)).stream().anyMatch(i -> Objects.equals(i.getName(), item.getName()));
        if (!exists) {
            // A blank id always gives a new entity, and an id that matches no row also falls back
            // to a new one instead of failing.
            OfflineHotelArea model = StringUtils.isBlank(item.getId()) ? new OfflineHotelArea() : offlineHotelAreaDao.findById(item.getId()).orElseGet(OfflineHotelArea::new);
            ModelUtil.copyPropertiesIgnoreNull(item, model);
            // A blank id copied from the item is cleared to null before the save.
            if (StringUtils.isBlank(model.getId())) {
                model.setId(null);
            }
            offlineHotelAreaDao.save(model);
            item.setId(model.getId());
        }
    }

    @Override
    public void saveItem(OfflineHotelAreaItem item) {
        OfflineHotelArea model = StringUtils.isBlank(item.getId()) ? new OfflineHotelArea() : offlineHotelAreaDao.findById(item.getId()).orElseGet(OfflineHotelArea::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        offlineHotelAreaDao.save(model);
        // Hands the id set by the save back to the caller through the item.
        item.setId(model.getId());
    }

    @Override
    public List<OfflineHotelAreaItem> getByCondition(OfflineHotelAreaItem item) {
        return offlineHotelAreaDao.getItemsBySql(OfflineHotelAreaItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public OfflineHotelAreaItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        OfflineHotelAreaItem condition = new OfflineHotelAreaItem();
        condition.setId(id);
        // Only the first matching row is returned, and no match gives null.
        return offlineHotelAreaDao.getItemsBySql(OfflineHotelAreaItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public boolean isNotExist(String name) {
        OfflineHotelAreaItem condition = new OfflineHotelAreaItem();
        condition.setName(name);
        return !offlineHotelAreaDao.getItemsBySql(OfflineHotelAreaItem.class, SQLUtil.getSqlByItem(condition)).stream().anyMatch(i -> Objects.equals(i.getName(), name));
    }

    @Override
    public ZKResultMsg saveAreaRoom(String areaId, String roomIds) {
        // the rooms join the area
        OfflineHotelArea area = offlineHotelAreaDao.findById(areaId).orElseThrow(() -> new ZKBusinessException("offlineHotel_room_area"));
        // findAllById drops ids with no room, and the Set keeps rooms already in the area from
        // being added twice, so repeating a call changes nothing.
        area.getOfflineHotelRoomSet().addAll(offlineHotelRoomDao.findAllById(StrUtil.strToList(roomIds)));
        // Saving the area writes the join rows, since this side owns the mapping.
        offlineHotelAreaDao.save(area);
        return new ZKResultMsg();
    }

    @Override
    public ZKResultMsg deleteRoomByIds(String areaId, String roomIds) {
        // the rooms leave the area
        OfflineHotelArea area = offlineHotelAreaDao.findById(areaId).orElseThrow(() -> new ZKBusinessException("offlineHotel_room_area"));
        List<String> ids = StrUtil.strToList(roomIds);
        // Ids not in the area are ignored, and the rooms themselves are not deleted but only
        // detached from this area.
        area.getOfflineHotelRoomSet().removeIf(room -> ids.contains(room.getId()));
        offlineHotelAreaDao.save(area);
        return new ZKResultMsg();
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no stored area are skipped, and the result is true whatever was deleted.
        offlineHotelAreaDao.deleteAll(offlineHotelAreaDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are read into the runtime class of condition, so the caller picks the item type by
        // what it passes.
        return offlineHotelAreaDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
