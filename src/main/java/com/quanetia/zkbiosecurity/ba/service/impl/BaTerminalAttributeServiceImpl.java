/*
 * Keeps the terminal attributes and reads and writes their live values. A value is addressed on
 * the event center by the terminal's gateway id and the point name "terminal code.attribute code",
 * so the item must already carry the gateway and both codes. Reads go through SQL built from a
 * filled item, and saves go through the JPA entity. getValuesByIds collects live values for many
 * attributes into one JSON object, and updateValue sends a value only for writable attributes.
 */
package com.quanetia.zkbiosecurity.ba.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.ba.dao.BaTerminalAttributeDao;
import com.quanetia.zkbiosecurity.ba.dao.BaTerminalDao;
import com.quanetia.zkbiosecurity.ba.model.BaTerminalAttribute;
import com.quanetia.zkbiosecurity.ba.service.BaEventCenterService;
import com.quanetia.zkbiosecurity.ba.service.BaTerminalAttributeService;
import com.quanetia.zkbiosecurity.ba.vo.BaOPCData;
import com.quanetia.zkbiosecurity.ba.vo.BaTerminalAttributeItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The attributes (data points) of the terminals; an attribute's value is that of the point
 * "terminal code.attribute code" of the terminal's gateway.
 */
@Service
@Transactional
public class BaTerminalAttributeServiceImpl implements BaTerminalAttributeService {

    @Autowired
    private BaTerminalAttributeDao baTerminalAttributeDao;

    @Autowired
    private BaTerminalDao baTerminalDao;

    @Autowired
    private BaEventCenterService baEventCenterService;

    @Autowired
    private AuthAreaService authAreaService;

    @Autowired
    private AuthPermissionService authPermissionService;

    @Override
    public ZKResultMsg saveItem(BaTerminalAttributeItem item) {
        // A blank or unknown id makes a new attribute, and the stale id is dropped so the item
        // gets the new id.
        BaTerminalAttribute attribute = StringUtils.isBlank(item.getId()) ? null : baTerminalAttributeDao.findById(item.getId()).orElse(null);
        if (attribute == null) {
            attribute = new BaTerminalAttribute();
            item.setId(null);
        }
        ModelUtil.copyPropertiesIgnoreNull(item, attribute);
        // The terminal is changed only when a terminal id is given; an unknown id clears it, while
        // a blank id leaves the current terminal in place.
        if (StringUtils.isNotBlank(item.getTerminalId())) {
            attribute.setTerminal(baTerminalDao.findById(item.getTerminalId()).orElse(null));
        }
        baTerminalAttributeDao.save(attribute);
        item.setId(attribute.getId());
        // The new or existing id is left on the item, because the result only reports success.
        return ZKResultMsg.successMsg();
    }

    @Override
    public List<BaTerminalAttributeItem> getByCondition(BaTerminalAttributeItem item) {
        return baTerminalAttributeDao.getItemsBySql(BaTerminalAttributeItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public BaTerminalAttributeItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        BaTerminalAttributeItem condition = new BaTerminalAttributeItem();
        condition.setId(id);
        condition.setEquals(true);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public String getCurrentValue(BaTerminalAttributeItem attributeItem) {
        // The point name joins the two codes with a dot: terminal "AHU1" and attribute "Temp" give
        // "AHU1.Temp" on the item's gateway.
        return baEventCenterService.getAttributeValue(attributeItem.getGatewayId(),
            attributeItem.getTerminalCode() + "." + attributeItem.getAttributeCode());
    }

    /**
     * A writable attribute's value is written to its gateway's point; it stands as the point's value
     * that the front end is sent.
     */
    @Override
    public void updateValue(BaTerminalAttributeItem attributeItem, String value) {
        // An attribute that is not writable, or that has no gateway, is skipped without any error.
        if (Boolean.TRUE.equals(attributeItem.getWriteable()) && attributeItem.getGatewayId() != null) {
            BaOPCData data = new BaOPCData();
            data.setOPCName(attributeItem.getTerminalCode() + "." + attributeItem.getAttributeCode());
            data.setOPCValue(value);
            // The time is stamped in milliseconds at the moment of sending.
            data.setOPCTime(System.currentTimeMillis());
            baEventCenterService.sendAttributeValuesToFrontEnd(attributeItem.getGatewayId(), Collections.singletonList(data));
        }
    }

    @Override
    public List<BaTerminalAttributeItem> getByTerminalId(String terminalId) {
        BaTerminalAttributeItem condition = new BaTerminalAttributeItem();
        condition.setTerminalId(terminalId);
        condition.setEquals(true);
        // A blank terminal id gives an empty list without a query.
        return StringUtils.isBlank(terminalId) ? new ArrayList<>() : getByCondition(condition);
    }

    /**
     * @return whether the user of the session may see the attributes' values
     */
    @Override
    public boolean canBrowserValue(String sessionId) {
        return authPermissionService.checkPermission(sessionId, "ba:terminalAttributeValue:monitor");
    }

    @Override
    public Pager loadPagerByAuthFilter(String authFilter, BaTerminalAttributeItem item, int pageIndex, int pageSize) {
        String areaIds = authAreaService.getAreaIdsByAuthFilter(authFilter);
        // When the filter resolves to no areas, no area restriction is added to the query.
        if (StringUtils.isNotBlank(areaIds)) {
            item.setAreaIdIn(areaIds);
        }
        return getItemsByPage(item, pageIndex, pageSize);
    }

    /**
     * @return the attributes' values as JSON, by attribute id
     */
    @Override
    public String getValuesByIds(String ids) {
        JSONObject values = new JSONObject();
        if (StringUtils.isNotBlank(ids)) {
            BaTerminalAttributeItem condition = new BaTerminalAttributeItem();
            condition.setInId(ids);
            // Each attribute's live value is read on its own and stored under its id, for example
            // {"id1":"23.5"}; blank ids give "{}".
            getByCondition(condition).forEach(item -> values.put(item.getId(), getCurrentValue(item)));
        }
        return values.toJSONString();
    }

    @Override
    public BaTerminalAttributeItem validateName(String name) {
        // A blank name gives null without a query; otherwise the first attribute with that name is
        // returned.
        if (StringUtils.isBlank(name)) {
            return null;
        }
        BaTerminalAttributeItem condition = new BaTerminalAttributeItem();
        condition.setName(name);
        condition.setEquals(true);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids that match no attribute are skipped, and the result is always true.
        StrUtil.strToList(ids).forEach(id -> baTerminalAttributeDao.findById(id).ifPresent(baTerminalAttributeDao::delete));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The rows are mapped onto the runtime class of the condition.
        return baTerminalAttributeDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
