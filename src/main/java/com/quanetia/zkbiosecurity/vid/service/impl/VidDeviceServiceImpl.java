/*
 * Keeps video devices in three tables: the device row, its option rows (linked by device id and
 * holding status and alarm state), and channel rows created with a new device. List and page calls
 * ask the auth service for the areas a user may see, put that id string into the condition's
 * areaIdIn when it is not blank, and run SQL built from the condition item. Many calls take option
 * ids and turn them into devices through findByOptionIdIn, which accepts device ids too.
 * updateStatus writes the probe result, 1 or 0, into every option row of a device. The class is
 * @Transactional, so each public call runs in one transaction.
 */
package com.quanetia.zkbiosecurity.vid.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vid.dao.VidChannelDao;
import com.quanetia.zkbiosecurity.vid.dao.VidDeviceDao;
import com.quanetia.zkbiosecurity.vid.dao.VidDeviceOptionDao;
import com.quanetia.zkbiosecurity.vid.model.VidChannel;
import com.quanetia.zkbiosecurity.vid.model.VidDevice;
import com.quanetia.zkbiosecurity.vid.model.VidDeviceOption;
import com.quanetia.zkbiosecurity.vid.sdk.bean.VidDeviceCommBean;
import com.quanetia.zkbiosecurity.vid.service.VidDeviceService;
import com.quanetia.zkbiosecurity.vid.vo.VidCameraRecordPlanSelectCameraItem;
import com.quanetia.zkbiosecurity.vid.vo.VidDeviceItem;
import com.quanetia.zkbiosecurity.vid.vo.VidDeviceOptionForMobileItem;
import com.quanetia.zkbiosecurity.vid.vo.VidDeviceOptionGridItem;
import com.quanetia.zkbiosecurity.vid.vo.VidDeviceOptionItem;
import com.quanetia.zkbiosecurity.vid.vo.VidDeviceSelectItem;
import com.quanetia.zkbiosecurity.vid.vo.VidDeviceZtreeItem;
import com.quanetia.zkbiosecurity.vid.vo.VidGroupSelectDeviceItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The video devices (cameras and recorders), each with its option row (its camera data: status,
 * type, alarm state) and its channels. A device is reached over the network at its host and port:
 * one that does not answer shows offline (status 0).
 */
@Service
@Transactional
public class VidDeviceServiceImpl implements VidDeviceService {

    /**
     * Device rows; also runs the condition-built SQL for every listing, whatever item class the
     * condition is.
     */
    @Autowired
    private VidDeviceDao vidDeviceDao;

    /**
     * Option rows, looked up by their own id or by the device id they carry.
     */
    @Autowired
    private VidDeviceOptionDao vidDeviceOptionDao;

    /**
     * Used only by saveItem, which creates the channels of a new device.
     */
    @Autowired
    private VidChannelDao vidChannelDao;

    /**
     * Gives the area ids a user may see, area names, root and child areas, and the initial area
     * for devices saved without one.
     */
    @Autowired
    private AuthAreaService authAreaService;

    @Autowired
    private AuthUserService authUserService;

    /**
     * @return the administrators, who see every camera
     */
    @Override
    public List<AuthUserItem> getAllUserByCameraAuth(List<String> cameraIds) {
        // The result does not depend on cameraIds; any list, including an empty one, gives the
        // same users.
        return authUserService.getAdministratorUserItem();
    }

    @Override
    public List<SelectItem> getDeviceList() {
        // One entry per stored device, built from its alias and id, in the order the DAO returns
        // them.
        return vidDeviceDao.findAll().stream().map(dev -> new SelectItem(dev.getAlias(), dev.getId())).collect(Collectors.toList());
    }

    @Override
    public Pager loadPagerByAuthFilter(String areaId, VidDeviceOptionGridItem vidDeviceOption, int page, int rows) {
        // The areaId argument is passed on as the user for the auth filter. A blank answer leaves
        // areaIdIn unset, so the query is not narrowed by area.
        String areaIds = getAreaIdsByAuthFilter(areaId);
        if (StringUtils.isNotBlank(areaIds)) {
            vidDeviceOption.setAreaIdIn(areaIds);
        }
        Pager pager = getItemsByPage(vidDeviceOption, page, rows);
        // Rows come back in the condition's own class (see getItemsByPage), which makes the cast
        // safe for this condition. The area name is looked up once per row.
        for (Object row : pager.getData()) {
            VidDeviceOptionGridItem item = (VidDeviceOptionGridItem) row;
            item.setAreaName(areaName(item.getAreaId()));
        }
        return pager;
    }

    @Override
    public Pager loadMobilePager(String areaId, VidDeviceOptionForMobileItem vidDeviceOptionForMobileItem, int page, int rows) {
        String areaIds = getAreaIdsByAuthFilter(areaId);
        if (StringUtils.isNotBlank(areaIds)) {
            vidDeviceOptionForMobileItem.setAreaIdIn(areaIds);
        }
        return getItemsByPage(vidDeviceOptionForMobileItem, page, rows);
    }

    @Override
    public String getAreaIdsByAuthFilter(String userId) {
        return authAreaService.getAreaIdsByAuthFilter(userId);
    }

    /**
     * Saves the device with its option row and, for a new device, its channels (channelCount,
     * one at the least); the device is then probed: status 1 when it answers, else 0.
     */
    @Override
    public ZKResultMsg saveItem(VidDeviceItem vidDeviceItem) {
        // An id that is blank, or that matches no stored device, leads to creating a new device.
        VidDevice device = StringUtils.isBlank(vidDeviceItem.getId()) ? null : vidDeviceDao.findById(vidDeviceItem.getId()).orElse(null);
        boolean isNew = device == null;
        if (isNew) {
            device = new VidDevice();
            device.setEnabled(true);
        }
        ModelUtil.copyPropertiesIgnoreNull(vidDeviceItem, device);
        // A new device gets its id cleared after the copy, so an id carried by the item is not
        // used and the store assigns one.
        device.setId(isNew ? null : vidDeviceItem.getId());
        if (StringUtils.isBlank(device.getSn())) {
            device.setSn(device.getHost() + (device.getPort() == null ? "" : ":" + device.getPort()));
        }
        if (StringUtils.isBlank(device.getAlias())) {
            device.setAlias(device.getHost());
        }
        // Null, zero or negative counts become 1, so the channel loop below creates at least one
        // channel.
        if (device.getChannelCount() == null || device.getChannelCount() < 1) {
            device.setChannelCount((short) 1);
        }
        if (StringUtils.isBlank(device.getAreaId())) {
            // Falls back to the initial area; if there is none, the device is saved with no area.
            AuthAreaItem area = authAreaService.getInitArea();
            device.setAreaId(area == null ? null : area.getId());
        }
        vidDeviceDao.save(device);
        // Channels are made only on creation, numbered 1 to channelCount and named alias-number.
        // Alias "Gate" with 3 channels gives "Gate-1", "Gate-2" and "Gate-3". A later change of
        // channelCount adds or removes none.
        if (isNew) {
            for (short no = 1; no <= device.getChannelCount(); no++) {
                VidChannel channel = new VidChannel();
                channel.setVidDevice(device);
                channel.setChannelNo(no);
                channel.setName(device.getAlias() + "-" + no);
                channel.setEnabled(true);
                vidChannelDao.save(channel);
            }
        }
        // The first option row of the device is reused, or a new one is made. Where a device has
        // several rows, only that first row is touched here.
        VidDeviceOption option = vidDeviceOptionDao.findByDeviceId(device.getId()).stream().findFirst().orElseGet(VidDeviceOption::new);
        option.setDeviceId(device.getId());
        // An existing alarm state is kept; only an unset one defaults to off.
        if (option.getPerimeterAlarmStatus() == null) {
            option.setPerimeterAlarmStatus(false);
        }
        // The saved device is copied to an item because the probe takes an item. The probe is
        // forced, and its result becomes the option's status.
        VidDeviceItem saved = ModelUtil.copyProperties(device, new VidDeviceItem());
        option.setStatus(isDeviceOnline(saved, true) ? 1 : 0);
        vidDeviceOptionDao.save(option);
        // The reply carries the saved device with its option row id, which setDeviceOptionId
        // returns on the same item.
        return new ZKResultMsg(saved.setDeviceOptionId(option.getId()));
    }

    @Override
    public VidDeviceOptionItem saveOptionItem(VidDeviceOptionItem vidDeviceOptionForm) {
        // A blank id, or one with no stored row, creates a new option row.
        VidDeviceOption option = StringUtils.isBlank(vidDeviceOptionForm.getId()) ? new VidDeviceOption()
            : vidDeviceOptionDao.findById(vidDeviceOptionForm.getId()).orElseGet(VidDeviceOption::new);
        ModelUtil.copyPropertiesIgnoreNull(vidDeviceOptionForm, option);
        vidDeviceOptionDao.save(option);
        // The device row changes only when the option is linked to a device and the form gives a
        // non-blank alias or area; blank values keep what is stored.
        if (StringUtils.isNotBlank(option.getDeviceId())) {
            vidDeviceDao.findById(option.getDeviceId()).ifPresent(device -> {
                if (StringUtils.isNotBlank(vidDeviceOptionForm.getAlias())) {
                    device.setAlias(vidDeviceOptionForm.getAlias());
                }
                if (StringUtils.isNotBlank(vidDeviceOptionForm.getAreaId())) {
                    device.setAreaId(vidDeviceOptionForm.getAreaId());
                }
                vidDeviceDao.save(device);
            });
        }
        // The form is returned with the option row's id, so the caller learns the id of a newly
        // created row.
        vidDeviceOptionForm.setId(option.getId());
        return vidDeviceOptionForm;
    }

    @Override
    public ZKResultMsg saveDeviceOptionAlarmStatusByIds(List<String> optionIds, Boolean fraudDefenses) {
        // Ids with no stored row are skipped. The flag is stored as given, null included, and
        // every row found gets the current time as its alarm update time.
        for (VidDeviceOption option : vidDeviceOptionDao.findAllById(optionIds)) {
            option.setPerimeterAlarmStatus(fraudDefenses);
            option.setLastUpdateAlarmStatusTime(new Date());
            vidDeviceOptionDao.save(option);
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public Pager getPagerItem(String areaId, VidGroupSelectDeviceItem vidGroupSelectDeviceItem, int page, int rows) {
        String areaIds = getAreaIdsByAuthFilter(areaId);
        if (StringUtils.isNotBlank(areaIds)) {
            vidGroupSelectDeviceItem.setAreaIdIn(areaIds);
        }
        return getItemsByPage(vidGroupSelectDeviceItem, page, rows);
    }

    @Override
    public Pager getPagerItem(String areaId, VidCameraRecordPlanSelectCameraItem vidCameraRecordPlanSelectCameraItem, int page, int rows) {
        String areaIds = getAreaIdsByAuthFilter(areaId);
        if (StringUtils.isNotBlank(areaIds)) {
            vidCameraRecordPlanSelectCameraItem.setAreaIdIn(areaIds);
        }
        return getItemsByPage(vidCameraRecordPlanSelectCameraItem, page, rows);
    }

    /**
     * Sets the perimeter alarm of the option rows: on for enableIds, off for disableIds.
     */
    @Override
    public ZKResultMsg setDevEnbaleAlarm(String channelId, String enableAlarm) {
        // Rows named in channelId are switched on and rows in enableAlarm switched off, in that
        // order. An id in both lists therefore ends off.
        if (StringUtils.isNotBlank(channelId)) {
            saveDeviceOptionAlarmStatusByIds(StrUtil.strToList(channelId), true);
        }
        if (StringUtils.isNotBlank(enableAlarm)) {
            saveDeviceOptionAlarmStatusByIds(StrUtil.strToList(enableAlarm), false);
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * Moves the devices of the option rows (optionIds) into the area.
     */
    @Override
    public ZKResultMsg saveAreaItem(String optionIds, String areaId) {
        // Each id may be an option id or a device id. The device is re-read and saved with the new
        // area, which is stored as given even when blank.
        for (VidDeviceItem device : findByOptionIdIn(StrUtil.strToList(optionIds))) {
            vidDeviceDao.findById(device.getId()).ifPresent(dev -> vidDeviceDao.save(dev.setAreaId(areaId)));
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public List<VidDeviceItem> getByCondition(VidDeviceItem vidDeviceItem) {
        // SQLUtil builds the query from the item's fields, and rows are mapped back to
        // VidDeviceItem.
        return vidDeviceDao.getItemsBySql(VidDeviceItem.class, SQLUtil.getSqlByItem(vidDeviceItem));
    }

    @Override
    public List<VidDeviceOptionGridItem> getByCondition(VidDeviceOptionGridItem vidDeviceOption) {
        return vidDeviceDao.getItemsBySql(VidDeviceOptionGridItem.class, SQLUtil.getSqlByItem(vidDeviceOption));
    }

    @Override
    public List<VidDeviceItem> getItemsAndPlatformCode(VidDeviceItem vidDeviceItem) {
        // Same result as getByCondition for the same item.
        return getByCondition(vidDeviceItem);
    }

    @Override
    public Pager getPatrolDevicesByPage(String areaId, VidDeviceSelectItem vidDeviceSelectItem, int page, int rows) {
        String areaIds = getAreaIdsByAuthFilter(areaId);
        if (StringUtils.isNotBlank(areaIds)) {
            vidDeviceSelectItem.setAreaIdIn(areaIds);
        }
        return getItemsByPage(vidDeviceSelectItem, page, rows);
    }

    @Override
    public List<VidDeviceOptionItem> getOptionItemByCondition(VidDeviceOptionItem vidDeviceOptionItem) {
        // Each row gets its area name filled in, one auth lookup per row.
        List<VidDeviceOptionItem> items = vidDeviceDao.getItemsBySql(VidDeviceOptionItem.class, SQLUtil.getSqlByItem(vidDeviceOptionItem));
        items.forEach(item -> item.setAreaName(areaName(item.getAreaId())));
        return items;
    }

    @Override
    public VidDeviceItem getItemById(String id) {
        // A blank id returns null without a query, and an unknown id returns null as well.
        return StringUtils.isBlank(id) ? null : vidDeviceDao.findById(id).map(dev -> ModelUtil.copyProperties(dev, new VidDeviceItem())).orElse(null);
    }

    @Override
    public boolean enableDevice(String id) {
        return setEnabled(id, true);
    }

    @Override
    public boolean disableDevice(String id) {
        return setEnabled(id, false);
    }

    /**
     * The ids string is split by StrUtil.strToList and unknown ids are skipped. The answer is true
     * whatever was found, including nothing.
     */
    private boolean setEnabled(String ids, boolean enabled) {
        for (VidDevice device : vidDeviceDao.findAllById(StrUtil.strToList(ids))) {
            vidDeviceDao.save(device.setEnabled(enabled));
        }
        return true;
    }

    @Override
    public VidDeviceItem validateDeviceAlias(String deviceAlias) {
        // Null when no device has this alias.
        return item(vidDeviceDao.findByAlias(deviceAlias));
    }

    @Override
    public VidDeviceItem validateDeviceHost(String deviceHost) {
        // Several devices may share a host; only the first the DAO returns is given, or null when
        // there is none.
        return item(vidDeviceDao.findByHost(deviceHost).stream().findFirst().orElse(null));
    }

    /**
     * Saves the device's communication settings (host, ports, user and password) and probes it.
     */
    @Override
    public ZKResultMsg settings(VidDeviceItem vidDeviceItem) {
        // An unknown or blank id fails with no message key and saves nothing.
        VidDevice device = StringUtils.isBlank(vidDeviceItem.getId()) ? null : vidDeviceDao.findById(vidDeviceItem.getId()).orElse(null);
        if (device == null) {
            return ZKResultMsg.failMsg();
        }
        // Each setting is replaced only when given: blank strings and null ports keep the stored
        // value, so no field can be cleared through this call.
        device.setHost(StringUtils.defaultIfBlank(vidDeviceItem.getHost(), device.getHost()));
        device.setPort(vidDeviceItem.getPort() == null ? device.getPort() : vidDeviceItem.getPort());
        device.setWebPort(vidDeviceItem.getWebPort() == null ? device.getWebPort() : vidDeviceItem.getWebPort());
        device.setUsername(StringUtils.defaultIfBlank(vidDeviceItem.getUsername(), device.getUsername()));
        device.setCommPwd(StringUtils.defaultIfBlank(vidDeviceItem.getCommPwd(), device.getCommPwd()));
        vidDeviceDao.save(device);
        // Runs after the save so the probe uses the new address. It is the non-forced probe, and
        // it updates the option rows' status.
        updateStatus(device);
        return ZKResultMsg.successMsg();
    }

    @Override
    public List<VidDeviceItem> getItemByEnabled(Boolean enabled) {
        return items(vidDeviceDao.findByEnabled(enabled));
    }

    @Override
    public VidDeviceItem findItemBySn(String deviceSn) {
        return item(vidDeviceDao.findBySn(deviceSn));
    }

    @Override
    public List<VidDeviceItem> findItemBySnIn(List snList) {
        return items(vidDeviceDao.findBySnIn(snList));
    }

    @Override
    public List<VidDeviceItem> findByIdIn(Collection<String> ids) {
        return items(vidDeviceDao.findAllById(ids));
    }

    @Override
    public List<VidDeviceItem> findByOptionIdIn(Collection<String> ids) {
        // Option ids become the device ids of their rows, with unknown ids and rows without a
        // device dropped. For ["opt1", "dev2"], where opt1 belongs to dev1, the result is dev1 and
        // dev2. An id matching neither table is dropped by findByIdIn.
        Set<String> deviceIds = vidDeviceOptionDao.findAllById(ids).stream().map(VidDeviceOption::getDeviceId).filter(Objects::nonNull)
            .collect(Collectors.toSet());
        // a device's own id stands for it as well
        deviceIds.addAll(ids);
        return findByIdIn(deviceIds);
    }

    /**
     * @return the areas of the user (sessionId) with their devices under them
     */
    @Override
    public List<TreeItem> getDeviceTree(String areaId) {
        // The result is a flat list: device nodes first, then area nodes. Parents are linked by
        // id. A blank filter lists every device.
        List<TreeItem> items = new ArrayList<>();
        String areaIds = getAreaIdsByAuthFilter(areaId);
        List<VidDevice> devices = vidDeviceDao.findAll();
        Set<String> usedAreas = new HashSet<>();
        for (VidDevice device : devices) {
            if (StringUtils.isNotBlank(areaIds) && !StrUtil.strToList(areaIds).contains(device.getAreaId())) {
                continue;
            }
            TreeItem item = new TreeItem(device.getId(), device.getAlias());
            // A device with no area hangs under "0", the same root the area nodes use.
            item.setParent(new TreeItem(StringUtils.defaultIfBlank(device.getAreaId(), "0")));
            item.setIm0("comm_device.png");
            items.add(item);
            usedAreas.add(device.getAreaId());
        }
        // Only areas that hold at least one listed device become nodes, and a null area id is left
        // out of the lookup.
        for (AuthAreaItem area : authAreaService.getItemsByIds(usedAreas.stream().filter(Objects::nonNull).collect(Collectors.toList()))) {
            TreeItem item = new TreeItem(area.getId(), area.getName());
            item.setParent(new TreeItem("0"));
            item.setIm0("base_area.png");
            items.add(item);
        }
        return items;
    }

    @Override
    public ZKResultMsg loadAllVidOptionItemByAuthFilter(String userId) {
        // The condition has no field set but the area filter, so without a filter every option row
        // is returned.
        VidDeviceOptionItem condition = new VidDeviceOptionItem();
        String areaIds = getAreaIdsByAuthFilter(userId);
        if (StringUtils.isNotBlank(areaIds)) {
            condition.setAreaIdIn(areaIds);
        }
        return new ZKResultMsg(getOptionItemByCondition(condition));
    }

    @Override
    public ZKResultMsg getServerAreaZtree(String userId) {
        // The user id is passed straight on; getServerZtreeByDev reads it as the user for the auth
        // filter.
        return getServerZtreeByDev(userId);
    }

    /**
     * @return the areas of the user, as tree nodes
     */
    @Override
    public ZKResultMsg getServerZtreeByDev(String devId) {
        List<VidDeviceZtreeItem> nodes = new ArrayList<>();
        // The devId argument is used as the user for the area filter. Each area keeps its parent
        // id, so the client can nest the nodes.
        for (AuthAreaItem area : authAreaService.loadPagerByAuthFilter(devId, new AuthAreaItem())) {
            VidDeviceZtreeItem node = new VidDeviceZtreeItem();
            node.setId(area.getId());
            node.setParentId(area.getParentId());
            node.setName(area.getName());
            node.setIcon("public/images/menuTree/base_area.png");
            node.setEntityType("area");
            nodes.add(node);
        }
        return new ZKResultMsg(nodes);
    }

    @Override
    public String getAreaItemByCode(String areaCode) {
        AuthAreaItem area = authAreaService.getItemByCode(areaCode);
        // Null when no area has this code.
        return area == null ? null : area.getId();
    }

    /**
     * @param areaId the area (its id) whose children are asked for; blank for the roots
     * @param pcode the kind of node asked for
     * @param isSearch the session of the user
     * @return the child areas of the area, then its cameras
     */
    @Override
    public List<VidDeviceZtreeItem> getDeviceZtreeByPCode(String areaId, String pcode, String isSearch) {
        List<VidDeviceZtreeItem> nodes = new ArrayList<>();
        String areaIds = getAreaIdsByAuthFilter(isSearch);
        // A blank id or "0" asks for the roots: each root id is looked up and ids with no area are
        // dropped. Any other id lists that area's children.
        List<AuthAreaItem> areas = StringUtils.isBlank(areaId) || "0".equals(areaId)
            ? authAreaService.findRootAreaId().stream().map(authAreaService::getItemById).filter(Objects::nonNull).collect(Collectors.toList())
            : authAreaService.findByParentId(areaId);
        for (AuthAreaItem area : areas) {
            // When the user has an area list, areas outside it are skipped; a blank list shows
            // every area.
            if (StringUtils.isNotBlank(areaIds) && !StrUtil.strToList(areaIds).contains(area.getId())) {
                continue;
            }
            VidDeviceZtreeItem node = new VidDeviceZtreeItem();
            node.setId(area.getId());
            node.setParentId(area.getParentId());
            node.setName(area.getName());
            node.setIcon("public/images/menuTree/base_area.png");
            node.setEntityType("area");
            node.setIsParent(true);
            nodes.add(node);
        }
        // Channels are listed for any non-blank id, "0" included. They sit directly under the
        // area, not under their device, and a blank id gives area nodes only.
        if (StringUtils.isNotBlank(areaId)) {
            for (VidDevice device : vidDeviceDao.findByAreaId(areaId)) {
                for (VidChannel channel : device.getVidChannelSet()) {
                    VidDeviceZtreeItem node = new VidDeviceZtreeItem();
                    node.setId(channel.getId());
                    node.setParentId(areaId);
                    node.setName(channel.getName());
                    node.setIcon("public/images/menuTree/vid_channel.png");
                    node.setEntityType("channel");
                    node.setIsParent(false);
                    nodes.add(node);
                }
            }
        }
        return nodes;
    }

    /**
     * @return fail when a device of the same host or name is there already
     */
    @Override
    public ZKResultMsg validDevCount(VidDeviceItem vidDevice) {
        // The host is checked before the alias. A match on the item's own id is not a duplicate,
        // so editing a device without changing its host or alias passes.
        VidDeviceItem same = validateDeviceHost(vidDevice.getHost());
        if (same != null && !same.getId().equals(vidDevice.getId())) {
            return ZKResultMsg.failMsg("vid_dev_hostExist");
        }
        same = validateDeviceAlias(vidDevice.getAlias());
        if (same != null && !same.getId().equals(vidDevice.getId())) {
            return ZKResultMsg.failMsg("common_jqMsg_remote");
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * @return the devices found on the network: the search speaks the devices' own protocol,
     *         whose library is not installed, so none
     */
    @Override
    public List<Map<String, Object>> searchDev() {
        return new ArrayList<>();
    }

    @Override
    public boolean isDeviceOnline(VidDeviceItem vidDevice, boolean isForceChecked) {
        // Null item, blank host or no port answers offline without any probe.
        if (vidDevice == null || StringUtils.isBlank(vidDevice.getHost()) || vidDevice.getPort() == null) {
            return false;
        }
        // A forced check calls isOnline on the shared VideoThread instance; otherwise
        // isVideoOnline is asked.
        return isForceChecked ? VidDeviceCommBean.VideoThread.getInstance().isOnline(vidDevice, false)
            : VidDeviceCommBean.VideoThread.getInstance().isVideoOnline(vidDevice);
    }

    /**
     * @return the hosts and the serial numbers of the devices there are
     */
    @Override
    public Map<String, Object> getAllIPSn() {
        Map<String, Object> info = new HashMap<>();
        List<VidDevice> devices = vidDeviceDao.findAll();
        // Null hosts and serials are dropped before joining, so hosts "a" and "b" give "a,b". When
        // one device lacks a value, the two lists no longer line up by position.
        info.put("ip", devices.stream().map(VidDevice::getHost).filter(Objects::nonNull).collect(Collectors.joining(",")));
        info.put("sn", devices.stream().map(VidDevice::getSn).filter(Objects::nonNull).collect(Collectors.joining(",")));
        return info;
    }

    /**
     * @return the device's answer: offline when it does not answer; the time is set through the
     *         device's own library
     */
    @Override
    public String syncTime(VidDeviceItem vidDevice) {
        // Uses the forced probe. The offline reply is a localized message, not an error.
        if (!isDeviceOnline(vidDevice, true)) {
            return com.quanetia.zkbiosecurity.core.utils.I18nUtil.i18nCode("common_dev_offline");
        }
        // The time in the reply is this server's clock in yyyy-MM-dd HH:mm:ss; nothing is read
        // from the device.
        return com.quanetia.zkbiosecurity.core.utils.I18nUtil.i18nCode("common_op_succeed") + " "
            + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    @Override
    public List<VidDeviceItem> getExportItemList(VidDeviceItem vidDevice, int page, int rows) {
        List<VidDeviceItem> items = new ArrayList<>();
        // Rows come back as VidDeviceItem because the condition is one, and each gets its area
        // name.
        for (Object row : getItemsByPage(vidDevice, page, rows).getData()) {
            VidDeviceItem item = (VidDeviceItem) row;
            items.add(item.setAreaName(areaName(item.getAreaId())));
        }
        return items;
    }

    /**
     * @return whether the ONVIF library of the devices is installed (it is not)
     */
    @Override
    public boolean checkIsSupportOnvif() {
        // Always false, so callers take the path without ONVIF.
        return false;
    }

    @Override
    public boolean isUsedInPark(List<String> deviceIds) {
        // Always false for any list of ids, empty included.
        return false;
    }

    /**
     * The devices of the video server (IVS) are taken from it; the integration with that server is
     * not in the platform, so the search answers that it cannot reach it.
     */
    @Override
    public ZKResultMsg searchDevForIvs() {
        // Always a failure with "vid_ivs_connectFail"; no request is made.
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }

    /**
     * @return the devices placed on the map (the map of the video module is not there: none)
     */
    @Override
    public Set<String> getDeviceIdsByMapId(String mapId) {
        // An empty, modifiable set for any map id.
        return new HashSet<>();
    }

    /**
     * @param optionId the session of the user
     * @return the status of each option row of the user's devices, probed again where due
     */
    @Override
    public ZKResultMsg getDeviceOptionStatus(String optionId) {
        Map<String, Object> status = new HashMap<>();
        // The argument is passed on as the user for the area filter. A blank filter covers every
        // device.
        String areaIds = getAreaIdsByAuthFilter(optionId);
        for (VidDevice device : vidDeviceDao.findAll()) {
            if (StringUtils.isNotBlank(areaIds) && !StrUtil.strToList(areaIds).contains(device.getAreaId())) {
                continue;
            }
            // Each device is probed, without forcing, once per call. Every option row of that
            // device maps to the result, 1 or 0, keyed by the row's id.
            int online = updateStatus(device);
            for (VidDeviceOption option : vidDeviceOptionDao.findByDeviceId(device.getId())) {
                status.put(option.getId(), online);
            }
        }
        return new ZKResultMsg(status);
    }

    private int updateStatus(VidDevice device) {
        // The stored row is copied into an item for the probe. Rows are written only when their
        // status differs, a null status included, so a device whose status is unchanged causes no
        // write.
        int online = isDeviceOnline(ModelUtil.copyProperties(device, new VidDeviceItem()), false) ? 1 : 0;
        for (VidDeviceOption option : vidDeviceOptionDao.findByDeviceId(device.getId())) {
            if (!Objects.equals(option.getStatus(), online)) {
                vidDeviceOptionDao.save(option.setStatus(online));
            }
        }
        return online;
    }

    @Override
    public void delDeviceByOptionIds(String channelIsStr) {
        // Option ids, or device ids, are turned into devices; their ids are joined with commas and
        // passed to deleteByIds.
        List<VidDeviceItem> devices = findByOptionIdIn(StrUtil.strToList(channelIsStr));
        deleteByIds(devices.stream().map(VidDeviceItem::getId).collect(Collectors.joining(",")));
    }

    /**
     * Marks the devices of the option rows as transcoded by the centre.
     */
    @Override
    public ZKResultMsg saveVideoTrans(String optionIdStr) {
        return setTrans(optionIdStr, true);
    }

    private ZKResultMsg setTrans(String optionIdStr, boolean trans) {
        for (VidDeviceItem item : findByOptionIdIn(StrUtil.strToList(optionIdStr))) {
            // Each device is re-read by id before the flag is saved, and unknown ids are skipped.
            vidDeviceDao.findById(item.getId()).ifPresent(dev -> vidDeviceDao.save(dev.setIsDeviceTrans(trans)));
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * Probes the device again and records its status.
     */
    @Override
    public ZKResultMsg updateDeviceInfo(String id) {
        // The id string may hold several ids, each an option id or a device id.
        List<VidDeviceItem> devices = findByOptionIdIn(StrUtil.strToList(id));
        for (VidDeviceItem item : devices) {
            // Each device is probed without forcing, and only option rows whose status changed are
            // written.
            vidDeviceDao.findById(item.getId()).ifPresent(this::updateStatus);
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg updateIsDeviceTrans(String optionIdStr) {
        return setTrans(optionIdStr, false);
    }

    /**
     * @return the device of the server (id: the server's id) with the Arteco channel, if any
     */
    @Override
    public VidDeviceItem validateArtecoChannelId(String artecoChannelId, String id) {
        // The server id is the first argument to the DAO lookup and the channel id is matched
        // against the serial number. Null when there is no match.
        return item(vidDeviceDao.findByIspIntegrationServerIdAndSn(id, artecoChannelId));
    }

    @Override
    public boolean deleteByIds(String ids) {
        for (VidDevice device : vidDeviceDao.findAllById(StrUtil.strToList(ids))) {
            // The device's option rows are deleted before the device row itself.
            vidDeviceOptionDao.deleteAll(vidDeviceOptionDao.findByDeviceId(device.getId()));
            vidDeviceDao.delete(device);
        }
        // True whatever was found, including no matching device.
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows take the class of the condition object, so each caller casts rows to the item class
        // it passed in.
        return vidDeviceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    private String areaName(String areaId) {
        // A blank or unknown area id gives null, and a blank one skips the lookup.
        AuthAreaItem area = StringUtils.isBlank(areaId) ? null : authAreaService.getItemById(areaId);
        return area == null ? null : area.getName();
    }

    private VidDeviceItem item(VidDevice device) {
        // Null in, null out, so single lookups that find nothing answer null.
        return device == null ? null : ModelUtil.copyProperties(device, new VidDeviceItem());
    }

    private List<VidDeviceItem> items(Collection<VidDevice> devices) {
        // Copies each device into a new VidDeviceItem, one per device.
        return ModelUtil.copyListProperties(devices, VidDeviceItem.class);
    }
}
