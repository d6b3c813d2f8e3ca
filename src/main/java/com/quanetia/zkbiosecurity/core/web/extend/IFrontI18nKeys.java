/*
 * Lets a front-end module supply its own internationalization keys.
 */
package com.quanetia.zkbiosecurity.core.web.extend;

import java.util.List;

/**
 * @description: 前端模块自定义国际化key接口
 */
public interface IFrontI18nKeys {

    List<String> keys();

}
