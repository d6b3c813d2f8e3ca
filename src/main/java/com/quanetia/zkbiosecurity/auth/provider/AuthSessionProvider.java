package com.quanetia.zkbiosecurity.auth.provider;

import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;

/**
 * Every filter method returns one comma-separated string rather than a list, so callers must split
 * it; for example "1,2,4" gives three ids. The NoSubNodes variants leave out child nodes of the
 * authorised areas or departments, and getAreaIdsByAuthFilter is deprecated as no longer used.
 */
public interface AuthSessionProvider {

    /**
     * 获取用户权限主体
     *
     * @param user_id 用户ID
     */
    SecuritySubject getSecuritySubject(String user_id);

    /**
     * 获取用登录户授权范围内的区域ID列表（返回用逗号隔开的字符串，例：“1,2,4,5,6,8”）
     *
     * @param user_id 用户ID
     * @deprecated 未再使用
     */
    @Deprecated
    String getAreaIdsByAuthFilter(String user_id);

    /**
     * 获取用登录户授权范围内的区域ID列表，不包括所有子节点（返回用逗号隔开的字符串，例：“1,2,4,5,6,8”）
     *
     * @param user_id 用户ID
     */
    String getAreaIdsNoSubNodesByAuthFilter(String user_id);

    /**
     * 获取用登录户授权范围内的区域名称列表（返回用逗号隔开的字符串，例：“test,1,01,001”）
     *
     * @param user_id 用户ID
     */
    String getAreaNamesByAuthFilter(String user_id);

    /**
     * 获取用登录户授权范围内的区域名称列表，不包括所有子节点（返回用逗号隔开的字符串，例：“test,1,01,001”）
     *
     * @param user_id 用户ID
     */
    String getAreaNamesNoSubNodesByAuthFilter(String user_id);

    /**
     * 获取用登录户授权范围内的部门ID列表（返回用逗号隔开的字符串，例：“1,2,4,5,6,8”）
     *
     * @param user_id 用户ID
     */
    String getDeptIdsByAuthFilter(String user_id);

    /**
     * 获取用登录户授权范围内的部门ID列表，不包括所有子节点（返回用逗号隔开的字符串，例：“1,2,4,5,6,8”）
     *
     * @param user_id 用户ID
     */
    String getDeptIdsNoSubNodesByAuthFilter(String user_id);

    /**
     * 获取用登录户授权范围内的部门编号列表（返回用逗号隔开的字符串，例：“test,1,01,001”）
     *
     * @param user_id 用户ID
     */
    String getDeptCodeByAuthFilter(String user_id);

    /**
     * 获取用登录户授权范围内的部门编号列表，不包括所有子节点（返回用逗号隔开的字符串，例：“test,1,01,001”）
     *
     * @param user_id 用户ID
     */
    String getDeptCodeNoSubNodesByAuthFilter(String user_id);

}
