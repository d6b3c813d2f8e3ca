/*
 * Manages stored video devices through VmsDeviceDao and reports whether each one answers on the
 * network. Saving checks that no other record already uses the alias or host, then copies the form
 * onto a new or loaded entity. Lookups and grid pages use SQL that SQLUtil builds from the fields
 * set on a condition item. AuthAreaService supplies area filters, the default area and area names.
 * Online state comes from a TCP connect to each device's host and port, and several methods answer
 * with fixed values.
 */
package com.quanetia.zkbiosecurity.vms.service.impl;

import com.quanetia.zkbiosecurity.core.utils.StrUtil;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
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

    /**
     * Serves two kinds of access: entity lookups by id, alias, host or serial number, and SQL
     * queries that return VmsDeviceItem rows directly.
     */
    @Autowired
    private VmsDeviceDao vmsDeviceDao;

    /**
     * Supplies the default area for new devices, the area names shown on grids, and the area-id
     * lists that authorisation filters turn into query conditions.
     */
    @Autowired
    private AuthAreaService authAreaService;

    /**
     * Rejects a save when another record already has the alias or the host. Otherwise it creates
     * or loads the entity, copies the form onto it and stores it. An empty ZKResultMsg signals
     * success, and a failMsg carries the i18n key of the clash.
     */
    @Override
    public ZKResultMsg saveItem(VmsDeviceItem item) {
        // a new device is kept as given: the video device is reached through its native library (not here), so its serial number, type and channels stay empty
        VmsDevice sameAlias = vmsDeviceDao.findByAlias(item.getAlias());
        VmsDevice sameHost = vmsDeviceDao.findByHost(item.getHost());
        // A clash is a match whose id differs from the item's id. For a new device the item id is
        // blank, so any match clashes. Editing device 7 while it keeps its own alias finds device
        // 7 and passes.
        if (sameAlias != null && !sameAlias.getId().equals(item.getId()) || sameHost != null && !sameHost.getId().equals(item.getId())) {
            // When the alias and the host both clash, the alias message wins because it is tested
            // first.
            return ZKResultMsg.failMsg(sameAlias != null && !sameAlias.getId().equals(item.getId()) ? "common_prompt_existName" : "common_prompt_existIp");
        }
        // A blank id starts a new device, enabled and marked offline. An id with no stored device
        // aborts with a ZKBusinessException carrying common_op_failed.
        VmsDevice device = StringUtils.isBlank(item.getId()) ? new VmsDevice().setEnabled(true).setIsOnline(false) : vmsDeviceDao.findById(item.getId()).orElseThrow(() -> new ZKBusinessException("common_op_failed"));
        // A blank password becomes null before the copy, so an empty password field reaches the
        // ignore-null copy as null rather than as text.
        if (StringUtils.isBlank(item.getCommPwd())) {
            item.setCommPwd(null);
        }
        // The item takes the entity's own id, so the copy cannot put a blank or different id onto
        // the entity.
        item.setId(device.getId());
        ModelUtil.copyPropertiesIgnoreNull(item, device);
        // A device with no area, neither sent nor stored, goes into the area that
        // AuthAreaService.getInitArea returns.
        if (device.getAreaId() == null) {
            device.setAreaId(authAreaService.getInitArea().getId());
        }
        vmsDeviceDao.save(device);
        return new ZKResultMsg();
    }

    /**
     * Runs the same save as saveItem. This class declares no transaction of its own, so the two
     * behave alike.
     */
    @Override
    public ZKResultMsg saveItemWithoutTransaction(VmsDeviceItem item) {
        return saveItem(item);
    }

    /**
     * Builds the SQL from the condition item with SQLUtil and maps the rows to VmsDeviceItem.
     * getItemById, getItemsByIds, getAllIPSn, getDeviceTree and findAll all query through here.
     */
    @Override
    public List<VmsDeviceItem> getByCondition(VmsDeviceItem condition) {
        return vmsDeviceDao.getItemsBySql(VmsDeviceItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public VmsDeviceItem getItemById(String id) {
        // The id goes in as an in-list of one. The first row is returned, or null when there is
        // none.
        List<VmsDeviceItem> items = getByCondition(new VmsDeviceItem().setInId(id));
        return items.isEmpty() ? null : items.get(0);
    }

    @Override
    public List<VmsDeviceItem> getItemsByIds(Collection<String> deviceIds) {
        // An empty collection returns an empty list at once, without querying. Otherwise the ids
        // are comma-joined, so ids a and b become the in-list "a,b".
        return deviceIds.isEmpty() ? new ArrayList<>() : getByCondition(new VmsDeviceItem().setInId(String.join(",", deviceIds)));
    }

    /**
     * Returns the device that already uses the alias, copied to an item, or null when the alias is
     * free.
     */
    @Override
    public VmsDeviceItem validateDeviceAlias(String value) {
        VmsDevice device = vmsDeviceDao.findByAlias(value);
        return device == null ? null : ModelUtil.copyProperties(device, new VmsDeviceItem());
    }

    @Override
    public VmsDeviceItem validateDeviceHost(String value) {
        return findItemByHost(value);
    }

    @Override
    public String getAreaItemByCode(String areaCode) {
        throw new UnsupportedOperationException("VmsDeviceService.getAreaItemByCode");
    }

    @Override
    public List<Map<String,Object>> getSearchDevRet() {
        // the search runs in the native library (not here): nothing is found
        return new ArrayList<>();
    }

    @Override
    public boolean searchDev() {
        return false;
    }

    @Override
    public Map<String, Object> getAllIPSn(String sn) {
        // the addresses and serial numbers of the devices, within the given areas when there are some
        Map<String, Object> ipSn = new HashMap<>();
        VmsDeviceItem condition = new VmsDeviceItem();
        // The parameter named sn is used as the area-id filter. A blank one becomes null rather
        // than a blank filter value.
        condition.setAreaIdIn(StringUtils.defaultIfBlank(sn, null));
        List<VmsDeviceItem> devices = getByCondition(condition);
        // Every device's host is listed under ipAddress, null hosts included.
        ipSn.put("ipAddress", devices.stream().map(VmsDeviceItem::getHost).collect(Collectors.toList()));
        // Only non-blank serial numbers go under sn, so the two lists can differ in length: three
        // devices, one without a serial, give three hosts and two serials.
        ipSn.put("sn", devices.stream().map(VmsDeviceItem::getSn).filter(StringUtils::isNotBlank).collect(Collectors.toCollection(ArrayList::new)));
        return ipSn;
    }

    @Override
    public JSONObject getSyncTime() {
        // the devices' time is set through the native library (not here): no automatic setting is kept
        return null;
    }

    @Override
    public String manualSyncTime() {
        return I18nUtil.i18nCode("vms_dev_autoSyncTime_fail");
    }

    @Override
    public boolean autoSyncTime(JSONObject json) {
        return false;
    }

    /**
     * The sn argument goes to AuthAreaService.getAreaIdsByAuthFilter, and the resulting area ids
     * filter the devices. The tree is flat: one node of id and alias per device.
     */
    @Override
    public List<TreeItem> getDeviceTree(String sn) {
        VmsDeviceItem condition = new VmsDeviceItem();
        condition.setAreaIdIn(authAreaService.getAreaIdsByAuthFilter(sn));
        List<TreeItem> tree = new ArrayList<>();
        getByCondition(condition).forEach(device -> tree.add(new TreeItem(device.getId(), device.getAlias())));
        return tree;
    }

    /**
     * Fills each row's connection state and area name before a grid shows the page, so the rows
     * must be VmsDeviceItem. Each row costs a connect probe of up to 1000 ms plus an area lookup,
     * so twenty unreachable devices can hold the page for about twenty seconds.
     */
    @Override
    public Pager reSetDev(Pager pager) {
        for (Object row : pager.getData()) {
            VmsDeviceItem device = (VmsDeviceItem) row;
            // The state is the translated common_online or common_offline text, not a flag.
            device.setConnectState(I18nUtil.i18nCode(isDeviceOnline(device) ? "common_online" : "common_offline"));
            // No area id, or an area the service does not return, leaves the area name null.
            AuthAreaItem area = device.getAreaId() == null ? null : authAreaService.getItemById(device.getAreaId());
            device.setAreaName(area == null ? null : area.getName());
        }
        return pager;
    }

    @Override
    public String getAreaIdsByAuthFilter(String userAreaCode) {
        throw new UnsupportedOperationException("VmsDeviceService.getAreaIdsByAuthFilter");
    }

    /**
     * Looks a device up by serial number and copies it to an item. Returns null when no device has
     * that serial.
     */
    @Override
    public VmsDeviceItem findItemBySn(String sn) {
        VmsDevice device = vmsDeviceDao.findBySn(sn);
        return device == null ? null : ModelUtil.copyProperties(device, new VmsDeviceItem());
    }

    /**
     * The id may be a comma-separated list, since setEnabled splits it. Ids with no device are
     * passed over, and the result is true regardless.
     */
    @Override
    public boolean enableDevice(String id) {
        setEnabled(id, true);
        return true;
    }

    /**
     * Works like enableDevice with the flag cleared, and returns true even when no id matched.
     */
    @Override
    public boolean disableDevice(String id) {
        setEnabled(id, false);
        return true;
    }

    @Override
    public boolean isUsedInPark(List<String> deviceIdList) {
        throw new UnsupportedOperationException("VmsDeviceService.isUsedInPark");
    }

    /**
     * An empty condition item is the only input to the query.
     */
    @Override
    public List<VmsDeviceItem> findAll() {
        return getByCondition(new VmsDeviceItem());
    }

    @Override
    public Boolean getIsOnline(final String deviceId) {
        // the capture's device, by its serial number
        VmsDeviceItem device = findItemBySn(deviceId);
        // An unknown serial number answers false without any network probe.
        return device != null && isDeviceOnline(device);
    }

    @Override
    public boolean checkIsSupportOnvif() {
        // ONVIF is spoken by the native library (not here)
        return false;
    }

    /**
     * Overwrites the area filter on the caller's item with the ids that AuthAreaService derives
     * from areaIds. Then hands offset and length on, unchanged, as the page and size arguments of
     * getItemsByPage.
     */
    @Override
    public Pager loadPagerByAuthFilter(String areaIds, VmsDeviceItem item, int offset, int length) {
        item.setAreaIdIn(authAreaService.getAreaIdsByAuthFilter(areaIds));
        return getItemsByPage(item, offset, length);
    }

    /**
     * Deletes through deleteByIds, so a comma-separated id list works here too.
     */
    @Override
    public void delete(String id) {
        deleteByIds(id);
    }

    @Override
    public boolean isDeviceOnline(VmsDeviceItem device) {
        // the video device is an outside device: online while it answers at its address
        if (device.getHost() == null || device.getPort() == null) {
            return false;
        }
        // Try-with-resources closes the socket whether or not the connect succeeds, and the
        // connect waits at most 1000 ms. The port must lie in 0 to 65535: InetSocketAddress
        // rejects other values with an IllegalArgumentException, which propagates from here.
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(device.getHost(), device.getPort()), 1000);
            // Online means a TCP connection was accepted. Nothing is sent to the device.
            return true;
        } catch (IOException e) {
            // Refusal, timeout and an unresolvable host all arrive as IOException and count as
            // offline.
            return false;
        }
    }

    @Override
    public void syncAllDevices() {
        // held by the video server, reached through its native library (not here): it does not answer
    }

    @Override
    public void delBySn(List<String> deviceSns) {
        throw new UnsupportedOperationException("VmsDeviceService.delBySn");
    }

    /**
     * Counts every stored device, with no area or enabled filter.
     */
    @Override
    public long getDeviceCount() {
        return vmsDeviceDao.count();
    }

    @Override
    public void setServerAddressForNVR(VmsDeviceItem device) {
        // held by the video server, reached through its native library (not here): it does not answer
    }

    /**
     * The parameter named sn holds the host address to look up. Returns null when no device has
     * that host.
     */
    @Override
    public VmsDeviceItem findItemByHost(String sn) {
        VmsDevice device = vmsDeviceDao.findByHost(sn);
        return device == null ? null : ModelUtil.copyProperties(device, new VmsDeviceItem());
    }

    /**
     * Splits the ids with StrUtil.strToList, loads the devices that exist and deletes them. Ids
     * without a device are passed over, and the answer is true.
     */
    @Override
    public boolean deleteByIds(String ids) {
        vmsDeviceDao.deleteAll(vmsDeviceDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    /** the given devices (ids, comma separated) enabled or disabled */
    private void setEnabled(String deviceIds, boolean enabled) {
        // Each found device is saved one by one with the new flag. Missing ids produce no error.
        for (VmsDevice device : vmsDeviceDao.findAllById(StrUtil.strToList(deviceIds))) {
            vmsDeviceDao.save(device.setEnabled(enabled));
        }
    }

    /**
     * The rows take the condition's runtime class, so a VmsDeviceItem condition yields
     * VmsDeviceItem rows, which reSetDev relies on.
     */
    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return vmsDeviceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
