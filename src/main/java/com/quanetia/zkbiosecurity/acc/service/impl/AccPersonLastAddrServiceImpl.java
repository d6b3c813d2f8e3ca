/*
 * Keeps a row per person pin holding the fields of his newest access event, and serves these rows
 * for lists, pages and a lookup by pin. Single events go through saveAccPersonLastAddrHandle,
 * which stops an older event from overwriting a newer one. handlerTransfer writes a list of rows
 * as given. The queries build their SQL from the fields of the item passed in.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.dao.AccPersonLastAddrDao;
import com.quanetia.zkbiosecurity.acc.model.AccPersonLastAddr;
import com.quanetia.zkbiosecurity.acc.service.AccPersonLastAddrService;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonLastAddrItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 人员最后位置: where each person was last seen, the latest of his access events.
 */
@Service
@Transactional
public class AccPersonLastAddrServiceImpl implements AccPersonLastAddrService {

    @Autowired
    private AccPersonLastAddrDao accPersonLastAddrDao;

    @Override
    public List<AccPersonLastAddrItem> getByCondition(AccPersonLastAddrItem item) {
        return accPersonLastAddrDao.getItemsBySql(AccPersonLastAddrItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return accPersonLastAddrDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public List<AccPersonLastAddrItem> getItemData(Class<AccPersonLastAddrItem> clazz, BaseItem item, int page, int pageSize) {
        return accPersonLastAddrDao.getRowsBySql(clazz, SQLUtil.getSqlByItem(item), page, pageSize);
    }

    @Override
    public void deleteAllData() {
        accPersonLastAddrDao.deleteAllInBatch();
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Answers true whatever the ids matched.
        accPersonLastAddrDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    /**
     * The event of a person becomes his last place, unless a later one stands.
     */
    @Override
    public void saveAccPersonLastAddrHandle(AccTransactionItem tempItem) {
        // An event without a pin has no person to place and is dropped.
        if (StringUtils.isBlank(tempItem.getPin())) {
            return;
        }
        AccPersonLastAddr lastAddr = accPersonLastAddrDao.findFirstByPinOrderByEventTimeDesc(tempItem.getPin());
        // Only a stored event strictly later than this one keeps its place. A stored 10:05 against
        // an incoming 10:00 ends here, while equal times, or a missing time on either side, let
        // the incoming event overwrite.
        if (lastAddr != null && lastAddr.getEventTime() != null && tempItem.getEventTime() != null
            && lastAddr.getEventTime().after(tempItem.getEventTime())) {
            return;
        }
        if (lastAddr == null) {
            lastAddr = new AccPersonLastAddr();
        }
        // The row keeps its own id and creation fields; every other same-named property takes the
        // event's value, nulls included.
        BeanUtils.copyProperties(tempItem, lastAddr, "id", "createTime", "createrCode");
        accPersonLastAddrDao.save(lastAddr);
    }

    /**
     * The last place of the person of the pin (its fields by name), empty when he has none.
     */
    @Override
    public Map<String, Object> getPersonLastAddrByPin(String personPin, String devSn) {
        Map<String, Object> result = new HashMap<>();
        AccPersonLastAddr lastAddr = StringUtils.isBlank(personPin) ? null : accPersonLastAddrDao.findFirstByPinOrderByEventTimeDesc(personPin);
        if (lastAddr != null) {
            // The row is copied to the item first, so the map holds the item's values under the
            // nine keys below.
            AccPersonLastAddrItem item = ModelUtil.copyProperties(lastAddr, new AccPersonLastAddrItem());
            result.put("eventTime", item.getEventTime());
            result.put("pin", item.getPin());
            result.put("name", item.getName());
            result.put("lastName", item.getLastName());
            result.put("devAlias", item.getDevAlias());
            result.put("eventPointName", item.getEventPointName());
            result.put("readerName", item.getReaderName());
            result.put("eventName", item.getEventName());
            result.put("areaName", item.getAreaName());
        }
        return result;
    }

    @Override
    public void handlerTransfer(List<AccPersonLastAddrItem> accPersonLastAddrItemList) {
        for (AccPersonLastAddrItem item : accPersonLastAddrItemList) {
            // Unlike saveAccPersonLastAddrHandle, there is no time check: each item overwrites the
            // pin's row, and a blank pin always makes a new row.
            AccPersonLastAddr lastAddr = StringUtils.isBlank(item.getPin()) ? null : accPersonLastAddrDao.findFirstByPinOrderByEventTimeDesc(item.getPin());
            if (lastAddr == null) {
                lastAddr = new AccPersonLastAddr();
                // A new row takes the item's id here, since the copy below leaves the id out; an
                // existing row keeps its own.
                lastAddr.setId(item.getId());
            }
            BeanUtils.copyProperties(item, lastAddr, "id");
            accPersonLastAddrDao.save(lastAddr);
        }
    }
}
