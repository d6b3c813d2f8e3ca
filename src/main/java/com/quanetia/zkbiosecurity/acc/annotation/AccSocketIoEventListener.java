package com.quanetia.zkbiosecurity.acc.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 门禁SocketIo 消息监听注解
 */
@Documented
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface AccSocketIoEventListener {

    /**
     * 监听 event 名称
     */
    String name() default "data";

}
