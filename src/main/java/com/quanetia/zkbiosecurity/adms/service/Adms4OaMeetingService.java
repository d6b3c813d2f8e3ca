package com.quanetia.zkbiosecurity.adms.service;

/**
 * Meeting lookup. It takes a single keyword and returns a name as a plain string.
 */
public interface Adms4OaMeetingService {

    /**
     * 会议请求名称获取
     * @param keyword 参数
     * */
    String getMeetingApplyName(String keyword);
}
