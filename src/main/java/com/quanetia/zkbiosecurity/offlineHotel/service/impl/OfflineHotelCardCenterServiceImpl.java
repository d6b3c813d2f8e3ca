/*
 * Spring service feeding card-issuing screens, which pages platform persons with the card each
 * holds, lists an order's check-in registers still awaiting a card, and pages access and elevator
 * levels not yet chosen. Person data comes from PersPersonService and cards from
 * OfflineHotelCheckinRegisterService. The room list is gathered from OfflineHotelSubOrderService
 * and the guest DAO, then paged in memory. Level pages come from the acc and ele services and are
 * copied into offline hotel items.
 */
package com.quanetia.zkbiosecurity.offlineHotel.service.impl;

import com.quanetia.zkbiosecurity.acc.service.Acc4AccHotelLevelService;
import com.quanetia.zkbiosecurity.acc.vo.Acc4HotelLevelItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.ele.service.Ele4EleHotelLevelService;
import com.quanetia.zkbiosecurity.ele.vo.Ele4HotelLevelItem;
import com.quanetia.zkbiosecurity.offlineHotel.constants.OfflineHotelConstants;
import com.quanetia.zkbiosecurity.offlineHotel.dao.*;
import com.quanetia.zkbiosecurity.offlineHotel.model.*;
import com.quanetia.zkbiosecurity.offlineHotel.service.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.*;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonSelectItem;
import java.util.*;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class OfflineHotelCardCenterServiceImpl implements OfflineHotelCardCenterService {

    @Autowired
    private OfflineHotelRoomDao offlineHotelRoomDao;
    @Autowired
    private OfflineHotelGuestDao offlineHotelGuestDao;
    @Autowired
    private OfflineHotelCheckinRegisterService offlineHotelCheckinRegisterService;
    @Autowired
    private OfflineHotelSubOrderService offlineHotelSubOrderService;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private Acc4AccHotelLevelService acc4AccHotelLevelService;
    @Autowired
    private Ele4EleHotelLevelService ele4EleHotelLevelService;

    @Override
    public Pager getSelectPersonList(OfflineHotelCardSelectPersonItem item, int pageIndex, int pageSize) {
        // the platform's persons not yet chosen (selectId), or, for type "selected", those chosen; each with the card he holds
        PersPersonSelectItem condition = new PersPersonSelectItem().setPersPin(item.getPersonPin()).setPersName(item.getPersonName());
        if (OfflineHotelConstants.SELECTED.equals(item.getType())) {
            // A blank selection is sent as "-1" so that the in-filter is still applied instead of
            // being dropped.
            condition.setInId(StringUtils.defaultIfBlank(item.getSelectId(), "-1"));
        } else if (StringUtils.isNotBlank(item.getSelectId())) {
            // For any other type the not-in filter is set only when something was chosen, and
            // otherwise all persons matching pin and name qualify.
            condition.setNotInId(item.getSelectId());
        }
        Pager pager = persPersonService.findPersonSelectItem(null, condition, pageIndex, pageSize);
        // Each page row is replaced by person(id), costing one person lookup and one register
        // query per row, while the total and paging from persPersonService stay as they were.
        pager.setData(((List<?>) pager.getData()).stream().map(row -> person(((PersPersonSelectItem) row).getId())).collect(Collectors.toList()));
        return pager;
    }

    @Override
    public OfflineHotelCardSelectPersonItem getPersonInfoById(String id) {
        return StringUtils.isBlank(id) ? null : person(id);
    }

    /** the platform's person with the card that he holds */
    private OfflineHotelCardSelectPersonItem person(String id) {
        // An id with no person yields an empty PersPersonItem, so pin and names come out null
        // instead of failing.
        PersPersonItem person = Optional.ofNullable(persPersonService.getItemById(id)).orElseGet(PersPersonItem::new);
        OfflineHotelCheckinRegisterItem held = new OfflineHotelCheckinRegisterItem();
        held.setPersPersonId(id);
        // Only registers with cardState 0 are searched for the held card.
        held.setCardState((short) 0);
        // Takes the card number of the first matching register, converted with String.valueOf, and
        // with no match cardNo stays null.
        return new OfflineHotelCardSelectPersonItem(id).setPersonPin(person.getPin()).setPersonName(person.getName()).setPersonLastName(person.getLastName())
            .setCardNo(offlineHotelCheckinRegisterService.getByCondition(held).stream().map(register -> String.valueOf(register.getCardNo())).findFirst().orElse(null));
    }

    @Override
    public Pager getRoomCardList(OfflineHotelTourGroupCardSelectRoomItem item, int pageIndex, int pageSize) {
        // the registers of the order's stays whose guest card is not issued yet, room by room
        OfflineHotelSubOrderItem stays = new OfflineHotelSubOrderItem();
        // A blank orderId becomes "-1" rather than an empty filter.
        stays.setHotelOrderId(StringUtils.defaultIfBlank(item.getOrderId(), "-1"));
        List<OfflineHotelTourGroupCardSelectRoomItem> rows = new ArrayList<>();
        offlineHotelSubOrderService.getByCondition(stays).forEach(stay -> {
            OfflineHotelCheckinRegisterItem registers = new OfflineHotelCheckinRegisterItem();
            registers.setSubOrderId(stay.getId());
            // Keeps only registers with a null cardState, unlike person(), which looks for
            // cardState 0. The guest name is looked up by guestId, with null turned into an empty
            // string so findById never receives null, and no match leaves guestName null.
            offlineHotelCheckinRegisterService.getByCondition(registers).stream().filter(register -> register.getCardState() == null)
                .forEach(register -> rows.add(new OfflineHotelTourGroupCardSelectRoomItem().setId(register.getId()).setRoomName(stay.getRoomName())
                    .setPhysNo(register.getPhysCardNo()).setOrderId(item.getOrderId()).setGuestName(offlineHotelGuestDao
                        .findById(StringUtils.defaultString(register.getGuestId())).map(OfflineHotelGuest::getName).orElse(null))));
        });
        Pager pager = new Pager(pageIndex, pageSize);
        pager.setTotal(rows.size());
        // Paging is done in memory with a zero-based pageIndex, so 12 rows with pageIndex 1 and
        // pageSize 5 give rows 5 to 9 and a total of 12. The long cast keeps pageIndex * pageSize
        // from overflowing int.
        pager.setData(rows.stream().skip((long) pageIndex * pageSize).limit(pageSize).collect(Collectors.toList()));
        return pager;
    }

    @Override
    public Pager getNoExistAccLevel(String personId, OfflineHotelAccLevelSelectItem item, int pageIndex, int pageSize) {
        // the access levels (acc) that the session's user sees (the caller hands the session), other than those chosen
        Acc4HotelLevelItem condition = new Acc4HotelLevelItem().setName(item.getName()).setNotInId(StringUtils.defaultIfBlank(item.getSelectId(), null));
        // A blank selectId is passed as null so no not-in filter applies, and personId is handed
        // unchanged to loadPagerByAuthFilter.
        Pager pager = acc4AccHotelLevelService.loadPagerByAuthFilter(personId, condition, pageIndex, pageSize);
        // Each level row is copied by property into OfflineHotelAccLevelSelectItem, while the
        // total and page fields stay as the acc service set them.
        pager.setData(ModelUtil.copyListProperties(pager.getData(), OfflineHotelAccLevelSelectItem.class));
        return pager;
    }

    @Override
    public Pager getNoExistEleLevel(String personId, OfflineHotelEleLevelSelectItem item, int pageIndex, int pageSize) {
        // the elevator levels (ele) that the session's user sees (the caller hands the session), other than those chosen
        Ele4HotelLevelItem condition = new Ele4HotelLevelItem();
        condition.setName(item.getName());
        // Follows the same rules as getNoExistAccLevel, so a blank selectId becomes null and rows
        // are copied into OfflineHotelEleLevelSelectItem.
        condition.setNotInId(StringUtils.defaultIfBlank(item.getSelectId(), null));
        Pager pager = ele4EleHotelLevelService.loadPagerByAuthFilter(personId, condition, pageIndex, pageSize);
        pager.setData(ModelUtil.copyListProperties(pager.getData(), OfflineHotelEleLevelSelectItem.class));
        return pager;
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("OfflineHotelCardCenterService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Queries through the room DAO, reading rows into condition's runtime class.
        return offlineHotelRoomDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
