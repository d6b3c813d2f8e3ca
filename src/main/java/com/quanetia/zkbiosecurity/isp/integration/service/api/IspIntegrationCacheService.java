package com.quanetia.zkbiosecurity.isp.integration.service.api;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * IspIntegrationCacheService
 *
 */
public interface IspIntegrationCacheService {

    /**
     * 设置授权缓存
     *
     * @param guid  uuid
     * @param value 授权时间
     * @param hours 有效时间
     * @return 授权时间
     */
    String setIspIntegrationAuthRedis(final String guid, final String value, final long hours);

    /**
     * 设置授权缓存
     *
     * @param guid  uuid
     * @param value 授权时间
     * @param time  过期时间
     * @param unit  时间单位
     * @return 授权时间
     */
    String setIspIntegrationAuthRedis(final String guid, final String value, final long time, final TimeUnit unit);

    /**
     * 查询授权缓存
     *
     * @param guid uuid
     * @return 授权信息
     */
    String getIspIntegrationAuthRedis(final String guid);

    /**
     * 设定ISP集成授权的Redis过期
     *
     * @param token token
     */
    void expireIspIntegrationAuthRedis(final String token);

    /**
     * 删除授权缓存
     *
     * @param guid uuid
     */
    void delIspIntegrationAuthRedis(final String guid);

    /**
     * 删除ISP服务时间状态
     *
     * @param id id
     */
    void delIspIntegrationServerStatusRedis(final String id);

    /**
     * 设置ISP服务时间状态
     *
     * @param id        服务ID
     * @param dateTime  服务时间
     * @return 服务时间
     */
    String setIspIntegrationServerStatusRedis(final String id, final String dateTime);

    /**
     * 获取ISP服务时间状态
     *
     * @param id id
     * @return 服务时间
     */
    String getIspIntegrationServerStatusRedis(final String id);

    /**
     * 设置ISP平台编码缓存
     *
     * @param code          编码
     * @param platformCode  平台编码
     * @return 平台编码
     */
    String setIspIntegrationPlatformRedis(final String code, final String platformCode);

    /**
     * 获取ISP平台编码缓存
     *
     * @param code 编码
     * @return 平台编码
     */
    String getIspIntegrationPlatformRedis(final String code);

    /**
     * 签入失败次数加一
     *
     * @param username 用户账号
     * @return 加一后的次数
     */
    Long loginFailureCountIncrement(String username);

    /**
     * 签入失败次数减一
     *
     * @param username 用户账号
     * @return 减一后的次数
     */
    Long loginFailureCountDecrement(String username);

    /**
     * 设置签入失败次数
     *
     * @param username 用户账号
     * @param count    失败次数
     */
    void setLoginFailureCount(String username, int count);

    /**
     * 右插入队列
     *
     * @param key   key
     * @param value value
     */
    void rightPushToRedis(String key, String value);

    /**
     * 获取队列指定区间的数据
     *
     * @param key   key
     * @param start 起始位置
     * @param end   末位置
     * @return 区间内的数据
     */
    List<String> leftRangeForRedis(String key, long start, long end);
}
