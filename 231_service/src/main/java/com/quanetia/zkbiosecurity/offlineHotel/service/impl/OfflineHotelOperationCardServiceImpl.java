package com.quanetia.zkbiosecurity.offlineHotel.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.offlineHotel.bean.OfflineHotelCardInfoBean;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.offlineHotel.constants.OfflineHotelConstants;
import com.quanetia.zkbiosecurity.offlineHotel.dao.*;
import com.quanetia.zkbiosecurity.offlineHotel.model.*;
import com.quanetia.zkbiosecurity.offlineHotel.service.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.*;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class OfflineHotelOperationCardServiceImpl implements OfflineHotelOperationCardService {

    @Autowired
    private OfflineHotelCheckinRegisterDao offlineHotelCheckinRegisterDao;
    @Autowired
    private OfflineHotelCheckinRegisterService offlineHotelCheckinRegisterService;
    @Autowired
    private OfflineHotelRoomDao offlineHotelRoomDao;
    @Autowired
    private OfflineHotelGuestDao offlineHotelGuestDao;
    @Autowired
    private OfflineHotelSubOrderDao offlineHotelSubOrderDao;

    @Override
    public String getCardNo(String phyNo) {
        throw new UnsupportedOperationException("OfflineHotelOperationCardService.getCardNo");
    }

    @Override
    public void delCardInfo(String physicalNo) {
        throw new UnsupportedOperationException("OfflineHotelOperationCardService.delCardInfo");
    }

    @Override
    public String sendCard(OfflineHotelCardInfoBean cardInfo) {
        // the card that the encoder wrote (its serial number) is given to the guest's register, with the next card number;
        // a card that another guest holds is not given
        if (StringUtils.isBlank(cardInfo.getPhysCardNo()) || offlineHotelCheckinRegisterService.isPhysicalNoUsed(cardInfo.getPhysCardNo())) {
            return null;
        }
        OfflineHotelCheckinRegisterItem condition = new OfflineHotelCheckinRegisterItem();
        condition.setSubOrderId(cardInfo.getSubOrderId());
        OfflineHotelCheckinRegister register = Optional.ofNullable(cardInfo.getRegisterId()).filter(StringUtils::isNotBlank)
            .flatMap(offlineHotelCheckinRegisterDao::findById).orElseGet(() -> StringUtils.isBlank(cardInfo.getSubOrderId()) ? null
                : offlineHotelCheckinRegisterService.getByCondition(condition).stream().filter(item -> item.getCardState() == null)
                    .findFirst().flatMap(item -> offlineHotelCheckinRegisterDao.findById(item.getId())).orElse(null));
        if (register == null) {
            return null;
        }
        long cardNo = offlineHotelCheckinRegisterDao.findAll().stream().map(OfflineHotelCheckinRegister::getCardNo).filter(Objects::nonNull)
            .mapToLong(Long::longValue).max().orElse(0L) + 1;
        Date endTime = DateUtil.stringToDate(cardInfo.getEndTime());
        register.setPhysCardNo(cardInfo.getPhysCardNo()).setCardNo(cardNo).setCardState((short) 0).setCardSendFlag((short) 1)
            .setCardType(Optional.ofNullable(cardInfo.getCardType()).orElse(OfflineHotelConstants.CARD_TYPE_GUEST)).setIssueTime(new Date())
            .setCardInfo(cardInfo.getCardInfo()).setAreaCodes(cardInfo.getAreaCodes());
        if (endTime != null) {
            register.setEndTime(endTime);
        }
        offlineHotelCheckinRegisterDao.save(register);
        return String.valueOf(cardNo);
    }

    @Override
    public String getErrorInfo(String code, String msg) {
        throw new UnsupportedOperationException("OfflineHotelOperationCardService.getErrorInfo");
    }

    @Override
    public boolean isLastCard(String phyNo) {
        throw new UnsupportedOperationException("OfflineHotelOperationCardService.isLastCard");
    }

    @Override
    public boolean getBlackCardByCardNo(String cardNo) {
        throw new UnsupportedOperationException("OfflineHotelOperationCardService.getBlackCardByCardNo");
    }

    @Override
    public boolean cancelHotelCardInfo(String physicalNo, boolean isGuestCard) {
        // the card centre's cancel: the guest's card of that serial number no longer opens
        return offlineHotelCheckinRegisterService.cancelHotelGuestCard(physicalNo);
    }

    @Override
    public String isPhysNoUsed(String phyNo) {
        throw new UnsupportedOperationException("OfflineHotelOperationCardService.isPhysNoUsed");
    }

    @Override
    public JSONObject isReadRecordCard(JSONObject pin) {
        throw new UnsupportedOperationException("OfflineHotelOperationCardService.isReadRecordCard");
    }

    @Override
    public Map<String, Object> mapperIssueCardInfo(JSONObject cardNo) {
        // the card that the encoder read, known by its serial number (physCardNo, as the card's write names it):
        // the guest whom it was issued to last, the room that it opens and till when; nothing for a card that no guest was given
        String physCardNo = cardNo == null ? null : cardNo.getString("physCardNo");
        OfflineHotelCheckinRegisterItem condition = new OfflineHotelCheckinRegisterItem();
        condition.setPhysCardNo(physCardNo);
        Map<String, Object> card = new HashMap<>();
        (StringUtils.isBlank(physCardNo) ? Optional.<OfflineHotelCheckinRegisterItem>empty() : offlineHotelCheckinRegisterService.getByCondition(condition).stream()
            .filter(register -> physCardNo.equals(register.getPhysCardNo()))
            .max(Comparator.comparing(OfflineHotelCheckinRegisterItem::getIssueTime, Comparator.nullsFirst(Comparator.naturalOrder())))).ifPresent(register -> {
                card.put("cardNo", register.getCardNo());
                card.put("guestName", offlineHotelGuestDao.findById(StringUtils.defaultString(register.getGuestId()))
                    .map(guest -> StringUtils.trim(StringUtils.defaultString(guest.getName()) + " " + StringUtils.defaultString(guest.getLastName()))).orElse(null));
                card.put("roomName", offlineHotelSubOrderDao.findById(StringUtils.defaultString(register.getSubOrderId())).map(subOrder -> subOrder.getOfflineHotelRoom().getName()).orElse(null));
                card.put("issueTime", DateUtil.dateToString(register.getIssueTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
                card.put("endTime", DateUtil.dateToString(register.getEndTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
                card.put("cardState", register.getCardState());
            });
        return card;
    }

    @Override
    public boolean updateReadCardInfo(String phyNo) {
        throw new UnsupportedOperationException("OfflineHotelOperationCardService.updateReadCardInfo");
    }

    @Override
    public Boolean addLossCardNo(String cardNo) {
        throw new UnsupportedOperationException("OfflineHotelOperationCardService.addLossCardNo");
    }

    @Override
    public JSONObject getLicenseInfo() {
        throw new UnsupportedOperationException("OfflineHotelOperationCardService.getLicenseInfo");
    }

    @Override
    public Map<String, String> setCardLevelInfo(String cardNo) {
        throw new UnsupportedOperationException("OfflineHotelOperationCardService.setCardLevelInfo");
    }

    @Override
    public Map<String, Boolean> getAccAndLevel() {
        throw new UnsupportedOperationException("OfflineHotelOperationCardService.getAccAndLevel");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("OfflineHotelOperationCardService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return offlineHotelRoomDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
