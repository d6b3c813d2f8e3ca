/*
 * Keeps the terminals that gateways report and acts on them. Saving a terminal not yet stored
 * fills missing fields from its type's definition and creates its attributes and their event
 * types. Saving a stored one only updates it, and updates and gateway reports take the same path.
 * Enabling, area changes and deletions work on comma-separated id lists, and deletions remove
 * attributes, with their event types, before terminals. getTerminalOpItemList sorts terminals by
 * whether they can be switched. Remote open and close keep the first failure of their sends, while
 * delGatewayTerminal stops at the first gateway failure.
 */
package com.quanetia.zkbiosecurity.ene.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ene.bean.EneAirPanelSearchItem;
import com.quanetia.zkbiosecurity.ene.bean.EneTerminalOpItem;
import com.quanetia.zkbiosecurity.ene.bean.cmd.EneCmdTerminal;
import com.quanetia.zkbiosecurity.ene.bean.cmd.EneCmdTerminalAttr;
import com.quanetia.zkbiosecurity.ene.bean.cmd.EneCmdUtil;
import com.quanetia.zkbiosecurity.ene.constant.EneCmdConstant;
import com.quanetia.zkbiosecurity.ene.enums.EneEventEnum;
import com.quanetia.zkbiosecurity.ene.gateway.EneGatewayClient;
import com.quanetia.zkbiosecurity.ene.model.EneTerminal;
import com.quanetia.zkbiosecurity.ene.service.EneEventTypeService;
import com.quanetia.zkbiosecurity.ene.service.EneGatewayService;
import com.quanetia.zkbiosecurity.ene.service.EneTerminalAttrService;
import com.quanetia.zkbiosecurity.ene.service.EneTerminalService;
import com.quanetia.zkbiosecurity.ene.vo.EneGatewayItem;
import com.quanetia.zkbiosecurity.ene.vo.EneTerminalAttrEventItem;
import com.quanetia.zkbiosecurity.ene.vo.EneTerminalAttrItem;
import com.quanetia.zkbiosecurity.ene.vo.EneTerminalItem;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The terminals that the gateways report (status "1" online, else offline): a new terminal gets
 * the attributes of its type's definition and their event types. Remote opening and closing set
 * the terminal's switch attributes through its gateway.
 */
@Service
@Transactional
public class EneTerminalServiceImpl extends EneBaseServiceImpl<EneTerminal, EneTerminalItem> implements EneTerminalService {

    /**
     * Any other status, including the "0" given to new terminals, counts as offline.
     */
    static final String ONLINE = "1";

    @Autowired
    private EneCmdUtil eneCmdUtil;
    @Autowired
    private EneTerminalAttrService eneTerminalAttrService;
    @Autowired
    private EneEventTypeService eneEventTypeService;
    @Lazy
    @Autowired
    private EneGatewayService eneGatewayService;
    @Autowired
    private EneGatewayClient eneGatewayClient;

    public EneTerminalServiceImpl() {
        super(EneTerminalItem.class, EneTerminal::new);
    }

    @Override
    public EneTerminalItem saveItem(EneTerminalItem item) {
        // New means no id, or an id not stored yet, so a report carrying a fresh id also creates
        // the attributes.
        boolean isNew = StringUtils.isBlank(item.getId()) || !dao.existsById(item.getId());
        if (!isNew) {
            // Stored terminals are saved as sent; their attributes are not rebuilt even if the
            // type changed.
            return super.saveItem(item);
        }
        EneCmdTerminal definition = eneCmdUtil.getTerminalName(item.getTerminalType());
        // Only blank fields take the definition's values; alias is set after name, so with both
        // blank both end up with the definition's name.
        item.setTerminalName(StringUtils.defaultIfBlank(item.getTerminalName(), definition.getTerminalName()));
        item.setTerminalAlias(StringUtils.defaultIfBlank(item.getTerminalAlias(), item.getTerminalName()));
        item.setCategory(StringUtils.defaultIfBlank(item.getCategory(), definition.getCategory()));
        item.setProduct(StringUtils.defaultIfBlank(item.getProduct(), definition.getProduct()));
        // A new terminal is enabled unless stated otherwise and starts as "0" unless given a
        // status.
        item.setEnabled(item.getEnabled() == null ? Boolean.TRUE : item.getEnabled());
        item.setStatus(StringUtils.defaultIfBlank(item.getStatus(), "0"));
        EneTerminalItem saved = super.saveItem(item);
        // The type's definition is read again for its attribute list; a type without one gets no
        // attributes.
        List<EneCmdTerminalAttr> definitions = eneCmdUtil.buildCmdTerminal(item.getTerminalType()).getCmdAttrList();
        for (EneCmdTerminalAttr attrDefinition : definitions == null ? List.<EneCmdTerminalAttr>of() : definitions) {
            EneTerminalAttrItem attr = new EneTerminalAttrItem();
            attr.setTerminalId(saved.getId());
            attr.setTerminalAttrCode(attrDefinition.getTerminalAttrCode());
            // The name is translated once on creation and stored in that language.
            attr.setTerminalAttrName(I18nUtil.i18nCode(attrDefinition.getTerminalAttrName()));
            attr.setOptionCode(attrDefinition.getOptionCode());
            attr.setRw(attrDefinition.getRw());
            // The saved attribute is used so that its generated id can go into its event types.
            attr = eneTerminalAttrService.saveItem(attr);
            // Each event defined for the attribute's option code becomes one event type row for
            // this terminal and attribute.
            for (EneEventEnum event : EneEventEnum.getAllEventsByOptionCode(attrDefinition.getOptionCode())) {
                EneTerminalAttrEventItem eventItem = new EneTerminalAttrEventItem();
                eventItem.setTerminalId(saved.getId());
                eventItem.setTerminalAttrId(attr.getId());
                eventItem.setEventCode(event.getEventCode());
                eventItem.setEventName(event.getEventName());
                eventItem.setCondition(event.getCondition());
                eventItem.setValueRange(event.getValueRange());
                eneEventTypeService.saveItem(eventItem);
            }
        }
        return saved;
    }

    @Override
    public EneTerminalItem updateItem(EneTerminalItem item) {
        return saveItem(item);
    }

    @Override
    public EneTerminalItem updateCacheTerminalItem(EneTerminalItem item) {
        // Reports go through saveItem, so a report of an unknown terminal creates it with its
        // attributes.
        return saveItem(item);
    }

    @Override
    public List<EneTerminalItem> getItemByAreaId(String id) {
        EneTerminalItem condition = new EneTerminalItem();
        condition.setAuthAreaIdIn(id);
        return getByCondition(condition);
    }

    @Override
    public List<EneTerminalItem> getByGatewayId(String gatewayItemId) {
        EneTerminalItem condition = new EneTerminalItem(true);
        condition.setGatewayId(gatewayItemId);
        // A blank gateway id gives an empty list without a query.
        return StringUtils.isBlank(gatewayItemId) ? List.of() : getByCondition(condition);
    }

    @Override
    public void batchSaveArea(String areaId, String terminalIds) {
        for (String id : StrUtil.strToList(terminalIds)) {
            // Unknown ids are skipped; the area is written straight to the model, not through
            // saveItem.
            dao.findById(id).ifPresent(terminal -> dao.save(terminal.setAuthAreaId(areaId)));
        }
    }

    @Override
    public int getTerminalEnableCount() {
        EneTerminalItem condition = new EneTerminalItem(true);
        condition.setEnabled(true);
        // Loads the matching terminals and counts them.
        return getByCondition(condition).size();
    }

    @Override
    public ZKResultMsg enableTerminal(String id) {
        return setEnabled(id, true);
    }

    @Override
    public ZKResultMsg disableTerminal(String id) {
        return setEnabled(id, false);
    }

    private ZKResultMsg setEnabled(String ids, boolean enabled) {
        for (String id : StrUtil.strToList(ids)) {
            // Unknown ids are skipped and the answer is success either way.
            dao.findById(id).ifPresent(terminal -> dao.save(terminal.setEnabled(enabled)));
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * Sorts the terminals: disabled, offline, without a switch attribute (not supported), and the
     * ones that can be opened and closed.
     */
    @Override
    public EneTerminalOpItem getTerminalOpItemList(String id) {
        EneTerminalOpItem opItem = new EneTerminalOpItem();
        for (String terminalId : StrUtil.strToList(id)) {
            EneTerminalItem terminal = getItemById(terminalId);
            if (terminal == null) {
                continue;
            }
            // Checks go in this order and each terminal lands in the first list that fits: a
            // disabled, offline terminal goes to the disabled list only. A missing id is in no
            // list.
            if (!Boolean.TRUE.equals(terminal.getEnabled())) {
                opItem.getDisabledList().add(terminal);
            } else if (!ONLINE.equals(terminal.getStatus())) {
                opItem.getOffLineList().add(terminal);
            } else if (switchAttrs(terminalId).isEmpty()) {
                opItem.getNotSupportList().add(terminal);
            } else {
                opItem.getOpList().add(terminal);
            }
        }
        return opItem;
    }

    private List<EneTerminalAttrItem> switchAttrs(String terminalId) {
        EneTerminalAttrItem condition = new EneTerminalAttrItem(true);
        condition.setTerminalId(terminalId);
        // Keeps the attributes that EneCmdUtil judges to be switches.
        return eneTerminalAttrService.getByCondition(condition).stream().filter(eneCmdUtil::isSwitchTerminalAttr)
            .collect(Collectors.toList());
    }

    @Override
    public ZKResultMsg remoteClose(String id, String doorNumber) {
        return remoteSwitch(id, EneCmdConstant.CMD_SWITCH_CLOSE);
    }

    @Override
    public ZKResultMsg remoteOpen(String id, String doorNumber) {
        return remoteSwitch(id, EneCmdConstant.CMD_SWITCH_OPEN);
    }

    /** the first failure of a switch's command (its gateway does not answer: common_dev_offline), else ok */
    private ZKResultMsg remoteSwitch(String ids, String value) {
        ZKResultMsg result = ZKResultMsg.successMsg();
        // Only terminals in the op list get commands; the others are skipped without changing the
        // result, so a call where none can be switched returns success.
        for (EneTerminalItem terminal : getTerminalOpItemList(ids).getOpList()) {
            for (EneTerminalAttrItem attr : switchAttrs(terminal.getId())) {
                EneCmdTerminalAttr cmd = new EneCmdTerminalAttr();
                cmd.setTerminalAttrId(attr.getId());
                cmd.setOptionCode(attr.getOptionCode());
                cmd.setOptionValue(value);
                // Each switch attribute gets the same open or close value; the first failure is
                // kept while later ones are still sent.
                ZKResultMsg sent = eneTerminalAttrService.setCmdTerminalAttr(cmd, attr);
                result = result.isSuccess() ? sent : result;
            }
        }
        return result;
    }

    @Override
    public void deleteByGatewayIds(Collection<String> deletedIds) {
        // Each gateway's terminals are deleted with their attributes; a blank gateway id removes
        // nothing.
        deletedIds.forEach(gatewayId -> deleteTerminalItemList(getByGatewayId(gatewayId)));
    }

    @Override
    public void deleteByTerminalSn(String terminalSn) {
        EneTerminalItem condition = new EneTerminalItem(true);
        condition.setTerminalSn(terminalSn);
        // A blank serial removes nothing.
        deleteTerminalItemList(StringUtils.isBlank(terminalSn) ? List.of() : getByCondition(condition));
    }

    @Override
    public void deleteTerminalItemList(List<EneTerminalItem> list) {
        List<String> ids = list.stream().map(EneTerminalItem::getId).collect(Collectors.toList());
        // Attributes and their event types go first, then the terminals.
        eneTerminalAttrService.deleteByTerminalIds(ids);
        ids.forEach(dao::deleteById);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Unknown ids are dropped; the result is true whatever was found.
        deleteTerminalItemList(StrUtil.strToList(ids).stream().map(this::getItemById).filter(t -> t != null)
            .collect(Collectors.toList()));
        return true;
    }

    /**
     * Asks the air-condition panel's gateway to search its panels (id: the panel's attribute).
     */
    @Override
    public ZKResultMsg airPanelSearch(EneAirPanelSearchItem item) {
        EneTerminalAttrItem attr = eneTerminalAttrService.getItemById(item.getId());
        // The id is first taken as an attribute's, and otherwise as the terminal's own.
        EneTerminalItem terminal = attr == null ? getItemById(item.getId()) : getItemById(attr.getTerminalId());
        if (terminal == null) {
            return ZKResultMsg.failMsg("common_prompt_selectObj");
        }
        Integer count = eneGatewayClient.searchAirPanel(eneGatewayService.getItemByIdWithOption(terminal.getGatewayId()),
            terminal.getTerminalSn(), item);
        // A null count means the gateway gave no answer, reported as offline; otherwise the count
        // is the message's data.
        return count == null ? ZKResultMsg.failMsg("common_dev_offline") : new ZKResultMsg(count);
    }

    /**
     * Removes the terminals from their gateways, and from here once the gateway has removed them.
     */
    @Override
    public ZKResultMsg delGatewayTerminal(String gatewayId) {
        // The ids are terminal ids, one per terminal to remove.
        for (String id : StrUtil.strToList(gatewayId)) {
            EneTerminalItem terminal = getItemById(id);
            if (terminal == null) {
                continue;
            }
            EneGatewayItem gateway = eneGatewayService.getItemByIdWithOption(terminal.getGatewayId());
            // A missing gateway or a refused removal stops the loop with a failure; terminals
            // handled before it stay deleted.
            if (gateway == null || !eneGatewayClient.remove(gateway, terminal.getTerminalSn())) {
                return I18nUtil.i18nMsg(ZKResultMsg.failMsg("common_dev_offline"));
            }
            // The local rows are deleted only after the gateway has removed the terminal.
            deleteTerminalItemList(List.of(terminal));
        }
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }
}
