/*
 * Manages parking channels and their links to booths, access doors, video channels and cameras. It
 * answers lookups by booth, name, code and lot, switches channel gates and puts every channel into
 * the cache as JSON. Gate commands go through gates(), which makes one operation record per camera
 * of each channel. The device-op service fills each record's result from the int that the command
 * returns. The access-model save relies on saveItem writing the new id back into its item. It then
 * unbinds the channel's doors before binding the chosen one, and replaces the channel's video
 * channels.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.park.api.vo.ParkApiChannelItem;
import com.quanetia.zkbiosecurity.park.dao.ParkAccDoorDao;
import com.quanetia.zkbiosecurity.park.dao.ParkVidChannelDao;
import com.quanetia.zkbiosecurity.park.model.ParkAccDoor;
import com.quanetia.zkbiosecurity.park.model.ParkVidChannel;
import com.quanetia.zkbiosecurity.park.service.ParkCacheService;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.dao.ParkChannelDao;
import com.quanetia.zkbiosecurity.park.model.ParkChannel;
import com.quanetia.zkbiosecurity.park.service.ParkChannelService;
import com.quanetia.zkbiosecurity.park.vo.ParkAuthorizeItem;
import com.quanetia.zkbiosecurity.park.vo.ParkChannelAccModelItem;
import com.quanetia.zkbiosecurity.park.vo.ParkChannelItem;
import com.quanetia.zkbiosecurity.park.vo.ParkChannelSelectItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceOpRecordItem;
import java.util.Collection;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import java.util.ArrayList;
import java.util.function.ToIntFunction;
import com.quanetia.zkbiosecurity.park.service.ParkDeviceOpRecordService;
import com.quanetia.zkbiosecurity.park.service.ParkDeviceService;
import com.quanetia.zkbiosecurity.park.service.ParkPavilioService;
import com.quanetia.zkbiosecurity.park.service.ParkRecordinService;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceItem;
import com.quanetia.zkbiosecurity.park.vo.ParkPavilioItem;
import com.quanetia.zkbiosecurity.park.dao.ParkPavilioDao;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ParkChannelServiceImpl implements ParkChannelService {

    @Autowired
    private ParkAccDoorDao parkAccDoorDao;

    @Autowired
    private ParkVidChannelDao parkVidChannelDao;

    @Autowired
    private ParkCacheService parkCacheService;

    @Autowired
    private ParkPavilioDao parkPavilioDao;

    @Autowired
    private ParkChannelDao parkChannelDao;

    @Autowired
    private ParkPavilioService parkPavilioService;

    @Autowired
    private ParkDeviceService parkDeviceService;

    @Autowired
    private ParkRecordinService parkRecordinService;

    @Autowired
    private ParkDeviceOpRecordService parkDeviceOpRecordService;

    /** The gates of the channels of the ids ("-1": none), through each camera, with its operation record. */
    private List<ParkDeviceOpRecordItem> gates(String channelIds, String opType, ToIntFunction<ParkDeviceItem> command) {
        // Records come in channel order, then device order; two channels with two and one cameras
        // give three records, and channels without devices add none.
        List<ParkDeviceOpRecordItem> records = new ArrayList<>();
        for (String channelId : StrUtil.strToList(channelIds)) {
            for (ParkDeviceItem device : parkDeviceService.getByChannelId(channelId)) {
                // The operation type string fills both the type and its display name.
                ParkDeviceOpRecordItem record = new ParkDeviceOpRecordItem().setDevIpAddress(device.getIpAddress())
                    .setDevName(device.getName()).setOpType(opType).setOpTypeName(opType);
                // The command runs once per device here, and its int result is handed over to be
                // stored on the record.
                parkDeviceOpRecordService.setDeviceOpRecordRet(record, command.applyAsInt(device));
                records.add(record);
            }
        }
        return records;
    }

    /** The video channel of the priority on the channel, where one is chosen. */
    private void saveVidChannel(ParkChannel channel, String vidChannelId, String name, Short avoption, Short priority) {
        // A blank video channel id saves nothing, so that priority has no row.
        if (StringUtils.isNotBlank(vidChannelId)) {
            parkVidChannelDao.save(new ParkVidChannel().setParkChannel(channel).setVidChannelId(vidChannelId).setVidChannelName(name)
                .setAvoption(avoption).setPriorities(priority));
        }
    }

    @Override
    public List<ParkDeviceOpRecordItem> saveItem(ParkChannelItem parkChannelItem) {
        // A blank or unknown id yields a new entity, so an unknown id creates a channel.
        ParkChannel model = StringUtils.isBlank(parkChannelItem.getId()) ? new ParkChannel()
            : parkChannelDao.findById(parkChannelItem.getId()).orElseGet(ParkChannel::new);
        ModelUtil.copyPropertiesIgnoreNull(parkChannelItem, model);
        // A blank or unknown booth id leaves the channel with no booth rather than keeping the old
        // one.
        model.setParkPavilio(StringUtils.isBlank(parkChannelItem.getPavilioId()) ? null : parkPavilioDao.findById(parkChannelItem.getPavilioId()).orElse(null));
        parkChannelDao.save(model);
        // The generated id is written back into the caller's item; saveItemAccModel reads it from
        // there right after this call.
        parkChannelItem.setId(model.getId());
        // No device is reached from here: no operation is sent.
        return new ArrayList<>();
    }

    @Override
    public List<ParkChannelItem> getByCondition(ParkChannelItem parkChannelItem) {
        return parkChannelDao.getItemsBySql(ParkChannelItem.class, SQLUtil.getSqlByItem(parkChannelItem));
    }

    @Override
    public ParkChannelItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        ParkChannelItem condition = new ParkChannelItem();
        condition.setId(id);
        condition.setEquals(true);
        return parkChannelDao.getItemsBySql(ParkChannelItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public boolean isNotExist(String code) {
        // The channel screen checks the name that the user gave.
        ParkChannelItem condition = new ParkChannelItem();
        condition.setName(code);
        condition.setEquals(true);
        // A blank value returns true without querying; otherwise true means no channel carries
        // exactly that name.
        return StringUtils.isBlank(code) || getByCondition(condition).isEmpty();
    }

    @Override
    public List<ParkChannelItem> getByPavilioId(String pavilioId) {
        ParkChannelItem condition = new ParkChannelItem();
        condition.setPavilioId(pavilioId);
        condition.setEquals(true);
        // A blank booth id returns an empty list without a query.
        return StringUtils.isBlank(pavilioId) ? new ArrayList<>() : getByCondition(condition);
    }

    @Override
    public List<ParkChannelItem> getParkChannelByCarTypeCode(String carTypeCode) {
        throw new UnsupportedOperationException("ParkChannelService.getParkChannelByCarTypeCode");
    }

    @Override
    public List<ParkChannelItem> getByParkPavilioIp(String ip) {
        ParkPavilioItem pavilio = parkPavilioService.getPavilioByIpAddress(ip);
        // An address with no booth gives an empty list.
        return pavilio == null ? new ArrayList<>() : getByPavilioId(pavilio.getId());
    }

    @Override
    public List<ParkChannelItem> getByPavilioIpAndLimit(String ip) {
        // the booth's channels, each with its limit mode, for the dialog that turns it on and off
        return getByParkPavilioIp(ip);
    }

    @Override
    public List<ParkChannelItem> getByPavilioIpAndNormallyOpen(String ip) {
        // Same list as getByParkPavilioIp, with no filter on normally-open state.
        return getByParkPavilioIp(ip);
    }

    @Override
    public List<Short> getChannelState(ParkChannelItem parkChannelItem) {
        throw new UnsupportedOperationException("ParkChannelService.getChannelState");
    }

    @Override
    public List<ParkChannelItem> getParkChannelItemsByIds(Collection<String> channelIds) {
        throw new UnsupportedOperationException("ParkChannelService.getParkChannelItemsByIds");
    }

    @Override
    public Pager getParkChannelSelectItems(ParkChannelSelectItem parkChannelSelectItem, int start, int limit) {
        throw new UnsupportedOperationException("ParkChannelService.getParkChannelSelectItems");
    }

    @Override
    public void saveLimitLineMode(String channelId, String limitLineMode) {
        // the channels of the first ids are put in limit mode, those of the second taken out of it ("-1": none)
        for (ParkChannel channel : parkChannelDao.findAllById(StrUtil.strToList(channelId))) {
            // The first list is handled before the second, so an id found in both lists ends with
            // limit mode 0.
            parkChannelDao.save(channel.setLimitMode((short) 1));
        }
        for (ParkChannel channel : parkChannelDao.findAllById(StrUtil.strToList(limitLineMode))) {
            parkChannelDao.save(channel.setLimitMode((short) 0));
        }
    }

    @Override
    public List<ParkDeviceOpRecordItem> saveNormallyOpen(String channelId) {
        // The open command passes null as its second argument; each camera gets a record typed
        // park_channel_normallyOpen.
        return gates(channelId, "park_channel_normallyOpen", device -> parkRecordinService.openChannelGate(device, null));
    }

    @Override
    public List<ParkDeviceOpRecordItem> saveNormallyClose(String channelId) {
        // Same per-camera path as normally open, using the close command and its own operation
        // type.
        return gates(channelId, "park_channel_normallyClose", device -> parkRecordinService.closeChannelGate(device));
    }

    @Override
    public void synChannelToCloud() {
        throw new UnsupportedOperationException("ParkChannelService.synChannelToCloud");
    }

    @Override
    public boolean isExistCenterChannel() {
        // All channels are loaded and checked in memory; a null state matches neither constant,
        // because the constants are compared first.
        return parkChannelDao.findAll().stream().anyMatch(channel -> ParkConstants.CHANNEL_STATE_CENT_PAY.equals(channel.getState())
            || ParkConstants.CHANNEL_STATE_CENT_EXPORT.equals(channel.getState()));
    }

    @Override
    public void saveItemAccModel(ParkChannelAccModelItem channelAccModelItem) {
        // the channel of the access control model, with its door of the parking's doors and its master (1) and
        // slave (2) video channels
        ParkChannelItem channel = ModelUtil.copyProperties(channelAccModelItem, new ParkChannelItem());
        saveItem(channel);
        // saveItem has just stored the channel and set its id, so the row is there to load.
        ParkChannel model = parkChannelDao.findById(channel.getId()).get();
        channelAccModelItem.setId(model.getId());
        // Every door bound to the channel is unbound first; doing this after binding would drop
        // the newly chosen door too.
        for (ParkAccDoor door : parkAccDoorDao.findByParkChannel_Id(model.getId())) {
            parkAccDoorDao.save(door.setParkChannel(null));
        }
        // A blank door id leaves the channel with no door, and an unknown id binds nothing.
        if (StringUtils.isNotBlank(channelAccModelItem.getParkAccDoorId())) {
            parkAccDoorDao.findById(channelAccModelItem.getParkAccDoorId()).ifPresent(door -> parkAccDoorDao.save(door.setParkChannel(model)));
        }
        // Existing video channels are deleted before saving master and slave again, so a blank
        // master or slave removes that link.
        parkVidChannelDao.deleteAll(parkVidChannelDao.findByParkChannel_Id(model.getId()));
        saveVidChannel(model, channelAccModelItem.getDevMaster(), channelAccModelItem.getDevMasterName(), channelAccModelItem.getDevMasterAvoption(),
            ParkConstants.DEVICE_MASTER);
        saveVidChannel(model, channelAccModelItem.getDevSlave(), channelAccModelItem.getDevSlaveName(), channelAccModelItem.getDevSlaveAvoption(),
            ParkConstants.DEVICE_SLAVE);
    }

    @Override
    public void deleteByIdsAccModel(String ids) {
        // Same cleanup as deleteByIds: cameras and doors are unbound and video channels deleted
        // before the channels go.
        deleteByIds(ids);
    }

    @Override
    public ParkChannelAccModelItem getItemByIdAccModel(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        ParkChannelAccModelItem condition = new ParkChannelAccModelItem();
        condition.setId(id);
        condition.setEquals(true);
        // The same lookup as getItemById, but rows are read into the access-model item class.
        return parkChannelDao.getItemsBySql(ParkChannelAccModelItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public void deleteAll() {
        throw new UnsupportedOperationException("ParkChannelService.deleteAll");
    }

    @Override
    public List<SelectItem> getAllChannelByPavilioiId(String pavilioId) {
        List<SelectItem> items = new ArrayList<>();
        // Each option shows the channel name and carries the channel id; a blank booth id gives no
        // options.
        getByPavilioId(pavilioId).forEach(channel -> items.add(new SelectItem(channel.getName(), channel.getId())));
        return items;
    }

    @Override
    public void useUnmanned() {
        throw new UnsupportedOperationException("ParkChannelService.useUnmanned");
    }

    @Override
    public String getChannelQR(String qrUrl) {
        // the unmanned channel's QR code is the cloud's (an outside server that does not answer here)
        return null;
    }

    @Override
    public List<SelectItem> getParkChannelSelectItemByFilterId(List<String> allowIds) {
        throw new UnsupportedOperationException("ParkChannelService.getParkChannelSelectItemByFilterId");
    }

    @Override
    public boolean isNotExistChannelCode(String channelCode) {
        ParkChannelItem condition = new ParkChannelItem();
        condition.setChannelCode(channelCode);
        condition.setEquals(true);
        // Blank codes return true without a query; otherwise true means no channel has exactly
        // that code.
        return StringUtils.isBlank(channelCode) || getByCondition(condition).isEmpty();
    }

    @Override
    public ParkChannelItem findByChannelCode(String channelCode) {
        throw new UnsupportedOperationException("ParkChannelService.findByChannelCode");
    }

    @Override
    public void setAllChannelDetailToCache() {
        for (ParkChannelItem channel : getByCondition(new ParkChannelItem())) {
            // Each channel is stored under the channel prefix plus its id, as the JSONObject
            // fastjson makes from the item, with 0L as the last argument.
            parkCacheService.setJson(ParkConstants.PARK_CHANNEL + channel.getId(), (JSONObject)JSON.toJSON(channel), 0L);
        }
    }

    @Override
    public boolean isLimitMode(ParkChannelItem channel, ParkAuthorizeItem authorize, String optionCode) {
        throw new UnsupportedOperationException("ParkChannelService.isLimitMode");
    }

    @Override
    public List<SelectItem> getAllParkingChannel(String pavilioId) {
        // the channels of the parking lots that the user may see (their ids, or all where none is given)
        List<String> lots = StringUtils.isBlank(pavilioId) ? null : StrUtil.strToList(pavilioId);
        List<SelectItem> items = new ArrayList<>();
        // All channels are loaded and then filtered in memory.
        getByCondition(new ParkChannelItem()).stream().filter(channel -> lots == null || lots.contains(channel.getParkingLotInfId()))
            .forEach(channel -> items.add(new SelectItem(channel.getName(), channel.getId())));
        return items;
    }

    @Override
    public List<SelectItem> getAllParkingChannel() {
        // Passing null turns the lot filter off, so every channel is listed.
        return getAllParkingChannel(null);
    }

    @Override
    public void handlerTransfer(List<ParkChannelItem> fromPersonItems) {
        throw new UnsupportedOperationException("ParkChannelService.handlerTransfer");
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<ParkApiChannelItem> getChannelList(int pageNo, int pageSize) {
        // the master device is named by its id, as the API's device list names it
        List<ParkApiChannelItem> channels = new ArrayList<>();
        // An empty ParkChannelItem as condition makes the Pager rows ParkChannelItem objects,
        // which is why the unchecked cast holds.
        for (ParkChannelItem channel : (List<ParkChannelItem>) getItemsByPage(new ParkChannelItem(), pageNo, pageSize).getData()) {
            channels.add(new ParkApiChannelItem().setChannelId(channel.getId())
                .setChannelName(channel.getName()).setMasterDevice(channel.getDevMaster()).setState(channel.getState() == null ? "" : channel.getState().toString()));
        }
        return channels;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // the channels leave their cameras and doors unbound and their video channels with them
        for (String id : StrUtil.strToList(ids)) {
            // Cameras are released through the device service's save with their channel id set to
            // null; they are not deleted.
            parkDeviceService.getByChannelId(id).forEach(camera -> parkDeviceService.saveItem(camera.setChannelId(null)));
            parkAccDoorDao.findByParkChannel_Id(id).forEach(door -> parkAccDoorDao.save(door.setParkChannel(null)));
            parkVidChannelDao.deleteAll(parkVidChannelDao.findByParkChannel_Id(id));
        }
        // Dependents are released per id before the channel rows are deleted, so no door, camera
        // or video channel is left pointing at a removed channel; the result is always true.
        parkChannelDao.deleteAll(parkChannelDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are read into the condition's runtime class, so the Pager holds the caller's item
        // type.
        return parkChannelDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
