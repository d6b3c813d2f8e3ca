/*
 * Keeps linkages, which tie triggers on terminal attribute values to outputs that set attribute
 * values or run scenes, and runs them when a value changes. saveAllItem stores the linkage and
 * rewrites its trigger and output rows from JSON and an id list, and deleteByIds removes those
 * rows before the linkage. trigger gets the id of an attribute whose reported value changed. It
 * tests the linkages' triggers through holds, which reads current values through the terminal
 * attribute service, then sends the outputs and records a transaction. getInDesc and getOutDesc
 * turn the rows into text for pages and records.
 */
package com.quanetia.zkbiosecurity.ene.service.impl;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ene.model.EneLinkage;
import com.quanetia.zkbiosecurity.ene.service.EneLinkageInService;
import com.quanetia.zkbiosecurity.ene.service.EneLinkageOutService;
import com.quanetia.zkbiosecurity.ene.service.EneLinkageService;
import com.quanetia.zkbiosecurity.ene.service.EneTerminalAttrService;
import com.quanetia.zkbiosecurity.ene.service.EneTransactionLinkageService;
import com.quanetia.zkbiosecurity.ene.vo.EneLinkageInItem;
import com.quanetia.zkbiosecurity.ene.vo.EneLinkageItem;
import com.quanetia.zkbiosecurity.ene.vo.EneLinkageOutItem;
import com.quanetia.zkbiosecurity.ene.vo.EneTerminalAttrItem;
import com.quanetia.zkbiosecurity.ene.vo.EneTransactionLinkageItem;

import java.sql.Timestamp;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The linkages: triggers (linkageInItem, a JSON array of terminalAttributeId, condition,
 * optionCode and optionValue; linkageType "all" or "one" of them) and outputs, attribute values
 * (linkageAttrOutItem, a JSON array of linkageOutId, the attribute, optionCode and optionValue)
 * and scenes (linkageSceneOutItem, the scenes' ids).
 */
@Service
@Transactional
public class EneLinkageServiceImpl extends EneBaseServiceImpl<EneLinkage, EneLinkageItem> implements EneLinkageService {

    @Autowired
    private EneLinkageInService eneLinkageInService;
    @Autowired
    private EneLinkageOutService eneLinkageOutService;
    @Autowired
    private EneSceneServiceImpl eneSceneService;
    @Lazy
    @Autowired
    private EneTerminalAttrService eneTerminalAttrService;
    @Autowired
    private EneTransactionLinkageService eneTransactionLinkageService;

    public EneLinkageServiceImpl() {
        super(EneLinkageItem.class, EneLinkage::new);
    }

    @Override
    public boolean isExistName(String name) {
        EneLinkageItem condition = new EneLinkageItem(true);
        condition.setName(name);
        // The query runs only for a non-blank name; a blank or null name counts as not existing.
        return StringUtils.isNotBlank(name) && !getByCondition(condition).isEmpty();
    }

    @Override
    public ZKResultMsg saveAllItem(EneLinkageItem item) {
        // The linkage is saved first so that its id, new or kept, can be written into each trigger
        // and output row.
        String id = saveModel(item).getId();
        // A null trigger list leaves the stored triggers as they are; any other value, even an
        // empty JSON array, replaces them.
        if (item.getLinkageInItem() != null) {
            eneLinkageInService.deleteByLinkageIds(id);
            for (EneLinkageInItem in : JSON.parseArray(item.getLinkageInItem(), EneLinkageInItem.class)) {
                // Clearing the id makes each trigger a new row, even if the JSON carried ids of
                // the rows just deleted.
                in.setId(null);
                in.setLinkageId(id);
                eneLinkageInService.saveItem(in);
            }
        }
        // Both output kinds are cleared and rewritten together, so a request that sends only one
        // of the two lists must send the other as well to keep it.
        if (item.getLinkageAttrOutItem() != null || item.getLinkageSceneOutItem() != null) {
            eneLinkageOutService.deleteByLinkageIds(id);
            if (item.getLinkageAttrOutItem() != null) {
                for (EneLinkageOutItem out : JSON.parseArray(item.getLinkageAttrOutItem(), EneLinkageOutItem.class)) {
                    // Only target, option code and value come from the JSON; id, linkage and type
                    // "attribute" are set here.
                    eneLinkageOutService.saveItem(new EneLinkageOutItem(null, id, "attribute").setLinkageOutId(out.getLinkageOutId())
                        .setOptionCode(out.getOptionCode()).setOptionValue(out.getOptionValue()));
                }
            }
            // Each scene id becomes one output row of type "scene" whose linkageOutId is that
            // scene id.
            for (String sceneId : StrUtil.strToList(item.getLinkageSceneOutItem())) {
                eneLinkageOutService.saveItem(new EneLinkageOutItem(null, id, "scene").setLinkageOutId(sceneId));
            }
        }
        return I18nUtil.i18nMsg(new ZKResultMsg(getItemById(id)));
    }

    /**
     * The linkages with their triggers and outputs described.
     */
    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        Pager pager = super.getItemsByPage(condition, page, size);
        for (Object row : pager.getData()) {
            if (row instanceof EneLinkageItem) {
                EneLinkageItem linkage = (EneLinkageItem) row;
                linkage.setLinkageInDesc(getInDesc(linkage.getId()));
                linkage.setLinkageOutDesc(getOutDesc(linkage.getId()));
            }
        }
        return pager;
    }

    String getInDesc(String linkageId) {
        // Each trigger becomes "alias-name: description" through describe, joined with ", "; a
        // linkage without triggers gives an empty string.
        return eneLinkageInService.getItemMapByLinkageIds(linkageId).getOrDefault(linkageId, List.of()).stream()
            .map(in -> eneSceneService.describe(in.getTerminalType(), in.getTerminalAttrCode(), in.getTerminalAlias(), in.getOptionCode(),
                in.getOptionValue()))
            .collect(Collectors.joining(", "));
    }

    String getOutDesc(String linkageId) {
        return eneLinkageOutService.getItemMapByLinkageIds(linkageId).getOrDefault(linkageId, List.of()).stream()
            .map(out -> "scene".equals(out.getLinkageOutType()) ? StringUtils.defaultString(out.getSceneName())
                : eneSceneService.describe(out.getTerminalType(), out.getTerminalAttrCode(), out.getTerminalAlias(), out.getOptionCode(),
                    out.getOptionValue()))
            .collect(Collectors.joining(", "));
    }

    @Override
    public boolean deleteByIds(String ids) {
        eneLinkageInService.deleteByLinkageIds(ids);
        eneLinkageOutService.deleteByLinkageIds(ids);
        return super.deleteByIds(ids);
    }

    /**
     * Runs the linkages that a new value of the attribute triggers: those with a trigger on it that
     * holds, where all their triggers hold ("all") or any one does ("one"). Their attribute outputs
     * are set and their scenes executed through the gateways, and each run is recorded.
     */
    public void trigger(String terminalAttrId) {
        // The triggers are read with an empty condition item on every call and grouped by linkage
        // id, so each check sees the stored state of that moment.
        Map<String, List<EneLinkageInItem>> triggers = eneLinkageInService.getByCondition(new EneLinkageInItem()).stream()
            .collect(Collectors.groupingBy(EneLinkageInItem::getLinkageId));
        for (Map.Entry<String, List<EneLinkageInItem>> linkage : triggers.entrySet()) {
            List<EneLinkageInItem> ins = linkage.getValue();
            // A linkage is considered only if one of its triggers is on this attribute and holds
            // now; a change on an attribute it does not watch never runs it.
            if (ins.stream().noneMatch(in -> terminalAttrId.equals(in.getTerminalAttributeId()) && holds(in))) {
                continue;
            }
            EneLinkageItem item = getItemById(linkage.getKey());
            // For type "all", each trigger must hold, and each one rereads its attribute; any
            // other type, such as "one", runs on the trigger found above. Example: triggers "temp
            // gt 30" and "door eq 1"; temp becomes 31 while door is 0, so "one" runs and "all" is
            // skipped.
            if (item == null || "all".equals(item.getLinkageType()) && !ins.stream().allMatch(this::holds)) {
                continue;
            }
            for (EneLinkageOutItem out : eneLinkageOutService.getItemMapByLinkageIds(item.getId()).getOrDefault(item.getId(), List.of())) {
                if ("scene".equals(out.getLinkageOutType())) {
                    eneSceneService.execute(out.getLinkageOutId());
                } else {
                    // Sending only issues a command; the stored value changes when a report comes
                    // back through updateCacheTerminalAttrItem.
                    eneTerminalAttrService.setCmdTerminalAttr(EneSceneServiceImpl.command(out.getLinkageOutId(), out.getOptionCode(),
                        out.getOptionValue()));
                }
            }
            // The record keeps the linkage name and descriptions as text as they read at this
            // moment.
            eneTransactionLinkageService.saveItem(new EneTransactionLinkageItem().setLinkageName(item.getName())
                .setEventTime(new Timestamp(System.currentTimeMillis())).setLinkageInDesc(getInDesc(item.getId()))
                .setLinkageOutDesc(getOutDesc(item.getId())));
        }
    }

    /** whether the attribute's current value stands to the trigger's value as its condition asks */
    private boolean holds(EneLinkageInItem in) {
        EneTerminalAttrItem attr = eneTerminalAttrService.getItemById(in.getTerminalAttributeId());
        // Without reported values (no option map) there is nothing to compare, so the trigger does
        // not hold.
        String value = attr == null || attr.getAttrOptionMap() == null ? null : eneTerminalAttrService.getCmdTerminalAttr(attr).getOptionValue();
        if (value == null || in.getOptionValue() == null) {
            return false;
        }
        // A null condition counts as "eq"; equality is on the exact strings, so "25.0" does not
        // equal "25".
        switch (StringUtils.defaultString(in.getCondition(), "eq")) {
            case "eq":
                return value.equals(in.getOptionValue());
            case "ne":
                return !value.equals(in.getOptionValue());
            default:
                if (!NumberUtils.isCreatable(value) || !NumberUtils.isCreatable(in.getOptionValue())) {
                    return false;
                }
                int compared = NumberUtils.createBigDecimal(value).compareTo(NumberUtils.createBigDecimal(in.getOptionValue()));
                // Numeric conditions: one starting with "gt" means greater, any other means less,
                // and a trailing "e" admits equality. Example: "gte", value "25", trigger "25.0"
                // gives compared 0 and holds; "lt", "3" against "10" gives -1 and holds.
                return in.getCondition().startsWith("gt") ? compared > 0 || compared == 0 && in.getCondition().endsWith("e")
                    : compared < 0 || compared == 0 && in.getCondition().endsWith("e");
        }
    }
}
