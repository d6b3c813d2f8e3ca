/*
 * Stores hotel guests and finds them by condition, id or pin. Registering a guest at check-in
 * first looks for a record with the same certificate type and number. A match reuses that record's
 * id; otherwise a new record is prepared with a freshly drawn unused pin, the guest type and
 * enabled status. Either way, saveItem writes the result.
 */
package com.quanetia.zkbiosecurity.offlineHotel.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.offlineHotel.dao.*;
import com.quanetia.zkbiosecurity.offlineHotel.model.*;
import com.quanetia.zkbiosecurity.offlineHotel.service.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelGuestItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import java.util.List;
import com.quanetia.zkbiosecurity.offlineHotel.constants.OfflineHotelConstants;
import org.apache.commons.lang3.RandomStringUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class OfflineHotelGuestServiceImpl implements OfflineHotelGuestService {

    @Autowired
    private OfflineHotelGuestDao offlineHotelGuestDao;

    @Override
    public OfflineHotelGuestItem saveItem(OfflineHotelGuestItem item) {
        // A blank or unknown id gives a new entity. Non-null item fields then overwrite the model,
        // so an update need only carry what changes.
        OfflineHotelGuest model = StringUtils.isBlank(item.getId()) ? new OfflineHotelGuest() : offlineHotelGuestDao.findById(item.getId()).orElseGet(OfflineHotelGuest::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        if (StringUtils.isBlank(model.getId())) {
            // A blank id is cleared so the guest is inserted rather than saved under an empty key;
            // the key set on save is copied back to the item below.
            model.setId(null);
        }
        offlineHotelGuestDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<OfflineHotelGuestItem> getByCondition(OfflineHotelGuestItem item) {
        return offlineHotelGuestDao.getItemsBySql(OfflineHotelGuestItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public OfflineHotelGuestItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        OfflineHotelGuestItem condition = new OfflineHotelGuestItem();
        condition.setId(id);
        return offlineHotelGuestDao.getItemsBySql(OfflineHotelGuestItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public OfflineHotelGuestItem getItemByPin(String pin) {
        OfflineHotelGuestItem condition = new OfflineHotelGuestItem();
        condition.setPin(pin);
        // A blank pin returns null without a query; otherwise the first matching guest is taken.
        return StringUtils.isBlank(pin) ? null : getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public OfflineHotelGuestItem saveGuestInfo(OfflineHotelGuestItem item) {
        // a guest known by his certificate keeps his record and pin; another one gets a new pin
        OfflineHotelGuestItem condition = new OfflineHotelGuestItem();
        condition.setCertTypeCode(item.getCertTypeCode());
        condition.setCertNo(item.getCertNo());
        // Without a certificate number no lookup runs, so every such guest gets a new record.
        OfflineHotelGuestItem known = StringUtils.isBlank(item.getCertNo()) ? null : getByCondition(condition).stream().findFirst().orElse(null);
        if (known != null) {
            // The caller's other non-null fields still overwrite the matched record in saveItem,
            // since only the id is replaced here.
            item.setId(known.getId());
        } else {
            String pin;
            do {
                // Random digits, one fewer than HOTEL_PIN_LENGTH, follow the fixed prefix. Each
                // draw is checked against stored pins and redrawn until it is unused.
                pin = OfflineHotelConstants.HOTEL_PIN_IDENT + RandomStringUtils.randomNumeric(OfflineHotelConstants.HOTEL_PIN_LENGTH - 1);
            } while (getItemByPin(pin) != null);
            // The id is cleared so saveItem inserts a new guest, even if the caller supplied an
            // id.
            item.setId(null);
            item.setPin(pin);
            item.setPeopleType(OfflineHotelConstants.PERSON_TYPE_GUEST);
            item.setStatus(OfflineHotelConstants.GENERAL_STATUS_ABLED);
        }
        return saveItem(item);
    }

    @Override
    public boolean deleteByIds(String ids) {
        offlineHotelGuestDao.deleteAll(offlineHotelGuestDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return offlineHotelGuestDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
