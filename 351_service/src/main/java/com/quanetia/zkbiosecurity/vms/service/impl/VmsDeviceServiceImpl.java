package com.quanetia.zkbiosecurity.vms.service.impl;

import java.net.Socket;
import java.net.InetSocketAddress;
import java.io.IOException;
import com.quanetia.zkbiosecurity.vms.model.VmsDevice;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.service.VmsDeviceService;
import com.quanetia.zkbiosecurity.vms.vo.VmsDeviceItem;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.vms.dao.VmsDeviceDao;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The module's VmsDeviceService; what no screen reaches yet answers UnsupportedOperationException.
 */
@Service
public class VmsDeviceServiceImpl implements VmsDeviceService {

    @Autowired
    private VmsDeviceDao vmsDeviceDao;

    @Autowired
    private AuthAreaService authAreaService;

    @Override
    public ZKResultMsg saveItem(VmsDeviceItem item) {
        throw new UnsupportedOperationException("VmsDeviceService.saveItem");
    }

    @Override
    public ZKResultMsg saveItemWithoutTransaction(VmsDeviceItem item) {
        throw new UnsupportedOperationException("VmsDeviceService.saveItemWithoutTransaction");
    }

    @Override
    public List<VmsDeviceItem> getByCondition(VmsDeviceItem condition) {
        throw new UnsupportedOperationException("VmsDeviceService.getByCondition");
    }

    @Override
    public VmsDeviceItem getItemById(String id) {
        throw new UnsupportedOperationException("VmsDeviceService.getItemById");
    }

    @Override
    public List<VmsDeviceItem> getItemsByIds(Collection<String> deviceIds) {
        throw new UnsupportedOperationException("VmsDeviceService.getItemsByIds");
    }

    @Override
    public VmsDeviceItem validateDeviceAlias(String value) {
        throw new UnsupportedOperationException("VmsDeviceService.validateDeviceAlias");
    }

    @Override
    public VmsDeviceItem validateDeviceHost(String value) {
        throw new UnsupportedOperationException("VmsDeviceService.validateDeviceHost");
    }

    @Override
    public String getAreaItemByCode(String areaCode) {
        throw new UnsupportedOperationException("VmsDeviceService.getAreaItemByCode");
    }

    @Override
    public List<Map<String,Object>> getSearchDevRet() {
        throw new UnsupportedOperationException("VmsDeviceService.getSearchDevRet");
    }

    @Override
    public boolean searchDev() {
        throw new UnsupportedOperationException("VmsDeviceService.searchDev");
    }

    @Override
    public Map<String, Object> getAllIPSn(String sn) {
        throw new UnsupportedOperationException("VmsDeviceService.getAllIPSn");
    }

    @Override
    public JSONObject getSyncTime() {
        throw new UnsupportedOperationException("VmsDeviceService.getSyncTime");
    }

    @Override
    public String manualSyncTime() {
        throw new UnsupportedOperationException("VmsDeviceService.manualSyncTime");
    }

    @Override
    public boolean autoSyncTime(JSONObject json) {
        throw new UnsupportedOperationException("VmsDeviceService.autoSyncTime");
    }

    @Override
    public List<TreeItem> getDeviceTree(String sn) {
        throw new UnsupportedOperationException("VmsDeviceService.getDeviceTree");
    }

    @Override
    public Pager reSetDev(Pager pager) {
        throw new UnsupportedOperationException("VmsDeviceService.reSetDev");
    }

    @Override
    public String getAreaIdsByAuthFilter(String userAreaCode) {
        throw new UnsupportedOperationException("VmsDeviceService.getAreaIdsByAuthFilter");
    }

    @Override
    public VmsDeviceItem findItemBySn(String sn) {
        VmsDevice device = vmsDeviceDao.findBySn(sn);
        return device == null ? null : ModelUtil.copyProperties(device, new VmsDeviceItem());
    }

    @Override
    public boolean enableDevice(String id) {
        throw new UnsupportedOperationException("VmsDeviceService.enableDevice");
    }

    @Override
    public boolean disableDevice(String id) {
        throw new UnsupportedOperationException("VmsDeviceService.disableDevice");
    }

    @Override
    public boolean isUsedInPark(List<String> deviceIdList) {
        throw new UnsupportedOperationException("VmsDeviceService.isUsedInPark");
    }

    @Override
    public List<VmsDeviceItem> findAll() {
        throw new UnsupportedOperationException("VmsDeviceService.findAll");
    }

    @Override
    public Boolean getIsOnline(final String deviceId) {
        // the capture's device, by its serial number
        VmsDeviceItem device = findItemBySn(deviceId);
        return device != null && isDeviceOnline(device);
    }

    @Override
    public boolean checkIsSupportOnvif() {
        throw new UnsupportedOperationException("VmsDeviceService.checkIsSupportOnvif");
    }

    @Override
    public Pager loadPagerByAuthFilter(String areaIds, VmsDeviceItem item, int offset, int length) {
        item.setAreaIdIn(authAreaService.getAreaIdsByAuthFilter(areaIds));
        return getItemsByPage(item, offset, length);
    }

    @Override
    public void delete(String id) {
        throw new UnsupportedOperationException("VmsDeviceService.delete");
    }

    @Override
    public boolean isDeviceOnline(VmsDeviceItem device) {
        // the video device is an outside device: online while it answers at its address
        if (device.getHost() == null || device.getPort() == null) {
            return false;
        }
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(device.getHost(), device.getPort()), 1000);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void syncAllDevices() {
        throw new UnsupportedOperationException("VmsDeviceService.syncAllDevices");
    }

    @Override
    public void delBySn(List<String> deviceSns) {
        throw new UnsupportedOperationException("VmsDeviceService.delBySn");
    }

    @Override
    public long getDeviceCount() {
        throw new UnsupportedOperationException("VmsDeviceService.getDeviceCount");
    }

    @Override
    public void setServerAddressForNVR(VmsDeviceItem device) {
        throw new UnsupportedOperationException("VmsDeviceService.setServerAddressForNVR");
    }

    @Override
    public VmsDeviceItem findItemByHost(String sn) {
        throw new UnsupportedOperationException("VmsDeviceService.findItemByHost");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("VmsDeviceService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return vmsDeviceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
