package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;

/**
 * @Describe: 视频联动操作业务层
 */
public interface AccGlobalLinkageVidService extends BaseService {
}
