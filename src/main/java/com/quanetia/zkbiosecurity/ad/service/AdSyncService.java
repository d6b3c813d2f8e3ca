package com.quanetia.zkbiosecurity.ad.service;

import java.util.Map;

import javax.naming.ldap.LdapContext;

/**
 * description  实现AD服务及其各个域的同步配置
 */
public interface AdSyncService {


    /**
     * 导入流程，将AD服务上指定域的用户信息导入
     * @param adPropertiesInfo
     * @param ctx
     * @param isPresent
     */
    void importData(Map<String,String> adPropertiesInfo, LdapContext ctx,Boolean isPresent);


    /**
     * 【手动】 导入或同步数据
     * @param domain
     * @param namePrefix
     * @param doFull
     */
    void syncData(String domain, String namePrefix, Boolean doFull);

    /**
     * 轮询
     */
    void syncPollData();


    /**
     * 定时扫描导入
     */
    void syncSweepData();
}
