package com.quanetia.zkbiosecurity.system.service;

/**
 * 数据搬移升级管理器
 */
public interface DataMoveUpgradeManager {

    /**
     * 获取模块
     *
     * @return 模块名称
     */
    default String getModule() {
        // Null unless overridden; implementers are expected to supply a module.
        return null;
    }

    /**
     * 迁移编号
     *
     * @return 迁移编号
     */
    default String getMigrateCode() {
        // Null unless overridden, like getModule.
        return null;
    }

    /**
     * 执行数据升级
     *
     * @return 执行结果
     */
    default boolean executeUpgrade() {
        // Without an override, a manager reports success without doing any work.
        return true;
    }
}
