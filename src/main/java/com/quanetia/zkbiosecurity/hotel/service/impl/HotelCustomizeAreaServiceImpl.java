/*
 * Keeps customized areas, which are named groups of rooms. Areas are saved, found, paged and
 * deleted through one DAO, and name checks compare names exactly. Rooms join or leave an area by
 * changing its room set and saving the area, so the room rows themselves are left unchanged.
 * initData adds an area only when no area has the same name.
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
import com.quanetia.zkbiosecurity.hotel.vo.HotelCustomizeAreaItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class HotelCustomizeAreaServiceImpl implements HotelCustomizeAreaService {

    @Autowired
    private HotelRoomDao hotelRoomDao;
    @Autowired
    private HotelCustomizeAreaDao hotelCustomizeAreaDao;

    @Override
    public HotelCustomizeAreaItem getItemById(String pk) {
        if (StringUtils.isBlank(pk)) {
            return null;
        }
        HotelCustomizeAreaItem condition = new HotelCustomizeAreaItem();
        condition.setId(pk);
        // A blank key returns null without a query; otherwise the first match is returned, or
        // null.
        return hotelCustomizeAreaDao.getItemsBySql(HotelCustomizeAreaItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public List<HotelCustomizeAreaItem> getByCondition(HotelCustomizeAreaItem item) {
        return hotelCustomizeAreaDao.getItemsBySql(HotelCustomizeAreaItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public void saveItem(HotelCustomizeAreaItem item) {
        // An id that is not found yields a new entity. Only non-null fields are copied, and a
        // blank id is cleared so the row is saved as new.
        HotelCustomizeArea model = StringUtils.isBlank(item.getId()) ? new HotelCustomizeArea() : hotelCustomizeAreaDao.findById(item.getId()).orElseGet(HotelCustomizeArea::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        hotelCustomizeAreaDao.save(model);
        // The id is written back so the caller sees the key of a newly inserted area.
        item.setId(model.getId());
    }

    @Override
    public boolean isNotExist(String name) {
        HotelCustomizeAreaItem condition = new HotelCustomizeAreaItem();
        condition.setName(name);
        // True only when no area's name equals the given one exactly; a null name matches an area
        // whose name is null.
        return !hotelCustomizeAreaDao.getItemsBySql(HotelCustomizeAreaItem.class, SQLUtil.getSqlByItem(condition)).stream().anyMatch(i -> Objects.equals(i.getName(), name));
    }

    @Override
    public ZKResultMsg saveAreaRoom(String areaId, String roomIds) {
        // the rooms join the customized area
        HotelCustomizeArea area = hotelCustomizeAreaDao.findById(areaId).orElseThrow(() -> new ZKBusinessException("hotel_room_customize_area"));
        // Ids with no room are skipped. An unknown area id throws hotel_room_customize_area before
        // any room is looked up.
        area.getHotelCustomizeRoomSet().addAll(hotelRoomDao.findAllById(StrUtil.strToList(roomIds)));
        hotelCustomizeAreaDao.save(area);
        return new ZKResultMsg();
    }

    @Override
    public ZKResultMsg deleteRoomByIds(String areaId, String roomIds) {
        // the rooms leave the customized area
        HotelCustomizeArea area = hotelCustomizeAreaDao.findById(areaId).orElseThrow(() -> new ZKBusinessException("hotel_room_customize_area"));
        List<String> ids = StrUtil.strToList(roomIds);
        // Rooms are matched by id, and ids that are not in the area are ignored.
        area.getHotelCustomizeRoomSet().removeIf(room -> ids.contains(room.getId()));
        hotelCustomizeAreaDao.save(area);
        return new ZKResultMsg();
    }

    @Override
    public void initData(HotelCustomizeAreaItem hcai) {
        HotelCustomizeAreaItem condition = new HotelCustomizeAreaItem();
        condition.setName(hcai.getName());
        // The check is on the exact name, so calling this again with the same name adds nothing.
        boolean exists = hotelCustomizeAreaDao.getItemsBySql(HotelCustomizeAreaItem.class, SQLUtil.getSqlByItem(condition)).stream().anyMatch(i -> Objects.equals(i.getName(), hcai.getName()));
        if (!exists) {
            // When the name is new, the area is saved the same way as in saveItem.
            HotelCustomizeArea model = StringUtils.isBlank(hcai.getId()) ? new HotelCustomizeArea() : hotelCustomizeAreaDao.findById(hcai.getId()).orElseGet(HotelCustomizeArea::new);
            ModelUtil.copyPropertiesIgnoreNull(hcai, model);
            if (StringUtils.isBlank(model.getId())) {
                model.setId(null);
            }
            hotelCustomizeAreaDao.save(model);
            hcai.setId(model.getId());
        }
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no area are skipped, and the result is always true.
        hotelCustomizeAreaDao.deleteAll(hotelCustomizeAreaDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The result type is the condition's own runtime class.
        return hotelCustomizeAreaDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
