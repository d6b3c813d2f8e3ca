package com.quanetia.zkbiosecurity.core.dao;

import com.quanetia.zkbiosecurity.base.bean.Pager;

import java.io.Serializable;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.repository.NoRepositoryBean;

/**
 * Base of the data access of every model: JPA, and the grid queries that
 * core.utils.SQLUtil.getSqlByItem builds from an item.
 */
@NoRepositoryBean
public interface BaseDao<T, ID extends Serializable> extends JpaRepository<T, ID> {

    /**
     * Runs an item's query for one page (page counted from 0) and fills items of the item's class
     * from its columns (each column named as the field it fills).
     *
     * @return the page, with the number of rows the whole query gives
     */
    Pager getItemsBySql(Class<?> itemClass, String sql, int page, int size);

    /**
     * Runs an item's query for the rows beginIndex to endIndex (counted from 0, both included), as the exports ask,
     * and fills an item of the item's class from each.
     */
    <E> List<E> getRowsBySql(Class<?> itemClass, String sql, int beginIndex, int endIndex);

    /**
     * Runs an item's query and fills an item of the item's class from each row.
     */
    <E> List<E> getItemsBySql(Class<E> itemClass, String sql);
}
