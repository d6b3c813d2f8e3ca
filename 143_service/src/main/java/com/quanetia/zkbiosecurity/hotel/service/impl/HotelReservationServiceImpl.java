package com.quanetia.zkbiosecurity.hotel.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.hotel.bean.HotelRoomGuestInfo;
import com.quanetia.zkbiosecurity.hotel.dao.*;
import com.quanetia.zkbiosecurity.hotel.model.*;
import com.quanetia.zkbiosecurity.hotel.service.*;
import com.quanetia.zkbiosecurity.hotel.vo.*;
import com.quanetia.zkbiosecurity.hotel.vo.HotelReservationItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelRoomItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import java.util.Date;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class HotelReservationServiceImpl implements HotelReservationService {

    @Autowired
    private HotelGuestDao hotelGuestDao;
    @Autowired
    private HotelReservationDao hotelReservationDao;

    @Override
    public ZKResultMsg saveItemFromOTA(HotelReservationItem otaReservation) {
        throw new UnsupportedOperationException("HotelReservationService.saveItemFromOTA");
    }

    @Override
    public ZKResultMsg getHotelGuestByRoomId(String roomId, String status, String checkInTourGroupId) {
        throw new UnsupportedOperationException("HotelReservationService.getHotelGuestByRoomId");
    }

    @Override
    public void checkRoomCheckIn(HotelReservationItem hotelCheckInItem, List<String> roomidlist) {
        throw new UnsupportedOperationException("HotelReservationService.checkRoomCheckIn");
    }

    @Override
    public HotelReservationItem saveItem(HotelReservationItem item) {
        HotelReservation model = StringUtils.isBlank(item.getId()) ? new HotelReservation() : hotelReservationDao.findById(item.getId()).orElseGet(HotelReservation::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        if (StringUtils.isNotBlank(item.getGuestId())) {
            model.setHotelGuest(hotelGuestDao.findById(item.getGuestId()).orElse(null));
        }
        hotelReservationDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public void delete(String id) {
        throw new UnsupportedOperationException("HotelReservationService.delete");
    }

    @Override
    public List<HotelReservationItem> getByCondition(HotelReservationItem item) {
        return hotelReservationDao.getItemsBySql(HotelReservationItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public HotelReservationItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        HotelReservationItem condition = new HotelReservationItem();
        condition.setId(id);
        return hotelReservationDao.getItemsBySql(HotelReservationItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public Map<String, Object> queryByDialCodeAndMobile(String customDialcode, String customMobile) {
        throw new UnsupportedOperationException("HotelReservationService.queryByDialCodeAndMobile");
    }

    @Override
    public List<HotelRoomItem> getHotelRoomItemListById(String customDialcode) {
        throw new UnsupportedOperationException("HotelReservationService.getHotelRoomItemListById");
    }

    @Override
    public int getIntervalDays(Date beginDate, Date endDate) {
        throw new UnsupportedOperationException("HotelReservationService.getIntervalDays");
    }

    @Override
    public HotelReservationItem getHotelReservationByMobile(String customMobile) {
        throw new UnsupportedOperationException("HotelReservationService.getHotelReservationByMobile");
    }

    @Override
    public Map<String, HotelRoomGuestInfo> getItemByRoomIds(List<String> roomIds) {
        throw new UnsupportedOperationException("HotelReservationService.getItemByRoomIds");
    }

    @Override
    public boolean deleteByIds(String ids) {
        hotelReservationDao.deleteAll(hotelReservationDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return hotelReservationDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
