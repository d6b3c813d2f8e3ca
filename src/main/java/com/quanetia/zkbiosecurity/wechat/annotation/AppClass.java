package com.quanetia.zkbiosecurity.wechat.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 小程序的类和方法注解
 *
 */
@Documented
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface AppClass {

     /**
      * 请求地址
      * */
     String requestMapping() default "";

     /**
      * 是否可用
      * */
     boolean isAble() default true;
}
