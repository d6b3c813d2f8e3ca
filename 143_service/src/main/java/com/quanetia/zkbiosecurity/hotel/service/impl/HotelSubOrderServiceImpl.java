package com.quanetia.zkbiosecurity.hotel.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.hotel.bean.HotelRoomGuestInfo;
import com.quanetia.zkbiosecurity.hotel.dao.*;
import com.quanetia.zkbiosecurity.hotel.model.*;
import com.quanetia.zkbiosecurity.hotel.service.*;
import com.quanetia.zkbiosecurity.hotel.vo.*;
import com.quanetia.zkbiosecurity.hotel.vo.HotelSubOrderItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class HotelSubOrderServiceImpl implements HotelSubOrderService {

    @Autowired
    private HotelRoomDao hotelRoomDao;
    @Autowired
    private HotelSubOrderDao hotelSubOrderDao;

    @Override
    public HotelSubOrderItem getItemByCreateTimeFirst(HotelSubOrderItem item) {
        throw new UnsupportedOperationException("HotelSubOrderService.getItemByCreateTimeFirst");
    }

    @Override
    public HotelSubOrderItem saveItem(HotelSubOrderItem subOrderItem) {
        HotelSubOrder model = StringUtils.isBlank(subOrderItem.getId()) ? new HotelSubOrder() : hotelSubOrderDao.findById(subOrderItem.getId()).orElseGet(HotelSubOrder::new);
        ModelUtil.copyPropertiesIgnoreNull(subOrderItem, model);
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        if (StringUtils.isNotBlank(subOrderItem.getRoomId())) {
            model.setHotelRoom(hotelRoomDao.findById(subOrderItem.getRoomId()).orElse(null));
        }
        hotelSubOrderDao.save(model);
        subOrderItem.setId(model.getId());
        return subOrderItem;
    }

    @Override
    public List<HotelSubOrderItem> getByCondition(HotelSubOrderItem hotelSubOrderItem) {
        return hotelSubOrderDao.getItemsBySql(HotelSubOrderItem.class, SQLUtil.getSqlByItem(hotelSubOrderItem));
    }

    @Override
    public HotelSubOrderItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        HotelSubOrderItem condition = new HotelSubOrderItem();
        condition.setId(id);
        return hotelSubOrderDao.getItemsBySql(HotelSubOrderItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public HotelRoomGuestInfo getItemByRoomIdAndLast(String roomId) {
        throw new UnsupportedOperationException("HotelSubOrderService.getItemByRoomIdAndLast");
    }

    @Override
    public Map<String, HotelRoomGuestInfo> getItemByRoomIdsAndLast(List<String> roomIds) {
        throw new UnsupportedOperationException("HotelSubOrderService.getItemByRoomIdsAndLast");
    }

    @Override
    public List<JSONObject> getRoomInfoJsonListByOrderId(String orderId) {
        throw new UnsupportedOperationException("HotelSubOrderService.getRoomInfoJsonListByOrderId");
    }

    @Override
    public boolean deleteByIds(String ids) {
        hotelSubOrderDao.deleteAll(hotelSubOrderDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return hotelSubOrderDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
