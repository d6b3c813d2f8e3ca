package com.quanetia.zkbiosecurity.core.utils;

/*
 * 用来判断当前列是否显示
 */
public interface ShowGridColumn {
    //判断当前列是否显示 true显示 false不显示
    boolean isShow(Object obj);

    //判断当前列是否显示，不针对某一行
    default boolean isShow() {
        return isShow(null);
    }
}
