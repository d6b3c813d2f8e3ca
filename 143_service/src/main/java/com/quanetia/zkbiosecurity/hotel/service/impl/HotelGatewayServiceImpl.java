package com.quanetia.zkbiosecurity.hotel.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.hotel.dao.*;
import com.quanetia.zkbiosecurity.hotel.model.*;
import com.quanetia.zkbiosecurity.hotel.service.*;
import com.quanetia.zkbiosecurity.hotel.vo.*;
import com.quanetia.zkbiosecurity.hotel.vo.HotelApiResult;
import com.quanetia.zkbiosecurity.hotel.vo.HotelGatewayItem;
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
public class HotelGatewayServiceImpl implements HotelGatewayService {

    @Autowired
    private HotelGatewayDao hotelGatewayDao;

    @Override
    public HotelGatewayItem saveItem(HotelGatewayItem item) {
        HotelGateway model = StringUtils.isBlank(item.getId()) ? new HotelGateway() : hotelGatewayDao.findById(item.getId()).orElseGet(HotelGateway::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        hotelGatewayDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<HotelGatewayItem> getByCondition(HotelGatewayItem item) {
        return hotelGatewayDao.getItemsBySql(HotelGatewayItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public ZKResultMsg authorizeGateway(HotelGatewayItem item) {
        throw new UnsupportedOperationException("HotelGatewayService.authorizeGateway");
    }

    @Override
    public Map<String, String> addDevice(Map<String, String> params) {
        throw new UnsupportedOperationException("HotelGatewayService.addDevice");
    }

    @Override
    public ZKResultMsg getSearchGatewayInfo(Long pk) {
        throw new UnsupportedOperationException("HotelGatewayService.getSearchGatewayInfo");
    }

    @Override
    public boolean isNotExistGatewayName(String name) {
        HotelGatewayItem condition = new HotelGatewayItem();
        condition.setGatewayName(name);
        return getByCondition(condition).stream().noneMatch(gateway -> StringUtils.equals(gateway.getGatewayName(), name));
    }

    @Override
    public HotelGatewayItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        HotelGatewayItem condition = new HotelGatewayItem();
        condition.setId(id);
        return hotelGatewayDao.getItemsBySql(HotelGatewayItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public HotelGatewayItem getItemByMac(String mac) {
        HotelGatewayItem condition = new HotelGatewayItem();
        condition.setMacAddress(mac);
        return StringUtils.isBlank(mac) ? null : getByCondition(condition).stream().filter(gateway -> StringUtils.equalsIgnoreCase(gateway.getMacAddress(), mac))
            .findFirst().orElse(null);
    }

    @Override
    public HotelApiResult gatewayHeartbeat(String data) {
        throw new UnsupportedOperationException("HotelGatewayService.gatewayHeartbeat");
    }

    @Override
    public HotelApiResult gatewayStatusReporting(String postBody, String sign) {
        throw new UnsupportedOperationException("HotelGatewayService.gatewayStatusReporting");
    }

    @Override
    public String controlConnect(String postBody, String sign) {
        throw new UnsupportedOperationException("HotelGatewayService.controlConnect");
    }

    @Override
    public boolean deleteByIds(String ids) {
        hotelGatewayDao.deleteAll(hotelGatewayDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return hotelGatewayDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
