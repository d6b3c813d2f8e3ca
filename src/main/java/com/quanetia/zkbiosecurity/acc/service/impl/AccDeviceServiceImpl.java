package com.quanetia.zkbiosecurity.acc.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.constants.AccCacheKeyConstants;
import com.quanetia.zkbiosecurity.acc.constants.AccCmdConstants;
import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.constants.AccMqttConstants;
import com.quanetia.zkbiosecurity.acc.dao.AccDeviceDao;
import com.quanetia.zkbiosecurity.acc.model.AccAntiPassback;
import com.quanetia.zkbiosecurity.acc.model.AccAuxIn;
import com.quanetia.zkbiosecurity.acc.model.AccAuxOut;
import com.quanetia.zkbiosecurity.acc.model.AccDoor;
import com.quanetia.zkbiosecurity.acc.model.AccExtDevice;
import com.quanetia.zkbiosecurity.acc.model.AccReaderOption;
import com.quanetia.zkbiosecurity.acc.model.AccReader;
import com.quanetia.zkbiosecurity.acc.model.AccDSTime;
import com.quanetia.zkbiosecurity.acc.model.AccInterlock;
import com.quanetia.zkbiosecurity.acc.model.AccTriggerGroup;
import com.quanetia.zkbiosecurity.acc.model.AccHoliday;
import com.quanetia.zkbiosecurity.acc.model.AccTimeSeg;
import com.quanetia.zkbiosecurity.acc.model.AccDevice;
import com.quanetia.zkbiosecurity.acc.service.AccAuxInService;
import com.quanetia.zkbiosecurity.acc.service.AccAuxOutService;
import com.quanetia.zkbiosecurity.acc.service.AccCacheService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceEventService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceOptionService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceResourceService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceVerifyModeService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccInterlockService;
import com.quanetia.zkbiosecurity.acc.service.AccAntiPassbackService;
import com.quanetia.zkbiosecurity.acc.service.AccReaderService;
import com.quanetia.zkbiosecurity.acc.service.AccResourceService;
import com.quanetia.zkbiosecurity.acc.service.AccTimeSegService;
import com.quanetia.zkbiosecurity.acc.service.AccVerifyModeRuleService;
import com.quanetia.zkbiosecurity.acc.vo.Acc4PersDeviceSelectItem;
import com.quanetia.zkbiosecurity.acc.vo.Acc4SetFaceVerifyServer;
import com.quanetia.zkbiosecurity.acc.vo.Acc4UploadAdFileItem;
import com.quanetia.zkbiosecurity.acc.vo.AccAuthorizeChildDevItem;
import com.quanetia.zkbiosecurity.acc.vo.AccAuthorizeMqttChildDevItem;
import com.quanetia.zkbiosecurity.acc.vo.AccAuxInItem;
import com.quanetia.zkbiosecurity.acc.vo.AccAuxOutItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDSTimeItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceDSTimeItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceDateTimeItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceEventItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceExportItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceParamItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceSelectItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceVerifyModeItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceVideoIntercomItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccFirstAuthSelectDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccHepParamItem;
import com.quanetia.zkbiosecurity.acc.vo.AccInterlockSelectDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccModifyParamItem;
import com.quanetia.zkbiosecurity.acc.vo.AccQueryDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccQueryDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccQueryReaderItem;
import com.quanetia.zkbiosecurity.acc.vo.AccReaderItem;
import com.quanetia.zkbiosecurity.acc.vo.AccResourceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccSearchAddDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccSearchDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccSelectAuthDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccSelectDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccSetLoginPasswordItem;
import com.quanetia.zkbiosecurity.adms.service.AdmsAuthDeviceService;
import com.quanetia.zkbiosecurity.adms.service.AdmsCacheService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDeviceService;
import com.quanetia.zkbiosecurity.adms.vo.AdmsAuthDeviceItem;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.constants.BaseConstants.BaseBioType;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.antiPassback.MqttCmdAntiPassbackConstructor;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.authlevel.MqttCmdAuthLevelConstructor;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.auxinproperty.MqttCmdAuxInPropertyConstructor;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.auxoutproperty.MqttCmdAuxOutPropertyConstructor;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.devparameters.MqttCmdDevParametersConstructor;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.doorauthorize.MqttCmdDoorauthorizeConstructor;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.doorparameters.MqttCmdDoorParametersConstructor;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dstsetting.MqttCmdDstsettingConstructor;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.AntiPassbackDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.AuthStateDto;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.AuxInPropertyDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.AuxOutPropertyDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.DevParametersDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.DoorParametersDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.DstsettingDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.InterlockDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.NtpServerDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.ReaderParametersDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.ReaderPropertyDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.ReaderWGFormatDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.TriggerGroupDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.WGFormatDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.firstauth.MqttCmdFirstAuthConstructor;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.firstcard.MqttCmdFirstCardConstructor;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.interlock.MqttCmdInterlockConstructor;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.linkage.MqttCmdLinkageConstructor;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.multimcardGroup.MqttCmdMultimCardGroupConstructor;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.ntpserver.MqttCmdNtpServerConstructor;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.readerparameters.MqttCmdReaderParametersConstructor;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.readerproperty.MqttCmdReaderPropertyConstructor;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.readerwgformat.MqttCmdReaderWGFormatConstructor;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.subdeviceauth.MqttCmdSubDeviceAuthConstructor;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.triggerGroup.MqttCmdTriggerGroupConstructor;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.userauthorize.MqttCmdUserauthorizeConstructor;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.wgformat.MqttCmdWGFormatConstructor;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.MqttCmdDeviceConstructor;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.OptionDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.option.MqttCmdOptionConstructor;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.transaction.MqttCmdTransactionConstructor;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.HolidayDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.TimeSegDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.TimezoneDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.holiday.MqttCmdHolidayConstructor;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.timezone.MqttCmdTimezoneConstructor;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.biodata.MqttCmdBioDataConstructor;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.mulcarduser.MqttCmdMulCardUserConstructor;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.user.MqttCmdUserConstructor;
import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdAntipassback;
import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdDoorParameters;
import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdInterlock;
import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdTriggerList;
import com.quanetia.zkbiosecurity.cmd.sec.antipassback.CmdAntipassbackConstructor;
import com.quanetia.zkbiosecurity.cmd.sec.biodata.CmdBiodataConstructor;
import com.quanetia.zkbiosecurity.cmd.sec.biophoto.CmdBiophotoConstructor;
import com.quanetia.zkbiosecurity.cmd.sec.biotemplate.CmdBioTemplateConstructor;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevThreshold;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDeviceConstructor;
import com.quanetia.zkbiosecurity.cmd.sec.deviceauthorize.CmdDeviceAuthorizeConstructor;
import com.quanetia.zkbiosecurity.cmd.sec.doorparameters.CmdDoorParametersConstructor;
import com.quanetia.zkbiosecurity.cmd.sec.dstsetting.CmdDstsettingConstructor;
import com.quanetia.zkbiosecurity.cmd.sec.firstcard.CmdFirstCardConstructor;
import com.quanetia.zkbiosecurity.cmd.sec.inputiosetting.CmdInputIOSetting;
import com.quanetia.zkbiosecurity.cmd.sec.inputiosetting.CmdInputIOSettingConstructor;
import com.quanetia.zkbiosecurity.cmd.sec.linkage.CmdLinkageConstructor;
import com.quanetia.zkbiosecurity.cmd.sec.multimcard.CmdMultimCardConstructor;
import com.quanetia.zkbiosecurity.cmd.sec.outrelaysetting.CmdOutRelaySetting;
import com.quanetia.zkbiosecurity.cmd.sec.outrelaysetting.CmdOutRelaySettingConstructor;
import com.quanetia.zkbiosecurity.cmd.sec.readerproperty.CmdReaderProperty;
import com.quanetia.zkbiosecurity.cmd.sec.readerproperty.CmdReaderPropertyConstructor;
import com.quanetia.zkbiosecurity.cmd.sec.readerwgformat.CmdReaderWGFormat;
import com.quanetia.zkbiosecurity.cmd.sec.readerwgformat.CmdReaderWGFormatConstructor;
import com.quanetia.zkbiosecurity.cmd.sec.wgformat.CmdWGFormat;
import com.quanetia.zkbiosecurity.cmd.sec.wgformat.CmdWGFormatConstructor;
import com.quanetia.zkbiosecurity.cmd.sec.extuser.CmdExtuserConstructor;
import com.quanetia.zkbiosecurity.cmd.sec.identitycard.CmdIdentityCardConstructor;
import com.quanetia.zkbiosecurity.cmd.sec.interlock.CmdInterlockConstructor;
import com.quanetia.zkbiosecurity.cmd.sec.triggerlist.CmdTriggerListConstructor;
import com.quanetia.zkbiosecurity.cmd.sec.transaction.CmdTransactionConstructor;
import com.quanetia.zkbiosecurity.cmd.sec.user.CmdUserConstructor;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.cmd.sec.mulcarduser.CmdMulCardUserConstructor;
import com.quanetia.zkbiosecurity.cmd.sec.deviceauthorize.CmdDeviceAuthorize;
import com.quanetia.zkbiosecurity.cmd.sec.userauthorize.CmdUserauthorizeConstructor;
import com.quanetia.zkbiosecurity.cmd.sec.timezone.CmdTimezone;
import com.quanetia.zkbiosecurity.cmd.sec.timezone.CmdTimezoneConstructor;
import com.quanetia.zkbiosecurity.cmd.sec.utils.CmdSecUtil;
import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdHoliday;
import com.quanetia.zkbiosecurity.cmd.sec.holiday.CmdHolidayConstructor;
import com.quanetia.zkbiosecurity.adms.vo.AdmsDeviceItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.core.utils.WebContextUtil;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.license.vo.bean.ResultCode;
import com.quanetia.zkbiosecurity.pers.service.PersWiegandFmtService;
import com.quanetia.zkbiosecurity.pers.vo.PersWiegandFmtItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * The access-control devices (ACC_DEVICE). A device talks to the platform through the device server
 * (adms): a command for it is queued there by the device's serial number (AdmsDevCmdService) and the
 * device's answer comes back under the command's id; what a device uploads for a query waits in Redis
 * under acc:queryData:&lt;command id&gt;. The commands follow the push protocol (the builders of
 * cmd.sec), those of the MQTT devices (communication type 4) the MQTT protocol (cmd.mqtt.sec). What
 * waits for a device's answer runs outside a transaction, so that the device server sees the command
 * and keeps the answer while it waits.
 * <p>
 * A device's state: "2" while it is disabled, else "1" while the device server hears from it, "0" when
 * it does not.
 */
@Service
@Transactional
public class AccDeviceServiceImpl implements AccDeviceService {

    /** how often a waiting command's result is looked for, in milliseconds */
    private static final long RESULT_POLL_MILLIS = 500;
    /** the options that say what a device has: doors, readers, auxiliary inputs and outputs */
    private static final String LOCK_COUNT = "LockCount";
    /** the count commands that wait for the device's answer, by device and table */
    private static final String DATA_COUNT_CMD = "acc:dataCountCmd:";
    /** the module of the push devices in the device server */
    private static final String MODULE_ACC = "acc";

    @Autowired
    private AccDeviceDao accDeviceDao;
    @Autowired
    private AccDeviceOptionService accDeviceOptionService;
    @Autowired
    private AccCacheService accCacheService;
    @Autowired
    private AccDoorService accDoorService;
    @Autowired
    private AccReaderService accReaderService;
    @Autowired
    private AccAuxInService accAuxInService;
    @Autowired
    private AccAuxOutService accAuxOutService;
    @Autowired
    private AccDeviceEventService accDeviceEventService;
    @Autowired
    private AccDeviceVerifyModeService accDeviceVerifyModeService;
    @Autowired
    private AccLevelServiceImpl accLevelService;
    @Autowired
    private AccTimeSegService accTimeSegService;
    @Autowired
    private AccInterlockService accInterlockService;
    @Autowired
    private AccAntiPassbackService accAntiPassbackService;
    @Autowired
    private AccCombOpenDoorServiceImpl accCombOpenDoorService;
    @Autowired
    private AccFirstOpenServiceImpl accFirstOpenService;
    @Autowired
    private AccFirstAuthServiceImpl accFirstAuthService;
    @Autowired
    private AccLinkageServiceImpl accLinkageService;
    @Autowired
    private PersWiegandFmtService persWiegandFmtService;
    @Autowired
    private AccVerifyModeRuleService accVerifyModeRuleService;
    @Autowired
    private AccDeviceResourceService accDeviceResourceService;
    @Autowired
    private AccResourceService accResourceService;
    @Autowired
    private AdmsDevCmdService admsDevCmdService;
    @Autowired
    private AdmsDeviceService admsDeviceService;
    @Autowired
    private AdmsAuthDeviceService admsAuthDeviceService;
    @Autowired
    private AdmsCacheService admsCacheService;
    @Autowired
    private AuthAreaService authAreaService;
    @Autowired
    private AuthSessionServcie authSessionServcie;
    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private BaseLicenseProvider baseLicenseProvider;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;
    @PersistenceContext
    private EntityManager entityManager;

    @Value("${server.port:8098}")
    private int serverPort;

    /* ------------------------------------------------------------------ records and queries */

    @Override
    public AccDeviceItem saveItem(AccDeviceItem item) {
        AccDevice device = StringUtils.isBlank(item.getId()) ? null : accDeviceDao.findById(item.getId()).orElse(null);
        if (device == null) {
            device = new AccDevice().setEnabled(true).setIsRegistrationDevice(false).setBusinessId(createBId());
        }
        copyToModel(item, device);
        accDeviceDao.save(device);
        item.setId(device.getId());
        updateCacheDeviceInfo(getItemById(device.getId()));
        return item;
    }

    /**
     * Copies what the item gives onto the device (the item's text fields of the serial port as numbers,
     * the daylight saving time and the parent by their ids).
     */
    private void copyToModel(AccDeviceItem item, AccDevice device) {
        ModelUtil.copyPropertiesIgnoreNull(item, device);
        if (StringUtils.isNotBlank(item.getComPort())) {
            device.setComPort(Short.valueOf(item.getComPort()));
        }
        if (StringUtils.isNotBlank(item.getComAddress())) {
            device.setComAddress(Short.valueOf(item.getComAddress()));
        }
        if (StringUtils.isNotBlank(item.getBaudrate())) {
            device.setBaudrate(Integer.valueOf(item.getBaudrate()));
        }
        if (StringUtils.isNotBlank(item.getParentDeviceId())) {
            device.setParentDevice(accDeviceDao.findById(item.getParentDeviceId()).orElse(null));
        }
        if (StringUtils.isNotBlank(item.getAccDSTimeId())) {
            device.setAccDSTime(entityManager.getReference(AccDSTime.class, item.getAccDSTimeId()));
        }
    }

    @Override
    public List<AccDeviceItem> getByCondition(AccDeviceItem item) {
        return accDeviceDao.getItemsBySql(AccDeviceItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public AccDeviceItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new AccDeviceItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public boolean deleteByIds(String ids) {
        for (AccDevice device : devices(ids)) {
            String devId = device.getId();
            accLevelService.delLevelByDevId(devId);
            accInterlockService.delInterLockByDevId(devId);
            accAntiPassbackService.delAntipassbackByDevId(devId);
            accDeviceResourceService.delResourceByDeviceId(devId);
            accDeviceDao.findByParentDevice_Id(devId).forEach(child -> accDeviceDao.save(child.setParentDevice(null)));
            admsDeviceService.delBySn(device.getSn());
            admsAuthDeviceService.deleteAuthDevice(device.getSn());
            stringRedisTemplate.delete(AccCacheKeyConstants.ACC_DEVICE_INFO + device.getSn());
            accDeviceDao.delete(device);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return accDeviceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    private List<AccDevice> devices(String ids) {
        return StringUtils.isBlank(ids) ? new ArrayList<>() : accDeviceDao.findByIdIn(StrUtil.strToList(ids));
    }

    private AccDeviceItem device(String id) {
        AccDeviceItem item = getItemById(id);
        if (item == null) {
            throw new IllegalArgumentException("no access device " + id);
        }
        return item;
    }

    @Override
    public List<String> getDevIdByAuthAndTrigger(List<Integer> authAndTriggerList) {
        return accDeviceDao.findAll().stream()
            .filter(dev -> authAndTriggerList.stream().allMatch(index -> accDeviceOptionService.isSupportFunList(dev.getSn(), index)))
            .map(AccDevice::getId).collect(Collectors.toList());
    }

    @Override
    public List<AccDeviceItem> getDevByLevel(String levelId) {
        return getItemsByIds(accLevelService.getDevIdsByLevelId(levelId));
    }

    private List<AccDeviceItem> getItemsByIds(Collection<String> ids) {
        return ids == null || ids.isEmpty() ? new ArrayList<>() : getItemByIds(StringUtils.join(ids, ","));
    }

    @Override
    public AccDeviceItem getItemByDevSn(String deviceSn) {
        if (StringUtils.isBlank(deviceSn)) {
            return null;
        }
        AccDeviceItem condition = new AccDeviceItem();
        condition.setSns(deviceSn);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    /**
     * @return the device's events, their names by their numbers
     */
    @Override
    public Map<String, String> getDevEvent(String devSn) {
        Map<String, String> events = new LinkedHashMap<>();
        getDevEventBySn(devSn).forEach(event -> events.put(String.valueOf(event.getEventNo()), event.getName()));
        return events;
    }

    /**
     * @return the device's verification modes, their names by their numbers
     */
    @Override
    public Map<String, String> getVerifyMode(String devSn) {
        Map<String, String> modes = new LinkedHashMap<>();
        AccDevice device = accDeviceDao.findBySn(devSn);
        if (device != null) {
            accDeviceVerifyModeService.getVerifyModeByDeviceId(device.getId())
                .forEach(mode -> modes.put(String.valueOf(mode.getVerifyNo()), mode.getName()));
        }
        return modes;
    }

    /**
     * @return "2" for a device disabled, else "1" while the device server hears from it, "0" when not
     */
    @Override
    public String getStatus(String devSn) {
        AccDevice device = StringUtils.isBlank(devSn) ? null : accDeviceDao.findBySn(devSn);
        if (device != null && !Boolean.TRUE.equals(device.getEnabled())) {
            return String.valueOf(AccConstants.DEV_STATE_DISABLE);
        }
        return StringUtils.isBlank(devSn) ? String.valueOf(AccConstants.DEV_STATE_OFFLINE) : admsDeviceService.getDevStatus(devSn);
    }

    @Override
    public void setDevEnable(String devId) {
        setEnabled(devId, true);
    }

    @Override
    public void setDevDisable(String devId) {
        setEnabled(devId, false);
    }

    /**
     * Enables or disables the devices (ids, comma separated) and their child devices, here and in the
     * device server, which hands a disabled device no commands.
     */
    private void setEnabled(String devIds, boolean enabled) {
        for (AccDevice device : devices(devIds)) {
            List<AccDevice> all = new ArrayList<>(accDeviceDao.findByParentDevice_Id(device.getId()));
            all.add(device);
            for (AccDevice dev : all) {
                accDeviceDao.save(dev.setEnabled(enabled));
                if (enabled) {
                    admsDeviceService.enableDevice(dev.getSn());
                } else {
                    admsDeviceService.disableDevice(dev.getSn());
                }
            }
        }
    }

    /**
     * @param ids the devices' ids, comma separated
     */
    @Override
    public List<AccDeviceItem> getItemByIds(String ids) {
        if (StringUtils.isBlank(ids)) {
            return new ArrayList<>();
        }
        AccDeviceItem condition = new AccDeviceItem();
        condition.setIds(ids);
        return getByCondition(condition);
    }

    /**
     * @param devId the device's serial number (or id)
     */
    @Override
    public boolean isEnabled(String devId) {
        AccDevice device = accDeviceDao.findBySn(devId);
        if (device == null && StringUtils.isNotBlank(devId)) {
            device = accDeviceDao.findById(devId).orElse(null);
        }
        return device != null && Boolean.TRUE.equals(device.getEnabled());
    }

    /**
     * The new access devices (the stand-alone terminals) report a third group of options.
     */
    @Override
    public boolean isNewAccessControlDevice(short machineType, String machineSn) {
        return AccConstants.DEVICE_ACCESS_MACHINE_TYPE.contains(machineType);
    }

    /**
     * @return the device's fingerprint, finger vein and face functions, "1" or "0" each, as
     *         "finger:fv:face"
     */
    @Override
    public String getFingerFvFaceFunOn(String devSn) {
        return StringUtils.join(new String[] {flag(devSn, "FingerFunOn"), flag(devSn, "FvFunOn"), flag(devSn, "FaceFunOn")}, ":");
    }

    private String flag(String sn, String name) {
        return accDeviceOptionService.isSupportFun(sn, name) ? "1" : "0";
    }

    /**
     * @param enrollNo the devices' ids, comma separated
     * @return the aliases (each followed by a comma) of those devices that have doors opened by a
     *         combination of persons
     */
    @Override
    public String checkCombOpenDoor(String enrollNo) {
        StringBuilder aliases = new StringBuilder();
        for (AccDeviceItem dev : getItemByIds(enrollNo)) {
            if (!accCombOpenDoorService.getItemsByDoorIds(accDoorService.getIdByDevId(dev.getId())).isEmpty()) {
                aliases.append(dev.getAlias()).append(",");
            }
        }
        return aliases.toString();
    }

    /**
     * @return the devices that serve as Wiegand readers of the device's readers
     */
    @Override
    public List<AccDeviceItem> getDevAsWGReaderByDevId(String devNo) {
        List<String> readerIds = accReaderService.getItemListByDevId(devNo).stream().map(AccReaderItem::getId).collect(Collectors.toList());
        return accDeviceDao.findAll().stream().filter(dev -> readerIds.contains(dev.getWgReaderId())).map(dev -> getItemById(dev.getId()))
            .collect(Collectors.toList());
    }

    /**
     * @return whether the device's doors have one reader each (entry only)
     */
    @Override
    public boolean isOneWay(String id) {
        AccDeviceItem dev = getItemById(id);
        if (dev == null) {
            return false;
        }
        int locks = NumberUtils.toInt(accDeviceOptionService.getValueByNameAndDevSn(dev.getSn(), LOCK_COUNT));
        int readers = NumberUtils.toInt(accDeviceOptionService.getValueByNameAndDevSn(dev.getSn(), "ReaderCount"));
        return locks > 0 && readers <= locks;
    }

    /* ------------------------------------------------------------------ commands */

    static boolean isMqtt(AccDeviceItem dev) {
        return dev != null && Objects.equals(dev.getCommType(), AccConstants.COMM_TYPE_BEST_MQTT);
    }

    /**
     * Queues the command for the device; a command that the device does not support (null) is not
     * sent.
     *
     * @return the command's id, FUNCTION_UNSUPPORT (-1) when nothing was sent
     */
    Long sendCmd(String sn, String cmd) {
        if (StringUtils.isBlank(cmd) || StringUtils.isBlank(sn)) {
            return AccConstants.FUNCTION_UNSUPPORT.longValue();
        }
        return admsDevCmdService.addCmd(sn, cmd, true);
    }

    /**
     * @return the device as the push commands' builders take it: what it is and what it supports
     */
    CmdDevice cmdDevice(AccDeviceItem dev) {
        Map<String, String> options = accDeviceOptionService.getDevOptionBySn(dev.getSn());
        CmdDevice cmdDevice = new CmdDevice();
        cmdDevice.setDeviceId(dev.getId());
        cmdDevice.setMachineType(dev.getMachineType());
        cmdDevice.setCommType(dev.getCommType());
        cmdDevice.setDeviceName(dev.getDeviceName());
        cmdDevice.setParentDeviceId(dev.getParentDeviceId());
        cmdDevice.setFwVersion(dev.getFwVersion());
        cmdDevice.setAccSupportFunList(options.get("AccSupportFunList"));
        cmdDevice.setMachineTZFunOn(StringUtils.defaultString(options.get("MachineTZFunOn"), "0"));
        cmdDevice.setDstFunOn(StringUtils.defaultString(options.get("DSTFunOn"), "0"));
        cmdDevice.setDstF(StringUtils.defaultString(options.get("~DSTF"), "0"));
        cmdDevice.setSubcontractingUpgradeFunOn(StringUtils.defaultString(options.get("SubcontractingUpgradeFunOn"), "0"));
        cmdDevice.setHw(options.get(AccConstants.PAD_DEVICE_FLAG));
        cmdDevice.setFingerFunOn(options.get("FingerFunOn"));
        cmdDevice.setIsOnlyRFMachine(options.get(AccConstants.ONLY_RF_MACHINE));
        cmdDevice.setFaceFunOn(StringUtils.defaultString(options.get("FaceFunOn"), "0"));
        cmdDevice.setFvFunOn(StringUtils.defaultString(options.get("FvFunOn"), "0"));
        cmdDevice.setPvFunOn(StringUtils.defaultString(options.get("PvFunOn"), "0"));
        cmdDevice.setBioPhotoFunOn(StringUtils.defaultString(options.get("BioPhotoFun"), "0"));
        cmdDevice.setBioDataFun(StringUtils.defaultString(options.get("BioDataFun"), "0"));
        cmdDevice.setMultiBioDataSupport(options.get("MultiBioDataSupport"));
        cmdDevice.setMultiBioPhotoSupport(options.get("MultiBioPhotoSupport"));
        cmdDevice.setMultiBioVersion(options.get("MultiBioVersion"));
        cmdDevice.setzKFPVersion(options.get("~ZKFPVersion"));
        cmdDevice.setOutRelaySetFunOn(StringUtils.defaultString(options.get("OutRelaySetFunOn"), "0"));
        return cmdDevice;
    }

    /**
     * @return the device as the MQTT commands' builders take it: the functions it supports are its
     *         options set to "1"
     */
    CmdProDevice proDevice(AccDeviceItem dev) {
        return proDevice(dev.getSn(), dev.getId(), dev.getBusinessId());
    }

    static boolean isMqtt(AccDevice dev) {
        return dev != null && Objects.equals(dev.getCommType(), AccConstants.COMM_TYPE_BEST_MQTT);
    }

    /**
     * @return the device as the MQTT commands' builders take it
     */
    CmdProDevice proDevice(AccDevice dev) {
        return proDevice(dev.getSn(), dev.getId(), dev.getBusinessId());
    }

    private CmdProDevice proDevice(String sn, String id, Long businessId) {
        Map<String, String> options = accDeviceOptionService.getDevOptionBySn(sn);
        CmdProDevice proDevice = CmdProDevice.of(sn, id, businessId, options);
        proDevice.setMultiBioDataSupport(options.get("multiBioDataSupport"));
        proDevice.setMultiBioPhotoSupport(options.get("multiBioPhotoSupport"));
        proDevice.setMultiBioVersion(options.get("multiBioVer"));
        return proDevice;
    }

    /**
     * @return the time as the MQTT commands give it, none when there is none
     */
    static String mqttTime(Date time) {
        return time == null ? null : DateUtil.getDate(time, DateUtil.DateStyle.YYYY_MM_DD_T_HH_MM_SS_XXX);
    }

    /**
     * Sets the options on the device (MQTT devices take one option a command, the others thirty).
     *
     * @return the commands' ids
     */
    private List<Long> sendOptions(AccDeviceItem dev, Map<String, String> options) {
        List<Long> cmdIds = new ArrayList<>();
        if (isMqtt(dev)) {
            CmdProDevice proDevice = proDevice(dev);
            options.forEach((name, value) -> {
                OptionDTO option = new OptionDTO();
                option.setName(name);
                option.setValue(value);
                cmdIds.add(sendCmd(dev.getSn(), MqttCmdOptionConstructor.setOption(proDevice, option)));
            });
        } else {
            CmdDeviceConstructor.setOptions(options).forEach(cmd -> cmdIds.add(sendCmd(dev.getSn(), cmd)));
        }
        return cmdIds;
    }

    /**
     * @return the last of the commands, FUNCTION_UNSUPPORT (-1) when none was sent
     */
    private static Long lastCmd(List<Long> cmdIds) {
        return cmdIds.isEmpty() ? AccConstants.FUNCTION_UNSUPPORT.longValue() : cmdIds.get(cmdIds.size() - 1);
    }

    /**
     * @param name the device's id
     * @param value the background verification: 0 off, 1 on, 2 between the devices (P2P)
     * @param id the rule when the server cannot be reached
     */
    @Override
    public long issueVerifyParamToDev(String name, String value, String id, boolean isSync) {
        AccDeviceItem dev = getItemById(name);
        if (dev == null) {
            return AccConstants.FUNCTION_UNSUPPORT;
        }
        Map<String, String> options = new LinkedHashMap<>();
        options.put(isMqtt(dev) ? "bgVerifyMode" : "AutoServerMode", value);
        options.put("ReaderOfflineRule", id);
        return lastCmd(sendOptions(dev, options));
    }

    /**
     * Asks the device for the identity card it read.
     */
    @Override
    public Long getIdentityCardInfo(String machineSN) {
        AccDeviceItem dev = getItemByDevSn(machineSN);
        return dev == null ? null : sendCmd(machineSN, CmdIdentityCardConstructor.getIdentityCard(cmdDevice(dev)));
    }

    /**
     * Sets the device's clock to the server's.
     */
    @Override
    public Long syncTime(String machineSN) {
        AccDeviceItem dev = getItemByDevSn(machineSN);
        if (dev == null) {
            return null;
        }
        return sendCmd(machineSN, isMqtt(dev) ? MqttCmdDeviceConstructor.syncTime(proDevice(dev)) : CmdDeviceConstructor.setTime(new Date()));
    }

    /**
     * @param deviceSN the device's id
     * @return whether another device has the address
     */
    @Override
    public boolean isExistsIp(String deviceSN, String deviceIP) {
        return accDeviceDao.findByIpAddress(deviceIP).stream().anyMatch(dev -> !dev.getId().equals(deviceSN));
    }

    /**
     * @param deviceSN the device's id
     * @return whether another device has the address, as its address or as its second one
     */
    @Override
    public boolean isExistsSecondIp(String deviceSN, String deviceIP) {
        return isExistsIp(deviceSN, deviceIP) || accDeviceOptionService.getItemsByOptName("IPAddress1").stream()
            .anyMatch(option -> deviceIP != null && deviceIP.equals(option.getValue()) && !deviceSN.equals(option.getDeviceId()));
    }

    /**
     * @param dn the device's id
     */
    @Override
    public Long updateIpAddr(String dn, String ip, String mask, String gateWay) {
        AccDeviceItem dev = getItemById(dn);
        return dev == null ? null : sendCmd(dev.getSn(), CmdDeviceConstructor.setDeviceIP(ip, mask, gateWay));
    }

    /**
     * Sets the device's second network card.
     *
     * @param machineSN the device's id
     */
    @Override
    public Long updateIpAddrEx(String machineSN, String ip, String netMask, String gateWay, String dns) {
        AccDeviceItem dev = getItemById(machineSN);
        if (dev == null) {
            return null;
        }
        Map<String, String> options = new LinkedHashMap<>();
        options.put("IPAddress1", ip);
        options.put("NetMask1", netMask);
        options.put("GATEIPAddress1", gateWay);
        if (StringUtils.isNotBlank(dns)) {
            options.put("DNS1", dns);
        }
        return lastCmd(sendOptions(dev, options));
    }

    /**
     * Makes the device the one that persons enrol at, or no longer.
     */
    @Override
    public void setRegistrationDevice(String ip, boolean isDefault) {
        accDeviceDao.findById(ip).ifPresent(device -> accDeviceDao.save(device.setIsRegistrationDevice(isDefault)));
    }

    @Override
    public List<List<String>> queryDevUsage(String number) {
        return queryDevInfo(number);
    }

    /**
     * Asks the device how many persons and templates of each kind it holds.
     *
     * @return the commands' ids by what they count: "user", "templatev10", "fvtemplate", "biophoto" and
     *         "biodata_&lt;type&gt;" for the biometric types the device supports
     */
    @Override
    public Map<String, Long> getDevUserAndTempCounts(String devId) {
        AccDeviceItem dev = getItemById(devId);
        Map<String, Long> cmdIds = new LinkedHashMap<>();
        if (dev == null) {
            return cmdIds;
        }
        if (isMqtt(dev)) {
            cmdIds.put("options", sendCmd(dev.getSn(), MqttCmdOptionConstructor.getOption(proDevice(dev),
                Arrays.asList("userCount", "maxUserCount", "multiBioDataCount", "maxMultiBioDataCount", "multiBioPhotoCount",
                    "maxMultiBioPhotoCount"))));
            return cmdIds;
        }
        CmdDevice cmdDevice = cmdDevice(dev);
        cmdIds.put("user", countCmd(dev.getSn(), "user", CmdUserConstructor.getUserCount()));
        String bioSupport = cmdDevice.getMultiBioDataSupport();
        if (StringUtils.isNotBlank(bioSupport)) {
            String[] types = bioSupport.split(":");
            for (short type = 1; type < types.length; type++) {
                if ("1".equals(types[type])) {
                    cmdIds.put("biodata_" + type, countCmd(dev.getSn(), "biodata", CmdBiodataConstructor.getBiodataCountByType(cmdDevice, type)));
                }
            }
        } else {
            if ("1".equals(cmdDevice.getFingerFunOn())) {
                cmdIds.put("templatev10", countCmd(dev.getSn(), "templatev10", CmdBioTemplateConstructor.getFingerprintCount(cmdDevice)));
            }
            if ("1".equals(cmdDevice.getFvFunOn())) {
                cmdIds.put("fvtemplate", countCmd(dev.getSn(), "fvtemplate", CmdBioTemplateConstructor.getFingerveinCount(cmdDevice)));
            }
            if ("1".equals(cmdDevice.getFaceFunOn())) {
                cmdIds.put("facev7", countCmd(dev.getSn(), "facev7", CmdBioTemplateConstructor.getFaceCount(cmdDevice)));
            }
        }
        if ("1".equals(cmdDevice.getBioPhotoFunOn())) {
            cmdIds.put("biophoto", countCmd(dev.getSn(), "biophoto", CmdBiophotoConstructor.getBioPhotoCount(cmdDevice)));
        }
        return cmdIds;
    }

    /**
     * Sends a count command; its id waits (acc:dataCountCmd:&lt;sn&gt;:&lt;table&gt;, in the order sent) for the
     * count that the device answers, which is then kept under acc:dataCount:&lt;command id&gt;.
     */
    private Long countCmd(String sn, String table, String cmd) {
        Long cmdId = sendCmd(sn, cmd);
        if (cmdId != null && cmdId > 0) {
            stringRedisTemplate.opsForList().rightPush(DATA_COUNT_CMD + sn + ":" + table, String.valueOf(cmdId));
        }
        return cmdId;
    }

    /**
     * Keeps the counts that the device answered (by table) for the count commands that wait for them.
     */
    void putDataCounts(String sn, Map<String, String> counts) {
        counts.forEach((table, count) -> {
            String cmdId = stringRedisTemplate.opsForList().leftPop(DATA_COUNT_CMD + sn + ":" + table);
            if (cmdId != null) {
                JSONObject data = new JSONObject();
                data.put(table, count);
                stringRedisTemplate.opsForValue().set(AccCacheKeyConstants.QUERY_DATA_COUNT + cmdId, data.toJSONString());
            }
        });
    }

    @Override
    public AccDeviceItem getItemByIp(String deviceIP) {
        return accDeviceDao.findByIpAddress(deviceIP).stream().findFirst().map(dev -> getItemById(dev.getId())).orElse(null);
    }

    /**
     * @return the rows from pageIndex to pageSize (the first and last index, from 0)
     */
    @Override
    public List<AccDeviceExportItem> getExportItemList(AccDeviceExportItem item, int pageIndex, int pageSize) {
        return rows(accDeviceDao.getItemsBySql(AccDeviceExportItem.class, SQLUtil.getSqlByItem(item)), pageIndex, pageSize);
    }

    static <T> List<T> rows(List<T> all, int beginIndex, int endIndex) {
        return all.subList(Math.min(Math.max(beginIndex, 0), all.size()), Math.min(endIndex + 1, all.size()));
    }

    /**
     * @return the names of the devices' areas by their ids
     */
    @Override
    public Map<String, String> getAuthAreaByDev(List<AccDeviceExportItem> resultList) {
        Set<String> areaIds = resultList.stream().map(AccDeviceExportItem::getAuthAreaId).filter(Objects::nonNull).collect(Collectors.toSet());
        return areaIds.isEmpty() ? new HashMap<>()
            : authAreaService.getItemsByIds(areaIds).stream().collect(Collectors.toMap(AuthAreaItem::getId, AuthAreaItem::getName));
    }

    /**
     * Sets the device's fingerprint matching threshold (MQTT devices: fpVerifyThreshold).
     */
    @Override
    public Long updateMThreshold(String devId, String mThreshold) {
        AccDeviceItem dev = getItemById(devId);
        if (dev == null) {
            return null;
        }
        if (isMqtt(dev)) {
            Map<String, String> options = new LinkedHashMap<>();
            options.put("fpVerifyThreshold", mThreshold);
            return lastCmd(sendOptions(dev, options));
        }
        return sendCmd(dev.getSn(), CmdDeviceConstructor.setMThreshold(new CmdDevThreshold(mThreshold, null, null)));
    }

    /**
     * @param deviceSN the device's id
     * @return the command's id, -1 for an MQTT device (its protocol has no form for it)
     */
    @Override
    public Long updateCommPwd(String deviceSN, String oldPwd) {
        AccDeviceItem dev = getItemById(deviceSN);
        return dev == null ? null : sendCmd(dev.getSn(), isMqtt(dev) ? null : CmdDeviceConstructor.setCommPwd(StringUtils.defaultString(oldPwd)));
    }

    @Override
    public boolean isExistAlias(String alias) {
        return accDeviceDao.existsByAlias(alias);
    }

    @Override
    public boolean isExistIpAddress(String ip) {
        return accDeviceDao.existsByIpAddress(ip);
    }

    /**
     * @param deviceSnList the devices' ids
     * @return the reboot commands' ids, one a device (null for a device not found)
     */
    @Override
    public List<Long> rebootDevice(List<String> deviceSnList, boolean retainInfo) {
        List<Long> cmdIds = new ArrayList<>();
        for (String devId : deviceSnList) {
            AccDeviceItem dev = getItemById(devId);
            cmdIds.add(dev == null ? null
                : sendCmd(dev.getSn(), isMqtt(dev) ? MqttCmdDeviceConstructor.reboot(proDevice(dev), "") : CmdDeviceConstructor.reboot(cmdDevice(dev))));
        }
        return cmdIds;
    }

    /**
     * Drops the commands waiting for the device (its serial number); given a result (such as -1112,
     * deleted by hand), the dropped commands are answered with it.
     */
    @Override
    public void clearCmdCache(String devKey, String... oldPwd) {
        if (oldPwd.length > 0 && NumberUtils.isCreatable(oldPwd[0])) {
            Integer result = Integer.valueOf(oldPwd[0]);
            Set<String> waiting = new HashSet<>(admsCacheService.getImmeCmdIds(devKey));
            admsCacheService.getTopNCommCmd(devKey, Integer.MAX_VALUE).forEach(cmd -> waiting.add(StringUtils.substringBetween(cmd, "C:", ":")));
            waiting.stream().filter(NumberUtils::isDigits).forEach(cmdId -> admsDevCmdService.setCmdResult(Long.valueOf(cmdId), result));
        }
        admsDeviceService.clearDevCmd(devKey);
    }

    /**
     * @return the devices, those without a parent first
     */
    @Override
    public List<AccDeviceItem> getItemByIdsAndMoveUpParentDev(String ids) {
        List<AccDeviceItem> items = new ArrayList<>(getItemByIds(ids));
        items.sort(Comparator.comparing(item -> StringUtils.isNotBlank(item.getParentDeviceId())));
        return items;
    }

    /**
     * Sets the device's time zone (kept with the device).
     *
     * @param verifyKey the time zone, as "+0800"
     */
    @Override
    public void setDeviceTimeZoneToDev(AccDeviceItem accDeviceItems, String verifyKey) {
        if (isMqtt(accDeviceItems)) {
            Map<String, String> options = new LinkedHashMap<>();
            options.put("timezone", verifyKey);
            sendOptions(accDeviceItems, options);
        } else {
            sendCmd(accDeviceItems.getSn(), CmdDeviceConstructor.setTimeZone(cmdDevice(accDeviceItems), verifyKey));
        }
        accDeviceDao.findById(accDeviceItems.getId()).ifPresent(device -> accDeviceDao.save(device.setTimeZone(verifyKey)));
    }

    /**
     * Keeps the daylight saving time that the device follows (none when it is null).
     */
    @Override
    public void saveDSTime(AccDeviceItem accDeviceItem, AccDSTimeItem accDSTimeItem) {
        accDeviceDao.findById(accDeviceItem.getId()).ifPresent(device -> accDeviceDao
            .save(device.setAccDSTime(accDSTimeItem == null ? null : entityManager.getReference(AccDSTime.class, accDSTimeItem.getId()))));
    }

    /**
     * @param devSN the device's id
     * @param type the RS485 address
     * @return the command's id, -1 for an MQTT device (its protocol has no form for it)
     */
    @Override
    public Long updateRs485Addr(String devSN, String type) {
        AccDeviceItem dev = getItemById(devSN);
        return dev == null ? null : sendCmd(dev.getSn(), isMqtt(dev) ? null : CmdDeviceConstructor.setRS485Addr(Short.valueOf(type)));
    }

    /**
     * Has the device try the network mode (with the Wi-Fi given, for mode 2) before it switches to it.
     *
     * @param number the device's id
     * @param dhcpUrl the network mode to try
     * @param ip the Wi-Fi's name
     * @param dns the Wi-Fi's key
     * @return the command's id, -1 for an MQTT device (its protocol has no form for it)
     */
    @Override
    public Long switchNetWorkTest(String number, String type, String dhcpUrl, String ip, String dns) {
        AccDeviceItem dev = getItemById(number);
        if (dev == null || isMqtt(dev)) {
            return dev == null ? null : AccConstants.FUNCTION_UNSUPPORT.longValue();
        }
        if ("2".equals(dhcpUrl)) {
            Map<String, String> options = new LinkedHashMap<>();
            options.put("WirelessSSID", ip);
            options.put("WirelessKey", dns);
            sendOptions(dev, options);
        }
        return sendCmd(dev.getSn(), CmdDeviceConstructor.switchNetWorkTest(cmdDevice(dev), 1));
    }

    /**
     * Sets or deletes ("set"/"del") the device's daylight saving time; an MQTT device takes it as its DST of the
     * time's number, turned on (its parameters dstFunOn, dstValidNum) or off and cleared.
     */
    @Override
    public void setOrDelDST(AccDeviceItem accDeviceItem, AccDSTimeItem accDSTimeItem, String type) {
        if (isMqtt(accDeviceItem)) {
            CmdProDevice proDevice = proDevice(accDeviceItem);
            boolean set = "set".equals(type) && accDSTimeItem != null;
            sendCmd(accDeviceItem.getSn(), set ? MqttCmdDstsettingConstructor.setDST(proDevice, new DstsettingDTO(accDSTimeItem.getBussinessId(),
                accDSTimeItem.getName(), accDSTimeItem.getStartTime(), accDSTimeItem.getEndTime(), accDSTimeItem.getStartYear(),
                accDSTimeItem.getEndYear())) : MqttCmdDstsettingConstructor.clearDST(proDevice));
            sendCmd(accDeviceItem.getSn(), MqttCmdDevParametersConstructor.setDevParameters(proDevice, Arrays.asList(
                new DevParametersDTO(accDeviceItem.getBusinessId(), AccMqttConstants.DEV_PARAM_DSTFUN, set ? "1" : "0"),
                new DevParametersDTO(accDeviceItem.getBusinessId(), AccMqttConstants.DEV_PARAM_DSTNUM, set ? "1" : "0"))));
            return;
        }
        CmdDevice cmdDevice = cmdDevice(accDeviceItem);
        if ("set".equals(type) && accDSTimeItem != null) {
            sendCmd(accDeviceItem.getSn(), CmdDstsettingConstructor.setDST(cmdDevice, accDSTimeItem.getStartTime(), accDSTimeItem.getEndTime()));
            sendCmd(accDeviceItem.getSn(), CmdDstsettingConstructor.enableDST(cmdDevice));
        } else {
            sendCmd(accDeviceItem.getSn(), CmdDstsettingConstructor.disableDST(cmdDevice));
            sendCmd(accDeviceItem.getSn(), CmdDstsettingConstructor.delDST(cmdDevice));
        }
    }

    /**
     * Waits, up to index seconds, for the device's answer to the command.
     *
     * @return the answer ("result", negative for a failure; "remark"; "sn", the device), null when none
     *         came in time
     */
    @Override
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    public Map<String, String> getCmdResultById(Long ret, int index) {
        return admsDevCmdService.waitForResult(ret, index);
    }

    /**
     * @param devSn the device's id
     * @param newConnMode the network mode: 0 wired, 1 4G, 2 Wi-Fi
     * @param ip the Wi-Fi's name
     * @param port the Wi-Fi's key
     */
    @Override
    public Long updateNetConnectMode(String devSn, String newConnMode, String ip, String port) {
        AccDeviceItem dev = getItemById(devSn);
        if (dev == null) {
            return null;
        }
        Map<String, String> options = new LinkedHashMap<>();
        options.put("NetConnectMode", newConnMode);
        if ("2".equals(newConnMode)) {
            options.put("WirelessSSID", ip);
            options.put("WirelessKey", port);
        }
        return lastCmd(sendOptions(dev, options));
    }

    /* ------------------------------------------------------------------ adding devices */

    /**
     * @return the devices that asked the device server to be let in (the push devices that are not
     *         authorised yet, and those already added)
     */
    @Override
    public List<AccSearchDeviceItem> searchDeviceList() {
        List<AccSearchDeviceItem> items = new ArrayList<>();
        for (AdmsAuthDeviceItem auth : admsAuthDeviceService.searchDevice(null)) {
            if (StringUtils.isNotBlank(auth.getDeviceType()) && !MODULE_ACC.equalsIgnoreCase(auth.getDeviceType())) {
                continue;
            }
            AccSearchDeviceItem item = new AccSearchDeviceItem();
            ModelUtil.copyPropertiesIgnoreNull(auth, item);
            item.setIp(auth.getIp());
            item.setMacAddress(auth.getMacAddress());
            items.add(item);
        }
        return items;
    }

    /**
     * Sets options ("MAC=..,ComPwd=..,key=value,...") on the device of that MAC address.
     *
     * @return 0, FUNCTION_UNSUPPORT (-1) when no device has the MAC address
     */
    @Override
    public int modifyDeviceOptions(String options) {
        String mac = StringUtils.substringBetween("," + options + ",", ",MAC=", ",");
        AdmsAuthDeviceItem auth = admsAuthDeviceService.searchDevice(null).stream()
            .filter(device -> StringUtils.equalsIgnoreCase(mac, device.getMacAddress())).findFirst().orElse(null);
        return auth == null ? AccConstants.FUNCTION_UNSUPPORT : admsDeviceService.modifyDeviceOptions(auth.getSn(), options);
    }

    /**
     * Authorises the device to the device server, to be added as what the item gives (its name,
     * area, level) when it registers.
     */
    @Override
    public boolean authDevice(String machineSn, AccSearchAddDeviceItem accSearchAddDevice) {
        accSearchAddDevice.setSn(machineSn);
        return grantAuthority(accSearchAddDevice);
    }

    /**
     * The device talks to the platform by the push protocol from now on.
     */
    @Override
    public boolean setPushDevice(String machineSn) {
        AccDevice device = accDeviceDao.findBySn(machineSn);
        if (device == null) {
            return false;
        }
        accDeviceDao.save(device.setCommType(AccConstants.COMM_TYPE_PUSH_HTTP));
        return true;
    }

    /**
     * Keeps what the user chose for the device (name, area, level, whether its data is cleared) until it
     * registers, and authorises it to the device server.
     */
    @Override
    public boolean grantAuthority(AccSearchAddDeviceItem item) {
        if (StringUtils.isBlank(item.getSn())) {
            return false;
        }
        accCacheService.putTempDevice2Cache(item.getSn(), item);
        AdmsAuthDeviceItem auth = admsAuthDeviceService.authDevice(item.getSn());
        if (auth == null) {
            auth = new AdmsAuthDeviceItem();
            auth.setSn(item.getSn());
            auth.setDeviceName(item.getDevName());
            auth.setDeviceType(MODULE_ACC);
            auth.setAuthFlag(true);
            admsAuthDeviceService.setAuthDeviceInfo(auth);
        }
        return true;
    }

    /**
     * Adds a device that the server connects to itself (TCP/IP or RS485) with the options it reported
     * ("key=value", comma separated), and hands it to the device server.
     *
     * @param macAddr the device's options
     */
    @Override
    public void addPullDevice(AccDeviceItem accDevice, String macAddr, AccSearchAddDeviceItem machineInfo) {
        Map<String, String> options = new LinkedHashMap<>();
        for (String option : StringUtils.defaultString(macAddr).split(",")) {
            if (option.contains("=")) {
                options.put(StringUtils.substringBefore(option, "=").trim(), StringUtils.substringAfter(option, "=").trim());
            }
        }
        if (accDevice.getCommType() == null) {
            accDevice.setCommType(AccConstants.COMM_TYPE_PULL_TCPIP);
        }
        AccDeviceItem added = addDevice(accDevice, options, machineInfo);
        Map<String, String> data = new HashMap<>(options);
        data.put("DeviceType", MODULE_ACC);
        data.put("CommType", String.valueOf(added.getCommType()));
        data.put("IPAddress", StringUtils.defaultString(added.getIpAddress()));
        data.put("IpPort", String.valueOf(added.getIpPort()));
        admsDeviceService.addDevToPull(added.getSn(), data);
    }

    /**
     * Adds the device with what it reported of itself: its options, its doors (LockCount) with their
     * readers (ReaderCount), its auxiliary inputs and outputs, events and verification modes; its doors
     * join the chosen level, and its data is cleared and sent anew when that was asked.
     *
     * @param tempInfo what the user chose for the device (may be null)
     * @return the device
     */
    public AccDeviceItem addDevice(AccDeviceItem item, Map<String, String> options, AccSearchAddDeviceItem tempInfo) {
        AccDevice existing = accDeviceDao.findBySn(item.getSn());
        if (existing != null) {
            return getItemById(existing.getId());
        }
        if (tempInfo != null) {
            item.setAlias(StringUtils.defaultIfBlank(item.getAlias(), tempInfo.getDevName()));
            item.setAuthAreaId(StringUtils.defaultIfBlank(item.getAuthAreaId(), tempInfo.getAuthAreaId()));
            item.setTimeZone(StringUtils.defaultIfBlank(item.getTimeZone(), tempInfo.getTimezone()));
            item.setAccDSTimeId(StringUtils.defaultIfBlank(item.getAccDSTimeId(), tempInfo.getAccDSTimeId()));
            if (item.getIconType() == null && NumberUtils.isDigits(tempInfo.getIconType())) {
                item.setIconType(Short.valueOf(tempInfo.getIconType()));
            }
        }
        int lockCount = NumberUtils.toInt(options.get(LOCK_COUNT));
        item.setAlias(StringUtils.defaultIfBlank(item.getAlias(), StringUtils.defaultIfBlank(options.get("~DeviceName"), item.getSn())));
        item.setAuthAreaId(StringUtils.defaultIfBlank(item.getAuthAreaId(), authAreaService.getInitArea().getId()));
        item.setDeviceName(StringUtils.defaultIfBlank(item.getDeviceName(), options.get("~DeviceName")));
        item.setFwVersion(StringUtils.defaultIfBlank(item.getFwVersion(), StringUtils.defaultIfBlank(options.get("FirmVer"), options.get("FWVersion"))));
        item.setIpAddress(StringUtils.defaultIfBlank(item.getIpAddress(), options.get("IPAddress")));
        item.setSubnetMask(StringUtils.defaultIfBlank(item.getSubnetMask(), options.get("NetMask")));
        item.setGateway(StringUtils.defaultIfBlank(item.getGateway(), options.get("GATEIPAddress")));
        item.setMacAddress(StringUtils.defaultIfBlank(item.getMacAddress(), options.get("MAC")));
        if (item.getMachineType() == null) {
            item.setMachineType((short)NumberUtils.toInt(options.get("MachineType"), AccConstants.DEVICE_CONTROL));
        }
        if (item.getAcpanelType() == null) {
            item.setAcpanelType((short)Math.max(lockCount, 1));
        }
        if (item.getCommType() == null) {
            item.setCommType(AccConstants.COMM_TYPE_PUSH_HTTP);
        }
        item.setEnabled(true);
        item.setIsRegistrationDevice(false);
        item = saveItem(item);
        for (Map.Entry<String, String> option : options.entrySet()) {
            accDeviceOptionService.setDevOptValByName(item.getId(), option.getKey(), option.getValue());
        }
        addDoorsAndAux(getItemById(item.getId()), options);
        if (tempInfo != null && StringUtils.isNotBlank(tempInfo.getLevelId())) {
            List<String> doorIds = accDoorService.getIdByDevId(item.getId());
            for (String levelId : tempInfo.getLevelId().split(",")) {
                accLevelService.addLevelDoor(levelId, doorIds);
            }
        }
        AccDeviceItem added = getItemById(item.getId());
        if (tempInfo != null && "true".equals(tempInfo.getClearAllData())) {
            List<String> types = AccConstants.FUNCTION.getOrDefault(
                AccConstants.MACHINETYPE_DEVTYPE.getOrDefault(added.getMachineType(), AccConstants.CONTROL), AccConstants.DEVICE_CONTROL_FUNCTION);
            syncDataToDev(added, types.toArray(new String[0]), true);
        } else {
            syncDataToDev(added, new String[] {AccConstants.AccSyncDataType.TIMEZONEANDHOLIDAY.getValue()}, false);
            if (tempInfo != null && StringUtils.isNotBlank(tempInfo.getLevelId())) {
                accLevelService.issuedDownloadByLevelIds(tempInfo.getLevelId());
            }
        }
        stringRedisTemplate.delete(AccCacheKeyConstants.TEMP_DEV + added.getSn());
        updateCacheDeviceInfo(added);
        return added;
    }

    /**
     * Adds the doors of the device (each with an entry and, where the device has them, an exit reader),
     * its auxiliary inputs and outputs, events and verification modes.
     */
    private void addDoorsAndAux(AccDeviceItem dev, Map<String, String> options) {
        int lockCount = NumberUtils.toInt(options.get(LOCK_COUNT));
        int readerCount = NumberUtils.toInt(options.get("ReaderCount"), lockCount * 2);
        String timeSegId = accTimeSegService.getInitTimeSegId();
        for (short doorNo = 1; doorNo <= lockCount; doorNo++) {
            AccDoorItem door = new AccDoorItem();
            door.setDeviceId(dev.getId());
            door.setDoorNo(doorNo);
            door.setName(dev.getAlias() + "-" + doorNo);
            door.setActiveTimeSegId(timeSegId);
            door.setLockDelay((short)5);
            door.setActionInterval((short)2);
            door.setDoorSensorStatus(AccConstants.DOOR_SENSOR_NONE);
            door.setSensorDelay((short)15);
            door.setBackLock(true);
            door.setVerifyMode((short)(int)AccConstants.VERIFY_MODE_OTHERS);
            door.setEnabled(true);
            door = accDoorService.saveSimpleItem(door);
            List<AccReaderItem> readers = new ArrayList<>();
            readers.add(reader(door, (short)(readerCount > lockCount ? doorNo * 2 - 1 : doorNo), AccConstants.STATE_IN, AccConstants.READER_IN_NAME));
            if (readerCount > lockCount) {
                readers.add(reader(door, (short)(doorNo * 2), AccConstants.STATE_OUT, AccConstants.READER_OUT_NAME));
            }
            accReaderService.saveReaderItemList(readers);
        }
        List<AccAuxInItem> auxIns = new ArrayList<>();
        for (short auxNo = 1; auxNo <= NumberUtils.toInt(options.get("AuxInCount")); auxNo++) {
            AccAuxInItem auxIn = new AccAuxInItem();
            auxIn.setDevId(dev.getId());
            auxIn.setAuxNo(auxNo);
            auxIn.setPrinterNumber(AccConstants.AUX_IN_PRINTER_NAME + auxNo);
            auxIn.setName(AccConstants.AUX_IN_PRINTER_NAME + auxNo);
            auxIn.setAccTimeSegId(timeSegId);
            auxIns.add(auxIn);
        }
        accAuxInService.saveAuxInList(dev, auxIns);
        List<AccAuxOutItem> auxOuts = new ArrayList<>();
        for (short auxNo = 1; auxNo <= NumberUtils.toInt(options.get("AuxOutCount")); auxNo++) {
            AccAuxOutItem auxOut = new AccAuxOutItem();
            auxOut.setDevId(dev.getId());
            auxOut.setAuxNo(auxNo);
            auxOut.setPrinterNumber(AccConstants.AUX_OUT_PRINTER_NAME + auxNo);
            auxOut.setName(AccConstants.AUX_OUT_PRINTER_NAME + auxNo);
            auxOuts.add(auxOut);
        }
        accAuxOutService.saveAuxOutList(dev, auxOuts);
        accDeviceEventService.syncAllDeviceEvent(dev.getSn(), (short)NumberUtils.toInt(options.get("SimpleEventType")));
        accDeviceVerifyModeService.saveAccDeviceVerifyModeList(verifyModes(dev, options.get("VerifyStyles")));
    }

    private static AccReaderItem reader(AccDoorItem door, short readerNo, Short state, String nameKey) {
        AccReaderItem reader = new AccReaderItem();
        reader.setDoorId(door.getId());
        reader.setReaderNo(readerNo);
        reader.setReaderState(state);
        reader.setName(door.getName() + "-" + I18nUtil.i18nCode(nameKey));
        return reader;
    }

    /**
     * @param verifyStyles the verification modes that the device supports, as the bits of a
     *        hexadecimal number (bit n: mode n)
     */
    private static List<AccDeviceVerifyModeItem> verifyModes(AccDeviceItem dev, String verifyStyles) {
        List<AccDeviceVerifyModeItem> modes = new ArrayList<>();
        long bits;
        try {
            bits = StringUtils.isBlank(verifyStyles) ? 0 : Long.parseLong(StringUtils.removeStartIgnoreCase(verifyStyles.trim(), "0x"), 16);
        } catch (NumberFormatException e) {
            bits = 0;
        }
        for (int mode = 0; mode < 64; mode++) {
            if ((bits & (1L << mode)) != 0 && AccConstants.VERIFY_MODE.containsKey(mode)) {
                AccDeviceVerifyModeItem item = new AccDeviceVerifyModeItem();
                item.setDeviceId(dev.getId());
                item.setVerifyNo((short)mode);
                item.setName(AccConstants.VERIFY_MODE.get(mode));
                modes.add(item);
            }
        }
        return modes;
    }

    /**
     * @return the number that the next device takes (one past the largest)
     */
    @Override
    public Long createBId() {
        return accDeviceDao.findAll().stream().map(AccDevice::getBusinessId).filter(Objects::nonNull).max(Long::compare).orElse(0L) + 1;
    }

    /* ------------------------------------------------------------------ licence */

    /**
     * @return the access devices counted as the licence counts them: the doors (gates) and devices that
     *         the server connects to (pull) and those that connect to it (push)
     */
    @Override
    public Map<String, Integer> getBeforeLicensedCount() {
        Map<String, Integer> counts = new HashMap<>();
        counts.put("pullGateCount", 0);
        counts.put("pullDevCount", 0);
        counts.put("pushGateCount", 0);
        counts.put("pushDevCount", 0);
        for (AccDevice device : accDeviceDao.findAll()) {
            boolean pull = Objects.equals(device.getCommType(), AccConstants.COMM_TYPE_PULL_TCPIP)
                || Objects.equals(device.getCommType(), AccConstants.COMM_TYPE_PULL_RS485);
            counts.merge(pull ? "pullDevCount" : "pushDevCount", 1, Integer::sum);
            counts.merge(pull ? "pullGateCount" : "pushGateCount", device.getAccDoorList().size(), Integer::sum);
        }
        return counts;
    }

    @Override
    public List<String> getByMachineType(Short machineType) {
        return accDeviceDao.findByMachineType(machineType).stream().map(AccDevice::getId).collect(Collectors.toList());
    }

    /**
     * @return the counts with licensedPowerDeviceNum more devices of licenseNum doors, pushed (offsite 0)
     *         or pulled
     */
    @Override
    public Map<String, Integer> getAfterLicensedCount(int licenseNum, int offsite, short licensedPowerDeviceNum) {
        Map<String, Integer> counts = getBeforeLicensedCount();
        String kind = offsite == 0 ? "push" : "pull";
        counts.merge(kind + "GateCount", licenseNum, Integer::sum);
        counts.merge(kind + "DevCount", (int)licensedPowerDeviceNum, Integer::sum);
        return counts;
    }

    /**
     * @return whether the licence takes one more push device of that many doors
     */
    private ZKResultMsg validPushCount(int devCount, int gateCount) {
        Map<String, Integer> counts = getBeforeLicensedCount();
        counts.merge("pushDevCount", devCount, Integer::sum);
        counts.merge("pushGateCount", gateCount, Integer::sum);
        ResultCode result = baseLicenseProvider.isCountOutRangeAcc("push", counts);
        return ResultCode.SUCCESS == result ? ZKResultMsg.successMsg() : ZKResultMsg.getFailMsg(result.name());
    }

    /**
     * @param type the device's serial number
     */
    @Override
    public ZKResultMsg validPushDevCount(String type, String deviceName) {
        return validPushCount(1, lockCount(type));
    }

    /**
     * @return the doors of a device waiting to be added, as it reported at its registration
     */
    private int lockCount(String sn) {
        AdmsAuthDeviceItem auth = admsAuthDeviceService.getAuthDeviceInfo(sn);
        JSONObject options = auth == null || StringUtils.isBlank(auth.getExParam()) ? new JSONObject() : JSON.parseObject(auth.getExParam());
        return NumberUtils.toInt(options.getString(LOCK_COUNT), 1);
    }

    @Override
    public ZKResultMsg validChildDevCount(int curCount, int evolveCount) {
        return validPushCount(curCount, evolveCount);
    }

    @Override
    public ZKResultMsg batchValidPushDevCount(String devSns) {
        List<String> sns = StrUtil.strToList(devSns);
        return validPushCount(sns.size(), sns.stream().mapToInt(this::lockCount).sum());
    }

    @Override
    public ZKResultMsg validAddPushDev(String sn, String machineType, String isSupportNVR) {
        if (accDeviceDao.existsBySn(sn)) {
            return ZKResultMsg.failMsg("common_dev_snExist");
        }
        return validPushDevCount(sn, machineType);
    }

    @Override
    public boolean checkIsSupportAdvancdacc() {
        return baseLicenseProvider.isSupportFunction(AccConstants.LICENSE_ACCADVANCED) == ResultCode.SUCCESS;
    }

    /**
     * @return whether the advanced access control (zones, global rules) is part of the platform
     */
    @Override
    public boolean existAccAdvanced() {
        return baseSysParamService.getAlreadyInitModule("AccAdvancedInit");
    }

    /**
     * No licence module covers the Aperio locks in this platform.
     */
    @Override
    public boolean hasAperioLicense() {
        return false;
    }

    /* ------------------------------------------------------------------ more queries */

    @Override
    public int getCountByDSTimeId(String tmZoneId) {
        return StringUtils.isBlank(tmZoneId) ? 0 : (int)accDeviceDao.countByAccDSTime_IdIn(StrUtil.strToList(tmZoneId));
    }

    /**
     * @param devId the device's serial number
     * @return what the device answered of its child devices (JSON, "data": the children)
     */
    @Override
    public String getDeviceAuthorize(String devId) {
        return accCacheService.getDeviceAuthorizeInfo(devId);
    }

    /**
     * Asks the device (by id) for its child devices (an MQTT device for the authorisation information of all).
     */
    @Override
    public Long queryAuthorizeListFromDev(String number) {
        AccDeviceItem dev = getItemById(number);
        return dev == null ? AccConstants.FUNCTION_UNSUPPORT.longValue() : sendCmd(dev.getSn(), isMqtt(dev)
            ? MqttCmdSubDeviceAuthConstructor.getAuthInfo(proDevice(dev), Collections.emptyList())
            : CmdDeviceAuthorizeConstructor.getAllDeviceAuthorize(cmdDevice(dev)));
    }

    /**
     * Saves what the item gives of the device; the item gets the device's serial number back.
     */
    @Override
    public void updateItemByParam(AccDeviceItem accDeviceItem) {
        saveItem(accDeviceItem);
        accDeviceItem.setSn(getItemById(accDeviceItem.getId()).getSn());
    }

    @Override
    public List<AccDeviceItem> getByMachineTypeAndAuth(String authFilter, Short machineType) {
        AccDeviceItem condition = new AccDeviceItem();
        condition.setMachineType(machineType);
        condition.setAreaIdIn(getAreaIdsByAuthFilter(authFilter));
        return getByCondition(condition);
    }

    @Override
    public boolean isRegistrationDevice(String deviceId, String field) {
        return accDeviceDao.findById(deviceId).map(device -> Boolean.TRUE.equals(device.getIsRegistrationDevice())).orElse(false);
    }

    /**
     * Points the device to its parent device's address (or the server's): it then talks through it.
     *
     * @param serialParentNumber the device's id
     * @param serialNumber the parent device's id (blank: none)
     * @param parent the address the device talks to
     */
    @Override
    public Long configParentDevice(String serialParentNumber, String serialNumber, String parent) {
        AccDeviceItem dev = getItemById(serialParentNumber);
        if (dev == null) {
            return null;
        }
        Map<String, String> options = new LinkedHashMap<>();
        options.put("WebServerURL", parent);
        return lastCmd(sendOptions(dev, options));
    }

    /**
     * Keeps the options of the device that "SN" names.
     */
    @Override
    public void updateDevOptions(Map<String, String> argP) {
        String sn = argP.get("SN");
        argP.forEach((name, value) -> {
            if (!"SN".equals(name)) {
                accDeviceOptionService.updateDevOptions(sn, name, value);
            }
        });
    }

    /**
     * @param authFilter the session, whose user's areas limit the devices
     * @return the page, each device with its state, communication, network mode, kind and intercom
     */
    @Override
    public Pager loadPagerByAuthFilter(String authFilter, AccDeviceItem accDeviceItem, int pageIndex, int pageSize) {
        String areaIds = getAreaIdsByAuthFilter(authFilter);
        if (StringUtils.isNotBlank(areaIds)) {
            accDeviceItem.setAreaIdIn(areaIds);
        }
        Pager pager = getItemsByPage(accDeviceItem, pageIndex, pageSize);
        boolean https = StringUtils.equals("true", baseSysParamService.getValByName("adms.netty.protocol"));
        for (Object row : pager.getData()) {
            AccDeviceItem dev = (AccDeviceItem)row;
            dev.setConnectState(getStatus(dev.getSn()));
            dev.setCommTypeView(getCommTypeView(dev.getCommType(), https));
            dev.setNetConnectMode(accDeviceOptionService.getValueByNameAndDevSn(dev.getSn(), "NetConnectMode"));
            dev.setDeviceType(isMqtt(dev) || !Objects.equals(dev.getMachineType(), AccConstants.DEVICE_ACCESS_CONTROL) ? AccConstants.CONTROL
                : AccConstants.ONEMACHINE);
            dev.setIsVideoIntercomDevice(getVideoIntercomDevice(dev.getSn()));
            if (dev.getComPort() != null && dev.getComAddress() != null) {
                dev.setRs485Param(String.format("COM%s(%s) %s", dev.getComPort(), dev.getComAddress(), dev.getBaudrate()));
            }
        }
        return pager;
    }

    /**
     * @return the areas the session's user may see, joined; blank when he may see all
     */
    @Override
    public String getAreaIdsByAuthFilter(String authFilter) {
        return authAreaService.getAreaIdsByAuthFilter(authFilter);
    }

    @Override
    public List<String> getDeviceIdByAuth(String sessionId) {
        AccDeviceItem condition = new AccDeviceItem();
        String areaIds = getAreaIdsByAuthFilter(sessionId);
        if (StringUtils.isNotBlank(areaIds)) {
            condition.setAreaIdIn(areaIds);
        }
        return getByCondition(condition).stream().map(AccDeviceItem::getId).collect(Collectors.toList());
    }

    @Override
    public Pager getItemByAuthFilter(String authFilter, AccSelectDeviceItem selectItem, int pageIndex, int pageSize) {
        String areaIds = getAreaIdsByAuthFilter(authFilter);
        if (StringUtils.isNotBlank(areaIds)) {
            selectItem.setAreaIdIn(areaIds);
        }
        return getItemsByPage(selectItem, pageIndex, pageSize);
    }

    @Override
    public Pager getDeviceSelectItem(String authFilter, AccDeviceSelectItem selectItem, int pageIndex, int pageSize) {
        String areaIds = getAreaIdsByAuthFilter(authFilter);
        if (StringUtils.isNotBlank(areaIds)) {
            selectItem.setAuthAreaIdIn(areaIds);
        }
        return getItemsByPage(selectItem, pageIndex, pageSize);
    }

    @Override
    public Pager loadInterlockSelectDeviceByAuthFilter(String authFilter, AccInterlockSelectDeviceItem selectItem, int pageIndex,
        int pageSize) {
        String areaIds = getAreaIdsByAuthFilter(authFilter);
        if (StringUtils.isNotBlank(areaIds)) {
            selectItem.setAuthAreaIdIn(areaIds);
        }
        return getItemsByPage(selectItem, pageIndex, pageSize);
    }

    /**
     * @return the page of the devices to select, as items of the condition's class
     */
    @Override
    public Pager getSelectDeviceItemByPage(Acc4PersDeviceSelectItem item, int pageIndex, int pageSize) {
        AccSelectDeviceItem condition = ModelUtil.copyPropertiesIgnoreNull(item, new AccSelectDeviceItem());
        Pager pager = getItemsByPage(condition, pageIndex, pageSize);
        pager.setData(ModelUtil.copyListProperties(pager.getData(), Acc4PersDeviceSelectItem.class));
        return pager;
    }

    @Override
    public List<AccDeviceItem> getChildDevList(String id) {
        if (StringUtils.isBlank(id)) {
            return new ArrayList<>();
        }
        AccDeviceItem condition = new AccDeviceItem();
        condition.setParentDeviceId(id);
        return getByCondition(condition);
    }

    @Override
    public AccQueryDeviceItem getQueryItemBySn(String sn) {
        return StringUtils.isBlank(sn) ? null : accCacheService.getDeviceInfo(sn);
    }

    @Override
    public List<AccQueryDeviceItem> getQueryItemsByAuth(String authFilter) {
        return getDeviceIdByAuth(authFilter).stream().map(id -> getQueryItemBySn(getItemById(id).getSn())).filter(Objects::nonNull)
            .collect(Collectors.toList());
    }

    @Override
    public long getDevicesCount() {
        return accDeviceDao.count();
    }

    /**
     * @return the serial numbers of the devices from startIndex, limit of them
     */
    @Override
    public List<String> getUploadCloudDevices(int limit, int startIndex) {
        return accDeviceDao.findAll().stream().sorted(Comparator.comparing(AccDevice::getBusinessId, Comparator.nullsLast(Long::compare)))
            .skip(Math.max(startIndex, 0)).limit(Math.max(limit, 0)).map(AccDevice::getSn).collect(Collectors.toList());
    }

    @Override
    public void updateAdmsDeviecPwd(String deviceSNStr, String updateDevCommPwd) {
        admsDeviceService.updateCommPwd(deviceSNStr, updateDevCommPwd);
    }

    @Override
    public void updateAdmsDevIpAddr(String deviceSNStr, String devIpStr, String netMask, String gateway) {
        admsDeviceService.updateIpAddr(deviceSNStr, devIpStr, devIpStr, null);
    }

    @Override
    public AccDeviceItem saveAccDevice(AccDeviceItem accDeviceItem) {
        return saveItem(accDeviceItem);
    }

    /**
     * @param sn the device's id
     * @return the device's access rules: one row a door (door number, name, its time segment, its
     *         verification mode, its readers)
     */
    @Override
    public List<List<String>> queryDevRule(String sn) {
        List<List<String>> rules = new ArrayList<>();
        AccDeviceItem dev = getItemById(sn);
        if (dev == null) {
            return rules;
        }
        List<AccReaderItem> readers = accReaderService.getItemListByDevId(dev.getId());
        for (AccDoorItem door : accDoorService.getItemsByDevIds(Collections.singletonList(dev.getId()))) {
            List<String> row = new ArrayList<>();
            row.add(String.valueOf(door.getDoorNo()));
            row.add(door.getName());
            row.add(door.getActiveTimeSegName());
            row.add(I18nUtil.i18nCode(AccConstants.VERIFY_MODE.getOrDefault(door.getVerifyMode() == null ? -1 : (int)door.getVerifyMode(),
                AccConstants.VERIFY_MODE_UNDEFINED)));
            row.add(readers.stream().filter(reader -> door.getId().equals(reader.getDoorId())).map(AccReaderItem::getName)
                .collect(Collectors.joining(",")));
            rules.add(row);
        }
        return rules;
    }

    /**
     * Takes the administrators' rights given on the device itself (by id) away: its persons are sent
     * again as the platform has them.
     */
    @Override
    public ZKResultMsg clearAdministrator(String ip) {
        AccDeviceItem dev = getItemById(ip);
        if (dev == null) {
            return ZKResultMsg.failMsg();
        }
        accLevelService.issuedDownloadByDeviceId(dev.getId());
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }

    /**
     * @return whether the device answered the command without a failure within 20 seconds
     */
    private boolean waitResult(Long cmdId) {
        Map<String, String> result = getCmdResultById(cmdId, 20);
        return result != null && NumberUtils.toInt(result.get("result"), -1) >= 0;
    }

    /**
     * Sets the state of the device's reader 1 (0 normal, 1 closed, 2 open); the MQTT protocol has no form for it.
     *
     * @return the command's id with the device's id, none for an MQTT device
     */
    @Override
    public Map<Long, String> setDevIOState(String devId, String devIOState) {
        Map<Long, String> cmdIds = new LinkedHashMap<>();
        AccDeviceItem dev = getItemById(devId);
        if (dev != null && !isMqtt(dev)) {
            cmdIds.put(sendCmd(dev.getSn(), CmdDeviceConstructor.setDevIOState(NumberUtils.toInt(devIOState))), devId);
        }
        return cmdIds;
    }

    @Override
    public List<String> getDevIdsByCommType(List<Short> commIds) {
        return accDeviceDao.findByCommTypeIn(commIds).stream().map(AccDevice::getId).collect(Collectors.toList());
    }

    /**
     * Saves the devices as they are handed over (the data moved from another installation).
     */
    @Override
    public void handlerTransfer(List<AccDeviceItem> accDeviceItemList) {
        for (AccDeviceItem item : accDeviceItemList) {
            AccDevice device = accDeviceDao.findBySn(item.getSn());
            if (device != null) {
                item.setId(device.getId());
            }
            saveItem(item);
        }
    }

    /**
     * @return whether devices of that registration type can be added (a stand-alone terminal, type 1,
     *         needs the licence's push doors)
     */
    @Override
    public Boolean validDevRegDeviceType(String devType) {
        return !"1".equals(devType) || validPushCount(1, 1).isSuccess();
    }

    /**
     * Has the device enrol the person's template of that type and number at its reader.
     *
     * @return the command's id, -1 when the device cannot
     */
    @Override
    public Long remoteRegistration(String devId, int templateType, int templateNo, String pin, Short readerNo) {
        AccDeviceItem dev = getItemById(devId);
        if (dev == null || !isMqtt(dev)) {
            return AccConstants.FUNCTION_UNSUPPORT.longValue();
        }
        stringRedisTemplate.opsForValue().set(AccCacheKeyConstants.ACC_REMOTE_TEMPLATE + pin, "");
        return sendCmd(dev.getSn(),
            MqttCmdDeviceConstructor.ctrlEnrollBio(proDevice(dev), "", readerNo == null ? 1 : readerNo, pin, templateNo, templateType));
    }

    /**
     * @param sn the person's number
     * @param no the template's type
     * @return the template that the device sent for the person since the enrolment was asked
     */
    @Override
    public ZKResultMsg getRemoteTemplate(String sn, String no, long edPin) {
        String template = stringRedisTemplate.opsForValue().get(AccCacheKeyConstants.ACC_REMOTE_TEMPLATE + sn);
        if (StringUtils.isBlank(template)) {
            return ZKResultMsg.failMsg(I18nUtil.i18nCode("pers_remote_timeOut"));
        }
        stringRedisTemplate.delete(AccCacheKeyConstants.ACC_REMOTE_TEMPLATE + sn);
        JSONObject data = new JSONObject();
        data.put("pin", sn);
        data.put("type", no);
        data.put("template", template);
        return new ZKResultMsg(data);
    }

    /**
     * @param doorId the reader's id
     */
    @Override
    public String getDevSnByReaderId(String doorId) {
        AccReaderItem reader = accReaderService.getItemById(doorId);
        return reader == null ? null : reader.getDeviceSn();
    }

    @Override
    public void updateAdmsComAddress(String deviceSNStr, String value) {
        if (StringUtils.isNotBlank(deviceSNStr) && NumberUtils.isDigits(value)) {
            admsDeviceService.updateComAddress(deviceSNStr, Short.valueOf(value));
        }
    }

    /**
     * @param userPin what is asked: the identity card read ("identityCard")
     * @return the identity card that the device read, once it answered the command
     */
    @Override
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    public ZKResultMsg getReadIDCardInfo(Long resultId, String userPin) {
        Map<String, String> result = getCmdResultById(resultId, 20);
        if (result == null || NumberUtils.toInt(result.get("result"), -1) < 0) {
            return ZKResultMsg.failMsg(I18nUtil.i18nCode("common_op_failed"));
        }
        String info = stringRedisTemplate.opsForValue().get(AccCacheKeyConstants.IDENTITY_CARD_INFO_KEY + result.get("sn"));
        return new ZKResultMsg(StringUtils.isBlank(info) ? null : JSON.parseObject(info));
    }

    /**
     * @return when the devices were last sent to the cloud (milliseconds), null when never
     */
    @Override
    public Long getLastPushTime() {
        String value = baseSysParamService.getValByName(AccConstants.ACC_DEVICE_LAST_PUSH_TIME);
        return NumberUtils.isDigits(value) ? Long.valueOf(value) : null;
    }

    @Override
    public List<String> getUploadCloudDevicesByLastPushTime(Date startTime) {
        AccDeviceItem condition = new AccDeviceItem();
        condition.setLastUpdateDate(startTime);
        return getByCondition(condition).stream().map(AccDeviceItem::getSn).collect(Collectors.toList());
    }

    @Override
    public void setLastPushTime() {
        baseSysParamService.saveValueByName(AccConstants.ACC_DEVICE_LAST_PUSH_TIME, String.valueOf(System.currentTimeMillis()));
    }

    @Override
    public List<AccDeviceItem> getItemsByDevSnIn(List<String> devSnList) {
        return devSnList == null || devSnList.isEmpty() ? new ArrayList<>() : getItemBySns(StringUtils.join(devSnList, ","));
    }

    /**
     * Asks the device for all its persons.
     *
     * @return the command's id, -1 when nothing was asked
     */
    @Override
    public Long getAllPersonFromDev(AccDeviceItem accDeviceItem) {
        return sendCmd(accDeviceItem.getSn(), isMqtt(accDeviceItem) ? MqttCmdUserConstructor.queryUser(proDevice(accDeviceItem))
            : CmdUserConstructor.getAllUser());
    }

    /**
     * Asks the device for the persons' extended information (where it keeps it; the MQTT protocol has
     * no command for it).
     */
    @Override
    public Long getAllPersonExtInfoFromDev(AccDeviceItem accDeviceItem) {
        return sendCmd(accDeviceItem.getSn(), isMqtt(accDeviceItem) ? null : CmdExtuserConstructor.getAllExtuser(cmdDevice(accDeviceItem)));
    }

    /**
     * Asks the device for the persons' further cards (where it has several a person).
     */
    @Override
    public Long getAllPersonCardFromDev(AccDeviceItem accDeviceItem) {
        return sendCmd(accDeviceItem.getSn(), isMqtt(accDeviceItem) ? MqttCmdMulCardUserConstructor.queryMulCardUser(proDevice(accDeviceItem))
            : CmdMulCardUserConstructor.getAllMulCardUser(cmdDevice(accDeviceItem)));
    }

    /**
     * Asks the device for the persons' templates of a kind (dataType: 1 fingerprint, 2 face, 3 finger
     * vein, 4 photo, 5 palm; over MQTT the templates, not the photos).
     *
     * @return "cmdIds", the commands' ids (comma separated), and "devName"
     */
    @Override
    public Map<String, String> getPersonInfoFromDev(String sn, String username) {
        Map<String, String> data = new HashMap<>();
        AccDeviceItem dev = getItemById(sn);
        if (dev == null) {
            data.put("cmdIds", "");
            return data;
        }
        Short bioType = AccConstants.UPLOAD_PERSON_BIOINFO.get(username);
        CmdDevice cmdDevice = cmdDevice(dev);
        String cmd;
        if (isMqtt(dev)) {
            cmd = Objects.equals(bioType, BaseBioType.BIOPHOTO_BIO_TYPE) ? null : MqttCmdBioDataConstructor.queryBioData(proDevice(dev), String.valueOf(bioType));
        } else if (Objects.equals(bioType, BaseBioType.BIOPHOTO_BIO_TYPE)) {
            cmd = CmdBiophotoConstructor.getAllBiophoto(cmdDevice);
        } else if (StringUtils.isNotBlank(cmdDevice.getMultiBioDataSupport())) {
            cmd = CmdBiodataConstructor.getAllBiodataByType(cmdDevice, bioType);
        } else {
            cmd = CmdBioTemplateConstructor.getAllBioDataByType(cmdDevice, bioType);
        }
        Long cmdId = sendCmd(dev.getSn(), cmd);
        data.put("cmdIds", cmdId != null && cmdId > 0 ? String.valueOf(cmdId) : "");
        data.put("devName", dev.getAlias());
        return data;
    }

    @Override
    public List<AccDeviceItem> getItemBySns(String entry) {
        if (StringUtils.isBlank(entry)) {
            return new ArrayList<>();
        }
        AccDeviceItem condition = new AccDeviceItem();
        condition.setSns(entry);
        return getByCondition(condition);
    }

    @Override
    public List<AccDeviceItem> getItemsByDSTimeId(List<String> tmZoneIds) {
        return tmZoneIds == null || tmZoneIds.isEmpty() ? new ArrayList<>()
            : getItemsByIds(accDeviceDao.findByAccDSTime_IdIn(tmZoneIds).stream().map(AccDevice::getId).collect(Collectors.toList()));
    }

    @Override
    public Map<String, AccDeviceItem> getItemsMapByDevIds(List<String> devIds) {
        return getItemsByIds(devIds).stream().collect(Collectors.toMap(AccDeviceItem::getId, Function.identity()));
    }

    @Override
    public AccDeviceItem getParentDeviceByDevSn(String doorSN) {
        AccDevice device = accDeviceDao.findBySn(doorSN);
        return device == null || device.getParentDevice() == null ? null : getItemById(device.getParentDevice().getId());
    }

    @Override
    public List<AccDeviceItem> getDevItemByDoorIds(List<String> doorIds) {
        return getItemsByIds(accDoorService.getDevIdsByDoorIds(doorIds));
    }

    @Override
    public AccDeviceItem getDevItemByDoorId(String doorId) {
        AccDoorItem door = accDoorService.getItemById(doorId);
        return door == null ? null : getItemById(door.getDeviceId());
    }

    /**
     * @return the rows of the item's query (items of its class)
     */
    @Override
    public List<?> getItemsByCondition(BaseItem item) {
        return accDeviceDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item));
    }

    @Override
    public List<AccDeviceItem> getAllDeviceItems() {
        return getByCondition(new AccDeviceItem());
    }

    @Override
    public List<AccDeviceItem> getDevItemByReaderIds(List<String> readerIds) {
        return getItemsByIds(accReaderService.getDevIdByReaderId(readerIds));
    }

    /**
     * Sends the devices' access data anew (their levels with their time segments and holidays).
     */
    @Override
    public void informOtherModuleSyncData(List<String> deviceIds) {
        deviceIds.forEach(accLevelService::issuedDownloadByDeviceId);
    }

    /**
     * @return whether the current user may use the menu (permission code)
     */
    @Override
    public boolean checkPermissionByMenuCode(String menuCode) {
        SecuritySubject subject = authSessionServcie.getSecuritySubject(WebContextUtil.getCurrentSessionId());
        return subject != null && subject.hasPermission(menuCode);
    }

    /**
     * @param userId the user's session
     */
    @Override
    public boolean checkPermission(String userId, String menuCode) {
        SecuritySubject subject = authSessionServcie.getSecuritySubject(userId);
        return subject != null && subject.hasPermission(menuCode);
    }

    /* ------------------------------------------------------------------ the device's information cache */

    @Override
    public void updateDoorByQueryItem(AccQueryDeviceItem accQueryDeviceItem) {
        updateDevInfoWithDoorAndAuxBySn(accQueryDeviceItem.getSn());
    }

    @Override
    public void updateAuxInByQueryItem(AccQueryDeviceItem accQueryDeviceItem) {
        updateDevInfoWithDoorAndAuxBySn(accQueryDeviceItem.getSn());
    }

    @Override
    public void updateAuxOutByQueryItem(AccQueryDeviceItem accQueryDeviceItem) {
        updateDevInfoWithDoorAndAuxBySn(accQueryDeviceItem.getSn());
    }

    /**
     * @param doorId the device's serial number
     */
    @Override
    public void updateDevInfoWithDoorAndAuxBySn(String doorId) {
        AccDeviceItem dev = getItemByDevSn(doorId);
        if (dev != null) {
            updateCacheDeviceInfo(dev);
        }
    }

    @Override
    public void updateExtDeviceCache(AccQueryDeviceItem accQueryDeviceItem) {
        updateDevInfoWithDoorAndAuxBySn(accQueryDeviceItem.getSn());
    }

    /**
     * Caches the device with its doors and their readers as they are now.
     */
    @Override
    public AccQueryDeviceItem updateCacheDeviceInfo(AccDeviceItem item) {
        AccQueryDeviceItem query = ModelUtil.copyPropertiesIgnoreNull(item, new AccQueryDeviceItem());
        List<AccReaderItem> readers = accReaderService.getItemListByDevId(item.getId());
        List<AccQueryDoorItem> doors = new ArrayList<>();
        for (AccDoorItem door : accDoorService.getItemsByDevIds(Collections.singletonList(item.getId()))) {
            AccQueryDoorItem queryDoor = new AccQueryDoorItem();
            queryDoor.setId(door.getId());
            queryDoor.setDoorNo(door.getDoorNo());
            queryDoor.setName(door.getName());
            queryDoor.setEnabled(door.getEnabled());
            queryDoor.setIsDisableAudio(Boolean.TRUE.equals(door.getIsDisableAudio()));
            queryDoor.setAccReaderItemList(readers.stream().filter(reader -> door.getId().equals(reader.getDoorId()))
                .map(reader -> new AccQueryReaderItem().setId(reader.getId()).setName(reader.getName()).setReaderNo(reader.getReaderNo())
                    .setReaderState(reader.getReaderState()))
                .collect(Collectors.toList()));
            doors.add(queryDoor);
        }
        query.setAccDoorItemList(doors);
        accCacheService.putDeviceInfo(query);
        return query;
    }

    /* ------------------------------------------------------------------ biometrics */

    /**
     * @param supportTypeCodeStr the versions of the biometric types, by type
     * @param sn the biometric type
     * @return the version of that type, "" when there is none
     */
    @Override
    public String getMultiBioVersion(String[] supportTypeCodeStr, Short sn) {
        return supportTypeCodeStr == null || sn == null || sn < 0 || sn >= supportTypeCodeStr.length ? "" : supportTypeCodeStr[sn];
    }

    /**
     * @return the versions of the device's biometric templates by type (from MultiBioVersion, else
     *         from the fingerprint, face, finger vein and palm versions it reports)
     */
    @Override
    public Map<Short, String> getBioTemplateVersionBySn(String sn) {
        Map<Short, String> versions = new HashMap<>();
        Map<String, String> options = accDeviceOptionService.getDevOptionBySn(sn);
        String multi = StringUtils.defaultIfBlank(options.get("MultiBioVersion"), options.get("multiBioVer"));
        if (StringUtils.isNotBlank(multi)) {
            String[] parts = multi.split(":");
            for (short type = 0; type < parts.length; type++) {
                if (StringUtils.isNotBlank(parts[type]) && !"0".equals(parts[type])) {
                    versions.put(type, parts[type]);
                }
            }
            return versions;
        }
        putVersion(versions, BaseBioType.FP_BIO_TYPE, options.get("~ZKFPVersion"));
        putVersion(versions, BaseBioType.FACE_BIO_TYPE, options.get("FaceVersion"));
        putVersion(versions, BaseBioType.VEIN_BIO_TYPE, options.get("FvVersion"));
        putVersion(versions, BaseBioType.PALM_BIO_TYPE, options.get("PvVersion"));
        return versions;
    }

    private static void putVersion(Map<Short, String> versions, Short type, String version) {
        if (StringUtils.isNotBlank(version)) {
            versions.put(type, version);
        }
    }

    @Override
    public String getTemplateVersion(String sn, Map<String, String> appParams, String pin, Short bioType) {
        return getBioTemplateVersionBySn(sn).get(bioType);
    }

    /**
     * @return the versions of the device's biometric templates and its capacities: fingerVersion,
     *         fvVersion, faceVersion, pvVersion, vislightFaceVersion, vislightPvVersion ("" when none)
     *         and maxMultiBioPhotoCount, maxMultiBioDataCount (per type, ":" separated)
     */
    @Override
    public Map<String, Object> getDevUserCountAndBioVersion(AccDeviceItem dev) {
        Map<Short, String> versions = getBioTemplateVersionBySn(dev.getSn());
        Map<String, Object> data = new HashMap<>();
        data.put("fingerVersion", versions.getOrDefault(BaseBioType.FP_BIO_TYPE, ""));
        data.put("fvVersion", versions.getOrDefault(BaseBioType.VEIN_BIO_TYPE, ""));
        data.put("faceVersion", versions.getOrDefault(BaseBioType.FACE_BIO_TYPE, ""));
        data.put("pvVersion", versions.getOrDefault(BaseBioType.PALM_BIO_TYPE, ""));
        data.put("vislightFaceVersion", versions.getOrDefault(BaseBioType.BIOPHOTO_BIO_TYPE, ""));
        data.put("vislightPvVersion", versions.getOrDefault(AccConstants.TEMPLATE_VISILIGHT_PALM, ""));
        data.put("maxMultiBioPhotoCount", StringUtils.defaultString(accDeviceOptionService.getValueByNameAndDevSn(dev.getSn(), "MaxMultiBioPhotoCount")));
        data.put("maxMultiBioDataCount", StringUtils.defaultString(accDeviceOptionService.getValueByNameAndDevSn(dev.getSn(), "MaxMultiBioDataCount")));
        return data;
    }

    /* ------------------------------------------------------------------ time and NTP */

    @Override
    public boolean getNtpStatusById(String devId) {
        AccDeviceItem dev = getItemById(devId);
        return dev != null && accDeviceOptionService.isSupportFun(dev.getSn(), "NTPService");
    }

    /**
     * Turns the device's NTP on (disabled 1) or off and sets its server (an MQTT device: its NTP server 1, cleared when
     * off); kept with the device once it took them.
     *
     * @return nothing; the command's id is kept under the device's last NTP command
     */
    @Override
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    public void setNtpServer(String serialNum, Short disabled, String ipAdress) {
        AccDeviceItem dev = getItemByDevSn(serialNum);
        if (dev == null) {
            return;
        }
        Map<String, String> options = new LinkedHashMap<>();
        options.put("NTPService", String.valueOf(disabled));
        options.put("NTPServer", StringUtils.defaultString(ipAdress));
        Long cmdId = !isMqtt(dev) ? lastCmd(sendOptions(dev, options)) : sendCmd(dev.getSn(), Short.valueOf((short)1).equals(disabled)
            ? MqttCmdNtpServerConstructor.setCmdNtpServer(proDevice(dev), Collections.singletonList(new NtpServerDTO(1,
                StringUtils.defaultString(ipAdress)))) : MqttCmdNtpServerConstructor.delAllCmdNtpServer(proDevice(dev)));
        if (!waitResult(cmdId)) {
            throw new ZKBusinessException(I18nUtil.i18nCode("common_op_failed"));
        }
        options.forEach((name, value) -> accDeviceOptionService.setDevOptValByName(dev.getId(), name, value));
    }

    @Override
    public String getDevNtpById(String devId) {
        AccDeviceItem dev = getItemById(devId);
        return dev == null ? null : accDeviceOptionService.getValueByNameAndDevSn(dev.getSn(), "NTPServer");
    }

    /**
     * Sets the date and time display of the device and its time: by hand (settingMethod 0, the time
     * given) or from an NTP server.
     */
    @Override
    public ZKResultMsg setDateTime(String id, AccDeviceDateTimeItem item) {
        AccDeviceItem dev = getItemById(id);
        if (dev == null) {
            return ZKResultMsg.failMsg();
        }
        Map<String, String> options = new LinkedHashMap<>();
        options.put("timeFormat", item.getTimeFormat());
        if (StringUtils.isNotBlank(item.getDtFmt())) {
            options.put("DtFmt", item.getDtFmt());
        }
        if ("1".equals(item.getSettingMethod())) {
            options.put("NTPService", "1");
            options.put("NTPServer", StringUtils.defaultString(item.getNtpServer()));
        } else {
            options.put("NTPService", "0");
        }
        List<Long> cmdIds = sendOptions(dev, options);
        if (!"1".equals(item.getSettingMethod()) && item.getDevDateTime() != null) {
            cmdIds.add(sendCmd(dev.getSn(), CmdDeviceConstructor.setTime(item.getDevDateTime())));
        }
        boolean sent = cmdIds.stream().allMatch(cmdId -> cmdId != null && cmdId > 0);
        if (sent) {
            options.forEach((name, value) -> accDeviceOptionService.setDevOptValByName(id, name, value));
        }
        return sent ? ZKResultMsg.successMsg() : ZKResultMsg.failMsg();
    }

    /**
     * Sets (opType "set") or turns off the daylight saving time of a stand-alone terminal, by its
     * options.
     */
    @Override
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    public void setOrDelDLSTMode(AccDeviceItem dev, AccDeviceDSTimeItem item, String oldDstimeMode, String opType) {
        Map<String, String> options = new LinkedHashMap<>();
        if ("set".equals(opType)) {
            options.put("DaylightSavingTimeOn", "1");
            options.put("DLSTMode", item.getDstimeMode());
            if ("0".equals(item.getDstimeMode())) {
                options.put("DaylightSavingTime", StringUtils.defaultString(item.getDaylightDate()) + " " + StringUtils.defaultString(item.getDaylightTime()));
                options.put("StandardTime", StringUtils.defaultString(item.getStandardDate()) + " " + StringUtils.defaultString(item.getStandardTime()));
            } else {
                options.put("WeekOfMonth1", StringUtils.defaultString(item.getWeekStartTime()));
                options.put("WeekOfMonth2", StringUtils.defaultString(item.getWeekEndTime()));
            }
        } else {
            options.put("DaylightSavingTimeOn", "0");
        }
        if (waitResult(lastCmd(sendOptions(dev, options)))) {
            options.forEach((name, value) -> accDeviceOptionService.setDevOptValByName(dev.getId(), name, value));
        }
    }

    /* ------------------------------------------------------------------ replacing a device */

    /**
     * The device (oldSn: its id) is now the one of that serial number: the old one leaves the device
     * server, the new one is authorised there and takes its place when it registers.
     */
    @Override
    public void replaceDevInfo(String oldSn, String entry) {
        AccDevice device = accDeviceDao.findById(oldSn).orElse(null);
        if (device == null || StringUtils.isBlank(entry)) {
            return;
        }
        String old = device.getSn();
        accDeviceDao.save(device.setSn(entry));
        admsDeviceService.delBySn(old);
        admsAuthDeviceService.deleteAuthDevice(old);
        stringRedisTemplate.delete(AccCacheKeyConstants.ACC_DEVICE_INFO + old);
        AccSearchAddDeviceItem item = new AccSearchAddDeviceItem();
        item.setSn(entry);
        item.setDevName(device.getAlias());
        grantAuthority(item);
    }

    /**
     * @return whether no device has the serial number yet
     */
    @Override
    public boolean validSn(String sn) {
        return StringUtils.isNotBlank(sn) && !accDeviceDao.existsBySn(sn);
    }

    /**
     * @return the devices (of the user's areas, alias given) that can enrol templates remotely (the
     *         option named is "1")
     */
    @Override
    public Pager getRemoteRegistDev(String optionName, String sessionId, String deviceAlias, int pageNo, int pageSize) {
        AccDeviceSelectItem condition = new AccDeviceSelectItem();
        List<String> ids = accDeviceOptionService.getDevIdByOptNameAndOptValAndAuthFilter(optionName, "1", sessionId);
        condition.setInId(ids.isEmpty() ? "-1" : StringUtils.join(ids, ","));
        condition.setDeviceAlias(StringUtils.trimToNull(deviceAlias));
        return getItemsByPage(condition, pageNo, pageSize);
    }

    @Override
    public Long getCmdCount(String sn) {
        return admsCacheService.getDevCmdCount(sn);
    }

    /**
     * @return the devices' serial numbers by their communication types
     */
    @Override
    public Map<Short, Set<String>> getDevSnsByRedis() {
        return accDeviceDao.findAll().stream().filter(device -> device.getCommType() != null)
            .collect(Collectors.groupingBy(AccDevice::getCommType, Collectors.mapping(AccDevice::getSn, Collectors.toSet())));
    }

    /**
     * Gives the device server the device's name, address and communication settings.
     */
    @Override
    public void updateAdmsDevOption(AccDeviceItem accDeviceItem) {
        AdmsDeviceItem adms = admsDeviceService.getItemBySn(accDeviceItem.getSn());
        if (adms != null) {
            adms.setAlias(accDeviceItem.getAlias());
            adms.setIpAddress(accDeviceItem.getIpAddress());
            adms.setIpPort(accDeviceItem.getIpPort());
            adms.setCommPwd(accDeviceItem.getCommPwd());
            adms.setSubnetMask(accDeviceItem.getSubnetMask());
            adms.setGateway(accDeviceItem.getGateway());
            admsDeviceService.saveItem(adms);
        }
    }

    @Override
    public List<SelectItem> getSupportWiegandFmtDevices() {
        return getAllDeviceItems().stream().filter(dev -> accDeviceOptionService.isSupportFun(dev.getSn(), "~CardFormatFunOn"))
            .map(dev -> new SelectItem(dev.getAlias(), dev.getId())).collect(Collectors.toList());
    }

    /**
     * @param deviceId the device's serial number
     */
    @Override
    public List<AccDeviceEventItem> getDevEventBySn(String deviceId) {
        AccDeviceEventItem condition = new AccDeviceEventItem();
        condition.setDevSn(deviceId);
        return accDeviceEventService.getByCondition(condition);
    }

    @Override
    public void clearCmdCacheByIds(String deviceIds) {
        devices(deviceIds).forEach(device -> clearCmdCache(device.getSn()));
    }

    /**
     * The video analysis (IVS) that would check the user on the device is not part of this platform.
     */
    @Override
    public ZKResultMsg validIvsUerInfo(String sn, String userId, String userName) {
        return ZKResultMsg.failMsg();
    }

    @Override
    public boolean isBestDevBySn(String sn) {
        return accDeviceOptionService.isSupportFun(sn, "IsBestDevice");
    }

    /**
     * Makes the device the one whose photos and faces are taken as the best; the others no longer.
     */
    @Override
    public boolean setBestDevice(String sn) {
        if (!accDeviceDao.existsBySn(sn)) {
            return false;
        }
        accDeviceOptionService.getItemsByOptName("IsBestDevice")
            .forEach(option -> accDeviceOptionService.setDevOptValByName(option.getDeviceId(), "IsBestDevice", "0"));
        accDeviceOptionService.updateDevOptions(sn, "IsBestDevice", "1");
        return true;
    }

    @Override
    public String getParentSnByChildSns(List<String> childSnList) {
        return accDeviceDao.findBySnIn(childSnList).stream().map(AccDevice::getParentDevice).filter(Objects::nonNull).map(AccDevice::getSn)
            .findFirst().orElse(null);
    }

    /**
     * Cameras linked to a device come with the video module, which is not part of this platform.
     */
    @Override
    public List<SelectItem> getDevLinkIPC(String devId) {
        return new ArrayList<>();
    }

    @Override
    public String aesDecrypt(String optionName, String value) {
        return baseSysParamService.aesDecrypt(optionName, value);
    }

    /**
     * @return the communication password that the page sent encrypted (as given when it was not)
     */
    @Override
    public String aesDecryptCommPwd(String commPwd) {
        return baseSysParamService.aesDecrypt("commPwd", commPwd);
    }

    @Override
    public String aesEncrypt(String optionName, String value) {
        return baseSysParamService.aesEncrypt(optionName, value);
    }

    @Override
    public String getCmdRemarkById(Long cmdId) {
        Map<String, String> result = cmdId == null ? null : admsDevCmdService.getResultMap(cmdId);
        return result == null ? null : result.get("remark");
    }

    /**
     * @return how the device talks to the platform: TCP/IP, RS485, HTTP (HTTPS when the device server
     *         uses it) or MQTT
     */
    @Override
    public String getCommTypeView(Short commType, boolean isSupportHttpsForNetty) {
        if (commType == null) {
            return "";
        }
        switch (commType) {
            case AccConstants.COMM_TYPE_PULL_TCPIP:
                return "TCP/IP";
            case AccConstants.COMM_TYPE_PULL_RS485:
                return "RS485";
            case AccConstants.COMM_TYPE_PUSH_HTTP:
                return isSupportHttpsForNetty ? "HTTPS" : "HTTP";
            case AccConstants.COMM_TYPE_BEST_MQTT:
                return "MQTT";
            default:
                return String.valueOf(commType);
        }
    }

    @Override
    public String getDevIdsByMachineType(short machineType) {
        return StringUtils.join(getByMachineType(machineType), ",");
    }

    /**
     * @return the communication type of the MQTT devices
     */
    @Override
    public Short getMqttModelVal() {
        return AccConstants.COMM_TYPE_BEST_MQTT;
    }

    /**
     * @return where the MQTT devices fetch their firmware: this server's address ("serverIp") and port
     */
    @Override
    public Map<String, String> getUpgradeFirmwareServerIpAndPort() {
        Map<String, String> address = new HashMap<>();
        String ip;
        try {
            ip = java.net.InetAddress.getLocalHost().getHostAddress();
        } catch (java.net.UnknownHostException e) {
            ip = "127.0.0.1";
        }
        address.put("serverIp", ip);
        address.put("port", String.valueOf(serverPort));
        return address;
    }

    /**
     * @return the state of the device's video intercom account: "0" for a device without intercom, else
     *         what the device last reported ("1" online, "2" offline), "3" when it reported nothing
     */
    @Override
    public String getVideoIntercomDevice(String sn) {
        AccDeviceItem dev = getItemByDevSn(sn);
        if (dev == null || !accDeviceOptionService.getAccSupportFunListVal(dev.getId(), 63)) {
            return AccConstants.SIP_STATUS_DISPLAY_NONE;
        }
        return StringUtils.defaultIfBlank(stringRedisTemplate.opsForValue().get("adms:sipConnStatus:" + sn), AccConstants.SIP_STATUS_UNSET);
    }

    /**
     * @return the number of Wiegand ports (readers) of the device
     */
    @Override
    public Integer getWgPortCount(String deviceId) {
        AccDeviceItem dev = getItemById(deviceId);
        return dev == null ? 0 : NumberUtils.toInt(accDeviceOptionService.getValueByNameAndDevSn(dev.getSn(), "ReaderCount"));
    }

    /**
     * @return whether one of the devices is disabled
     */
    @Override
    public boolean isCheckDisableByDevIds(String devIds) {
        return devices(devIds).stream().anyMatch(device -> !Boolean.TRUE.equals(device.getEnabled()));
    }

    @Override
    public boolean isMqttDev(AccDeviceItem dev) {
        return isMqtt(dev);
    }

    @Override
    public boolean isMqttDev(String id) {
        return isMqttDevById(id);
    }

    @Override
    public boolean isMqttDevById(String devId) {
        return StringUtils.isNotBlank(devId)
            && accDeviceDao.findById(devId).map(device -> Objects.equals(device.getCommType(), AccConstants.COMM_TYPE_BEST_MQTT)).orElse(false);
    }

    @Override
    public boolean isMqttDevBySn(String devSn) {
        AccDevice device = StringUtils.isBlank(devSn) ? null : accDeviceDao.findBySn(devSn);
        return device != null && Objects.equals(device.getCommType(), AccConstants.COMM_TYPE_BEST_MQTT);
    }

    /**
     * @return whether a device measures temperatures and detects masks
     */
    @Override
    public Boolean isShowSetHepParam() {
        return accDeviceDao.findAll().stream().anyMatch(device -> accDeviceOptionService.isSupportFun(device.getSn(), "MaskDetectionFunOn")
            && accDeviceOptionService.isSupportFun(device.getSn(), "IRTempDetectionFunOn"));
    }

    /**
     * @return whether the device is an MQTT controller that extends its outputs' delays
     */
    @Override
    public boolean isSupportDelayDev(String devId) {
        AccDeviceItem dev = getItemById(devId);
        return isMqtt(dev) && accDeviceOptionService.isSupportFun(dev.getSn(), "extendDelaySupport");
    }

    @Override
    public boolean isSupportLockdownBySuperUser(String deviceSn) {
        return accDeviceOptionService.isSupportFun(deviceSn, "LockdownBySuperUserFunOn");
    }

    /* ------------------------------------------------------------------ options read from the devices */

    /** the options of the device information page */
    private static final List<String> DEVICE_INFO_OPTIONS =
        Arrays.asList("~DeviceName", "FirmVer", "IPAddress", "MAC", "~Platform", "~OEMVendor", "~ProductTime");
    /** the options of the firmware page */
    private static final List<String> FIRMWARE_OPTIONS = Arrays.asList("FirmVer", "MCUVersion", "BioVersion", "PushVersion", "WebVersion");
    /** the options of the date and time page */
    private static final List<String> DATE_TIME_OPTIONS = Arrays.asList("DateTime", "timeFormat", "DtFmt", "MachineTZ", "NTPServer");
    /** the options of the records page */
    private static final List<String> TRANSACTION_SET_OPTIONS = Collections.singletonList("~MaxAttLogCount");

    /**
     * @return one row a device: its alias, serial number, the options' values as the device last
     *         reported them, then "" when the device can be asked (else the reason why not: its state),
     *         then its id
     */
    private List<List<String>> queryRows(String ids, List<String> optionNames) {
        List<List<String>> rows = new ArrayList<>();
        for (AccDeviceItem dev : getItemByIds(ids)) {
            Map<String, String> options = accDeviceOptionService.getDevOptionBySn(dev.getSn());
            List<String> row = new ArrayList<>();
            row.add(dev.getAlias());
            row.add(dev.getSn());
            optionNames.forEach(name -> row.add(StringUtils.defaultString(options.get(name))));
            row.add(askable(dev));
            row.add(dev.getId());
            rows.add(row);
        }
        return rows;
    }

    /**
     * @return "" (this very literal) when the device is online, else the message key of its state
     */
    private String askable(AccDeviceItem dev) {
        String status = getStatus(dev.getSn());
        if (String.valueOf(AccConstants.DEV_STATE_ONLINE).equals(status)) {
            return "";
        }
        return String.valueOf(AccConstants.DEV_STATE_DISABLE).equals(status) ? "common_disable" : "common_offline";
    }

    /**
     * @return rows: alias, serial number, model, firmware, address, MAC, platform, maker, made on,
     *         askable (9), id (10)
     */
    @Override
    public List<List<String>> queryDeviceInfo(String ids) {
        return queryRows(ids, DEVICE_INFO_OPTIONS);
    }

    /**
     * @return rows: alias, serial number, firmware, MCU, biometrics, push and web versions, askable (7),
     *         id (8)
     */
    @Override
    public List<List<String>> queryFirmwareInfo(String ids) {
        return queryRows(ids, FIRMWARE_OPTIONS);
    }

    /**
     * @return rows: alias, serial number, time, time and date formats, time zone, NTP server, askable
     *         (7), id (8)
     */
    @Override
    public List<List<String>> queryDateTime(String ids) {
        return queryRows(ids, DATE_TIME_OPTIONS);
    }

    /**
     * @return rows: alias, serial number, the records' capacity, askable (3), id (4)
     */
    @Override
    public List<List<String>> queryTransactionSet(String ids) {
        return queryRows(ids, TRANSACTION_SET_OPTIONS);
    }

    /**
     * @return rows: alias, serial number, model, firmware, address, the persons' and the records'
     *         capacities, id (7), askable (8)
     */
    @Override
    public List<List<String>> queryDevInfo(String number) {
        List<List<String>> rows = new ArrayList<>();
        for (List<String> row : queryRows(number, Arrays.asList("~DeviceName", "FirmVer", "IPAddress", "~MaxUserCount", "~MaxAttLogCount"))) {
            String askable = row.get(7);
            row.set(7, row.get(8));
            row.set(8, askable);
            rows.add(row);
        }
        return rows;
    }

    /**
     * @return one map a device: "devId", "alias", "sn", the options' values, "devStatus" ("" when the
     *         device can be asked, else why not)
     */
    @Override
    public List<Map<String, String>> queryOptions(String ids, List<String> optionList) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (AccDeviceItem dev : getItemByIds(ids)) {
            Map<String, String> options = accDeviceOptionService.getDevOptionBySn(dev.getSn());
            Map<String, String> row = new LinkedHashMap<>();
            row.put("devId", dev.getId());
            row.put("alias", dev.getAlias());
            row.put("sn", dev.getSn());
            optionList.forEach(name -> row.put(name, StringUtils.defaultString(options.get(name))));
            row.put("devStatus", askable(dev));
            rows.add(row);
        }
        return rows;
    }

    /**
     * Asks the devices (ids) for the options and waits (20 seconds a device) for them.
     *
     * @return the devices that answered, each with "devId", "alias" and the options' values
     */
    @Override
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    public ZKResultMsg getOptionsFromDev(String devIds, List<String> optionNames) {
        JSONArray data = new JSONArray();
        for (AccDeviceItem dev : getItemByIds(devIds)) {
            String cmd = isMqtt(dev) ? MqttCmdOptionConstructor.getOption(proDevice(dev), optionNames)
                : CmdDeviceConstructor.getOptions(optionNames).stream().findFirst().orElse(null);
            if (waitResult(sendCmd(dev.getSn(), cmd))) {
                JSONObject row = new JSONObject();
                row.put("devId", dev.getId());
                row.put("alias", dev.getAlias());
                Map<String, String> options = accDeviceOptionService.getDevOptionBySn(dev.getSn());
                optionNames.forEach(name -> row.put(name, StringUtils.defaultString(options.get(name))));
                data.add(row);
            }
        }
        return new ZKResultMsg(data);
    }

    @Override
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    public ZKResultMsg getDeviceInfo(String devIds) {
        return getOptionsFromDev(devIds, DEVICE_INFO_OPTIONS);
    }

    @Override
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    public ZKResultMsg getFirmwareInfo(String devIds) {
        return getOptionsFromDev(devIds, FIRMWARE_OPTIONS);
    }

    @Override
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    public ZKResultMsg getDateTimeByCmd(String devIds) {
        return getOptionsFromDev(devIds, DATE_TIME_OPTIONS);
    }

    @Override
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    public ZKResultMsg getTransactionSet(String devIds) {
        return getOptionsFromDev(devIds, TRANSACTION_SET_OPTIONS);
    }

    /**
     * Asks the devices for their options: group 1 the basic ones, 2 the functions, 3 the further
     * functions of the stand-alone terminals.
     *
     * @param immediate whether the commands go before those waiting (and expire after a minute)
     */
    @Override
    public List<Long> getOptFromDev(String number, int split, boolean immediate) {
        String names = split == AccConstants.BASECMD ? AccConstants.DEV_ACC_BASEOPTION
            : split == AccConstants.FUNCMD ? AccConstants.DEV_ACC_FUNOPTION : AccConstants.DEV_ACC_EXFUNOPTION + "," + AccConstants.DEV_ACC_PADOPTION;
        List<Long> cmdIds = new ArrayList<>();
        for (String cmd : CmdDeviceConstructor.getOptions(Arrays.asList(names.split(",")))) {
            cmdIds.add(immediate ? admsDevCmdService.addCmdWithTimeout(number, cmd, true, 60L) : sendCmd(number, cmd));
        }
        return cmdIds;
    }

    /**
     * Asks an MQTT device for all the options it holds.
     */
    @Override
    public List<Long> getOptFromDev(String number) {
        AccDeviceItem dev = getItemByDevSn(number);
        List<Long> cmdIds = new ArrayList<>();
        if (dev != null) {
            List<String> names = new ArrayList<>(accDeviceOptionService.getDevOptionBySn(number).keySet());
            cmdIds.add(sendCmd(number, MqttCmdOptionConstructor.getOption(proDevice(dev), names)));
        }
        return cmdIds;
    }

    /**
     * Asks the device for its records: "1" the new ones, "3" how many it holds, else all.
     *
     * @return "cmdId" and the device's "alias"
     */
    @Override
    public Map<String, String> uploadTransaction(String devId, String records) {
        Map<String, String> data = new HashMap<>();
        AccDeviceItem dev = device(devId);
        boolean newLog = AccConstants.NEW_RECORDS.equals(records);
        String cmd;
        if (isMqtt(dev)) {
            cmd = MqttCmdTransactionConstructor.queryTransacrion(proDevice(dev), Collections.singletonList(dev.getSn()), newLog);
        } else if (AccConstants.CHECK_NEW_RECORDS.equals(records)) {
            cmd = CmdTransactionConstructor.getTransactionCount();
        } else {
            cmd = CmdTransactionConstructor.getTransaction(newLog, null);
        }
        data.put("cmdId", String.valueOf(sendCmd(dev.getSn(), cmd)));
        data.put("alias", dev.getAlias());
        return data;
    }

    /**
     * Reports the counts that the devices sent for the records check (kept under acc:accountData:&lt;sn&gt;_&lt;command
     * id&gt;) as the commands' results.
     */
    @Override
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    public void dealAccountDataFromRedis(List<String> devSnList) {
        for (String cmdId : devSnList) {
            Map<String, String> result = NumberUtils.isDigits(cmdId) ? getCmdResultById(Long.valueOf(cmdId), 0) : null;
            String sn = result == null ? null : result.get("sn");
            String key = String.format(AccCacheKeyConstants.ACCOUNT_DATA_ACC, sn, cmdId);
            String account = sn == null ? null : stringRedisTemplate.opsForValue().get(key);
            if (StringUtils.isNotBlank(account)) {
                JSONObject progress = new JSONObject();
                progress.put("sn", sn);
                progress.put("table", AccConstants.COUNT_TRANSACTION);
                progress.put("packIdx", 1);
                progress.put("packCnt", 1);
                progress.put("count", account.split("\r?\n").length);
                progress.put("insert", 0);
                progress.put("update", 0);
                stringRedisTemplate.opsForValue().set(AccCacheKeyConstants.QUERY_DATA + cmdId, progress.toJSONString());
                stringRedisTemplate.delete(key);
            }
        }
    }

    /**
     * @return what is kept under the key, "" when nothing is
     */
    @Override
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    public String getQueryData(String devId) {
        return StringUtils.defaultString(stringRedisTemplate.opsForValue().get(devId));
    }

    /**
     * Waits up to timeout milliseconds for something under the key.
     *
     * @return what is kept under the key, "" when nothing came in time
     */
    @Override
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    public String getQueryData(String key, int timeout) {
        long deadline = System.currentTimeMillis() + timeout;
        String data = getQueryData(key);
        while (data.isEmpty() && System.currentTimeMillis() < deadline) {
            try {
                Thread.sleep(Math.min(RESULT_POLL_MILLIS, Math.max(deadline - System.currentTimeMillis(), 1)));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
            data = getQueryData(key);
        }
        return data;
    }

    @Override
    public void delQueryData(String devId) {
        stringRedisTemplate.delete(devId);
    }

    /* ------------------------------------------------------------------ network, child devices */

    /**
     * Asks the device (id) for the Wi-Fi networks it sees.
     *
     * @return "cmdId", or "failedReason" when the device cannot search
     */
    @Override
    public Map<String, String> searchWifiListFromDev(String deviceSN) {
        Map<String, String> data = new HashMap<>();
        AccDeviceItem dev = getItemById(deviceSN);
        String cmd = dev == null ? null : isMqtt(dev) ? MqttCmdDeviceConstructor.queryWIFI(proDevice(dev)) : CmdDeviceConstructor.getWifiList(cmdDevice(dev));
        if (cmd == null) {
            data.put("failedReason", String.valueOf(AccConstants.DEV_NOT_SUPPORT_FEATURE));
        } else {
            data.put("cmdId", String.valueOf(sendCmd(dev.getSn(), cmd)));
        }
        return data;
    }

    /**
     * @param devId the search's command id
     * @return the Wi-Fi networks that the device found (kept under acc:searchWifiList:&lt;command id&gt;),
     *         a failure while none came
     */
    @Override
    public ZKResultMsg getWifiList(String devId) {
        String list = stringRedisTemplate.opsForValue().get(AccCacheKeyConstants.SEARCH_WIFI_LIST + devId);
        return StringUtils.isBlank(list) ? ZKResultMsg.failMsg() : new ZKResultMsg(JSON.parse(list));
    }

    /**
     * @return the child devices that the parent device (the item's id) reported
     */
    @Override
    public List<AccAuthorizeChildDevItem> getAuthorizeChildDevList(AccAuthorizeChildDevItem accAuthorizeChildDevModel) {
        List<AccAuthorizeChildDevItem> children = new ArrayList<>();
        for (JSONObject child : reportedChildren(accAuthorizeChildDevModel.getId())) {
            AccAuthorizeChildDevItem item = new AccAuthorizeChildDevItem();
            item.setId(child.getString("SN"));
            item.setDevSn(child.getString("SN"));
            item.setDevName(child.getString("DeviceName"));
            item.setIpAddress(child.getString("IPAddress"));
            item.setMac(child.getString("MAC"));
            item.setGateway(child.getString("GATEIPAddress"));
            item.setSubnetMask(child.getString("NetMask"));
            item.setDevType(child.getString("DeviceType"));
            item.setVer(child.getString("FirmVer"));
            item.setCmdId(accAuthorizeChildDevModel.getCmdId());
            children.add(item);
        }
        return children;
    }

    /**
     * @return what the device (id) last reported of its child devices
     */
    private List<JSONObject> reportedChildren(String devId) {
        AccDeviceItem dev = getItemById(devId);
        String data = dev == null ? null : getDeviceAuthorize(dev.getSn());
        JSONArray children = StringUtils.isBlank(data) ? null : JSON.parseObject(data).getJSONArray("data");
        return children == null ? new ArrayList<>() : children.toJavaList(JSONObject.class);
    }

    /**
     * Has the parent device (idStr) let the child devices (serial numbers, comma separated) in.
     *
     * @return ret "subEmpty" when none is given, "noLicense" when the licence does not take them
     */
    @Override
    public ZKResultMsg authorizeChildDevice(String idStr, String inOrOut) {
        List<String> sns = StrUtil.strToList(inOrOut);
        if (sns.isEmpty()) {
            return new ZKResultMsg("subEmpty", "acc_dev_selectSubDev");
        }
        int doors = reportedChildren(idStr).stream().filter(child -> sns.contains(child.getString("SN")))
            .mapToInt(child -> NumberUtils.toInt(child.getString(LOCK_COUNT))).sum();
        ZKResultMsg licence = validPushCount(sns.size(), doors);
        if (!licence.isSuccess()) {
            return new ZKResultMsg("noLicense", licence.getMsg(), sns.size());
        }
        AccDeviceItem parent = device(idStr);
        Long cmdId = sendCmd(parent.getSn(), isMqtt(parent) ? MqttCmdSubDeviceAuthConstructor.setAuthState(proDevice(parent), sns.stream()
            .map(sn -> new AuthStateDto(sn, String.valueOf(AccConstants.DEVICE_AUTHORIZING))).collect(Collectors.toList()))
            : CmdDeviceAuthorizeConstructor.setDeviceAuthorize(cmdDevice(parent), sns.stream()
                .map(sn -> new CmdDeviceAuthorize(sn, AccConstants.DEVICE_AUTHORIZING)).collect(Collectors.toList())));
        for (String sn : sns) {
            AccSearchAddDeviceItem child = new AccSearchAddDeviceItem();
            child.setSn(sn);
            child.setAuthAreaId(parent.getAuthAreaId());
            grantAuthority(child);
        }
        return new ZKResultMsg(cmdId);
    }

    /**
     * Tries to reach the server address (http[s]://host:port) from here within three seconds.
     *
     * @return ok, or fail with the address in the message's data
     */
    @Override
    public ZKResultMsg checkServerConnection(String number, String ip, String serverIpAddress) {
        try {
            java.net.URI uri = java.net.URI.create(StringUtils.contains(serverIpAddress, "://") ? serverIpAddress : "http://" + serverIpAddress);
            int port = uri.getPort() > 0 ? uri.getPort() : "https".equals(uri.getScheme()) ? 443 : 80;
            try (java.net.Socket socket = new java.net.Socket()) {
                socket.connect(new java.net.InetSocketAddress(uri.getHost(), port), 3000);
            }
            return ZKResultMsg.successMsg();
        } catch (Exception e) {
            return new ZKResultMsg(ZKResultMsg.FAIL, "%s", serverIpAddress);
        }
    }

    /**
     * The device (id) has no parent device any more.
     */
    @Override
    public void changeParentDevice(String number) {
        accDeviceDao.findById(number).ifPresent(device -> accDeviceDao.save(device.setParentDevice(null)));
    }

    /**
     * @param childSn the child device's id
     * @param parentSn the parent device's id
     */
    @Override
    public void updateParentDevice(String childSn, String parentSn) {
        AccDevice parent = accDeviceDao.findById(parentSn).orElse(null);
        accDeviceDao.findById(childSn).ifPresent(device -> accDeviceDao.save(device.setParentDevice(parent)));
    }

    /**
     * Starts (flag true) or stops the device's Wiegand test, which reports the cards read as they are.
     *
     * @return the command's id
     */
    @Override
    public String openWgFmtTestForDevice(String devId, boolean flag) {
        AccDeviceItem dev = device(devId);
        String key = AccCacheKeyConstants.ACC_DEVICEID_TEMP + "wgTest";
        if (flag) {
            stringRedisTemplate.opsForSet().add(key, devId);
        } else {
            stringRedisTemplate.opsForSet().remove(key, devId);
        }
        return String.valueOf(sendCmd(dev.getSn(), isMqtt(dev) ? MqttCmdDeviceConstructor.ctrlWGTest(proDevice(dev), "", flag ? 1 : 0)
            : CmdDeviceConstructor.ctrlWGTest(cmdDevice(dev), flag ? 1 : 0)));
    }

    /**
     * @return the devices in the Wiegand test, comma separated
     */
    @Override
    public String getAllWgFmtTestFilterId() {
        Set<String> ids = stringRedisTemplate.opsForSet().members(AccCacheKeyConstants.ACC_DEVICEID_TEMP + "wgTest");
        return ids == null ? "" : StringUtils.join(ids, ",");
    }

    /**
     * Asks the parent device for the states of its child devices (an MQTT device for the authorisation states of its
     * child devices).
     */
    @Override
    public void getChildDevStatus(String devSn) {
        AccDeviceItem dev = getItemByDevSn(devSn);
        if (dev != null) {
            sendCmd(devSn, isMqtt(dev) ? MqttCmdSubDeviceAuthConstructor.getAuthState(proDevice(dev), getChildDevList(dev.getId()).stream()
                .map(AccDeviceItem::getSn).collect(Collectors.toList())) : CmdDeviceConstructor.getChildDevRTState(cmdDevice(dev)));
        }
    }

    /**
     * @return what the device server keeps of each access device, by serial number
     */
    @Override
    public ZKResultMsg getDevInfo(AccDeviceParamItem accDeviceParamItem) {
        JSONObject data = new JSONObject();
        for (AccDevice device : accDeviceDao.findAll()) {
            String info = admsCacheService.getDeviceInfo(device.getSn());
            data.put(device.getSn(), StringUtils.isBlank(info) ? new JSONObject() : JSON.parseObject(info));
        }
        return new ZKResultMsg(data);
    }

    /**
     * Sets the extended parameters of the device (the form's "devId", the others options) and keeps
     * those the device took.
     */
    @Override
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    public ZKResultMsg updateDevExtendParam(Map<String, String> argP) {
        Map<String, String> options = new LinkedHashMap<>(argP);
        String devId = StringUtils.defaultIfBlank(options.remove("devId"), options.remove("id"));
        options.remove("alias");
        options.keySet().removeIf(name -> name.startsWith("_") || "sessionId".equals(name));
        AccDeviceItem dev = device(devId);
        if (!waitResult(lastCmd(sendOptions(dev, options)))) {
            return ZKResultMsg.failMsg("common_op_failed");
        }
        options.forEach((name, value) -> accDeviceOptionService.setDevOptValByName(devId, name, value));
        return ZKResultMsg.successMsg();
    }

    /**
     * Keeps the address that another module set on the device.
     */
    @Override
    public void updateDevIpAddrForOtherModule(String devSn, String ip) {
        AccDevice device = accDeviceDao.findBySn(devSn);
        if (device != null) {
            accDeviceDao.save(device.setIpAddress(ip));
        }
    }

    /* ------------------------------------------------------------------ settings of the devices */

    /**
     * Sets the options on the devices (ids) and keeps those each device took.
     *
     * @return ok, or fail naming the devices that did not take them
     */
    @Override
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    public ZKResultMsg setOptionsToDev(String devIds, Map<String, String> optionsMap) {
        List<String> failed = new ArrayList<>();
        for (AccDeviceItem dev : getItemByIds(devIds)) {
            if (waitResult(lastCmd(sendOptions(dev, optionsMap)))) {
                optionsMap.forEach((name, value) -> accDeviceOptionService.setDevOptValByName(dev.getId(), name, value));
            } else {
                failed.add(dev.getAlias());
            }
        }
        return failed.isEmpty() ? I18nUtil.i18nMsg(ZKResultMsg.successMsg())
            : ZKResultMsg.failMsg(StringUtils.join(failed, ",") + ":" + I18nUtil.i18nCode("common_op_failed"));
    }

    /**
     * Asks the devices for their debugging log (uploaded to PSIMPlatformFile/upload/acc/devicelogs/&lt;sn&gt;).
     *
     * @return the commands' ids with their devices
     */
    @Override
    public Map<Long, AccDeviceItem> getLogFile(String devIds) {
        Map<Long, AccDeviceItem> cmdIds = new LinkedHashMap<>();
        getItemByIds(devIds).forEach(dev -> cmdIds.put(sendCmd(dev.getSn(), AccCmdConstants.GET_LOG_FILE), dev));
        return cmdIds;
    }

    /**
     * Brings the devices' resources (pictures, sounds, texts) back to the device's own.
     */
    @Override
    public Map<Long, AccDeviceItem> resetDeviceResource(String devIds) {
        Map<Long, AccDeviceItem> cmdIds = new LinkedHashMap<>();
        getItemByIds(devIds).forEach(dev -> cmdIds.put(sendCmd(dev.getSn(), String.format(AccCmdConstants.RESET_DEVICE_RESOURCE, "0")), dev));
        return cmdIds;
    }

    /**
     * @return the page of the devices that asked to be let in (the condition: address, gateway, serial
     *         number, model, whether authorised)
     */
    @Override
    public Pager selectAuthDeviceList(AccSelectAuthDeviceItem condition, int pageNo, int pageSize) {
        List<AccSelectAuthDeviceItem> rows = new ArrayList<>();
        for (AccSearchDeviceItem device : searchDeviceList()) {
            if (matches(condition.getIp(), device.getIp()) && matches(condition.getGateway(), device.getGateway())
                && matches(condition.getSn(), device.getSn()) && matches(condition.getDeviceName(), device.getDeviceName())
                && (condition.getAuthFlag() == null || condition.getAuthFlag().equals(device.getAuthFlag()))) {
                AccSelectAuthDeviceItem row = ModelUtil.copyPropertiesIgnoreNull(device, new AccSelectAuthDeviceItem());
                row.setId(device.getSn());
                rows.add(row);
            }
        }
        Pager pager = new Pager(pageNo, pageSize);
        pager.setTotal(rows.size());
        pager.setData(rows(rows, pageNo * pageSize, pageNo * pageSize + pageSize - 1));
        return pager;
    }

    private static boolean matches(String wanted, String value) {
        return StringUtils.isBlank(wanted) || StringUtils.containsIgnoreCase(value, wanted);
    }

    /**
     * Sets what the devices show of a person who passes (vfInfoStyle).
     */
    @Override
    public Map<Long, AccDeviceItem> setEchoParam(String devIds, String vfInfoStyle, String param2, String param3) {
        Map<Long, AccDeviceItem> cmdIds = new LinkedHashMap<>();
        Map<String, String> options = new LinkedHashMap<>();
        options.put("VFInfoStyle", vfInfoStyle);
        getItemByIds(devIds).forEach(dev -> cmdIds.put(lastCmd(sendOptions(dev, options)), dev));
        return cmdIds;
    }

    /**
     * Sets the password of the devices' own menus (kept encrypted with the devices).
     */
    @Override
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    public ZKResultMsg setLoginPassword(String devIds, AccSetLoginPasswordItem accSetLoginPasswordItem) {
        String password = accSetLoginPasswordItem.getLoginPassword();
        if (!StringUtils.equals(password, accSetLoginPasswordItem.getConfirmPassword())) {
            return ZKResultMsg.failMsg("common_prompt_pwdDifferent");
        }
        Map<String, String> options = new LinkedHashMap<>();
        options.put("loginPassword", StringUtils.defaultString(password));
        List<String> failed = new ArrayList<>();
        for (AccDeviceItem dev : getItemByIds(devIds)) {
            if (waitResult(lastCmd(sendOptions(dev, options)))) {
                accDeviceOptionService.setDevOptValByName(dev.getId(), "loginPassword", aesEncrypt("loginPassword", password));
            } else {
                failed.add(dev.getAlias());
            }
        }
        return failed.isEmpty() ? ZKResultMsg.successMsg() : ZKResultMsg.failMsg(StringUtils.join(failed, ",") + ":" + I18nUtil.i18nCode("common_op_failed"));
    }

    /**
     * Sets how the devices verify persons online and with which cloud service.
     *
     * @return the commands' ids with their devices' ids
     */
    @Override
    public Map<Long, String> setModifyParam(String devIds, AccModifyParamItem item) {
        Map<String, String> options = new LinkedHashMap<>();
        options.put("OnlineVerifyMode", item.getOnlineVerifyMode());
        if (!"0".equals(item.getOnlineVerifyMode())) {
            options.put("ConfidenceValue", item.getConfidenceValue());
            options.put("EnableAsyncTest", item.getAsyncComparison());
            options.put("CloudServerUseAccessRules", item.getCloudServerUseAccessRules());
            options.put("CloudServiceType", item.getCloudServerType());
            switch (StringUtils.defaultString(item.getCloudServerType())) {
                case "1":
                    options.put("ModifyID", item.getModifyID());
                    options.put("ModifyAppKey", item.getModifyAppKey());
                    options.put("ModifyDeviceID", item.getModifyDeviceID());
                    options.put("ModifyURL", item.getModifyURL());
                    break;
                case "3":
                    options.put("ModifyPanguURL", item.getModifyPanguURL());
                    options.put("ModifyPanguID", item.getModifyPanguID());
                    options.put("ModifyPanguAppKey", item.getModifyPanguAppKey());
                    options.put("ModifyPanguDeviceID", item.getModifyPanguDeviceID());
                    options.put("ModifySceneCode", item.getModifySceneCode());
                    break;
                case "5":
                    options.put("ModifyWisdomParkURL", item.getModifyWisdomParkURL());
                    options.put("ModifyWisdomParkID", item.getModifyWisdomParkID());
                    options.put("ModifyWisdomParkAppKey", item.getModifyWisdomParkAppKey());
                    options.put("ModifyWisdomParkDeviceID", item.getModifyWisdomParkDeviceID());
                    break;
                case "6":
                    options.put("ModifyVCMURL", item.getModifyVCMURL());
                    options.put("ModifyVCMAccount", item.getModifyVCMUsername());
                    options.put("ModifyVCMPWD", item.getModifyVCMPassword());
                    options.put("VCMWhiteListid", item.getWhiteRepositoryId());
                    options.put("VCMBlackListid", item.getBlackRepositoryId());
                    options.put("ModifyVCMAlgorithmcode", item.getAlgorithmCode());
                    break;
                default:
                    break;
            }
        }
        options.values().removeIf(Objects::isNull);
        Map<Long, String> cmdIds = new LinkedHashMap<>();
        getItemByIds(devIds).forEach(dev -> cmdIds.put(lastCmd(sendOptions(dev, options)), dev.getId()));
        return cmdIds;
    }

    /**
     * One server serves all the devices here, so no door is left out for being another server's.
     */
    @Override
    public void setMultiServerFilter(AccFirstAuthSelectDoorItem condition) {
    }

    /**
     * Sets the devices' face verification by a background server.
     */
    @Override
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    public void setFaceVerifyServer(Acc4SetFaceVerifyServer param) {
        Map<String, String> options = new LinkedHashMap<>();
        options.put("FaceBgServerType", param.getFaceBgServerType());
        options.put("IsAccessLogic", param.getIsAccessLogic());
        options.put("FaceVerifyMode", param.getFaceVerifyMode());
        options.put("FaceThreshold", param.getFaceThreshold());
        options.put("FaceBgServerURL", param.getFaceBgServerURL());
        options.put("FaceBgServerSecret", param.getFaceBgServerSecret());
        options.values().removeIf(Objects::isNull);
        setOptionsToDev(param.getIds(), options);
    }

    /**
     * Sets the temperature and mask detection of the device (values as the device counts them).
     */
    @Override
    public Long updateDevHepParam(AccHepParamItem accHepParamItem) {
        AccDeviceItem dev = getItemById(accHepParamItem.getDevId());
        if (dev == null) {
            return null;
        }
        Map<String, String> options = new LinkedHashMap<>();
        options.put("EnalbeIRTempDetection", accHepParamItem.getEnableIRTempDetection());
        options.put("EnableNormalIRTempPass", accHepParamItem.getEnableNormalIRTempPass());
        options.put("EnalbeMaskDetection", accHepParamItem.getEnableMaskDetection());
        options.put("EnableWearMaskPass", accHepParamItem.getEnableWearMaskPass());
        options.put("IRTempThreshold", String.valueOf(accHepParamItem.getIrTempThreshold()));
        options.put("IRTempCorrection", String.valueOf(accHepParamItem.getIrTempCorrection()));
        options.put("IRTempUnit", accHepParamItem.getIrTempUnit());
        options.put("EnableUnregisterPass", accHepParamItem.getEnableUnregisterPass());
        options.put("EnableTriggerAlarm", accHepParamItem.getEnableTriggerAlarm());
        options.values().removeIf(Objects::isNull);
        return lastCmd(sendOptions(dev, options));
    }

    /* ------------------------------------------------------------------ video intercom */

    /**
     * Sets the device's video intercom account and server; kept with the device once it took them.
     */
    @Override
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    public void setVideoIntercomDataFromDev(AccDeviceItem accDeviceItem, AccDeviceVideoIntercomItem item) {
        Map<String, String> options = new LinkedHashMap<>();
        options.put("videoIntercomOpen", item.getVerifyParam());
        options.put("videoIntercomServerAddress", item.getVideoIntercomServerAddress());
        options.put("videoIntercomTransportProtocol", item.getTransportProtocol());
        options.put("deviceVideoIntercomUserName", item.getVideoIntercomUserAccount());
        options.put("deviceVideoIntercomUserPassword", item.getVideoIntercomUserPassword());
        options.put("deviceVideoIntercomAuthorizationId", item.getAuthorizationId());
        options.put("videoIntercomModelType", item.getModelType());
        options.put("categorizedSearch", item.getCategorizedSearch());
        options.put("classificationLabelName", item.getClassificationLabelName());
        options.put("searchDescription", item.getSearchDescription());
        options.put("videoCodeRate", item.getVideoCodeRate());
        options.put("accountType", item.getAccountType());
        options.values().removeIf(Objects::isNull);
        setVideoIntercomOptions(accDeviceItem, options);
    }

    private void setVideoIntercomOptions(AccDeviceItem dev, Map<String, String> options) {
        if (!waitResult(lastCmd(sendOptions(dev, options)))) {
            throw new ZKBusinessException(I18nUtil.i18nCode("common_op_failed"));
        }
        options.forEach((name, value) -> accDeviceOptionService.setDevOptValByName(dev.getId(), name, value));
    }

    @Override
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    public void setVideoIntercomPhoneGatewayFromDev(String devId, String gatewayAddress, String gatewayUser, String gatewayKey,
        String gatewayTransferProtocol) {
        Map<String, String> options = new LinkedHashMap<>();
        options.put("gatewayAddress", StringUtils.defaultString(gatewayAddress));
        options.put("gatewayUser", StringUtils.defaultString(gatewayUser));
        options.put("gatewayKey", StringUtils.defaultString(gatewayKey));
        options.put("gatewayTransferProtocol", StringUtils.defaultString(gatewayTransferProtocol));
        setVideoIntercomOptions(device(devId), options);
    }

    /**
     * The devices' video intercom accounts become their own: the serial number as user and
     * authorisation, no password.
     */
    @Override
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    public ZKResultMsg useVideoIntercomDefaultAccount(String devIds) {
        for (AccDeviceItem dev : getItemByIds(devIds)) {
            Map<String, String> options = new LinkedHashMap<>();
            options.put("deviceVideoIntercomUserName", dev.getSn());
            options.put("deviceVideoIntercomUserPassword", "");
            options.put("deviceVideoIntercomAuthorizationId", dev.getSn());
            setVideoIntercomOptions(dev, options);
        }
        return ZKResultMsg.successMsg();
    }

    /* ------------------------------------------------------------------ resources */

    /**
     * @return the resources of those types, by name
     */
    @Override
    public List<SelectItem> getNamesByfileTypes(List<String> fileTypes) {
        List<SelectItem> names = new ArrayList<>();
        for (String type : fileTypes) {
            AccResourceItem condition = new AccResourceItem();
            condition.setResourceType(type);
            accResourceService.getByCondition(condition).forEach(resource -> names.add(new SelectItem(resource.getResourceName(), resource.getId())));
        }
        return names;
    }

    /**
     * @return the resources that the devices can show
     */
    @Override
    public ZKResultMsg getAdResourceFile() {
        return new ZKResultMsg(accResourceService.getByCondition(new AccResourceItem()));
    }

    /**
     * Sends the resource (the item's file) to the device, which fetches it from the server.
     */
    @Override
    public boolean uploadAdResourceFile(Acc4UploadAdFileItem item) {
        AccDeviceItem dev = getItemById(item.getDevId());
        AccResourceItem resource = accResourceService.getItemById(item.getFileId());
        if (dev == null || resource == null) {
            return false;
        }
        Long cmdId = sendCmd(dev.getSn(), String.format(AccCmdConstants.RESOURCE_MEDIA_FILE_CONTENT, resource.getResourceName(),
            resource.getResourceType(), StringUtils.defaultString(resource.getResourceSubType()), fileUrl(resource.getResourcePath())));
        return cmdId != null && cmdId > 0;
    }

    /**
     * @return the address that the devices fetch the file (under the upload folder of acc) from
     */
    String fileUrl(String path) {
        String relative = StringUtils.substringAfter(StringUtils.replace(StringUtils.defaultString(path), "\\", "/"), "upload/acc/");
        return String.format("http://%s:%s/upload/acc/%s", getUpgradeFirmwareServerIpAndPort().get("serverIp"), serverPort, relative);
    }

    /**
     * @return ok when the one device given can be replaced by another: a push device without parent
     */
    @Override
    public ZKResultMsg isSupportReplaceDevice(String devIds) {
        List<AccDeviceItem> devs = getItemByIds(devIds);
        boolean replaceable = devs.size() == 1 && Objects.equals(devs.get(0).getCommType(), AccConstants.COMM_TYPE_PUSH_HTTP)
            && StringUtils.isBlank(devs.get(0).getParentDeviceId());
        return replaceable ? ZKResultMsg.successMsg() : ZKResultMsg.failMsg(I18nUtil.i18nCode("acc_dev_devNotSupportFunction"));
    }

    /* ------------------------------------------------------------------ firmware */

    /**
     * Has the devices fetch the firmware file from the server (serverIp:port) and upgrade.
     *
     * @return the commands' ids, in the devices' order
     */
    @Override
    public List<Long> upgradeFirmware(String devIds, File file, String serverIp, int port, String checkcode) {
        List<Long> cmdIds = new ArrayList<>();
        String url = firmwareUrl(file, serverIp, port);
        for (AccDeviceItem dev : getItemByIds(devIds)) {
            cmdIds.add(sendCmd(dev.getSn(), upgradeCmd(dev, file, url, null, null)));
        }
        return cmdIds;
    }

    static String firmwareUrl(File file, String serverIp, int port) {
        String relative = StringUtils.substringAfter(file.getPath().replace('\\', '/'), "upload/acc/");
        return String.format("http://%s:%s/upload/acc/%s", serverIp, port, relative);
    }

    /**
     * @return the upgrade command of the device, or of its reader or extension board (by serial number or
     *         number)
     */
    private String upgradeCmd(AccDeviceItem dev, File file, String url, String childSn, String readerNo) {
        if (isMqtt(dev)) {
            return MqttCmdDeviceConstructor.upgradeFirmware(proDevice(dev), url, file.getName(), readerNo, null);
        }
        try {
            return CmdDeviceConstructor.upgradeFirmware(cmdDevice(dev), file, url, childSn);
        } catch (Exception e) {
            throw new IllegalStateException("can't read the firmware file " + file, e);
        }
    }

    /**
     * Has the readers' devices upgrade the readers with the firmware file.
     *
     * @return the commands' ids with their readers
     */
    @Override
    public Map<Long, AccReaderItem> upgradeFirmware4Reader(List<AccReaderItem> readerList, File filePath, String serverip, int port) {
        Map<Long, AccReaderItem> cmdIds = new LinkedHashMap<>();
        String url = firmwareUrl(filePath, serverip, port);
        for (AccReaderItem reader : readerList) {
            AccDeviceItem dev = getItemById(reader.getDeviceId());
            if (dev != null) {
                cmdIds.put(sendCmd(dev.getSn(), upgradeCmd(dev, filePath, url, reader.getSn(), String.valueOf(reader.getReaderNo()))), reader);
            }
        }
        return cmdIds;
    }

    /* ------------------------------------------------------------------ MQTT child devices */

    /**
     * Lets an MQTT device's child device in, as what the item gives; the parent is told that it is authorised.
     */
    @Override
    public ZKResultMsg authorizeMqttChildDevice(String parentSn, AccSearchAddDeviceItem item) {
        AccDeviceItem parent = getItemByDevSn(parentSn);
        if (parent != null && StringUtils.isBlank(item.getAuthAreaId())) {
            item.setAuthAreaId(parent.getAuthAreaId());
        }
        if (!grantAuthority(item)) {
            return ZKResultMsg.failMsg();
        }
        if (isMqtt(parent)) {
            sendCmd(parentSn, MqttCmdSubDeviceAuthConstructor.setAuthState(proDevice(parent),
                Collections.singletonList(new AuthStateDto(item.getSn(), String.valueOf(AccConstants.DEVICE_AUTHORIZING)))));
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * @return the page of the child devices that the MQTT device reported, each authorised ("1") or not
     *         and online or not
     */
    @Override
    public Pager getAuthorizeMqttChildDevList(String parentSn, Long cmdId, int pageNo, int pageSize) {
        AccDeviceItem parent = getItemByDevSn(parentSn);
        List<AccAuthorizeMqttChildDevItem> rows = new ArrayList<>();
        for (JSONObject child : parent == null ? new ArrayList<JSONObject>() : reportedChildren(parent.getId())) {
            AccAuthorizeMqttChildDevItem row = new AccAuthorizeMqttChildDevItem();
            String sn = child.getString("SN");
            row.setId(sn);
            row.setDevSn(sn);
            row.setDevName(child.getString("DeviceName"));
            row.setIpAddress(child.getString("IPAddress"));
            row.setMac(child.getString("MAC"));
            row.setGateway(child.getString("GATEIPAddress"));
            row.setSubnetMask(child.getString("NetMask"));
            row.setDevType(child.getString("DeviceType"));
            row.setVer(child.getString("FirmVer"));
            AdmsAuthDeviceItem auth = admsAuthDeviceService.getAuthDeviceInfo(sn);
            row.setAuthState(auth != null && Boolean.TRUE.equals(auth.getAuthFlag()) ? "1" : "0");
            row.setOnline(getStatus(sn));
            rows.add(row);
        }
        Pager pager = new Pager(pageNo, pageSize);
        pager.setTotal(rows.size());
        pager.setData(rows(rows, pageNo * pageSize, pageNo * pageSize + pageSize - 1));
        return pager;
    }

    /* ------------------------------------------------------------------ synchronising the data */

    /**
     * Sends the device its data anew, of the kinds chosen (AccSyncDataType), after clearing them on the
     * device when deleteData: its persons with their levels, time segments and holidays (through the
     * levels), its verification mode rules, its resources and its background verification, its doors' and
     * readers' options, linkages, first-card (over MQTT also first-person) and combined openings, Wiegand
     * formats and auxiliary inputs and outputs; each in the form of its protocol.
     *
     * @return msg "notVideoIntercomDevice" when the video intercom was chosen for a device without it
     */
    @Override
    public ZKResultMsg syncDataToDev(AccDeviceItem dev, String[] optBox, Boolean deleteData) {
        Set<String> types = new HashSet<>(Arrays.asList(optBox));
        ZKResultMsg result = ZKResultMsg.successMsg();
        boolean levels = types.contains(AccConstants.AccSyncDataType.ACCLEVEL.getValue());
        boolean timeZones = types.contains(AccConstants.AccSyncDataType.TIMEZONEANDHOLIDAY.getValue());
        if (Boolean.TRUE.equals(deleteData) && isMqtt(dev)) {
            CmdProDevice proDevice = proDevice(dev);
            if (levels) {
                sendCmd(dev.getSn(), MqttCmdUserConstructor.clearUser(proDevice));
                sendCmd(dev.getSn(), MqttCmdUserauthorizeConstructor.dellAllUserAuthorize(proDevice));
                sendCmd(dev.getSn(), MqttCmdAuthLevelConstructor.delAllAuthLevel(proDevice));
                sendCmd(dev.getSn(), MqttCmdDoorauthorizeConstructor.clearDoorauthorize(proDevice));
                sendCmd(dev.getSn(), MqttCmdMulCardUserConstructor.delAllMulCardUser(proDevice));
                sendCmd(dev.getSn(), MqttCmdBioDataConstructor.delAllBioData(proDevice));
            }
            if (timeZones) {
                sendCmd(dev.getSn(), MqttCmdTimezoneConstructor.delAllTimezone(proDevice));
                sendCmd(dev.getSn(), MqttCmdHolidayConstructor.delAllHoliday(proDevice));
            }
        } else if (Boolean.TRUE.equals(deleteData)) {
            CmdDevice cmdDevice = cmdDevice(dev);
            if (levels) {
                sendCmd(dev.getSn(), CmdUserConstructor.delAllUser());
                sendCmd(dev.getSn(), CmdUserauthorizeConstructor.dellAllUserauthorize());
                sendCmd(dev.getSn(), CmdBioTemplateConstructor.delAllFingerprint(cmdDevice));
                sendCmd(dev.getSn(), CmdBiodataConstructor.delAllBiodata(cmdDevice));
            }
            if (timeZones) {
                sendCmd(dev.getSn(), CmdTimezoneConstructor.delAllTimezone());
            }
        }
        if (timeZones) {
            sendTimeZonesAndHolidays(dev);
        }
        if (levels) {
            accLevelService.syncPersonsToDev(accDeviceDao.findById(dev.getId()).orElse(null), accLevelService.searchPersonByDev(dev.getId()));
        }
        if (levels || timeZones) {
            accLevelService.issuedDownloadByDeviceId(dev.getId());
        }
        if (types.contains(AccConstants.AccSyncDataType.INTERLOCK.getValue())) {
            sendInterlocks(dev);
        }
        if (types.contains(AccConstants.AccSyncDataType.ANTIPASSBACK.getValue())) {
            sendAntiPassbacks(dev);
        }
        if (types.contains(AccConstants.AccSyncDataType.VERIFYMODERULE.getValue())) {
            accVerifyModeRuleService.syncVerifyModeRuleToDev(dev.getSn());
        }
        if (types.contains(AccConstants.AccSyncDataType.DEVICERESOURCE.getValue())) {
            accDeviceResourceService.syncResourceToDevice(dev.getId());
        }
        if (types.contains(AccConstants.AccSyncDataType.BACKGROUNDVERIFYPARAM.getValue())) {
            String mode = accDeviceOptionService.getValueByNameAndDevSn(dev.getSn(), isMqtt(dev) ? "bgVerifyMode" : "AutoServerMode");
            String rule = accDeviceOptionService.getValueByNameAndDevSn(dev.getSn(), "ReaderOfflineRule");
            issueVerifyParamToDev(dev.getId(), StringUtils.defaultIfBlank(mode, "0"), StringUtils.defaultIfBlank(rule, "0"), false);
        }
        if (types.contains(AccConstants.AccSyncDataType.VIDEOINTERCOM.getValue()) && !accDeviceOptionService.getAccSupportFunListVal(dev.getId(), 63)) {
            result.setMsg("notVideoIntercomDevice");
        }
        sendSettings(dev, types, Boolean.TRUE.equals(deleteData));
        return result;
    }

    /**
     * Sends the device its settings of the kinds chosen in the form of its protocol, each kind cleared on the device first
     * when deleteData; an MQTT device also its first-person openings, its auxiliary inputs and outputs each on its
     * extension board (0 the device's own).
     */
    private void sendSettings(AccDeviceItem dev, Set<String> types, boolean deleteData) {
        boolean mqtt = isMqtt(dev);
        CmdDevice cmdDevice = mqtt ? null : cmdDevice(dev);
        CmdProDevice proDevice = mqtt ? proDevice(dev) : null;
        String sn = dev.getSn();
        if (types.contains(AccConstants.AccSyncDataType.DOOROPT.getValue())) {
            if (mqtt) {
                sendMqttDoorOptions(dev, proDevice, deleteData);
            } else {
                sendDoorOptions(dev, cmdDevice, deleteData);
            }
        }
        if (types.contains(AccConstants.AccSyncDataType.LINKAGE.getValue())) {
            sendCmd(sn, !deleteData ? null : mqtt ? MqttCmdLinkageConstructor.delAllLinkage(proDevice) : CmdLinkageConstructor.delAllLinkage());
            accLinkageService.sendToDevice(dev.getId());
        }
        if (types.contains(AccConstants.AccSyncDataType.FIRSTPERSON.getValue())) {
            sendCmd(sn, !deleteData ? null : mqtt ? MqttCmdFirstCardConstructor.delAllFirstCard(proDevice) : CmdFirstCardConstructor.delAllFirstCard());
            sendCmd(sn, deleteData && mqtt ? MqttCmdFirstAuthConstructor.delAllFirstAuth(proDevice) : null);
            accFirstOpenService.sendToDevice(dev.getId());
            accFirstAuthService.sendToDevice(dev.getId());
        }
        if (types.contains(AccConstants.AccSyncDataType.MULTIPERSON.getValue())) {
            sendCmd(sn, !deleteData ? null : mqtt ? MqttCmdMultimCardGroupConstructor.delAllMultimCard(proDevice)
                : CmdMultimCardConstructor.delAllMultimCard());
            accCombOpenDoorService.sendToDevice(dev.getId());
        }
        if (types.contains(AccConstants.AccSyncDataType.WIEGANDFMT.getValue())) {
            List<PersWiegandFmtItem> formats = persWiegandFmtService.getByCondition(new PersWiegandFmtItem());
            sendCmd(sn, !deleteData ? null : mqtt ? MqttCmdWGFormatConstructor.delAllWGFormat(proDevice)
                : CmdWGFormatConstructor.delAllWGFormat(cmdDevice));
            (mqtt ? mqttWgFormats(proDevice, formats) : Collections.singletonList(wgFormats(cmdDevice, formats))).forEach(cmd -> sendCmd(sn, cmd));
        }
        if (types.contains(AccConstants.AccSyncDataType.AUXINSET.getValue())) {
            List<AccAuxIn> auxIns = entityManager.createQuery("SELECT a FROM AccAuxIn a WHERE a.accDevice.id = :devId ORDER BY a.auxNo", AccAuxIn.class)
                .setParameter("devId", dev.getId()).getResultList();
            if (mqtt) {
                sendCmd(sn, deleteData ? MqttCmdAuxInPropertyConstructor.delALLAuxInProperty(proDevice) : null);
                MqttCmdAuxInPropertyConstructor.setAuxInProperty(proDevice, auxIns.stream().map(auxIn -> new AuxInPropertyDTO(auxIn.getAuxNo(),
                    dev.getBusinessId(), extBoardNo(auxIn.getExtDevId()), null, timeSegNo(auxIn.getAccTimeSeg()), auxIn.getInputMode(),
                    auxIn.getSupervisedResistor(), Boolean.TRUE.equals(auxIn.getDisable()), auxIn.getInputType(), auxIn.getAuxiliaryInDelay(),
                    auxIn.getFunType())).collect(Collectors.toList())).forEach(cmd -> sendCmd(sn, cmd));
            } else {
                sendCmd(sn, deleteData ? CmdInputIOSettingConstructor.delAllInputIOSetting(cmdDevice) : null);
                sendCmd(sn, CmdInputIOSettingConstructor.setInputIOSettings(cmdDevice, auxIns.stream().map(auxIn -> new CmdInputIOSetting(
                    auxIn.getAuxNo(), dev.getBusinessId(), (short)NumberUtils.toInt(auxIn.getInputType()), timeSegNo(auxIn.getAccTimeSeg())))
                    .collect(Collectors.toList())));
            }
        }
        if (types.contains(AccConstants.AccSyncDataType.OUTRELAYSET.getValue())) {
            List<AccAuxOut> auxOuts = entityManager.createQuery("SELECT a FROM AccAuxOut a WHERE a.accDevice.id = :devId ORDER BY a.auxNo",
                AccAuxOut.class).setParameter("devId", dev.getId()).getResultList();
            if (mqtt) {
                sendCmd(sn, deleteData ? MqttCmdAuxOutPropertyConstructor.delALLAuxOutProperty(proDevice) : null);
                MqttCmdAuxOutPropertyConstructor.setAuxOutProperty(proDevice, auxOuts.stream().map(auxOut -> new AuxOutPropertyDTO(auxOut.getAuxNo(),
                    dev.getBusinessId(), extBoardNo(auxOut.getExtDevId()), null, null, timeSegNo(auxOut.getAccTimeSeg()), false))
                    .collect(Collectors.toList())).forEach(cmd -> sendCmd(sn, cmd));
            } else {
                sendCmd(sn, deleteData ? CmdOutRelaySettingConstructor.delAllOutRelaySetting(cmdDevice) : null);
                sendCmd(sn, CmdOutRelaySettingConstructor.setOutRelaySetting(cmdDevice, auxOuts.stream()
                    .map(auxOut -> new CmdOutRelaySetting(auxOut.getAuxNo(), dev.getBusinessId(), timeSegNo(auxOut.getAccTimeSeg())))
                    .collect(Collectors.toList())));
            }
        }
    }

    /** the number of the extension board on its device, 0 for a point of the device's own */
    private Short extBoardNo(String extDevId) {
        AccExtDevice board = StringUtils.isBlank(extDevId) ? null : entityManager.find(AccExtDevice.class, extDevId);
        return board == null ? 0 : board.getExtBoardNo();
    }

    /**
     * Sends the MQTT device its doors' parameters (each option of the door, under the name that the door parameters'
     * table takes), its readers' properties and parameters (their options) and the Wiegand format that each reader reads,
     * with the formats.
     */
    private void sendMqttDoorOptions(AccDeviceItem dev, CmdProDevice proDevice, boolean deleteData) {
        String sn = dev.getSn();
        Long devNo = dev.getBusinessId();
        if (deleteData) {
            sendCmd(sn, MqttCmdDoorParametersConstructor.delAllDoorParameters(proDevice));
            sendCmd(sn, MqttCmdReaderPropertyConstructor.delALLReaderProperty(proDevice));
            sendCmd(sn, MqttCmdReaderParametersConstructor.delAllReaderParameters(proDevice));
            sendCmd(sn, MqttCmdReaderWGFormatConstructor.delAllReaderWGFormat(proDevice));
        }
        Map<String, Long> formatNos = persWiegandFmtService.getByCondition(new PersWiegandFmtItem()).stream()
            .filter(format -> format.getBusinessId() != null)
            .collect(Collectors.toMap(PersWiegandFmtItem::getId, PersWiegandFmtItem::getBusinessId, (a, b) -> a));
        List<DoorParametersDTO> parameters = new ArrayList<>();
        List<ReaderPropertyDTO> readers = new ArrayList<>();
        List<ReaderWGFormatDTO> readerFormats = new ArrayList<>();
        Set<String> formatIds = new HashSet<>();
        for (AccDoor door : entityManager.createQuery("SELECT d FROM AccDoor d WHERE d.device.id = :devId ORDER BY d.doorNo", AccDoor.class)
            .setParameter("devId", dev.getId()).getResultList()) {
            doorOptions(door).forEach((name, value) -> parameters.add(new DoorParametersDTO(door.getDoorNo(), "Door" + name, value, devNo)));
            for (AccReader reader : door.getAccReaderList()) {
                readers.add(new ReaderPropertyDTO(reader.getReaderNo(), devNo, door.getDoorNo(), reader.getCommType(), reader.getReaderState(),
                    reader.getCommAddress(), reader.getSerialPort(), StringUtils.defaultString(reader.getIp()), reader.getPort(),
                    StringUtils.defaultString(reader.getMac()), Boolean.TRUE.equals(reader.getIsDisable()),
                    StringUtils.defaultString(reader.getMulticast()), reader.getOfflineRefuse()));
                if (formatNos.containsKey(reader.getWgInputFmtId())) {
                    formatIds.add(reader.getWgInputFmtId());
                    readerFormats.add(new ReaderWGFormatDTO(devNo, reader.getReaderNo(), formatNos.get(reader.getWgInputFmtId()),
                        reader.getWgReversed() == null ? 0 : reader.getWgReversed()));
                }
            }
        }
        sendCmd(sn, MqttCmdDoorParametersConstructor.setDoorParameters(proDevice, parameters));
        sendCmd(sn, MqttCmdReaderPropertyConstructor.setReaderProperty(proDevice, readers));
        MqttCmdReaderParametersConstructor.setReaderParameters(proDevice, entityManager.createQuery("SELECT o FROM AccReaderOption o "
            + "WHERE o.accReader.accDoor.device.id = :devId ORDER BY o.accReader.readerNo", AccReaderOption.class).setParameter("devId", dev.getId())
            .getResultList().stream()
            .map(option -> new ReaderParametersDTO(option.getAccReader().getReaderNo(), devNo, option.getName(), option.getValue()))
            .collect(Collectors.toList())).forEach(cmd -> sendCmd(sn, cmd));
        if (!formatIds.isEmpty()) {
            mqttWgFormats(proDevice, persWiegandFmtService.getItemsByIds(new ArrayList<>(formatIds))).forEach(cmd -> sendCmd(sn, cmd));
        }
        MqttCmdReaderWGFormatConstructor.setReaderWGFormat(proDevice, readerFormats).forEach(cmd -> sendCmd(sn, cmd));
    }

    /**
     * @return the Wiegand formats as the MQTT device's format table takes them (each by its number), none for a device
     *         without it
     */
    private static List<String> mqttWgFormats(CmdProDevice proDevice, List<PersWiegandFmtItem> formats) {
        return MqttCmdWGFormatConstructor.setWGFormat(proDevice, formats.stream().filter(format -> format.getBusinessId() != null)
            .map(format -> new WGFormatDTO(format.getBusinessId(), format.getWiegandCount(), NumberUtils.isDigits(format.getSiteCode())
                ? Integer.valueOf(format.getSiteCode()) : null, Boolean.TRUE.equals(format.getIsDefaultFmt()), format.getName(), format.getCardFmt(),
                format.getExtSiteCode(), format.getParityFmt()))
            .collect(Collectors.toList()));
    }

    /** the number of the time segment on the devices, 0 for none */
    private static Long timeSegNo(AccTimeSeg seg) {
        return seg == null ? 0L : seg.getBusinessId();
    }

    /**
     * Sends the device the options of its doors: on a device with the door parameters' table (function 21) each a row of
     * its door, else each its option Door&lt;number&gt;&lt;name&gt;, as the first-card option goes; its readers' properties
     * (function 18); and the Wiegand format of each door's readers (function 6), with the formats that they read.
     */
    private void sendDoorOptions(AccDeviceItem dev, CmdDevice cmdDevice, boolean deleteData) {
        String sn = dev.getSn();
        boolean table = "1".equals(cmdDevice.getAccSupportFunList(21));
        List<AccDoor> doors = entityManager.createQuery("SELECT d FROM AccDoor d WHERE d.device.id = :devId ORDER BY d.doorNo", AccDoor.class)
            .setParameter("devId", dev.getId()).getResultList();
        if (deleteData) {
            sendCmd(sn, CmdDoorParametersConstructor.delAllDoorParameters(cmdDevice));
            sendCmd(sn, CmdReaderPropertyConstructor.delAllReaderProperty(cmdDevice));
            sendCmd(sn, CmdReaderWGFormatConstructor.delAllReaderWGFormat(cmdDevice));
        }
        List<CmdDoorParameters> parameters = new ArrayList<>();
        Map<String, String> options = new LinkedHashMap<>();
        List<CmdReaderProperty> readers = new ArrayList<>();
        List<CmdReaderWGFormat> readerFormats = new ArrayList<>();
        Map<String, Long> formatNos = persWiegandFmtService.getByCondition(new PersWiegandFmtItem()).stream()
            .filter(format -> format.getBusinessId() != null)
            .collect(Collectors.toMap(PersWiegandFmtItem::getId, PersWiegandFmtItem::getBusinessId, (a, b) -> a));
        Set<String> formatIds = new HashSet<>();
        for (AccDoor door : doors) {
            doorOptions(door).forEach((name, value) -> {
                parameters.add(new CmdDoorParameters(door.getDoorNo(), "Door" + name, value, dev.getBusinessId()));
                options.put("Door" + door.getDoorNo() + name, value);
            });
            List<AccReader> doorReaders = door.getAccReaderList().stream().sorted(Comparator.comparing(AccReader::getReaderNo))
                .collect(Collectors.toList());
            for (AccReader reader : doorReaders) {
                readers.add(new CmdReaderProperty(reader.getReaderNo(), door.getDoorNo(), reader.getCommType() == null ? AccConstants.READER_TYPE_NOMINAL
                    : reader.getCommType(), reader.getCommAddress(), StringUtils.defaultString(reader.getIp()), reader.getPort(),
                    StringUtils.defaultString(reader.getMac()), reader.getReaderState(), Boolean.TRUE.equals(reader.getIsDisable()),
                    StringUtils.defaultString(reader.getMulticast()), dev.getBusinessId()));
            }
            doorReaders.stream().map(AccReader::getWgInputFmtId).filter(formatNos::containsKey).findFirst().ifPresent(formatId -> {
                formatIds.add(formatId);
                readerFormats.add(new CmdReaderWGFormat(door.getDoorNo(), formatNos.get(formatId),
                    door.getWgReversed() == null ? 0 : door.getWgReversed(), dev.getBusinessId()));
            });
        }
        if (table) {
            sendCmd(sn, CmdDoorParametersConstructor.setDoorParameters(cmdDevice, parameters));
        } else if (!options.isEmpty()) {
            CmdDeviceConstructor.setOptions(options).forEach(cmd -> sendCmd(sn, cmd));
        }
        sendCmd(sn, CmdReaderPropertyConstructor.setReaderProperty(cmdDevice, readers));
        if (!formatIds.isEmpty()) {
            sendCmd(sn, wgFormats(cmdDevice, persWiegandFmtService.getItemsByIds(new ArrayList<>(formatIds))));
        }
        sendCmd(sn, CmdReaderWGFormatConstructor.setReaderWGFormat(cmdDevice, readerFormats));
    }

    /**
     * @return the door's options that the device takes, by name: lock and sensor times, sensor type, interval, lock on
     *         closing, verify mode, the time segments of access and of passage mode (their numbers, 0 for none) and the
     *         duress and emergency passwords
     */
    private static Map<String, String> doorOptions(AccDoor door) {
        Map<String, String> options = new LinkedHashMap<>();
        options.put("Drivertime", Objects.toString(door.getLockDelay(), "0"));
        options.put("Detectortime", Objects.toString(door.getSensorDelay(), "0"));
        options.put("SensorType", Objects.toString(door.getDoorSensorStatus(), "0"));
        options.put("Intertime", Objects.toString(door.getActionInterval(), "0"));
        options.put("CloseAndLock", Boolean.TRUE.equals(door.getBackLock()) ? "1" : "0");
        options.put("VerifyType", Objects.toString(door.getVerifyMode(), "0"));
        options.put("ValidTZ", String.valueOf(timeSegNo(door.getActiveTimeSeg())));
        options.put("KeepOpenTimeZone", String.valueOf(timeSegNo(door.getPassModeTimeSeg())));
        options.put("ForcePassWord", StringUtils.defaultString(door.getForcePwd()));
        options.put("SupperPassWord", StringUtils.defaultString(door.getSupperPwd()));
        return options;
    }

    /**
     * @return the Wiegand formats as the device's format table takes them (each by its number), null for a device
     *         without it
     */
    private static String wgFormats(CmdDevice cmdDevice, List<PersWiegandFmtItem> formats) {
        return CmdWGFormatConstructor.setWGFormat(cmdDevice, formats.stream().filter(format -> format.getBusinessId() != null)
            .map(format -> new CmdWGFormat(format.getBusinessId(), format.getWiegandCount(), format.getSiteCode(), format.getName(),
                format.getCardFmt())).collect(Collectors.toList()));
    }

    /**
     * Sends the device its interlocks anew, as the interlock commands give them to it: its rule between
     * its doors (lockRule; none left turns it off), or on a device with the interlock table (function 66)
     * each interlock with its two groups of doors; an MQTT device takes each with its groups of doors, its
     * rule (interlockRule), time segment and validity, those it had cleared first.
     */
    private void sendInterlocks(AccDeviceItem dev) {
        List<AccInterlock> interlocks = entityManager.createQuery("SELECT i FROM AccInterlock i WHERE i.accDevice.id = :devId "
            + "ORDER BY i.bussinessId", AccInterlock.class).setParameter("devId", dev.getId()).getResultList();
        if (isMqtt(dev)) {
            CmdProDevice proDevice = proDevice(dev);
            sendCmd(dev.getSn(), MqttCmdInterlockConstructor.delAllInterlock(proDevice));
            interlocks.forEach(interlock -> sendTriggerLists(dev, false, interlock.getTriggerGroup1(), interlock.getTriggerGroup2()));
            sendCmd(dev.getSn(), MqttCmdInterlockConstructor.setInterlock(proDevice, Collections.singletonList(dev.getSn()), interlocks.stream()
                .map(interlock -> new InterlockDTO(interlock.getBussinessId(), interlock.getInterlockRule(), groupNo(interlock.getTriggerGroup1()),
                    null, groupNo(interlock.getTriggerGroup2()), mqttTime(interlock.getStartTime()), mqttTime(interlock.getEndTime()),
                    timeSegNo(interlock.getTimeSegId())))
                .collect(Collectors.toList())));
            return;
        }
        CmdDevice cmdDevice = cmdDevice(dev);
        boolean table = "1".equals(cmdDevice.getAccSupportFunList(66));
        sendCmd(dev.getSn(), CmdInterlockConstructor.delAllInterlock(cmdDevice));
        for (AccInterlock interlock : interlocks) {
            if (table) {
                sendTriggerLists(dev, false, interlock.getTriggerGroup1(), interlock.getTriggerGroup2());
            }
            if (table || interlock.getLockRule() != null) {
                CmdInterlock cmd = new CmdInterlock();
                cmd.setInterlockRule(interlock.getLockRule());
                cmd.setInterlockNum(interlock.getBussinessId());
                cmd.setEntryGroupNum(groupNum(interlock.getTriggerGroup1()));
                cmd.setExitGroupNum(groupNum(interlock.getTriggerGroup2()));
                sendCmd(dev.getSn(), CmdInterlockConstructor.setInterlock(cmdDevice, cmd));
            }
        }
    }

    /**
     * Sends the device its anti-passbacks anew, as the anti-passback commands give them to it: its rule
     * (apbRule; none left turns it off), or on a device with the anti-passback table (function 66) each
     * with its two groups of doors or readers (apbRuleType 1); an MQTT device takes each with its groups,
     * its rule and mode (myRule, myMode), reset time, time segment and validity, those it had cleared first.
     */
    private void sendAntiPassbacks(AccDeviceItem dev) {
        List<AccAntiPassback> antiPassbacks = entityManager.createQuery("SELECT a FROM AccAntiPassback a WHERE a.accDevice.id = :devId "
            + "ORDER BY a.bussinessId", AccAntiPassback.class).setParameter("devId", dev.getId()).getResultList();
        if (isMqtt(dev)) {
            CmdProDevice proDevice = proDevice(dev);
            sendCmd(dev.getSn(), MqttCmdAntiPassbackConstructor.delAllAntiPassback(proDevice));
            antiPassbacks.forEach(apb -> sendTriggerLists(dev, Objects.equals(apb.getApbRuleType(), (short)1), apb.getTriggerGroup1(),
                apb.getTriggerGroup2()));
            sendCmd(dev.getSn(), MqttCmdAntiPassbackConstructor.setAntiPassback(proDevice, Collections.singletonList(dev.getSn()), antiPassbacks
                .stream().map(apb -> new AntiPassbackDTO(apb.getBussinessId(), null, groupNum(apb.getTriggerGroup1()), groupNum(apb.getTriggerGroup2()),
                    Objects.toString(apb.getMyRule(), null), Objects.toString(apb.getMyMode(), null), Objects.toString(apb.getResetTime(), null), null,
                    mqttTime(apb.getStartTime()), mqttTime(apb.getEndTime()), Objects.toString(timeSegNo(apb.getTimeSegId()), null)))
                .collect(Collectors.toList())));
            return;
        }
        CmdDevice cmdDevice = cmdDevice(dev);
        boolean table = "1".equals(cmdDevice.getAccSupportFunList(66));
        sendCmd(dev.getSn(), CmdAntipassbackConstructor.delAllAntipassback(cmdDevice));
        for (AccAntiPassback antiPassback : antiPassbacks) {
            if (table) {
                sendTriggerLists(dev, Objects.equals(antiPassback.getApbRuleType(), (short)1), antiPassback.getTriggerGroup1(),
                    antiPassback.getTriggerGroup2());
            }
            if (table || antiPassback.getApbRule() != null) {
                CmdAntipassback cmd = new CmdAntipassback();
                cmd.setApbRule(antiPassback.getApbRule());
                cmd.setAntiPassbackNum(antiPassback.getBussinessId());
                cmd.setEntryGroupNum(groupNum(antiPassback.getTriggerGroup1()));
                cmd.setExitGroupNum(groupNum(antiPassback.getTriggerGroup2()));
                sendCmd(dev.getSn(), CmdAntipassbackConstructor.setAntipassback(cmdDevice, cmd));
            }
        }
    }

    private static String groupNum(AccTriggerGroup group) {
        return group == null ? null : String.valueOf(group.getBussinessId());
    }

    private static Long groupNo(AccTriggerGroup group) {
        return group == null ? null : group.getBussinessId();
    }

    /** the number on the devices of the time segment (its id), none for none */
    private Long timeSegNo(String timeSegId) {
        AccTimeSeg seg = StringUtils.isBlank(timeSegId) ? null : entityManager.find(AccTimeSeg.class, timeSegId);
        return seg == null ? null : seg.getBusinessId();
    }

    /**
     * Sends the device (one with trigger lists, function 66, or over MQTT) the groups anew, each its doors' (or readers',
     * type 1) numbers on the device.
     */
    private void sendTriggerLists(AccDeviceItem dev, boolean readers, AccTriggerGroup... groups) {
        String numbers = readers ? "SELECT r.readerNo FROM AccReader r, AccTriggerGroupAddr a WHERE a.accTriggerGroup.id = :groupId AND a.address = r.id"
            : "SELECT d.doorNo FROM AccDoor d, AccTriggerGroupAddr a WHERE a.accTriggerGroup.id = :groupId AND a.address = d.id";
        List<Long> groupNums = new ArrayList<>();
        List<CmdTriggerList> triggers = new ArrayList<>();
        for (AccTriggerGroup group : groups) {
            if (group != null) {
                groupNums.add(group.getBussinessId());
                for (Short no : entityManager.createQuery(numbers, Short.class).setParameter("groupId", group.getId()).getResultList()) {
                    triggers.add(new CmdTriggerList(group.getBussinessId(), dev.getBusinessId(), (short)(readers ? 1 : 0), no));
                }
            }
        }
        if (isMqtt(dev)) {
            CmdProDevice proDevice = proDevice(dev);
            List<String> target = Collections.singletonList(dev.getSn());
            sendCmd(dev.getSn(), MqttCmdTriggerGroupConstructor.delGroupToDev(proDevice, target,
                groupNums.stream().map(String::valueOf).collect(Collectors.toList())));
            sendCmd(dev.getSn(), MqttCmdTriggerGroupConstructor.setGroupToDev(proDevice, target, triggers.stream()
                .map(trigger -> new TriggerGroupDTO(trigger.getGroupNum(), trigger.getDevNum(), trigger.getType(), trigger.getTriggerNum()))
                .collect(Collectors.toList())));
            return;
        }
        CmdDevice cmdDevice = cmdDevice(dev);
        sendCmd(dev.getSn(), CmdTriggerListConstructor.delTriggerList(cmdDevice, groupNums));
        sendCmd(dev.getSn(), CmdTriggerListConstructor.setTriggerList(cmdDevice, triggers));
    }

    /**
     * Sends the device the time segments (each as the time zone of its business id, a slot that is
     * not stored closed) and the holidays, in the form of its protocol: over push the holidays replace those on the
     * device (a holiday deleted or moved leaves it); over MQTT, as the lifts' devices take them, a segment is the time
     * list of its business id, each slot the time zone of its day (0 Sunday to 6 Saturday, 7 to 9 the holiday types).
     */
    private void sendTimeZonesAndHolidays(AccDeviceItem dev) {
        List<AccTimeSeg> segs = entityManager.createQuery("SELECT s FROM AccTimeSeg s", AccTimeSeg.class).getResultList();
        if (isMqtt(dev)) {
            CmdProDevice proDevice = proDevice(dev);
            List<String> days = Arrays.asList(AccTimeSegServiceImpl.DAYS);
            sendCmd(dev.getSn(), MqttCmdTimezoneConstructor.setTimezone(proDevice, segs.stream().map(seg -> new TimeSegDTO(seg.getBusinessId(),
                seg.getTimeList().stream().map(zone -> new TimezoneDTO(seg.getBusinessId(), days.indexOf(StringUtils.substringBefore(zone.getType(), "Time")),
                    zone.getStartTime(), zone.getEndTime())).collect(Collectors.toList()))).collect(Collectors.toList())));
            sendCmd(dev.getSn(), MqttCmdHolidayConstructor.setHoliday(proDevice, entityManager.createQuery("SELECT h FROM AccHoliday h", AccHoliday.class)
                .getResultList().stream().map(holiday -> new HolidayDTO(holiday.getHolidayType(), holiday.getStartDate(), holiday.getEndDate(),
                    Boolean.TRUE.equals(holiday.getIsLoopByYear()))).collect(Collectors.toList())));
            return;
        }
        List<CmdTimezone> timezones = new ArrayList<>();
        for (AccTimeSeg seg : segs) {
            timezones.add(CmdTimezoneConstructor.timezone(seg.getBusinessId(), seg.getTimeList().stream().collect(Collectors.toMap(
                zone -> zone.getType(), zone -> CmdSecUtil.formatTime(zone.getStartTime(), zone.getEndTime()), (a, b) -> b))));
        }
        sendCmd(dev.getSn(), CmdTimezoneConstructor.setTimezone(cmdDevice(dev), timezones));
        List<CmdHoliday> holidays = new ArrayList<>();
        for (AccHoliday accHoliday : entityManager.createQuery("SELECT h FROM AccHoliday h", AccHoliday.class).getResultList()) {
            CmdHoliday holiday = new CmdHoliday();
            holiday.setHolidayType(accHoliday.getHolidayType());
            holiday.setStartDate(accHoliday.getStartDate());
            holiday.setEndDate(accHoliday.getEndDate());
            holiday.setLoopByYear(Boolean.TRUE.equals(accHoliday.getIsLoopByYear()));
            holidays.add(holiday);
        }
        sendCmd(dev.getSn(), CmdHolidayConstructor.delAllHoliday());
        sendCmd(dev.getSn(), CmdHolidayConstructor.setHoliday(holidays));
    }
}
