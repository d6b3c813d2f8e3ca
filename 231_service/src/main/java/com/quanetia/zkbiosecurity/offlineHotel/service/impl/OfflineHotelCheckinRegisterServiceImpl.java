package com.quanetia.zkbiosecurity.offlineHotel.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.offlineHotel.bean.RegisterInfoBeanOffline;
import com.quanetia.zkbiosecurity.offlineHotel.dao.*;
import com.quanetia.zkbiosecurity.offlineHotel.model.*;
import com.quanetia.zkbiosecurity.offlineHotel.service.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelCheckinRegisterItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelSelectGuestCardItem;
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
public class OfflineHotelCheckinRegisterServiceImpl implements OfflineHotelCheckinRegisterService {

    @Autowired
    private OfflineHotelCheckinRegisterDao offlineHotelCheckinRegisterDao;

    @Override
    public String getCurrentPersName(String curPin) {
        throw new UnsupportedOperationException("OfflineHotelCheckinRegisterService.getCurrentPersName");
    }

    @Override
    public List<OfflineHotelCheckinRegisterItem> getByCondition(OfflineHotelCheckinRegisterItem item) {
        return offlineHotelCheckinRegisterDao.getItemsBySql(OfflineHotelCheckinRegisterItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public OfflineHotelCheckinRegisterItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        OfflineHotelCheckinRegisterItem condition = new OfflineHotelCheckinRegisterItem();
        condition.setId(id);
        return offlineHotelCheckinRegisterDao.getItemsBySql(OfflineHotelCheckinRegisterItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public List<OfflineHotelCheckinRegisterItem> getItemByPersonIdAndCardState(String pin, Short cardState) {
        throw new UnsupportedOperationException("OfflineHotelCheckinRegisterService.getItemByPersonIdAndCardState");
    }

    @Override
    public List<OfflineHotelCheckinRegisterItem> getItemData(OfflineHotelCheckinRegisterItem item, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("OfflineHotelCheckinRegisterService.getItemData");
    }

    @Override
    public boolean isPhysicalNoUsed(String physicalNo) {
        throw new UnsupportedOperationException("OfflineHotelCheckinRegisterService.isPhysicalNoUsed");
    }

    @Override
    public ZKResultMsg validCropFace(String id) {
        throw new UnsupportedOperationException("OfflineHotelCheckinRegisterService.validCropFace");
    }

    @Override
    public JSONObject save(Map<String, String> params) {
        throw new UnsupportedOperationException("OfflineHotelCheckinRegisterService.save");
    }

    @Override
    public ZKResultMsg getCheckinRegisterByCertTypeAndCertNo(String certType, String certNumber) {
        throw new UnsupportedOperationException("OfflineHotelCheckinRegisterService.getCheckinRegisterByCertTypeAndCertNo");
    }

    @Override
    public ZKResultMsg getCheckinRegisterByMobile(String mobile) {
        throw new UnsupportedOperationException("OfflineHotelCheckinRegisterService.getCheckinRegisterByMobile");
    }

    @Override
    public Long count() {
        throw new UnsupportedOperationException("OfflineHotelCheckinRegisterService.count");
    }

    @Override
    public List<String> getPhysicalNos(String personId) {
        throw new UnsupportedOperationException("OfflineHotelCheckinRegisterService.getPhysicalNos");
    }

    @Override
    public void registerGuest(RegisterInfoBeanOffline registerItem) {
        throw new UnsupportedOperationException("OfflineHotelCheckinRegisterService.registerGuest");
    }

    @Override
    public JSONObject renewalStay(Map<String, String> params) {
        throw new UnsupportedOperationException("OfflineHotelCheckinRegisterService.renewalStay");
    }

    @Override
    public JSONObject changeRoom(Map<String, String> params) {
        throw new UnsupportedOperationException("OfflineHotelCheckinRegisterService.changeRoom");
    }

    @Override
    public void cancelCardAndRoom(String physicalNo, String rooId, String subOrderId) {
        throw new UnsupportedOperationException("OfflineHotelCheckinRegisterService.cancelCardAndRoom");
    }

    @Override
    public List<String> getRegisterBySubOrderId(String subOrderId) {
        throw new UnsupportedOperationException("OfflineHotelCheckinRegisterService.getRegisterBySubOrderId");
    }

    @Override
    public boolean cancelHotelGuestCard(String phyNo) {
        throw new UnsupportedOperationException("OfflineHotelCheckinRegisterService.cancelHotelGuestCard");
    }

    @Override
    public boolean hotelCancelRoom(String roomId) {
        throw new UnsupportedOperationException("OfflineHotelCheckinRegisterService.hotelCancelRoom");
    }

    @Override
    public List<String> getPhysicalNosByRoomId(String roomId) {
        throw new UnsupportedOperationException("OfflineHotelCheckinRegisterService.getPhysicalNosByRoomId");
    }

    @Override
    public Pager getSelectLoseCardList(OfflineHotelSelectGuestCardItem item, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("OfflineHotelCheckinRegisterService.getSelectLoseCardList");
    }

    @Override
    public List<SelectItem> getCardType() {
        throw new UnsupportedOperationException("OfflineHotelCheckinRegisterService.getCardType");
    }

    @Override
    public Pager getIssueCardRecord(OfflineHotelCheckinRegisterItem item, int pageIndex, int pageSize) {
        // the issue-card records are the registers that the report's conditions pick
        return offlineHotelCheckinRegisterDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageIndex, pageSize);
    }

    @Override
    public Pager getHotelPersonalRenewalCard(String roomId, String cardType, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("OfflineHotelCheckinRegisterService.getHotelPersonalRenewalCard");
    }

    @Override
    public Pager getRegisterById(String id, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("OfflineHotelCheckinRegisterService.getRegisterById");
    }

    @Override
    public Pager getReissueGuestBySubOrderId(String subOrderId, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("OfflineHotelCheckinRegisterService.getReissueGuestBySubOrderId");
    }

    @Override
    public void hotelTourCheckInRollBack(String phyNo, String resId, String subOrderId) {
        throw new UnsupportedOperationException("OfflineHotelCheckinRegisterService.hotelTourCheckInRollBack");
    }

    @Override
    public boolean deleteByIds(String ids) {
        offlineHotelCheckinRegisterDao.deleteAll(offlineHotelCheckinRegisterDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return offlineHotelCheckinRegisterDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
