/*
 * Keeps the records that pair a door with a parking channel for double verification, in one
 * transaction per call. Saving fills in the door's name and device id and the channel's name from
 * lookups. The door and channel pick-lists leave out whatever another record already holds, but
 * keep the edited record's own value. Doors come from the parking's own door table when the module
 * is park, and from the access control door service otherwise. setAllDetailToCache publishes every
 * bound door id and channel id as comma-joined strings in the park cache.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.acc.service.Acc4OtherGetAccDoorService;
import com.quanetia.zkbiosecurity.acc.vo.Acc4OtherSelectDoorItem;
import com.quanetia.zkbiosecurity.park.dao.ParkAccDoorDao;
import com.quanetia.zkbiosecurity.park.dao.ParkChannelDao;
import com.quanetia.zkbiosecurity.park.model.ParkAccDoor;
import com.quanetia.zkbiosecurity.park.service.ParkCacheService;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.Objects;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ConstUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.dao.ParkDoubleVerifyAccDeviceDao;
import com.quanetia.zkbiosecurity.park.model.ParkDoubleVerifyAccDevice;
import com.quanetia.zkbiosecurity.park.service.ParkDoubleVerifyAccDeviceService;
import com.quanetia.zkbiosecurity.park.vo.ParkDoubleVerifyAccDeviceItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ParkDoubleVerifyAccDeviceServiceImpl implements ParkDoubleVerifyAccDeviceService {

    @Autowired
    private ParkCacheService parkCacheService;

    @Autowired
    private ParkDoubleVerifyAccDeviceDao parkDoubleVerifyAccDeviceDao;

    @Autowired
    private ParkChannelDao parkChannelDao;

    @Autowired
    private ParkAccDoorDao parkAccDoorDao;

    @Autowired
    private Acc4OtherGetAccDoorService acc4OtherGetAccDoorService;

    @Override
    public ParkDoubleVerifyAccDeviceItem saveItem(ParkDoubleVerifyAccDeviceItem item) {
        // A blank id starts a new record, and an id with no stored row also starts one. Otherwise
        // the stored row is updated.
        ParkDoubleVerifyAccDevice model = StringUtils.isBlank(item.getId()) ? new ParkDoubleVerifyAccDevice()
            : parkDoubleVerifyAccDeviceDao.findById(item.getId()).orElseGet(ParkDoubleVerifyAccDevice::new);
        // Fields left null in the item keep the stored values, so a partial item only changes what
        // it carries.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // The names and the door's device are kept beside the chosen ids.
        String[] door = moduleDoors(model.getDeviceModule()).get(model.getDoorId());
        // A door missing from the module's list leaves the stored name and device id unchanged.
        // Any module other than park, null included, is looked up among the access control doors.
        if (door != null) {
            // door[0] is the name and door[1] is the device id, the order moduleDoors builds.
            model.setDoorName(door[0]).setAccDeviceId(door[1]);
        }
        // A null channel id is looked up as an empty string rather than null. A channel that is
        // not found leaves the stored channel name as it was.
        parkChannelDao.findById(StringUtils.defaultString(model.getBoundChannelId()))
            .ifPresent(channel -> model.setBoundChannelName(channel.getName()));
        parkDoubleVerifyAccDeviceDao.save(model);
        // The caller's own item comes back, with the id of the row just saved.
        return item.setId(model.getId());
    }

    @Override
    public List<ParkDoubleVerifyAccDeviceItem> getByCondition(ParkDoubleVerifyAccDeviceItem item) {
        // The query's conditions are built from whichever fields of the item are set.
        return parkDoubleVerifyAccDeviceDao.getItemsBySql(ParkDoubleVerifyAccDeviceItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public ParkDoubleVerifyAccDeviceItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        ParkDoubleVerifyAccDeviceItem condition = new ParkDoubleVerifyAccDeviceItem();
        condition.setId(id);
        // The condition is marked equals before the SQL is built from the id. The first row found
        // is returned, and no row gives null.
        condition.setEquals(true);
        return parkDoubleVerifyAccDeviceDao.getItemsBySql(ParkDoubleVerifyAccDeviceItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public long getCount() {
        return parkDoubleVerifyAccDeviceDao.count();
    }

    @Override
    public ParkDoubleVerifyAccDeviceItem setAllDetailToCache() {
        // The doors and the channels they are bound to, for the double verification.
        List<ParkDoubleVerifyAccDevice> all = parkDoubleVerifyAccDeviceDao.findAll();
        // Null door ids are dropped and the rest keep findAll's order. For example, rows with
        // doors d1, null and d2 store "d1,d2", and an empty table stores an empty string.
        parkCacheService.set(ParkConstants.PARK_DOUBLECHECK_ALLDOOR,
            all.stream().map(ParkDoubleVerifyAccDevice::getDoorId).filter(Objects::nonNull).collect(Collectors.joining(",")), 0);
        // Channel ids are joined the same way, and a channel bound by two records appears twice.
        parkCacheService.set(ParkConstants.PARK_DOUBLECHECK_ALLCHANNEL,
            all.stream().map(ParkDoubleVerifyAccDevice::getBoundChannelId).filter(Objects::nonNull).collect(Collectors.joining(",")), 0);
        // An empty item is returned; the two cache entries are the result.
        return new ParkDoubleVerifyAccDeviceItem();
    }

    @Override
    public boolean isNotExist(String accItemId) {
        ParkDoubleVerifyAccDeviceItem condition = new ParkDoubleVerifyAccDeviceItem();
        condition.setName(accItemId);
        condition.setEquals(true);
        // The || stops the query from running for a blank value, and a blank value counts as not
        // existing. Otherwise the lookup is by name, and the value is true only when no row has
        // that exact name.
        return StringUtils.isBlank(accItemId) || getByCondition(condition).isEmpty();
    }

    @Override
    public @Deprecated List<SelectItem> getAllDoor(String accItemId) {
        // The acc module is fixed here, so only access control doors are offered.
        return getModuleDevice(accItemId, ConstUtil.SYSTEM_MODULE_ACC);
    }

    /**
     * The doors of the module (acc: the access control doors, park: the parking's own doors) that no
     * double verification uses yet, and the edited one's door.
     */
    @Override
    public List<SelectItem> getModuleDevice(String accItemId, String moduleDeviceIds) {
        // These are the door ids held by any record other than the one being edited.
        Set<String> used = bound(ParkDoubleVerifyAccDevice::getDoorId, accItemId);
        // Free doors keep the module's order and are labelled with their name, with the door id as
        // the value.
        return moduleDoors(moduleDeviceIds).entrySet().stream().filter(door -> !used.contains(door.getKey()))
            .map(door -> new SelectItem(door.getValue()[0], door.getKey())).collect(Collectors.toList());
    }

    /** The channels that no double verification is bound to yet, and the edited one's channel. */
    @Override
    public List<SelectItem> getAllChannel(String entrance) {
        // The same exclusion is applied to channels, keeping the edited record's own channel
        // selectable.
        Set<String> used = bound(ParkDoubleVerifyAccDevice::getBoundChannelId, entrance);
        return parkChannelDao.findAll().stream().filter(channel -> !used.contains(channel.getId()))
            .map(channel -> new SelectItem(channel.getName(), channel.getId())).collect(Collectors.toList());
    }

    /**
     * Collects one column of every stored record, without nulls, then drops the edited value. For
     * example, records holding doors A and B, with A being edited, give {B}, so A remains offered
     * while B is hidden.
     */
    private Set<String> bound(Function<ParkDoubleVerifyAccDevice, String> column, String edited) {
        Set<String> used = parkDoubleVerifyAccDeviceDao.findAll().stream().map(column).filter(Objects::nonNull).collect(Collectors.toSet());
        used.remove(edited);
        return used;
    }

    /** door id to its name and device id, for the module that the double verification names */
    private Map<String, String[]> moduleDoors(String deviceModule) {
        // The LinkedHashMap keeps the source's order, and a repeated door id keeps its last entry.
        Map<String, String[]> doors = new LinkedHashMap<>();
        if (ConstUtil.SYSTEM_MODULE_PARK.equals(deviceModule)) {
            for (ParkAccDoor door : parkAccDoorDao.findAll()) {
                doors.put(door.getDoorId(), new String[] {door.getDoorName(), door.getDeviceId()});
            }
        } else {
            // An empty condition item is passed, asking the access control service for its doors
            // without a filter.
            for (Acc4OtherSelectDoorItem door : acc4OtherGetAccDoorService.getItemsByCondition(new Acc4OtherSelectDoorItem())) {
                doors.put(door.getId(), new String[] {door.getName(), door.getDeviceId()});
            }
        }
        return doors;
    }

    @Override
    public void updateDoubleVerifyDeviceModule(String moduleDevice) {
        throw new UnsupportedOperationException("ParkDoubleVerifyAccDeviceService.updateDoubleVerifyDeviceModule");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no stored row are skipped by findAllById, and the result is true whatever was
        // deleted.
        parkDoubleVerifyAccDeviceDao.deleteAll(parkDoubleVerifyAccDeviceDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are read as the condition's own class, so the caller picks the item type of the
        // page.
        return parkDoubleVerifyAccDeviceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
