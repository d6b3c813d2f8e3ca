package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.att.api.vo.AttApiAreaPersonItem;
import com.quanetia.zkbiosecurity.att.constants.AttApiConstant;
import com.quanetia.zkbiosecurity.att.dao.AttAreaPersonDao;
import com.quanetia.zkbiosecurity.att.dao.AttDeviceDao;
import com.quanetia.zkbiosecurity.att.model.AttAreaPerson;
import com.quanetia.zkbiosecurity.att.model.AttDevice;
import com.quanetia.zkbiosecurity.att.service.AttAreaPersonService;
import com.quanetia.zkbiosecurity.att.service.AttDeviceService;
import com.quanetia.zkbiosecurity.att.vo.AttAreaPersonItem;
import com.quanetia.zkbiosecurity.att.vo.AttAuthAreaItem;
import com.quanetia.zkbiosecurity.auth.api.vo.AuthApiAreaItem;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.cmd.att.sms.CmdSmsConstructor;
import com.quanetia.zkbiosecurity.cmd.att.userinfo.CmdUserInfoConstructor;
import com.quanetia.zkbiosecurity.cmd.att.usersms.CmdUserSmsConstructor;
import com.quanetia.zkbiosecurity.cmd.att.usersms.CmdUserSmsInfo;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The persons of each area: the attendance devices of an area hold its persons, so a person put into
 * an area is sent to its devices and one taken out is deleted from them.
 */
@Service
@Transactional
public class AttAreaPersonServiceImpl implements AttAreaPersonService {

    /** the tag of a message for the persons that it names (a public message is 253) */
    private static final String SMS_TAG_PERSONAL = "254";

    @Autowired
    private AttAreaPersonDao attAreaPersonDao;
    @Autowired
    private AttDeviceDao attDeviceDao;
    @Autowired
    private AttDeviceService attDeviceService;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private AuthAreaService authAreaService;
    @Autowired
    private AdmsDevCmdService admsDevCmdService;

    /**
     * Puts the person into the area, once.
     */
    @Override
    public AttAreaPersonItem saveItem(AttAreaPersonItem item) {
        AttAreaPerson link = attAreaPersonDao.findByAreaIdAndPersonId(item.getAreaId(), item.getPersonId());
        if (link == null) {
            link = attAreaPersonDao.save(new AttAreaPerson().setAreaId(item.getAreaId()).setPersonId(item.getPersonId()));
        }
        item.setId(link.getId());
        return item;
    }

    @Override
    public List<AttAreaPersonItem> getByCondition(AttAreaPersonItem item) {
        return attAreaPersonDao.getItemsBySql(AttAreaPersonItem.class, SQLUtil.getSqlByItem(item));
    }

    /**
     * The persons in the areas that the user of the session may see; with isIncludeLower "true" the
     * area asked for takes in the areas below it.
     */
    @Override
    public Pager loadPagerByAuthUserFilter(String sessionId, AttAreaPersonItem item, int pageIndex, int pageSize) {
        if ("true".equals(item.getIsIncludeLower()) && StringUtils.isNotBlank(item.getAreaId())) {
            item.setInAreaId(StrUtil.collectionToStr(authAreaService.getChildAreaIdsByAreaIds(item.getAreaId())));
            item.setAreaId(null);
        }
        if (StringUtils.isBlank(item.getInAreaId())) {
            item.setInAreaId(authAreaService.getAreaIdsByAuthFilter(sessionId));
        }
        return getItemsByPage(item, pageIndex, pageSize);
    }

    @Override
    public AttAreaPersonItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new AttAreaPersonItem(id)).stream().findFirst().orElse(null);
    }

    /**
     * Sends the persons of the areas (ids) to their devices: the persons chosen (ids of the area
     * persons), or all of them when none is chosen.
     */
    @Override
    public ZKResultMsg syncPerToDev(String areaIds, String ids) {
        List<String> chosen = StrUtil.strToList(ids);
        for (String areaId : StrUtil.strToList(areaIds)) {
            List<String> personIds = attAreaPersonDao.findByAreaId(areaId).stream().filter(link -> chosen.isEmpty() || chosen.contains(link.getId()))
                .map(AttAreaPerson::getPersonId).collect(Collectors.toList());
            sendToDevices(areaId, "-1", personIds);
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * Sends a message to the persons chosen (ids of the area persons), on the devices of their areas:
     * its text, its start time and how many minutes it shows.
     */
    @Override
    public ZKResultMsg addSms(String ids, String startTime, String msg, String min) {
        List<AttAreaPerson> links = attAreaPersonDao.findAllById(StrUtil.strToList(ids));
        Map<String, String> pins = persPersonService.getPinsByPersonIds(links.stream().map(AttAreaPerson::getPersonId).collect(Collectors.toList()));
        String uid = String.valueOf(admsDevCmdService.createCmdId());
        for (String areaId : links.stream().map(AttAreaPerson::getAreaId).distinct().collect(Collectors.toList())) {
            for (AttDevice device : devices(areaId, "-1")) {
                addCmd(device, CmdSmsConstructor.updateSmsMsg(AttDeviceServiceImpl.smsInfo(SMS_TAG_PERSONAL, uid, msg, min, startTime)));
                links.stream().filter(link -> areaId.equals(link.getAreaId())).map(link -> pins.get(link.getPersonId())).forEach(pin -> {
                    CmdUserSmsInfo userSms = new CmdUserSmsInfo();
                    userSms.setPin(pin);
                    userSms.setUid(uid);
                    addCmd(device, CmdUserSmsConstructor.updateUserSms(userSms));
                });
            }
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * Puts the persons (ids) into the area and sends them to its devices, or to the device deviceSn
     * alone ("-1" for all).
     */
    @Override
    public ZKResultMsg addPerson(String personIds, String areaId, String deviceSn) {
        if (StringUtils.isBlank(personIds) || StringUtils.isBlank(areaId)) {
            return ZKResultMsg.failMsg("common_jqMsg_required");
        }
        List<String> ids = StrUtil.strToList(personIds);
        ids.forEach(personId -> saveItem(new AttAreaPersonItem().setAreaId(areaId).setPersonId(personId)));
        sendToDevices(areaId, deviceSn, ids);
        return ZKResultMsg.successMsg();
    }

    /**
     * Sends the persons (pins) to the devices of the area, or to the device deviceSn alone ("-1" or
     * blank for all).
     */
    @Override
    public void syncAttPersonToDevice(String personPins, String areaId, String deviceSn) {
        List<String> sns = devices(areaId, deviceSn).stream().map(AttDevice::getDevSn).collect(Collectors.toList());
        attDeviceService.setPersonToDev(sns, StrUtil.strToList(personPins));
    }

    @Override
    public String getAreaIdsByPersonId(String personId) {
        return attAreaPersonDao.findByPersonId(personId).stream().map(AttAreaPerson::getAreaId).collect(Collectors.joining(","));
    }

    @Override
    public String getRootAreaId() {
        return StrUtil.collectionToStr(authAreaService.findRootAreaId());
    }

    @Override
    public List<AttAreaPersonItem> getAreaPersonByPersonIds(Collection<String> personIds) {
        if (personIds == null || personIds.isEmpty()) {
            return new ArrayList<>();
        }
        return getByCondition(new AttAreaPersonItem().setInPersPersonId(StrUtil.collectionToStr(personIds)));
    }

    /**
     * @param pageIndex counted from 1
     */
    @Override
    public List<AuthApiAreaItem> getApiAreaList(int pageIndex, int pageSize) {
        return authAreaService.getAuthAreaList(pageIndex, pageSize, null, null);
    }

    /**
     * @param pageIndex counted from 1
     */
    @Override
    public Pager getApiAreaPager(int pageIndex, int pageSize) {
        Pager pager = authAreaService.getItemsByPage(new AuthAreaItem(), pageIndex - 1, pageSize);
        pager.setData(ModelUtil.copyListProperties(pager.getData(), AuthApiAreaItem.class));
        return pager;
    }

    @Override
    public AuthApiAreaItem getApiAreaByCode(String areaCode) {
        AuthAreaItem area = authAreaService.getItemByCode(areaCode);
        return area == null ? null : ModelUtil.copyProperties(area, new AuthApiAreaItem());
    }

    /**
     * Puts the persons (pins) into the area (code) and sends them to its devices; pins of no person
     * are passed over.
     */
    @Override
    public ApiResultMessage addApiAreaPerson(AttApiAreaPersonItem item) {
        AuthAreaItem area = authAreaService.getItemByCode(item.getCode());
        if (area == null) {
            return ApiResultMessage.failedMessage(AttApiConstant.BASE_AREA_NO_EXIST);
        }
        addPerson(StrUtil.collectionToStr(persPersonService.getPinsAndIdsByPins(item.getPins()).values()), area.getId(), "-1");
        return ApiResultMessage.successMessage();
    }

    /**
     * Takes the persons (pins) out of the area (code) and deletes them from its devices.
     */
    @Override
    public ApiResultMessage delApiAreaPerson(AttApiAreaPersonItem item) {
        AuthAreaItem area = authAreaService.getItemByCode(item.getCode());
        if (area == null) {
            return ApiResultMessage.failedMessage(AttApiConstant.BASE_AREA_NO_EXIST);
        }
        remove(attAreaPersonDao.findByAreaIdAndPersonIdIn(area.getId(), persPersonService.getPinsAndIdsByPins(item.getPins()).values()));
        return ApiResultMessage.successMessage();
    }

    /**
     * Takes over the area persons of an earlier installation (a person by his pin, an area by its
     * code, where their ids are not given).
     */
    @Override
    public void handlerTransfer(List<AttAreaPersonItem> items) {
        for (AttAreaPersonItem item : items) {
            if (StringUtils.isBlank(item.getPersonId())) {
                item.setPersonId(persPersonService.getPinsAndIdsByPins(List.of(StringUtils.defaultString(item.getPin()))).get(item.getPin()));
            }
            if (StringUtils.isBlank(item.getAreaId())) {
                AuthAreaItem area = authAreaService.getItemByCode(item.getAuthAreaNo());
                item.setAreaId(area == null ? null : area.getId());
            }
            if (item.getPersonId() != null && item.getAreaId() != null) {
                saveItem(item);
            }
        }
    }

    /**
     * The areas that the list of the area persons offers (those of authAreaIdIn, if given), but for
     * those already chosen (selectId).
     */
    @Override
    public Pager authAreaList(AttAuthAreaItem item, int pageIndex, int pageSize) {
        AuthAreaItem condition = ModelUtil.copyProperties(item, new AuthAreaItem());
        condition.setNotInId(item.getSelectId());
        Pager pager = authAreaService.getItemsByPage(condition, pageIndex, pageSize);
        pager.setData(ModelUtil.copyListProperties(pager.getData(), AttAuthAreaItem.class));
        return pager;
    }

    /**
     * @return the rows beginIndex to endIndex (both counted from 0, both included) of what the user of
     *         the session may see, as the export asks
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<AttAreaPersonItem> loadListByAuthFilter(AttAreaPersonItem item, int beginIndex, int endIndex, String sessionId) {
        return Pager.rows((p, s) -> loadPagerByAuthUserFilter(sessionId, item, p, s), beginIndex, endIndex);
    }

    /**
     * Puts the persons of the rows (pin) into the areas of the rows (area number, else area name) and
     * sends them to the devices.
     */
    @Override
    public ZKResultMsg importAreaPerson(List<AttAreaPersonItem> items) {
        for (AttAreaPersonItem item : resolve(items)) {
            addPerson(item.getPersonId(), item.getAreaId(), "-1");
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * Takes the persons of the rows (pin) out of the areas of the rows (area number, else area name)
     * and deletes them from the devices.
     */
    @Override
    public ZKResultMsg importBatchDel(List<AttAreaPersonItem> items) {
        for (AttAreaPersonItem item : resolve(items)) {
            remove(attAreaPersonDao.findByAreaIdAndPersonIdIn(item.getAreaId(), List.of(item.getPersonId())));
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * Takes the persons out of the areas and deletes them from the areas' devices.
     */
    @Override
    public boolean deleteByIds(String ids) {
        remove(attAreaPersonDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return attAreaPersonDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * @return the rows with the ids of their person (pin) and area (number, else name)
     */
    private List<AttAreaPersonItem> resolve(List<AttAreaPersonItem> items) {
        Map<String, String> personIds = persPersonService.getPinsAndIdsByPins(items.stream().map(AttAreaPersonItem::getPin)
            .filter(StringUtils::isNotBlank).collect(Collectors.toList()));
        for (AttAreaPersonItem item : items) {
            if (StringUtils.isBlank(item.getPin())) {
                throw ZKBusinessException.warnException("pers_import_pinNotEmpty");
            }
            if (!personIds.containsKey(item.getPin())) {
                throw ZKBusinessException.warnException("pers_api_personNotExist");
            }
            AuthAreaItem area = StringUtils.isNotBlank(item.getAuthAreaNo()) ? authAreaService.getItemByCode(item.getAuthAreaNo())
                : authAreaService.getItemByName(item.getAuthAreaName());
            if (area == null) {
                throw ZKBusinessException.warnException("pers_api_dataNotExist");
            }
            item.setPersonId(personIds.get(item.getPin())).setAreaId(area.getId());
        }
        return items;
    }

    private void remove(List<AttAreaPerson> links) {
        Map<String, String> pins = persPersonService.getPinsByPersonIds(links.stream().map(AttAreaPerson::getPersonId).collect(Collectors.toList()));
        for (AttAreaPerson link : links) {
            devices(link.getAreaId(), "-1").forEach(device -> addCmd(device, CmdUserInfoConstructor.delUserInfo(pins.get(link.getPersonId()))));
        }
        attAreaPersonDao.deleteAll(links);
    }

    private void sendToDevices(String areaId, String deviceSn, List<String> personIds) {
        List<String> sns = devices(areaId, deviceSn).stream().map(AttDevice::getDevSn).collect(Collectors.toList());
        attDeviceService.setPersonToDev(sns, new ArrayList<>(persPersonService.getPinsByPersonIds(personIds).values()));
    }

    /**
     * @return the devices of the area, or the one of serial number deviceSn among them ("-1" or blank
     *         for all)
     */
    private List<AttDevice> devices(String areaId, String deviceSn) {
        return attDeviceDao.findByAreaId(areaId).stream()
            .filter(device -> StringUtils.isBlank(deviceSn) || "-1".equals(deviceSn) || deviceSn.equals(device.getDevSn()))
            .collect(Collectors.toList());
    }

    private void addCmd(AttDevice device, String content) {
        admsDevCmdService.addCmd(device.getDevSn(), content, false);
    }
}
