package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.posid.constants.PosIDConstants;
import com.quanetia.zkbiosecurity.posid.dao.PosIDAccountDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDAccount;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Component;

/**
 * The per-meal columns of the consumption reports (MealDetailDyna): for each row, the number and
 * amount of its consumptions in each meal, keyed by the meal's code ("01Times", "01Amount"); the
 * consumptions of no meal go under the extra column. Rows that nothing groups them by get empty
 * columns.
 */
@Component
public class PosIDMealDetails {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Autowired
    private PosIDAccountDao posIDAccountDao;

    /** The reports group by person: each row's pin, name and department come from the person's account. */
    @SuppressWarnings("unchecked")
    public <T> Pager persons(Pager pager, Function<T, String> personId, BiConsumer<T, PosIDAccount> setter) {
        for (T row : (List<T>) pager.getData()) {
            PosIDAccount account = personId.apply(row) == null ? null : posIDAccountDao.findFirstByPersonId(personId.apply(row));
            if (account != null) {
                setter.accept(row, account);
            }
        }
        return pager;
    }

    /** Fills the rows of the pager, grouped by the transactions' column (a column name of the code). */
    @SuppressWarnings("unchecked")
    public <T> Pager fill(Pager pager, String groupColumn, Function<T, String> rowKey, BiConsumer<T, Map<String, Object>> setter) {
        List<T> rows = (List<T>) pager.getData();
        if (rows == null || rows.isEmpty()) {
            return pager;
        }
        Map<String, Map<String, Object>> byKey = new HashMap<>();
        List<Object> params = new ArrayList<>();
        params.add(PosIDConstants.POS_TRANSACTION_CONSUMPTION);
        StringBuilder in = new StringBuilder();
        for (T row : rows) {
            if (groupColumn != null && rowKey.apply(row) != null) {
                params.add(rowKey.apply(row));
                in.append(in.length() == 0 ? "?" : ",?");
            }
        }
        if (in.length() > 0) {
            String other = I18nUtil.i18nCode("posid_mealName_8");
            jdbcTemplate.query("SELECT t." + groupColumn + " AS K, t.MEAL_CODE AS CODE, COUNT(*) AS TIMES, SUM(t.MONEY) AS AMOUNT"
                + " FROM POSID_TRANSACTION t WHERE t.TYPE_NAME = ? AND t." + groupColumn + " IN (" + in + ")"
                + " GROUP BY t." + groupColumn + ", t.MEAL_CODE", rs -> {
                    String code = rs.getString("CODE") == null ? other : rs.getString("CODE");
                    Map<String, Object> meals = byKey.computeIfAbsent(rs.getString("K"), k -> new HashMap<>());
                    meals.put(code + "Times", rs.getLong("TIMES"));
                    meals.put(code + "Amount", rs.getLong("AMOUNT"));
                }, params.toArray());
        }
        for (T row : rows) {
            String key = groupColumn == null ? null : rowKey.apply(row);
            setter.accept(row, key == null ? new HashMap<>() : byKey.getOrDefault(key, Collections.emptyMap()));
        }
        return pager;
    }
}
