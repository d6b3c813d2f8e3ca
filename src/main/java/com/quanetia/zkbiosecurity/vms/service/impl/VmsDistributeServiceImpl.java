/*
 * Stores distributions that tie black/white groups to an NVR found by its IP address. Each save
 * also writes the group names, the first group's type and the device alias onto the record. Reads
 * and pages go through SQL built from item conditions, with area filters from AuthAreaService.
 * Sending to an NVR is decided by VmsDeviceService.isDeviceOnline: null means success, and any
 * string is the i18n key of the failure. The sync and person paths stop at the first such key.
 */
package com.quanetia.zkbiosecurity.vms.service.impl;

import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.vms.dao.VmsDistributeDao;
import org.springframework.beans.factory.annotation.Autowired;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.service.VmsDistributeService;
import com.quanetia.zkbiosecurity.vms.vo.VmsBlackWhiteItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsDistributeItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsPersonItem;
import java.util.Arrays;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.vms.dao.VmsBlackWhiteDao;
import com.quanetia.zkbiosecurity.vms.dao.VmsDeviceDao;
import com.quanetia.zkbiosecurity.vms.model.VmsBlackWhite;
import com.quanetia.zkbiosecurity.vms.model.VmsDevice;
import com.quanetia.zkbiosecurity.vms.model.VmsDistribute;
import com.quanetia.zkbiosecurity.vms.service.VmsDeviceService;
import com.quanetia.zkbiosecurity.vms.vo.VmsDeviceItem;
import java.util.List;
import java.util.Objects;
import org.springframework.stereotype.Service;

/**
 * The module's VmsDistributeService; what no screen reaches yet answers UnsupportedOperationException.
 */
@Service
public class VmsDistributeServiceImpl implements VmsDistributeService {

    @Autowired
    private VmsDistributeDao vmsDistributeDao;

    @Autowired
    private AuthAreaService authAreaService;

    @Autowired
    private VmsBlackWhiteDao vmsBlackWhiteDao;

    /**
     * Finds the NVR device by its IP address, both for its alias on save and for the reachability
     * check.
     */
    @Autowired
    private VmsDeviceDao vmsDeviceDao;

    /**
     * Provides the TCP reachability probe, isDeviceOnline.
     */
    @Autowired
    private VmsDeviceService vmsDeviceService;

    @Override
    public VmsDistributeItem getItemById(String id) {
        // The lookup is an SQL condition on the id. Returns the first row, or null when none
        // matches.
        VmsDistributeItem condition = new VmsDistributeItem();
        condition.setId(id);
        List<VmsDistributeItem> items = getByCondition(condition);
        return items.isEmpty() ? null : items.get(0);
    }

    @Override
    public String isExist(String name) {
        // Answers the text "true" when no distribution has the name and "false" when one does, so
        // "true" means the name is free.
        return String.valueOf(vmsDistributeDao.findByName(name) == null);
    }

    @Override
    public List<VmsDistributeItem> getByCondition(VmsDistributeItem condition) {
        return vmsDistributeDao.getItemsBySql(VmsDistributeItem.class, SQLUtil.getSqlByItem(condition));
    }

    /**
     * Creates or updates a distribution. Copies the form fields, then writes the joined group
     * names, the first group's type and the alias of the NVR at deviceIp onto the record.
     */
    @Override
    public VmsDistributeItem saveItem(VmsDistributeItem item) {
        // A blank id, or an id with no stored record, gives a new distribution instead of an
        // error.
        VmsDistribute distribute = StringUtils.isBlank(item.getId()) ? new VmsDistribute() : vmsDistributeDao.findById(item.getId()).orElseGet(VmsDistribute::new);
        // Group ids are comma-separated, and only groups that exist come back. The joined names
        // and the group type below follow the order in which findAllById returns them.
        List<VmsBlackWhite> groups = vmsBlackWhiteDao.findAllById(Arrays.asList(StringUtils.defaultString(item.getBlackWhiteGroupIds()).split(",")));
        // An IP with no device leaves deviceNames null, and the distribution is still saved.
        VmsDevice device = vmsDeviceDao.findByHost(item.getDeviceIp());
        // The group type is that of the first group found: groups A then B give A's type. With no
        // group found it is null.
        distribute.setName(item.getName()).setDeviceIp(item.getDeviceIp()).setBlackWhiteGroupIds(item.getBlackWhiteGroupIds())
            .setBlackWhiteGroupNames(groups.stream().map(VmsBlackWhite::getName).collect(Collectors.joining(",")))
            .setGroupType(groups.isEmpty() ? null : groups.get(0).getType()).setVerifyOpening(item.getVerifyOpening())
            .setOperationTime(item.getOperationTime()).setIsHitAlarm(item.getIsHitAlarm()).setDeviceNames(device == null ? null : device.getAlias());
        // Returns the record re-read through the SQL item query rather than the saved entity.
        return getItemById(vmsDistributeDao.save(distribute).getId());
    }

    @Override
    public VmsBlackWhiteItem findIsBlackOrWhite(String personId, String deviceId) {
        throw new UnsupportedOperationException("VmsDistributeService.findIsBlackOrWhite");
    }

    @Override
    public String sendDataToNVR(VmsDistributeItem item) {
        // the NVR is a device (not rebuilt): one that does not answer at its address is offline
        VmsDevice device = vmsDeviceDao.findByHost(item.getDeviceIp());
        // A missing device and an unreachable one both give vms_distribute_fail_offline. The
        // entity is copied to an item because isDeviceOnline takes an item.
        return device != null && vmsDeviceService.isDeviceOnline(ModelUtil.copyProperties(device, new VmsDeviceItem())) ? null : "vms_distribute_fail_offline";
    }

    @Override
    public String sendAllDatasToNVR(final String nvrId) {
        throw new UnsupportedOperationException("VmsDistributeService.sendAllDatasToNVR");
    }

    @Override
    public ZKResultMsg editNvrDevice(String nvrCustomer, String nvrIpAddress, String nvrPort, String userName, Integer channelNo, String password, String encryptPasswd, ZKResultMsg resultMsg, String deviceName) {
        throw new UnsupportedOperationException("VmsDistributeService.editNvrDevice");
    }

    /**
     * Returns the first failure key in list order, or null when all pass or the list is empty.
     * findFirst stops the lazy stream: with three distributions and the second offline, the third
     * is never probed.
     */
    @Override
    public String sendPersonItemToNVR(final List<VmsPersonItem> personIds, List<VmsDistributeItem> disItems) {
        // the persons go with their group: each NVR of the group's distributions is reached in turn
        return disItems.stream().map(this::sendDataToNVR).filter(Objects::nonNull).findFirst().orElse(null);
    }

    @Override
    public String addNVRList(String nvrCustomer, Integer nvrPort, String userName, String password, String encryptPasswd, String channelIp, String deviceName, ZKResultMsg resultMsg) {
        throw new UnsupportedOperationException("VmsDistributeService.addNVRList");
    }

    @Override
    public ZKResultMsg synDataToNVR(String distributeId) {
        // Ids are comma-separated and checked in order. A missing distribution fails with
        // common_op_failed.
        for (String id : distributeId.split(",")) {
            VmsDistributeItem item = getItemById(id);
            String msg = item == null ? "common_op_failed" : sendDataToNVR(item);
            if (msg != null) {
                // The first failure ends the loop with code 400 and its key, and later ids are not
                // checked.
                return new ZKResultMsg("400", msg);
            }
        }
        // Every id passed, so the default success message is returned.
        return new ZKResultMsg();
    }

    @Override
    public String associateNVRChannel(final String name, final Integer NVRId, final String userName, final String password, final String encryptPasswd, final String deviceName, final ZKResultMsg resultMsg, final Integer channelNo) {
        throw new UnsupportedOperationException("VmsDistributeService.associateNVRChannel");
    }

    @Override
    public Pager loadPagerByAuthFilter(String areaIds, VmsDistributeItem item, int offset, int length) {
        // Overwrites authAreaIdIn on the caller's item with the area ids derived from areaIds,
        // then pages.
        item.setAuthAreaIdIn(authAreaService.getAreaIdsByAuthFilter(areaIds));
        return getItemsByPage(item, offset, length);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids are split by StrUtil.strToList and deleted by id. The answer is true whenever no
        // exception is raised.
        vmsDistributeDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows take the condition's runtime class.
        return vmsDistributeDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
