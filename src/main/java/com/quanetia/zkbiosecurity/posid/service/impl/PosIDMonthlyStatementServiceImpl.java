/*
 * Builds each person's statement over a period. loadPagerByAuthFilter pages the statement rows and
 * passes them to posIDMealDetails.persons with the person-id getter and a callback. Given a row
 * and an account, that callback copies the names and department, then runs statement for the
 * period. statement groups the card records and the consumption records in one query, folds the
 * groups into categories, and sets their counts, sums and totals. The opening and closing balances
 * come from balanceBefore, and the export list gets only the rows of the page, without these
 * figures.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.posid.constants.PosIDConstants;
import com.quanetia.zkbiosecurity.posid.dao.PosIDTransactionDao;
import com.quanetia.zkbiosecurity.posid.service.PosIDMonthlyStatementService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDMonthlyStatementExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDMonthlyStatementItem;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDMonthlyStatementService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDMonthlyStatementServiceImpl implements PosIDMonthlyStatementService {

    @Autowired
    private PosIDTransactionDao posIDTransactionDao;

    @Autowired
    private PosIDMealDetails posIDMealDetails;

    /**
     * Runs the raw SQL for the sums and the balances, outside the DAO's item mapping.
     */
    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Override
    public List<PosIDMonthlyStatementExportItem> loadListByAuthFilter(PosIDMonthlyStatementItem stmQuery, int page, int limit, String sort) {
        // Export rows are the page's SQL rows alone; no names, sums or balances are filled in.
        return (List<PosIDMonthlyStatementExportItem>) posIDTransactionDao.getItemsBySql(PosIDMonthlyStatementExportItem.class, SQLUtil.getSqlByItem(stmQuery), page, limit).getData();
    }

    @Override
    public Pager loadPagerByAuthFilter(PosIDMonthlyStatementItem stmQuery, int page, int limit, String sort) {
        // A bound that parses to null leaves that side open: the start falls back to the epoch
        // (new Date(0)) and the end to 9999-12-31 23:59:59.
        Date begin = DateUtil.stringToDate(stmQuery.getStartDatetimeBegin());
        Date end = DateUtil.stringToDate(stmQuery.getStartDatetimeEnd());
        Date from = begin == null ? new Date(0) : begin;
        Date to = end == null ? DateUtil.stringToDate("9999-12-31 23:59:59") : end;
        return posIDMealDetails.persons(posIDTransactionDao.getItemsBySql(stmQuery.getClass(), SQLUtil.getSqlByItem(stmQuery), page, limit),
            PosIDMonthlyStatementItem::getPersonId, (item, account) -> {
                item.setPersonName(account.getPersonName()).setPersonLastName(account.getPersonLastName()).setDeptName(account.getDeptName());
                // Every row on the page costs three queries: the grouped sums and two balance
                // lookups.
                statement(item, from, to);
            });
    }

    /**
     * The person's records within the period: the card records (by their type) and the consumption records (by
     * theirs) counted and summed; the balances at its start and end are those the last record before each left.
     */
    private void statement(PosIDMonthlyStatementItem item, Date from, Date to) {
        // Key: 'c' plus the card record's type, or 't' plus the consumption record's type name;
        // value: {count, money}.
        Map<String, long[]> sums = new HashMap<>();
        // The 'c' and 't' prefixes keep the two tables' keys apart even where a type and a type
        // name have the same text. The person and the bounds are bound twice, once per half of the
        // UNION, in placeholder order. A SUM that is NULL reads as 0 through getLong.
        jdbcTemplate.query("SELECT 'c' || t.type AS K, COUNT(*) AS N, SUM(t.MONEY) AS M FROM POSID_TRANSACTIONCARD t WHERE t.PERSON_ID = ?"
            + " AND t.CREATE_TIME >= ? AND t.CREATE_TIME <= ? GROUP BY t.type UNION ALL SELECT 't' || t.TYPE_NAME, COUNT(*), SUM(t.MONEY)"
            + " FROM POSID_TRANSACTION t WHERE t.PERSON_ID = ? AND t.POS_TIME >= ? AND t.POS_TIME <= ? GROUP BY t.TYPE_NAME",
            rs -> { sums.put(rs.getString("K"), new long[] {rs.getLong("N"), rs.getLong("M")}); },
            item.getPersonId(), from, to, item.getPersonId(), from, to);
        long[] cash = sum(sums, "c" + PosIDConstants.HIDE_COLUMN_TYPE_RECHARGE);
        // Online top-ups are the five card types of the QR code, H5, public account, mini app and
        // Alipay withholding, summed into one pair.
        long[] online = sum(sums, "c" + PosIDConstants.HIDE_COLUMN_TYPE_H5RECHARGE, "c" + PosIDConstants.HIDE_COLUMN_TYPE_PUBLIC_ACCOUNT,
            "c" + PosIDConstants.HIDE_COLUMN_TYPE_QR_CODE, "c" + PosIDConstants.HIDE_COLUMN_TYPE_MINIAPP, "c" + PosIDConstants.HIDE_COLUMN_TYPE_ALIPAY_WITHHOLD);
        long[] allowance = sum(sums, "c" + PosIDConstants.HIDE_COLUMN_TYPE_EXPENSE_CARD_COST);
        long[] correction = sum(sums, "c" + PosIDConstants.HIDE_COLUMN_TYPE_CARD_BACK);
        long[] refund = sum(sums, "c" + PosIDConstants.HIDE_COLUMN_TYPE_REFUND);
        long[] allowanceRefund = sum(sums, "c" + PosIDConstants.HIDE_COLUMN_TYPE_ALLOW_REFUDN);
        long[] consume = sum(sums, "t" + PosIDConstants.POS_TRANSACTION_CONSUMPTION);
        long[] supply = sum(sums, "t" + PosIDConstants.POS_TRANSACTION_SUPPLY);
        // Income adds the money of cash, online, allowance and correction; for example 5000 + 2000
        // + 1000 + 0 = 8000.
        long income = cash[1] + online[1] + allowance[1] + correction[1];
        // Expenditure adds the money of consumption, supply, refund and allowance refund.
        long expenditure = consume[1] + supply[1] + refund[1] + allowanceRefund[1];
        // Solde is cash plus online; for example counts 2 + 3 = 5. The start balance excludes
        // records at the start time, while the end balance includes those at the end time, so a
        // record exactly at the start belongs to the period and not to the opening balance.
        item.setTopUpCashCount((int) cash[0]).setTopUpCashMoney((int) cash[1]).setTopUpNatCount((int) online[0]).setTopUpNatMoney((int) online[1])
            .setTopUpSoldeCount((int) (cash[0] + online[0])).setTopUpSoldeMoney((int) (cash[1] + online[1]))
            .setAllowanceCount((int) allowance[0]).setAllowanceMoney((int) allowance[1]).setCorrectionCount((int) correction[0])
            .setCorrectionAmount((int) correction[1]).setConsumeCount((int) consume[0]).setConsumeMoney((int) consume[1])
            .setReplenishmentAmount((int) supply[1]).setRefundSoldeCount((int) refund[0]).setRefundSolde((int) refund[1])
            .setAllowanceRefundCount((int) allowanceRefund[0]).setAllowanceRefundTotal((int) allowanceRefund[1])
            .setTotalIncome((int) income).setTotalExpenditure((int) expenditure)
            .setMonthlyStarAmount(balanceBefore(item.getPersonId(), from, false)).setMonthlyEndAmount(balanceBefore(item.getPersonId(), to, true));
    }

    /**
     * Keys with no group count as {0, 0}; for example, with c1 = {3, 300} and c2 absent, the keys
     * c1 and c2 give {3, 300}.
     */
    private static long[] sum(Map<String, long[]> sums, String... keys) {
        long[] total = new long[2];
        for (String key : keys) {
            long[] one = sums.getOrDefault(key, new long[2]);
            total[0] += one[0];
            total[1] += one[1];
        }
        return total;
    }

    /** The balance the person's last record before the time (or at it) left; 0 while there is none. */
    private Integer balanceBefore(String personId, Date time, boolean inclusive) {
        // The operator is only one of two literal strings; the person and the time are bound as
        // parameters.
        String op = inclusive ? "<=" : "<";
        // The newest record of either table up to the time wins, by its CREATE_TIME or POS_TIME.
        List<Integer> balance = jdbcTemplate.queryForList("SELECT b.BALANCE FROM (SELECT t.BALANCE, t.CREATE_TIME AS AT FROM POSID_TRANSACTIONCARD t"
            + " WHERE t.PERSON_ID = ? AND t.CREATE_TIME " + op + " ? UNION ALL SELECT t.BALANCE, t.POS_TIME FROM POSID_TRANSACTION t"
            + " WHERE t.PERSON_ID = ? AND t.POS_TIME " + op + " ?) b ORDER BY b.AT DESC LIMIT 1", Integer.class, personId, time, personId, time);
        // No record, or a record whose BALANCE is NULL, gives 0.
        return balance.isEmpty() || balance.get(0) == null ? 0 : balance.get(0);
    }
}
