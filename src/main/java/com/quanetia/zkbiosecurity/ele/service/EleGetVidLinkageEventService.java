/*
 * Declares deprecated access to a linkage's snapshot storage path and to its event data.
 */
package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

@Deprecated
public interface EleGetVidLinkageEventService {


    /**
     * 获取快照文件存放的路径
     *
     * @return
     */
    String getCaputureFilePath(String linkageId);

    /**
     * Takes a storage path, such as one returned by getCaputureFilePath.
     */
    ZKResultMsg getVidLinkageEventData(String linkageId, String fileStorePath);
}
