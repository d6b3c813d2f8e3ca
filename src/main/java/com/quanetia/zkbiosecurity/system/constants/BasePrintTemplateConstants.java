/*
 * Names of the built-in print templates, vertical and horizontal, for general and visitor cards
 * and a vertical visitor receipt, plus short codes 0 and 1 for orientation.
 */
package com.quanetia.zkbiosecurity.system.constants;

public class BasePrintTemplateConstants {
    public static String TEMPLATE_VERTICAL_DEFAULT = "default";//竖版内置模板名
    public static String TEMPLATE_HORIZONTAL_DEFAULT = "defaultH";//横版内置模板名
    public static String TEMPLATE_VERTICAL_VISCARDDEFAULT = "visCardDefault";//竖版访客卡模板名
    public static String TEMPLATE_HORIZONTAL_VISCARDDEFAULT = "visCardDefaultH";//横版访客卡模板名
    public static String TEMPLATE_VERTICAL_VISRECEIPTDEFAULT = "visRceiptDefault";//竖版访客单模板名
    public static short TEMPLATE_VERTICAL = 0;//竖版模板类型
    public static short TEMPLATE_HORIZONTAL = 1;//横版模板类型
}
