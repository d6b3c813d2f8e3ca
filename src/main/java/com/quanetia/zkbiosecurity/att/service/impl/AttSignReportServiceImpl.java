/*
 * Serves the read-only sign report, covering pages and export rows. prepare first rewrites the
 * item's department and person filters for the session, then AttReportSupport runs the item's
 * query on AttRecordDao. Finally fill adds each person's name and department from the personnel
 * service. deleteByIds never deletes anything.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.dao.AttRecordDao;
import com.quanetia.zkbiosecurity.att.service.AttSignReportService;
import com.quanetia.zkbiosecurity.att.service.AttPersonService;
import com.quanetia.zkbiosecurity.att.vo.AttSignReportItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The sign report: the appended punches (ATT_SIGN) of the persons the user may see.
 */
@Service
@Transactional(readOnly = true)
public class AttSignReportServiceImpl implements AttSignReportService {

    /** the repository that runs the report's query */
    @Autowired
    private AttRecordDao attRecordDao;
    @Autowired
    private AttReportSupport attReportSupport;
    @Autowired
    private AttPersonService attPersonService;
    @Autowired
    private PersPersonService persPersonService;

    /**
     * Changes the caller's item in place; both report entry points call it before querying.
     */
    private void prepare(String sessionId, AttSignReportItem item) {
        item.setInDeptId(attReportSupport.authDeptIds(sessionId, item.getInDeptId()));
        if (StringUtils.isNotBlank(item.getLikeName())) {
            // A name search becomes a pin filter; when no pin matches, "-1" keeps the filter set
            // instead of leaving it blank.
            item.setInPersonPin(StringUtils.defaultIfBlank(attPersonService.getPinsByLikeName(sessionId, item.getLikeName()), "-1"));
        }
    }

    @Override
    public Pager loadPagerByAuthFilter(String sessionId, AttSignReportItem item, int page, int pageSize) {
        prepare(sessionId, item);
        // No extra condition is passed, so the query is the item's own with the filters set by
        // prepare.
        Pager pager = attReportSupport.page(attRecordDao, item, null, page, pageSize);
        // The page's data is used in place; its items are updated by fill before the pager is
        // returned.
        fill((List<AttSignReportItem>) pager.getData());
        return pager;
    }

    @Override
    public List<AttSignReportItem> getItemData(String sessionId, AttSignReportItem item, int beginIndex, int endIndex) {
        prepare(sessionId, item);
        // The export rows get the same filters and the same person details as the pages.
        return fill(attReportSupport.rows(attRecordDao, AttSignReportItem.class, item, null, beginIndex, endIndex));
    }

    /** the names and departments of the persons */
    private List<AttSignReportItem> fill(List<AttSignReportItem> items) {
        // One lookup for all the pins of the page, keyed by pin.
        Map<String, PersPersonItem> persons = CollectionUtil.listToKeyMap(
            persPersonService.getItemsByPins(items.stream().map(AttSignReportItem::getPersonPin).collect(Collectors.toSet())), PersPersonItem::getPin);
        for (AttSignReportItem item : items) {
            // Rows whose pin finds no person keep the name and department fields the query gave.
            PersPersonItem person = persons.get(item.getPersonPin());
            if (person != null) {
                item.setPersonName(person.getName());
                item.setPersonLastName(person.getLastName());
                item.setDeptCode(person.getDeptCode());
                item.setDeptName(person.getDeptName());
            }
        }
        return items;
    }

    /**
     * The appended punches are those of their screen; the report deletes none.
     */
    @Override
    public boolean deleteByIds(String ids) {
        // Returns false for any ids and deletes nothing.
        return false;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Runs the condition's own query as given, without prepare.
        return attRecordDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
