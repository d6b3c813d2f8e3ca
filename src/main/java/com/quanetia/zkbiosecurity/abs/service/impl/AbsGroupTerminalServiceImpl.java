/*
 * Manages which terminals belong to which group and supplies linkage tasks with terminals picked
 * by group. Adding skips pairs already stored; picking takes the union of the groups' terminals,
 * narrows it to what the session's user may see through AbsTerminalService, and drops disabled
 * terminals and those already in the task. Paged lists apply the same user filter from
 * AbsTerminalServiceImpl.filterUserId, and each public call runs in a transaction.
 */
package com.quanetia.zkbiosecurity.abs.service.impl;

import com.quanetia.zkbiosecurity.abs.constants.AbsConstants;
import com.quanetia.zkbiosecurity.abs.dao.AbsGroupTerminalDao;
import com.quanetia.zkbiosecurity.abs.dao.AbsLinkageTerminalDao;
import com.quanetia.zkbiosecurity.abs.model.AbsGroupTerminal;
import com.quanetia.zkbiosecurity.abs.model.AbsLinkageTerminal;
import com.quanetia.zkbiosecurity.abs.service.AbsGroupTerminalService;
import com.quanetia.zkbiosecurity.abs.service.AbsTerminalService;
import com.quanetia.zkbiosecurity.abs.vo.AbsGroupTerminalItem;
import com.quanetia.zkbiosecurity.abs.vo.AbsTerminalItem;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The terminals of the groups.
 */
@Service
@Transactional
public class AbsGroupTerminalServiceImpl implements AbsGroupTerminalService {

    @Autowired
    private AbsGroupTerminalDao absGroupTerminalDao;
    @Autowired
    private AbsLinkageTerminalDao absLinkageTerminalDao;
    @Autowired
    private AbsTerminalService absTerminalService;
    @Autowired
    private AuthSessionServcie authSessionServcie;

    @Override
    public void addGroupTerminal(String groupId, String terminalId) {
        // terminalId may hold several ids in one string, which StrUtil.strToList splits so each is
        // added on its own.
        for (String id : StrUtil.strToList(terminalId)) {
            // The pair is saved only when no row for it exists yet, so repeating a call does not
            // store the same membership twice.
            if (absGroupTerminalDao.findByGroupIdAndTerminalId(groupId, id).isEmpty()) {
                AbsGroupTerminal groupTerminal = new AbsGroupTerminal();
                groupTerminal.setGroupId(groupId);
                groupTerminal.setTerminalId(id);
                absGroupTerminalDao.save(groupTerminal);
            }
        }
    }

    /**
     * @return the terminals of the groups that the session's user sees, not disabled and not yet in the
     *         linkage task
     */
    @Override
    public List<String> getTerminalIdsByGroupIdsAndLinkageTaskId(String authFilter, String groupIds, String linkageTaskId) {
        // A set of terminal ids across all given groups, so a terminal in two groups appears once;
        // for example, groups G1 {t1, t2} and G2 {t2, t3} give {t1, t2, t3}.
        Set<String> terminalIds = absGroupTerminalDao.findByGroupIdIn(StrUtil.strToList(groupIds)).stream()
            .map(AbsGroupTerminal::getTerminalId).collect(Collectors.toSet());
        // Groups without members return an empty list at once, skipping the task and terminal
        // lookups below.
        if (terminalIds.isEmpty()) {
            return new ArrayList<>();
        }
        // Terminals already assigned to this task, which the filter below excludes by id.
        Set<String> inTask = absLinkageTerminalDao.findByLinkageTaskIdIn(Collections.singletonList(linkageTaskId)).stream()
            .map(AbsLinkageTerminal::getTerminalId).collect(Collectors.toSet());
        // Limits the lookup to the member terminals and to the user id derived from the session
        // and auth filter, so terminals outside that user's view drop out.
        AbsTerminalItem condition = new AbsTerminalItem().setIdIn(StrUtil.collectionToStr(terminalIds))
            .setUserId(AbsTerminalServiceImpl.filterUserId(authSessionServcie, authFilter));
        // Continuing the example, if t2 is disabled and t3 is already in the task, only t1 is
        // returned; a terminal with a null status is kept, since only an exact STATUS_DISABLE
        // match excludes it.
        return absTerminalService.getByCondition(condition).stream()
            .filter(terminal -> !AbsConstants.STATUS_DISABLE.equals(terminal.getStatus()) && !inTask.contains(terminal.getId()))
            .map(AbsTerminalItem::getId).collect(Collectors.toList());
    }

    @Override
    public Pager loadPagerByAuthFilter(String authFilter, AbsGroupTerminalItem condition, int pageIndex, int pageSize) {
        // The caller's condition is changed in place to carry the user filter before paging.
        condition.setUserId(AbsTerminalServiceImpl.filterUserId(authSessionServcie, authFilter));
        return getItemsByPage(condition, pageIndex, pageSize);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The ids are membership row ids, not group or terminal ids, and findAllById skips any
        // that match no row.
        absGroupTerminalDao.deleteAll(absGroupTerminalDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The same SQL-by-item paging as AbsGroupServiceImpl, with rows mapped to the condition's
        // class.
        return absGroupTerminalDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
