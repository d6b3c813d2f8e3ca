package com.quanetia.zkbiosecurity.system.service;

/**
 * <p/> 系统版本升级接口 </p>
 */
public interface UpgradeVersionManager {

    /**
     * 获取本升级类对应的版本
     *
     * @return String
     */
    default String getVersion() {
        // The default null means no version is given, so callers must check for null.
        return null;
    }

    /**
     * 获取本升级类在哪个模块中
     *
     * @return String
     */
    default String getModule() {
        return null;
    }

    /**
     * 执行版本升级
     *
     * @return boolean 版本升级是否成功
     */
    default boolean executeUpgrade() {
        // The default reports success, so an upgrade class that does not override this counts as
        // passed.
        return true;
    }

}
