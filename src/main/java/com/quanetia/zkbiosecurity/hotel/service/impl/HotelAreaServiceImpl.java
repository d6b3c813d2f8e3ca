/*
 * Spring transactional service for hotel areas: items are copied onto HotelArea entities and
 * saved, reads turn a condition item into SQL through SQLUtil, and room membership is edited
 * through the area's room set. initData and saveItem share one load-or-create, copy and save path,
 * but only initData skips a name that already exists. Each write puts the stored id back on the
 * passed item.
 */
package com.quanetia.zkbiosecurity.hotel.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.hotel.dao.*;
import com.quanetia.zkbiosecurity.hotel.model.*;
import com.quanetia.zkbiosecurity.hotel.service.*;
import com.quanetia.zkbiosecurity.hotel.vo.*;
import com.quanetia.zkbiosecurity.hotel.vo.HotelAreaItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class HotelAreaServiceImpl implements HotelAreaService {

    @Autowired
    private HotelRoomDao hotelRoomDao;
    @Autowired
    private HotelAreaDao hotelAreaDao;

    @Override
    public boolean initData(HotelAreaItem item) {
        HotelAreaItem condition = new HotelAreaItem();
        condition.setName(item.getName());
        // The condition carries only the name; the Objects.equals re-check then counts only rows
        // whose name matches exactly as existing, whatever else the generated SQL returns.
        boolean exists = hotelAreaDao.getItemsBySql(HotelAreaItem.class, SQLUtil.getSqlByItem(condition)).stream().anyMatch(i -> Objects.equals(i.getName(), item.getName()));
        if (!exists) {
            // An id that finds no row gives a fresh entity instead of an error, so a stale id
            // still leads to an insert.
            HotelArea model = StringUtils.isBlank(item.getId()) ? new HotelArea() : hotelAreaDao.findById(item.getId()).orElseGet(HotelArea::new);
            ModelUtil.copyPropertiesIgnoreNull(item, model);
            // If the model's id is blank after the copy, it is set to null so the save sees no key
            // rather than that string.
            if (StringUtils.isBlank(model.getId())) {
                model.setId(null);
            }
            hotelAreaDao.save(model);
            item.setId(model.getId());
        }
        // True means a row was written; false means the name existed and nothing changed.
        return !exists;
    }

    @Override
    public HotelAreaItem saveItem(HotelAreaItem item) {
        HotelArea model = StringUtils.isBlank(item.getId()) ? new HotelArea() : hotelAreaDao.findById(item.getId()).orElseGet(HotelArea::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        hotelAreaDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<HotelAreaItem> getByCondition(HotelAreaItem item) {
        return hotelAreaDao.getItemsBySql(HotelAreaItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public HotelAreaItem getItemById(String pk) {
        // Blank keys short-circuit to null with no query; otherwise the first matching row is
        // returned, or null.
        if (StringUtils.isBlank(pk)) {
            return null;
        }
        HotelAreaItem condition = new HotelAreaItem();
        condition.setId(pk);
        return hotelAreaDao.getItemsBySql(HotelAreaItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public boolean isNotExist(String name) {
        HotelAreaItem condition = new HotelAreaItem();
        condition.setName(name);
        return !hotelAreaDao.getItemsBySql(HotelAreaItem.class, SQLUtil.getSqlByItem(condition)).stream().anyMatch(i -> Objects.equals(i.getName(), name));
    }

    @Override
    public ZKResultMsg saveAreaRoom(String areaId, String roomIds) {
        // the rooms join the area
        HotelArea area = hotelAreaDao.findById(areaId).orElseThrow(() -> new ZKBusinessException("hotel_room_area"));
        // A missing area throws ZKBusinessException before any room is touched; the id string is
        // split by StrUtil.strToList and the rooms found for it are added to the area's set.
        area.getHotelRoomSet().addAll(hotelRoomDao.findAllById(StrUtil.strToList(roomIds)));
        hotelAreaDao.save(area);
        return new ZKResultMsg();
    }

    @Override
    public ZKResultMsg deleteRoomByIds(String areaId, String roomIds) {
        // the rooms leave the area
        HotelArea area = hotelAreaDao.findById(areaId).orElseThrow(() -> new ZKBusinessException("hotel_room_area"));
        List<String> ids = StrUtil.strToList(roomIds);
        // Membership is removed by id in memory and the area saved; the rooms themselves remain,
        // and ids not in the set are ignored.
        area.getHotelRoomSet().removeIf(room -> ids.contains(room.getId()));
        hotelAreaDao.save(area);
        return new ZKResultMsg();
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Returns true even when none of the ids matched a row.
        hotelAreaDao.deleteAll(hotelAreaDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return hotelAreaDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
