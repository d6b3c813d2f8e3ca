package com.quanetia.zkbiosecurity.core.utils;

import com.quanetia.zkbiosecurity.base.bean.GridColumnItem;

import java.util.List;

/*
 * @Description: 动态加载列接口
 */
public interface DynamicColumn {

    /*
     * 返回动态列集合
     */
    List<GridColumnItem> getColumn(String columnData);

}
