/*
 * Serves the leave report from the record repository. The paged view and the export rows both run
 * prepare first. prepare narrows the item's department filter to what the session may see and
 * turns a name search into a pin filter. The item then goes to the shared report support.
 * getItemsByPage runs the condition's own SQL without that narrowing. The report never deletes
 * anything.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.dao.AttRecordDao;
import com.quanetia.zkbiosecurity.att.service.AttLeaveReportService;
import com.quanetia.zkbiosecurity.att.service.AttPersonService;
import com.quanetia.zkbiosecurity.att.vo.AttLeaveReportItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The leave report: the leaves (ATT_LEAVE with their types) of the persons the user may see.
 */
@Service
@Transactional(readOnly = true)
public class AttLeaveReportServiceImpl implements AttLeaveReportService {

    /** the repository that runs the report's query */
    @Autowired
    private AttRecordDao attRecordDao;
    @Autowired
    private AttReportSupport attReportSupport;
    @Autowired
    private AttPersonService attPersonService;

    /**
     * Changes the caller's item in place, so the filters it sets stay on that item after the call.
     */
    private void prepare(String sessionId, AttLeaveReportItem item) {
        // The requested department ids are passed through authDeptIds together with the session,
        // and the result replaces them.
        item.setInDeptId(attReportSupport.authDeptIds(sessionId, item.getInDeptId()));
        if (StringUtils.isNotBlank(item.getLikeName())) {
            // When the name matches no pin, "-1" is set instead of a blank, so the search still
            // leaves a pin filter on the item.
            item.setInPersonPin(StringUtils.defaultIfBlank(attPersonService.getPinsByLikeName(sessionId, item.getLikeName()), "-1"));
        }
    }

    @Override
    public Pager loadPagerByAuthUserFilter(String sessionId, AttLeaveReportItem item, int page, int pageSize) {
        prepare(sessionId, item);
        // prepare must run first; otherwise the page is built from the unnarrowed item.
        return attReportSupport.page(attRecordDao, item, null, page, pageSize);
    }

    @Override
    public List<AttLeaveReportItem> getItemData(String sessionId, AttLeaveReportItem item, int beginIndex, int endIndex) {
        prepare(sessionId, item);
        // beginIndex and endIndex are passed through unchanged, with the same null second argument
        // the paged view uses.
        return attReportSupport.rows(attRecordDao, AttLeaveReportItem.class, item, null, beginIndex, endIndex);
    }

    /**
     * The leaves are those of the leave screens; the report deletes none.
     */
    @Override
    public boolean deleteByIds(String ids) {
        // Always false, and nothing is removed.
        return false;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The rows are read as the condition's own class, and no session narrowing is applied
        // here.
        return attRecordDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
