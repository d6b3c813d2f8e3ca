/*
 * Keeps the link rows that tie a linkage, keyed by a type and a link id, to the devices it is set
 * on, and answers which devices those are. Lookups go two ways. SQL built from a condition item
 * yields serial numbers directly. The type-and-link-id finder yields device ids, which the device
 * service resolves to devices. saveAll replaces a linkage's whole device set: it deletes the
 * existing rows, then inserts one row for each device found for the given serial numbers.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.dao.AccTriggerLinkDao;
import com.quanetia.zkbiosecurity.acc.model.AccTriggerLink;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccTriggerLinkService;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTriggerLinkItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Which devices each linkage of a kind (type, linkage id) is set on.
 */
@Service
@Transactional
public class AccTriggerLinkServiceImpl implements AccTriggerLinkService {

    @Autowired
    private AccTriggerLinkDao accTriggerLinkDao;

    @Autowired
    private AccDeviceService accDeviceService;

    @Override
    public List<AccTriggerLinkItem> getByCondition(AccTriggerLinkItem conditions) {
        // The fields set on the condition item become the query's filters through SQLUtil. The
        // rows come back as items that carry the device serial number the methods below read.
        return accTriggerLinkDao.getItemsBySql(AccTriggerLinkItem.class, SQLUtil.getSqlByItem(conditions));
    }

    @Override
    public List<String> getTriggerDeviceSnList(Short triggerType, String triggerId) {
        // Drops blank serial numbers and removes repeats, keeping first-seen order, since several
        // rows may name the same device.
        return getByCondition(new AccTriggerLinkItem().setType(triggerType).setLinkId(triggerId)).stream().map(AccTriggerLinkItem::getSn)
            .filter(StringUtils::isNotBlank).distinct().collect(Collectors.toList());
    }

    /**
     * @return the devices of the linkage, less those that are the parent of another of them
     */
    @Override
    public List<String> getTriggerDeviceSnNoParentSnList(Short triggerType, String triggerId) {
        // distinct is needed because several link rows can name the same device id.
        List<String> deviceIds = accTriggerLinkDao.findByTypeAndLinkId(triggerType, triggerId).stream().map(AccTriggerLink::getDeviceId).distinct()
            .collect(Collectors.toList());
        // Returns early so the device service is never asked with an empty id string.
        if (deviceIds.isEmpty()) {
            return deviceIds;
        }
        List<AccDeviceItem> devices = accDeviceService.getItemByIds(String.join(",", deviceIds));
        // Collects every parent id named by the linked devices. Example: devices A and B are
        // linked and B's parent id is A. Then A is in this set and only B's serial number is
        // returned.
        Set<String> parents = devices.stream().map(AccDeviceItem::getParentDeviceId).filter(StringUtils::isNotBlank).collect(Collectors.toSet());
        return devices.stream().filter(dev -> !parents.contains(dev.getId())).map(AccDeviceItem::getSn).collect(Collectors.toList());
    }

    @Override
    public void deleteByTypeAndLinkId(Short triggerType, String triggerId) {
        accTriggerLinkDao.deleteAll(accTriggerLinkDao.findByTypeAndLinkId(triggerType, triggerId));
    }

    @Override
    public void deleteByIds(String triggerIds) {
        // The ids are comma-separated. Ids that match no row are simply not found, so they are not
        // deleted.
        accTriggerLinkDao.deleteAll(accTriggerLinkDao.findAllById(StrUtil.strToList(triggerIds)));
    }

    @Override
    public AccTriggerLinkItem save(AccTriggerLinkItem triggerItem) {
        // An id that matches no stored link is treated like a new link.
        AccTriggerLink link = StringUtils.isBlank(triggerItem.getId()) ? null : accTriggerLinkDao.findById(triggerItem.getId()).orElse(null);
        // Null properties of the item leave the stored values in place, so an item with only some
        // fields set updates just those.
        link = ModelUtil.copyPropertiesIgnoreNull(triggerItem, link == null ? new AccTriggerLink() : link);
        accTriggerLinkDao.save(link);
        // The generated id is written back onto the caller's item, which is then returned.
        return triggerItem.setId(link.getId());
    }

    /**
     * The linkage is set on the devices of those serial numbers, instead of those it had.
     */
    @Override
    public void saveAll(Short triggerType, String triggerId, List<String> triggerDeviceSn) {
        // Deletion comes first, so a null or empty list leaves the linkage on no device.
        deleteByTypeAndLinkId(triggerType, triggerId);
        if (triggerDeviceSn != null && !triggerDeviceSn.isEmpty()) {
            // Serial numbers the device service does not know get no row.
            accDeviceService.getItemsByDevSnIn(triggerDeviceSn).forEach(
                dev -> accTriggerLinkDao.save(new AccTriggerLink().setType(triggerType).setLinkId(triggerId).setDeviceId(dev.getId())));
        }
    }

    @Override
    public List<String> getTriggerLinkIdList(Short triggerType, String doorSn) {
        // Every link of the type is loaded and filtered in memory by serial number. A null doorSn
        // matches nothing and gives an empty list.
        return getByCondition(new AccTriggerLinkItem().setType(triggerType)).stream().filter(link -> doorSn != null && doorSn.equals(link.getSn()))
            .map(AccTriggerLinkItem::getLinkId).distinct().collect(Collectors.toList());
    }
}
