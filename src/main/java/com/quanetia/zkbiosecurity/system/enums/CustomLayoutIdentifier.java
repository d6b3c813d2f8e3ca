package com.quanetia.zkbiosecurity.system.enums;

/**
 * 自定义页面布局的标识符
 */
public enum CustomLayoutIdentifier {

    /**
     * 门禁实时监控
     */
    ACC_REAL_TIME_MONITOR
}
