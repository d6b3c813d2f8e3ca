package com.quanetia.zkbiosecurity.hotel.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.hotel.bean.HotelCardInfoBean;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.hotel.constants.HotelConstants;
import com.quanetia.zkbiosecurity.hotel.dao.*;
import com.quanetia.zkbiosecurity.hotel.model.*;
import com.quanetia.zkbiosecurity.hotel.service.*;
import com.quanetia.zkbiosecurity.hotel.vo.*;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.service.ModuleInfoService;
import java.util.*;
import java.util.Map;
import java.util.stream.Collectors;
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
    @Autowired
    private HotelSubOrderService hotelSubOrderService;
    @Autowired
    private HotelLockService hotelLockService;
    @Autowired
    private HotelCardStatusDetailService hotelCardStatusDetailService;
    @Autowired
    private HotelRemoteIssueCardRecordDao hotelRemoteIssueCardRecordDao;
    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private BaseDictionaryValueService baseDictionaryValueService;
    @Autowired
    private ModuleInfoService moduleInfoService;

    /**
     * The card of the register becomes lost (taken off the room's lock by its black list) or valid again (its black list
     * cancelled): the lock of the card's room is sent the command, and the card's status report keeps it.
     */
    private Map<String, Integer> blackOrWhite(String registerId, short cardState, short command) {
        HotelCheckinRegister register = hotelCheckinRegisterDao.findById(StringUtils.defaultString(registerId)).orElse(null);
        if (register == null) {
            return new HashMap<>();
        }
        hotelCheckinRegisterDao.save(register.setCardState(cardState));
        hotelCardStatusDetailService.saveItem(new HotelCardStatusDetailItem().setRegisterId(register.getId()).setStatus(command));
        Map<String, List<String>> lockMap = new HashMap<>();
        HotelRoom room = hotelSubOrderDao.findById(StringUtils.defaultString(register.getSubOrderId())).map(HotelSubOrder::getHotelRoom).orElse(null);
        if (room != null && room.getHotelLock() != null) {
            lockMap.put(room.getHotelLock().getId(), Collections.singletonList(register.getCardNo()));
        }
        return hotelLockService.updateLockBlackAndWhite(lockMap, room == null ? null : room.getId(), register.getId(), null, command);
    }

    private static Map<String, Integer> addCounts(Map<String, Integer> sum, Map<String, Integer> counts) {
        counts.forEach((key, count) -> sum.merge(key, count, Integer::sum));
        return sum;
    }

    @Override
    public Map<String, Integer> setCardWhite(String cardCode) {
        // a lost card (the issue card report's row) is valid again
        return blackOrWhite(cardCode, HotelConstants.GENERAL_STATUS_ABLE, HotelConstants.CMD_NO_WHITE);
    }

    @Override
    public Map<String, Integer> setCardBlackByRoomId(String roomId) {
        // every card held for the room's stays not checked out is lost
        Map<String, Integer> counts = new HashMap<>();
        HotelSubOrderItem stays = new HotelSubOrderItem();
        stays.setRoomId(StringUtils.defaultIfBlank(roomId, "-1"));
        stays.setCheckoutType(HotelConstants.CHECKOUT_TYPE_ON);
        hotelSubOrderService.getByCondition(stays).forEach(stay -> {
            HotelCheckinRegisterItem held = new HotelCheckinRegisterItem();
            held.setSubOrderId(stay.getId());
            held.setCardState(HotelConstants.GENERAL_STATUS_ABLE);
            hotelCheckinRegisterService.getByCondition(held).forEach(register -> addCounts(counts, setCardBlack(register.getId())));
        });
        return counts;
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
        // the card (the issue card report's row) is reported lost
        return blackOrWhite(cardCode, HotelConstants.CARD_LOSS, HotelConstants.CMD_NO_BLACK);
    }

    @Override
    public ZKResultMsg getCardData(HotelCardInfoBean hotelCardInfoBean) {
        // a card that the encoder read: the guest whom it was issued to last, the room that it opens and till when
        HotelCheckinRegisterItem condition = new HotelCheckinRegisterItem();
        condition.setPhysCardNo(hotelCardInfoBean.getSnr());
        HotelCheckinRegisterItem register = StringUtils.isBlank(hotelCardInfoBean.getSnr()) ? null : hotelCheckinRegisterService.getByCondition(condition).stream()
            .max(Comparator.comparing(HotelCheckinRegisterItem::getIssueTime, Comparator.nullsFirst(Comparator.naturalOrder()))).orElse(null);
        if (register == null) {
            // no card data: the read card's page shows the card as not valid
            ZKResultMsg invalid = ZKResultMsg.failMsg("hotel_card_invalid");
            invalid.setData(new JSONObject());
            return invalid;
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
        // what the encoder loads on a card not issued yet: the key made from the card password (the hotel's, unless one
        // is given: each character's code, two digits to a byte), the key of a blank card and the sector
        String password = StringUtils.defaultIfBlank(hotelCardInfoBean, baseSysParamService.getValByName(HotelConstants.CARD_PASSWORD));
        JSONObject card = new JSONObject();
        card.put("cardPwd", HotelConstants.toHexString(HotelConstants.stringToAscii(password)).toUpperCase());
        card.put("defaultPwd", HotelConstants.CARD_PWD_FF);
        card.put("sector", baseSysParamService.getValByName("hotel.cardSector"));
        return new ZKResultMsg(card);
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
        // the encoder's error code in words (the hotelErrorCode dictionary; an unknown code is the general failure)
        Map<String, String> errors = baseDictionaryValueService.getDictionaryValuesMap("hotelErrorCode");
        return errors.getOrDefault(errInfo, errors.get(HotelConstants.DEFAULT_NEGATIVE_STR1));
    }

    @Override
    public boolean isLastCard(String cardNoTemp) {
        // whether no other card of the card's stay is held: its return ends the stay's cards
        HotelCheckinRegisterItem condition = new HotelCheckinRegisterItem();
        condition.setCardNo(StringUtils.defaultIfBlank(cardNoTemp, "-1"));
        return hotelCheckinRegisterService.getByCondition(condition).stream().filter(register -> cardNoTemp.equals(register.getCardNo())).findFirst().map(register -> {
            HotelCheckinRegisterItem held = new HotelCheckinRegisterItem();
            held.setSubOrderId(StringUtils.defaultIfBlank(register.getSubOrderId(), "-1"));
            held.setCardState(HotelConstants.GENERAL_STATUS_ABLE);
            return hotelCheckinRegisterService.getByCondition(held).stream().allMatch(other -> cardNoTemp.equals(other.getCardNo()));
        }).orElse(false);
    }

    @Override
    public boolean getBlackCardByCardNo(String cardNo) {
        // whether the card of that serial number is reported lost
        HotelCheckinRegisterItem condition = new HotelCheckinRegisterItem();
        condition.setPhysCardNo(StringUtils.defaultIfBlank(cardNo, "-1"));
        condition.setCardState(HotelConstants.CARD_LOSS);
        return !hotelCheckinRegisterService.getByCondition(condition).isEmpty();
    }

    @Override
    public boolean cancelHotelCardInfo(String microRoomId, String physicalNo, boolean deleFlag) {
        // the card centre's cancel: the caller gives the card's serial number first
        return hotelCheckinRegisterService.cancelHotelGuestCard(microRoomId);
    }

    @Override
    public boolean cancelCardDelCloud(String physicalNo, String microRoomId, boolean close) {
        // the card handed back no longer opens; no cloud platform is named by the code, so there is none to tell
        return hotelCheckinRegisterService.cancelHotelGuestCard(physicalNo);
    }

    @Override
    public ZKResultMsg getAreaData(String normalRoomId) {
        // the codes of the areas that the rooms belong to, for the card's areas
        JSONObject areas = new JSONObject();
        areas.put("areaCodes", hotelRoomDao.findAllById(StrUtil.strToList(normalRoomId)).stream().flatMap(room -> room.getHotelAreaSet().stream())
            .map(area -> String.valueOf(area.getCode())).distinct().sorted().collect(Collectors.joining(",")));
        return new ZKResultMsg(areas);
    }

    @Override
    public void hotelChangeRoomRemoteWriteCard(HotelCardInfoBean hotelCardInfoBean) {
        // the stay's card is written to its room's lock through the lock's gateway, and the write is recorded
        HotelSubOrder stay = hotelSubOrderDao.findById(StringUtils.defaultString(hotelCardInfoBean.getSubOrderId())).orElseThrow(() -> new ZKBusinessException("hotel_reception_checkOut"));
        String lockMac = writeToLock(stay);
        hotelRemoteIssueCardRecordDao.save(new HotelRemoteIssueCardRecord().setHotelRoom(stay.getHotelRoom()).setLockMac(lockMac)
            .setHotelGuest(stay.getHotelOrder().getHotelGuest()).setHotelSubOrder(stay));
    }

    @Override
    public void checkOutRemoteWriteCard(String password) {
        // the order's stays are taken off their rooms' locks through the locks' gateways
        HotelSubOrderItem stays = new HotelSubOrderItem();
        stays.setHotelOrderId(StringUtils.defaultIfBlank(password, "-1"));
        hotelSubOrderDao.findAllById(hotelSubOrderService.getByCondition(stays).stream().map(HotelSubOrderItem::getId).collect(Collectors.toList()))
            .forEach(this::writeToLock);
    }

    /** the stay's card to its room's lock; a lock that does not take it (or no lock) is answered offline */
    private String writeToLock(HotelSubOrder stay) {
        HotelLock lock = stay.getHotelRoom().getHotelLock();
        JSONObject card = new JSONObject();
        card.put("lockMac", lock == null ? null : lock.getLockMacAddress());
        card.put("subOrderId", stay.getId());
        card.put("startTime", DateUtil.dateToString(stay.getCheckinTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        card.put("endTime", DateUtil.dateToString(stay.getCheckoutTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        if (!HotelConstants.RESPONSE_SUCCESS.equals(hotelLockService.setCardInfo(card.toJSONString()))) {
            throw new ZKBusinessException("common_dev_offlinePrompt");
        }
        return lock.getLockMacAddress();
    }

    @Override
    public Map<String, Boolean> getAccAndLevel() {
        // whether the platform holds the access control and the elevator modules, whose levels a card may take
        Map<String, Boolean> modules = new HashMap<>();
        modules.put("isAcc", moduleInfoService.isExistModuleByCode("acc"));
        modules.put("isEle", moduleInfoService.isExistModuleByCode("ele"));
        return modules;
    }
}
