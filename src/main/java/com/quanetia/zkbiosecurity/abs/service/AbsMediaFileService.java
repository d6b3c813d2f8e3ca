/*
 * Declares saving of media file items beyond the shared BaseService operations.
 */
package com.quanetia.zkbiosecurity.abs.service;

import com.quanetia.zkbiosecurity.abs.vo.AbsMediaFileItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

/**
 * 媒体文件列表 服务类
 */
public interface AbsMediaFileService extends BaseService {

    AbsMediaFileItem saveItem(AbsMediaFileItem item);

}
