/*
 * Turns person and biometric changes into device commands and queues each one for the device's
 * serial number. Both public methods look up the device by its serial, return quietly when it or
 * the list is missing or empty, and then choose the MQTT builders or the classic ones. The MQTT
 * path clears a person's super authorizations and cards before writing them again, so an add
 * replaces what the device held. Every command passes through send, which drops blank ones.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.service.AccDevCmdManagerService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.vo.AccBioTemplateItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonOptItem;
import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdBioTemplate;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.biodata.MqttCmdBioDataConstructor;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.BioDataDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.MulCardUserDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.SuperAuthorizeDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.UserDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.mulcarduser.MqttCmdMulCardUserConstructor;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.superauthorize.MqttCmdSuperAuthorizeConstructor;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.user.MqttCmdUserConstructor;
import com.quanetia.zkbiosecurity.cmd.sec.biotemplate.CmdBioTemplateConstructor;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.sec.user.CmdUser;
import com.quanetia.zkbiosecurity.cmd.sec.user.CmdUserConstructor;
import com.quanetia.zkbiosecurity.pers.constants.PersConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Writes persons (with their cards) and their biometric templates to a device, or removes them
 * from it: the commands wait in the device server's queue for the device to take them. A device
 * that came in over MQTT takes them in the form of its protocol: the persons as users (with their
 * password and validity), their cards as their cards, the templates as biometric data, a super user
 * (superAuth) as such at each door of the device.
 */
@Service
public class AccDevCmdManagerServiceImpl implements AccDevCmdManagerService {

    /**
     * Provides the device lookup, the protocol check and the two device descriptors that the
     * command builders need.
     */
    @Autowired
    private AccDeviceServiceImpl accDeviceService;
    /**
     * The queue that each non-blank command is added to.
     */
    @Autowired
    private AdmsDevCmdService admsDevCmdService;
    /**
     * Gives the doors of an MQTT device, since each super authorization is made per door.
     */
    @Autowired
    private AccDoorService accDoorService;

    @Override
    public void setPersonToDev(String sn, List<AccPersonOptItem> personList, boolean isAdd) {
        AccDeviceItem dev = accDeviceService.getItemByDevSn(sn);
        if (dev == null || personList == null || personList.isEmpty()) {
            return;
        }
        if (AccDeviceServiceImpl.isMqtt(dev)) {
            setPersonToMqttDev(dev, personList, isAdd);
            return;
        }
        // The classic builders take the device descriptor, so the commands fit that device.
        CmdDevice cmdDevice = accDeviceService.cmdDevice(dev);
        if (isAdd) {
            // The name is first name, a space, then last name, trimmed, so "Ana" with no last name
            // gives "Ana".
            send(sn, CmdUserConstructor.setUser(personList.stream()
                .map(person -> new CmdUser(person.getPin(), StringUtils.trimToEmpty(StringUtils.defaultString(person.getName()) + " "
                    + StringUtils.defaultString(person.getLastName())), StringUtils.defaultString(person.getPersonPwd()),
                    StringUtils.defaultString(person.getCardNo()), person.getStartTime(), person.getEndTime(), person.getSuperAuth(),
                    person.getGroupId(), person.getDisabled(), person.getPrivilege(), person.getIdCard()))
                .collect(Collectors.toList()), cmdDevice));
            return;
        }
        // On delete, the user records go first and then each person's templates, all keyed by pin.
        Set<String> pins = personList.stream().map(AccPersonOptItem::getPin).collect(Collectors.toSet());
        send(sn, CmdUserConstructor.delUser(pins));
        CmdBioTemplateConstructor.delBioDataByPin(cmdDevice, pins).forEach(cmd -> send(sn, cmd));
    }

    private void setPersonToMqttDev(AccDeviceItem dev, List<AccPersonOptItem> personList, boolean isAdd) {
        CmdProDevice proDevice = accDeviceService.proDevice(dev);
        List<String> pins = personList.stream().map(AccPersonOptItem::getPin).collect(Collectors.toList());
        // Runs for both add and delete, so on add only persons whose superAuth is set now come
        // back as super users.
        MqttCmdSuperAuthorizeConstructor.delSuperAuthorize(proDevice, pins).forEach(cmd -> send(dev.getSn(), cmd));
        if (!isAdd) {
            send(dev.getSn(), MqttCmdUserConstructor.delUser(proDevice, pins));
            send(dev.getSn(), MqttCmdMulCardUserConstructor.delMulCardUser(proDevice, pins));
            send(dev.getSn(), MqttCmdBioDataConstructor.delBioDataByPin(proDevice, pins));
            return;
        }
        List<AccDoorItem> doors = accDoorService.getItemsByDevIds(Collections.singletonList(dev.getId()));
        // A superAuth that is null or 0 means no super authorization. Other persons get one entry
        // per door, for example 2 persons and 4 doors give 8.
        MqttCmdSuperAuthorizeConstructor.setSuperAuthorize(proDevice, personList.stream()
            .filter(person -> person.getSuperAuth() != null && person.getSuperAuth() != 0)
            .flatMap(person -> doors.stream().map(door -> new SuperAuthorizeDTO(person.getPin(), dev.getBusinessId(), door.getDoorNo())))
            .collect(Collectors.toList())).forEach(cmd -> send(dev.getSn(), cmd));
        MqttCmdUserConstructor.setUser(proDevice, personList.stream().map(person -> {
            // Disable is "0" only when disabled is TRUE, so null counts as enabled ("1"); a null
            // groupId leaves mulGroup null.
            UserDTO user = new UserDTO().setPasswd(StringUtils.defaultString(person.getPersonPwd()))
                .setStartTime(AccDeviceServiceImpl.mqttTime(person.getStartTime())).setEndTime(AccDeviceServiceImpl.mqttTime(person.getEndTime()))
                .setMulGroup(Objects.toString(person.getGroupId(), null)).setDisable(Boolean.TRUE.equals(person.getDisabled()) ? "0" : "1");
            user.setPin(person.getPin());
            user.setFirstName(StringUtils.defaultString(person.getName()));
            user.setLastName(StringUtils.defaultString(person.getLastName()));
            return user;
        }).collect(Collectors.toList())).forEach(cmd -> send(dev.getSn(), cmd));
        // Every person's cards are cleared before the re-add, so a removed card number leaves no
        // card behind.
        send(dev.getSn(), MqttCmdMulCardUserConstructor.delMulCardUser(proDevice, pins));
        // Only persons with a card number get a card, flagged when its state equals CARD_LOSS.
        MqttCmdMulCardUserConstructor.setMulCardUser(proDevice, personList.stream().filter(person -> StringUtils.isNotBlank(person.getCardNo()))
            .map(person -> new MulCardUserDTO(person.getPin(), person.getBitCount(), person.getSiteCode(), person.getCardNo(), person.getCardType(),
                Objects.equals(person.getCardState(), PersConstants.CARD_LOSS), null, null))
            .collect(Collectors.toList())).forEach(cmd -> send(dev.getSn(), cmd));
    }

    @Override
    public void setPersonBioTemplateToDev(String sn, List<AccBioTemplateItem> optList, boolean isAdd) {
        AccDeviceItem dev = accDeviceService.getItemByDevSn(sn);
        if (dev == null || optList == null || optList.isEmpty()) {
            return;
        }
        if (AccDeviceServiceImpl.isMqtt(dev)) {
            CmdProDevice proDevice = accDeviceService.proDevice(dev);
            // Pins are made distinct, since several templates can share a person.
            List<String> pins = optList.stream().map(AccBioTemplateItem::getPin).distinct().collect(Collectors.toList());
            (isAdd ? MqttCmdBioDataConstructor.setBioData(proDevice, optList.stream().map(t -> new BioDataDTO(t.getPin(), Objects.toString(t.getTemplateId(), ""),
                Objects.toString(t.getTemplateIndex(), ""), "1", Boolean.TRUE.equals(t.getDuress()) ? "1" : "0", Objects.toString(t.getType(), ""),
                StringUtils.substringBefore(t.getVersion(), "."), StringUtils.substringAfter(t.getVersion(), "."), Objects.toString(t.getFormat(), ""),
                t.getTemplate())).collect(Collectors.toList())) : Collections.singletonList(MqttCmdBioDataConstructor.delBioDataByPin(proDevice, pins)))
                .forEach(cmd -> send(sn, cmd));
            return;
        }
        CmdDevice cmdDevice = accDeviceService.cmdDevice(dev);
        // On delete, templates are removed by each distinct pin.
        List<String> cmds = isAdd ? CmdBioTemplateConstructor.setBioTemplate(cmdDevice, optList.stream()
            .map(t -> new CmdBioTemplate(t.getPin(), t.getTemplateId(), t.getTemplateIndex(), t.getDuress(), t.getTemplate(), t.getType(),
                t.getVersion(), t.getFormat(), t.getUrl()))
            .collect(Collectors.toList()))
            : CmdBioTemplateConstructor.delBioDataByPin(cmdDevice, optList.stream().map(AccBioTemplateItem::getPin).collect(Collectors.toSet()));
        (cmds == null ? new ArrayList<String>() : cmds).forEach(cmd -> send(sn, cmd));
    }

    private void send(String sn, String cmd) {
        // Blank commands are skipped, so builders that return nothing add nothing to the queue.
        if (StringUtils.isNotBlank(cmd)) {
            admsDevCmdService.addCmd(sn, cmd, false);
        }
    }
}
