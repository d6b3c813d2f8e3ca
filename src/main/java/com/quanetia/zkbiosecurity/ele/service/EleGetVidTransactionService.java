/*
 * Declares a deprecated check that video files exist for the given transaction ids, returning a
 * map.
 */
package com.quanetia.zkbiosecurity.ele.service;

import java.util.Map;

@Deprecated
public interface EleGetVidTransactionService {

    /**
     * 校验交易事件的视频文件是否存在
     *
     * @param ids
     * @return
     */
	 Map<String, Object>  getVideoFileValidate(String ids);
}
