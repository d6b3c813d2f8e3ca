/*
 * Tags handler methods with the funcId they serve; runtime retention lets WsDispatcher read it by
 * reflection at dispatch.
 */
package com.quanetia.zkbiosecurity.park.websocketService;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @description: 标记回调函数
 */
@Documented
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface DataCallFuntion {
    String value();
}
