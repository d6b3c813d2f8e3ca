/*
 * Runs the raw-SQL grid queries of BaseDao alongside the inherited JPA repository methods. Each
 * public query goes through query, which flushes pending changes when joined to a transaction and
 * then calls run on the Hibernate session's own JDBC connection. run binds the parameters and
 * turns each row into one of two things. With no item class it keeps the first column. Otherwise
 * it builds an item whose fields are matched to column labels ignoring case, decrypted where the
 * field is marked, and converted by convert.
 */
package com.quanetia.zkbiosecurity.core.dao;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.guard.foldex.utils.FoldexUtil;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;

import org.apache.commons.lang3.reflect.FieldUtils;
import org.hibernate.Session;
import org.springframework.beans.BeanUtils;
import org.springframework.data.jpa.repository.support.JpaEntityInformation;
import org.springframework.data.jpa.repository.support.SimpleJpaRepository;
import org.springframework.util.ClassUtils;
import org.springframework.util.NumberUtils;

/**
 * The implementation behind every BaseDao (the repository base class of the program). The grid
 * queries run on the connection of the current transaction; the page bounds go in as parameters.
 */
public class BaseDaoImpl<T, ID extends Serializable> extends SimpleJpaRepository<T, ID> implements BaseDao<T, ID> {

    /**
     * Kept so query can flush and reach the Hibernate session.
     */
    private final EntityManager entityManager;

    public BaseDaoImpl(JpaEntityInformation<T, ?> entityInformation, EntityManager entityManager) {
        super(entityInformation, entityManager);
        this.entityManager = entityManager;
    }

    @Override
    public Pager getItemsBySql(Class<?> itemClass, String sql, int page, int size) {
        Pager pager = new Pager(page, size);
        // Wrapping the query as a derived table counts all its rows regardless of paging; the
        // count's type differs by driver, hence the cast to Number.
        pager.setTotal(((Number) query("SELECT COUNT(1) FROM (" + sql + ") zk_count", null, List.of()).get(0)).intValue());
        // Page 2 of size 20 gives LIMIT 20 OFFSET 40; the offset is multiplied as long so it
        // cannot overflow int.
        pager.setData(query(sql + " LIMIT ? OFFSET ?", itemClass, List.of(size, (long) page * size)));
        return pager;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <E> List<E> getRowsBySql(Class<?> itemClass, String sql, int beginIndex, int endIndex) {
        // Rows 10 to 19 give LIMIT 10 OFFSET 10; an end before the start gives LIMIT 0 and so an
        // empty list.
        return (List<E>) query(sql + " LIMIT ? OFFSET ?", itemClass, List.of(Math.max(endIndex - beginIndex + 1, 0), (long) beginIndex));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <E> List<E> getItemsBySql(Class<E> itemClass, String sql) {
        return (List<E>) query(sql, itemClass, List.of());
    }

    /**
     * @param itemClass the class to fill from each row, or null for the first column's value
     */
    private List<Object> query(String sql, Class<?> itemClass, List<Object> params) {
        // Flushing writes pending entity changes to the database before the plain JDBC query reads
        // it; flush needs a transaction, so it is skipped outside one.
        if (entityManager.isJoinedToTransaction()) {
            entityManager.flush();
        }
        // Using the session's own connection keeps the query in the current transaction; run
        // closes only its statement and result set.
        return entityManager.unwrap(Session.class).doReturningWork(connection -> run(connection, sql, itemClass, params));
    }

    private static List<Object> run(Connection connection, String sql, Class<?> itemClass, List<Object> params)
        throws SQLException {
        try (PreparedStatement statement = connection.prepareStatement(sql)) {
            for (int i = 0; i < params.size(); i++) {
                // Parameters bind from index 1 in order, so the query text must hold no ? of its
                // own.
                statement.setObject(i + 1, params.get(i));
            }
            List<Object> rows = new ArrayList<>();
            try (ResultSet rs = statement.executeQuery()) {
                Map<String, Field> fields = itemClass == null ? null : fieldsByLowerName(itemClass);
                ResultSetMetaData meta = rs.getMetaData();
                while (rs.next()) {
                    rows.add(itemClass == null ? rs.getObject(1) : toItem(rs, meta, itemClass, fields));
                }
            }
            return rows;
        }
    }

    /** the item's fields by their names in lower case, as the database gives the column labels */
    private static Map<String, Field> fieldsByLowerName(Class<?> itemClass) {
        Map<String, Field> fields = new HashMap<>();
        for (Field field : FieldUtils.getAllFieldsList(itemClass)) {
            // getAllFieldsList lists a class's own fields before its superclasses' fields, so
            // putIfAbsent lets a subclass field win; field names that differ only in case collide.
            fields.putIfAbsent(field.getName().toLowerCase(), field);
        }
        return fields;
    }

    private static Object toItem(ResultSet rs, ResultSetMetaData meta, Class<?> itemClass, Map<String, Field> fields)
        throws SQLException {
        Object item = BeanUtils.instantiateClass(itemClass);
        for (int i = 1; i <= meta.getColumnCount(); i++) {
            // Labels are matched, so a column aliased USERNAME or username fills the field
            // userName.
            Field field = fields.get(meta.getColumnLabel(i).toLowerCase());
            Object value = rs.getObject(i);
            // Unknown columns are ignored, and a SQL null leaves the field at its default, which
            // is 0 or false for primitives.
            if (field == null || value == null) {
                continue;
            }
            Column column = field.getAnnotation(Column.class);
            // Decryption comes before conversion, so the field receives the plain text.
            if (column != null && column.encryptConverter() && value instanceof String) {
                value = FoldexUtil.decryptByRandomSey((String) value);
            }
            try {
                FieldUtils.writeField(field, item, convert(value, field.getType()), true);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return item;
    }

    /**
     * @return the column's value as the field's type
     */
    private static Object convert(Object value, Class<?> type) throws IllegalAccessException {
        // ClassUtils treats wrappers as matching their primitives, so an Integer passes unchanged
        // into an int field.
        if (ClassUtils.isAssignableValue(type, value)) {
            return value;
        }
        if (value instanceof String && BaseItem.class.isAssignableFrom(type)) {
            // a join column's id, into the item that it names
            Object item = BeanUtils.instantiateClass(type);
            // The item gets only its id; a type with no id field makes writeField throw.
            FieldUtils.writeField(item, "id", value, true);
            return item;
        }
        if (type == String.class) {
            return value.toString();
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            // Narrowing wraps: 70000 into a Short gives 4464.
            if (type == Integer.class || type == int.class) {
                return number.intValue();
            } else if (type == Long.class || type == long.class) {
                return number.longValue();
            } else if (type == Short.class || type == short.class) {
                return number.shortValue();
            } else if (type == Double.class || type == double.class) {
                return number.doubleValue();
            } else if (type == Float.class || type == float.class) {
                return number.floatValue();
            } else if (type == Byte.class || type == byte.class) {
                return number.byteValue();
            } else if (type == BigDecimal.class) {
                // Going through the text keeps a Double's printed digits, so 0.1 stays 0.1.
                return new BigDecimal(number.toString());
            } else if (type == Boolean.class || type == boolean.class) {
                return number.intValue() != 0;
            }
        }
        if ((type == Boolean.class || type == boolean.class) && value instanceof String) {
            // Only true, t (in either case) and 1 are true; yes is false.
            return "true".equalsIgnoreCase((String) value) || "t".equalsIgnoreCase((String) value) || "1".equals(value);
        }
        // An empty string falls through to the exception below.
        if ((type == Character.class || type == char.class) && value instanceof String && !((String) value).isEmpty()) {
            return ((String) value).charAt(0);
        }
        if (Number.class.isAssignableFrom(type) && value instanceof String) {
            // Spring's parser also reads hex such as 0x1F and throws on text that is not a number
            // of that type.
            return NumberUtils.parseNumber((String) value, type.asSubclass(Number.class));
        }
        // Any other pairing, such as a timestamp into a Long, fails the whole query.
        throw new IllegalArgumentException("can't put " + value.getClass().getName() + " into " + type.getName());
    }
}
