package com.quanetia.zkbiosecurity.abs.service;

import com.quanetia.zkbiosecurity.abs.vo.AbsConnectItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

/**
 * Params服务接口类
 *
 */
public interface AbsParamsService {

    /**
     * 保存系统参数，并更新系统系统级别参数
     *
     * @param map
     */
    public void saveParams(Map<String, String> map);

    /**
     * 获取abs相关参数
     *
     * @return
     */
    public Map<String, String> getAbsParams();

    /**
     * 判断是否正确连接
     *
     * @param connectItem
     * @return
     */
    public ZKResultMsg checkConnect(AbsConnectItem connectItem);

    /**
     * 获取abs参数
     *
     * @return
     */
    public AbsConnectItem getAbsConnectItem();

}
