/*
 * Declares scheduled export and mail: building a cron expression, changing or initialising the
 * export schedule with or without a config string, and mailing warning info to an address by type.
 */
package com.quanetia.zkbiosecurity.sis.service;

import com.quanetia.zkbiosecurity.sis.mailVo.SisWarnMessageMailItem;

/**
 * Unlike most services here it does not extend BaseService, and its mail method declares a checked
 * Exception.
 */
public interface SisTransactionAutoExportService {

    /**
     * 创建定时任务
     */
    public String createCron();

    /**
     * 更改定时任务执行时间
     */
    public void changeAutoProcessorTime();

    /**
     * 定时导出交易记录
     */
    public void changeAutoProcessorTime(String config);

    /**
     * 初始化定时导出交易记录
     */
    public void initAutoProcessorTime();

    /**
     * 定时任务发送邮件
     */
    boolean sendWarnInfoMail(SisWarnMessageMailItem wtCount, String toMail,int type) throws Exception;
}
