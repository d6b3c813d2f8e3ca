/*
 * Stores the access linkages of a device and keeps each device's linkage table in step with the
 * database. saveItem takes the form apart into rows: one in/out row for each pair of input and
 * output point, one trigger row for each trigger event of each pair, and notice and video rows.
 * Every trigger row takes the next number from the device's AccLinkageIndex counter, which all
 * linkages of that device share. sendToDevice turns the trigger rows into table rows and queues
 * them as device commands, classic or MQTT. Before the rows of a linkage are deleted,
 * removeFromDevice queues the command that deletes them from the device. getLinkageParams puts the
 * rows back into the form's fields, and executeExtendLinkage builds its notices from that form.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.constants.AccMqttConstants;
import com.quanetia.zkbiosecurity.acc.dao.AccLinkageDao;
import com.quanetia.zkbiosecurity.acc.dao.AccLinkageInOutDao;
import com.quanetia.zkbiosecurity.acc.dao.AccLinkageIndexDao;
import com.quanetia.zkbiosecurity.acc.dao.AccLinkageMediaDao;
import com.quanetia.zkbiosecurity.acc.dao.AccLinkageTriggerDao;
import com.quanetia.zkbiosecurity.acc.dao.AccLinkageVidDao;
import com.quanetia.zkbiosecurity.acc.model.AccDevice;
import com.quanetia.zkbiosecurity.acc.model.AccLinkage;
import com.quanetia.zkbiosecurity.acc.model.AccLinkageInOut;
import com.quanetia.zkbiosecurity.acc.model.AccLinkageIndex;
import com.quanetia.zkbiosecurity.acc.model.AccLinkageMedia;
import com.quanetia.zkbiosecurity.acc.model.AccLinkageTrigger;
import com.quanetia.zkbiosecurity.acc.model.AccLinkageVid;
import com.quanetia.zkbiosecurity.acc.model.AccTimeSeg;
import com.quanetia.zkbiosecurity.acc.service.AccAuxInService;
import com.quanetia.zkbiosecurity.acc.service.AccAuxOutService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceEventService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceOptionService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccGetIVideoService;
import com.quanetia.zkbiosecurity.acc.service.AccGetLineContactService;
import com.quanetia.zkbiosecurity.acc.service.AccLinkageService;
import com.quanetia.zkbiosecurity.acc.service.AccTransactionService;
import com.quanetia.zkbiosecurity.acc.vo.Acc4VisVisitorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccAuxInItem;
import com.quanetia.zkbiosecurity.acc.vo.AccAuxOutItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceEventItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccGetLineContactSelectItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLinkage4LineContactItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLinkage4VdbExtensionItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLinkageBeanItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLinkageInOutItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLinkageItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLinkageSelectContactItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLinkageSelectExtensionItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLinkageSelectIasPartitionItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLinkageTriggerItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersPersonListItem;
import com.quanetia.zkbiosecurity.acc.vo.AccQueryLinkageItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionItem;
import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.LinkageDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.linkage.MqttCmdLinkageConstructor;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.sec.linkage.CmdLinkage;
import com.quanetia.zkbiosecurity.cmd.sec.linkage.CmdLinkageConstructor;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.sms.modem.service.SmsModem4OtherService;
import com.quanetia.zkbiosecurity.system.service.BaseMailService;
import com.quanetia.zkbiosecurity.system.service.BaseMessageNotificationService;
import com.quanetia.zkbiosecurity.system.vo.BaseMessageNotificationItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The linkages of a device: when one of its trigger events happens at one of its input points (a
 * door, an auxiliary input, or any), the device itself drives the output points (doors, auxiliary
 * outputs) as set; the platform sends the notices (mail, SMS, WhatsApp, LINE) when the device
 * reports that the linkage ran (event 6, with the linkage's index). Each trigger event of each
 * input/output pair is a row of the device's linkage table (inoutfun), under an index of its own.
 * Points are named "address_type": 0_AccDoor is any (or every) door, 2_AccAuxOut the output 2.
 */
@Service
@Transactional
public class AccLinkageServiceImpl implements AccLinkageService {

    /**
     * The type parts of a point id. DEVICE marks the device itself as the input, and saveItem uses
     * it when the form chose no input.
     */
    static final String DOOR = "AccDoor";
    static final String AUX_IN = "AccAuxIn";
    static final String AUX_OUT = "AccAuxOut";
    static final String DEVICE = "AccDevice";

    /** the notice fields of the form, each its media type (its position, from 1) */
    private static final List<String> MEDIA = Arrays.asList("mailAddr", "mailPersonIdAddr", "mailVisitorIdAddr", "mobileNo",
        "smsPersonIdAddr", "smsVisitorIdAddr", "amazonSNSmobileNo", "amazonSNSPersonIdAddr", "amazonSNSVisitorIdAddr", "whatsAppSmobileNo",
        "whatsAppPersonIdAddr", "whatsAppVisitorIdAddr", "twilioSmobileNo", "twilioPersonIdAddr", "twilioVisitorIdAddr",
        "lineIspIntegrationServerId");
    /** the video actions: pop up, record, capture */
    private static final short VID_POP_UP = 1;
    private static final short VID_RECORD = 2;
    private static final short VID_CAPTURE = 3;
    /** the output time that keeps a point open */
    private static final int NORMAL_OPEN = 255;

    @Autowired
    private AccLinkageDao accLinkageDao;
    @Autowired
    private AccLinkageInOutDao accLinkageInOutDao;
    @Autowired
    private AccLinkageTriggerDao accLinkageTriggerDao;
    @Autowired
    private AccLinkageMediaDao accLinkageMediaDao;
    @Autowired
    private AccLinkageVidDao accLinkageVidDao;
    @Autowired
    private AccLinkageIndexDao accLinkageIndexDao;
    @Autowired
    private AdmsDevCmdService admsDevCmdService;
    @Autowired
    private BaseMailService baseMailService;
    @Autowired
    private BaseMessageNotificationService baseMessageNotificationService;
    @Autowired
    private BaseLicenseProvider baseLicenseProvider;
    @Autowired
    private AuthSessionProvider authSessionProvider;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    @Lazy
    private AccDeviceServiceImpl accDeviceService;
    @Autowired
    @Lazy
    private AccDeviceOptionService accDeviceOptionService;
    @Autowired
    @Lazy
    private AccDeviceEventService accDeviceEventService;
    @Autowired
    @Lazy
    private AccDoorService accDoorService;
    @Autowired
    @Lazy
    private AccAuxInService accAuxInService;
    @Autowired
    @Lazy
    private AccAuxOutService accAuxOutService;
    @Autowired
    @Lazy
    private AccTransactionService accTransactionService;
    /**
     * These optional services are null when their module is absent, and every use here checks for
     * null first.
     */
    @Autowired(required = false)
    private SmsModem4OtherService smsModem4OtherService;
    @Autowired(required = false)
    private AccGetLineContactService accGetLineContactService;
    @Autowired(required = false)
    private AccGetIVideoService accGetIVideoService;
    /**
     * Used for getReference, which gives a device proxy without loading the device, and for
     * loading the time segment.
     */
    @PersistenceContext
    private EntityManager entityManager;

    /**
     * Saves the linkage (item: name, device, active time) with what the form chose (bean): its trigger
     * events, input points, output points with their actions, notices and video actions, which
     * replace those it had; an enabled linkage is sent to its device again.
     */
    @Override
    public AccLinkageItem saveItem(AccLinkageBeanItem bean, AccLinkageItem item) {
        // A blank id, or an id that no longer exists, makes a new linkage, enabled by default.
        AccLinkage linkage = StringUtils.isBlank(item.getId()) ? null : accLinkageDao.findById(item.getId()).orElse(null);
        if (linkage == null) {
            linkage = new AccLinkage().setEnabled(true);
        } else {
            // This must run before clear: removeFromDevice reads the trigger rows to learn which
            // table indexes to delete, and after clear they are gone, so the device would keep the
            // old rows.
            removeFromDevice(linkage);
            clear(linkage);
        }
        // When the item carries no device id, an edited linkage keeps the device it had.
        String deviceId = StringUtils.defaultIfBlank(item.getDeviceId(), linkage.getAccDevice() == null ? null : linkage.getAccDevice().getId());
        linkage.setName(item.getName()).setTimeSegId(item.getTimeSegId()).setStartTime(item.getStartTime()).setEndTime(item.getEndTime())
            .setAccDevice(entityManager.getReference(AccDevice.class, deviceId));
        // Enabled is written only when given, so a new linkage stays enabled and an edited one
        // keeps its state.
        if (item.getEnabled() != null) {
            linkage.setEnabled(item.getEnabled());
        }
        // Saved before the child rows so they can refer to it.
        accLinkageDao.save(linkage);
        // With no outputs the loops below save no in/out or trigger rows, so nothing is written to
        // the device table. Only notices and video actions remain.
        String[] outputs = bean.getOutputsAddr() == null ? new String[0] : bean.getOutputsAddr();
        // With no inputs chosen, the device itself is the single input, "0_AccDevice": address 0,
        // type AccDevice.
        String[] inputs = bean.getInputsAddr() == null || bean.getInputsAddr().length == 0 ? new String[] {"0_" + DEVICE} : bean.getInputsAddr();
        // One counter per device, shared by all of its linkages. Deleting rows never lowers it, so
        // this code never hands out an index again.
        AccLinkageIndex index = accLinkageIndexDao.findFirstByAccDevice_Id(deviceId);
        if (index == null) {
            index = new AccLinkageIndex().setAccDevice(linkage.getAccDevice()).setMaxIndex(0);
        }
        // Every input is paired with every output. For example, 2 inputs and 3 outputs give 6
        // in/out rows; with 2 trigger events that is 12 trigger rows, and with maxIndex 4 they
        // take indexes 5 to 16.
        for (String input : inputs) {
            for (String output : outputs) {
                // A door output takes the door action from the form. Any other type takes the
                // auxiliary output action.
                boolean door = DOOR.equals(type(output));
                // For example, "2_AccAuxOut" gives output type AccAuxOut and id "2", and a bare
                // "3" gives type AccDoor with id "3".
                AccLinkageInOut inOut = accLinkageInOutDao.save(new AccLinkageInOut().setAccLinkage(linkage).setInputType(type(input))
                    .setInputId(address(input)).setOutputType(type(output)).setOutputId(address(output))
                    .setActionType(door ? bean.getDoorActionType() : bean.getAuxoutActionType())
                    .setActionTime(door ? bean.getDoorActionTime() : bean.getAuxoutActionTime()));
                // Conditions that are not all digits are skipped and do not advance the index.
                // Short.valueOf throws for digit strings above 32767.
                for (String cond : bean.getTriggerCondArray() == null ? new String[0] : bean.getTriggerCondArray()) {
                    if (NumberUtils.isDigits(cond)) {
                        index.setMaxIndex(index.getMaxIndex() + 1);
                        accLinkageTriggerDao.save(new AccLinkageTrigger().setAccLinkage(linkage).setAccLinkageInOut(inOut)
                            .setTriggerCond(Short.valueOf(cond)).setLinkageIndex(index.getMaxIndex()));
                    }
                }
            }
        }
        // Saved once, after the loops, holding the last index handed out.
        accLinkageIndexDao.save(index);
        // The notice fields are read by the property names in MEDIA. A field's media type is its
        // position from 1; for example, mobileNo is fourth, so type 4.
        BeanWrapper form = PropertyAccessorFactory.forBeanPropertyAccess(bean);
        for (int i = 0; i < MEDIA.size(); i++) {
            // Each of these form properties is read as a String array. A null property adds
            // nothing.
            String[] contents = (String[]) form.getPropertyValue(MEDIA.get(i));
            for (String content : contents == null ? new String[0] : contents) {
                // Blank entries are dropped, and the others are stored trimmed.
                if (StringUtils.isNotBlank(content)) {
                    accLinkageMediaDao.save(new AccLinkageMedia().setAccLinkage(linkage).setMediaContent(content.trim()).setMediaType((short) (i + 1)));
                }
            }
        }
        // A video row is saved only for an action with a time. Capture also needs its checkbox, so
        // a capture time alone is ignored.
        saveVid(linkage, bean.getPopUpTime(), VID_POP_UP);
        saveVid(linkage, bean.getRecordTime(), VID_RECORD);
        saveVid(linkage, StringUtils.isBlank(bean.getCapture()) ? null : bean.getCaptureTime(), VID_CAPTURE);
        // A disabled linkage lives only in the database until setEnable sends it.
        if (Boolean.TRUE.equals(linkage.getEnabled())) {
            sendToDevice(linkage);
        }
        // The id is copied back so that a caller saving a new linkage learns its id.
        item.setId(linkage.getId());
        return item;
    }

    /**
     * Saves one video row of that action type, and none when the time is null.
     */
    private void saveVid(AccLinkage linkage, Integer actionTime, short actionType) {
        if (actionTime != null) {
            accLinkageVidDao.save(new AccLinkageVid().setAccLinkage(linkage).setActionTime(actionTime).setActionType(actionType));
        }
    }

    /**
     * The trigger rows go first because each of them refers to an in/out row. The loaded entity's
     * sets are emptied afterwards so it no longer holds the deleted rows.
     */
    private void clear(AccLinkage linkage) {
        accLinkageTriggerDao.deleteAll(accLinkageTriggerDao.findByAccLinkage_Id(linkage.getId()));
        accLinkageInOutDao.deleteAll(accLinkageInOutDao.findByAccLinkage_Id(linkage.getId()));
        accLinkageMediaDao.deleteAll(accLinkageMediaDao.findByAccLinkage_Id(linkage.getId()));
        accLinkageVidDao.deleteAll(accLinkageVidDao.findByAccLinkage_Id(linkage.getId()));
        linkage.getAccLinkageTriggerSet().clear();
        linkage.getAccLinkageInOutSet().clear();
        linkage.getAccLinkageMediaSet().clear();
        linkage.getAccLinkageVidSet().clear();
    }

    /** the type of a point "address_type" */
    private static String type(String point) {
        // The part after the first underscore, e.g. "5_AccAuxIn" gives "AccAuxIn". A point without
        // an underscore is a door.
        return point.contains("_") ? point.substring(point.indexOf('_') + 1) : DOOR;
    }

    /** the address of a point "address_type" (0: any, every) */
    private static String address(String point) {
        // The part before the first underscore, e.g. "5_AccAuxIn" gives "5". A point without an
        // underscore is taken whole as the address.
        return point.contains("_") ? point.substring(0, point.indexOf('_')) : point;
    }

    /**
     * writes the linkage's rows to its device's linkage table; an MQTT device takes each row with its input and output
     * (door 0, auxiliary input 1, auxiliary output 2), the linkage's time segment and validity
     */
    private void sendToDevice(AccLinkage linkage) {
        // A device that is not found gets no commands.
        AccDeviceItem device = accDeviceService.getItemById(linkage.getAccDevice().getId());
        if (device == null) {
            return;
        }
        // The time segment goes to the device as its business id, its number there, or as null
        // when the linkage has none.
        Long timeSegNo = StringUtils.isBlank(linkage.getTimeSegId()) ? null
            : entityManager.find(AccTimeSeg.class, linkage.getTimeSegId()).getBusinessId();
        List<CmdLinkage> rows = new ArrayList<>();
        List<LinkageDTO> mqttRows = new ArrayList<>();
        // The table has one row per trigger row, not per in/out row, because each trigger carries
        // its own index.
        for (AccLinkageTrigger trigger : accLinkageTriggerDao.findByAccLinkage_Id(linkage.getId())) {
            AccLinkageInOut inOut = trigger.getAccLinkageInOut();
            // Output time: action 1 uses its action time (0 if missing), action 0 gives 0, and any
            // other action gives 255 (normal open). For example, type 1 with time 5 gives 5, and
            // type 2 gives 255.
            int actionType = inOut.getActionType() == null ? 0 : inOut.getActionType();
            int outTime = actionType == 1 ? (inOut.getActionTime() == null ? 0 : inOut.getActionTime()) : actionType == 0 ? 0 : NORMAL_OPEN;
            // Addresses are parsed with NumberUtils.toShort, so "0" (any) and any address that is
            // not numeric both go as 0. An AccAuxOut output goes as an auxiliary linkage and
            // everything else as a door linkage.
            rows.add(new CmdLinkage(trigger.getLinkageIndex(), trigger.getTriggerCond(), NumberUtils.toShort(inOut.getInputId()),
                AUX_OUT.equals(inOut.getOutputType()) ? AccConstants.AUX_LINKAGE : AccConstants.DOOR_LINKAGE, NumberUtils.toShort(inOut.getOutputId()),
                outTime, 0));
            // Both the input device and the output device are this device's business id. Only an
            // AccAuxIn input goes as an auxiliary input; a door or device input goes as a door.
            mqttRows.add(new LinkageDTO(trigger.getLinkageIndex(), null, trigger.getTriggerCond(), device.getBusinessId(),
                NumberUtils.toShort(inOut.getInputId()),
                AUX_IN.equals(inOut.getInputType()) ? AccMqttConstants.LINKAGE_OUT_AUXIN : AccMqttConstants.LINKAGE_OUT_DOOR,
                device.getBusinessId(), NumberUtils.toShort(inOut.getOutputId()),
                AUX_OUT.equals(inOut.getOutputType()) ? AccMqttConstants.LINKAGE_OUT_AUXOUT : AccMqttConstants.LINKAGE_OUT_DOOR, String.valueOf(outTime),
                AccDeviceServiceImpl.mqttTime(linkage.getStartTime()), AccDeviceServiceImpl.mqttTime(linkage.getEndTime()),
                timeSegNo == null ? null : String.valueOf(timeSegNo)));
        }
        // An MQTT device can get several commands from one setLinkage call, and a classic device
        // gets one.
        List<String> cmds = AccDeviceServiceImpl.isMqtt(device) ? MqttCmdLinkageConstructor.setLinkage(accDeviceService.proDevice(device), mqttRows)
            : Collections.singletonList(CmdLinkageConstructor.setLinkage(cmdDevice(device), rows));
        // Null commands are dropped, and each remaining one is queued for the device's serial
        // number.
        cmds.stream().filter(Objects::nonNull).forEach(cmd -> admsDevCmdService.addCmd(device.getSn(), cmd, false));
    }

    /** writes the enabled linkages of the device to its linkage table again (the device's data sent again) */
    void sendToDevice(String deviceId) {
        // Only enabled linkages are rewritten, and each one queues its own commands.
        accLinkageDao.findByAccDevice_Id(deviceId).stream().filter(linkage -> Boolean.TRUE.equals(linkage.getEnabled())).forEach(this::sendToDevice);
    }

    /** deletes the linkage's rows from its device's linkage table */
    private void removeFromDevice(AccLinkage linkage) {
        // The indexes come from the trigger rows still in the database, which is why callers run
        // this before clear.
        List<Integer> indexes = accLinkageTriggerDao.findByAccLinkage_Id(linkage.getId()).stream().map(AccLinkageTrigger::getLinkageIndex)
            .collect(Collectors.toList());
        AccDeviceItem device = linkage.getAccDevice() == null ? null : accDeviceService.getItemById(linkage.getAccDevice().getId());
        // Without a device there is no command. An MQTT device gets the MQTT delete command, and
        // any other device the classic one.
        String cmd = device == null ? null : AccDeviceServiceImpl.isMqtt(device)
            ? MqttCmdLinkageConstructor.delLinkage(accDeviceService.proDevice(device), indexes) : CmdLinkageConstructor.delLinkage(indexes);
        if (cmd != null) {
            admsDevCmdService.addCmd(device.getSn(), cmd, false);
        }
    }

    /**
     * Describes the device for the classic command constructor, adding the device's
     * "AccSupportFunList" option read by serial number.
     */
    private CmdDevice cmdDevice(AccDeviceItem device) {
        CmdDevice cmdDevice = new CmdDevice();
        cmdDevice.setSn(device.getSn());
        cmdDevice.setCommType(device.getCommType());
        cmdDevice.setMachineType(device.getMachineType());
        cmdDevice.setId(device.getBusinessId());
        cmdDevice.setAccSupportFunList(accDeviceOptionService.getOptVal(device.getSn(), "AccSupportFunList"));
        return cmdDevice;
    }

    @Override
    public List<AccLinkageItem> getByCondition(AccLinkageItem item) {
        // The query is built by SQLUtil from the fields set on the item.
        return accLinkageDao.getItemsBySql(AccLinkageItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public AccLinkageItem getItemById(String id) {
        AccLinkage linkage = StringUtils.isBlank(id) ? null : accLinkageDao.findById(id).orElse(null);
        return linkage == null ? null : toItem(linkage);
    }

    /**
     * The properties are copied, then id, device id and alias are set explicitly because the
     * device is a relation.
     */
    private static AccLinkageItem toItem(AccLinkage linkage) {
        AccLinkageItem item = ModelUtil.copyProperties(linkage, new AccLinkageItem());
        item.setId(linkage.getId());
        if (linkage.getAccDevice() != null) {
            item.setDeviceId(linkage.getAccDevice().getId());
            item.setDeviceAlias(linkage.getAccDevice().getAlias());
        }
        return item;
    }

    /**
     * No device is kept out of the devices a linkage can be set on.
     */
    @Override
    public String getAllFilterId() {
        return "";
    }

    /**
     * @return the linkage with all it does, as the edit form shows it: trigger events (the device's
     *         numbers), input type, door and output actions, notices (the persons as "id,pin name")
     *         and video actions
     */
    @Override
    public AccLinkageItem getLinkageParams(String id) {
        AccLinkage linkage = StringUtils.isBlank(id) ? null : accLinkageDao.findById(id).orElse(null);
        if (linkage == null) {
            return null;
        }
        AccLinkageItem item = toItem(linkage);
        // Every in/out row repeats the same events, so they are de-duplicated. Sorting is by
        // string, so 22, 100 and 8 become "100,22,8".
        item.setTriggerCond(accLinkageTriggerDao.findByAccLinkage_Id(id).stream().map(t -> String.valueOf(t.getTriggerCond())).distinct()
            .sorted().collect(Collectors.joining(",")));
        // Each row overwrites the fields: the last row's input type wins, the last door row fills
        // the door action, and the last row of another type fills the output action. saveItem
        // gives every row the same action for its output type, so these agree.
        for (AccLinkageInOut inOut : accLinkageInOutDao.findByAccLinkage_Id(id)) {
            item.setInputType(inOut.getInputType());
            if (DOOR.equals(inOut.getOutputType())) {
                item.setDoorActionType(inOut.getActionType());
                item.setDoorActionTime(inOut.getActionTime());
            } else {
                item.setAuxoutActionType(inOut.getActionType());
                item.setAuxoutActionTime(inOut.getActionTime());
            }
        }
        List<AccLinkageMedia> medias = accLinkageMediaDao.findByAccLinkage_Id(id);
        BeanWrapper params = PropertyAccessorFactory.forBeanPropertyAccess(item);
        for (int i = 0; i < MEDIA.size(); i++) {
            // The same position-based type that saveItem stored, so each field gets back its own
            // entries.
            short type = (short) (i + 1);
            List<String> contents = medias.stream().filter(m -> m.getMediaType() == type).map(AccLinkageMedia::getMediaContent)
                .collect(Collectors.toList());
            // The entries of a type are joined with commas, and a type with none gives an empty
            // string.
            params.setPropertyValue(MEDIA.get(i), String.join(",", contents));
            // An id field such as mailPersonIdAddr has a list field such as
            // mailPersonIdAndNameList, filled only when the item has that property. Person fields
            // get "id,pin name" strings, and the others get the raw ids.
            String names = MEDIA.get(i).replace("IdAddr", "IdAndNameList");
            if (MEDIA.get(i).endsWith("IdAddr") && params.isWritableProperty(names)) {
                params.setPropertyValue(names, MEDIA.get(i).contains("Person") ? personNames(contents) : contents);
            }
        }
        // For each video row, the checkbox value is set to the action type's number as a string
        // and the time to its action time.
        for (AccLinkageVid vid : accLinkageVidDao.findByAccLinkage_Id(id)) {
            if (vid.getActionType() == VID_POP_UP) {
                item.setPopUpVideo(String.valueOf(VID_POP_UP));
                item.setPopUpTime(vid.getActionTime());
            } else if (vid.getActionType() == VID_RECORD) {
                item.setRecord(String.valueOf(VID_RECORD));
                item.setRecordTime(vid.getActionTime());
            } else if (vid.getActionType() == VID_CAPTURE) {
                item.setCapture(String.valueOf(VID_CAPTURE));
                item.setCaptureTime(vid.getActionTime());
            }
        }
        return item;
    }

    /** the persons of those ids, each "id,pin name" */
    private List<String> personNames(List<String> personIds) {
        List<String> names = new ArrayList<>();
        // Ids that match no person are skipped. A person without a name gives just the pin, since
        // trim removes the trailing space: pin "1001" with no name gives "1001".
        for (String personId : personIds) {
            PersPersonItem person = persPersonService.getItemById(personId);
            if (person != null) {
                names.add(person.getId() + "," + (person.getPin() + " " + StringUtils.defaultString(person.getName())).trim());
            }
        }
        return names;
    }

    /**
     * Another linkage of the device (not linkageId) that one of those trigger events (system event
     * numbers) at one of those input points already triggers stands in the way.
     */
    @Override
    public ZKResultMsg checkTriggerOpt(String devId, String[] triggerIds, String[] inAddrs, String linkageId) {
        // A trigger id such as "8_x" is reduced to its system event number "8", and those numbers
        // are turned into the device's own event numbers.
        List<String> sysEventNos = Arrays.stream(triggerIds).map(e -> e.contains("_") ? e.split("_")[0] : e).collect(Collectors.toList());
        List<Integer> eventNos = accDeviceEventService.getEventNoBySysEventNos(devId, sysEventNos);
        // Only the addresses are compared, so "1_AccDoor" and "1_AccAuxIn" both count as input 1.
        List<String> inputs = Arrays.stream(inAddrs).map(AccLinkageServiceImpl::address).collect(Collectors.toList());
        for (AccLinkage linkage : accLinkageDao.findByAccDevice_Id(devId)) {
            // The linkage being edited is not compared with itself.
            if (linkage.getId().equals(linkageId)) {
                continue;
            }
            for (AccLinkageTrigger trigger : accLinkageTriggerDao.findByAccLinkage_Id(linkage.getId())) {
                String input = trigger.getAccLinkageInOut().getInputId();
                // The same event at the same input address conflicts. So does the same event when
                // either side uses address 0 (any), which overlaps every input.
                if (eventNos.contains(trigger.getTriggerCond().intValue()) && (inputs.contains(input) || "0".equals(input) || inputs.contains("0"))) {
                    return ZKResultMsg.failMsg("common_linkIO_fail");
                }
            }
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public boolean completeMailInfo() {
        return baseMailService.completeMailInfo();
    }

    @Override
    public boolean completeSMSModemInfo() {
        // False when no SMS modem module is present.
        return smsModem4OtherService != null && smsModem4OtherService.completeSMSModemInfo();
    }

    @Override
    public boolean checkShowSMS() {
        return baseMessageNotificationService.checkSmsModuleLicense();
    }

    /**
     * @return whether the Digifort video server is there: the video connectors offer it and have its
     *         licence
     */
    @Override
    public boolean checkShowDigifort() {
        return accGetIVideoService != null && accGetIVideoService.checkDigifortLicense();
    }

    @Override
    public boolean checkShowLine() {
        // A null answer from the licence provider counts as not licensed.
        return Boolean.TRUE.equals(baseLicenseProvider.isModuleLicensed("line"));
    }

    /**
     * @return the global events of the Digifort video server (id, name), none without it
     */
    @Override
    public JSONArray getDigifortGlobalEvents(String ids, String instance) {
        JSONArray events = new JSONArray();
        // With no video connector the result is an empty array. Otherwise each entry of the name
        // map becomes one {id, text} object.
        JSONObject names = accGetIVideoService == null ? null : accGetIVideoService.getDigifortGlobalEventNames();
        if (names != null) {
            names.forEach((id, name) -> {
                JSONObject event = new JSONObject();
                event.put("id", id);
                event.put("text", name);
                events.add(event);
            });
        }
        return events;
    }

    @Override
    public AccLinkageItem getItemByName(String name) {
        AccLinkage linkage = StringUtils.isBlank(name) ? null : accLinkageDao.findByName(name);
        return linkage == null ? null : toItem(linkage);
    }

    /**
     * @return the events of the device (eventList), those that trigger the linkage of that id
     *         (checkEventMap, by number) and the event groups it has wholly (checkParentElementMap)
     */
    @Override
    public Map<String, Object> getLinkTriggerOpt(String devId, String linkageId) {
        AccDeviceEventItem condition = new AccDeviceEventItem();
        // A blank device id is replaced by "-1", so the query still has a device condition.
        condition.setDevId(StringUtils.defaultIfBlank(devId, "-1"));
        condition.setEquals(true);
        List<AccDeviceEventItem> events = accDeviceEventService.getByCondition(condition);
        Map<Integer, String> checkEventMap = new HashMap<>();
        if (StringUtils.isNotBlank(linkageId)) {
            // Each trigger row looks up its event in the device's list. Events missing from the
            // list are left out, and repeated events fall onto one key.
            for (AccLinkageTrigger trigger : accLinkageTriggerDao.findByAccLinkage_Id(linkageId)) {
                events.stream().filter(e -> Objects.equals(e.getEventNo(), trigger.getTriggerCond())).findFirst()
                    .ifPresent(e -> checkEventMap.put(e.getEventNo().intValue(), e.getName()));
            }
        }
        Map<String, Object> ret = new HashMap<>();
        ret.put("eventList", events);
        ret.put("checkEventMap", checkEventMap);
        // Always an empty map.
        ret.put("checkParentElementMap", new HashMap<Integer, String>());
        return ret;
    }

    /**
     * @return the device's input points for the trigger events (doors, or its auxiliary inputs for
     *         their events, or the device for its own), its doors and auxiliary outputs as output
     *         points, and those the linkage of that id has (checked, and checkedOutputMap)
     */
    @Override
    public Map<String, Object> getInOutInfo(String devId, List<Integer> triggerEventNos, String accLinkageId) {
        AccDeviceItem device = accDeviceService.getItemById(devId);
        // Without a linkage id, no point is marked as chosen.
        List<AccLinkageInOut> inOuts = StringUtils.isBlank(accLinkageId) ? List.of() : accLinkageInOutDao.findByAccLinkage_Id(accLinkageId);
        // The keys have the same "address_type" form as the point ids, so point can look them up
        // directly.
        Set<String> checkedInputs = inOuts.stream().map(io -> io.getInputId() + "_" + io.getInputType()).collect(Collectors.toSet());
        Set<String> checkedOutputs = inOuts.stream().map(io -> io.getOutputId() + "_" + io.getOutputType()).collect(Collectors.toSet());
        List<AccDoorItem> doors = device == null ? List.of() : accDoorService.getItemsByDevIds(List.of(devId));
        JSONArray inputArray = new JSONArray();
        // Auxiliary inputs are offered only when every chosen event is an auxiliary input event.
        // The device test comes first, and a mixed or empty list falls back to doors.
        boolean auxInEvents = !triggerEventNos.isEmpty() && triggerEventNos.stream().allMatch(accDeviceEventService::isAuxinEventByNo);
        boolean deviceEvents = !triggerEventNos.isEmpty() && triggerEventNos.stream().allMatch(accDeviceEventService::isDeviceEventByNo);
        if (deviceEvents) {
            // For device events the device is the single input, with the same "0_AccDevice" id
            // that saveItem uses when no input is chosen.
            inputArray.add(point("0", DEVICE, device == null ? "" : device.getAlias(), checkedInputs));
        } else if (auxInEvents) {
            inputArray.add(point("0", AUX_IN, I18nUtil.i18nCode("common_linkIO_any"), checkedInputs));
            // A null device id is passed as an empty string.
            for (AccAuxInItem auxIn : accAuxInService.getItemsByDevIds(List.of(StringUtils.defaultString(devId)))) {
                inputArray.add(point(String.valueOf(auxIn.getAuxNo()), AUX_IN, auxIn.getName(), checkedInputs));
            }
        } else {
            inputArray.add(point("0", DOOR, I18nUtil.i18nCode("common_linkIO_any"), checkedInputs));
            doors.forEach(door -> inputArray.add(point(String.valueOf(door.getDoorNo()), DOOR, door.getName(), checkedInputs)));
        }
        JSONArray doorOutputArray = new JSONArray();
        doors.forEach(door -> doorOutputArray.add(point(String.valueOf(door.getDoorNo()), DOOR, door.getName(), checkedOutputs)));
        JSONArray auxOutOutputArray = new JSONArray();
        // Without a device there are no auxiliary outputs.
        for (AccAuxOutItem auxOut : device == null ? List.<AccAuxOutItem>of() : accAuxOutService.getItemsByDevIds(List.of(devId))) {
            auxOutOutputArray.add(point(String.valueOf(auxOut.getAuxNo()), AUX_OUT, auxOut.getName(), checkedOutputs));
        }
        Map<String, Map<Integer, String>> checkedOutputMap = new HashMap<>();
        for (AccLinkageInOut inOut : inOuts) {
            // Grouped by output type, then keyed by numeric address; an address that is not
            // numeric is keyed as 0.
            checkedOutputMap.computeIfAbsent(inOut.getOutputType(), type -> new HashMap<>()).put(NumberUtils.toInt(inOut.getOutputId()), inOut.getOutputId());
        }
        Map<String, Object> ret = new HashMap<>();
        ret.put("inputArray", inputArray);
        ret.put("doorOutputArray", doorOutputArray);
        ret.put("auxOutOutputArray", auxOutOutputArray);
        ret.put("checkedOutputMap", checkedOutputMap);
        ret.put("devSn", device == null ? null : device.getSn());
        return ret;
    }

    /**
     * The id is the "address_type" string that saveItem parses. The checked key is added only for
     * chosen points.
     */
    private static JSONObject point(String address, String type, String text, Set<String> checked) {
        JSONObject point = new JSONObject();
        point.put("id", address + "_" + type);
        point.put("text", text);
        if (checked.contains(address + "_" + type)) {
            point.put("checked", 1);
        }
        return point;
    }

    @Override
    public List<AccQueryLinkageItem> getAccQueryLinkageItemList(String devIds) {
        List<AccQueryLinkageItem> items = new ArrayList<>();
        // devIds is a comma-separated list, and each linkage's in/out and trigger rows are copied
        // into plain items.
        for (AccLinkage linkage : accLinkageDao.findByAccDevice_IdIn(StrUtil.strToList(devIds))) {
            List<AccLinkageInOutItem> inOuts = accLinkageInOutDao.findByAccLinkage_Id(linkage.getId()).stream()
                .map(io -> new AccLinkageInOutItem(io.getId(), io.getInputType(), io.getInputId(), io.getOutputType(), io.getOutputId(),
                    io.getActionType(), io.getActionTime())).collect(Collectors.toList());
            List<AccLinkageTriggerItem> triggers = accLinkageTriggerDao.findByAccLinkage_Id(linkage.getId()).stream()
                .map(t -> new AccLinkageTriggerItem(t.getId(), t.getTriggerCond(), t.getLinkageIndex())).collect(Collectors.toList());
            items.add(new AccQueryLinkageItem().setId(linkage.getId()).setName(linkage.getName()).setDeviceId(linkage.getAccDevice().getId())
                .setDeviceSn(linkage.getAccDevice().getSn()).setAccLinkageInOutList(inOuts).setAccLinkageTriggerList(triggers));
        }
        return items;
    }

    /**
     * @return the actions of the linkage: on its doors (when the device has doors) and on its
     *         outputs, type and time
     */
    @Override
    public Map<String, String> getLinkageAction(int doorSize, String id) {
        // Door actions are returned only when the device has doors. A missing time is written as
        // "null".
        AccLinkageItem params = getLinkageParams(id);
        Map<String, String> actions = new LinkedHashMap<>();
        if (params != null) {
            if (doorSize > 0 && params.getDoorActionType() != null) {
                actions.put("doorActionType", String.valueOf(params.getDoorActionType()));
                actions.put("doorActionTime", String.valueOf(params.getDoorActionTime()));
            }
            if (params.getAuxoutActionType() != null) {
                actions.put("auxoutActionType", String.valueOf(params.getAuxoutActionType()));
                actions.put("auxoutActionTime", String.valueOf(params.getAuxoutActionTime()));
            }
        }
        return actions;
    }

    /**
     * @return the system event numbers of the linkage's trigger events, each once
     */
    @Override
    public List<String> getTriggerCondByLinkId(String id) {
        // An unknown linkage, one without a device, or one without triggers gives an empty list.
        AccLinkage linkage = accLinkageDao.findById(id).orElse(null);
        if (linkage == null || linkage.getAccDevice() == null) {
            return new ArrayList<>();
        }
        List<Short> eventNos = accLinkageTriggerDao.findByAccLinkage_Id(id).stream().map(AccLinkageTrigger::getTriggerCond).distinct()
            .collect(Collectors.toList());
        // The device's own event numbers are turned back into system event numbers.
        return eventNos.isEmpty() ? new ArrayList<>() : accDeviceEventService.getSysEventNoByEventNos(linkage.getAccDevice().getId(), eventNos);
    }

    @Override
    public String getLinkageIdByIndexAndDevId(int index, String devId) {
        // Resolves the index a device reports to its linkage. saveItem hands out each index once
        // per device.
        AccLinkageTrigger trigger = accLinkageTriggerDao.findFirstByLinkageIndexAndAccLinkage_AccDevice_Id(index, devId);
        return trigger == null ? null : trigger.getAccLinkage().getId();
    }

    @Override
    public void handlerTransfer(List<AccLinkageItem> items) {
        for (AccLinkageItem item : items) {
            // A name that already exists, or an item without a device, is skipped. A linkage is
            // enabled unless the item says false. Only the linkage row is saved, with no trigger
            // rows and no device commands.
            if (accLinkageDao.findByName(item.getName()) == null && StringUtils.isNotBlank(item.getDeviceId())) {
                accLinkageDao.save(new AccLinkage().setName(item.getName()).setEnabled(!Boolean.FALSE.equals(item.getEnabled()))
                    .setTimeSegId(item.getTimeSegId()).setAccDevice(entityManager.getReference(AccDevice.class, item.getDeviceId())));
            }
        }
    }

    @Override
    public List<AccLinkageItem> getItemsByDevId(String devId) {
        return accLinkageDao.findByAccDevice_Id(devId).stream().map(AccLinkageServiceImpl::toItem).collect(Collectors.toList());
    }

    /**
     * Sends the notices of the linkage about the record: mails, SMS (the modem, Amazon SNS, Twilio),
     * WhatsApp messages, to the addresses and numbers it has and those of its persons.
     */
    @Override
    public ZKResultMsg executeExtendLinkage(String linkageId, AccTransactionItem transaction, AccTransactionItem transaction2) {
        AccLinkageItem params = getLinkageParams(linkageId);
        if (params == null) {
            return ZKResultMsg.failMsg();
        }
        // The first record is used when present, and the second otherwise.
        AccTransactionItem record = transaction != null ? transaction : transaction2;
        BaseMessageNotificationItem message = new BaseMessageNotificationItem();
        message.setModule("acc");
        message.setPin(record.getPin());
        message.setSubject(params.getName());
        // Mail goes to the typed addresses and to the emails of the chosen persons.
        String mail = join(params.getMailAddr(), contacts(params.getMailPersonIdAddr(), PersPersonItem::getEmail));
        // SMS merges the modem, Amazon SNS and Twilio numbers with the mobile phones of the
        // persons from all three person lists into one comma list.
        String sms = join(join(params.getMobileNo(), params.getAmazonSNSmobileNo()), join(params.getTwilioSmobileNo(),
            contacts(join(join(params.getSmsPersonIdAddr(), params.getAmazonSNSPersonIdAddr()), params.getTwilioPersonIdAddr()),
                PersPersonItem::getMobilePhone)));
        // WhatsApp goes to the typed numbers and to the mobile phones of its persons.
        String whatsApp = join(params.getWhatsAppSmobileNo(), contacts(params.getWhatsAppPersonIdAddr(), PersPersonItem::getMobilePhone));
        message.setIsSendMail(StringUtils.isNotBlank(mail));
        message.setEmail(mail);
        message.setSendSMS(StringUtils.isNotBlank(sms));
        message.setMobilePhone(sms);
        message.setSendWhatsapp(StringUtils.isNotBlank(whatsApp));
        message.setWhatsappMobileNo(whatsApp);
        // A single content serves every channel: the mail text when any mail is sent, and the SMS
        // text otherwise.
        message.setContent(Boolean.TRUE.equals(message.getIsSendMail()) ? accTransactionService.getMailContent(record)
            : accTransactionService.getSMSContent(record));
        // Nothing is sent when every recipient list is blank, but the result is still success.
        if (message.getIsSendMail() || message.getSendSMS() || message.getSendWhatsapp()) {
            baseMessageNotificationService.sendMessage(message);
        }
        return ZKResultMsg.successMsg();
    }

    private String contacts(String personIds, java.util.function.Function<PersPersonItem, String> contact) {
        // Person ids that are not found and blank contacts are dropped, and the rest are joined
        // with commas.
        return StrUtil.strToList(personIds).stream().map(persPersonService::getItemById).filter(Objects::nonNull).map(contact)
            .filter(StringUtils::isNotBlank).collect(Collectors.joining(","));
    }

    private static String join(String a, String b) {
        // Blank parts are left out: ("", "x") gives "x", ("a", null) gives "a", ("a", "b") gives
        // "a,b", and two blanks give "".
        return StringUtils.isBlank(a) ? StringUtils.defaultString(b) : StringUtils.isBlank(b) ? a : a + "," + b;
    }

    @Override
    public boolean checkShowWhatsapp() {
        return baseMessageNotificationService.checkShowWhatsappLicense();
    }

    /**
     * The intrusion panels (IAS) come with a module that is not in this platform: none.
     */
    @Override
    public Pager getSelectIasPartition(String sessionId, AccLinkageSelectIasPartitionItem item, int pageNo, int pageSize) {
        // An empty page with the requested page number and size.
        return emptyPager(pageNo, pageSize);
    }

    @Override
    public TreeItem getIasPartitionTreeByIds(String ids, String selectId) {
        // A root node "0" with no children.
        return new TreeItem("0", new ArrayList<>());
    }

    @Override
    public ZKResultMsg getArmTypeByManufacture(String id) {
        return new ZKResultMsg(new ArrayList<>());
    }

    /**
     * The video door phones (VDB) come with a module that is not in this platform: none.
     */
    @Override
    public List<SelectItem> getVdbIvrSelectItems() {
        return new ArrayList<>();
    }

    @Override
    public Pager getExtensionList(AccLinkageSelectExtensionItem item, int pageNo, int pageSize) {
        return emptyPager(pageNo, pageSize);
    }

    @Override
    public List<AccLinkage4VdbExtensionItem> getVdbExtensionByIds(String selectId) {
        return new ArrayList<>();
    }

    @Override
    public Boolean supportCloudSip() {
        return false;
    }

    /**
     * @return the LINE contacts not chosen yet, from the LINE module where it offers them
     */
    @Override
    public Pager getNoExistLineContacts(AccLinkageSelectContactItem item, int pageNo, int pageSize) {
        // Without the LINE module, the page is empty.
        if (accGetLineContactService == null) {
            return emptyPager(pageNo, pageSize);
        }
        return accGetLineContactService.getLineContactSelectItemByPage(new AccGetLineContactSelectItem().setId(item.getId())
            .setContact(item.getContact()).setSelectId(item.getSelectId()).setType(item.getType()), pageNo, pageSize);
    }

    @Override
    public List<AccLinkage4LineContactItem> getLineContactsByIds(String ids) {
        // Without the module, or when it finds nothing, the list is empty.
        List<AccGetLineContactSelectItem> contacts = accGetLineContactService == null ? null
            : accGetLineContactService.getLineContactByContactIds(ids);
        return contacts == null ? new ArrayList<>() : ModelUtil.copyListProperties(contacts, AccLinkage4LineContactItem.class);
    }

    /**
     * The visitors come with a module that is not in this platform: none.
     */
    @Override
    public Pager getVisVisitorItemByCondition(Acc4VisVisitorItem condition, int pageNo, int pageSize, String sessionId) {
        return emptyPager(pageNo, pageSize);
    }

    @Override
    public ZKResultMsg getVisitorByIds(String ids) {
        return new ZKResultMsg(new ArrayList<>());
    }

    /**
     * @return the persons of the user's departments to choose as recipients: those not chosen yet
     *         (type noSelected) or those chosen (selected), by the ids of selectId
     */
    @Override
    public Pager personVidListInfo(String sessionId, AccPersPersonListItem item, int pageNo, int pageSize) {
        // A blank selection is replaced by "-1", so the condition still has a value.
        if ("noSelected".equals(item.getType())) {
            item.setSelectPersonNotIn(StringUtils.defaultIfBlank(item.getSelectId(), "-1"));
        } else if ("selected".equals(item.getType())) {
            item.setSelectPersonIn(StringUtils.defaultIfBlank(item.getSelectId(), "-1"));
        }
        // The departments come from the user's authorisation filter, and a blank filter becomes
        // null.
        item.setInDeptId(StringUtils.defaultIfBlank(authSessionProvider.getDeptIdsByAuthFilter(sessionId), null));
        return accLinkageDao.getItemsBySql(AccPersPersonListItem.class, SQLUtil.getSqlByItem(item), pageNo, pageSize);
    }

    /**
     * Takes the linkage from its device and keeps it disabled.
     */
    @Override
    public void setDisable(AccLinkageItem linkageParams) {
        accLinkageDao.findById(linkageParams.getId()).ifPresent(linkage -> {
            // The table rows are removed from the device while the trigger rows stay in the
            // database, so setEnable sends the same indexes again.
            removeFromDevice(linkage);
            accLinkageDao.save(linkage.setEnabled(false));
        });
    }

    /**
     * Keeps the linkage enabled and sends it to its device.
     */
    @Override
    public void setEnable(AccLinkageItem linkageParams, AccDeviceItem accDeviceItem) {
        accLinkageDao.findById(linkageParams.getId()).ifPresent(linkage -> {
            // Saved as enabled first, then its rows are queued for the device.
            accLinkageDao.save(linkage.setEnabled(true));
            sendToDevice(linkage);
        });
    }

    /**
     * Takes the linkages from their devices and deletes them with all they do.
     */
    @Override
    public boolean deleteByIds(String ids) {
        for (AccLinkage linkage : accLinkageDao.findAllById(StrUtil.strToList(ids))) {
            // The order matters: the device deletion needs the trigger rows, which clear removes,
            // and the child rows go before the linkage. Ids that are not found are skipped, and
            // the result is always true.
            removeFromDevice(linkage);
            clear(linkage);
            accLinkageDao.delete(linkage);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The result rows take the condition's own class.
        return accLinkageDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * A page holding no data, for the modules that are not present.
     */
    private static Pager emptyPager(int page, int size) {
        Pager pager = new Pager(page, size);
        pager.setData(new ArrayList<>());
        return pager;
    }
}
