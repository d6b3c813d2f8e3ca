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
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.service.ModuleInfoService;
import java.util.*;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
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
    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private BaseDictionaryValueService baseDictionaryValueService;
    @Autowired
    private ModuleInfoService moduleInfoService;

    /** the latest register written on the card of that serial number */
    private Optional<OfflineHotelCheckinRegister> lastWritten(String physCardNo) {
        OfflineHotelCheckinRegisterItem condition = new OfflineHotelCheckinRegisterItem();
        condition.setPhysCardNo(StringUtils.defaultIfBlank(physCardNo, "-1"));
        return offlineHotelCheckinRegisterService.getByCondition(condition).stream().filter(register -> physCardNo.equals(register.getPhysCardNo()))
            .max(Comparator.comparing(OfflineHotelCheckinRegisterItem::getIssueTime, Comparator.nullsFirst(Comparator.naturalOrder())))
            .flatMap(register -> offlineHotelCheckinRegisterDao.findById(register.getId()));
    }

    /** the register of the card number */
    private Optional<OfflineHotelCheckinRegister> byCardNo(String cardNo) {
        OfflineHotelCheckinRegisterItem condition = new OfflineHotelCheckinRegisterItem();
        condition.setCardNo(NumberUtils.toLong(cardNo, -1L));
        return offlineHotelCheckinRegisterService.getByCondition(condition).stream().filter(register -> Objects.equals(register.getCardNo(), condition.getCardNo()))
            .findFirst().flatMap(register -> offlineHotelCheckinRegisterDao.findById(register.getId()));
    }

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
        // the encoder's or lock's error code in words (the offlineHotelErrorCode dictionary, the encoder's driver's codes of
        // offlineHotel_ErrorCode; an unknown code is the general failure)
        Map<String, String> errors = baseDictionaryValueService.getDictionaryValuesMap("offlineHotelErrorCode");
        errors.putAll(baseDictionaryValueService.getDictionaryValuesMap("offlineHotel_ErrorCode"));
        return errors.getOrDefault(code, errors.get(OfflineHotelConstants.DEFAULT_NEGATIVE_STR1));
    }

    @Override
    public boolean isLastCard(String phyNo) {
        // whether what the card of that serial number holds is the newest written on it: its latest register is valid
        return lastWritten(phyNo).map(register -> Objects.equals(register.getCardState(), OfflineHotelConstants.GENERAL_STATUS_ABLED)).orElse(false);
    }

    @Override
    public boolean getBlackCardByCardNo(String cardNo) {
        // whether the card of that serial number is reported lost
        return lastWritten(cardNo).map(register -> Objects.equals(register.getCardState(), OfflineHotelConstants.CARD_LOSS)).orElse(false);
    }

    @Override
    public boolean cancelHotelCardInfo(String physicalNo, boolean isGuestCard) {
        // the card centre's cancel: the guest's card of that serial number no longer opens
        return offlineHotelCheckinRegisterService.cancelHotelGuestCard(physicalNo);
    }

    @Override
    public String isPhysNoUsed(String phyNo) {
        // the card number of the guest's card of that serial number that is held now; none for a free card
        return lastWritten(phyNo).filter(register -> Objects.equals(register.getCardState(), OfflineHotelConstants.GENERAL_STATUS_ABLED))
            .map(register -> String.valueOf(register.getCardNo())).orElse("");
    }

    @Override
    public JSONObject isReadRecordCard(JSONObject pin) {
        // the card read (its serial number, physCardNo) issued as a record card (the card that reads a lock's records): its
        // number; nothing for another card
        JSONObject card = new JSONObject();
        lastWritten(pin == null ? null : pin.getString("physCardNo")).filter(register -> Objects.equals(register.getCardType(), (short) 2))
            .ifPresent(register -> card.put("cardNo", register.getCardNo()));
        return card;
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
        // what the encoder read from a card (the caller hands it whole; of it only the serial number, physCardNo, is
        // described) is kept with the card's latest register
        JSONObject read = StringUtils.startsWith(StringUtils.trim(phyNo), "{") ? JSONObject.parseObject(phyNo) : new JSONObject();
        return lastWritten(read.getString("physCardNo")).map(register -> offlineHotelCheckinRegisterDao.save(register.setReadCardInfo(phyNo))).isPresent();
    }

    @Override
    public Boolean addLossCardNo(String cardNo) {
        // the card of that card number is reported lost
        return byCardNo(cardNo).map(register -> offlineHotelCheckinRegisterDao.save(register.setCardState(OfflineHotelConstants.CARD_LOSS))).isPresent();
    }

    @Override
    public JSONObject getLicenseInfo() {
        // the hotel's ID of its licence, which the encoder writes on the cards
        JSONObject license = new JSONObject();
        license.put("hotelID", baseSysParamService.getValByName("offlineHotel.license.hotelID"));
        return license;
    }

    @Override
    public Map<String, String> setCardLevelInfo(String cardNo) {
        // the access and elevator levels of the lost card (its card number), which the card issued in its place takes
        Map<String, String> levels = new HashMap<>();
        byCardNo(cardNo).ifPresent(register -> {
            levels.put("accLevelIds", register.getAccLevelIds());
            levels.put("eleLevelIds", register.getEleLevelIds());
        });
        return levels;
    }

    @Override
    public Map<String, Boolean> getAccAndLevel() {
        // whether the platform holds the access control and the elevator modules, whose levels a card may take
        Map<String, Boolean> modules = new HashMap<>();
        modules.put("isAcc", moduleInfoService.isExistModuleByCode("acc"));
        modules.put("isEle", moduleInfoService.isExistModuleByCode("ele"));
        return modules;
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
