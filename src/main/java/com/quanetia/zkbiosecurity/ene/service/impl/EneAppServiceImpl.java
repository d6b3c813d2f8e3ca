package com.quanetia.zkbiosecurity.ene.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.ene.app.vo.EneAppAreaItem;
import com.quanetia.zkbiosecurity.ene.app.vo.EneAppAttrOptionItem;
import com.quanetia.zkbiosecurity.ene.app.vo.EneAppGatewayItem;
import com.quanetia.zkbiosecurity.ene.app.vo.EneAppTerminalAttrItem;
import com.quanetia.zkbiosecurity.ene.app.vo.EneAppTerminalItem;
import com.quanetia.zkbiosecurity.ene.bean.cmd.EneCmdOptionValue;
import com.quanetia.zkbiosecurity.ene.bean.cmd.EneCmdTerminalAttr;
import com.quanetia.zkbiosecurity.ene.constant.EneConstant;
import com.quanetia.zkbiosecurity.ene.dao.EneAreaPersonDao;
import com.quanetia.zkbiosecurity.ene.service.EneAppService;
import com.quanetia.zkbiosecurity.ene.service.EneGatewayService;
import com.quanetia.zkbiosecurity.ene.service.EneTerminalAttrService;
import com.quanetia.zkbiosecurity.ene.service.EneTerminalService;
import com.quanetia.zkbiosecurity.ene.vo.EneGatewayItem;
import com.quanetia.zkbiosecurity.ene.vo.EneTerminalAttrItem;
import com.quanetia.zkbiosecurity.ene.vo.EneTerminalItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The energy module in the mobile app: gateways and their pairing, terminals with their
 * attributes, areas. A person (login type PERS, his pin as the user name) sees the terminals and
 * areas he was added to; a user those of his areas (a superuser all). The app passes the user's
 * name and the login type where the declared names say otherwise.
 */
@Service
public class EneAppServiceImpl implements EneAppService {

    private static final String LOGIN_TYPE_PERSON = "PERS";

    @Autowired
    private EneGatewayService eneGatewayService;
    @Autowired
    private EneTerminalService eneTerminalService;
    @Autowired
    private EneTerminalAttrService eneTerminalAttrService;
    @Autowired
    private EneAreaPersonDao eneAreaPersonDao;
    @Autowired
    private AuthUserService authUserService;
    @Autowired
    private AuthAreaService authAreaService;
    @Autowired
    private PersPersonService persPersonService;

    private static AppResultMessage rows(Pager pager) {
        JSONObject data = new JSONObject();
        data.put("rows", pager.getData());
        data.put("totalCount", pager.getTotal());
        return new AppResultMessage(data);
    }

    private static AppResultMessage result(ZKResultMsg msg, Object data) {
        return msg.isSuccess() ? new AppResultMessage(data) : AppResultMessage.failMessage(I18nUtil.i18nCode(msg.getMsg()));
    }

    @Override
    @SuppressWarnings("unchecked")
    public AppResultMessage getGatewayList(EneAppGatewayItem eneAppGatewayItem, int pageIndex, int pageSize) {
        Pager pager = eneGatewayService.getItemsByPage(new EneGatewayItem(), Math.max(pageIndex, 0), pageSize);
        pager.setData(((List<EneGatewayItem>) pager.getData()).stream().map(gateway -> new EneAppGatewayItem().setId(gateway.getId())
            .setAlias(gateway.getAlias()).setIpAddress(gateway.getIpAddress())
            .setTerminalCount(String.valueOf(eneTerminalService.getByGatewayId(gateway.getId()).size()))).collect(Collectors.toList()));
        return rows(pager);
    }

    @Override
    public AppResultMessage getPairProtocolList() {
        return new AppResultMessage(List.of(EneConstant.TERMINAL_PROTOCOL.CoSS, EneConstant.TERMINAL_PROTOCOL.ZigBee,
            EneConstant.TERMINAL_PROTOCOL.ZWave));
    }

    /**
     * @param gatewayId the user's name (unused)
     * @param deviceName the gateway's id
     * @param deviceSn the protocol of the terminals to pair
     * @param areaId the seconds that the pairing stays open
     */
    @Override
    public AppResultMessage pairTerminal(String gatewayId, String deviceName, String deviceSn, Integer areaId) {
        return result(eneGatewayService.pairTerminal(deviceName, deviceSn, areaId), null);
    }

    /**
     * @param gatewayId the user's name (unused)
     * @param deviceName the gateway's id
     * @return the gateway's terminals, once it has reported them
     */
    @Override
    public AppResultMessage pairTerminalResult(String gatewayId, String deviceName) {
        return result(eneGatewayService.searchTerminal(deviceName), eneTerminalService.getByGatewayId(deviceName).stream()
            .map(terminal -> ModelUtil.copyProperties(terminal, new EneAppTerminalItem())).collect(Collectors.toList()));
    }

    /**
     * The terminals of the products the app supports, in the areas of the user or person.
     */
    @Override
    @SuppressWarnings("unchecked")
    public AppResultMessage getTerminalList(EneAppTerminalItem eneAppTerminalItem, int pageIndex, int pageSize) {
        EneTerminalItem condition = new EneTerminalItem();
        condition.setFilter(eneAppTerminalItem.getFilter());
        condition.setAuthAreaIdIn(eneAppTerminalItem.getAuthAreaIdIn());
        condition.setCategoryIn(eneAppTerminalItem.getCategoryIn());
        condition.setTerminalIdIn(eneAppTerminalItem.getTerminalIdIn());
        condition.setProductIn(String.join(",", EneConstant.supportAppProducts));
        if (!limit(eneAppTerminalItem.getLoginType(), eneAppTerminalItem.getUsername(), condition::setUserId, condition::setPersonId)) {
            return rows(new Pager());
        }
        Pager pager = eneTerminalService.getItemsByPage(condition, Math.max(pageIndex, 0), pageSize);
        pager.setData(((List<EneTerminalItem>) pager.getData()).stream().map(this::appTerminal).collect(Collectors.toList()));
        return rows(pager);
    }

    /**
     * Limits a condition to a person's areas (PERS) or a user's.
     *
     * @return false where the person or user is not known
     */
    private boolean limit(String loginType, String username, java.util.function.Consumer<String> user,
        java.util.function.Consumer<String> person) {
        if (LOGIN_TYPE_PERSON.equals(loginType)) {
            PersPersonItem pers = StringUtils.isBlank(username) ? null : persPersonService.getItemByPin(username);
            if (pers != null) {
                person.accept(pers.getId());
            }
            return pers != null;
        }
        AuthUserItem authUser = StringUtils.isBlank(username) ? null : authUserService.getSimpleItemByUserName(username);
        if (authUser != null && !Boolean.TRUE.equals(authUser.getIsSuperuser())) {
            user.accept(authUser.getId());
        }
        return authUser != null;
    }

    private EneAppTerminalItem appTerminal(EneTerminalItem terminal) {
        EneAppTerminalItem item = ModelUtil.copyProperties(terminal, new EneAppTerminalItem());
        item.setStatusText(I18nUtil.i18nCode(EneTerminalServiceImpl.ONLINE.equals(terminal.getStatus()) ? "common_online" : "common_offline"));
        return item;
    }

    /**
     * @param areaId the user's name (unused)
     * @param gatewayId the terminal's id
     * @param terminalId the app's language (unused)
     * @return the terminal with its attributes, their values and the values they may take
     */
    @Override
    public AppResultMessage getTerminalDetail(String areaId, String gatewayId, String terminalId) {
        EneTerminalItem terminal = eneTerminalService.getItemById(gatewayId);
        if (terminal == null) {
            return AppResultMessage.failMessage(I18nUtil.i18nCode("common_prompt_selectObj"));
        }
        EneAppTerminalItem item = appTerminal(terminal);
        List<EneAppTerminalAttrItem> attrs = new ArrayList<>();
        EneTerminalAttrItem condition = new EneTerminalAttrItem(true);
        condition.setTerminalId(terminal.getId());
        for (EneTerminalAttrItem attr : eneTerminalAttrService.getByCondition(condition)) {
            EneCmdTerminalAttr cmd = eneTerminalAttrService.getCmdTerminalAttr(attr);
            EneAppTerminalAttrItem appAttr = ModelUtil.copyProperties(cmd, new EneAppTerminalAttrItem());
            List<EneAppAttrOptionItem> options = new ArrayList<>();
            for (EneCmdOptionValue option : cmd.getCmdOptionValueList() == null ? List.<EneCmdOptionValue>of() : cmd.getCmdOptionValueList()) {
                options.add(new EneAppAttrOptionItem().setLabel(option.getLabel()).setValue(option.getValue()));
            }
            appAttr.setOptionList(options);
            attrs.add(appAttr);
        }
        item.setTerminalAttrList(attrs);
        return new AppResultMessage(item);
    }

    /**
     * @param userId the login type
     * @param parentId the user's name (or person's pin)
     * @return the areas under the condition's parent (the top ones where it names none) that the
     *         user or person may see, each telling whether it has children
     */
    @Override
    public AppResultMessage getAreaList(String userId, String parentId, EneAppAreaItem eneAppAreaItem) {
        if (!limit(userId, parentId, eneAppAreaItem::setUserId, eneAppAreaItem::setPersonId)) {
            return new AppResultMessage(List.of());
        }
        if (StringUtils.isBlank(eneAppAreaItem.getParentId()) && eneAppAreaItem.getUserId() == null && eneAppAreaItem.getPersonId() == null) {
            eneAppAreaItem.setParentIdNull("true");
        }
        List<EneAppAreaItem> areas = eneAreaPersonDao.getItemsBySql(EneAppAreaItem.class, SQLUtil.getSqlByItem(eneAppAreaItem));
        areas.forEach(area -> area.setExistChildren(!authAreaService.findByParentId(area.getId()).isEmpty()));
        return new AppResultMessage(areas);
    }

    /**
     * @param userId the login type
     * @param areaId the user's name (or person's pin)
     * @param filter a part of the areas' names
     */
    @Override
    public AppResultMessage getAreaByFilter(String userId, String areaId, String filter, int pageIndex, int pageSize) {
        EneAppAreaItem condition = new EneAppAreaItem();
        condition.setName(StringUtils.trimToNull(filter));
        if (!limit(userId, areaId, condition::setUserId, condition::setPersonId)) {
            return rows(new Pager());
        }
        return rows(eneAreaPersonDao.getItemsBySql(EneAppAreaItem.class, SQLUtil.getSqlByItem(condition), Math.max(pageIndex, 0), pageSize));
    }
}
