/*
 * Keeps the auxiliary outputs of access devices in the database and pushes their relay settings to
 * the devices. saveItem and deleteByIds change the records and then have the device service sync
 * the output-relay data (OUTRELAYSET) to each device concerned. saveSimpleItem, handlerTransfer
 * and saveAuxOutList only write records. Every save goes through saveModel, which copies the item
 * onto a new or loaded entity and links its device and time segment. Queries turn a condition item
 * into SQL with SQLUtil, and the status methods add the device's state, read by serial number, to
 * the outputs found.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.dao.AccAuxOutDao;
import com.quanetia.zkbiosecurity.acc.dao.AccTimeSegDao;
import com.quanetia.zkbiosecurity.acc.model.AccAuxOut;
import com.quanetia.zkbiosecurity.acc.model.AccDevice;
import com.quanetia.zkbiosecurity.acc.service.AccAuxOutService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceOptionService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccRTMonitorService;
import com.quanetia.zkbiosecurity.acc.vo.AccAuxOutItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.ArrayList;
import java.util.HashMap;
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
 * The auxiliary outputs of the access devices. They come with their device; their settings reach
 * the device through the device service's synchronisation of the output relays.
 */
@Service
@Transactional
public class AccAuxOutServiceImpl implements AccAuxOutService {

    @Autowired
    private AccAuxOutDao accAuxOutDao;
    @Autowired
    private AccTimeSegDao accTimeSegDao;
    @Autowired
    private AccDeviceService accDeviceService;
    @Autowired
    private AccDeviceOptionService accDeviceOptionService;
    @Autowired
    private AccRTMonitorService accRTMonitorService;
    @PersistenceContext
    private EntityManager entityManager;

    /**
     * Only an output linked to a device causes a sync, and only that one device is synced; the
     * item passed in is returned with the saved id.
     */
    @Override
    public AccAuxOutItem saveItem(AccAuxOutItem item) {
        AccAuxOut auxOut = saveModel(item);
        if (auxOut.getAccDevice() != null) {
            syncToDevices(Set.of(auxOut.getAccDevice().getId()));
        }
        return item.setId(auxOut.getId());
    }

    /**
     * An empty set makes no call at all. Otherwise the ids are joined into one string for
     * getItemByIds, and each device found is sent the output-relay settings alone.
     */
    private void syncToDevices(Set<String> devIds) {
        if (!devIds.isEmpty()) {
            accDeviceService.getItemByIds(StrUtil.collectionToStr(devIds)).forEach(dev -> accDeviceService.syncDataToDev(dev,
                new String[] {AccConstants.AccSyncDataType.OUTRELAYSET.getValue()}, false));
        }
    }

    private AccAuxOut saveModel(AccAuxOutItem item) {
        boolean edit = StringUtils.isNotBlank(item.getId());
        // An id that matches no record still counts as an edit: a fresh entity is built, and the
        // step below gives it the item's id.
        AccAuxOut auxOut = edit ? accAuxOutDao.findById(item.getId()).orElse(new AccAuxOut()) : new AccAuxOut();
        ModelUtil.copyPropertiesIgnoreNull(item, auxOut);
        // On a create the id copied from the item is set back to null, so a blank id is not kept
        // as the key of the new record.
        auxOut.setId(edit ? item.getId() : null);
        if (StringUtils.isNotBlank(item.getDevId())) {
            // getReference links the device by its id without loading it; a blank device id leaves
            // the current link as it is.
            auxOut.setAccDevice(entityManager.getReference(AccDevice.class, item.getDevId()));
        }
        // A null time-segment id keeps the current link, while an id that finds no segment clears
        // the link to null.
        if (item.getAccTimeSegId() != null) {
            auxOut.setAccTimeSeg(accTimeSegDao.findById(item.getAccTimeSegId()).orElse(null));
        }
        return accAuxOutDao.save(auxOut);
    }

    @Override
    public List<AccAuxOutItem> getByCondition(AccAuxOutItem item) {
        return accAuxOutDao.getItemsBySql(AccAuxOutItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public AccAuxOutItem getItemById(String id) {
        // A blank id returns null without a query; otherwise the first row of the condition query
        // built from that id, or null when there is none.
        return StringUtils.isBlank(id) ? null : getByCondition(new AccAuxOutItem(id)).stream().findFirst().orElse(null);
    }

    /**
     * @param devIds the outputs chosen for an operation
     * @return those the operation can reach (retIds, auxOutsName), and the names of those whose
     *         device is disabled or offline
     */
    @Override
    public Map<String, String> getAuxOutIds(List<String> devIds) {
        // Despite the parameter name, the ids are output ids, read through getItemsByIds. Each
        // output lands in exactly one list by its device's status: first the disabled state, then
        // any status other than online (a null status included), then online. Example: outputs A
        // online, B disabled and C with no status give retIds and auxOutsName for A,
        // disabledAuxOutsName B and offlineAuxOutsName C.
        List<String> retIds = new ArrayList<>();
        List<String> names = new ArrayList<>();
        List<String> disabled = new ArrayList<>();
        List<String> offline = new ArrayList<>();
        for (AccAuxOutItem auxOut : getItemsByIds(devIds)) {
            String status = accDeviceService.getStatus(auxOut.getDevSn());
            if (String.valueOf(AccConstants.DEV_STATE_DISABLE).equals(status)) {
                disabled.add(auxOut.getName());
            } else if (!String.valueOf(AccConstants.DEV_STATE_ONLINE).equals(status)) {
                offline.add(auxOut.getName());
            } else {
                retIds.add(auxOut.getId());
                names.add(auxOut.getName());
            }
        }
        Map<String, String> map = new HashMap<>();
        map.put("retIds", StrUtil.collectionToStr(retIds));
        map.put("auxOutsName", StrUtil.collectionToStr(names));
        map.put("disabledAuxOutsName", StrUtil.collectionToStr(disabled));
        map.put("offlineAuxOutsName", StrUtil.collectionToStr(offline));
        return map;
    }

    /**
     * @return true when no other output has the name (the form's check)
     */
    @Override
    public boolean isExist(AccAuxOutItem item) {
        // Without an id, every output with the name counts; with an id the output itself is left
        // out, so keeping an output's own name passes.
        return StringUtils.isBlank(item.getId()) ? accAuxOutDao.findByName(item.getName()).isEmpty()
            : accAuxOutDao.findByNameAndIdNot(item.getName(), item.getId()).isEmpty();
    }

    /**
     * @param deviceId the serial number of the device
     */
    @Override
    public boolean isSupportOutRelaySet(String deviceId) {
        return accDeviceOptionService.isSupportFun(deviceId, "OutRelaySetFunOn");
    }

    /**
     * The outputs of the session's areas for the real-time monitor, with their state where the
     * device gave one.
     */
    @Override
    public ZKResultMsg getAuxOutStatus(String devId) {
        AccAuxOutItem condition = new AccAuxOutItem();
        // The devId argument is handed to getAreaIdsByAuthFilter, so the outputs listed are those
        // of the areas it allows.
        condition.setAreaIdIn(accDeviceService.getAreaIdsByAuthFilter(devId));
        List<AccAuxOutItem> auxOuts = getByCondition(condition);
        // States are fetched once for all distinct serial numbers rather than once per output; the
        // map is keyed by serial, then by output id.
        Map<String, Map<String, JSONObject>> states =
            accRTMonitorService.getAccAuxOutStates(auxOuts.stream().map(AccAuxOutItem::getDevSn).distinct().collect(Collectors.toList()));
        JSONArray array = new JSONArray();
        for (AccAuxOutItem auxOut : auxOuts) {
            JSONObject json = new JSONObject();
            json.put("id", auxOut.getId());
            json.put("name", auxOut.getName());
            json.put("no", auxOut.getAuxNo());
            json.put("devAlias", auxOut.getDevAlias());
            json.put("devSn", auxOut.getDevSn());
            // connect starts at 0 and is overwritten, with any other keys, by the device's state
            // for this output; a null map or a missing entry leaves the defaults.
            json.put("connect", 0);
            Map<String, JSONObject> devStates = states == null ? null : states.get(auxOut.getDevSn());
            if (devStates != null && devStates.get(auxOut.getId()) != null) {
                json.putAll(devStates.get(auxOut.getId()));
            }
            array.add(json);
        }
        return new ZKResultMsg(array);
    }


    @Override
    public Pager loadPagerByAuthFilter(String authFilter, AccAuxOutItem auxOutItem, int pageNo, int pageSize) {
        // The area filter is written into the caller's own item, which then serves as the page
        // condition.
        auxOutItem.setAreaIdIn(accDeviceService.getAreaIdsByAuthFilter(authFilter));
        return getItemsByPage(auxOutItem, pageNo, pageSize);
    }

    @Override
    public List<AccAuxOutItem> getItemsByDevIds(List<String> devIds) {
        // A null or empty list returns an empty list without running a query; getItemsByIds does
        // the same.
        if (devIds == null || devIds.isEmpty()) {
            return new ArrayList<>();
        }
        AccAuxOutItem condition = new AccAuxOutItem();
        condition.setDevIdIn(StrUtil.collectionToStr(devIds));
        return getByCondition(condition);
    }

    @Override
    public List<AccAuxOutItem> getItemsByIds(List<String> ids) {
        if (ids == null || ids.isEmpty()) {
            return new ArrayList<>();
        }
        AccAuxOutItem condition = new AccAuxOutItem();
        condition.setInId(StrUtil.collectionToStr(ids));
        return getByCondition(condition);
    }

    /**
     * Takes over the outputs of another version: each is saved onto the output of its device and number.
     */
    @Override
    public void handlerTransfer(List<AccAuxOutItem> items) {
        for (AccAuxOutItem item : items) {
            // An output is matched by its number and device id. A match reuses its id so the
            // record is updated; otherwise the id is set to null and a new record is made. The
            // item gets the saved id back.
            AccAuxOut exist = accAuxOutDao.findFirstByAuxNoAndAccDevice_Id(item.getAuxNo(), item.getDevId());
            item.setId(saveModel(item.setId(exist == null ? null : exist.getId())).getId());
        }
    }

    @Override
    public boolean checkTimeSegUsed(String timeSegId) {
        return countByTimeSegId(timeSegId) > 0;
    }

    /**
     * Keeps the outputs that the device reports: each onto the output of its number, new ones added.
     */
    @Override
    public void saveAuxOutList(AccDeviceItem deviceItem, List<AccAuxOutItem> auxOutList) {
        for (AccAuxOutItem item : auxOutList) {
            // Works like handlerTransfer, but the device is the one passed in and is set on each
            // item before saving; stored outputs missing from the list are left untouched.
            AccAuxOut exist = accAuxOutDao.findFirstByAuxNoAndAccDevice_Id(item.getAuxNo(), deviceItem.getId());
            item.setId(saveModel(item.setId(exist == null ? null : exist.getId()).setDevId(deviceItem.getId())).getId());
        }
    }

    @Override
    public AccAuxOutItem saveSimpleItem(AccAuxOutItem auxOutItem) {
        // Unlike saveItem, this saves without any sync to the device.
        return auxOutItem.setId(saveModel(auxOutItem).getId());
    }

    @Override
    public AccAuxOutItem getItemByAuxNoAndDevId(short auxNo, String devId) {
        AccAuxOut auxOut = accAuxOutDao.findFirstByAuxNoAndAccDevice_Id(auxNo, devId);
        // The entity found is read again through getItemById so that the item form is returned.
        return auxOut == null ? null : getItemById(auxOut.getId());
    }

    @Override
    public List<Short> getAuxOutNoByDevId(String devId) {
        // The numbers come back in ascending order, or as an empty list when the device has no
        // outputs.
        return accAuxOutDao.findByAccDevice_IdOrderByAuxNoAsc(devId).stream().map(AccAuxOut::getAuxNo).collect(Collectors.toList());
    }

    @Override
    public int countByTimeSegId(String timeSegId) {
        return accAuxOutDao.countByAccTimeSeg_Id(timeSegId);
    }

    @Override
    public String getAuxOutSimpleName() {
        return AccAuxOut.class.getSimpleName();
    }

    /**
     * @return whether the output's device is an MQTT device (data)
     */
    @Override
    public ZKResultMsg isMqttByAuxOutId(String auxOutId) {
        AccAuxOutItem auxOut = getItemById(auxOutId);
        // An unknown id gives false rather than an error.
        return new ZKResultMsg(auxOut != null && accDeviceService.isMqttDevBySn(auxOut.getDevSn()));
    }

    /**
     * Only MQTT devices switch an output's normal open on and off: the outputs of other devices
     * are named in a refusal.
     */
    @Override
    public ZKResultMsg isMqttDevByAuxOutId(String ids) {
        // Outputs whose device is not MQTT are named, joined by commas. Example: Out1 on an MQTT
        // device and Out2, Out3 on other devices give a failure ending in ": Out2,Out3"; when all
        // are MQTT the result is success.
        String others = getItemsByIds(StrUtil.strToList(ids)).stream().filter(auxOut -> !accDeviceService.isMqttDevBySn(auxOut.getDevSn()))
            .map(AccAuxOutItem::getName).collect(Collectors.joining(","));
        return others.isEmpty() ? ZKResultMsg.successMsg()
            : ZKResultMsg.failMsg(I18nUtil.i18nCode("acc_dev_devNotSupportFunction") + ": " + others);
    }

    @Override
    public boolean deleteByIds(String ids) {
        List<AccAuxOut> auxOuts = accAuxOutDao.findAllById(StrUtil.strToList(ids));
        // Device ids are read from the loaded entities before they are deleted. The set drops
        // outputs without a device and keeps each device once, so each device is synced once after
        // the delete.
        Set<String> devIds = auxOuts.stream().map(auxOut -> auxOut.getAccDevice() == null ? null : auxOut.getAccDevice().getId())
            .filter(Objects::nonNull).collect(Collectors.toSet());
        accAuxOutDao.deleteAll(auxOuts);
        syncToDevices(devIds);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are mapped onto the condition's own class, so the pager holds items of whatever
        // type was passed.
        return accAuxOutDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
