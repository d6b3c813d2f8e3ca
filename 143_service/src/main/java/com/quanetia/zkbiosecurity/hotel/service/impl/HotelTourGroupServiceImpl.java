package com.quanetia.zkbiosecurity.hotel.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.hotel.bean.HotelCardInfoBean;
import com.quanetia.zkbiosecurity.hotel.bean.RegisterInfoBean;
import com.quanetia.zkbiosecurity.hotel.dao.*;
import com.quanetia.zkbiosecurity.hotel.model.*;
import com.quanetia.zkbiosecurity.hotel.service.*;
import com.quanetia.zkbiosecurity.hotel.vo.*;
import com.quanetia.zkbiosecurity.hotel.vo.HotelTourGroupItem;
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
public class HotelTourGroupServiceImpl implements HotelTourGroupService {

    @Autowired
    private HotelTourGroupDao hotelTourGroupDao;

    @Override
    public HotelTourGroupItem saveItem(HotelTourGroupItem item) {
        HotelTourGroup model = StringUtils.isBlank(item.getId()) ? new HotelTourGroup() : hotelTourGroupDao.findById(item.getId()).orElseGet(HotelTourGroup::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        hotelTourGroupDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<HotelTourGroupItem> getByCondition(HotelTourGroupItem item) {
        return hotelTourGroupDao.getItemsBySql(HotelTourGroupItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public HotelTourGroupItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        HotelTourGroupItem condition = new HotelTourGroupItem();
        condition.setId(id);
        return hotelTourGroupDao.getItemsBySql(HotelTourGroupItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public JSONObject teamCheckIn(Map<String, String> params) {
        throw new UnsupportedOperationException("HotelTourGroupService.teamCheckIn");
    }

    @Override
    public void teamContinueLive(Map<String, String> params) {
        throw new UnsupportedOperationException("HotelTourGroupService.teamContinueLive");
    }

    @Override
    public String teamContinueCard(HotelCardInfoBean param) {
        throw new UnsupportedOperationException("HotelTourGroupService.teamContinueCard");
    }

    @Override
    public void saveHotelTourGroupCheckOut(RegisterInfoBean pmsReserve) {
        throw new UnsupportedOperationException("HotelTourGroupService.saveHotelTourGroupCheckOut");
    }

    @Override
    public JSONObject teamChangeRoom(Map<String, String> params) {
        throw new UnsupportedOperationException("HotelTourGroupService.teamChangeRoom");
    }

    @Override
    public boolean deleteByIds(String ids) {
        hotelTourGroupDao.deleteAll(hotelTourGroupDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return hotelTourGroupDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
