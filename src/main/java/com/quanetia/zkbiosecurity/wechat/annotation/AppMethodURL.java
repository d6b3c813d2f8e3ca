package com.quanetia.zkbiosecurity.wechat.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 记录小程序的方法信息
 */
@Documented
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface AppMethodURL {

    /**
     * 类名称
     * */
    String model() default "";

    /**
     * 功能名称
     * */
    String name() default "";

    /**
     * 内部地址
     * */
    String innerUrl() default "";

    /**
     * 功能是否可用
     * */
    boolean isAble() default true;

    /**
     * 菜单排序
     * */
    int order() default 0;

    /**
     * 是否显示在小程序页面
     * */
    boolean isMenuShow() default false;

    /**
     * 小程序图标名称
     * */
    String iconImgName() default "";
}
