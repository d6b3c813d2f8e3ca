/*
 * save writes a channel's scene row and then, for each part of the save item that is present,
 * upserts that setting's single row found by the channel's device id. The get methods read those
 * rows back into items, and deleteByDeviceId removes them. Passback is the one part with child
 * data: its bound doors and readers go through the binding device service. Its four watched kinds
 * are written as type:true or type:false filter rows, which getPassbackConfigByChannelId decodes.
 * Every public method runs in the transaction declared on the class.
 */
package com.quanetia.zkbiosecurity.esdc.service.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.quanetia.zkbiosecurity.acc.service.Acc4OtherGetAccDoorService;
import com.quanetia.zkbiosecurity.acc.vo.Acc4OtherSelectDoorItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.esdc.dao.EsdcDismissionConfigDao;
import com.quanetia.zkbiosecurity.esdc.dao.EsdcEntranceFenceConfigDao;
import com.quanetia.zkbiosecurity.esdc.dao.EsdcEventTypeFilterDao;
import com.quanetia.zkbiosecurity.esdc.dao.EsdcLeavePostParamConfigDao;
import com.quanetia.zkbiosecurity.esdc.dao.EsdcPassbackConfigDao;
import com.quanetia.zkbiosecurity.esdc.dao.EsdcSceneConfigDao;
import com.quanetia.zkbiosecurity.esdc.dao.EsdcScheduleSegDao;
import com.quanetia.zkbiosecurity.esdc.enums.EsdcEventEnum;
import com.quanetia.zkbiosecurity.esdc.model.EsdcDismissionConfig;
import com.quanetia.zkbiosecurity.esdc.model.EsdcEntranceFenceConfig;
import com.quanetia.zkbiosecurity.esdc.model.EsdcEventTypeFilter;
import com.quanetia.zkbiosecurity.esdc.model.EsdcLeavePostParamConfig;
import com.quanetia.zkbiosecurity.esdc.model.EsdcPassbackConfig;
import com.quanetia.zkbiosecurity.esdc.model.EsdcSceneConfig;
import com.quanetia.zkbiosecurity.esdc.service.EsdcBindingDeviceService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcSceneConfigService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcTransactionService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcBindingDeviceItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcPassbackConfigSelectDoorItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcSceneConfigItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcSceneEntranceFenceConfigItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcSceneKeyPersonConfigItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcSceneLeavePostConfigItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcScenePassBackConfigSaveItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcSceneSaveItem;
import com.quanetia.zkbiosecurity.system.service.BaseTimeSegProvider;

/**
 * A channel's scenes: its row (ESDC_SCENE_CONFIG) and the settings of each scene it takes, kept by
 * the channel: entrance fence, key person (ESDC_DISMISSION_CONFIG), leave post, and passback with
 * its bound doors and readers and the kinds of persons it watches (each kept as the channel's event
 * type filter, the type and whether it is on). A time segment that these settings or a schedule hold
 * is told to the platform as used, and stays.
 */
@Service
@Transactional
public class EsdcSceneConfigServiceImpl implements EsdcSceneConfigService, BaseTimeSegProvider {
    /** the kinds of persons that a passback scene watches, in the order of the save item's flags */
    private static final EsdcEventEnum[] PASSBACK_KINDS = {EsdcEventEnum.PassBackStranger, EsdcEventEnum.PassBackBlockList,
        EsdcEventEnum.PassBackAllowList, EsdcEventEnum.PassBackNormalList};

    @Autowired
    private EsdcSceneConfigDao esdcSceneConfigDao;
    @Autowired
    private EsdcEntranceFenceConfigDao esdcEntranceFenceConfigDao;
    @Autowired
    private EsdcDismissionConfigDao esdcDismissionConfigDao;
    @Autowired
    private EsdcLeavePostParamConfigDao esdcLeavePostParamConfigDao;
    @Autowired
    private EsdcPassbackConfigDao esdcPassbackConfigDao;
    @Autowired
    private EsdcEventTypeFilterDao esdcEventTypeFilterDao;
    @Autowired
    private EsdcScheduleSegDao esdcScheduleSegDao;
    @Autowired
    private EsdcBindingDeviceService esdcBindingDeviceService;
    @Autowired
    private EsdcTransactionService esdcTransactionService;
    /**
     * This dependency is not required: without an access control bean the field stays null, and
     * the door selection then answers with an empty page.
     */
    @Autowired(required = false)
    private Acc4OtherGetAccDoorService acc4OtherGetAccDoorService;

    /**
     * Returns the row that was found, or a new one from the supplier when the lookup gave null;
     * the supplier is called only in that case.
     */
    private static <T> T orNew(T kept, Supplier<T> created) {
        return kept != null ? kept : created.get();
    }

    @Override
    public void save(EsdcSceneSaveItem item) {
        String deviceId = item.getDeviceId();
        EsdcChannelItem channel = esdcTransactionService.getItemsByChannelId(deviceId);
        // A channel that cannot be found leaves the address null for every setting saved below,
        // while the scene row keeps its earlier alias.
        String address = channel == null ? null : channel.getIpAddress();
        // There is one scene row per device: the row found by device id is updated, and otherwise
        // a new one is made.
        EsdcSceneConfig scene = orNew(esdcSceneConfigDao.findByDeviceId(deviceId), EsdcSceneConfig::new);
        scene.setDeviceId(deviceId);
        scene.setDevAlias(channel == null ? scene.getDevAlias() : channel.getName());
        // The scene row is saved even when the item holds no setting at all.
        esdcSceneConfigDao.save(scene);
        EsdcSceneEntranceFenceConfigItem fence = item.getEntranceFenceConfigItem();
        // A part left null in the item is skipped, so its stored row, if any, keeps its values. A
        // part that is given overwrites time segment and enabled with the item's values, nulls
        // included.
        if (fence != null) {
            esdcEntranceFenceConfigDao.save(orNew(esdcEntranceFenceConfigDao.findByDeviceId(deviceId), EsdcEntranceFenceConfig::new).setDeviceId(deviceId)
                .setIpAddress(address).setTimeSegId(fence.getTimeSegId()).setEnabled(fence.getEnabled()));
        }
        EsdcSceneKeyPersonConfigItem keyPerson = item.getKeyPersonConfigItem();
        if (keyPerson != null) {
            // The key person part is kept in the dismission config row, and its three person-kind
            // flags map to strangerEnabled, blackEnabled and whiteEnabled.
            esdcDismissionConfigDao.save(orNew(esdcDismissionConfigDao.findByDeviceId(deviceId), EsdcDismissionConfig::new).setDeviceId(deviceId)
                .setDeviceAddress(address).setTimeSegId(keyPerson.getTimeSegId()).setEnabled(keyPerson.getEnabled())
                .setStrangerEnabled(keyPerson.getKeyPersonStrangerEnabled()).setBlackEnabled(keyPerson.getKeyPersonBlackEnabled())
                .setWhiteEnabled(keyPerson.getKeyPersonWhiteEnabled()));
        }
        EsdcSceneLeavePostConfigItem leavePost = item.getLeavePostConfigItem();
        if (leavePost != null) {
            // Of the four parts, only leave post also stores a schedule segment id.
            esdcLeavePostParamConfigDao.save(orNew(esdcLeavePostParamConfigDao.findByDeviceId(deviceId), EsdcLeavePostParamConfig::new).setDeviceId(deviceId)
                .setDeviceAddress(address).setTimeSegId(leavePost.getTimeSegId()).setEnabled(leavePost.getEnabled()).setScheduleSegId(leavePost.getScheduleSegId()));
        }
        EsdcScenePassBackConfigSaveItem passBack = item.getPassBackConfigSaveItem();
        if (passBack != null) {
            // The row returned by the save is used from here on, because its id is what the
            // bindings are tied to. Unlike the other parts, the passback row is given no address.
            EsdcPassbackConfig config = esdcPassbackConfigDao.save(orNew(esdcPassbackConfigDao.findByDeviceId(deviceId), EsdcPassbackConfig::new)
                .setDeviceId(deviceId).setTimeSegId(passBack.getTimeSegId()).setDirection(passBack.getDirection()).setEnabled(passBack.getEnabled()));
            // its doors and readers are those that the save gives
            esdcBindingDeviceService.deleteByIds(esdcBindingDeviceService.getByPassbackConfigId(config.getId()).stream().map(EsdcBindingDeviceItem::getId)
                .collect(Collectors.joining(",")));
            // Every old binding of this config has already been deleted by its comma-joined ids,
            // so with a null list the passback ends up with no doors or readers. Each new binding
            // has its id cleared and this config's id set before it is saved.
            if (passBack.getBindingDeviceItems() != null) {
                passBack.getBindingDeviceItems().forEach(bound -> esdcBindingDeviceService.saveItem(bound.setId(null).setPassBackConfigId(config.getId())));
            }
            // The flags are listed in PASSBACK_KINDS order, so index i pairs a flag with its kind;
            // reordering one list without the other would swap the kinds.
            Boolean[] watched = {passBack.getKeyPassBackStrangerEnabled(), passBack.getKeyPassBackBlackEnabled(), passBack.getKeyPassBackWhiteEnabled(),
                passBack.getKeyPassBackNormalEnabled()};
            // Every filter row of the device is removed, not only the passback kinds, and then
            // four rows are written back, one per kind.
            esdcEventTypeFilterDao.deleteAll(esdcEventTypeFilterDao.findByDeviceId(deviceId));
            for (int i = 0; i < PASSBACK_KINDS.length; i++) {
                // A null or false flag is stored as false. For example, with stranger on and the
                // rest null, the rows read "<stranger type>:true", and ":false" follows each of
                // the other three types.
                esdcEventTypeFilterDao.save(new EsdcEventTypeFilter().setDeviceId(deviceId)
                    .setEventTypeWithStatus(PASSBACK_KINDS[i].getType() + ":" + Boolean.TRUE.equals(watched[i])));
            }
        }
    }

    @Override
    public boolean isTimeSegUsed(String timeSegId) {
        // The segment counts as used if any of the four setting tables or any schedule holds its
        // id; the checks stop at the first hit.
        return esdcEntranceFenceConfigDao.existsByTimeSegId(timeSegId) || esdcDismissionConfigDao.existsByTimeSegId(timeSegId)
            || esdcLeavePostParamConfigDao.existsByTimeSegId(timeSegId) || esdcPassbackConfigDao.existsByTimeSegId(timeSegId)
            || !esdcScheduleSegDao.findByTimeSegIdOrderByCreateTimeAsc(timeSegId).isEmpty();
    }

    @Override
    public List<EsdcSceneConfigItem> getByCondition(EsdcSceneConfigItem item) {
        // All matching scenes are returned, without paging.
        return esdcSceneConfigDao.getItemsBySql(EsdcSceneConfigItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public boolean deleteByDeviceId(String deviceId) {
        // the channel's scenes and their settings
        Optional.ofNullable(esdcSceneConfigDao.findByDeviceId(deviceId)).ifPresent(esdcSceneConfigDao::delete);
        Optional.ofNullable(esdcEntranceFenceConfigDao.findByDeviceId(deviceId)).ifPresent(esdcEntranceFenceConfigDao::delete);
        Optional.ofNullable(esdcDismissionConfigDao.findByDeviceId(deviceId)).ifPresent(esdcDismissionConfigDao::delete);
        Optional.ofNullable(esdcLeavePostParamConfigDao.findByDeviceId(deviceId)).ifPresent(esdcLeavePostParamConfigDao::delete);
        Optional.ofNullable(esdcPassbackConfigDao.findByDeviceId(deviceId)).ifPresent(esdcPassbackConfigDao::delete);
        esdcEventTypeFilterDao.deleteAll(esdcEventTypeFilterDao.findByDeviceId(deviceId));
        return true;
    }

    @Override
    public EsdcSceneConfigItem getItemById(String id) {
        // A blank id returns null without a query.
        return StringUtils.isBlank(id) ? null : esdcSceneConfigDao.findById(id).map(scene -> ModelUtil.copyProperties(scene, new EsdcSceneConfigItem())).orElse(null);
    }

    @Override
    public EsdcSceneKeyPersonConfigItem getKeyPersonConfigByDeviceId(String deviceId) {
        // A blank device id, or no key person row, gives null. Otherwise the dismission row's
        // flags are renamed into the item's key person flags.
        EsdcDismissionConfig config = StringUtils.isBlank(deviceId) ? null : esdcDismissionConfigDao.findByDeviceId(deviceId);
        return config == null ? null : new EsdcSceneKeyPersonConfigItem().setId(config.getId()).setDeviceId(deviceId).setTimeSegId(config.getTimeSegId())
            .setEnabled(config.getEnabled()).setKeyPersonStrangerEnabled(config.getStrangerEnabled()).setKeyPersonBlackEnabled(config.getBlackEnabled())
            .setKeyPersonWhiteEnabled(config.getWhiteEnabled());
    }

    @Override
    public EsdcScenePassBackConfigSaveItem getPassbackConfigByChannelId(String id) {
        // A blank channel id, or no passback row, gives null.
        EsdcPassbackConfig config = StringUtils.isBlank(id) ? null : esdcPassbackConfigDao.findByDeviceId(id);
        if (config == null) {
            return null;
        }
        EsdcScenePassBackConfigSaveItem item = new EsdcScenePassBackConfigSaveItem();
        item.setId(config.getId());
        item.setDeviceId(id);
        EsdcChannelItem channel = esdcTransactionService.getItemsByChannelId(id);
        // The alias is read from the channel at call time, not from the scene row, and is null
        // when the channel is gone.
        item.setChannelAlias(channel == null ? null : channel.getName());
        item.setTimeSegId(config.getTimeSegId());
        item.setDirection(config.getDirection());
        item.setEnabled(config.getEnabled());
        // The bindings are read by the passback row's id, the same key save writes them under.
        item.setBindingDeviceItems(esdcBindingDeviceService.getByPassbackConfigId(config.getId()));
        // This decodes the filters that save wrote: only rows ending in ":true" count, and their
        // last five characters are cut to leave the type, so "T:true" gives "T". A kind with a
        // ":false" row, or with no row at all, reads false, never null.
        List<String> on = esdcEventTypeFilterDao.findByDeviceId(id).stream().map(EsdcEventTypeFilter::getEventTypeWithStatus)
            .filter(filter -> filter.endsWith(":true")).map(filter -> filter.substring(0, filter.length() - 5)).collect(Collectors.toList());
        item.setKeyPassBackStrangerEnabled(on.contains(EsdcEventEnum.PassBackStranger.getType()));
        item.setKeyPassBackBlackEnabled(on.contains(EsdcEventEnum.PassBackBlockList.getType()));
        item.setKeyPassBackWhiteEnabled(on.contains(EsdcEventEnum.PassBackAllowList.getType()));
        item.setKeyPassBackNormalEnabled(on.contains(EsdcEventEnum.PassBackNormalList.getType()));
        return item;
    }

    @Override
    public EsdcSceneEntranceFenceConfigItem getEntranceFenceConfigByDeviceId(String deviceId) {
        // A blank device id, or no row, gives null; only id, device, time segment and enabled are
        // read back.
        EsdcEntranceFenceConfig config = StringUtils.isBlank(deviceId) ? null : esdcEntranceFenceConfigDao.findByDeviceId(deviceId);
        return config == null ? null : new EsdcSceneEntranceFenceConfigItem().setId(config.getId()).setDeviceId(deviceId).setTimeSegId(config.getTimeSegId())
            .setEnabled(config.getEnabled());
    }

    @Override
    public EsdcSceneLeavePostConfigItem getLeavePostConfigByDeviceId(String deviceId) {
        // This is the same as the fence read, plus the stored schedule segment id.
        EsdcLeavePostParamConfig config = StringUtils.isBlank(deviceId) ? null : esdcLeavePostParamConfigDao.findByDeviceId(deviceId);
        return config == null ? null : new EsdcSceneLeavePostConfigItem().setId(config.getId()).setDeviceId(deviceId).setTimeSegId(config.getTimeSegId())
            .setEnabled(config.getEnabled()).setScheduleSegId(config.getScheduleSegId());
    }

    @Override
    public Pager getNoPassBackConfigSelectDoor(String sessionId, EsdcPassbackConfigSelectDoorItem condition, int pageNum, int pageSize) {
        // access control's doors of the user's areas that no passback scene binds and the dialog has not chosen
        List<String> taken = esdcBindingDeviceService.findAllDoorItem().stream().map(EsdcBindingDeviceItem::getDeviceId).collect(Collectors.toList());
        taken.addAll(StrUtil.strToList(condition.getSelectId()));
        Pager pager = acc4OtherGetAccDoorService == null ? null : acc4OtherGetAccDoorService.getItemByAuthFilter(sessionId,
            new Acc4OtherSelectDoorItem().setName(condition.getDoorName()).setDeviceAlias(condition.getDeviceAlias())
                .setNotInId(taken.isEmpty() ? null : String.join(",", taken)), pageNum, pageSize);
        // With no access control service, or a null answer from it, the method returns an empty
        // page rather than null, so callers can still read its data.
        if (pager == null) {
            pager = new Pager();
            pager.setData(new ArrayList<>());
            return pager;
        }
        // The page's access control door items are swapped for passback select items carrying the
        // same id, name, device id, alias and serial number. The other page values stay as the
        // service set them.
        pager.setData(((List<Acc4OtherSelectDoorItem>) pager.getData()).stream().map(door -> new EsdcPassbackConfigSelectDoorItem().setId(door.getId())
            .setDoorName(door.getName()).setDeviceId(door.getDeviceId()).setDeviceAlias(door.getDeviceAlias()).setDeviceSn(door.getDeviceSn()))
            .collect(Collectors.toList()));
        return pager;
    }

    /**
     * The answer is the text "true" or "false". With maxLength 10, a 12-character setting gives
     * "true", a 10-character one gives "false", and null content gives "false".
     */
    @Override
    public String configIsLengthExceeds(int maxLength, String configContent) {
        // whether the setting given is longer than its room
        return String.valueOf(configContent != null && configContent.length() > maxLength);
    }

    /**
     * Bindings without a passback channel are skipped, each channel is looked up once, and
     * channels that can no longer be found are dropped.
     */
    @Override
    public List<EsdcChannelItem> getDeviceItemsByDoorId(String doorId) {
        // the channels whose passback scenes bind the door
        return esdcBindingDeviceService.getItemsByDeviceId(doorId).stream().map(EsdcBindingDeviceItem::getPassBackChannelId).filter(Objects::nonNull).distinct()
            .map(esdcTransactionService::getItemsByChannelId).filter(Objects::nonNull).collect(Collectors.toList());
    }

    @Override
    public boolean deleteByIds(String ids) {
        // each scene goes with its channel's settings
        esdcSceneConfigDao.findAllById(StrUtil.strToList(ids)).forEach(scene -> deleteByDeviceId(scene.getDeviceId()));
        // Then each id that still has a row is deleted. Ids already removed above, or never
        // present, are skipped rather than failing; the result is always true.
        StrUtil.strToList(ids).stream().filter(esdcSceneConfigDao::existsById).forEach(esdcSceneConfigDao::deleteById);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's own class is the row type of the page.
        return esdcSceneConfigDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
