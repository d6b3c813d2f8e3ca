package com.quanetia.zkbiosecurity.system.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;

import java.util.List;

import org.springframework.core.io.FileSystemResource;

/**
 * Most calls return an ApiResultMessage. The file request returns a plain String instead, and
 * getOsInfo returns an untyped Object that callers must cast.
 */
public interface SystemFeedbackService {

    /**
     * 创建问题单
     * @param dataJSON
     * @return
     */
    ApiResultMessage createCustomerRequest(JSONObject dataJSON);

    /**
     * 分配工单
     * @param issueKey
     * @return
     */
    ApiResultMessage assignIssue(String issueKey);


    /**创建问题单
     * @return
     */
    String createFileRequestToJira(List<FileSystemResource> filesystemResource);

    /**关联问题单节点
     * @param issueKey
     * @param nodeId
     * @return
     */
    ApiResultMessage attachment(String issueKey, String nodeId);

    /**
     * 获取系统信息
     * @return
     */
    Object getOsInfo();
}
