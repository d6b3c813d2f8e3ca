package com.quanetia.zkbiosecurity.redis.redisson.config;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.redisson.Redisson;
import org.redisson.api.RedissonClient;
import org.redisson.config.Config;
import org.redisson.config.ConfigSupport;
import org.redisson.config.SingleServerConfig;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.data.redis.RedisProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * redisson 配置
 */
@Configuration
public class RedissonConfig {

    private static final Logger log = LoggerFactory.getLogger(RedissonConfig.class);

    // 使用非ssl连接
    private static final String REDIS_PROTsOCOL_PREFIX = "redis://";

    // 使用SSL连接
    private static final String REDISS_PROTOCOL_PREFIX = "rediss://";

    @Autowired
    private RedissonConfigProperties redissonConfigProperties;

    @Autowired
    private RedisProperties redisProperties;

    /**
     * 所有对Redisson的使用都是通过RedissonClient对象
     * RedissonClient提供了几乎所有与Redis连接进行操作的方法
     *
     * @return 对象
     */
    @Bean
    public RedissonClient getRedisson() {
        Config config = null;
        RedisModeEnum redisMode = getRedisMode();
        if (redisMode.equals(RedisModeEnum.CLUSTER)) {
            config = dealConfig(RedisModeEnum.CLUSTER);

            // 加入redis集群节点信息
            List<String> clusterNodes = new ArrayList<String>();
            for (String node : redisProperties.getCluster().getNodes()) {
                clusterNodes.add(getRedisProtocol() + node);
            }
            config.useClusterServers() // 定义Redis集群部署方式
                    .addNodeAddress(clusterNodes.toArray(new String[clusterNodes.size()]))
                    .setPassword(redisProperties.getPassword());
        } else if (redisMode.equals(RedisModeEnum.SENTINEL)) {
            config = dealConfig(RedisModeEnum.SENTINEL);

            List<String> sentinelNodes = new ArrayList<String>();
            for (String node : redisProperties.getSentinel().getNodes()) {
                sentinelNodes.add(getRedisProtocol() + node);
            }
            // Unlike cluster mode, sentinel mode also sets the database index from
            // RedisProperties.
            config.useSentinelServers() // 定义Sentinel集群部署方式
                    .setMasterName(redisProperties.getSentinel().getMaster()) // 配置系统中主节点的命名
                    .addSentinelAddress(sentinelNodes.toArray(new String[sentinelNodes.size()]))
                    .setDatabase(redisProperties.getDatabase()).setPassword(redisProperties.getPassword());
        } else {
            //单机模式
            config = dealConfig(RedisModeEnum.SINGLE);
            SingleServerConfig singleServerConfig = config.useSingleServer() // 定义单机服务器部署方式
                    .setAddress(getRedisProtocol() + redisProperties.getHost() + ":" + redisProperties.getPort()).setPassword(redisProperties.getPassword());

            singleServerConfig.setDatabase(redisProperties.getDatabase());
        }

        return Redisson.create(config);
    }

    /**
     * Serializes the matching RedissonConfigProperties section with fastjson, wraps it under the
     * key that Redisson's JSON format expects, and parses the result. A missing cluster or
     * sentinel section leaves a plain new Config with Redisson's defaults.
     */
    private Config dealConfig(RedisModeEnum redisMode) {
        Config config = new Config();
        if (redisMode.equals(RedisModeEnum.CLUSTER)) {
            if (redissonConfigProperties.getCluster() != null) {
                String cluster = JSONObject.toJSONString(redissonConfigProperties.getCluster());
                JSONObject clusterObj = JSONObject.parseObject(cluster);
                // With these entries removed before parsing, those settings take Redisson's
                // defaults.
                clusterObj.remove("natMapper");
                clusterObj.remove("loadBalancer");
                JSONObject cluster2 = new JSONObject();
                cluster2.put("clusterServersConfig", clusterObj);
                config = fromJSON(JSONObject.toJSONString(cluster2));
            }
        } else if (redisMode.equals(RedisModeEnum.SENTINEL)) {
            if (redissonConfigProperties.getSentinel() != null) {
                String sentinel = JSONObject.toJSONString(redissonConfigProperties.getSentinel());
                JSONObject sentinelObj = JSONObject.parseObject(sentinel);
                sentinelObj.remove("natMapper");
                sentinelObj.remove("loadBalancer");
                JSONObject sentinel2 = new JSONObject();
                sentinel2.put("sentinelServersConfig", sentinelObj);
                config = fromJSON(JSONObject.toJSONString(sentinel2));
            }
        } else {
            //单机模式
            config = fromJSON(JSONObject.toJSONString(redissonConfigProperties));
        }
        return config;
    }

    /**
     * On an IOException the error is logged and a default Config is returned, so startup goes on
     * with defaults.
     */
    private static Config fromJSON(String content) {
        try {
            ConfigSupport support = new ConfigSupport();
            return support.fromJSON(content, Config.class);
        } catch (IOException e) {
            log.error("redisson config error exception: ", e);
        }
        return new Config();
    }

    private String getRedisProtocol() {
        String prefix = REDIS_PROTsOCOL_PREFIX;

        if (redisProperties.isSsl()) {
            prefix = REDISS_PROTOCOL_PREFIX;
        }
        return prefix;
    }

    private RedisModeEnum getRedisMode() {
        // The node list must be non-empty; an empty list falls through to the next mode.
        if (redisProperties.getCluster() != null) {
            if (redisProperties.getCluster().getNodes().size() > 0) {
                return RedisModeEnum.CLUSTER;
            }
        }
        if (redisProperties.getSentinel() != null) {
            if (redisProperties.getSentinel().getNodes().size() > 0) {
                return RedisModeEnum.SENTINEL;
            }
        }
        return RedisModeEnum.SINGLE;
    }

    enum RedisModeEnum {
        CLUSTER, SENTINEL, SINGLE
    }

}
