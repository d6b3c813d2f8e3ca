/*
 * Spring transactional service that fills the hotel card screens' selection lists by delegating to
 * the person, access-level and elevator-level services and reshaping the pagers they return. Each
 * person row is enriched with a card number from the check-in register service, one lookup per
 * row, while level rows are copied into hotel item types. Each delegate's pager is changed in
 * place and returned.
 */
package com.quanetia.zkbiosecurity.hotel.service.impl;

import com.quanetia.zkbiosecurity.acc.service.Acc4AccHotelLevelService;
import com.quanetia.zkbiosecurity.acc.vo.Acc4HotelLevelItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.ele.service.Ele4EleHotelLevelService;
import com.quanetia.zkbiosecurity.ele.vo.Ele4HotelLevelItem;
import com.quanetia.zkbiosecurity.hotel.constants.HotelConstants;
import com.quanetia.zkbiosecurity.hotel.service.*;
import com.quanetia.zkbiosecurity.hotel.vo.HotelAccLevelSelectItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelCardSelectPersonItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelCheckinRegisterItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelEleLevelSelectItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonSelectItem;
import java.util.List;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class HotelCardCenterServiceImpl implements HotelCardCenterService {

    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private HotelCheckinRegisterService hotelCheckinRegisterService;
    @Autowired
    private Acc4AccHotelLevelService acc4AccHotelLevelService;
    @Autowired
    private Ele4EleHotelLevelService ele4EleHotelLevelService;

    @Override
    public Pager getSelectPersonList(String personName, HotelCardSelectPersonItem item, int page, int rows) {
        // the platform's persons that the session's user sees (the first argument is the session), not yet chosen
        // (selectId), or, for type "selected", those chosen; each with the hotel card that he holds
        PersPersonSelectItem condition = new PersPersonSelectItem().setPersPin(item.getPersonPin()).setPersName(item.getPersonName());
        // For the selected view the chosen ids become an include filter, with "-1" passed when
        // nothing is chosen; otherwise chosen ids become an exclude filter and a blank selection
        // adds none.
        if (HotelConstants.SELECTED.equals(item.getType())) {
            condition.setInId(StringUtils.defaultIfBlank(item.getSelectId(), "-1"));
        } else if (StringUtils.isNotBlank(item.getSelectId())) {
            condition.setNotInId(item.getSelectId());
        }
        Pager pager = persPersonService.findPersonSelectItem(personName, condition, page, rows);
        // Each row is cast to PersPersonSelectItem, so a delegate pager holding another type fails
        // with ClassCastException.
        pager.setData(((List<?>) pager.getData()).stream().map(row -> {
            PersPersonSelectItem person = (PersPersonSelectItem) row;
            // The card number is the first among the person's registers in GENERAL_STATUS_ABLE
            // state, or null when there is none; the setters chain because each returns the item.
            return new HotelCardSelectPersonItem(person.getId()).setPersonPin(person.getPersPin()).setPersonName(person.getPersName())
                .setPersonLastName(person.getPersLastName()).setCardNo(hotelCheckinRegisterService.getItemByPersPersonIdAndCardState(person.getId(),
                    HotelConstants.GENERAL_STATUS_ABLE).stream().map(HotelCheckinRegisterItem::getCardNo).findFirst().orElse(null));
        }).collect(Collectors.toList()));
        return pager;
    }

    @Override
    public Pager getNoExistAccLevel(String level, HotelAccLevelSelectItem item, int page, int rows) {
        // the access levels (acc) that the session's user sees (the first argument is the session), other than those chosen
        Acc4HotelLevelItem condition = new Acc4HotelLevelItem().setName(item.getName()).setNotInId(StringUtils.defaultIfBlank(item.getSelectId(), null));
        // The exclude id is null rather than a blank string when nothing is chosen; the first
        // argument reaches the delegate unchanged.
        Pager pager = acc4AccHotelLevelService.loadPagerByAuthFilter(level, condition, page, rows);
        // Row properties are copied by ModelUtil into HotelAccLevelSelectItem instances that
        // replace the pager's data list.
        pager.setData(ModelUtil.copyListProperties(pager.getData(), HotelAccLevelSelectItem.class));
        return pager;
    }

    @Override
    public Pager getNoExistEleLevel(String level, HotelEleLevelSelectItem item, int page, int rows) {
        // the elevator levels (ele) that the session's user sees (the first argument is the session), other than those chosen
        Ele4HotelLevelItem condition = new Ele4HotelLevelItem();
        condition.setName(item.getName());
        // Same null-for-blank rule as the access-level list.
        condition.setNotInId(StringUtils.defaultIfBlank(item.getSelectId(), null));
        Pager pager = ele4EleHotelLevelService.loadPagerByAuthFilter(level, condition, page, rows);
        // Rows become HotelEleLevelSelectItem copies; the pager's other fields stay as the
        // delegate set them.
        pager.setData(ModelUtil.copyListProperties(pager.getData(), HotelEleLevelSelectItem.class));
        return pager;
    }
}
