package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.dao.AccTriggerGroupAddrDao;
import com.quanetia.zkbiosecurity.acc.dao.AccTriggerGroupDao;
import com.quanetia.zkbiosecurity.acc.model.AccTriggerGroup;
import com.quanetia.zkbiosecurity.acc.model.AccTriggerGroupAddr;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccTriggerGroupService;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTriggerGroupItem;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The trigger groups of the interlocks and anti-passbacks: a group holds addresses (the ids of the
 * doors or readers) and a business id that the devices know it by.
 */
@Service
@Transactional
public class AccTriggerGroupServiceImpl implements AccTriggerGroupService {

    @Autowired
    private AccTriggerGroupDao accTriggerGroupDao;
    @Autowired
    private AccTriggerGroupAddrDao accTriggerGroupAddrDao;
    @Autowired
    private AccDeviceService accDeviceService;

    /**
     * @param name the addresses of the group, comma-separated
     * @param delete 1 deletes the group (groupId), else the group (groupId, or a new one) holds
     *        the addresses
     * @return the id of the group
     */
    @Override
    public String updateTriggerGroup(String name, String groupId, Short delete) {
        AccTriggerGroup group = StringUtils.isBlank(groupId) ? null : accTriggerGroupDao.findById(groupId).orElse(null);
        if (delete != null && delete == 1) {
            if (group != null) {
                accTriggerGroupAddrDao.deleteAll(accTriggerGroupAddrDao.findByAccTriggerGroup_Id(groupId));
                accTriggerGroupDao.delete(group);
            }
            return groupId;
        }
        if (group == null) {
            Long max = accTriggerGroupDao.findMaxBussinessId();
            group = accTriggerGroupDao.save(new AccTriggerGroup().setBussinessId(max == null ? 1L : max + 1));
        } else {
            accTriggerGroupAddrDao.deleteAll(accTriggerGroupAddrDao.findByAccTriggerGroup_Id(group.getId()));
        }
        for (String address : new LinkedHashSet<>(StrUtil.strToList(name))) {
            accTriggerGroupAddrDao.save(new AccTriggerGroupAddr().setAccTriggerGroup(group).setAddress(address));
        }
        return group.getId();
    }

    /**
     * Deletes the group (unless isDelete is false) and sends the interlocks and anti-passbacks to
     * the devices again.
     */
    @Override
    public List<AccDeviceItem> setDelTriggerGroupToDev(AccTriggerGroupItem axkTriggerGroupItem, List<String> devSns, Boolean... isDelete) {
        if (axkTriggerGroupItem != null && (isDelete.length == 0 || Boolean.TRUE.equals(isDelete[0]))) {
            updateTriggerGroup(null, axkTriggerGroupItem.getId(), (short) 1);
        }
        List<AccDeviceItem> devices = accDeviceService.getItemsByDevSnIn(devSns);
        devices.forEach(dev -> accDeviceService.syncDataToDev(dev, new String[] {AccConstants.AccSyncDataType.INTERLOCK.getValue(),
            AccConstants.AccSyncDataType.ANTIPASSBACK.getValue()}, false));
        return devices;
    }

    @Override
    public AccTriggerGroupItem getItemById(String axkTriggerGroupId) {
        if (StringUtils.isBlank(axkTriggerGroupId) || !accTriggerGroupDao.existsById(axkTriggerGroupId)) {
            return null;
        }
        return new AccTriggerGroupItem().setId(axkTriggerGroupId);
    }

    /**
     * @return the devices whose interlocks or anti-passbacks have a group of that type (action)
     *         holding one of the addresses
     */
    @Override
    public List<AccDeviceItem> getDevByTriggerGroupAddrAndType(List<String> outLogicAddressList, Short action) {
        Set<String> devIds = new LinkedHashSet<>(accTriggerGroupDao.findInterlockDeviceIdsByAddressInAndType(outLogicAddressList, action));
        devIds.addAll(accTriggerGroupDao.findAntiPassbackDeviceIdsByAddressInAndType(outLogicAddressList, action));
        return devIds.isEmpty() ? List.of() : accDeviceService.getItemByIds(StrUtil.collectionToStr(devIds));
    }
}
