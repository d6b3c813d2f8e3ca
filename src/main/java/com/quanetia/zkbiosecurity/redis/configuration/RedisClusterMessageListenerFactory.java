/*
 * Subscribes to key-expiry events on every master node of a Redis cluster. After Spring sets the
 * bean factory and the connection factory, afterPropertiesSet lists the cluster nodes once. For
 * each master it opens a separate Lettuce connection factory and starts a listener container on it
 * that feeds KeyExpireMessageListener. Containers and per-node factories are kept in lists so that
 * destroy can stop them. Nodes that join the cluster later are not picked up.
 */
package com.quanetia.zkbiosecurity.redis.configuration;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.data.redis.connection.RedisClusterConnection;
import org.springframework.data.redis.connection.RedisClusterNode;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.connection.lettuce.LettuceConnectionFactory;
import org.springframework.data.redis.listener.PatternTopic;
import org.springframework.data.redis.listener.RedisMessageListenerContainer;

/**
 * On a Redis cluster, key expiry is told by each master node on its own: this listens to each.
 */
public class RedisClusterMessageListenerFactory implements BeanFactoryAware, InitializingBean, DisposableBean {

    private BeanFactory beanFactory;
    private RedisConnectionFactory redisConnectionFactory;
    /**
     * Containers started here; this bean owns them and destroys them on shutdown.
     */
    private final List<RedisMessageListenerContainer> containers = new ArrayList<>();
    /**
     * Per-node connection factories created here and closed in destroy.
     */
    private final List<LettuceConnectionFactory> nodeFactories = new ArrayList<>();

    @Override
    public void setBeanFactory(BeanFactory beanFactory) {
        this.beanFactory = beanFactory;
    }

    /**
     * Must be called before afterPropertiesSet, since that method opens the cluster connection
     * through it.
     */
    public void setRedisConnectionFactory(RedisConnectionFactory redisConnectionFactory) {
        this.redisConnectionFactory = redisConnectionFactory;
    }

    @Override
    public void afterPropertiesSet() {
        KeyExpireMessageListener listener = beanFactory.getBean(KeyExpireMessageListener.class);
        // The cluster connection is used only to list nodes and is closed when the loop ends.
        try (RedisClusterConnection connection = redisConnectionFactory.getClusterConnection()) {
            for (RedisClusterNode node : connection.clusterGetNodes()) {
                // Replicas are skipped, so each expiry is received once from its master.
                if (!node.isMaster()) {
                    continue;
                }
                RedisMessageListenerContainer container = new RedisMessageListenerContainer();
                container.setConnectionFactory(nodeConnectionFactory(node));
                // The wildcard matches the expired channel of every database index.
                container.addMessageListener(listener, new PatternTopic("__keyevent@*__:expired"));
                // The container is built by hand, not by Spring, so it must be initialised here
                // before start.
                container.afterPropertiesSet();
                container.start();
                containers.add(container);
            }
        }
    }

    private RedisConnectionFactory nodeConnectionFactory(RedisClusterNode node) {
        // Each factory is built by hand, so it is initialised here and recorded for destroy.
        LettuceConnectionFactory factory = new LettuceConnectionFactory(node.getHost(), node.getPort());
        factory.afterPropertiesSet();
        nodeFactories.add(factory);
        return factory;
    }

    @Override
    public void destroy() throws Exception {
        // Containers are stopped before the factories their connections come from.
        for (RedisMessageListenerContainer container : containers) {
            container.destroy();
        }
        for (LettuceConnectionFactory factory : nodeFactories) {
            factory.destroy();
        }
    }
}
