/*
 * Keeps local records of the broadcast server's terminals. syncTerminal and enabledTerminal pass
 * the server's JSON list to saveEndPoints, which matches each entry to a record by the server's
 * terminalId, creates unknown ones in the initial area and copies the server's fields over known
 * ones. A locally disabled status survives every sync. disableTerminal changes only the local
 * record, and deleting a terminal first removes its group and linkage rows. Paged lists are
 * limited to the session user's areas unless the user is a superuser.
 */
package com.quanetia.zkbiosecurity.abs.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.abs.constants.AbsConstants;
import com.quanetia.zkbiosecurity.abs.dao.AbsGroupTerminalDao;
import com.quanetia.zkbiosecurity.abs.dao.AbsLinkageTerminalDao;
import com.quanetia.zkbiosecurity.abs.dao.AbsTerminalDao;
import com.quanetia.zkbiosecurity.abs.model.AbsTerminal;
import com.quanetia.zkbiosecurity.abs.service.AbsBroadcastService;
import com.quanetia.zkbiosecurity.abs.service.AbsTerminalService;
import com.quanetia.zkbiosecurity.abs.vo.AbsGroupSelectTerminalItem;
import com.quanetia.zkbiosecurity.abs.vo.AbsTerminalItem;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The broadcast terminals, as the broadcast server lists them: a sync adds the terminals it does not know
 * yet (in the default area) and refreshes the known ones, a disabled terminal staying disabled.
 */
@Service
@Transactional
public class AbsTerminalServiceImpl implements AbsTerminalService {

    @Autowired
    private AbsTerminalDao absTerminalDao;
    @Autowired
    private AbsGroupTerminalDao absGroupTerminalDao;
    @Autowired
    private AbsLinkageTerminalDao absLinkageTerminalDao;
    @Autowired
    private AbsBroadcastService absBroadcastService;
    @Autowired
    private AuthAreaService authAreaService;
    @Autowired
    private AuthSessionServcie authSessionServcie;

    @Override
    public Pager loadPagerByAuthFilter(String authFilter, AbsTerminalItem condition, int pageIndex, int pageSize) {
        // A null userId, for a superuser or a session with no subject, leaves the page unfiltered
        // by area.
        condition.setUserId(filterUserId(authSessionServcie, authFilter));
        return getItemsByPage(condition, pageIndex, pageSize);
    }

    @Override
    public void syncTerminal() {
        saveEndPoints(absBroadcastService.getEndPointArray());
    }

    @Override
    public List<AbsTerminalItem> getItemsByIds(String endpointIds) {
        // A blank list gives a new empty list without a query.
        if (StringUtils.isBlank(endpointIds)) {
            return new ArrayList<>();
        }
        return getByCondition(new AbsTerminalItem().setIdIn(endpointIds));
    }

    @Override
    public List<AbsTerminalItem> getByCondition(AbsTerminalItem condition) {
        return absTerminalDao.getItemsBySql(AbsTerminalItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public void saveTerminalArea(String terminalId, String areaId) {
        // All listed local ids get the same area; ids with no record are skipped.
        for (AbsTerminal terminal : absTerminalDao.findByIdIn(StrUtil.strToList(terminalId))) {
            terminal.setAuthAreaId(areaId);
            absTerminalDao.save(terminal);
        }
    }

    /**
     * An enabled terminal is offline until the broadcast server tells its state.
     */
    @Override
    public void enabledTerminal(String terminalId) {
        List<AbsTerminal> terminals = absTerminalDao.findByIdIn(StrUtil.strToList(terminalId));
        // Saving offline first ensures the terminal is no longer marked disabled, so saveEndPoints
        // does not keep the disabled status and applies the server's state.
        terminals.forEach(terminal -> terminal.setStatus(AbsConstants.STATUS_OFFLINE));
        absTerminalDao.saveAll(terminals);
        // The refresh asks the server only for these terminals, by their server ids. If the server
        // reports no status for one, the copy ignores nulls and it stays offline.
        saveEndPoints(absBroadcastService.getEndPointArrayByIds(terminals.stream().map(AbsTerminal::getTerminalId).collect(Collectors.toList())));
    }

    @Override
    public void disableTerminal(String terminalId) {
        List<AbsTerminal> terminals = absTerminalDao.findByIdIn(StrUtil.strToList(terminalId));
        // Only the local status changes. Later syncs keep it disabled because saveEndPoints checks
        // it.
        terminals.forEach(terminal -> terminal.setStatus(AbsConstants.STATUS_DISABLE));
        absTerminalDao.saveAll(terminals);
    }

    /**
     * The terminals to choose from: those the user sees that are not disabled.
     */
    @Override
    public Pager loadSelectPagerByAuthFilter(String authFilter, AbsGroupSelectTerminalItem selectItem, int pageIndex, int pageSize) {
        // Disabled terminals are excluded so they cannot be chosen for groups.
        selectItem.setUserId(filterUserId(authSessionServcie, authFilter)).setNotStatus(AbsConstants.STATUS_DISABLE);
        return getItemsByPage(selectItem, pageIndex, pageSize);
    }

    @Override
    public int getEnabledTerminalCount() {
        return absTerminalDao.countByStatusNot(AbsConstants.STATUS_DISABLE);
    }

    /**
     * A terminal leaves its groups and linkage tasks with it.
     */
    @Override
    public boolean deleteByIds(String ids) {
        List<String> idList = StrUtil.strToList(ids);
        // Group links, then linkage links, are removed before the terminals, so no link row is
        // left pointing at a deleted terminal.
        absGroupTerminalDao.deleteAll(absGroupTerminalDao.findByTerminalIdIn(idList));
        absLinkageTerminalDao.deleteAll(absLinkageTerminalDao.findByTerminalIdIn(idList));
        absTerminalDao.deleteAll(absTerminalDao.findByIdIn(idList));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return absTerminalDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * Stores the terminals that the broadcast server lists, each a JSON object with the fields of
     * AbsTerminalItem, terminalId being the server's id of it.
     */
    private void saveEndPoints(JSONArray endPoints) {
        // The initial area is looked up lazily, at most once per call, and only when a new
        // terminal appears.
        String defaultAreaId = null;
        for (Object endPoint : endPoints) {
            // The JSON id is cleared so that the copy, which skips nulls, never overwrites the
            // local primary key.
            AbsTerminalItem item = ((JSONObject)endPoint).toJavaObject(AbsTerminalItem.class).setId(null);
            // Terminals are matched by the server's id, not the local one.
            AbsTerminal terminal = absTerminalDao.findByTerminalId(item.getTerminalId());
            if (terminal == null) {
                terminal = new AbsTerminal();
                defaultAreaId = defaultAreaId != null ? defaultAreaId : authAreaService.getInitArea().getId();
                terminal.setAuthAreaId(defaultAreaId);
            } else if (AbsConstants.STATUS_DISABLE.equals(terminal.getStatus())) {
                // Forcing the item's status to disabled makes the copy below keep the local
                // disabled state even if the server reports the terminal online.
                item.setStatus(AbsConstants.STATUS_DISABLE);
            }
            // Fields the server leaves null keep their stored values.
            absTerminalDao.save(ModelUtil.copyPropertiesIgnoreNull(item, terminal));
        }
    }

    /**
     * @return the id of the session's user when what he sees is limited to his areas, null for a superuser
     */
    static String filterUserId(AuthSessionServcie authSessionServcie, String sessionId) {
        SecuritySubject subject = authSessionServcie.getSecuritySubject(sessionId);
        // A null subject is treated like a superuser, with no user filter. Any other user is
        // filtered by their user id.
        return subject == null || Boolean.TRUE.equals(subject.getIsSuperuser()) ? null : subject.getUserId();
    }
}
