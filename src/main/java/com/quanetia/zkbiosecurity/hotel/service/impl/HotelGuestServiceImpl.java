/*
 * Keeps hotel guest records in HotelGuestDao and reads them back through example items, whose set
 * fields SQLUtil.getSqlByItem turns into a query. Every write goes through saveItem, which loads
 * the stored row by id or starts a new model, merges the item over it and writes the saved id
 * back. saveGuestInfo builds on saveItem: it either updates the guest found by certificate or
 * creates a guest with a fresh pin, and it uses getItemByPin to keep pins unique. checkGuestOnly
 * runs two example queries and counts the distinct guests they match.
 */
package com.quanetia.zkbiosecurity.hotel.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.hotel.bean.HotelCardInfoBean;
import com.quanetia.zkbiosecurity.hotel.dao.*;
import com.quanetia.zkbiosecurity.hotel.model.*;
import com.quanetia.zkbiosecurity.hotel.service.*;
import com.quanetia.zkbiosecurity.hotel.vo.*;
import com.quanetia.zkbiosecurity.hotel.vo.HotelGuestItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import java.util.List;
import com.quanetia.zkbiosecurity.hotel.constants.HotelConstants;
import org.apache.commons.lang3.RandomStringUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class HotelGuestServiceImpl implements HotelGuestService {

    @Autowired
    private HotelGuestDao hotelGuestDao;

    @Override
    public HotelGuestItem saveItem(HotelGuestItem item) {
        // A blank id always gets a new model, and an id with no stored row also falls back to a
        // new model, so a stale id does not fail here.
        HotelGuest model = StringUtils.isBlank(item.getId()) ? new HotelGuest() : hotelGuestDao.findById(item.getId()).orElseGet(HotelGuest::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // After the merge the model may still hold an empty id from the item, so it is cleared to
        // null before save.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        hotelGuestDao.save(model);
        // The id the save leaves on the model is copied back so the caller learns the id of a new
        // row.
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<HotelGuestItem> getByCondition(HotelGuestItem item) {
        return hotelGuestDao.getItemsBySql(HotelGuestItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public HotelGuestItem getItemById(String pk) {
        if (StringUtils.isBlank(pk)) {
            return null;
        }
        HotelGuestItem condition = new HotelGuestItem();
        condition.setId(pk);
        // A blank key returns null without querying; otherwise this returns the first row matching
        // the id, or null when none does.
        return hotelGuestDao.getItemsBySql(HotelGuestItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public HotelGuestItem getItemByPin(String pin) {
        HotelGuestItem condition = new HotelGuestItem();
        condition.setPin(pin);
        // The condition is built before the blank check, but a blank pin returns null without any
        // query.
        return StringUtils.isBlank(pin) ? null : getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public List<HotelGuestItem> getItemByPins(List<String> pins) {
        throw new UnsupportedOperationException("HotelGuestService.getItemByPins");
    }

    @Override
    public boolean checkGuestOnly(String mobile, String certificateType, String certNumber) {
        // a guest's details are his alone: the mobile and the certificate given name one guest at most
        Set<String> guestIds = new HashSet<>();
        HotelGuestItem byMobile = new HotelGuestItem();
        // A blank mobile or certificate number is queried as "-1" so the query is never built from
        // a blank value, and the filters then count only rows whose stored value equals the given
        // one exactly.
        byMobile.setMobile(StringUtils.defaultIfBlank(mobile, "-1"));
        getByCondition(byMobile).stream().filter(guest -> StringUtils.equals(guest.getMobile(), mobile)).forEach(guest -> guestIds.add(guest.getId()));
        HotelGuestItem byCertificate = new HotelGuestItem();
        byCertificate.setCertTypeCode(certificateType);
        byCertificate.setCertNo(StringUtils.defaultIfBlank(certNumber, "-1"));
        getByCondition(byCertificate).stream().filter(guest -> StringUtils.equals(guest.getCertNo(), certNumber)).forEach(guest -> guestIds.add(guest.getId()));
        // Example: the mobile matches guest A and the certificate matches guest B, giving {A, B}
        // and false; both matching A, or nothing matching, gives true.
        return guestIds.size() <= 1;
    }

    @Override
    public HotelGuestItem saveGuestInfo(HotelGuestItem item) {
        // a guest known by his certificate keeps his record and pin; another one gets a new pin
        HotelGuestItem condition = new HotelGuestItem();
        condition.setCertTypeCode(item.getCertTypeCode());
        condition.setCertNo(item.getCertNo());
        // A blank certificate number skips the lookup, so that guest is always treated as new.
        HotelGuestItem known = StringUtils.isBlank(item.getCertNo()) ? null : getByCondition(condition).stream().findFirst().orElse(null);
        if (known != null) {
            item.setId(known.getId());
        } else {
            String pin;
            // Draws the ident prefix plus HOTEL_PIN_LENGTH - 1 random digits and retries until
            // getItemByPin finds no guest holding that pin.
            do {
                pin = HotelConstants.HOTEL_PIN_IDENT + RandomStringUtils.randomNumeric(HotelConstants.HOTEL_PIN_LENGTH - 1);
            } while (getItemByPin(pin) != null);
            // The id is cleared so saveItem creates a row even when the caller passed an id, and
            // the new guest gets the guest person type and enabled status.
            item.setId(null);
            item.setPin(pin);
            item.setPeopleType(HotelConstants.PERSON_TYPE_GUEST);
            item.setStatus(HotelConstants.GENERAL_STATUS_ABLE);
        }
        return saveItem(item);
    }

    @Override
    public Long getGuestCount() {
        throw new UnsupportedOperationException("HotelGuestService.getGuestCount");
    }

    @Override
    public HotelGuestItem saveItemByHotelCardInfoBean(HotelCardInfoBean hotelCardInfoBean) {
        throw new UnsupportedOperationException("HotelGuestService.saveItemByHotelCardInfoBean");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The comma-separated ids become a list, findAllById skips ids with no stored row, and
        // true is returned after the found rows are deleted.
        hotelGuestDao.deleteAll(hotelGuestDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class is both the query source and the row type of the page.
        return hotelGuestDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
