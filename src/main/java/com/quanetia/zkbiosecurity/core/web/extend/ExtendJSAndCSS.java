package com.quanetia.zkbiosecurity.core.web.extend;

import java.util.List;

/**
 * @description: 类似插槽的扩展接口, 由实现方返回需要额外加载的js/css列表
 */
public interface ExtendJSAndCSS {

    List<String> extend();

    /**
     * @return whether the list is loaded only on the pages of its own module
     */
    default boolean isFilterLoadingForModule() {
        return false;
    }

}
