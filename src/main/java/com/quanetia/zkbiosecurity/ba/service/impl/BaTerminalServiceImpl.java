/*
 * Keeps the terminals and builds the pages that list them, limited to the areas an auth filter
 * allows. Area names are resolved for a whole page with one lookup, and the card page also widens
 * a subsystem to its whole subtree and attaches each terminal's attributes as JSON. Deletion,
 * whether by id, gateway or subsystem, always passes through deleteTerminals, which removes a
 * terminal's attributes before the terminal. Licence checks compare the stored terminal count with
 * the count the BA module allows.
 */
package com.quanetia.zkbiosecurity.ba.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.ba.contants.BaConstants;
import com.quanetia.zkbiosecurity.ba.dao.BaTerminalAttributeDao;
import com.quanetia.zkbiosecurity.ba.dao.BaTerminalDao;
import com.quanetia.zkbiosecurity.ba.model.BaTerminal;
import com.quanetia.zkbiosecurity.ba.service.BaSubSystemService;
import com.quanetia.zkbiosecurity.ba.service.BaTerminalService;
import com.quanetia.zkbiosecurity.ba.vo.BaTerminalCardItem;
import com.quanetia.zkbiosecurity.ba.vo.BaTerminalItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.license.vo.bean.ResultCode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The terminals (the building's devices behind a gateway), each in an area and a subsystem; a user
 * sees the terminals of his areas.
 */
@Service
@Transactional
public class BaTerminalServiceImpl implements BaTerminalService {

    @Autowired
    private BaTerminalDao baTerminalDao;

    @Autowired
    private BaTerminalAttributeDao baTerminalAttributeDao;

    @Autowired
    private AuthAreaService authAreaService;

    @Autowired
    private BaSubSystemService baSubSystemService;

    @Autowired
    private BaseLicenseProvider baseLicenseProvider;

    @Override
    public Pager loadPagerByAuthFilter(String authFilter, BaTerminalItem item, int pageIndex, int pageSize) {
        String areaIds = authAreaService.getAreaIdsByAuthFilter(authFilter);
        // When the filter resolves to no areas, the page is not limited by area.
        if (StringUtils.isNotBlank(areaIds)) {
            item.setAreaIdIn(areaIds);
        }
        Pager pager = getItemsByPage(item, pageIndex, pageSize);
        List<BaTerminalItem> items = pager.getData();
        // The area names for the whole page are fetched in one lookup instead of one per terminal.
        Map<String, String> areaNames = getAreaNames(items.stream().map(BaTerminalItem::getAreaId).collect(Collectors.toList()));
        // A terminal whose area is unknown, or blank, gets a null area name.
        items.forEach(terminal -> terminal.setAreaName(areaNames.get(terminal.getAreaId())));
        return pager;
    }

    /**
     * The terminals of a subsystem and of those below it, each with its attributes (pointAttrs, as
     * JSON: id, name, unit, writable).
     */
    @Override
    public Pager loadTerminalPagerByAuthFilter(String authFilter, BaTerminalCardItem item, int pageIndex, int pageSize) {
        String areaIds = authAreaService.getAreaIdsByAuthFilter(authFilter);
        if (StringUtils.isNotBlank(areaIds)) {
            item.setAreaIdIn(areaIds);
        }
        if (StringUtils.isNotBlank(item.getSubsystemId())) {
            // The single subsystem is replaced by the ids of its whole subtree, so terminals below
            // it are listed too; clearing subsystemId keeps the query from also requiring that one
            // exact subsystem.
            item.setInSubsystemId(baSubSystemService.getSystemIdsById(item.getSubsystemId()));
            item.setSubsystemId(null);
        }
        Pager pager = getItemsByPage(item, pageIndex, pageSize);
        List<BaTerminalCardItem> items = pager.getData();
        Map<String, String> areaNames = getAreaNames(items.stream().map(BaTerminalCardItem::getAreaId).collect(Collectors.toList()));
        for (BaTerminalCardItem terminal : items) {
            terminal.setAreaName(areaNames.get(terminal.getAreaId()));
            JSONArray attrs = new JSONArray();
            // Each row loads its entity to reach the attributes, which means one lookup per
            // terminal on the page; a terminal that is gone by then gets "[]".
            baTerminalDao.findById(terminal.getId()).ifPresent(model -> model.getTerminalAttributeList().forEach(attr -> {
                JSONObject json = new JSONObject();
                json.put("id", attr.getId());
                json.put("name", attr.getName());
                // A null unit becomes "", so the JSON entry looks like
                // {"id":"x","name":"Temp","unit":"","writable":true}.
                json.put("unit", StringUtils.defaultString(attr.getUnit()));
                json.put("writable", attr.getWriteable());
                attrs.add(json);
            }));
            terminal.setPointAttrs(attrs.toJSONString());
        }
        return pager;
    }

    private Map<String, String> getAreaNames(List<String> areaIds) {
        // Blank and repeated ids are dropped; if none remain, an empty map is returned without
        // calling the area service.
        List<String> ids = areaIds.stream().filter(StringUtils::isNotBlank).distinct().collect(Collectors.toList());
        return ids.isEmpty() ? Collections.emptyMap()
            : authAreaService.getItemsByIds(ids).stream().collect(Collectors.toMap(AuthAreaItem::getId, AuthAreaItem::getName, (a, b) -> a));
    }

    @Override
    public BaTerminalItem validateName(String name) {
        // The terminal with that name is returned, or null if the name is blank or unused.
        return getItemByName(name);
    }

    @Override
    public BaTerminalItem validateTerminalCode(String terminalCode) {
        // A blank code gives null without a query.
        if (StringUtils.isBlank(terminalCode)) {
            return null;
        }
        BaTerminalItem condition = new BaTerminalItem();
        condition.setTerminalCode(terminalCode);
        condition.setEquals(true);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    /**
     * @return the terminal's id
     */
    @Override
    public String saveItem(BaTerminalItem item) {
        // A blank or unknown id makes a new terminal; only the item's properties are copied, with
        // no lookup of related entities.
        BaTerminal terminal = StringUtils.isBlank(item.getId()) ? null : baTerminalDao.findById(item.getId()).orElse(null);
        if (terminal == null) {
            terminal = new BaTerminal();
            item.setId(null);
        }
        ModelUtil.copyPropertiesIgnoreNull(item, terminal);
        baTerminalDao.save(terminal);
        item.setId(terminal.getId());
        // The id is both set back on the item and returned.
        return terminal.getId();
    }

    @Override
    public BaTerminalItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        BaTerminalItem condition = new BaTerminalItem(id);
        condition.setEquals(true);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public BaTerminalItem getItemByName(String name) {
        if (StringUtils.isBlank(name)) {
            return null;
        }
        BaTerminalItem condition = new BaTerminalItem();
        condition.setName(name);
        condition.setEquals(true);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public List<BaTerminalItem> getByIds(String ids) {
        if (StringUtils.isBlank(ids)) {
            return new ArrayList<>();
        }
        BaTerminalItem condition = new BaTerminalItem();
        condition.setInId(ids);
        return getByCondition(condition);
    }

    /**
     * @return whether another terminal (not terminalId) has the name
     */
    @Override
    public Boolean isTerminalExist(String terminalId, String name) {
        BaTerminalItem terminal = getItemByName(name);
        // A name held only by the same terminal is no clash: renaming t1 to its own name gives
        // false, while a name held by t2 gives true.
        return terminal != null && !terminal.getId().equals(terminalId);
    }

    @Override
    public List<BaTerminalItem> getByCondition(BaTerminalItem baTerminalItem) {
        return baTerminalDao.getItemsBySql(BaTerminalItem.class, SQLUtil.getSqlByItem(baTerminalItem));
    }

    @Override
    public void deleteByGatewayIds(String gatewayIds) {
        // Each gateway's terminals are deleted in turn, along with their attributes.
        StrUtil.strToList(gatewayIds).forEach(gatewayId -> deleteTerminals(getByGatewayId(gatewayId)));
    }

    @Override
    public List<BaTerminalItem> getByGatewayId(String gatewayId) {
        BaTerminalItem condition = new BaTerminalItem();
        condition.setGatewayId(gatewayId);
        condition.setEquals(true);
        // A blank gateway id gives an empty list, so nothing is deleted for it.
        return StringUtils.isBlank(gatewayId) ? new ArrayList<>() : getByCondition(condition);
    }

    @Override
    public List<BaTerminalItem> getByIconId(String iconId) {
        BaTerminalItem condition = new BaTerminalItem();
        condition.setIconId(iconId);
        condition.setEquals(true);
        return StringUtils.isBlank(iconId) ? new ArrayList<>() : getByCondition(condition);
    }

    @Override
    public boolean deleteBySubsystemId(String subSystemId) {
        BaTerminalItem condition = new BaTerminalItem();
        condition.setSubsystemId(subSystemId);
        condition.setEquals(true);
        // A blank subsystem id deletes nothing, and the result is true either way.
        if (StringUtils.isNotBlank(subSystemId)) {
            deleteTerminals(getByCondition(condition));
        }
        return true;
    }

    /**
     * @return how many terminals stand beyond what the licence of the module allows
     */
    @Override
    public int getBeforeLicensedCount() {
        // The excess is never negative: with 120 terminals and a licence for 100 this gives 20,
        // and with 80 it gives 0.
        return (int) Math.max(0, baTerminalDao.count() - baseLicenseProvider.getControlCount(BaConstants.MODULE_BA));
    }

    @Override
    public ZKResultMsg checkTerminalLicense() {
        ResultCode resultCode = baseLicenseProvider.isCountOutRange(BaConstants.MODULE_BA, (int) baTerminalDao.count());
        // On failure, the message carries the name of the licence result code.
        return ResultCode.SUCCESS.equals(resultCode) ? ZKResultMsg.successMsg() : ZKResultMsg.getFailMsg(resultCode.name());
    }

    /**
     * A terminal goes with its attributes (and their rules).
     */
    @Override
    public boolean deleteByIds(String ids) {
        // Blank ids give an empty list, so nothing is deleted.
        deleteTerminals(getByIds(ids));
        return true;
    }

    private void deleteTerminals(List<BaTerminalItem> terminals) {
        for (BaTerminalItem item : terminals) {
            baTerminalDao.findById(item.getId()).ifPresent(terminal -> {
                // The attributes are deleted before the terminal that owns them; terminals that
                // have already gone are skipped.
                baTerminalAttributeDao.deleteAll(terminal.getTerminalAttributeList());
                baTerminalDao.delete(terminal);
            });
        }
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The rows are mapped onto the runtime class of the condition.
        return baTerminalDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
