/*
 * Manages the link rows between linkage tasks and terminals: it pages them for the session's user,
 * adds links without duplicates, and deletes them by row id.
 */
package com.quanetia.zkbiosecurity.abs.service.impl;

import com.quanetia.zkbiosecurity.abs.dao.AbsLinkageTerminalDao;
import com.quanetia.zkbiosecurity.abs.model.AbsLinkageTerminal;
import com.quanetia.zkbiosecurity.abs.service.AbsLinkageTerminalService;
import com.quanetia.zkbiosecurity.abs.vo.AbsLinkageTerminalItem;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The terminals that the linkage tasks broadcast on.
 */
@Service
@Transactional
public class AbsLinkageTerminalServiceImpl implements AbsLinkageTerminalService {

    @Autowired
    private AbsLinkageTerminalDao absLinkageTerminalDao;
    @Autowired
    private AuthSessionServcie authSessionServcie;

    @Override
    public Pager loadPagerByAuthFilter(String authFilter, AbsLinkageTerminalItem condition, int pageIndex, int pageSize) {
        // filterUserId leaves userId null for a superuser or a session with no subject, so the
        // query is not limited to the user's areas.
        condition.setUserId(AbsTerminalServiceImpl.filterUserId(authSessionServcie, authFilter));
        return getItemsByPage(condition, pageIndex, pageSize);
    }

    @Override
    public void addLinkageTerminal(String linkageId, String terminalId) {
        // terminalId is a comma-separated list, and each id gets its own link row.
        for (String id : StrUtil.strToList(terminalId)) {
            // An existing task/terminal pair is skipped, so adding the same terminal twice leaves
            // one row.
            if (absLinkageTerminalDao.findByLinkageTaskIdAndTerminalId(linkageId, id).isEmpty()) {
                AbsLinkageTerminal linkageTerminal = new AbsLinkageTerminal();
                linkageTerminal.setLinkageTaskId(linkageId);
                linkageTerminal.setTerminalId(id);
                absLinkageTerminalDao.save(linkageTerminal);
            }
        }
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The ids are link row ids, not terminal ids. Ids with no row are ignored by findAllById.
        absLinkageTerminalDao.deleteAll(absLinkageTerminalDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return absLinkageTerminalDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
