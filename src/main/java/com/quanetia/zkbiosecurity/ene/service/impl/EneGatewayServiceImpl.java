/*
 * Keeps gateway records with their key/value options and syncs terminals with what the gateways
 * report through EneGatewayClient. Saving writes the gateway row first, then upserts one option
 * row per map entry by gateway and key, and then reads the whole gateway back with its options.
 * Terminal search and incoming notifications share report, which matches reported terminals to
 * stored ones by serial number so known terminals keep their ids, and marks them online. Deleting
 * removes a gateway's terminals and option rows before the gateway rows themselves.
 */
package com.quanetia.zkbiosecurity.ene.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ene.constant.EneConstant;
import com.quanetia.zkbiosecurity.ene.gateway.EneGatewayClient;
import com.quanetia.zkbiosecurity.ene.model.EneGateway;
import com.quanetia.zkbiosecurity.ene.service.EneGatewayOptionService;
import com.quanetia.zkbiosecurity.ene.service.EneGatewayService;
import com.quanetia.zkbiosecurity.ene.service.EneTerminalAttrService;
import com.quanetia.zkbiosecurity.ene.service.EneTerminalService;
import com.quanetia.zkbiosecurity.ene.vo.EneGatewayItem;
import com.quanetia.zkbiosecurity.ene.vo.EneGatewayOptionItem;
import com.quanetia.zkbiosecurity.ene.vo.EneTerminalAttrItem;
import com.quanetia.zkbiosecurity.ene.vo.EneTerminalItem;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The gateways and their options. The gateways are reached through EneGatewayClient: a gateway
 * that does not answer has its terminals shown offline, and what is asked of it fails.
 */
@Service
@Transactional
public class EneGatewayServiceImpl extends EneBaseServiceImpl<EneGateway, EneGatewayItem> implements EneGatewayService {

    @Autowired
    private EneGatewayOptionService eneGatewayOptionService;
    @Autowired
    private EneTerminalService eneTerminalService;
    @Autowired
    private EneGatewayClient eneGatewayClient;
    @Autowired
    private EneTerminalAttrService eneTerminalAttrService;

    public EneGatewayServiceImpl() {
        super(EneGatewayItem.class, EneGateway::new);
    }

    @Override
    public EneGatewayItem saveItem(EneGatewayItem item) {
        // Only a new gateway (blank id) gets the default manufacturer when none is given. On an
        // update, a null manufacturer keeps the stored one, because saveModel copies non-null
        // values only.
        if (StringUtils.isBlank(item.getId())) {
            item.setManufacturer(StringUtils.defaultIfBlank(item.getManufacturer(), EneConstant.GATEWAY_MANUFACTURE_LS));
        }
        String id = saveModel(item).getId();
        // A null option map writes no options. Keys not yet stored create new rows, stored keys
        // are updated in place, and stored keys missing from the map are left untouched.
        Map<String, String> options = item.getGatewayOption() == null ? Map.of() : item.getGatewayOption();
        for (Map.Entry<String, String> entry : options.entrySet()) {
            // The lookup is by gateway id and key; when several rows match, the first one is
            // updated.
            EneGatewayOptionItem option = option(id, entry.getKey());
            option = option == null ? new EneGatewayOptionItem() : option;
            option.setGatewayId(id);
            option.setOptionKey(entry.getKey());
            option.setOptionValue(entry.getValue());
            eneGatewayOptionService.saveItem(option);
        }
        // The read-back attaches every stored option, not just the ones sent in this call.
        return getItemByIdWithOption(id);
    }

    /**
     * getItemByIdWithOption and deleteByIds call this with a null key to read a gateway's options
     * as a whole.
     */
    private List<EneGatewayOptionItem> options(String gatewayId, String key) {
        EneGatewayOptionItem condition = new EneGatewayOptionItem(true);
        condition.setGatewayId(gatewayId);
        condition.setOptionKey(key);
        return eneGatewayOptionService.getByCondition(condition);
    }

    private EneGatewayOptionItem option(String gatewayId, String key) {
        return options(gatewayId, key).stream().findFirst().orElse(null);
    }

    @Override
    public EneGatewayItem getItemByIdWithOption(String id) {
        EneGatewayItem item = getItemById(id);
        if (item != null) {
            // toMap keeps the first value when a key repeats, and null values become empty strings
            // because Collectors.toMap throws on a null value.
            item.setGatewayOption(options(id, null).stream()
                .collect(Collectors.toMap(EneGatewayOptionItem::getOptionKey, o -> StringUtils.defaultString(o.getOptionValue()), (a, b) -> a)));
        }
        return item;
    }

    @Override
    public List<EneGatewayItem> getByConditionWithOption(EneGatewayItem item) {
        // Each row is read again by id to attach its options, so n gateways cost n item queries
        // plus n option queries on top of the list query.
        return getByCondition(item).stream().map(gateway -> getItemByIdWithOption(gateway.getId())).collect(Collectors.toList());
    }

    private boolean exists(String value, Consumer<EneGatewayItem> field) {
        EneGatewayItem condition = new EneGatewayItem(true);
        field.accept(condition);
        // A blank value short-circuits to false before any query runs, so blank names, aliases,
        // addresses or serials never count as taken.
        return StringUtils.isNotBlank(value) && !getByCondition(condition).isEmpty();
    }

    @Override
    public boolean isExistName(String gatewayName) {
        return exists(gatewayName, c -> c.setName(gatewayName));
    }

    @Override
    public boolean isExistAlias(String gatewayAlias) {
        return exists(gatewayAlias, c -> c.setAlias(gatewayAlias));
    }

    @Override
    public boolean isExistIpAddress(String ipAddress) {
        return exists(ipAddress, c -> c.setIpAddress(ipAddress));
    }

    /**
     * @return the gateways found on the network that are not added yet
     */
    @Override
    public ZKResultMsg searchGateway() {
        // A found gateway is kept only if no stored gateway has its sn. One without an sn is
        // always kept, since a blank value counts as not existing.
        return new ZKResultMsg(eneGatewayClient.searchGateways().stream()
            .filter(found -> !exists(found.getString("sn"), c -> c.setSn(found.getString("sn")))).collect(Collectors.toList()));
    }

    /**
     * Takes the terminals that the gateways (all where none is named) report: new ones are added,
     * known ones updated, all online; the terminals of a gateway that does not answer go offline.
     */
    @Override
    public ZKResultMsg searchTerminal(String eneGatewayId) {
        EneGatewayItem condition = new EneGatewayItem();
        // trimToNull turns a blank or whitespace id into null rather than an empty filter value.
        condition.setIdIn(StringUtils.trimToNull(eneGatewayId));
        boolean answered = true;
        for (EneGatewayItem gateway : getByConditionWithOption(condition)) {
            // An offline gateway and a gateway that returns no terminal list are handled the same
            // way. Its stored terminals get status "0" through the cache update, and the loop goes
            // on with the other gateways.
            JSONArray terminals = eneGatewayClient.isOnline(gateway) ? eneGatewayClient.getTerminals(gateway) : null;
            if (terminals == null) {
                answered = false;
                for (EneTerminalItem terminal : eneTerminalService.getByGatewayId(gateway.getId())) {
                    eneTerminalService.updateCacheTerminalItem(terminal.setStatus("0"));
                }
                continue;
            }
            report(gateway, terminals);
        }
        // One gateway without an answer is enough to make the whole result a failure, even when
        // the others were synced.
        return answered ? ZKResultMsg.successMsg() : ZKResultMsg.failMsg("common_dev_offline");
    }

    /**
     * What a gateway reports of its terminals: new ones are added, known ones updated, all online,
     * and the values of their attributes (terminalAttrItemList: terminalAttrCode, attrOptionMap)
     * kept, each change recorded as an event that the linkages take.
     */
    private void report(EneGatewayItem gateway, JSONArray terminals) {
        // Stored terminals are read once per report. A reported terminal with no serial match is
        // saved without an id, which makes it a new row.
        List<EneTerminalItem> known = eneTerminalService.getByGatewayId(gateway.getId());
        for (EneTerminalItem reported : terminals.toJavaList(EneTerminalItem.class)) {
            known.stream().filter(t -> StringUtils.equals(t.getTerminalSn(), reported.getTerminalSn())).findFirst()
                .ifPresent(t -> reported.setId(t.getId()));
            // The saved id, new or known, is needed for the attribute lookups that follow.
            String terminalId = eneTerminalService.saveItem(reported.setGatewayId(gateway.getId()).setStatus(EneTerminalServiceImpl.ONLINE)).getId();
            for (EneTerminalAttrItem attr : reported.getTerminalAttrItemList() == null ? List.<EneTerminalAttrItem>of() : reported.getTerminalAttrItemList()) {
                EneTerminalAttrItem stored = eneTerminalAttrService.getTerminalAttr(terminalId, attr.getTerminalAttrCode());
                // Only attributes already stored for the terminal and sent with an option map are
                // updated; unknown attribute codes are dropped.
                if (stored != null && attr.getAttrOptionMap() != null) {
                    eneTerminalAttrService.updateCacheTerminalAttrItem(stored.setAttrOptionMap(attr.getAttrOptionMap()));
                }
            }
        }
    }

    /**
     * A notification (EnePacketType.NOTIFY) that came from the address of a gateway: its report of
     * its terminals.
     */
    public void notify(String ipAddress, JSONArray terminals) {
        // The address check comes first so an unknown sender triggers no report. If several
        // gateways share the address, each one takes the same terminal list.
        if (exists(ipAddress, c -> c.setIpAddress(ipAddress))) {
            EneGatewayItem condition = new EneGatewayItem(true);
            condition.setIpAddress(ipAddress);
            getByCondition(condition).forEach(gateway -> report(gateway, terminals));
        }
    }

    /**
     * Opens the pairing of the gateway (by its serial number or id) for the protocol's terminals.
     */
    @Override
    public ZKResultMsg pairTerminal(String gatewaySn, String terminalSn, Integer areaId) {
        EneGatewayItem condition = new EneGatewayItem(true);
        condition.setSn(gatewaySn);
        // The value is first tried as a serial number and then as an id. orElse evaluates its
        // argument in every case, so the id lookup also runs when a serial matches.
        EneGatewayItem gateway = StringUtils.isBlank(gatewaySn) ? null : getByCondition(condition).stream().findFirst()
            .orElse(getItemById(gatewaySn));
        if (gateway == null) {
            return ZKResultMsg.failMsg("common_prompt_selectObj");
        }
        // The gateway is read again with its options, and that item is what the client receives
        // for pairing.
        gateway = getItemByIdWithOption(gateway.getId());
        return eneGatewayClient.pair(gateway, terminalSn, areaId) ? ZKResultMsg.successMsg() : ZKResultMsg.failMsg("common_dev_offline");
    }

    @Override
    public boolean deleteByIds(String ids) {
        List<String> gatewayIds = StrUtil.strToList(ids);
        // Terminals are removed first, then each gateway's option rows, and last the gateway rows
        // through the base delete, which skips ids that do not exist.
        eneTerminalService.deleteByGatewayIds(gatewayIds);
        for (String id : gatewayIds) {
            // Option ids are joined with commas, the form that deleteByIds splits again.
            eneGatewayOptionService.deleteByIds(options(id, null).stream().map(EneGatewayOptionItem::getId).collect(Collectors.joining(",")));
        }
        return super.deleteByIds(ids);
    }
}
