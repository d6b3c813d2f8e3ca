/*
 * Stores each terminal attribute with its last reported values as a JSON string and sends commands
 * that set them. Reads go through fill, which reloads the stored JSON and read-write flag and
 * builds a description with EneCmdUtil. Gateway reports enter through updateCacheTerminalAttrItem,
 * which saves, compares descriptions, records an event and calls the linkage service's trigger.
 * That in turn reads values back through this service and may send commands through
 * setCmdTerminalAttr. The two setCmdTerminalAttr methods build the gateway command with EneCmdUtil
 * and send it with EneGatewayClient.
 */
package com.quanetia.zkbiosecurity.ene.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ene.bean.cmd.EneCmdOptionValue;
import com.quanetia.zkbiosecurity.ene.bean.cmd.EneCmdTerminalAttr;
import com.quanetia.zkbiosecurity.ene.bean.cmd.EneCmdUtil;
import com.quanetia.zkbiosecurity.ene.gateway.EneGatewayClient;
import com.quanetia.zkbiosecurity.ene.model.EneTerminalAttr;
import com.quanetia.zkbiosecurity.ene.service.EneEventTypeService;
import com.quanetia.zkbiosecurity.ene.service.EneGatewayService;
import com.quanetia.zkbiosecurity.ene.service.EneTerminalAttrService;
import com.quanetia.zkbiosecurity.ene.service.EneTerminalService;
import com.quanetia.zkbiosecurity.ene.service.EneTransactionService;
import com.quanetia.zkbiosecurity.ene.vo.EneTerminalAttrItem;
import com.quanetia.zkbiosecurity.ene.vo.EneTerminalAttrRadioItem;
import com.quanetia.zkbiosecurity.ene.vo.EneTerminalItem;
import com.quanetia.zkbiosecurity.ene.vo.EneTransactionItem;

import java.sql.Timestamp;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The attributes of the terminals: their last reported values (kept as JSON with the attribute),
 * described by the terminal type's definitions of EneCmdUtil, and set through their gateway.
 */
@Service
@Transactional
public class EneTerminalAttrServiceImpl extends EneBaseServiceImpl<EneTerminalAttr, EneTerminalAttrItem>
    implements EneTerminalAttrService {

    @Autowired
    private EneCmdUtil eneCmdUtil;
    @Autowired
    private EneGatewayService eneGatewayService;
    @Autowired
    private EneGatewayClient eneGatewayClient;
    @Autowired
    private EneEventTypeService eneEventTypeService;
    @Lazy
    @Autowired
    private EneTerminalService eneTerminalService;
    @Autowired
    private EneTransactionService eneTransactionService;
    @Lazy
    @Autowired
    private EneLinkageServiceImpl eneLinkageService;

    public EneTerminalAttrServiceImpl() {
        super(EneTerminalAttrItem.class, EneTerminalAttr::new);
    }

    @Override
    public EneTerminalAttrItem saveItem(EneTerminalAttrItem item) {
        // The option map is written as JSON in a second save only when given, so a save without
        // one keeps the last reported values.
        EneTerminalAttr model = saveModel(item);
        if (item.getAttrOptionMap() != null) {
            model.setAttrOption(JSON.toJSONString(item.getAttrOptionMap()));
            dao.save(model);
        }
        return getItemById(model.getId());
    }

    @Override
    public EneTerminalAttrItem updateItem(EneTerminalAttrItem item) {
        return saveItem(item);
    }

    /**
     * Keeps the values that the gateway reports for the attribute; a report that changes what the
     * attribute shows is recorded as an event of its terminal and handed to the linkages.
     */
    @Override
    public void updateCacheTerminalAttrItem(EneTerminalAttrItem item) {
        // The old state is read before the save so that its description can be compared with the
        // new one.
        EneTerminalAttrItem before = getItemById(item.getId());
        EneTerminalAttrItem now = saveItem(item);
        // Nothing is recorded for a report without values, or when the attribute existed and its
        // description is unchanged; a report for an attribute not stored before is recorded.
        // Example: the same temperature reported twice is recorded once.
        if (item.getAttrOptionMap() == null || before != null && Objects.equals(before.getTerminalAttrDesc(), now.getTerminalAttrDesc())) {
            return;
        }
        // The event carries copies of the gateway, area, terminal and attribute names.
        EneTerminalItem terminal = eneTerminalService.getItemById(now.getTerminalId());
        eneTransactionService.saveItem(new EneTransactionItem().setEventTime(new Timestamp(System.currentTimeMillis()))
            .setGatewayName(terminal.getGatewayName()).setAuthAreaId(terminal.getAuthAreaId()).setAuthAreaName(terminal.getAuthAreaName())
            .setTerminalAlias(terminal.getTerminalAlias()).setTerminalAttrName(now.getTerminalAttrName())
            .setDescription(now.getTerminalAttrDesc()));
        // The save above comes first, so holds in the linkage service reads the new value.
        eneLinkageService.trigger(now.getId());
    }

    /**
     * The items with their reported values, read-write kind and description.
     */
    @Override
    public List<EneTerminalAttrItem> getByCondition(EneTerminalAttrItem item) {
        // Query results pass through fill, so callers get rw, values and description with each
        // item.
        return fill(super.getByCondition(item));
    }

    @Override
    @SuppressWarnings("unchecked")
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        Pager pager = super.getItemsByPage(condition, page, size);
        // Rows are filled only for attribute conditions; other condition types return rows as
        // read.
        if (condition instanceof EneTerminalAttrItem) {
            fill(pager.getData());
        }
        return pager;
    }

    private List<EneTerminalAttrItem> fill(List<EneTerminalAttrItem> items) {
        for (EneTerminalAttrItem item : items) {
            // Each item costs one extra read by id, to take rw and the stored JSON from the model.
            EneTerminalAttr model = dao.findById(item.getId()).orElse(null);
            if (model != null) {
                item.setRw(model.getRw());
                // An attribute without stored values keeps a null option map and description.
                if (StringUtils.isNotBlank(model.getAttrOption())) {
                    item.setAttrOptionMap(JSON.parseObject(model.getAttrOption()));
                    item.setTerminalAttrDesc(eneCmdUtil.buildCmdTerminalAttr(item).getTerminalAttrDesc());
                }
            }
        }
        return items;
    }

    @Override
    public Map<String, List<EneTerminalAttrItem>> getAttrItemMapByTerminalIds(String terminalIds) {
        EneTerminalAttrItem condition = new EneTerminalAttrItem();
        condition.setTerminalIdIn(terminalIds);
        // Rows are grouped by terminal id; a terminal without attributes has no key.
        return getByCondition(condition).stream().collect(Collectors.groupingBy(EneTerminalAttrItem::getTerminalId));
    }

    /**
     * @return the attribute's definition, with its current value where the gateway reported one
     */
    @Override
    public EneCmdTerminalAttr getCmdTerminalAttr(EneTerminalAttrItem terminalAttrItem) {
        // Without reported values only the definition is built; with them EneCmdUtil adds the
        // current value. The id is set so that the result can be passed back to
        // setCmdTerminalAttr.
        EneCmdTerminalAttr cmdTerminalAttr = terminalAttrItem.getAttrOptionMap() == null
            ? eneCmdUtil.getCmdTerminalAttr(terminalAttrItem) : eneCmdUtil.buildCmdTerminalAttr(terminalAttrItem);
        cmdTerminalAttr.setTerminalAttrId(terminalAttrItem.getId());
        return cmdTerminalAttr;
    }

    @Override
    public ZKResultMsg setCmdTerminalAttr(EneCmdTerminalAttr cmdTerminalAttr) {
        EneTerminalAttrItem item = getItemById(cmdTerminalAttr.getTerminalAttrId());
        // An unknown id fails as undefined without reaching a gateway.
        return item == null ? ZKResultMsg.failMsg("ene_terminalAttr_undefined") : setCmdTerminalAttr(cmdTerminalAttr, item);
    }

    /**
     * Builds the attribute's command from the wanted value and sends it through the terminal's
     * gateway: a read-only or undefined attribute has none, a gateway that does not take it fails.
     */
    @Override
    public ZKResultMsg setCmdTerminalAttr(EneCmdTerminalAttr cmdTerminalAttr, EneTerminalAttrItem terminalAttrItem) {
        // Type and code always come from the stored attribute, replacing what the caller set, so
        // the command is built for the real terminal.
        cmdTerminalAttr.setTerminalType(terminalAttrItem.getTerminalType());
        cmdTerminalAttr.setTerminalAttrCode(terminalAttrItem.getTerminalAttrCode());
        Map<String, String> cmd = eneCmdUtil.buildCmd(cmdTerminalAttr);
        // A null or empty command map means nothing is sent.
        if (cmd == null || cmd.isEmpty()) {
            return ZKResultMsg.failMsg("ene_terminalAttr_undefined");
        }
        // A send that returns false is reported as an offline device.
        if (!eneGatewayClient.send(eneGatewayService.getItemByIdWithOption(terminalAttrItem.getGatewayId()),
            terminalAttrItem.getTerminalSN(), cmd)) {
            return ZKResultMsg.failMsg("common_dev_offline");
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * The attributes to choose in a linkage or scene, each with its kind of value, unit and the
     * values it may take (JSON: value and label).
     */
    @Override
    @SuppressWarnings("unchecked")
    public Pager getRadioItemsByPage(EneTerminalAttrRadioItem filterItem, int page, int pageSize) {
        Pager pager = getItemsByPage(filterItem, page, pageSize);
        for (EneTerminalAttrRadioItem radio : (List<EneTerminalAttrRadioItem>) pager.getData()) {
            // Each row is reread by id for its serial number, code and definition.
            EneTerminalAttrItem attr = getItemById(radio.getId());
            EneCmdTerminalAttr cmd = eneCmdUtil.getCmdTerminalAttr(attr);
            radio.setTerminalSN(attr.getTerminalSN());
            radio.setTerminalAttrCode(attr.getTerminalAttrCode());
            radio.setOptionType(cmd.getOptionType());
            radio.setOptionUnit(cmd.getOptionUnit());
            JSONArray values = new JSONArray();
            if (cmd.getCmdOptionValueList() != null) {
                for (EneCmdOptionValue option : cmd.getCmdOptionValueList()) {
                    // Each allowed value becomes {"value", "label"}; without a list the field is
                    // "[]".
                    values.add(new JSONObject().fluentPut("value", option.getValue()).fluentPut("label", option.getLabel()));
                }
            }
            radio.setSelectValueList(values.toJSONString());
        }
        return pager;
    }

    @Override
    public void deleteByTerminalIds(Collection<String> ids) {
        // An empty collection returns before a condition is built from an empty id list.
        if (ids.isEmpty()) {
            return;
        }
        EneTerminalAttrItem condition = new EneTerminalAttrItem();
        condition.setTerminalIdIn(String.join(",", ids));
        List<String> attrIds = getByCondition(condition).stream().map(EneTerminalAttrItem::getId).collect(Collectors.toList());
        // Event types of the attributes are deleted before the attributes themselves.
        eneEventTypeService.delByTerminalAttrIds(attrIds);
        attrIds.forEach(dao::deleteById);
    }

    @Override
    public EneTerminalAttrItem getTerminalAttr(String terminalId, String key) {
        EneTerminalAttrItem condition = new EneTerminalAttrItem(true);
        condition.setTerminalId(terminalId);
        condition.setTerminalAttrCode(key);
        // Gives the first match, or null.
        return getByCondition(condition).stream().findFirst().orElse(null);
    }
}
