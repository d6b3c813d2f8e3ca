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
import com.quanetia.zkbiosecurity.hotel.vo.HotelTinyUrlItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class HotelTinyUrlServiceImpl implements HotelTinyUrlService {

    @Autowired
    private HotelTinyUrlDao hotelTinyUrlDao;

    @Override
    public HotelTinyUrlItem saveItem(HotelTinyUrlItem hotelTinyUrlItem) {
        HotelTinyUrl model = StringUtils.isBlank(hotelTinyUrlItem.getId()) ? new HotelTinyUrl() : hotelTinyUrlDao.findById(hotelTinyUrlItem.getId()).orElseGet(HotelTinyUrl::new);
        ModelUtil.copyPropertiesIgnoreNull(hotelTinyUrlItem, model);
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        hotelTinyUrlDao.save(model);
        hotelTinyUrlItem.setId(model.getId());
        return hotelTinyUrlItem;
    }

    @Override
    public List<HotelTinyUrlItem> getByCondition(HotelTinyUrlItem hotelTinyUrlItem) {
        return hotelTinyUrlDao.getItemsBySql(HotelTinyUrlItem.class, SQLUtil.getSqlByItem(hotelTinyUrlItem));
    }

    @Override
    public String obtainTinyUrl() {
        throw new UnsupportedOperationException("HotelTinyUrlService.obtainTinyUrl");
    }

    @Override
    public HotelTinyUrlItem getItemByTinyUrl(String hotelTinyUrlItem) {
        HotelTinyUrlItem condition = new HotelTinyUrlItem();
        condition.setTinyUrl(hotelTinyUrlItem);
        return getByCondition(condition).stream().filter(item -> StringUtils.equals(hotelTinyUrlItem, item.getTinyUrl())).findFirst().orElse(null);
    }

    @Override
    public void deleteByCheckInId(String checkInId) {
        throw new UnsupportedOperationException("HotelTinyUrlService.deleteByCheckInId");
    }

    @Override
    public void updateTinyUrlValidDate(String tinyUrl, long validDate, String checkinId) {
        throw new UnsupportedOperationException("HotelTinyUrlService.updateTinyUrlValidDate");
    }

    @Override
    public boolean deleteByIds(String ids) {
        hotelTinyUrlDao.deleteAll(hotelTinyUrlDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return hotelTinyUrlDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
