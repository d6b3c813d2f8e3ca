package com.quanetia.zkbiosecurity.offlineHotel.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.offlineHotel.bean.OfflineHotelCardInfoBean;
import com.quanetia.zkbiosecurity.offlineHotel.bean.RegisterInfoBeanOffline;
import com.quanetia.zkbiosecurity.offlineHotel.dao.*;
import com.quanetia.zkbiosecurity.offlineHotel.model.*;
import com.quanetia.zkbiosecurity.offlineHotel.service.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelTourGroupItem;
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
public class OfflineHotelTourGroupServiceImpl implements OfflineHotelTourGroupService {

    @Autowired
    private OfflineHotelTourGroupDao offlineHotelTourGroupDao;

    @Override
    public OfflineHotelTourGroupItem saveItem(OfflineHotelTourGroupItem tourGroupItem) {
        OfflineHotelTourGroup model = StringUtils.isBlank(tourGroupItem.getId()) ? new OfflineHotelTourGroup() : offlineHotelTourGroupDao.findById(tourGroupItem.getId()).orElseGet(OfflineHotelTourGroup::new);
        ModelUtil.copyPropertiesIgnoreNull(tourGroupItem, model);
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        offlineHotelTourGroupDao.save(model);
        tourGroupItem.setId(model.getId());
        return tourGroupItem;
    }

    @Override
    public List<OfflineHotelTourGroupItem> getByCondition(OfflineHotelTourGroupItem condition) {
        return offlineHotelTourGroupDao.getItemsBySql(OfflineHotelTourGroupItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public OfflineHotelTourGroupItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        OfflineHotelTourGroupItem condition = new OfflineHotelTourGroupItem(id);
        return offlineHotelTourGroupDao.getItemsBySql(OfflineHotelTourGroupItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public JSONObject teamCheckIn(OfflineHotelCardInfoBean cardInfoBean) {
        throw new UnsupportedOperationException("OfflineHotelTourGroupService.teamCheckIn");
    }

    @Override
    public void teamContinueLive(Map<String, String> param) {
        throw new UnsupportedOperationException("OfflineHotelTourGroupService.teamContinueLive");
    }

    @Override
    public void saveHotelTourGroupCheckOut(RegisterInfoBeanOffline registerInfoBeanOffline) {
        throw new UnsupportedOperationException("OfflineHotelTourGroupService.saveHotelTourGroupCheckOut");
    }

    @Override
    public JSONObject teamChangeRoom(Map<String, String> param) {
        throw new UnsupportedOperationException("OfflineHotelTourGroupService.teamChangeRoom");
    }

    @Override
    public boolean deleteByIds(String ids) {
        offlineHotelTourGroupDao.deleteAll(offlineHotelTourGroupDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return offlineHotelTourGroupDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
