/*
 * Builds the text of a SELECT statement, plus the values for its placeholders, from a BaseItem
 * bean by reading annotations through reflection, and supplies SQL fragments that differ by
 * database type from DataSourceConfig.getDbType(). getSqlByItem walks the item's declared fields:
 * Column fields add a select item and a filter through getTagLinkValue, and Condition fields go
 * through createCodition into the WHERE or HAVING buffer. Every filter writes a ? and appends its
 * value to one shared valueList through changeValue or containInTagProcess. The :name references
 * in the From and OrderBy text become # marks whose values are already rendered as SQL literals.
 * The SQL, the list and the map are returned together in an SQLBean.
 */
package com.quanetia.zkbiosecurity.core.utils;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GroupBy;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.Where;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.config.DataSourceConfig;
import com.quanetia.zkbiosecurity.guard.foldex.utils.FoldexUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.beanutils.BeanUtilsBean;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.Assert;

/**
 * @desc 替换SQL中的?
 */
public class SQLPrePareUtil {

    private final static Logger log = LoggerFactory.getLogger(SQLPrePareUtil.class);

    /**
     * Written into condition clauses; each one gets one matching entry in valueList, appended by
     * changeValue or containInTagProcess.
     */
    static String QUESTION_MARK = "?";
    /**
     * Put in place of every :name reference by convertPreSQL and convertPreSQLOrderBy, for FROM
     * and ORDER BY text alike; the values added for it are SQL literal text, not raw field values.
     */
    static String QUESTION_MARK_ORDER_BY = "#";

    /**
     * Matches a named reference such as :deptId, a colon followed by letters, digits or
     * underscores; the part after the colon must name a field declared on the item class.
     */
    private static Pattern prePattern = Pattern.compile(":[\\w]+");
    /**
     * Keys accepted by dateToChar; any other key leaves the format empty.
     */
    public static final String DATE_TOCHAR_DAY = "DAY";
    public static final String DATE_TOCHAR_MONTH = "MONTH";
    public static final String DATE_TOCHAR_YEAR = "YEAR";
    public static final String DATE_TOCHAR_HOUR = "HOUR";

    /**
     * 根据item 生成sql
     *
     * @param baseItem
     * @return
     */
    public static SQLBean getSqlByItem(BaseItem baseItem) {
        SQLBean bean = new SQLBean();
        Map<Integer, Object> valueMap = new HashMap<>();
        List<Object> valueList = new ArrayList<>();
        StringBuffer sql = new StringBuffer("SELECT ");
        Class<?> itemCls = baseItem.getClass();
        // getDeclaredFields sees only fields declared on the item's own class, not inherited ones,
        // and the JDK fixes no order for them, so the select list, clauses and values follow
        // whatever order it returns.
        Field[] fields = itemCls.getDeclaredFields();
        Object fieldValue = "";
        // 是否绝对匹配
        boolean equals = baseItem.getEquals();
        StringBuffer condition = new StringBuffer(" ");
        // Both buffers start as one space, so the HAVING check below can tell whether anything was
        // appended.
        StringBuffer havingCondition = new StringBuffer(" ");
        // 排序字段的列名
        String orderByCloumn = "";
        for (Field field : fields) {
            // 获取注解 以列为默认条件
            Column column = field.getAnnotation(Column.class);
            Condition cond = field.getAnnotation(Condition.class);
            if (column != null || cond != null) {
                // 获取列名（注解）
                if (column != null) {
                    // The request's sort name is matched against the Java field name and only the
                    // annotated column name is kept, so the request text itself never reaches the
                    // SQL.
                    if (StringUtils.isNotBlank(baseItem.getSortName()) && baseItem.getSortName().equals(field.getName())) {
                        orderByCloumn = column.name();
                    }
                    sql.append(column.name()).append(" AS ").append(field.getName()).append(",");
                    // A null result, from a null property or a failed read, still lists the column
                    // in the select but adds no filter for it.
                    fieldValue = getObject(baseItem, fieldValue, field, column.encryptConverter());
                    if (fieldValue != null) {
                        condition.append(getTagLinkValue(equals, column.linkTag(), column.equalTag(), column.name(), field, fieldValue, valueMap, valueList, column.toDate()));
                    }
                }
                if (cond != null) {
                    // A coditionType other than where or having adds no clause at all.
                    if (cond.coditionType().equals("where")) {
                        createCodition(valueMap, valueList, cond, field, baseItem, condition);
                    } else if (cond.coditionType().equals("having")) {
                        createCodition(valueMap, valueList, cond, field, baseItem, havingCondition);
                    }
                }
            }
        }
        // 拼接sql, 去掉最后一个逗号
        sql = new StringBuffer(sql.toString().substring(0, sql.length() - 1));
        // The item class must carry From, because getAnnotation returns null without it. Values
        // for its :name references are appended after all condition values, even though FROM comes
        // before WHERE in the text.
        From from = itemCls.getAnnotation(From.class);
        if (StringUtils.isNotBlank(from.after())) {
            sql.append(" FROM ").append(convertPreSQL(from.after(), baseItem, valueMap, valueList));
        }
        // 获取Where注解
        Where where = itemCls.getAnnotation(Where.class);
        // 1=1 lets every generated clause start with its own linkTag, such as AND, without a
        // special first case; Where.after() is appended as is right after it.
        sql.append(" WHERE 1=1 ");
        if (where != null) {
            sql.append(where.after());
        }
        sql.append(condition.toString());
        // 获取GroupBy注解
        GroupBy groupBy = itemCls.getAnnotation(GroupBy.class);
        if (groupBy != null) {
            sql.append(" GROUP BY ").append(groupBy.after());
        }
        // havingCondition stays blank unless a having Condition added text, since it began as a
        // single space.
        if (StringUtils.isNotBlank(havingCondition)) {
            sql.append(" HAVING 1=1 ").append(havingCondition);
        }
        // 获取OrderBy注解
        OrderBy orderBy = itemCls.getAnnotation(OrderBy.class);
        boolean pageNeedOrder = false;
        // 排序方向只接受asc/desc
        if (StringUtils.isNotBlank(orderByCloumn) && StringUtils.equalsAnyIgnoreCase(baseItem.getSortOrder(), "asc", "desc")) {
            pageNeedOrder = true;
            sql.append(" ORDER BY ").append(orderByCloumn).append(" ").append(baseItem.getSortOrder());
        }
        // The annotated default order applies only when no request sort was written, so at most
        // one ORDER BY appears.
        if (orderBy != null && !pageNeedOrder) {
            sql.append(" ORDER BY ").append(convertPreSQLOrderBy(orderBy.after(), baseItem, valueMap, valueList));
        }

        // valueMap holds only ORDER BY values keyed by their valueList index; condition and FROM
        // values appear only in valueList.
        bean.setSql(sql.toString());
        bean.setList(valueList);
        bean.setValueMap(valueMap);
        return bean;
    }

    /**
     * 获取字段值
     *
     * @param baseItem
     * @param fieldValue
     * @param field
     * @param encrypt
     * @return
     */
    private static Object getObject(BaseItem baseItem, Object fieldValue, Field field, boolean encrypt) {
        // If reading or encrypting fails, the error is logged and null is returned.
        try {
            // 获取bean的属性
            fieldValue = BeanUtilsBean.getInstance().getPropertyUtils().getNestedProperty(baseItem, field.getName());
            ZkBeanUtil.getProperty(baseItem, field.getName());
            // Only non-blank values are encrypted, and the encrypted string replaces the plain
            // value that gets bound.
            if (encrypt && fieldValue != null && StringUtils.isNotBlank(String.valueOf(fieldValue))) {
                fieldValue = FoldexUtil.encryptByRandomSey(String.valueOf(fieldValue));
            }
        } catch (Exception e) {
            log.error("get fieldValue error", e);
            fieldValue = null;
        }
        return fieldValue;
    }

    /**
     * 处理符号
     *
     * @param valueMap
     * @param valueList
     * @param fieldValue
     * @param tag
     * @param toDate
     * @param equals
     */
    private static void changeValue(Map<Integer, Object> valueMap, List<Object> valueList, Object fieldValue, String tag, boolean toDate, boolean equals, Field field) {
        // Equals mode sets the tag first, so the LIKE default below never applies and the value is
        // bound without % unless toDate converts it.
        if (equals) {
            tag = "=";
        }
        //判断是否要设置赋值
        if ((field.getType() != Integer.class) && (field.getType() != short.class) && (field.getType() != long.class) && (field.getType() != Long.class) && (field.getType() != int.class) && (field.getType() != Short.class) && (field.getType() != double.class) && (field.getType() != Double.class) && (field.getType() != float.class) && (field.getType() != Float.class) && (field.getType() != char.class) && (field.getType() != Character.class)) {
            if (field.getType() == String.class && StringUtils.isBlank(tag)) {
                tag = "LIKE";
            }
        } else {
            if (StringUtils.isBlank(tag)) {
                tag = "=";
            }
        }

        //String赋值要转日期
        if (fieldValue.getClass() == String.class && toDate) {
            String date = fieldValue.toString();
            valueList.add(DateUtil.stringToDate(date));
        } else if (isLikeTag(tag) && fieldValue.getClass() == String.class) {
            valueList.add("%" + fieldValue + "%");
        } else if ("LIKEPRE".equals(StrUtil.toUpperCase(tag))) {
            valueList.add("%" + fieldValue);
        } else if ("LIKEPOS".equals(StrUtil.toUpperCase(tag))) {
            valueList.add(fieldValue + "%");
        } else {
            // Exactly one value is appended per call, matching the one placeholder the caller
            // wrote.
            valueList.add(fieldValue);
        }
    }

    private static boolean isLikeTag(String tag) {
        // Case-insensitive, so like and LIKE both count.
        return StrUtil.toUpperCase(tag).equals("LIKE");
    }

    /**
     * 创建该@条件
     *
     * @param valueMap
     * @param valueList
     * @param cond
     * @param field
     * @param baseItem
     * @param condition
     */
    private static void createCodition(Map<Integer, Object> valueMap, List<Object> valueList, Condition cond, Field field, BaseItem baseItem, StringBuffer condition) {
        Object fieldValue = null;
        // A failed read is only logged; the value stays null and the field is treated as unset.
        try {
            // 获取bean的属性
            fieldValue = BeanUtilsBean.getInstance().getPropertyUtils().getNestedProperty(baseItem, field.getName());
        } catch (Exception e) {
            log.error("get fieldValue error", e);
        }
        // Encryption happens before the null check, and only for non-blank text, exactly as for
        // Column fields.
        if (cond.encryptConverter() && fieldValue != null && StringUtils.isNotBlank(String.valueOf(fieldValue))) {
            fieldValue = FoldexUtil.encryptByRandomSey(String.valueOf(fieldValue));
        }
        if (fieldValue != null) {
            // Template mode: value() holds a SQL fragment and no operator is given.
            if (StringUtils.isBlank(cond.equalTag()) && StringUtils.isNotBlank(cond.value())) {
                String condVal = cond.value();
                String condValStr = cond.value();
                // Three template forms are accepted: %s marks, ''{0}'' or ''%{0}%'' marks, each
                // turned into ?, or a fragment that already uses ?. A fragment with none of these
                // appends nothing and binds nothing.
                if (condVal.contains("%s")) {
                    condition.append(" ").append(cond.linkTag()).append(" ").append(condVal.replace("%s", QUESTION_MARK));
                    condValStr = condVal.replace("%s", QUESTION_MARK);
                } else if (condVal.contains("''{0}''") || condVal.contains("''%{0}%''")) {
                    condition.append(" ").append(cond.linkTag()).append(" ").append(condVal.replace("''{0}''", QUESTION_MARK).replace("''%{0}%''", QUESTION_MARK));
                    condValStr = condVal.replace("''{0}''", QUESTION_MARK).replace("''%{0}%''", QUESTION_MARK);
                } else if (condVal.contains(QUESTION_MARK)) {
                    condition.append(" ").append(cond.linkTag()).append(" ").append(condVal);
                }
                // 按?的个数添加参数值
                String split[] = condValStr.split("\\?");
                int len = 0;
                if (condValStr.endsWith("?")) {
                    len = split.length;
                } else {
                    len = split.length - 1;
                }
                for (int i = 0; i < len; i++) {
                    // The same field value is bound once per mark. Because equalTag is blank here,
                    // a String value is wrapped as %value% unless equals mode is on.
                    changeValue(valueMap, valueList, fieldValue, cond.equalTag(), cond.toDate(), baseItem.getEquals(), field);
                }
            } else {
                // Otherwise value() serves as the column name and equals is passed as false, so
                // this path keeps its annotated operator even in equals mode.
                condition.append(getTagLinkValue(false, cond.linkTag(), cond.equalTag(), cond.value(), field, fieldValue, valueMap, valueList, cond.toDate()));
            }
        } else {
            // With no value, only a notNull condition still adds a clause, and that clause binds
            // nothing.
            if ("notNull".equals(cond.equalTag())) {
                condition.append(notNullProcess(cond.linkTag(), cond.value()));
            }
        }
    }

    /**
     * 日期值处理
     *
     * @param fieldValue
     * @return
     */
    public static String dateValue(String fieldValue) {
        //数据库类型
        String dbType = DataSourceConfig.getDbType();
        // Only Oracle changes the text, wrapping it in to_date with a yyyy-mm-dd hh24:mi:ss mask;
        // every other type returns the value as it came in.
        if ("postgresql".equals(dbType)) {
            return "" + fieldValue + "";
        } else if ("oracle".equals(dbType)) {
            return "to_date(" + fieldValue + ",'yyyy-mm-dd hh24:mi:ss')";
        } else if ("sqlserver".equals(dbType)) {
            return "" + fieldValue + "";
        } else if ("mysql".equals(dbType)) {
            return "" + fieldValue + "";
        } else {
            return "" + fieldValue + "";
        }
    }

    /**
     * 根据标签 进行解析
     *
     * @param equals
     * @param linkTag
     * @param equalTag
     * @param name
     * @param field
     * @param fieldValue
     * @param valueMap
     * @param valueList
     * @return
     */
    private static String getTagLinkValue(boolean equals, String linkTag, String equalTag, String name, Field field, Object fieldValue, Map<Integer, Object> valueMap, List<Object> valueList, boolean toDate) {
        // The equals override changes only this copy. The notNull test below reads the annotated
        // equalTag, so notNull still applies in equals mode.
        String tag = equalTag;
        String conditionSql = "";
        if (equals) {
            tag = "=";
        }
        if ("notNull".equals(equalTag)) {
            // notNull binds no value, which is why changeValue is skipped for it.
            conditionSql = notNullProcess(linkTag, name);
        } else {
            // Numeric types compare with = unless a tag is given, and the value is bound as is.
            if ((field.getType() == long.class) || (field.getType() == Long.class) || (field.getType() == int.class) || (field.getType() == Integer.class) || (field.getType() == short.class) || (field.getType() == Short.class) || (field.getType() == double.class) || (field.getType() == Double.class) || (field.getType() == float.class) || (field.getType() == Float.class)) {
                if (StringUtils.isBlank(tag)) {
                    tag = "=";
                }
                conditionSql = " " + linkTag + " " + name + " " + tag + " " + QUESTION_MARK;
            } else if ((field.getType() == char.class) || (field.getType() == Character.class)) {
                if (StringUtils.isBlank(tag)) {
                    tag = "=";
                }
                conditionSql = " " + linkTag + " " + name + " " + tag + " " + QUESTION_MARK + "";
            } else if ((field.getType() == boolean.class) || (field.getType() == Boolean.class)) {
                // Booleans always compare with =, whatever tag was given.
                conditionSql = " " + linkTag + " " + name + " = " + QUESTION_MARK;
            } else if (field.getType() == String.class) {
                if (StringUtils.isBlank(tag)) {
                    //以.ID结尾的列按等值匹配，其他字符串列模糊匹配
                    if (name.endsWith(".ID")) {
                        tag = "=";
                    } else {
                        tag = "LIKE";
                    }
                }
                // Example with linkTag AND, column NAME, value Ab and a blank tag: AND lower(NAME)
                // LIKE lower(?) with %Ab% bound, a case-insensitive contains test.
                switch (StrUtil.toUpperCase(tag)) {
                    case "LIKE":
                        conditionSql = " " + linkTag + " lower(" + name + ") " + tag + " lower(" + QUESTION_MARK + ")";
                        break;
                    case "LIKEPRE":
                    case "LIKEPOS":
                        // The SQL operator is plain LIKE; the LIKEPRE or LIKEPOS tag is passed on
                        // so that changeValue puts the % on the right side.
                        conditionSql = " " + linkTag + " " + name + " LIKE " + QUESTION_MARK;
                        break;
                    // IN and NOT IN return early and skip changeValue, since containInTagProcess
                    // appends its own values.
                    case "IN":
                    case "NOT IN":
                        // Each (?) takes the comma-separated items it stands for as a single value.
                        return containInTagProcess(linkTag, name, tag, String.valueOf(fieldValue), valueList);
                    default:
                        conditionSql = " " + linkTag + " " + name + " " + tag + " " + QUESTION_MARK + "";
                        break;
                }
            } else if (field.getType() == Date.class) {
                if (StringUtils.isBlank(tag)) {
                    tag = "=";
                }
                conditionSql = " " + linkTag + " " + name + " " + tag + " " + QUESTION_MARK + "";
            } else {
                if (StringUtils.isBlank(tag)) {
                    tag = "=";
                }
                conditionSql = " " + linkTag + " " + name + " " + tag + " " + QUESTION_MARK + "";
            }
            // One value per clause, bound with the final tag, so the = or LIKE defaults chosen
            // above reach changeValue.
            changeValue(valueMap, valueList, fieldValue, tag, toDate, equals, field);
        }
        return conditionSql;
    }

    /**
     * 包含标签处理
     *
     * @param linkTag    连接条件
     * @param name       列名
     * @param tag        比较符号
     * @param fieldValue 列值
     * @return
     */
    private static String containInTagProcess(String linkTag, String name, String tag, String fieldValue, List<Object> valueList) {
        // split drops trailing empty strings, so a,b, counts as 2 items.
        String[] array = fieldValue.split(",");
        int length = array.length;
        // Below 1000 items, one (?) is emitted. From 1000 items on, the list is cut into chunks of
        // 999, under the 1000-entry limit Oracle sets on an IN list, one (?) and one value a chunk.
        // For example, 2500 items give chunks of 999, 999 and 502, so three groups.
        if (array.length < 1000) {
            valueList.add(fieldValue);
            return " " + linkTag + " " + name + " " + tag + " " + "(" + QUESTION_MARK + ")";
        } else {
            List<String> fieldValueList = new ArrayList<>();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < length; i++) {
                sb.append(array[i]).append(",");
                // (i+1)%999 closes a chunk after item 999, 1998 and so on; each piece keeps a
                // trailing comma that removeLastChar strips when the value is bound.
                if (((i + 1) % 999) == 0) {
                    fieldValueList.add(sb.toString());
                    sb = new StringBuffer();
                }
            }
            // The leftover items form the last, shorter chunk.
            if (sb.length() > 0) {
                fieldValueList.add(sb.toString());
            }
            if ("IN".equals(StrUtil.toUpperCase(tag))) {
                // For IN, the chunks are ORed inside (1=0 ...), so a row matches when any chunk
                // holds its value, and the whole group joins the query through one linkTag.
                sb = new StringBuffer(" " + linkTag + " " + "(1=0 ");
                for (String eachValue : fieldValueList) {
                    sb.append("or (").append(name).append(" ").append(tag).append(" (").append(QUESTION_MARK).append("))");
                    valueList.add(StrUtil.removeLastChar(eachValue));
                }
                sb.append(")");
            } else if ("NOT IN".equals(StrUtil.toUpperCase(tag))) {
                // For NOT IN, each chunk is a clause of its own joined by linkTag, so with AND a
                // row must be absent from every chunk.
                sb = new StringBuffer();
                for (String eachValue : fieldValueList) {
                    sb.append(" ").append(linkTag).append(" (").append(name).append(" ").append(tag).append(" (").append(QUESTION_MARK).append("))");
                    valueList.add(StrUtil.removeLastChar(eachValue));
                }
            }
            return sb.toString();
        }
    }

    /**
     * 非空处理
     *
     * @param linkTag
     * @param name
     * @return
     */
    private static String notNullProcess(String linkTag, String name) {
        //数据库类型
        String dbType = DataSourceConfig.getDbType();
        // Oracle stores an empty string as NULL, so a != '' test never holds there and IS NOT NULL
        // is used instead; the other types exclude empty strings with != ''.
        if ("postgresql".equals(dbType)) {
            return " " + linkTag + " " + name + " !=''";
        } else if ("oracle".equals(dbType)) {
            return " " + linkTag + " " + name + " is not null";
        } else if ("sqlserver".equals(dbType)) {
            return " " + linkTag + " " + name + " !=''";
        } else if ("mysql".equals(dbType)) {
            return " " + linkTag + " " + name + " !=''";
        } else {
            return " " + linkTag + " " + name + " !=''";
        }
    }

    /**
     * 根据不同的数据库 得到页面的sql
     */
    public String getPageSql(String tableName, String start, String size) {
        // start and size are concatenated as text, so they must be numeric strings. This
        // LIMIT/OFFSET form is kept for postgresql and any unlisted type.
        String sql = "SELECT * FROM " + tableName + "  limit " + size + " OFFSET " + start;
        String dbType = DataSourceConfig.getDbType();
        if ("oracle".equals(dbType)) {
            // The sum is left to the database: start 20 and size 10 give rowno > 20 and rowno <=
            // 20+10, which is rows 21 to 30.
            sql = "SELECT * FROM (select t.*,rownum as rowno from " + tableName + " ) where rowno > " + start + " and rowno <= " + start + "+" + size;
        } else if ("sqlserver".equals(dbType)) {
            // On SQL Server, rows are numbered in id order and start skips that many of them.
            sql = "SELECT top " + size + " * FROM (SELECT *, ROW_NUMBER() OVER (ORDER BY id) AS rowno FROM " + tableName + ") p WHERE rowno>" + start + " ORDER BY rowno";
        } else if ("mysql".equals(dbType)) {
            // MySQL's two-argument LIMIT takes the offset first, then the row count.
            sql = "SELECT * FROM " + tableName + "  LIMIT " + start + "," + size;
        }
        return sql;
    }

    /**
     * 根据项目的数据库,生成TO_CHAR格式化日期的工具方法
     *
     * @param field
     * @param dateType
     * @return
     */
    public static String dateToChar(String field, String dateType) {
        // Checked up front because a switch on a null String throws NullPointerException.
        Assert.notNull(dateType, "dateType must not be null!");
        String dbType = DataSourceConfig.getDbType();
        // For DAY this gives TO_CHAR(f,'yyyy-mm-dd') here, CONVERT(VARCHAR(10),f,120) on sqlserver
        // and DATE_FORMAT(f,'%Y-%m-%d') on mysql.
        if ("postgresql".equals(dbType) || "oracle".equals(dbType)) {
            String dateFormat = "";
            switch (dateType) {
                case DATE_TOCHAR_DAY:
                    dateFormat = "yyyy-mm-dd";
                    break;
                case DATE_TOCHAR_MONTH:
                    dateFormat = "yyyy-mm";
                    break;
                case DATE_TOCHAR_YEAR:
                    dateFormat = "yyyy";
                    break;
                case DATE_TOCHAR_HOUR:
                    dateFormat = "yyyy-mm-dd hh24";
                    break;
                default:
                    break;
            }
            return "TO_CHAR(" + field + ",'" + dateFormat + "')";
        } else if ("sqlserver".equals(dbType)) {
            // 截取样式120(yyyy-mm-dd hh:mi:ss)的前几位
            String dateFormat = "";
            // Style 120 renders yyyy-mm-dd hh:mi:ss, so a VARCHAR of 10, 7, 4 or 13 characters
            // keeps yyyy-mm-dd, yyyy-mm, yyyy or yyyy-mm-dd hh.
            switch (dateType) {
                case DATE_TOCHAR_DAY:
                    dateFormat = "10";
                    break;
                case DATE_TOCHAR_MONTH:
                    dateFormat = "7";
                    break;
                case DATE_TOCHAR_YEAR:
                    dateFormat = "4";
                    break;
                case DATE_TOCHAR_HOUR:
                    dateFormat = "13";
                    break;
                default:
                    break;
            }
            return "CONVERT(VARCHAR(" + dateFormat + ")," + field + ",120)";
        } else if ("mysql".equals(dbType)) {
            String dateFormat = "";
            switch (dateType) {
                case DATE_TOCHAR_DAY:
                    dateFormat = "%Y-%m-%d";
                    break;
                case DATE_TOCHAR_MONTH:
                    dateFormat = "%Y-%m";
                    break;
                case DATE_TOCHAR_YEAR:
                    dateFormat = "%Y";
                    break;
                case DATE_TOCHAR_HOUR:
                    dateFormat = "%Y-%m-%d %H";
                    break;
                default:
                    break;
            }
            return "DATE_FORMAT(" + field + ",'" + dateFormat + "')";
        } else {
            // Unknown database types get the column back unformatted.
            return field;
        }
    }

    /**
     * 转换预编译SQL
     *
     * @param sql       SQL
     * @param item      数据bean
     * @param valueMap  ？填充值
     * @param valueList 字段填充集合
     * @return
     */
    public static String convertPreSQL(String sql, BaseItem item, Map<Integer, Object> valueMap, List<Object> valueList) {
        if (StringUtils.isNotBlank(sql)) {
            // The matcher scans the text as passed in, so every occurrence is visited even after
            // replaceAll has changed sql. A name used twice is found twice and adds two values,
            // one per # mark, in text order.
            Matcher matcher = prePattern.matcher(sql);
            while (matcher.find()) {
                String fieldName = matcher.group().substring(1);
                try {
                    String fieldValue = ZkBeanUtil.getProperty(item, fieldName);
                    // getDeclaredField sees only fields declared on the item's own class; a
                    // missing field throws and lands in the catch, which binds ''.
                    Field field = item.getClass().getDeclaredField(fieldName);
                    if (Objects.nonNull(field) && StringUtils.isNotBlank(fieldValue)) {
                        // Numbers stay bare and other types become literal SQL text; for example,
                        // O'Brien becomes 'O''Brien' with the quote doubled.
                        if (!isBaseNumber(field.getType())) {
                            if ((field.getType() == boolean.class) || (field.getType() == Boolean.class)) {
                                fieldValue = booleanProcess(fieldValue);
                            } else if (field.getType() == Date.class) {
                                fieldValue = dateValue(fieldValue);
                            } else {
                                fieldValue = "'" + fieldValue.replaceAll("'", "''") + "'";
                            }
                        }
                        // The lookahead stops :dept from also matching inside :deptId.
                        sql = sql.replaceAll(":" + fieldName + "(?!\\w)", QUESTION_MARK_ORDER_BY);
                        valueList.add(fieldValue);
                    } else {
                        // A blank or null value still replaces the reference, with the empty
                        // literal '', so every # keeps a value.
                        sql = sql.replaceAll(":" + fieldName + "(?!\\w)", QUESTION_MARK_ORDER_BY);
                        valueList.add("''");
                    }
                } catch (Exception e) {
                    sql = sql.replaceAll(":" + fieldName + "(?!\\w)", QUESTION_MARK_ORDER_BY);
                    valueList.add("''");
                }

            }
        }

        return sql;
    }

    public static String convertPreSQLOrderBy(String sql, BaseItem item, Map<Integer, Object> valueMap, List<Object> valueList) {
        String preSql = sql;
        if (StringUtils.isNotBlank(sql)) {
            Matcher matcher = prePattern.matcher(sql);
            while (matcher.find()) {
                String fieldName = matcher.group().substring(1);
                try {
                    String fieldValue = ZkBeanUtil.getProperty(item, fieldName);
                    Field field = item.getClass().getDeclaredField(fieldName);
                    if (Objects.nonNull(field) && StringUtils.isNotBlank(fieldValue)) {
                        if (!isBaseNumber(field.getType())) {
                            if ((field.getType() == boolean.class) || (field.getType() == Boolean.class)) {
                                fieldValue = booleanProcess(fieldValue);
                            } else if (field.getType() == Date.class) {
                                fieldValue = dateValue(fieldValue);
                            } else {
                                fieldValue = "'" + fieldValue.replaceAll("'", "''") + "'";
                            }
                        }
                        sql = sql.replace(":" + fieldName, QUESTION_MARK_ORDER_BY);
                        // Each value is also recorded in valueMap under its index in valueList;
                        // with 3 values already bound, this one is keyed 3.
                        valueMap.put(valueList.size(), fieldValue);
                        valueList.add(fieldValue);
                    } else {
                        sql = sql.replace(":" + fieldName, QUESTION_MARK_ORDER_BY);
                        valueMap.put(valueList.size(), "''");
                        valueList.add("''");
                    }
                } catch (Exception e) {
                    sql = sql.replace(":" + fieldName, QUESTION_MARK_ORDER_BY);

                    valueMap.put(valueList.size(), "''");
                    valueList.add("''");
                }

            }
        }

        return sql;
    }

    /**
     * 判断是否为数值类型
     *
     * @param cls 类型
     * @return
     */
    public static boolean isBaseNumber(Class<?> cls) {
        // byte and Byte count as numbers here, while char does not, unlike the type checks in
        // changeValue and getTagLinkValue.
        if ((cls == long.class) || (cls == Long.class) || (cls == int.class) || (cls == Integer.class) || (cls == short.class) || (cls == Short.class) || (cls == double.class) || (cls == Double.class) || (cls == float.class) || (cls == Float.class) || (cls == byte.class) || (cls == Byte.class)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * boolean值处理
     *
     * @param fieldValue
     * @return
     */
    private static String booleanProcess(String fieldValue) {
        //数据库类型
        String dbType = DataSourceConfig.getDbType();
        // Only the exact lowercase text true counts as true, so TRUE or 1 map to false. PostgreSQL
        // gets the quoted 't' or 'f'; every other type gets 1 or 0.
        if ("postgresql".equals(dbType)) {
            return "true".equals(fieldValue) ? "'t'" : "'f'";
        } else if ("oracle".equals(dbType)) {
            return "true".equals(fieldValue) ? "1" : "0";
        } else if ("mysql".equals(dbType)) {
            return "true".equals(fieldValue) ? "1" : "0";
        } else if ("sqlserver".equals(dbType)) {
            return "true".equals(fieldValue) ? "1" : "0";
        } else {
            return "true".equals(fieldValue) ? "1" : "0";
        }
    }

}
