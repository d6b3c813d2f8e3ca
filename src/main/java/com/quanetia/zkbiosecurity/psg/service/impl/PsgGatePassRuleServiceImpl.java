/*
 * Keeps the gate pass rules and pushes each saved rule to the devices of the wing gates that
 * reference it. Saving copies the item onto the entity, assigns a business id (bId) once and
 * stores the rule. It then calls setGatePassRuleToDev for every wing gate that holds the rule, so
 * the command carries the stored bId. initData seeds the init-flagged rule only when no rule
 * already has its name. Reads build SQL from the item's fields through SQLUtil, and getItemById is
 * the single-row form that the other lookups use.
 */
package com.quanetia.zkbiosecurity.psg.service.impl;

import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.cmd.psg.gatepassrule.CmdGatePassRule;
import com.quanetia.zkbiosecurity.cmd.psg.gatepassrule.CmdGatePassRuleConstructor;
import com.quanetia.zkbiosecurity.cmd.sec.utils.CmdSecUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.psg.dao.PsgGatePassRuleDao;
import com.quanetia.zkbiosecurity.psg.dao.PsgWingGateDao;
import com.quanetia.zkbiosecurity.psg.model.PsgDevice;
import com.quanetia.zkbiosecurity.psg.model.PsgGatePassRule;
import com.quanetia.zkbiosecurity.psg.model.PsgWingGate;
import com.quanetia.zkbiosecurity.psg.service.PsgGatePassRuleService;
import com.quanetia.zkbiosecurity.psg.vo.PsgGatePassRuleItem;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The pass rules of the gates: per day of the week, up to five periods with the gate's opening mode. A rule saved is
 * given again to the devices of the wing gates that hold it.
 */
@Service
@Transactional
public class PsgGatePassRuleServiceImpl implements PsgGatePassRuleService {

    @Autowired
    private PsgGatePassRuleDao psgGatePassRuleDao;
    @Autowired
    private PsgWingGateDao psgWingGateDao;
    @Autowired
    private AdmsDevCmdService admsDevCmdService;

    /**
     * Makes the platform's own pass rule (init flag), unless one of its name is there.
     */
    @Override
    public PsgGatePassRuleItem initData(PsgGatePassRuleItem item) {
        // The name is the only duplicate check. An existing rule with that name is returned as
        // stored, and the item's init flag and periods are not applied to it.
        PsgGatePassRule exist = psgGatePassRuleDao.findByName(item.getName());
        if (exist != null) {
            return getItemById(exist.getId());
        }
        // The flag is set before saveItem so that copyPropertiesIgnoreNull carries it onto the new
        // entity.
        item.setInitFlag(true);
        return saveItem(item);
    }

    @Override
    public PsgGatePassRuleItem saveItem(PsgGatePassRuleItem item) {
        PsgGatePassRule model = StringUtils.isBlank(item.getId()) ? new PsgGatePassRule()
            : psgGatePassRuleDao.findById(item.getId()).orElse(new PsgGatePassRule());
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // bId is assigned only when the entity still has none after copying, so an edit keeps its
        // id. The new id is the stored maximum plus one: rules with bId 1 and 3 give 4, and an
        // empty table gives 1.
        if (model.getBId() == null) {
            Long max = psgGatePassRuleDao.findMaxBId();
            model.setBId(max == null ? 1L : max + 1);
        }
        psgGatePassRuleDao.save(model);
        item.setId(model.getId());
        // The push runs after the save, in the same transaction. A wing gate without a device
        // passes null, which setGatePassRuleToDev ignores.
        for (PsgWingGate gate : psgWingGateDao.findByPsgGatePassRule_Id(model.getId())) {
            setGatePassRuleToDev(model, gate.getPsgDevice());
        }
        return item;
    }

    /**
     * Gives the rule, its business id as the PasswayTimeZoneId, with each day's five periods and opening modes to the
     * gate's device (a push device: the MQTT protocol has no command for it).
     */
    public void setGatePassRuleToDev(PsgGatePassRule rule, PsgDevice device) {
        // A null rule, a null device, or a device that the MQTT check accepts returns without
        // queuing any command.
        if (rule == null || device == null || PsgDeviceServiceImpl.isMqtt(device)) {
            return;
        }
        // Bean wrappers read and write the day and slot fields by built property names instead of
        // one getter or setter per field. A built name that does not exist on either class fails
        // at run time.
        BeanWrapper source = PropertyAccessorFactory.forBeanPropertyAccess(rule);
        BeanWrapper target = PropertyAccessorFactory.forBeanPropertyAccess(new CmdGatePassRule());
        target.setPropertyValue("passwayTimeZoneId", rule.getBId());
        for (String day : new String[] {"sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday"}) {
            for (int slot = 1; slot <= 5; slot++) {
                // Target names use the day's first three letters. For example, sunday slot 2 reads
                // sundayStart2 and sundayEnd2 and writes sunTime2, with CmdSecUtil.formatTime
                // joining start and end into one value.
                target.setPropertyValue(day.substring(0, 3) + "Time" + slot,
                    CmdSecUtil.formatTime((String)source.getPropertyValue(day + "Start" + slot), (String)source.getPropertyValue(day + "End" + slot)));
                Object mode = source.getPropertyValue(day + "OpenGateMode" + slot);
                // A slot with no opening mode is sent as the short value 0, so every PassMode
                // field of the command is set.
                target.setPropertyValue(day.substring(0, 3) + "PassMode" + slot, mode == null ? (short)0 : mode);
            }
        }
        // One command, holding a one-rule list, is queued for the device's serial number; the
        // false flag is passed unchanged to AdmsDevCmdService.
        admsDevCmdService.addCmd(device.getSn(), CmdGatePassRuleConstructor.setGatePassRule(List.of((CmdGatePassRule)target.getWrappedInstance())), false);
    }

    @Override
    public List<SelectItem> getGatePassRuleList() {
        // Each rule becomes a SelectItem built from its name and then its id, in the order findAll
        // returns.
        return psgGatePassRuleDao.findAll().stream().map(rule -> new SelectItem(rule.getName(), rule.getId())).collect(Collectors.toList());
    }

    @Override
    public PsgGatePassRuleItem getInitGatePassRule() {
        // If several rules carry the init flag, whichever one the query returns first is used; if
        // none does, the result is null.
        return psgGatePassRuleDao.findByInitFlagTrue().stream().findFirst().map(rule -> getItemById(rule.getId())).orElse(null);
    }

    /**
     * @return "true" when no pass rule has the name (it is free), else "false"
     */
    @Override
    public String validName(String name) {
        // The answer is the text "true" or "false", not a boolean.
        return String.valueOf(psgGatePassRuleDao.findByName(name) == null);
    }

    @Override
    public List<PsgGatePassRuleItem> getItemsByIds(List<String> ids) {
        // Null or empty ids return an empty list at once. Otherwise the ids are joined into one
        // string for the in-id condition.
        if (ids == null || ids.isEmpty()) {
            return new ArrayList<>();
        }
        PsgGatePassRuleItem condition = new PsgGatePassRuleItem();
        condition.setInId(StrUtil.collectionToStr(ids));
        return getByCondition(condition);
    }

    @Override
    public Long getGatePassRuleCount() {
        return psgGatePassRuleDao.count();
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Deleting rules queues nothing for the devices.
        psgGatePassRuleDao.deleteAll(psgGatePassRuleDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return psgGatePassRuleDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public List<PsgGatePassRuleItem> getByCondition(PsgGatePassRuleItem item) {
        return psgGatePassRuleDao.getItemsBySql(PsgGatePassRuleItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public PsgGatePassRuleItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new PsgGatePassRuleItem(id)).stream().findFirst().orElse(null);
    }
}
