package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.service.AccDevCmdManagerService;
import com.quanetia.zkbiosecurity.acc.vo.AccBioTemplateItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonOptItem;
import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdBioTemplate;
import com.quanetia.zkbiosecurity.cmd.sec.biotemplate.CmdBioTemplateConstructor;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.sec.user.CmdUser;
import com.quanetia.zkbiosecurity.cmd.sec.user.CmdUserConstructor;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Writes persons (with their cards) and their biometric templates to a device, or removes them
 * from it: the commands wait in the device server's queue for the device to take them.
 */
@Service
public class AccDevCmdManagerServiceImpl implements AccDevCmdManagerService {

    @Autowired
    private AccDeviceServiceImpl accDeviceService;
    @Autowired
    private AdmsDevCmdService admsDevCmdService;

    @Override
    public void setPersonToDev(String sn, List<AccPersonOptItem> personList, boolean isAdd) {
        AccDeviceItem dev = accDeviceService.getItemByDevSn(sn);
        if (dev == null || personList == null || personList.isEmpty()) {
            return;
        }
        CmdDevice cmdDevice = accDeviceService.cmdDevice(dev);
        if (isAdd) {
            send(sn, CmdUserConstructor.setUser(personList.stream()
                .map(person -> new CmdUser(person.getPin(), StringUtils.trimToEmpty(StringUtils.defaultString(person.getName()) + " "
                    + StringUtils.defaultString(person.getLastName())), StringUtils.defaultString(person.getPersonPwd()),
                    StringUtils.defaultString(person.getCardNo()), person.getStartTime(), person.getEndTime(), person.getSuperAuth(),
                    person.getGroupId(), person.getDisabled(), person.getPrivilege(), person.getIdCard()))
                .collect(Collectors.toList()), cmdDevice));
            return;
        }
        Set<String> pins = personList.stream().map(AccPersonOptItem::getPin).collect(Collectors.toSet());
        send(sn, CmdUserConstructor.delUser(pins));
        CmdBioTemplateConstructor.delBioDataByPin(cmdDevice, pins).forEach(cmd -> send(sn, cmd));
    }

    @Override
    public void setPersonBioTemplateToDev(String sn, List<AccBioTemplateItem> optList, boolean isAdd) {
        AccDeviceItem dev = accDeviceService.getItemByDevSn(sn);
        if (dev == null || optList == null || optList.isEmpty()) {
            return;
        }
        CmdDevice cmdDevice = accDeviceService.cmdDevice(dev);
        List<String> cmds = isAdd ? CmdBioTemplateConstructor.setBioTemplate(cmdDevice, optList.stream()
            .map(t -> new CmdBioTemplate(t.getPin(), t.getTemplateId(), t.getTemplateIndex(), t.getDuress(), t.getTemplate(), t.getType(),
                t.getVersion(), t.getFormat(), t.getUrl()))
            .collect(Collectors.toList()))
            : CmdBioTemplateConstructor.delBioDataByPin(cmdDevice, optList.stream().map(AccBioTemplateItem::getPin).collect(Collectors.toSet()));
        (cmds == null ? new ArrayList<String>() : cmds).forEach(cmd -> send(sn, cmd));
    }

    private void send(String sn, String cmd) {
        if (StringUtils.isNotBlank(cmd)) {
            admsDevCmdService.addCmd(sn, cmd, false);
        }
    }
}
