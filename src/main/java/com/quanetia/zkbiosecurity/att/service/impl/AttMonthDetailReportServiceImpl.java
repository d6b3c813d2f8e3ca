/*
 * Serves four month grids that share one pipeline. prepare fixes the month bounds and narrows the
 * filter to the session's departments and a name search, and attReportSupport fetches a page or an
 * index range of person rows. fill then loads the month's attendance records of those persons and
 * puts one value per day into each row's monthDetailMap. The report kinds differ only in the
 * BiFunction passed down, which turns a record into its cell: the result symbol, the worked hours,
 * the valid punch data or the overtime hours. getAttSymbolsI18nJson gives the legend for the
 * symbols.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.calculation.enums.AttRuleEnum;
import com.quanetia.zkbiosecurity.att.dao.AttRecordDao;
import com.quanetia.zkbiosecurity.att.model.AttRecord;
import com.quanetia.zkbiosecurity.att.service.AttMonthDetailReportService;
import com.quanetia.zkbiosecurity.att.service.AttPersonService;
import com.quanetia.zkbiosecurity.att.utils.AttDateUtils;
import com.quanetia.zkbiosecurity.att.vo.AttMonthDetailReportItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The month detail reports: a row a person, a column a day of the month (monthDetailMap, by day
 * yyyy-MM-dd) with the day's result symbol, work time, valid punches or overtime.
 */
@Service
@Transactional
public class AttMonthDetailReportServiceImpl implements AttMonthDetailReportService {

    @Autowired
    private AttRecordDao attRecordDao;
    /**
     * Supplies paging, row slices, department rights, the symbol parameters and the hours
     * formatting that these reports use.
     */
    @Autowired
    private AttReportSupport attReportSupport;
    @Autowired
    private AttPersonService attPersonService;

    /**
     * The labels of the item are message keys already: there is nothing to change.
     */
    @Override
    public void modifyItemLabel() {
    }

    /**
     * The bounds are replaced by the two dates AttReportSupport.month returns for them, and fill
     * reads them back from the item, so the rows and the day cells cover the same range. A name
     * with no match narrows the pins to "-1", never to a blank list.
     */
    private void prepare(String sessionId, AttMonthDetailReportItem item) {
        Date[] month = AttReportSupport.month(item.getMonthStart(), item.getMonthEnd());
        item.setMonthStart(month[0]);
        item.setMonthEnd(month[1]);
        item.setInDeptId(attReportSupport.authDeptIds(sessionId, item.getInDeptId()));
        if (StringUtils.isNotBlank(item.getLikeName())) {
            item.setInPersonPin(StringUtils.defaultIfBlank(attPersonService.getPinsByLikeName(sessionId, item.getLikeName()), "-1"));
        }
    }

    /**
     * prepare has to run before the row query, as it sets the department and pin conditions the
     * query reads; fill then works on this page's rows only.
     */
    private Pager page(String sessionId, AttMonthDetailReportItem item, int page, int size, BiFunction<AttRecord, Map<String, String>, Object> day) {
        prepare(sessionId, item);
        Pager pager = attReportSupport.page(attRecordDao, item, null, page, size);
        fill((List<AttMonthDetailReportItem>) pager.getData(), item.getMonthStart(), item.getMonthEnd(), day);
        return pager;
    }

    private List<AttMonthDetailReportItem> rows(String sessionId, AttMonthDetailReportItem item, int beginIndex, int endIndex,
        BiFunction<AttRecord, Map<String, String>, Object> day) {
        prepare(sessionId, item);
        return fill(attReportSupport.rows(attRecordDao, AttMonthDetailReportItem.class, item, null, beginIndex, endIndex), item.getMonthStart(),
            item.getMonthEnd(), day);
    }

    /**
     * Reads the symbol parameters once per call and the records of all rows through one batched
     * lookup, not a query per row.
     */
    private List<AttMonthDetailReportItem> fill(List<AttMonthDetailReportItem> rows, Date startDate, Date endDate,
        BiFunction<AttRecord, Map<String, String>, Object> day) {
        Map<String, String> symbols = attReportSupport.symbols();
        Map<String, List<AttRecord>> records = AttMonthStatisticalReportServiceImpl.records(attRecordDao,
            rows.stream().map(AttMonthDetailReportItem::getPin).collect(Collectors.toList()), startDate, endDate);
        for (AttMonthDetailReportItem row : rows) {
            row.setId(row.getPin());
            List<AttRecord> personRecords = records.getOrDefault(row.getPin(), Collections.emptyList());
            for (AttRecord record : personRecords) {
                // Name and department are set from every record in date order, so the person's
                // latest record in the range decides them; a person with no record keeps the row
                // query's values.
                row.setName(record.getPersonName()).setLastName(record.getPersonLastName()).setDeptId(record.getDeptId())
                    .setDeptCode(record.getDeptCode()).setDeptName(record.getDeptName());
                // Days without a record get no key, and a second record on the same day replaces
                // the first one's value.
                row.getMonthDetailMap().put(AttDateUtils.sdfDateyMd.format(record.getAttDate()), day.apply(record, symbols));
            }
        }
        return rows;
    }

    private Object symbol(AttRecord record, Map<String, String> symbols) {
        return attReportSupport.symbol(record.getExceptionSchType(), symbols);
    }

    /**
     * Only symbol reads the symbols argument; the other three take it so that all four fit the
     * same BiFunction.
     */
    private Object workTime(AttRecord record, Map<String, String> symbols) {
        return attReportSupport.hours(record.getActualMinute());
    }

    private Object card(AttRecord record, Map<String, String> symbols) {
        // A missing punch value becomes an empty string rather than null.
        return StringUtils.defaultString(record.getCardValidData());
    }

    private Object overtime(AttRecord record, Map<String, String> symbols) {
        return attReportSupport.hours(record.getOvertimeMinute());
    }

    @Override
    public Pager loadPagerByAuthUserFilter(String userId, AttMonthDetailReportItem item, int pageIndex, int pageSize) {
        return page(userId, item, pageIndex, pageSize, this::symbol);
    }

    @Override
    public List<AttMonthDetailReportItem> getMonthDetailReportItemData(String userId, AttMonthDetailReportItem filter, int beginIndex, int endIndex,
        boolean isIndicatorSort) {
        return rows(userId, filter, beginIndex, endIndex, this::symbol);
    }

    @Override
    public Pager loadMonthWorkTimeReportPager(String userId, AttMonthDetailReportItem item, int pageIndex, int pageSize) {
        return page(userId, item, pageIndex, pageSize, this::workTime);
    }

    @Override
    public List<AttMonthDetailReportItem> getMonthWorkTimeReportItemData(String userId, AttMonthDetailReportItem item, int beginIndex, int endIndex) {
        return rows(userId, item, beginIndex, endIndex, this::workTime);
    }

    @Override
    public Pager loadMonthCardReportPager(String userId, AttMonthDetailReportItem item, int pageIndex, int pageSize) {
        return page(userId, item, pageIndex, pageSize, this::card);
    }

    @Override
    public List<AttMonthDetailReportItem> getMonthCardReportItemData(String userId, AttMonthDetailReportItem item, int beginIndex, int endIndex) {
        return rows(userId, item, beginIndex, endIndex, this::card);
    }

    @Override
    public Pager loadMonthOvertimeReportPager(String userId, AttMonthDetailReportItem item, int pageIndex, int pageSize) {
        return page(userId, item, pageIndex, pageSize, this::overtime);
    }

    @Override
    public List<AttMonthDetailReportItem> getMonthOvertimeReportItemData(String userId, AttMonthDetailReportItem item, int beginIndex, int endIndex) {
        return rows(userId, item, beginIndex, endIndex, this::overtime);
    }

    /**
     * @return each result symbol (as the parameters set it) with the name of its result
     */
    @Override
    public Map<String, String> getAttSymbolsI18nJson() {
        // Walks every rule of RESULT_RULES. The key is the symbol the parameters set for the rule,
        // or the rule's valueOne when that is blank. The value is the message key att_rule_ plus
        // the enum name with its first letter lowercased, so a constant named Absent would read
        // att_rule_absent. Two rules with the same symbol share one entry, holding the later
        // rule's name.
        Map<String, String> symbols = attReportSupport.symbols();
        Map<String, String> names = new LinkedHashMap<>();
        for (AttRuleEnum rule : AttReportSupport.RESULT_RULES.values()) {
            String name = rule.name();
            names.put(StringUtils.defaultIfBlank(symbols.get(rule.getKey()), rule.getValueOne()),
                I18nUtil.i18nCode("att_rule_" + Character.toLowerCase(name.charAt(0)) + name.substring(1)));
        }
        return names;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The ids are split by StrUtil.strToList and passed straight to deleteAllById; true comes
        // back whatever was found.
        attRecordDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // No month bounds or department narrowing apply here; rows come back as the condition's
        // own class.
        return attRecordDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
