package com.quanetia.zkbiosecurity.base.annotation;

import com.quanetia.zkbiosecurity.base.constants.ZKRequestMethodEnum;
import com.quanetia.zkbiosecurity.base.constants.ZKServiceTargetEnum;
import com.quanetia.zkbiosecurity.base.constants.ZKThirdPartyTargetEnum;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ThirdPartyLog {
    /**
     * 第三方名称
     *
     * @return {@link ZKServiceTargetEnum}
     */
    ZKServiceTargetEnum name() default ZKServiceTargetEnum.ARMATURA_ONE;

    /**
     * 请求方式
     *
     * @return {@link ZKRequestMethodEnum}
     */
    ZKRequestMethodEnum method() default ZKRequestMethodEnum.EMPTY;

    /**
     * 目标：本地/其他
     *
     */
    ZKThirdPartyTargetEnum target() default ZKThirdPartyTargetEnum.LOCAL;

    /**
     * 分析url名
     *
     * @return {@link String}
     */
    String analysisUrlName() default "";

    /**
     * 分析参数名称
     *
     * @return {@link String[]}
     */
    String[] analysisParamName() default {};

    /**
     * 分析方法名
     *
     * @return {@link String}
     */
    String analysisMethodName() default "";

    /**
     * 分析http路径的名称
     *
     * @return {@link String}
     */
    String analysisHttpRequestBaseName() default "";

    /**
     * 分析服务对象名
     *
     * @return {@link String}
     */
    String analysisServiceObjectName() default "";

	/**
	 * 是否套接字：默认false
	 */
	boolean isSocket() default false;
}
