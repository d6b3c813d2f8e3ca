package com.quanetia.zkbiosecurity.hotel.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.hotel.bean.HotelCardInfoBean;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.hotel.constants.HotelConstants;
import com.quanetia.zkbiosecurity.hotel.dao.*;
import com.quanetia.zkbiosecurity.hotel.model.*;
import com.quanetia.zkbiosecurity.hotel.service.*;
import com.quanetia.zkbiosecurity.hotel.vo.*;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class HotelOperationCardServiceImpl implements HotelOperationCardService {

    @Autowired
    private HotelCheckinRegisterDao hotelCheckinRegisterDao;
    @Autowired
    private HotelCheckinRegisterService hotelCheckinRegisterService;
    @Autowired
    private HotelRoomDao hotelRoomDao;
    @Autowired
    private HotelSubOrderDao hotelSubOrderDao;

    @Override
    public Map<String, Integer> setCardWhite(String cardCode) {
        throw new UnsupportedOperationException("HotelOperationCardService.setCardWhite");
    }

    @Override
    public Map<String, Integer> setCardBlackByRoomId(String roomId) {
        throw new UnsupportedOperationException("HotelOperationCardService.setCardBlackByRoomId");
    }

    @Override
    public String getCardNo(String physicalNo) {
        HotelCheckinRegisterItem condition = new HotelCheckinRegisterItem();
        condition.setPhysCardNo(physicalNo);
        condition.setCardState((short) 0);
        return hotelCheckinRegisterService.getByCondition(condition).stream().map(HotelCheckinRegisterItem::getCardNo).findFirst().orElse(null);
    }

    @Override
    public Map<String, Integer> setCardBlack(String cardCode) {
        throw new UnsupportedOperationException("HotelOperationCardService.setCardBlack");
    }

    @Override
    public ZKResultMsg getCardData(HotelCardInfoBean hotelCardInfoBean) {
        // a card that the encoder read: the guest whom it was issued to last, the room that it opens and till when
        HotelCheckinRegisterItem condition = new HotelCheckinRegisterItem();
        condition.setPhysCardNo(hotelCardInfoBean.getSnr());
        HotelCheckinRegisterItem register = StringUtils.isBlank(hotelCardInfoBean.getSnr()) ? null : hotelCheckinRegisterService.getByCondition(condition).stream()
            .max(Comparator.comparing(HotelCheckinRegisterItem::getIssueTime, Comparator.nullsFirst(Comparator.naturalOrder()))).orElse(null);
        if (register == null) {
            return ZKResultMsg.failMsg("hotel_card_invalid");
        }
        JSONObject card = new JSONObject();
        card.put("cardNo", register.getCardNo());
        card.put("guestName", StringUtils.trim(StringUtils.defaultString(register.getName()) + " " + StringUtils.defaultString(register.getLastName())));
        card.put("roomName", hotelSubOrderDao.findById(StringUtils.defaultString(register.getSubOrderId())).map(subOrder -> subOrder.getHotelRoom().getName()).orElse(null));
        card.put("issueTime", DateUtil.dateToString(register.getIssueTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        card.put("endTime", DateUtil.dateToString(register.getEndTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        card.put("cardState", register.getCardState());
        return new ZKResultMsg(card);
    }

    @Override
    public ZKResultMsg getLoadCardData(String hotelCardInfoBean) {
        throw new UnsupportedOperationException("HotelOperationCardService.getLoadCardData");
    }

    @Override
    public void delCardInfo(String physicalNo) {
        throw new UnsupportedOperationException("HotelOperationCardService.delCardInfo");
    }

    @Override
    public String sendCard(HotelCardInfoBean hotelCardInfoBean) {
        // the card that the encoder wrote (its serial number) is given to the guest's register, with the next card number;
        // a card that another guest holds is not given
        if (StringUtils.isBlank(hotelCardInfoBean.getSnr()) || hotelCheckinRegisterService.isPhysicalNoUsed(hotelCardInfoBean.getSnr())) {
            return null;
        }
        HotelCheckinRegister register = Optional.ofNullable(hotelCardInfoBean.getRegisterId()).filter(StringUtils::isNotBlank)
            .flatMap(hotelCheckinRegisterDao::findById).orElseGet(() -> {
                HotelCheckinRegisterItem condition = new HotelCheckinRegisterItem();
                condition.setSubOrderId(hotelCardInfoBean.getSubOrderId());
                return hotelCheckinRegisterService.getByCondition(condition).stream().filter(item -> item.getCardState() == null)
                    .findFirst().flatMap(item -> hotelCheckinRegisterDao.findById(item.getId())).orElse(null);
            });
        if (register == null) {
            return null;
        }
        String cardNo = String.valueOf(hotelCheckinRegisterService.getMaxCardNo() + 1);
        Date endTime = DateUtil.stringToDate(hotelCardInfoBean.getEndTime());
        register.setPhysCardNo(hotelCardInfoBean.getSnr()).setCardNo(cardNo).setCardState((short) 0).setCardSendFlag((short) 1)
            .setCardType(Optional.ofNullable(hotelCardInfoBean.getCardType()).orElse(HotelConstants.CARD_TYPE_ROOM)).setIssueTime(new Date())
            .setCardInfo(hotelCardInfoBean.getCardInfo()).setAreaCodes(hotelCardInfoBean.getAreaCodes());
        if (endTime != null) {
            register.setEndTime(endTime);
        }
        hotelCheckinRegisterDao.save(register);
        return cardNo;
    }

    @Override
    public String getErrorInfo(String errInfo, String param) {
        throw new UnsupportedOperationException("HotelOperationCardService.getErrorInfo");
    }

    @Override
    public boolean isLastCard(String cardNoTemp) {
        throw new UnsupportedOperationException("HotelOperationCardService.isLastCard");
    }

    @Override
    public boolean getBlackCardByCardNo(String cardNo) {
        throw new UnsupportedOperationException("HotelOperationCardService.getBlackCardByCardNo");
    }

    @Override
    public boolean cancelHotelCardInfo(String microRoomId, String physicalNo, boolean deleFlag) {
        // the card centre's cancel: the caller gives the card's serial number first
        return hotelCheckinRegisterService.cancelHotelGuestCard(microRoomId);
    }

    @Override
    public boolean cancelCardDelCloud(String physicalNo, String microRoomId, boolean close) {
        throw new UnsupportedOperationException("HotelOperationCardService.cancelCardDelCloud");
    }

    @Override
    public ZKResultMsg getAreaData(String normalRoomId) {
        throw new UnsupportedOperationException("HotelOperationCardService.getAreaData");
    }

    @Override
    public void hotelChangeRoomRemoteWriteCard(HotelCardInfoBean hotelCardInfoBean) {
        throw new UnsupportedOperationException("HotelOperationCardService.hotelChangeRoomRemoteWriteCard");
    }

    @Override
    public void checkOutRemoteWriteCard(String password) {
        throw new UnsupportedOperationException("HotelOperationCardService.checkOutRemoteWriteCard");
    }

    @Override
    public Map<String, Boolean> getAccAndLevel() {
        throw new UnsupportedOperationException("HotelOperationCardService.getAccAndLevel");
    }
}
