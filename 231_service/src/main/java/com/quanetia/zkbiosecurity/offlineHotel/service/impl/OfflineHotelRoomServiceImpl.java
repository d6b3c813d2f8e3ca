package com.quanetia.zkbiosecurity.offlineHotel.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.offlineHotel.constants.OfflineHotelConstants;
import com.quanetia.zkbiosecurity.offlineHotel.dao.*;
import com.quanetia.zkbiosecurity.offlineHotel.model.*;
import com.quanetia.zkbiosecurity.offlineHotel.service.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelCommonSelectRoomItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelExchangeSelectRoomItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelRoomItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelSelectAreaRoomItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelSelectRoomCardSetItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelTourGroupCheckInRoomItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelTourGroupConflictRoomItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import java.util.stream.Collectors;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class OfflineHotelRoomServiceImpl implements OfflineHotelRoomService {

    @Autowired
    private OfflineHotelAreaDao offlineHotelAreaDao;
    @Autowired
    private OfflineHotelFloorDao offlineHotelFloorDao;
    @Autowired
    private OfflineHotelRoomDao offlineHotelRoomDao;
    @Autowired
    private OfflineHotelRoomStatusDao offlineHotelRoomStatusDao;
    @Autowired
    private OfflineHotelRoomTypeDao offlineHotelRoomTypeDao;

    @Override
    public Pager getTourGroupNoSelectRoomList(OfflineHotelExchangeSelectRoomItem item, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("OfflineHotelRoomService.getTourGroupNoSelectRoomList");
    }

    @Override
    public Pager getTourGroupSelectRoomList(OfflineHotelExchangeSelectRoomItem item, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("OfflineHotelRoomService.getTourGroupSelectRoomList");
    }

    @Override
    public Pager getReservationNoSelectRoomList(OfflineHotelCommonSelectRoomItem item, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("OfflineHotelRoomService.getReservationNoSelectRoomList");
    }

    @Override
    public Pager getReservationSelectRoomList(OfflineHotelCommonSelectRoomItem item, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("OfflineHotelRoomService.getReservationSelectRoomList");
    }

    @Override
    public Pager getExchangeRoomList(OfflineHotelExchangeSelectRoomItem item, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("OfflineHotelRoomService.getExchangeRoomList");
    }

    @Override
    public OfflineHotelRoomItem saveRoom(OfflineHotelRoomItem item) {
        throw new UnsupportedOperationException("OfflineHotelRoomService.saveRoom");
    }

    @Override
    public OfflineHotelRoomItem saveItem(OfflineHotelRoomItem item) {
        OfflineHotelRoom model = StringUtils.isBlank(item.getId()) ? new OfflineHotelRoom() : offlineHotelRoomDao.findById(item.getId()).orElseGet(OfflineHotelRoom::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        if (StringUtils.isNotBlank(item.getFloorId())) {
            model.setOfflineHotelFloor(offlineHotelFloorDao.findById(item.getFloorId()).orElse(null));
        }
        if (StringUtils.isNotBlank(item.getRoomTypeId())) {
            model.setOfflineHotelRoomType(offlineHotelRoomTypeDao.findById(item.getRoomTypeId()).orElse(null));
        }
        offlineHotelRoomDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<OfflineHotelRoomItem> getByCondition(OfflineHotelRoomItem item) {
        return offlineHotelRoomDao.getItemsBySql(OfflineHotelRoomItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public OfflineHotelRoomItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        OfflineHotelRoomItem condition = new OfflineHotelRoomItem();
        condition.setId(id);
        return offlineHotelRoomDao.getItemsBySql(OfflineHotelRoomItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public List<OfflineHotelRoomItem> getItemData(OfflineHotelRoomItem item, int beginIndex, int endIndex) {
        // the rows from the export's first to its last index
        List<OfflineHotelRoomItem> rows = offlineHotelRoomDao.getItemsBySql(OfflineHotelRoomItem.class, SQLUtil.getSqlByItem(item));
        return rows.subList(Math.min(beginIndex, rows.size()), Math.min(endIndex + 1, rows.size()));
    }

    @Override
    public boolean isNotExistRoom() {
        throw new UnsupportedOperationException("OfflineHotelRoomService.isNotExistRoom");
    }

    @Override
    public Pager getSelectAreaRoomList(OfflineHotelSelectAreaRoomItem item, int pageIndex, int pageSize) {
        // the rooms not yet chosen (selectId), or, for type "selected", those chosen
        if ("selected".equals(item.getType())) {
            item.setIdIn(StringUtils.defaultIfBlank(item.getSelectId(), "-1"));
        } else if (StringUtils.isNotBlank(item.getSelectId())) {
            item.setIdNotIn(item.getSelectId());
        }
        return offlineHotelRoomDao.getItemsBySql(OfflineHotelSelectAreaRoomItem.class, SQLUtil.getSqlByItem(item), pageIndex, pageSize);
    }

    @Override
    public Pager getSelectCardRoomList(OfflineHotelSelectRoomCardSetItem item, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("OfflineHotelRoomService.getSelectCardRoomList");
    }

    @Override
    public OfflineHotelSelectAreaRoomItem getAreaSelectRoomItem(String areaId) {
        // the area and the rooms that it holds
        OfflineHotelSelectAreaRoomItem item = new OfflineHotelSelectAreaRoomItem();
        item.setAreaId(areaId);
        item.setSelectId(offlineHotelAreaDao.findById(areaId).map(area -> area.getOfflineHotelRoomSet().stream().map(OfflineHotelRoom::getId)
            .collect(Collectors.joining(","))).orElse(""));
        return item;
    }

    @Override
    public Pager getAreaRoomList(OfflineHotelSelectAreaRoomItem item, int pageIndex, int pageSize) {
        return offlineHotelRoomDao.getItemsBySql(OfflineHotelSelectAreaRoomItem.class, SQLUtil.getSqlByItem(item), pageIndex, pageSize);
    }

    @Override
    public String checkHotelRegisterOrReserve(String roomId) {
        // the rooms booked or lived in from now on, by name
        return offlineHotelRoomStatusDao.findByOfflineHotelRoom_IdInAndEndTimeAfter(StrUtil.strToList(roomId), new Date()).stream()
            .map(status -> status.getOfflineHotelRoom().getName()).distinct().collect(Collectors.joining(","));
    }

    @Override
    public void offlineHotelLockRoomByRoomId(String roomId) {
        throw new UnsupportedOperationException("OfflineHotelRoomService.offlineHotelLockRoomByRoomId");
    }

    @Override
    public void offlineHotelUnlockRoomByRoomId(String roomId) {
        throw new UnsupportedOperationException("OfflineHotelRoomService.offlineHotelUnlockRoomByRoomId");
    }

    @Override
    public Pager getTourGroupConflictRoomList(OfflineHotelTourGroupConflictRoomItem item, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("OfflineHotelRoomService.getTourGroupConflictRoomList");
    }

    @Override
    public Double getPriceByRoomId(String roomId, Short type) {
        // the hour price for an hour room, else the day price, of the room's type
        return offlineHotelRoomDao.findById(roomId).map(OfflineHotelRoom::getOfflineHotelRoomType)
            .map(roomType -> Objects.equals(type, OfflineHotelConstants.CHECKIN_TYPE_HOUR_RENT_ROOM) ? roomType.getPartTimePrice() : roomType.getDayPrice())
            .orElse(0d);
    }

    @Override
    public Pager getTourGroupCheckInRoomList(OfflineHotelTourGroupCheckInRoomItem item, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("OfflineHotelRoomService.getTourGroupCheckInRoomList");
    }

    @Override
    public long getDeviceCount() {
        throw new UnsupportedOperationException("OfflineHotelRoomService.getDeviceCount");
    }

    @Override
    public Map<String, Object> isAddGuest(String roomId) {
        throw new UnsupportedOperationException("OfflineHotelRoomService.isAddGuest");
    }

    @Override
    public boolean isShowAdd(String roomId) {
        throw new UnsupportedOperationException("OfflineHotelRoomService.isShowAdd");
    }

    @Override
    public List<SelectItem> getRoomCountById(OfflineHotelRoomItem item) {
        throw new UnsupportedOperationException("OfflineHotelRoomService.getRoomCountById");
    }

    @Override
    public void clearLockByRoomId(String roomId) {
        throw new UnsupportedOperationException("OfflineHotelRoomService.clearLockByRoomId");
    }

    @Override
    public boolean deleteByIds(String ids) {
        offlineHotelRoomDao.deleteAll(offlineHotelRoomDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return offlineHotelRoomDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
