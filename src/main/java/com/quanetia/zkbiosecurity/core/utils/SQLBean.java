/*
 * Mutable holder that pairs a SQL string with its values, kept both as an ordered list and as a
 * map keyed by integer; the setters store the given references without copying.
 */
package com.quanetia.zkbiosecurity.core.utils;

import java.util.List;
import java.util.Map;

public class SQLBean {
    String sql;
    List<Object> list;
    Map<Integer,Object> valueMap;

    public void setSql(String sql) {
        this.sql = sql;
    }

    public void setList(List<Object> list) {
        this.list = list;
    }

    public void setValueMap(Map<Integer, Object> valueMap) {
        this.valueMap = valueMap;
    }

    public String getSql() {
        return sql;
    }

    public List<Object> getList() {
        return list;
    }

    public Map<Integer, Object> getValueMap() {
        return valueMap;
    }
}
