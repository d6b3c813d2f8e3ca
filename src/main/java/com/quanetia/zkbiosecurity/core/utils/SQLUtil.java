/*
 * Builds SQL SELECT text by reflection from an annotated value object, and renders single values
 * such as dates, booleans, IN lists and null checks in the syntax of the database type that
 * DataSourceConfig reports. getSqlByItem walks the item's declared fields. Column fields add a
 * select column and, when they hold a non-blank value, a condition; Condition fields add WHERE or
 * HAVING conditions through createCodition. Both paths end in getTagLinkValue or
 * conditionValueProcess, which choose the rendering by the field's Java type and its tag.
 * Class-level From, Where, GroupBy and OrderBy annotations supply the surrounding clauses, and
 * convertPreSQL fills their :name placeholders. The database type is read again on every call, so
 * the output follows the current configuration.
 */
package com.quanetia.zkbiosecurity.core.utils;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.DateEndType;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GroupBy;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.Where;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.config.DataSourceConfig;
import com.quanetia.zkbiosecurity.guard.foldex.utils.FoldexUtil;

import java.lang.reflect.Field;
import java.math.BigInteger;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.springframework.util.Assert;

public class SQLUtil {

	/**
	 * Matches a colon followed by word characters, such as ":deptId"; convertPreSQL replaces each
	 * match with the value of the field of that name.
	 */
	private static Pattern prePattern = Pattern.compile(":[\\w]+");

	/**
	 * These are the dateType values dateToChar accepts, compared as exact strings.
	 */
	public static final String DATE_TOCHAR_DAY = "DAY";
	public static final String DATE_TOCHAR_MONTH = "MONTH";
	public static final String DATE_TOCHAR_YEAR = "YEAR";
	public static final String DATE_TOCHAR_HOUR = "HOUR";
	/**
	 * 根据vo类，生成select查询语句
	 */
	public static String getSqlByItem(BaseItem baseItem) {
		// Each Column field is appended as "name AS field,", and the trailing comma is cut at the
		// end of the loop; conditions collect in separate buffers and are placed after the FROM
		// and WHERE text.
		StringBuffer sql = new StringBuffer("SELECT ");

		Class itemCls = baseItem.getClass();
		Field[] fields = itemCls.getDeclaredFields();
		String tag = "";
		String fieldValue = "";
		// When true, getTagLinkValue turns blank or LIKE tags on Column fields into "=";
		// createCodition always passes false instead.
		boolean equals = baseItem.getEquals();
		StringBuffer condition = new StringBuffer(" ");
		StringBuffer havingCondition = new StringBuffer(" ");
		String orderByCloumn = "";
		for (Field field : fields) {
			Column column = field.getAnnotation(Column.class);
			Condition cond = field.getAnnotation(Condition.class);
			// Fields with neither annotation never reach the select list or the conditions.
			if ((column != null) || (cond != null)) {
				if (column != null) {
					// sortName is compared with the Java field name, but the column expression is
					// what goes into ORDER BY; for example, sortName "userName" on a field with
					// Column name "t.USER_NAME" sorts by t.USER_NAME.
					if ((StringUtils.isNotBlank(baseItem.getSortName())) && (baseItem.getSortName().equals(field.getName()))) {
						orderByCloumn = column.name();
					}

					sql.append(column.name()).append(" AS ").append(field.getName()).append(",");
					fieldValue = ZkBeanUtil.getProperty(baseItem, field.getName());

					if ((column.encryptConverter()) && (StringUtils.isNotBlank(fieldValue))) {
						fieldValue = getFieldValue(column.equalTag(), fieldValue);
					}

					// Blank values add no condition, so an empty search item yields only "WHERE
					// 1=1" plus the Where text.
					if (StringUtils.isNotBlank(fieldValue)) {
						condition.append(getTagLinkValue(equals, column.linkTag(), column.equalTag(), column.name(), field, fieldValue,
								column.toDate(), column.encryptConverter()));
					}
				}

				if (cond != null) {
					// Any coditionType other than "where" or "having" produces no condition.
					if (cond.coditionType().equals("where"))
						createCodition(cond, field, baseItem, condition);
					else if (cond.coditionType().equals("having")) {
						createCodition(cond, field, baseItem, havingCondition);
					}
				}
			}
		}

		sql = new StringBuffer(sql.toString().substring(0, sql.length() - 1));

		// A From annotation is required, because getAnnotation returns null when it is absent and
		// from.after() would then throw NullPointerException.
		From from = (From) itemCls.getAnnotation(From.class);
		if (StringUtils.isNotBlank(from.after()))
			sql.append(" FROM " + convertPreSQL(from.after(), baseItem));
		Where where = (Where) itemCls.getAnnotation(Where.class);
		// "1=1" lets every appended condition begin with its own link tag, such as "and".
		sql.append(" WHERE 1=1 ");
		if (where != null) {
			sql.append(where.after());
		}
		sql.append(condition.toString());

		GroupBy groupBy = (GroupBy) itemCls.getAnnotation(GroupBy.class);
		if (groupBy != null) {
			// GroupBy text is appended as written; unlike From and OrderBy, it is not passed
			// through convertPreSQL.
			sql.append(" GROUP BY " + groupBy.after());
		}

		// havingCondition starts as a single space, which isNotBlank treats as blank, so HAVING
		// appears only after at least one having condition is appended.
		if (StringUtils.isNotBlank(havingCondition)) {
			sql.append(" HAVING 1=1 " + havingCondition);
		}

		OrderBy orderBy = (OrderBy) itemCls.getAnnotation(OrderBy.class);
		
		boolean pageNeedOrder = false;
		// A requested sort applies only if sortName matched a Column field and sortOrder trims to
		// asc or desc in any case, such as " DESC ". It then replaces the class OrderBy.
		if (StringUtils.isNotBlank(orderByCloumn) && isSortDirection(baseItem.getSortOrder())) {
			pageNeedOrder = true;
			sql.append(" ORDER BY " + orderByCloumn + " " + StringUtils.trim(baseItem.getSortOrder()));
		}
		
		
		if (orderBy != null && !pageNeedOrder) {
			sql.append(" ORDER BY " + convertPreSQL(orderBy.after(), baseItem));
		}
		return resolveUncommonWords(sql.toString());
	}

	private static boolean isSortDirection(String sortOrder) {
		String direction = StringUtils.trim(sortOrder);
		return "asc".equalsIgnoreCase(direction) || "desc".equalsIgnoreCase(direction);
	}

	/**
	 * On SQL Server, an N is placed before the first quote after each " like " in any case. For
	 * example, "x LIKE lower('%a%')" becomes "x LIKE lower(N'%a%')". The scan then resumes at that
	 * quote, so it finds the next like. Other databases get the text back unchanged.
	 */
	private static String resolveUncommonWords(String sql) {
		String dbType = DataSourceConfig.getDbType();
		if ("sqlserver".equals(dbType)) {
			String newSql = "";
			// SQL Server: prefix N to the '%...' literal that follows each LIKE
			int i = sql.toLowerCase().indexOf(" like ");
			while (i != -1) {
				int k = sql.indexOf("'", i);
				// A like with no quote after it ends the scan, and the rest of the text is kept as
				// is.
				if(k == -1) {
					break;
				}
				newSql += sql.substring(0, k)+"N";
				sql = sql.substring(k);
				i = sql.toLowerCase().indexOf(" like ");
			}
			newSql += sql;
			return newSql;
		}
		return sql;
	}

	/**
	 * IN and NOT IN values are left whole here, because withSingleQuote encrypts their
	 * comma-separated items one by one.
	 */
	private static String getFieldValue(String equalTag, String fieldValue) {
		if ((!StrUtil.toUpperCase(equalTag).equals("IN"))
				&& (!StrUtil.toUpperCase(equalTag).equals("NOT IN"))) {
			return FoldexUtil.encryptByRandomSey(fieldValue);
		}
		return fieldValue;
	}

	/**
	 * When equalTag is blank and value is set, value is a template filled with the processed field
	 * value. Otherwise value is used as a column name in getTagLinkValue. For example, the
	 * template "t.NAME = '%s'" with linkTag "and" and the value O'Brien gives " and t.NAME =
	 * 'O''Brien'".
	 */
	private static void createCodition(Condition cond, Field field, BaseItem baseItem, StringBuffer condition) {
		String fieldValue = ZkBeanUtil.getProperty(baseItem, field.getName());
		if ((cond.encryptConverter()) && (StringUtils.isNotBlank(fieldValue))) {
			fieldValue = getFieldValue(cond.equalTag(), fieldValue);
		}

		if (StringUtils.isNotBlank(fieldValue)) {
			if ((StringUtils.isBlank(cond.equalTag())) && (StringUtils.isNotBlank(cond.value()))) {
				if ((field.getType() == String.class) || (field.getType() == Character.TYPE)
						|| (field.getType() == Character.class)) {
					// quotes are doubled so the value stays inside its SQL literal
					fieldValue = fieldValue.replace("'", "''");
				}
				// Only formatType "quote" changes the value; it is passed through
				// StrUtil.withSingleQuote.
				if (StringUtils.isNotBlank(cond.formatType())) {
					fieldValue = formatConditionData(fieldValue, cond.formatType());
				}
				String condVal = cond.value();
				String processedValue = conditionValueProcess(field, fieldValue, cond.toDate());
				if ((StringUtils.isNotBlank(processedValue)) && (condVal.toLowerCase().contains("lower("))) {
				}

				// Templates containing "%s" are filled by String.format; all others go to
				// MessageFormat and need a {0} placeholder.
				if (condVal.contains("%s"))
					condition.append(" " + cond.linkTag() + " " + String.format(condVal, new Object[] { processedValue }));
				else
					condition.append(" " + cond.linkTag() + " " + MessageFormat.format(condVal, new Object[] { processedValue }));
			} else {
				condition.append(getTagLinkValue(false, cond.linkTag(), cond.equalTag(), cond.value(), field, fieldValue,
						cond.toDate(), cond.encryptConverter()));
			}
		} else {
			// With a blank value, only the "notNull" tag adds a condition, and cond.value serves
			// as the column name.
			if ("notNull".equals(cond.equalTag()))
				condition.append(notNullProcess(cond.linkTag(), cond.value(), field));
		}
	}

	/**
	 * Numbers and chars pass through, booleans become database literals, and Date fields and
	 * toDate Strings become date literals. Any other type yields "", which leaves a template's
	 * placeholder empty.
	 */
	private static String conditionValueProcess(Field field, String fieldValue, boolean toDate) {
		if (isBaseNumber(field.getType())) {
			return fieldValue;
		}

		if ((field.getType() == Character.TYPE) || (field.getType() == Character.class)) {
			return fieldValue;
		}

		if ((field.getType() == Boolean.TYPE) || (field.getType() == Boolean.class)) {
			return booleanProcess(fieldValue);
		}

		if (field.getType() == String.class) {
			if (toDate)
				return dateValue(fieldValue, isEndTime(field));
			return fieldValue;
		}

		if (field.getType() == Date.class) {
			return dateValue(fieldValue, isEndTime(field));
		}
		return "";
	}

	/**
	 * DateEndType marks an upper bound, so dateValue adds ".999" to cover the whole last second.
	 */
	private static boolean isEndTime(Field field) {
		return field.getAnnotation(DateEndType.class) != null;
	}

	public static String dateValue(String fieldValue) {
		return dateValue(fieldValue, false);
	}

	/**
	 * Values that end in a dot plus one to three digits already carry fractional seconds and are
	 * only quoted. On Oracle they are wrapped in TO_TIMESTAMP with FF and the digit count.
	 */
	public static String dateValue(String fieldValue, boolean endTime) {
		String dbType = DataSourceConfig.getDbType();
		if ((StringUtils.isNotBlank(fieldValue)) && (fieldValue.matches(".*\\.\\d{1,3}"))) {
			if ("oracle".equals(dbType)) {
				return "TO_TIMESTAMP('" + fieldValue + "','yyyy-mm-dd hh24:mi:ss.FF" + getMillisecondDigits(fieldValue) + "')";
			}

			return "'" + fieldValue + "'";
		}
		// A value ending in "59:59" is also treated as an end time. A null fieldValue passes the
		// earlier test and throws NullPointerException here.
		endTime = (endTime) || (fieldValue.endsWith("59:59"));

		if ("postgresql".equals(dbType)) {
			return "'" + fieldValue + (endTime ? ".999" : "") + "'";
		}
		if ("oracle".equals(dbType)) {
			return "TO_TIMESTAMP('" + fieldValue + (endTime ? ".999" : "") + "','yyyy-mm-dd hh24:mi:ss"
					+ (endTime ? ".FF3" : "") + "')";
		}

		if ("sqlserver".equals(dbType)) {
			return "'" + fieldValue + (endTime ? ".999" : "") + "'";
		}

		if ("mysql".equals(dbType)) {
			return "'" + fieldValue + (endTime ? ".999" : "") + "'";
		}

		return "'" + fieldValue + (endTime ? ".999" : "") + "'";
	}

	/**
	 * Counts the characters after the last dot, so "...:05.25" gives 2 and the format FF2. A value
	 * without a dot gives 0.
	 */
	private static int getMillisecondDigits(String value) {
		if (StringUtils.isNotBlank(value)) {
			String[] splitStr = value.split("\\.");
			if (splitStr.length >= 2) {
				return splitStr[(splitStr.length - 1)].length();
			}
		}
		return 0;
	}

	private static String formatConditionData(String fieldValue, String formatType) {
		String result = fieldValue;
		if ("quote".equals(formatType)) {
			result = StrUtil.withSingleQuote(fieldValue);
		}
		return result;
	}

	/**
	 * The N prefix is added only when the equals flag is set and the database is SQL Server; the
	 * leading space separates the value from the tag.
	 */
	private static String resolveSQLServerString(boolean equals, String fieldValue) {
		if (equals) {
			String dbType = DataSourceConfig.getDbType();
			if ("sqlserver".equals(dbType)) {
				return " N'" + fieldValue + "'";
			}
		}
		return " '" + fieldValue + "'";
	}

	/**
	 * notNull is checked against the original equalTag before any type dispatch, and unhandled
	 * field types return "", which drops the condition. For a String with a blank tag, name
	 * "u.NAME" and value "ab": " and lower(u.NAME) LIKE lower('%ab%')". A name ending in ".ID"
	 * uses "=" instead.
	 */
	private static String getTagLinkValue(boolean equals,String linkTag, String equalTag, String name, Field field, String fieldValue,boolean toDate, boolean encryptConverter) {
		String tag = equalTag;
		// LIKEPRE and LIKEPOS also contain "like", so the equals flag turns them into "=" as well.
		if (equals && (StringUtils.isBlank(tag) || StringUtils.containsIgnoreCase(tag, "like"))) {
			tag = "=";
		}

		if ("notNull".equals(equalTag)) {
			return notNullProcess(linkTag, name, field);
		}

		if (isBaseNumber(field.getType())) {
			if (StringUtils.isBlank(tag)) {
				tag = "=";
			}
			// Numbers are written unquoted, exactly as the property value reads.
			return " " + linkTag + " " + name + " " + tag + " " + fieldValue;
		}
		
		if ((field.getType() == Character.TYPE) || (field.getType() == Character.class)) {
			if (StringUtils.isBlank(tag)) {
				tag = "=";
			}
			return " " + linkTag + " " + name + " " + tag + " '" + fieldValue.replace("'", "''") + "'";
		}
		
		if ((field.getType() == Boolean.TYPE) || (field.getType() == Boolean.class)) {
			// Booleans ignore the tag and always compare with "=".
			return " " + linkTag + " " + name + " = " + booleanProcess(fieldValue);
		}

		if (field.getType() == String.class) {
			if (StringUtils.isBlank(tag)) {
				if (name.endsWith(".ID"))
					tag = "=";
				else {
					tag = "LIKE";
				}
			}
			// quotes are doubled so the value stays inside its SQL literal
			String escapedValue = fieldValue.replace("'", "''");
			if (StrUtil.toUpperCase(tag).equals("LIKE")) {
				return " " + linkTag + " lower(" + name + ") " + tag + " lower('%" + escapedValue + "%')";
			}
			if (StrUtil.toUpperCase(tag).equals("LIKEPRE")) {
				return " " + linkTag + " " + name + " LIKE '%" + escapedValue + "'";
			}
			if (StrUtil.toUpperCase(tag).equals("LIKEPOS")) {
				return " " + linkTag + " " + name + " LIKE '" + escapedValue + "%'";
			}
			if ((StrUtil.toUpperCase(tag).equals("IN"))|| (StrUtil.toUpperCase(tag).equals("NOT IN"))) {
				// The unescaped value is passed on, because withSingleQuote doubles the quotes of
				// each item itself.
				return containInTagProcess(linkTag, name, tag, fieldValue, encryptConverter);
			}
			if (toDate) {
				return dateProcess(linkTag, name, escapedValue, tag, isEndTime(field));
			}
			return  " " + linkTag + " " + name + " " + tag + resolveSQLServerString(equals, escapedValue);
		}
		if (field.getType() == Date.class) {
			return dateProcess(linkTag, name, fieldValue, tag, isEndTime(field));
		}

		return "";
	}

	/**
	 * Lists under 1000 items become a single clause. Larger lists are cut into chunks of 999, so
	 * 2000 items give chunks of 999, 999 and 2. IN joins the chunks with "or" inside "(1=0 ...)",
	 * while NOT IN links each chunk with linkTag. Each chunk ends in a comma, but String.split
	 * drops the trailing empty item this leaves.
	 */
	private static String containInTagProcess(String linkTag, String name, String tag, String fieldValue, boolean encryptConverter) {
		String[] array = fieldValue.split(",");
		int length = array.length;
		if (array.length < 1000) {
			return " " + linkTag + " " + name + " " + tag + " (" + withSingleQuote(fieldValue, encryptConverter) + ")";
		}
		// split large lists into chunks of 999 values
		List<String> fieldValueList = new ArrayList<>();
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < length; i++) {
			sb.append(array[i] + ",");
			if ((i + 1) % 999 == 0) {
				fieldValueList.add(sb.toString());
				sb = new StringBuffer();
			}
		}
		if (sb.length() > 0) {
			fieldValueList.add(sb.toString());
		}
		if ("IN".equals(StrUtil.toUpperCase(tag))) {
			sb = new StringBuffer(" " + linkTag + " (1=0 ");
			for (String fl : fieldValueList) {
				sb.append("or (" + name + " " + tag + " (" + withSingleQuote(fl, encryptConverter) + "))");
			}
			
			sb.append(")");
		} else if ("NOT IN".equals(StrUtil.toUpperCase(tag))) {
			sb = new StringBuffer("");
			for (String fl : fieldValueList) {
				sb.append(" " + linkTag + " (" + name + " " + tag + " (" + withSingleQuote(fl, encryptConverter) + "))");
			}
		}
		return sb.toString();
	}

	/**
	 * Each comma-separated item is optionally encrypted, has its quotes doubled and is wrapped in
	 * quotes, so "a,b'c" becomes 'a','b''c' once StrUtil.removeLastChar is applied to the built
	 * text.
	 */
	public static String withSingleQuote(String str, boolean encryptConverter) {
		StringBuffer sb = new StringBuffer();
		String[] array = str.split(",");
		for (String s : array) {
			if(encryptConverter) {
				s = FoldexUtil.encryptByRandomSey(s);
			}
			sb.append("'" + s.replace("'", "''") + "',");
		}
		return StrUtil.removeLastChar(sb.toString());
	}

	/**
	 * Only the exact text "true" maps to true; "TRUE" or anything else maps to false. PostgreSQL
	 * gets 't' or 'f', and every other database gets 1 or 0.
	 */
	private static String booleanProcess(String fieldValue) {
		String dbType = DataSourceConfig.getDbType();
		if ("postgresql".equals(dbType)) {
			return "true".equals(fieldValue) ? "'t'" : "'f'";
		}
		if ("oracle".equals(dbType)) {
			return "true".equals(fieldValue) ? "1" : "0";
		}

		if ("mysql".equals(dbType)) {
			return "true".equals(fieldValue) ? "1" : "0";
		}

		if ("sqlserver".equals(dbType)) {
			return "true".equals(fieldValue) ? "1" : "0";
		}

		return "true".equals(fieldValue) ? "1" : "0";
	}

	/**
	 * On non-Oracle databases, String columns also exclude the empty string. Oracle stores an
	 * empty string as NULL, so "is not null" alone is enough there.
	 */
	private static String notNullProcess(String linkTag, String name, Field field) {
		String dbType = DataSourceConfig.getDbType();
		if (field.getType() == String.class) {
			if ("oracle".equals(dbType)) {
				return " " + linkTag + " " + name + " is not null";
			}
			return " " + linkTag + " (" + name + " <> '' and " + name + " is not null)";
		}

		return " " + linkTag + " " + name + " is not null";
	}

	private static String dateProcess(String linkTag, String name, String fieldValue, String tag,boolean endTime) {
		return " " + linkTag + " " + name + " " + tag + " " + dateValue(fieldValue, endTime);
	}

	private static String dateProcess(String linkTag, String name, String fieldValue, String tag) {
		return dateProcess(linkTag, name, fieldValue, tag, false);
	}

	/**
	 * start and size are inserted as text. Databases without their own branch get LIMIT with
	 * OFFSET. Oracle gets a rownum window (start, start+size], so start 20 and size 10 give rowno
	 * > 20 and rowno <= 30. SQL Server takes the top size rows numbered by id after start.
	 */
	public String getPageSql(String tableName, String start, String size) {
		String sql = "SELECT * FROM " + tableName + "  limit " + size + " OFFSET " + start;
		String dbType = DataSourceConfig.getDbType();
		if ("oracle".equals(dbType)) {
			// This concatenation is only a fallback: "20" and "10" would give "2010", and it is
			// replaced by the numeric sum when both values are digits.
			String end = start + size;
			if (StringUtils.isNumeric(start) && StringUtils.isNumeric(size)) {
				end = new BigInteger(start).add(new BigInteger(size)).toString();
			}
			sql = "SELECT * FROM (select t.*,rownum as rowno from " + tableName + " ) where rowno > " + start
					+ " and rowno <= " + end;
		} else {
			if ("sqlserver".equals(dbType)) {
				sql = "SELECT top " + size + " * FROM (SELECT *, ROW_NUMBER() OVER (ORDER BY id) AS rowno FROM "
						+ tableName + ") p WHERE rowno>" + start + " ORDER BY rowno";
			} else {
				if ("mysql".equals(dbType)) {
					sql = "SELECT * FROM " + tableName + "  LIMIT " + start + "," + size;
				}
			}
		}
		return sql;
	}

	/**
	 * An unrecognised dateType leaves the format empty, and an unknown database returns the field
	 * unchanged.
	 */
	public static String dateToChar(String field, String dateType) {
		Assert.notNull(dateType, "dateType must not be null!");
		String dbType = DataSourceConfig.getDbType();
		if (("postgresql".equals(dbType)) || ("oracle".equals(dbType))) {
			String dateFormat = "";
			if ("DAY".equals(dateType))
				dateFormat = "yyyy-mm-dd";
			else if ("MONTH".equals(dateType))
				dateFormat = "yyyy-mm";
			else if ("YEAR".equals(dateType))
				dateFormat = "yyyy";
			else if ("HOUR".equals(dateType)) {
				dateFormat = "yyyy-mm-dd hh24";
			}
			return "TO_CHAR(" + field + ",'" + dateFormat + "')";
		}
		if ("sqlserver".equals(dbType)) {
			String dateFormat = "";
			if ("DAY".equals(dateType))
				dateFormat = "10";
			else if ("MONTH".equals(dateType))
				dateFormat = "7";
			else if ("YEAR".equals(dateType))
				dateFormat = "4";
			else if ("HOUR".equals(dateType)) {
				dateFormat = "13";
			}
			// Style 120 writes the date with a four-digit year, and the VARCHAR length cuts it,
			// for example 7 characters for year and month or 13 characters up to the hour.
			return "CONVERT(VARCHAR(" + dateFormat + ")," + field + ",120)";
		}
		if ("mysql".equals(dbType)) {
			String dateFormat = "";
			if ("DAY".equals(dateType))
				dateFormat = "%Y-%m-%d";
			else if ("MONTH".equals(dateType))
				dateFormat = "%Y-%m";
			else if ("YEAR".equals(dateType))
				dateFormat = "%Y";
			else if ("HOUR".equals(dateType)) {
				dateFormat = "%Y-%m-%d %H";
			}
			return "DATE_FORMAT(" + field + ",'" + dateFormat + "')";
		}

		return field;
	}

	/**
	 * Each :name is replaced by that field's value: numbers raw, booleans and Dates as database
	 * literals, and everything else quoted with doubled quotes. A blank value, a missing field or
	 * any exception gives '' instead. getDeclaredField sees only fields declared on the item's own
	 * class. quoteReplacement keeps any $ or \ in a value from being read as group references.
	 */
	public static String convertPreSQL(String sql, BaseItem item) {
		if (StringUtils.isNotBlank(sql)) {
			Matcher matcher = prePattern.matcher(sql);
			StringBuffer result = new StringBuffer();
			while (matcher.find()) {
				String fieldName = matcher.group().substring(1);
				try {
					String fieldValue = ZkBeanUtil.getProperty(item, fieldName);
					Field field = item.getClass().getDeclaredField(fieldName);
					if ((Objects.nonNull(field)) && (StringUtils.isNotBlank(fieldValue))) {
						if (!isBaseNumber(field.getType())) {
							if ((field.getType() == Boolean.TYPE) || (field.getType() == Boolean.class)) {
								fieldValue = booleanProcess(fieldValue);
							} else if (field.getType() == Date.class) {
								fieldValue = dateValue(fieldValue, isEndTime(field));
							} else {
								fieldValue = "'" + fieldValue.replaceAll("'", "''") + "'";
							}
						}
						matcher.appendReplacement(result, Matcher.quoteReplacement(fieldValue));
					} else {
						matcher.appendReplacement(result, "''");
					}
				} catch (Exception e) {
					matcher.appendReplacement(result, "''");
				}
			}
			matcher.appendTail(result);
			sql = result.toString();
		}
		return sql;
	}

	/**
	 * Covers the primitive and boxed long, int, short, double, float and byte; other numeric
	 * classes such as BigInteger are not matched.
	 */
	public static boolean isBaseNumber(Class<?> cls) {
		if ((cls != Long.TYPE) && (cls != Long.class) && (cls != Integer.TYPE) && (cls != Integer.class)
				&& (cls != Short.TYPE) && (cls != Short.class) && (cls != Double.TYPE) && (cls != Double.class)
				&& (cls != Float.TYPE) && (cls != Float.class) && (cls != Byte.TYPE) && (cls != Byte.class)) {
			return false;
		}
		return true;
	}

}
