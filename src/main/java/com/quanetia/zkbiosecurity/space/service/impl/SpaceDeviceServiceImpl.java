package com.quanetia.zkbiosecurity.space.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.adms.service.AdmsBestCmdService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDeviceService;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.cmd.best.bean.CmdBest;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.space.constant.SpaceCacheKeyConstants;
import com.quanetia.zkbiosecurity.space.dao.SpaceDao;
import com.quanetia.zkbiosecurity.space.dao.SpaceDeviceDao;
import com.quanetia.zkbiosecurity.space.model.Space;
import com.quanetia.zkbiosecurity.space.model.SpaceDevice;
import com.quanetia.zkbiosecurity.space.service.SpaceDeviceService;
import com.quanetia.zkbiosecurity.space.vo.SpaceDeviceItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceSearchAddDeviceItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceSearchDeviceItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The devices at the doors of the spaces. What a device last told of itself (its state among it) is kept in
 * the cache under SPACE_DEVICE_INFO and its serial number (Adms4SpaceServiceImpl); a device that asked to join
 * and is not yet added waits under TEMP_DEV. A command for a device goes to the device server (a command of its
 * BEST protocol), which hands it to the device and keeps the device's answer under the command's id.
 */
@Service
@Transactional
public class SpaceDeviceServiceImpl implements SpaceDeviceService {

    /** the state of a device from which nothing is known */
    private static final String STATE_OFFLINE = "0";

    @Autowired
    private SpaceDeviceDao spaceDeviceDao;
    @Autowired
    private SpaceDao spaceDao;
    @Autowired
    private AuthSessionServcie authSessionServcie;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;
    @Autowired
    private AdmsBestCmdService admsBestCmdService;
    @Autowired
    private AdmsDevCmdService admsDevCmdService;
    @Autowired
    private AdmsDeviceService admsDeviceService;

    private String filterUserId(String sessionId) {
        SecuritySubject subject = authSessionServcie.getSecuritySubject(sessionId);
        return subject == null || Boolean.TRUE.equals(subject.getIsSuperuser()) ? null : subject.getUserId();
    }

    @Override
    public SpaceDeviceItem saveItem(SpaceDeviceItem item) {
        SpaceDevice device = StringUtils.isBlank(item.getId()) ? null : spaceDeviceDao.findById(item.getId()).orElse(null);
        if (device == null) {
            device = new SpaceDevice();
        }
        ModelUtil.copyPropertiesIgnoreNull(item, device);
        spaceDeviceDao.save(device);
        item.setId(device.getId());
        return item;
    }

    @Override
    public List<SpaceDeviceItem> getByCondition(SpaceDeviceItem item) {
        return spaceDeviceDao.getItemsBySql(SpaceDeviceItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public SpaceDeviceItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new SpaceDeviceItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public boolean isExistName(String name) {
        return StringUtils.isNotBlank(name) && !getItemsByNameIn(StrUtil.strToList(name)).isEmpty();
    }

    @Override
    public List<SpaceDeviceItem> getItemBySns(String sn) {
        if (StringUtils.isBlank(sn)) {
            return new ArrayList<>();
        }
        return getByCondition(new SpaceDeviceItem().setSns(sn));
    }

    @Override
    public List<SpaceDeviceItem> getItemByIds(String id) {
        if (StringUtils.isBlank(id)) {
            return new ArrayList<>();
        }
        return getByCondition(new SpaceDeviceItem().setIds(id));
    }

    /**
     * @return the device's state as it last told it while the device server hears it (its heartbeats), else "0"
     *         (offline)
     */
    @Override
    public String getStatus(String sn) {
        SpaceDeviceItem cached = getCacheItemBySn(sn);
        return cached == null || cached.getConnectState() == null || !Boolean.TRUE.equals(admsDeviceService.isOnline(sn)) ? STATE_OFFLINE
            : cached.getConnectState();
    }

    /**
     * @return the devices that asked to join and are not yet added
     */
    @Override
    public List<SpaceSearchDeviceItem> searchDeviceList() {
        Set<String> keys = stringRedisTemplate.keys(SpaceCacheKeyConstants.TEMP_DEV + "*");
        List<SpaceSearchDeviceItem> items = new ArrayList<>();
        if (keys != null) {
            for (String key : keys) {
                String json = stringRedisTemplate.opsForValue().get(key);
                if (json != null) {
                    items.add(JSON.parseObject(json, SpaceSearchDeviceItem.class));
                }
            }
        }
        return items;
    }

    @Override
    public Pager loadPagerByAuthFilter(String sessionId, SpaceDeviceItem item, int pageIndex, int pageSize) {
        item.setUserId(filterUserId(sessionId));
        Pager pager = getItemsByPage(item, pageIndex, pageSize);
        for (Object row : pager.getData()) {
            SpaceDeviceItem device = (SpaceDeviceItem)row;
            device.setConnectState(getStatus(device.getSn()));
        }
        return pager;
    }

    /**
     * Adds a device that asked to join, with the name and area given, and takes it from the waiting ones; it is
     * connected.
     */
    @Override
    public void grantAuthority(SpaceSearchAddDeviceItem item) {
        SpaceDeviceItem device = getItemBySn(item.getSn());
        if (device == null) {
            device = new SpaceDeviceItem();
            String json = stringRedisTemplate.opsForValue().get(SpaceCacheKeyConstants.TEMP_DEV + item.getSn());
            if (json != null) {
                SpaceSearchDeviceItem found = JSON.parseObject(json, SpaceSearchDeviceItem.class);
                device.setIpAddress(found.getIp());
                device.setFwVersion(found.getVer());
                device.setDeviceModel(found.getDeviceType());
            }
        }
        device.setSn(item.getSn());
        device.setDeviceName(StringUtils.defaultIfBlank(item.getDeviceName(), item.getSn()));
        device.setAuthAreaId(item.getAuthAreaId());
        saveItem(device);
        updateCacheDeviceInfo(device.setConnectState("1"));
        stringRedisTemplate.delete(SpaceCacheKeyConstants.TEMP_DEV + item.getSn());
    }

    /**
     * @return the devices of the area (all areas when none is given) that no other space than spaceId has
     */
    @Override
    public List<TreeItem> createSpaceDeviceTree(String sessionId, String authAreaId, String spaceId) {
        SpaceDeviceItem condition = new SpaceDeviceItem();
        condition.setUserId(filterUserId(sessionId));
        if (StringUtils.isNotBlank(authAreaId)) {
            condition.setAreaIdIn(authAreaId);
        }
        List<String> usedIds = new ArrayList<>();
        for (Space space : spaceDao.findAll()) {
            if (!Objects.equals(space.getId(), spaceId)) {
                space.getDeviceList().forEach(device -> usedIds.add(device.getId()));
            }
        }
        return getByCondition(condition).stream().filter(device -> !usedIds.contains(device.getId()))
            .map(device -> new TreeItem(device.getId(), device.getDeviceName())).collect(Collectors.toList());
    }

    @Override
    public void deleteBySpaceId(String spaceId) {
        spaceDao.findById(spaceId).ifPresent(space -> space.getDeviceList().clear());
    }

    @Override
    public Map<String, List<SpaceDeviceItem>> getMapBySpaceIds(List<String> spaceIds) {
        Map<String, List<SpaceDeviceItem>> map = new HashMap<>();
        spaceDao.findAllById(spaceIds).forEach(space -> map.put(space.getId(),
            ModelUtil.copyListProperties(space.getDeviceList(), SpaceDeviceItem.class)));
        return map;
    }

    /**
     * @return success with data true when a space other than spaceId has the device
     */
    @Override
    public ZKResultMsg checkSpaceDeviceIsSpaceUsed(String spaceId, String deviceId) {
        boolean used = spaceDao.findAll().stream().anyMatch(space -> !Objects.equals(space.getId(), spaceId)
            && space.getDeviceList().stream().anyMatch(device -> device.getId().equals(deviceId)));
        return new ZKResultMsg(used);
    }

    @Override
    public SpaceDeviceItem getItemBySn(String sn) {
        return getItemBySns(sn).stream().findFirst().orElse(null);
    }

    @Override
    public List<SpaceDeviceItem> getAllDeviceItems() {
        return getByCondition(new SpaceDeviceItem());
    }

    @Override
    public SpaceDeviceItem getCacheItemBySn(String sn) {
        String json = StringUtils.isBlank(sn) ? null : stringRedisTemplate.opsForValue().get(SpaceCacheKeyConstants.SPACE_DEVICE_INFO + sn);
        return json == null ? null : JSON.parseObject(json, SpaceDeviceItem.class);
    }

    @Override
    public SpaceDeviceItem updateCacheDeviceInfo(SpaceDeviceItem item) {
        stringRedisTemplate.opsForValue().set(SpaceCacheKeyConstants.SPACE_DEVICE_INFO + item.getSn(), JSON.toJSONString(item));
        return item;
    }

    @Override
    public List<SpaceDeviceItem> getItemsBySpaceIds(List<String> spaceIds) {
        return getMapBySpaceIds(spaceIds).values().stream().flatMap(List::stream).collect(Collectors.toList());
    }

    @Override
    public List<SpaceDeviceItem> getItemsByNames(String keywords) {
        return getItemsByNameIn(StrUtil.strToList(keywords));
    }

    @Override
    public List<SpaceDeviceItem> getItemsByNameIn(Collection<String> names) {
        if (names == null || names.isEmpty()) {
            return new ArrayList<>();
        }
        return getByCondition(new SpaceDeviceItem().setDeviceNames(StrUtil.collectionToStr(names)));
    }

    /**
     * Reboots the devices of the ids given (at once, as the meeting devices' builder gives the command).
     */
    @Override
    public List<Long> rebootDevice(List<String> ids, boolean delete) {
        return sendToDevices(ids, () -> CmdBest.urgentCmd("cmd.control.reboot"));
    }

    /**
     * Clears the space data (all data) of the devices of the ids given.
     */
    @Override
    public List<Long> clearSpaceInfo(List<String> ids, boolean delete) {
        return sendToDevices(ids, () -> CmdBest.generalCmd("cmd.data.clear.all"));
    }

    private List<Long> sendToDevices(List<String> ids, Supplier<CmdBest> command) {
        if (ids.isEmpty()) {
            return new ArrayList<>();
        }
        return getItemByIds(StrUtil.collectionToStr(ids)).stream()
            .map(device -> admsBestCmdService.addCmdAndSend(device.getSn(), command.get()))
            .collect(Collectors.toList());
    }

    /**
     * Gives the device server a command for the device of that serial number.
     *
     * @return the command's id, by which the device answers
     */
    public long sendCmd(String sn, String funcId, JSONObject params) {
        CmdBest cmd = CmdBest.generalCmd(funcId);
        if (params != null) {
            cmd.setPayload(new JSONObject().fluentPut("params", params));
        }
        return admsBestCmdService.addCmdAndSend(sn, cmd);
    }

    /**
     * Takes the devices from the spaces that have them, then deletes them.
     */
    @Override
    public boolean deleteByIds(String ids) {
        List<String> idList = StrUtil.strToList(ids);
        for (Space space : spaceDao.findAll()) {
            space.getDeviceList().removeIf(device -> idList.contains(device.getId()));
        }
        spaceDeviceDao.deleteAllById(idList);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return spaceDeviceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * @return the id of the command that has the device take its time from this server (dev.system.sync.time)
     */
    @Override
    public Long syncTime(String sn) {
        return admsBestCmdService.addCmdAndSend(sn, CmdBest.urgentCmd("cmd.system.sync.time"));
    }

    /**
     * @return the device's answer to the command of that id (its result among it), its fields as text, waited for
     *         up to the seconds given (errorInfo, as the screens give it); none when it has not answered by then
     */
    @Override
    public Map<String, String> getCmdResultById(Long id, int errorInfo) {
        return admsDevCmdService.waitForResult(id, errorInfo);
    }

    /**
     * Whether the device of that serial number is a space device: the devices' protocol has no command that
     * makes it the best device, so none is sent.
     */
    @Override
    public boolean setBestDevice(String sn) {
        return getItemBySn(sn) != null;
    }
}
