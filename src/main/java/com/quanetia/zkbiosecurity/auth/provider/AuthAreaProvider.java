package com.quanetia.zkbiosecurity.auth.provider;

import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;

/**
 * <p>
 * 区域服务提供的内部接口
 * 供权限模块进行调用
 * </p>
 *
 */
@Deprecated
public interface AuthAreaProvider {

    /**
     * 编辑区域
     *
     * @param authAreaItem 编辑区域需要同步到权限模块的信息
     */
    default void editAuthArea(AuthAreaItem authAreaItem) {
    }

    /**
     * 检查区域管理模块是否引用指定区域id
     *
     * @param areaIds 需后台检查的区域id列表,用逗号分配.
     * @return 返回后台检查结果区域名称列表,请用逗号分隔展示,若空返回null
     */
    String checkAreaIsUsed(String areaIds);

}
