/*
 * Binds the spring.redis.redisson properties to Redisson's own single, cluster and sentinel config
 * objects. On fastjson serialization, the @JSONField names rename these fields to
 * singleServerConfig, clusterServersConfig and sentinelServersConfig, the keys of Redisson's JSON
 * config. RedissonConfig relies on these keys when it turns the properties into a Config.
 */
package com.quanetia.zkbiosecurity.redis.redisson.config;

import com.alibaba.fastjson.annotation.JSONField;

import org.redisson.config.ClusterServersConfig;
import org.redisson.config.SentinelServersConfig;
import org.redisson.config.SingleServerConfig;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@Component
@ConfigurationProperties(prefix = "spring.redis.redisson")
public class RedissonConfigProperties {

    public static final String SINGLE_SERVER_CONFIG = "singleServerConfig";
    public static final String CLUSTER_SERVERS_CONFIG = "clusterServersConfig";
    public static final String SENTINEL_SERVERS_CONFIG = "sentinelServersConfig";

    /**
     * 单服务器配置
     */
    @JSONField(name = SINGLE_SERVER_CONFIG)
    private SingleServerConfig single;

    /**
     * 集群配置
     */
    @JSONField(name = CLUSTER_SERVERS_CONFIG)
    private ClusterServersConfig cluster;

    /**
     * 哨兵配置
     */
    @JSONField(name = SENTINEL_SERVERS_CONFIG)
    private SentinelServersConfig sentinel;

    public void setSingle(SingleServerConfig single) {
        this.single = single;
    }

    public void setCluster(ClusterServersConfig cluster) {
        this.cluster = cluster;
    }

    public void setSentinel(SentinelServersConfig sentinel) {
        this.sentinel = sentinel;
    }

    public SingleServerConfig getSingle() {
        return single;
    }

    public ClusterServersConfig getCluster() {
        return cluster;
    }

    public SentinelServersConfig getSentinel() {
        return sentinel;
    }
}
