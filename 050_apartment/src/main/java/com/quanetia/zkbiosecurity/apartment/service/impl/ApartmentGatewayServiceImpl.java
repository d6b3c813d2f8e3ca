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
import com.quanetia.zkbiosecurity.apartment.constants.ApartmentConstants;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentGatewayService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentApiResult;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentGatewayItem;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentOtaUpgradeRecordItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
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

    /** Hands the command to each gateway of the ids; one that does not take it is offline. */
    private void send(String ids, String command) {
        for (ApartmentGateway gateway : apartmentGatewayDao.findAllById(StrUtil.strToList(ids))) {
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
        ApartmentGateway model = StringUtils.isBlank(item.getId()) ? new ApartmentGateway() : apartmentGatewayDao.findById(item.getId()).orElseGet(ApartmentGateway::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        apartmentGatewayDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<ApartmentGatewayItem> getByCondition(ApartmentGatewayItem queryItem) {
        return apartmentGatewayDao.getItemsBySql(ApartmentGatewayItem.class, SQLUtil.getSqlByItem(queryItem));
    }

    @Override
    public ZKResultMsg authorizeGateway(ApartmentGatewayItem post) {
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
        return getByCondition(condition).stream().noneMatch(g -> Objects.equals(g.getGatewayName(), name));
    }

    @Override
    public ApartmentGatewayItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new ApartmentGatewayItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public ApartmentGatewayItem getItemByMac(String macAddress) {
        ApartmentGatewayItem condition = new ApartmentGatewayItem();
        condition.setMacAddress(macAddress);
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
        throw new UnsupportedOperationException("ApartmentGatewayService.otaUpgrade");
    }

    @Override
    public Map<String, Object> otaUpgradeProgressSocketResult(String mac) {
        throw new UnsupportedOperationException("ApartmentGatewayService.otaUpgradeProgressSocketResult");
    }

    @Override
    public ZKResultMsg isUpgrade(String mac) {
        throw new UnsupportedOperationException("ApartmentGatewayService.isUpgrade");
    }

    @Override
    public ZKResultMsg batchIsUpgrade(String deviceIds) {
        throw new UnsupportedOperationException("ApartmentGatewayService.batchIsUpgrade");
    }

    @Override
    public ZKResultMsg otaUpgradeTimeOut(String macAddress) {
        throw new UnsupportedOperationException("ApartmentGatewayService.otaUpgradeTimeOut");
    }

    @Override
    public ApartmentOtaUpgradeRecordItem getApartmentOtaUpgradeRecordItem() {
        throw new UnsupportedOperationException("ApartmentGatewayService.getApartmentOtaUpgradeRecordItem");
    }

    @Override
    public ZKResultMsg batchOtaUpgrade(String ids, String version, String fileName, String mqtt, int boxNum) {
        throw new UnsupportedOperationException("ApartmentGatewayService.batchOtaUpgrade");
    }

    @Override
    public ZKResultMsg cancelBatchOtaUpgrade(String version) {
        throw new UnsupportedOperationException("ApartmentGatewayService.cancelBatchOtaUpgrade");
    }

    @Override
    public Integer lockLimitNum(String mac) {
        return (int) apartmentLockDao.findAll().stream().filter(l -> mac.equals(l.getGatewayId())).count();
    }

    @Override
    public Map<String, String> getOtaUpgradeInfo(String firmwareType) {
        throw new UnsupportedOperationException("ApartmentGatewayService.getOtaUpgradeInfo");
    }

    @Override
    public void viewSyncTime(String mac) {
        send(mac, "syncTime");
    }
}
