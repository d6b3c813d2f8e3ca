/*
 * Manages gateways: it stores and queries their records, sends them connection and time-sync
 * commands through ApartmentGatewayClient, and opens firmware-upgrade records through
 * ApartmentOtaUpgradeRecordService. Commands pass through the private send helper, which looks
 * gateways up by id and raises a business error at the first one that refuses. Lookups build a
 * query item, let SQLUtil turn it into SQL, and recheck the exact field on the returned rows. The
 * single-gateway upgrade path checks that the gateway is online before saving one record and its
 * detail row. Several operations throw UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.apartment.service.impl;

import org.springframework.transaction.annotation.Transactional;
import org.springframework.beans.factory.annotation.Autowired;
import org.apache.commons.lang3.StringUtils;
import java.util.Objects;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.apartment.model.ApartmentGateway;
import com.quanetia.zkbiosecurity.apartment.gateway.ApartmentGatewayClient;
import com.quanetia.zkbiosecurity.apartment.dao.ApartmentLockDao;
import com.quanetia.zkbiosecurity.apartment.dao.ApartmentGatewayDao;
import com.quanetia.zkbiosecurity.apartment.dao.ApartmentOtaUpgradeRecordDao;
import com.quanetia.zkbiosecurity.apartment.constants.ApartmentConstants;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentGatewayService;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentOtaUpgradeRecordService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentApiResult;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentGatewayItem;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentOtaUpgradeRecordItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.stereotype.Service;

@Service
@Transactional
public class ApartmentGatewayServiceImpl implements ApartmentGatewayService {

    @Autowired
    private ApartmentGatewayDao apartmentGatewayDao;
    @Autowired
    private ApartmentLockDao apartmentLockDao;
    @Autowired
    private ApartmentGatewayClient apartmentGatewayClient;
    @Autowired
    private ApartmentOtaUpgradeRecordDao apartmentOtaUpgradeRecordDao;
    @Autowired
    private ApartmentOtaUpgradeRecordService apartmentOtaUpgradeRecordService;

    /** The type of a gateway's upgrade record (0 gateway, 1 lock, 2 zigbee module). */
    private static final Short OTA_TYPE_GATEWAY = 0;

    /** Hands the command to each gateway of the ids; one that does not take it is offline. */
    private void send(String ids, String command) {
        // The id string is split by StrUtil.strToList and unknown ids are dropped by findAllById,
        // so an empty or unmatched string sends nothing and returns quietly.
        for (ApartmentGateway gateway : apartmentGatewayDao.findAllById(StrUtil.strToList(ids))) {
            // Gateways are sent to in list order, and the first refusal throws. Gateways earlier
            // in the list have then already received the command, and later ones never get it.
            if (!apartmentGatewayClient.send(gateway.getMacAddress(), command)) {
                throw new ZKBusinessException("common_dev_offlinePrompt");
            }
        }
    }

    @Override
    public boolean deleteByIds(String ids) {
        apartmentGatewayDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return apartmentGatewayDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public ApartmentGatewayItem saveItem(ApartmentGatewayItem item) {
        // A blank id creates a gateway. An id with no stored row also starts from a fresh entity,
        // so the save inserts instead of failing.
        ApartmentGateway model = StringUtils.isBlank(item.getId()) ? new ApartmentGateway() : apartmentGatewayDao.findById(item.getId()).orElseGet(ApartmentGateway::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // A blank but non-null id carried over by the copy is reset to null, so the gateway is not
        // stored under a blank key.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        apartmentGatewayDao.save(model);
        // The id held by the saved entity is written back so the returned item names the stored
        // row.
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<ApartmentGatewayItem> getByCondition(ApartmentGatewayItem queryItem) {
        return apartmentGatewayDao.getItemsBySql(ApartmentGatewayItem.class, SQLUtil.getSqlByItem(queryItem));
    }

    @Override
    public ZKResultMsg authorizeGateway(ApartmentGatewayItem post) {
        // Whatever status the caller sent is overridden: an authorized gateway is saved as offline
        // with its network closed.
        post.setGatewayStatus(ApartmentConstants.APARTMENT_DEVICE_STATUS_OFFLINE);
        post.setNetworkStatus(ApartmentConstants.APARTMENT_NETWORK_STATUS_CLOSE);
        saveItem(post);
        return new ZKResultMsg();
    }

    @Override
    public void addDevice(JSONObject content) {
        throw new UnsupportedOperationException("ApartmentGatewayService.addDevice");
    }

    @Override
    public ZKResultMsg getSearchGatewayInfo(Long id) {
        // The result message wraps whatever the client's gateway search returns.
        return new ZKResultMsg(apartmentGatewayClient.searchGateways());
    }

    @Override
    public void setAuthDeviceFlag(String gatewayMacAddress) {
        throw new UnsupportedOperationException("ApartmentGatewayService.setAuthDeviceFlag");
    }

    @Override
    public boolean isNotExistGatewayName(String name) {
        ApartmentGatewayItem condition = new ApartmentGatewayItem();
        condition.setGatewayName(name);
        // Rows are rechecked for an exact name. No id is excluded, so a gateway's own current name
        // reports as taken.
        return getByCondition(condition).stream().noneMatch(g -> Objects.equals(g.getGatewayName(), name));
    }

    @Override
    public ApartmentGatewayItem getItemById(String id) {
        // The id goes in through the item's id constructor. A blank id gives null without
        // querying; otherwise the first match or null is returned.
        return StringUtils.isBlank(id) ? null : getByCondition(new ApartmentGatewayItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public ApartmentGatewayItem getItemByMac(String macAddress) {
        ApartmentGatewayItem condition = new ApartmentGatewayItem();
        condition.setMacAddress(macAddress);
        // Rows are filtered to an exact MAC match in case the SQL condition matches more broadly;
        // with no match the result is null.
        return getByCondition(condition).stream().filter(g -> Objects.equals(g.getMacAddress(), macAddress)).findFirst().orElse(null);
    }

    @Override
    public ApartmentApiResult gatewayHeartbeat(String mac) {
        throw new UnsupportedOperationException("ApartmentGatewayService.gatewayHeartbeat");
    }

    @Override
    public ApartmentApiResult gatewayStatusReporting(String mac, String deviceCode) {
        throw new UnsupportedOperationException("ApartmentGatewayService.gatewayStatusReporting");
    }

    @Override
    public void openConnect(String mac) {
        // The mac argument reaches send as an id string, so it is matched against gateway ids, not
        // against MAC addresses.
        send(mac, "openConnect");
    }

    @Override
    public void closeConnect(String mac) {
        send(mac, "closeConnect");
    }

    @Override
    public void syncTime(List<String> mac) {
        throw new UnsupportedOperationException("ApartmentGatewayService.syncTime");
    }

    @Override
    public void updateGatewayStateOnline(String mac) {
        throw new UnsupportedOperationException("ApartmentGatewayService.updateGatewayStateOnline");
    }

    @Override
    public void updateGatewayStateOffline(String mac) {
        throw new UnsupportedOperationException("ApartmentGatewayService.updateGatewayStateOffline");
    }

    @Override
    public void handleOtaUpgradeProgress(JSONObject upgradeProgress) {
        throw new UnsupportedOperationException("ApartmentGatewayService.handleOtaUpgradeProgress");
    }

    @Override
    public ZKResultMsg otaUpgrade(String macAddress, String version, int type, String fileName) {
        // The macAddress argument is looked up as the gateway's id. A missing gateway throws a
        // business exception, while an offline one returns a failure message without writing any
        // record.
        ApartmentGateway gateway = apartmentGatewayDao.findById(macAddress).orElseThrow(() -> new ZKBusinessException("common_prompt_exception_datanoexists"));
        // Only the online constant counts. Any other status, including null, fails, since equals
        // is called on the constant.
        if (!ApartmentConstants.APARTMENT_DEVICE_STATUS_ONLINE.equals(gateway.getGatewayStatus())) {
            return ZKResultMsg.failMsg("common_dev_offlinePrompt");
        }
        // One record of the gateway type is saved with the version and type, then a single detail
        // row ties that record to this gateway's MAC and name.
        String recordId = apartmentOtaUpgradeRecordService.saveRecord(fileName, OTA_TYPE_GATEWAY, null, version, type);
        apartmentOtaUpgradeRecordService.newRecordDetail(recordId, gateway.getMacAddress(), gateway.getGatewayName(), null);
        return new ZKResultMsg();
    }

    @Override
    public Map<String, Object> otaUpgradeProgressSocketResult(String mac) {
        Map<String, Object> progress = new HashMap<>();
        // The mac value is echoed as commandId and also used as the upgrade record's id. Without
        // such a record the map carries only commandId.
        progress.put("commandId", mac);
        apartmentOtaUpgradeRecordDao.findById(mac).ifPresent(record -> progress.put("status", record.getStatus()));
        return progress;
    }

    @Override
    public ZKResultMsg isUpgrade(String mac) {
        throw new UnsupportedOperationException("ApartmentGatewayService.isUpgrade");
    }

    @Override
    public ZKResultMsg batchIsUpgrade(String deviceIds) {
        // Unknown ids are dropped by findAllById, and allMatch over an empty stream is true, so an
        // empty or unmatched id string reports success.
        boolean online = apartmentGatewayDao.findAllById(StrUtil.strToList(deviceIds)).stream().allMatch(g -> ApartmentConstants.APARTMENT_DEVICE_STATUS_ONLINE.equals(g.getGatewayStatus()));
        return online ? new ZKResultMsg() : ZKResultMsg.failMsg("common_dev_offlinePrompt");
    }

    @Override
    public ZKResultMsg otaUpgradeTimeOut(String macAddress) {
        throw new UnsupportedOperationException("ApartmentGatewayService.otaUpgradeTimeOut");
    }

    @Override
    public ApartmentOtaUpgradeRecordItem getApartmentOtaUpgradeRecordItem() {
        ApartmentOtaUpgradeRecordItem record = apartmentOtaUpgradeRecordService.getLastOtaUpgradeRecord(ApartmentConstants.APARTMENT_OTA_UPGRADE_PENDING);
        // Only the latest pending record is considered. If none exists, or it belongs to another
        // device type, an empty item is returned rather than null.
        return record != null && OTA_TYPE_GATEWAY.equals(record.getType()) ? record : new ApartmentOtaUpgradeRecordItem();
    }

    @Override
    public ZKResultMsg batchOtaUpgrade(String ids, String version, String fileName, String mqtt, int boxNum) {
        // The record takes fileName, the gateway type, mqtt and boxNum in the slots the single
        // path fills with fileName, type, version and type. A detail row is then created for every
        // stored gateway returned by findAll.
        String recordId = apartmentOtaUpgradeRecordService.saveRecord(fileName, OTA_TYPE_GATEWAY, null, mqtt, boxNum);
        apartmentGatewayDao.findAll().forEach(g -> apartmentOtaUpgradeRecordService.newRecordDetail(recordId, g.getMacAddress(), g.getGatewayName(), null));
        return new ZKResultMsg();
    }

    @Override
    public ZKResultMsg cancelBatchOtaUpgrade(String version) {
        // Cancelling is delegated to the record service, keyed by the version.
        return apartmentOtaUpgradeRecordService.cancelOtaUpgradeRecord(version);
    }

    @Override
    public Integer lockLimitNum(String mac) {
        // Loads all locks and counts in memory those whose gateway id equals mac. A null mac
        // throws NullPointerException because equals is called on it, and the long count is
        // narrowed to int.
        return (int) apartmentLockDao.findAll().stream().filter(l -> mac.equals(l.getGatewayId())).count();
    }

    @Override
    public Map<String, String> getOtaUpgradeInfo(String firmwareType) {
        Map<String, String> info = new HashMap<>();
        // The firmwareType value is used as a gateway id. With no such gateway the map is empty;
        // otherwise it holds name, mac and version.
        apartmentGatewayDao.findById(firmwareType).ifPresent(g -> {
            info.put("name", g.getGatewayName());
            info.put("mac", g.getMacAddress());
            info.put("version", g.getVersion());
        });
        return info;
    }

    @Override
    public void viewSyncTime(String mac) {
        // As with the connection commands, the mac argument is matched against gateway ids by
        // send.
        send(mac, "syncTime");
    }
}
