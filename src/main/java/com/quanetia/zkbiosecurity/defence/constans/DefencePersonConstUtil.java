/*
 * Integer codes for the category of a monitored person, 0 to 2, and the key string used as the
 * default person library name.
 */
package com.quanetia.zkbiosecurity.defence.constans;

public class DefencePersonConstUtil {
    /** 布控人员人员类别*/
    /** 数字定义 0 人员  1 访客  2 陌生人*/
    public static final Integer DEFENCE_PERSON_PERSONTYPE_PERSONNEL =0;
    public static final Integer DEFENCE_PERSON_PERSONTYPE_VISITOR =1;
    public static final Integer DEFENCE_PERSON_PERSONTYPE_STRANGER =2;
    /** 布控默认赋予人员库名称*/
    public static final String DEFENCE_DEFAULT_PERSON_LIBRARY_NAME ="defence_person_library_default";
}
