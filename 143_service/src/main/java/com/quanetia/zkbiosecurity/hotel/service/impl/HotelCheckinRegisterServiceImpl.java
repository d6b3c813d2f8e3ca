package com.quanetia.zkbiosecurity.hotel.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.hotel.bean.RegisterInfoBean;
import com.quanetia.zkbiosecurity.hotel.dao.*;
import com.quanetia.zkbiosecurity.hotel.model.*;
import com.quanetia.zkbiosecurity.hotel.service.*;
import com.quanetia.zkbiosecurity.hotel.vo.*;
import com.quanetia.zkbiosecurity.hotel.vo.HotelCheckinRegisterItem;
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
public class HotelCheckinRegisterServiceImpl implements HotelCheckinRegisterService {

    @Autowired
    private HotelCheckinRegisterDao hotelCheckinRegisterDao;

    @Override
    public void updateCardStateBak(String physicalId, Short cardStateBak) {
        throw new UnsupportedOperationException("HotelCheckinRegisterService.updateCardStateBak");
    }

    @Override
    public String getCurrentPersName(String pin) {
        throw new UnsupportedOperationException("HotelCheckinRegisterService.getCurrentPersName");
    }

    @Override
    public HotelCheckinRegisterItem saveItem(HotelCheckinRegisterItem item) {
        HotelCheckinRegister model = StringUtils.isBlank(item.getId()) ? new HotelCheckinRegister() : hotelCheckinRegisterDao.findById(item.getId()).orElseGet(HotelCheckinRegister::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        hotelCheckinRegisterDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<HotelCheckinRegisterItem> getByCondition(HotelCheckinRegisterItem item) {
        return hotelCheckinRegisterDao.getItemsBySql(HotelCheckinRegisterItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public HotelCheckinRegisterItem getItemById(String pk) {
        if (StringUtils.isBlank(pk)) {
            return null;
        }
        HotelCheckinRegisterItem condition = new HotelCheckinRegisterItem();
        condition.setId(pk);
        return hotelCheckinRegisterDao.getItemsBySql(HotelCheckinRegisterItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public List<HotelCheckinRegisterItem> getItemByPersonIdAndCardState(String personId, Short cardState) {
        throw new UnsupportedOperationException("HotelCheckinRegisterService.getItemByPersonIdAndCardState");
    }

    @Override
    public List<HotelCheckinRegisterItem> getItemByPersPersonIdAndCardState(String personId, Short cardState) {
        throw new UnsupportedOperationException("HotelCheckinRegisterService.getItemByPersPersonIdAndCardState");
    }

    @Override
    public List<HotelCheckinRegisterItem> getItemByPersonId(String personId) {
        throw new UnsupportedOperationException("HotelCheckinRegisterService.getItemByPersonId");
    }

    @Override
    public List<HotelCheckinRegisterItem> getItemData(HotelCheckinRegisterItem item, int page, int pageSize) {
        throw new UnsupportedOperationException("HotelCheckinRegisterService.getItemData");
    }

    @Override
    public Long getMaxCardNo() {
        throw new UnsupportedOperationException("HotelCheckinRegisterService.getMaxCardNo");
    }

    @Override
    public boolean isPhysicalNoUsed(String cardNoTmp) {
        throw new UnsupportedOperationException("HotelCheckinRegisterService.isPhysicalNoUsed");
    }

    @Override
    public ZKResultMsg validCropFace(String photo) {
        throw new UnsupportedOperationException("HotelCheckinRegisterService.validCropFace");
    }

    @Override
    public String generateString(int length) {
        throw new UnsupportedOperationException("HotelCheckinRegisterService.generateString");
    }

    @Override
    public JSONObject save(Map<String, String> params) {
        throw new UnsupportedOperationException("HotelCheckinRegisterService.save");
    }

    @Override
    public ZKResultMsg getCheckinRegisterByCertTypeAndCertNo(String certType, String certNo) {
        throw new UnsupportedOperationException("HotelCheckinRegisterService.getCheckinRegisterByCertTypeAndCertNo");
    }

    @Override
    public ZKResultMsg getCheckinRegisterByMobile(String mobile) {
        throw new UnsupportedOperationException("HotelCheckinRegisterService.getCheckinRegisterByMobile");
    }

    @Override
    public ZKResultMsg verifyCheckInCert(String certType, String certNo) {
        throw new UnsupportedOperationException("HotelCheckinRegisterService.verifyCheckInCert");
    }

    @Override
    public ZKResultMsg verifyCheckInPhone(String phone, String pin) {
        throw new UnsupportedOperationException("HotelCheckinRegisterService.verifyCheckInPhone");
    }

    @Override
    public ZKResultMsg verifyCheckInEmail(String email) {
        throw new UnsupportedOperationException("HotelCheckinRegisterService.verifyCheckInEmail");
    }

    @Override
    public Integer countByCardState(short disabled) {
        throw new UnsupportedOperationException("HotelCheckinRegisterService.countByCardState");
    }

    @Override
    public Long count() {
        throw new UnsupportedOperationException("HotelCheckinRegisterService.count");
    }

    @Override
    public List<String> getPhysicalNos(String pin) {
        throw new UnsupportedOperationException("HotelCheckinRegisterService.getPhysicalNos");
    }

    @Override
    public void registerGuest(RegisterInfoBean hotelInfoBean) {
        throw new UnsupportedOperationException("HotelCheckinRegisterService.registerGuest");
    }

    @Override
    public JSONObject renewalStay(Map<String, String> params) {
        throw new UnsupportedOperationException("HotelCheckinRegisterService.renewalStay");
    }

    @Override
    public JSONObject changeRoom(Map<String, String> params) {
        throw new UnsupportedOperationException("HotelCheckinRegisterService.changeRoom");
    }

    @Override
    public void cancelCardAndRoom(String cardNo, String rcrId, String hotelCleanOrder) {
        throw new UnsupportedOperationException("HotelCheckinRegisterService.cancelCardAndRoom");
    }

    @Override
    public List<String> getRegisterBySubOrderId(String orderId) {
        throw new UnsupportedOperationException("HotelCheckinRegisterService.getRegisterBySubOrderId");
    }

    @Override
    public boolean cancelHotelGuestCard(String password) {
        throw new UnsupportedOperationException("HotelCheckinRegisterService.cancelHotelGuestCard");
    }

    @Override
    public boolean hotelCancelRoom(String id) {
        throw new UnsupportedOperationException("HotelCheckinRegisterService.hotelCancelRoom");
    }

    @Override
    public List<String> getPhysicalNosByRoomId(String id) {
        throw new UnsupportedOperationException("HotelCheckinRegisterService.getPhysicalNosByRoomId");
    }

    @Override
    public boolean deleteByIds(String ids) {
        hotelCheckinRegisterDao.deleteAll(hotelCheckinRegisterDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return hotelCheckinRegisterDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
