/*
 * Keeps OTA firmware upgrade records and their per-device detail lines, and hands upgrades to
 * gateways. saveRecord creates a record whose id is later put into the command that send builds.
 * newRecordDetail and restartOtaUpgrade call send, and they store a detail as pending only when
 * the gateway took the command. list counts each record's details by status, and
 * cancelOtaUpgradeRecord marks the record and its unfinished details cancelled. The remaining
 * calls page, read or update rows through the DAOs.
 */
package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.quanetia.zkbiosecurity.apartment.vo.ApartmentOtaUpgradeRecordDetailItem;
import org.springframework.beans.factory.annotation.Autowired;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.apartment.constants.ApartmentConstants;
import com.quanetia.zkbiosecurity.apartment.dao.ApartmentGatewayDao;
import com.quanetia.zkbiosecurity.apartment.dao.ApartmentLockDao;
import com.quanetia.zkbiosecurity.apartment.dao.ApartmentOtaUpgradeRecordDao;
import com.quanetia.zkbiosecurity.apartment.dao.ApartmentOtaUpgradeRecordDetailDao;
import com.quanetia.zkbiosecurity.apartment.gateway.ApartmentGatewayClient;
import com.quanetia.zkbiosecurity.apartment.model.ApartmentLock;
import com.quanetia.zkbiosecurity.apartment.model.ApartmentOtaUpgradeRecord;
import com.quanetia.zkbiosecurity.apartment.model.ApartmentOtaUpgradeRecordDetail;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentOtaUpgradeRecordService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentOtaUpgradeRecordItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import org.springframework.stereotype.Service;

@Service
public class ApartmentOtaUpgradeRecordServiceImpl implements ApartmentOtaUpgradeRecordService {

    @Autowired
    private ApartmentOtaUpgradeRecordDao apartmentOtaUpgradeRecordDao;
    @Autowired
    private ApartmentOtaUpgradeRecordDetailDao apartmentOtaUpgradeRecordDetailDao;
    @Autowired
    private ApartmentLockDao apartmentLockDao;
    @Autowired
    private ApartmentGatewayDao apartmentGatewayDao;
    @Autowired
    private ApartmentGatewayClient apartmentGatewayClient;

    /** Hands the upgrade to the gateway of the device (the gateway itself, or the gateway that the lock is under), which downloads the record's file by its id. */
    private boolean send(ApartmentOtaUpgradeRecord record, String mac) {
        String gatewayMac = mac;
        // Type 1 records target locks: mac is then a lock MAC, and the command goes to the gateway
        // found through that lock's gatewayId. For any other type, mac is taken as the gateway's
        // own MAC.
        if (Objects.equals(record.getType(), (short) 1)) {
            ApartmentLock lock = apartmentLockDao.findByLockMacAddress(mac);
            gatewayMac = lock == null ? null : apartmentGatewayDao.getMacAddressById(lock.getGatewayId());
        }
        // The null check short-circuits, so the client is never called without a gateway. An
        // unknown lock or gateway id gives false. For example, record id r1 and lock MAC AA
        // produce the command otaUpgrade:r1:AA, sent to that lock's gateway.
        return gatewayMac != null && apartmentGatewayClient.send(gatewayMac, "otaUpgrade:" + record.getId() + ":" + mac);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Pager list(int pageNum, int pageSize) {
        // An empty item adds no filter, so this pages over all records. The loop below casts the
        // page data to record items.
        Pager pager = apartmentOtaUpgradeRecordDao.getItemsBySql(ApartmentOtaUpgradeRecordItem.class, SQLUtil.getSqlByItem(new ApartmentOtaUpgradeRecordItem()), pageNum, pageSize);
        // each upgrade's devices counted by the state of their lines
        for (ApartmentOtaUpgradeRecordItem item : (List<ApartmentOtaUpgradeRecordItem>) pager.getData()) {
            // This runs one detail query per record on the page. Details with a null status are
            // dropped before grouping, so they are counted nowhere.
            Map<Short, Long> states = apartmentOtaUpgradeRecordDetailDao.findByRecordId(item.getId()).stream()
                .filter(detail -> detail.getStatus() != null).collect(Collectors.groupingBy(ApartmentOtaUpgradeRecordDetail::getStatus, Collectors.counting()));
            // For example, details with statuses SUCCESS, SUCCESS and FAIL give successNum 2 and
            // errNum 1, with 0 for wait, pending and cancel. A status outside these five constants
            // is counted in no field.
            item.setSuccessNum(states.getOrDefault(ApartmentConstants.APARTMENT_DEVICE_CMD_SUCCESS, 0L).intValue());
            item.setErrNum(states.getOrDefault(ApartmentConstants.APARTMENT_DEVICE_CMD_FAIL, 0L).intValue());
            item.setWaitNum(states.getOrDefault(ApartmentConstants.APARTMENT_OTA_RECORD_DETAIL_STATUS_WAIT, 0L).intValue());
            item.setPendingNum(states.getOrDefault(ApartmentConstants.APARTMENT_OTA_RECORD_DETAIL_STATUS_PENDING, 0L).intValue());
            item.setCancelNum(states.getOrDefault(ApartmentConstants.APARTMENT_OTA_RECORD_DETAIL_STATUS_CANCEL, 0L).intValue());
        }
        return pager;
    }

    @Override
    public Pager detailList(String upgradeId, int pageNum, int pageSize) {
        ApartmentOtaUpgradeRecordDetailItem condition = new ApartmentOtaUpgradeRecordDetailItem();
        // Only the record id is set on the condition, so the page holds just that upgrade's device
        // lines.
        condition.setRecordId(upgradeId);
        return apartmentOtaUpgradeRecordDetailDao.getItemsBySql(ApartmentOtaUpgradeRecordDetailItem.class, SQLUtil.getSqlByItem(condition), pageNum, pageSize);
    }

    @Override
    public ZKResultMsg restartOtaUpgrade(String ids) {
        // Ids that match no detail are skipped silently. The loop stops at the first record that
        // is missing or that send cannot hand over, and returns the offline message. Details
        // handled before that point stay pending, and later ones are left untouched.
        for (ApartmentOtaUpgradeRecordDetail detail : apartmentOtaUpgradeRecordDetailDao.findAllById(StrUtil.strToList(ids))) {
            ApartmentOtaUpgradeRecord record = apartmentOtaUpgradeRecordDao.findById(detail.getRecordId()).orElse(null);
            if (record == null || !send(record, detail.getMac())) {
                return ZKResultMsg.failMsg("common_dev_offlinePrompt");
            }
            // The status changes only after send succeeded, so a detail that still fails keeps its
            // old status.
            apartmentOtaUpgradeRecordDetailDao.save(detail.setStatus(ApartmentConstants.APARTMENT_OTA_RECORD_DETAIL_STATUS_PENDING));
        }
        return new ZKResultMsg();
    }

    @Override
    public String saveRecord(String md5NumValue, Short type, String version, String md5Text, Integer length) {
        // md5NumValue is stored as the file name and md5Text as the file path. Every new record
        // starts with the upgrade-pending status.
        ApartmentOtaUpgradeRecord record = new ApartmentOtaUpgradeRecord().setFileName(md5NumValue).setType(type).setVersion(version)
            .setFilePath(md5Text).setStatus(ApartmentConstants.APARTMENT_OTA_UPGRADE_PENDING);
        // The returned id is what send later puts in the gateway command for gateways to fetch the
        // file by.
        return apartmentOtaUpgradeRecordDao.save(record).getId();
    }

    @Override
    public void updateRecordStatus(String id, Short status) {
        // An unknown id does nothing and raises no error.
        apartmentOtaUpgradeRecordDao.findById(id).ifPresent(record -> apartmentOtaUpgradeRecordDao.save(record.setStatus(status)));
    }

    @Override
    public ApartmentOtaUpgradeRecordItem getLastOtaUpgradeRecord(Short status) {
        ApartmentOtaUpgradeRecordItem condition = new ApartmentOtaUpgradeRecordItem();
        condition.setStatus(status);
        // The first row in whatever order the SQL returns is used. The result is null when no
        // record has the given status.
        return apartmentOtaUpgradeRecordDao.getItemsBySql(ApartmentOtaUpgradeRecordItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public void adjustOtaUpgradeRecord(String id, String mac, String type, String version, int result) {
        throw new UnsupportedOperationException("ApartmentOtaUpgradeRecordService.adjustOtaUpgradeRecord");
    }

    @Override
    public ZKResultMsg cancelOtaUpgradeRecord(String id) {
        // The record is marked first; an unknown id changes no record. Its details are still
        // processed below. No command is sent to any gateway.
        updateRecordStatus(id, ApartmentConstants.APARTMENT_OTA_UPGRADE_CANCEL);
        for (ApartmentOtaUpgradeRecordDetail detail : apartmentOtaUpgradeRecordDetailDao.findByRecordId(id)) {
            // Only successful details keep their status. Pending, waiting and failed ones all
            // become cancelled.
            if (!ApartmentConstants.APARTMENT_DEVICE_CMD_SUCCESS.equals(detail.getStatus())) {
                apartmentOtaUpgradeRecordDetailDao.save(detail.setStatus(ApartmentConstants.APARTMENT_OTA_RECORD_DETAIL_STATUS_CANCEL));
            }
        }
        return new ZKResultMsg();
    }

    @Override
    public boolean greaterTimeInterval(Short state, String id) {
        throw new UnsupportedOperationException("ApartmentOtaUpgradeRecordService.greaterTimeInterval");
    }

    @Override
    public void newRecordDetail(String id, String mac, String type, Short result) {
        // A missing record throws before any detail row is written.
        ApartmentOtaUpgradeRecord record = apartmentOtaUpgradeRecordDao.findById(id).orElseThrow(() -> new ZKBusinessException("common_prompt_exception_datanoexists"));
        // The command is sent before the row is saved. The row is stored as pending if a gateway
        // took it, or with the command-fail status otherwise. The type argument is stored as the
        // detail's name.
        apartmentOtaUpgradeRecordDetailDao.save(new ApartmentOtaUpgradeRecordDetail().setRecordId(id).setMac(mac).setName(type)
            .setStatus(send(record, mac) ? ApartmentConstants.APARTMENT_OTA_RECORD_DETAIL_STATUS_PENDING : ApartmentConstants.APARTMENT_DEVICE_CMD_FAIL));
    }

    @Override
    public void saveRecordDetailStatus(String id, String mac, Short message) {
        throw new UnsupportedOperationException("ApartmentOtaUpgradeRecordService.saveRecordDetailStatus");
    }
}
