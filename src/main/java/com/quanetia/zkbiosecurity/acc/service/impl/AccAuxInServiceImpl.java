/*
 * Manages the auxiliary inputs of access devices: saving them singly or with settings shared
 * across many, enabling, disabling and deleting them, and taking in inputs that a device reports
 * or a transfer hands over. Writes go through saveModel, which copies an item's non-null fields
 * onto a new or loaded input and links its device and time segment. saveItem, enableOrDisable and
 * deleteByIds collect the device ids they touch, then ask the device service to push the
 * auxiliary-input settings to those devices. Reads build SQL from an item's fields, and the status
 * views merge in per-device states from the real-time monitor.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.api.vo.AccApiAuxInItem;
import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.dao.AccAuxInDao;
import com.quanetia.zkbiosecurity.acc.dao.AccTimeSegDao;
import com.quanetia.zkbiosecurity.acc.model.AccAuxIn;
import com.quanetia.zkbiosecurity.acc.model.AccDevice;
import com.quanetia.zkbiosecurity.acc.service.Acc4VidChannel2EntityService;
import com.quanetia.zkbiosecurity.acc.service.AccAuxInService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccRTMonitorService;
import com.quanetia.zkbiosecurity.acc.vo.AccAuxInItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The auxiliary inputs of the access devices. They come with their device; their settings reach
 * the device through the device service's synchronisation of the auxiliary inputs.
 */
@Service
@Transactional
public class AccAuxInServiceImpl implements AccAuxInService {

    @Autowired
    private AccAuxInDao accAuxInDao;
    @Autowired
    private AccTimeSegDao accTimeSegDao;
    @Autowired
    private AccDeviceService accDeviceService;
    @Autowired
    private AccRTMonitorService accRTMonitorService;
    /**
     * Optional. Without it, deletion skips the video channel bindings.
     */
    @Autowired(required = false)
    private Acc4VidChannel2EntityService acc4VidChannel2EntityService;
    /**
     * Used for getReference, which links a device by id without loading it.
     */
    @PersistenceContext
    private EntityManager entityManager;

    /**
     * Saves the input; applyTo "device" gives its settings to the other inputs of its device,
     * "all" to every other input (name, number and device stay each one's own).
     */
    @Override
    public AccAuxInItem saveItem(AccAuxInItem item) {
        AccAuxIn auxIn = saveModel(item);
        // Ordered set of devices to sync: the saved input's device comes first, and each device
        // appears once. The null added for an input with no device is removed before syncing.
        Set<String> devIds = new LinkedHashSet<>();
        devIds.add(auxIn.getAccDevice() == null ? null : auxIn.getAccDevice().getId());
        if ("device".equals(item.getApplyTo()) || "all".equals(item.getApplyTo())) {
            // The copied settings drop every per-input field (name, device, number, printer
            // number, extension board, remark). Because saveModel ignores nulls, those fields stay
            // untouched on each other input.
            AccAuxInItem settings = ModelUtil.copyProperties(item, new AccAuxInItem()).setName(null).setDevId(null).setAuxNo(null)
                .setPrinterNumber(null).setExtDevId(null).setRemark(null);
            // With applyTo "device" but an input that has no device, this falls back to every
            // input, as with "all".
            List<AccAuxIn> others = "device".equals(item.getApplyTo()) && auxIn.getAccDevice() != null
                ? accAuxInDao.findByAccDevice_IdOrderByAuxNoAsc(auxIn.getAccDevice().getId()) : accAuxInDao.findAll();
            for (AccAuxIn other : others) {
                // Skips the input just saved. The same settings item is reused, set to each other
                // input's id in turn.
                if (!other.getId().equals(auxIn.getId())) {
                    AccAuxIn saved = saveModel(settings.setId(other.getId()));
                    devIds.add(saved.getAccDevice() == null ? null : saved.getAccDevice().getId());
                }
            }
        }
        devIds.remove(null);
        syncToDevices(devIds);
        item.setId(auxIn.getId());
        return item;
    }

    private void syncToDevices(Set<String> devIds) {
        if (!devIds.isEmpty()) {
            // Starts one sync per device, of the auxiliary-input settings only. An empty set calls
            // nothing.
            accDeviceService.getItemByIds(StrUtil.collectionToStr(devIds)).forEach(dev -> accDeviceService.syncDataToDev(dev,
                new String[] {AccConstants.AccSyncDataType.AUXINSET.getValue()}, false));
        }
    }

    private AccAuxIn saveModel(AccAuxInItem item) {
        boolean edit = StringUtils.isNotBlank(item.getId());
        // A non-blank id that no input has gives a new input, which still keeps that given id.
        AccAuxIn auxIn = edit ? accAuxInDao.findById(item.getId()).orElse(new AccAuxIn()) : new AccAuxIn();
        ModelUtil.copyPropertiesIgnoreNull(item, auxIn);
        auxIn.setId(edit ? item.getId() : null);
        // A blank device id leaves the current device link as it is. A null time segment id
        // likewise leaves that link alone.
        if (StringUtils.isNotBlank(item.getDevId())) {
            auxIn.setAccDevice(entityManager.getReference(AccDevice.class, item.getDevId()));
        }
        if (item.getAccTimeSegId() != null) {
            // A time segment id that matches nothing clears the link.
            auxIn.setAccTimeSeg(accTimeSegDao.findById(item.getAccTimeSegId()).orElse(null));
        }
        return accAuxInDao.save(auxIn);
    }

    @Override
    public List<AccAuxInItem> getByCondition(AccAuxInItem item) {
        return accAuxInDao.getItemsBySql(AccAuxInItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public AccAuxInItem getItemById(String id) {
        // Null for a blank id or when the query returns no row.
        return StringUtils.isBlank(id) ? null : getByCondition(new AccAuxInItem(id)).stream().findFirst().orElse(null);
    }

    /**
     * @return true when no other input has the name (the form's check)
     */
    @Override
    public boolean isExist(AccAuxInItem item) {
        // On edit, the input's own id is left out of the search, so saving without renaming still
        // counts as free.
        return StringUtils.isBlank(item.getId()) ? accAuxInDao.findByName(item.getName()).isEmpty()
            : accAuxInDao.findByNameAndIdNot(item.getName(), item.getId()).isEmpty();
    }

    /**
     * The inputs of the session's areas for the real-time monitor, with their state where the
     * device gave one.
     */
    @Override
    public ZKResultMsg getAuxInStatus(String devId) {
        AccAuxInItem condition = new AccAuxInItem();
        // Limits the inputs to the area ids that the device service returns for the argument.
        condition.setAreaIdIn(accDeviceService.getAreaIdsByAuthFilter(devId));
        List<AccAuxInItem> auxIns = getByCondition(condition);
        Map<String, Map<String, JSONObject>> states =
            accRTMonitorService.getAccAuxInStates(auxIns.stream().map(AccAuxInItem::getDevSn).distinct().collect(Collectors.toList()));
        JSONArray array = new JSONArray();
        for (AccAuxInItem auxIn : auxIns) {
            JSONObject json = new JSONObject();
            json.put("id", auxIn.getId());
            json.put("name", auxIn.getName());
            json.put("no", auxIn.getAuxNo());
            json.put("devAlias", auxIn.getDevAlias());
            json.put("devSn", auxIn.getDevSn());
            // Defaults to not connected. A state found for the input overwrites this and adds its
            // other keys.
            json.put("connect", 0);
            // A null state map, or a device with no states, keeps the defaults.
            Map<String, JSONObject> devStates = states == null ? null : states.get(auxIn.getDevSn());
            if (devStates != null && devStates.get(auxIn.getId()) != null) {
                json.putAll(devStates.get(auxIn.getId()));
            }
            array.add(json);
        }
        return new ZKResultMsg(array);
    }


    @Override
    public Pager loadPagerByAuthFilter(String authFilter, AccAuxInItem auxInItem, int pageNo, int pageSize) {
        // Overwrites any area filter the caller set on the item.
        auxInItem.setAreaIdIn(accDeviceService.getAreaIdsByAuthFilter(authFilter));
        return getItemsByPage(auxInItem, pageNo, pageSize);
    }

    @Override
    public List<AccAuxInItem> getItemsByDevIds(List<String> devIds) {
        // A null or empty list gives an empty result without a query.
        if (devIds == null || devIds.isEmpty()) {
            return new ArrayList<>();
        }
        AccAuxInItem condition = new AccAuxInItem();
        condition.setDevIdIn(StrUtil.collectionToStr(devIds));
        return getByCondition(condition);
    }

    @Override
    public List<AccAuxInItem> getItemsByIds(List<String> ids) {
        if (ids == null || ids.isEmpty()) {
            return new ArrayList<>();
        }
        AccAuxInItem condition = new AccAuxInItem();
        condition.setInId(StrUtil.collectionToStr(ids));
        return getByCondition(condition);
    }

    /**
     * Takes over the inputs of another version: each is saved onto the input of its device and number.
     */
    @Override
    public void handlerTransfer(List<AccAuxInItem> items) {
        for (AccAuxInItem item : items) {
            // Matches by number and device id, so transferring the same input again updates it
            // instead of adding another. No device sync is started here.
            AccAuxIn exist = accAuxInDao.findFirstByAuxNoAndAccDevice_Id(item.getAuxNo(), item.getDevId());
            item.setId(saveModel(item.setId(exist == null ? null : exist.getId())).getId());
        }
    }

    @Override
    public boolean checkTimeSegUsed(String timeSegId) {
        return countByTimeSegId(timeSegId) > 0;
    }

    /**
     * Keeps the inputs that the device reports: each onto the input of its number, new ones added.
     */
    @Override
    public void saveAuxInList(AccDeviceItem deviceItem, List<AccAuxInItem> auxInList) {
        for (AccAuxInItem item : auxInList) {
            AccAuxIn exist = accAuxInDao.findFirstByAuxNoAndAccDevice_Id(item.getAuxNo(), deviceItem.getId());
            // Forces the reporting device's id onto each item, whatever it held. As with
            // transfers, no sync is started.
            item.setId(saveModel(item.setId(exist == null ? null : exist.getId()).setDevId(deviceItem.getId())).getId());
        }
    }

    @Override
    public Pager getSimpleItemsByPage(BaseItem accAuxInItem, int pageNo, int pageSize) {
        return getItemsByPage(accAuxInItem, pageNo, pageSize);
    }

    @Override
    public AccAuxInItem getItemByAuxNoAndDevId(short auxNo, String devId) {
        AccAuxIn auxIn = accAuxInDao.findFirstByAuxNoAndAccDevice_Id(auxNo, devId);
        // Reloads through getItemById to get the full item from the query, not just the model.
        return auxIn == null ? null : getItemById(auxIn.getId());
    }

    @Override
    public List<Short> getAuxInNoByDevId(String devId) {
        return accAuxInDao.findByAccDevice_IdOrderByAuxNoAsc(devId).stream().map(AccAuxIn::getAuxNo).collect(Collectors.toList());
    }

    @Override
    public AccAuxInItem saveSimpleItem(AccAuxInItem item) {
        return item.setId(saveModel(item).getId());
    }

    @Override
    public int countByTimeSegId(String timeSegId) {
        return accAuxInDao.countByAccTimeSeg_Id(timeSegId);
    }

    @Override
    public String getAuxInSimpleName() {
        return AccAuxIn.class.getSimpleName();
    }

    /**
     * @return the inputs as the access API shows them: the device's connection and the input's state
     */
    @Override
    public List<AccApiAuxInItem> buildAccApiAuxInItemList(List<AccAuxInItem> items) {
        Map<String, Map<String, JSONObject>> states =
            accRTMonitorService.getAccAuxInStates(items.stream().map(AccAuxInItem::getDevSn).distinct().collect(Collectors.toList()));
        List<AccApiAuxInItem> list = new ArrayList<>();
        for (AccAuxInItem item : items) {
            Map<String, JSONObject> devStates = states == null ? null : states.get(item.getDevSn());
            JSONObject state = devStates == null ? null : devStates.get(item.getId());
            list.add(new AccApiAuxInItem().setName(item.getName()).setDeviceName(item.getDevAlias())
                .setStatus(accDeviceService.getStatus(item.getDevSn())).setTriggerStatus(state == null ? null : state.getString("auxInRTState")));
        }
        return list;
    }

    /**
     * @param opType "enable" or "disable"
     */
    @Override
    public void enableOrDisable(String ids, String opType) {
        Set<String> devIds = new LinkedHashSet<>();
        for (AccAuxIn auxIn : accAuxInDao.findAllById(StrUtil.strToList(ids))) {
            // Any opType other than "enable" disables; for example, null does.
            accAuxInDao.save(auxIn.setDisable(!"enable".equals(opType)));
            devIds.add(auxIn.getAccDevice() == null ? null : auxIn.getAccDevice().getId());
        }
        devIds.remove(null);
        syncToDevices(devIds);
    }

    /**
     * @return the numbers of the inputs on the extension board
     */
    @Override
    public List<Integer> getAuxInAddressByExtDevId(String extDevId) {
        // Inputs without a number are left out, and numbers are widened from short to int.
        return accAuxInDao.findByExtDevIdOrderByAuxNoAsc(extDevId).stream().map(AccAuxIn::getAuxNo).filter(Objects::nonNull)
            .map(Short::intValue).collect(Collectors.toList());
    }

    /**
     * @param auxInState the state the device reports: 0 not triggered, 1 triggered, 2 line cut, 3 line
     *        shorted
     * @return the image of the state (AccEnumUtil.AuxInImage); 0 when the device is not online
     */
    @Override
    public int paresAuxInVal(int connect, int auxInState) {
        // A device that is not online shows image 0 whatever the state.
        if (connect != AccConstants.DEV_STATE_ONLINE) {
            return 0;
        }
        // Example: an online device reporting state 2 gives 3. A state outside 0 to 3 gives 0.
        switch (auxInState) {
            case 0:
                return 5;
            case 1:
                return 6;
            case 2:
                return 3;
            case 3:
                return 4;
            default:
                return 0;
        }
    }

    /**
     * Deletes the inputs with their channel bindings; their devices get the inputs again.
     */
    @Override
    public boolean deleteByIds(String ids) {
        List<AccAuxIn> auxIns = accAuxInDao.findAllById(StrUtil.strToList(ids));
        // Device ids are read before deletion, so the devices can still be synced once the inputs
        // are gone.
        Set<String> devIds = auxIns.stream().map(auxIn -> auxIn.getAccDevice() == null ? null : auxIn.getAccDevice().getId())
            .filter(Objects::nonNull).collect(Collectors.toSet());
        if (acc4VidChannel2EntityService != null) {
            // Bindings are removed first, one call per input.
            auxIns.forEach(auxIn -> acc4VidChannel2EntityService.deleteByEntityIdAndAccAuxIn(auxIn.getId()));
        }
        accAuxInDao.deleteAll(auxIns);
        syncToDevices(devIds);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows come back as instances of the condition's own class.
        return accAuxInDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
