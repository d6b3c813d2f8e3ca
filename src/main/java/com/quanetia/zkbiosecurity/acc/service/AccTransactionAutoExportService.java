package com.quanetia.zkbiosecurity.acc.service;

/**
 * @Description: 门禁日志自动导出接口
 */
public interface AccTransactionAutoExportService {

    /**
     * 创建Cron表达式
     * @return: 返回生成的cron表达式
     */
    String createCron();

    /**
     * 改变定时任务的触发时间
     */
    public void changeAutoProcessorTime();

    /**
     * 通过前端传入时分设置定时任务的任务触发时间
     * @param time: xx:xx格式表示的时间
     */
    public void changeAutoProcessorTime(String time);

    /**
     * 初始化定时任务，设定任务的触发时间
     */
    public void initAutoProcessorTime();

}
