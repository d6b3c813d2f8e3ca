/*
 * Sets up Redis listener beans chosen by the configured topology. With a host or sentinel nodes
 * set, it builds a listener container, fed by the RedisTemplate's connection factory, that runs
 * KeyExpireMessageListener for the key-expiry events of the configured database. With cluster
 * nodes set and no host, it builds a RedisClusterMessageListenerFactory instead. Neither condition
 * excludes the other, so both beans can exist when sentinel and cluster nodes are set and the host
 * is empty.
 */
package com.quanetia.zkbiosecurity.redis.configuration;

import java.util.concurrent.ThreadPoolExecutor;

import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.AutoConfigureAfter;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.redis.connection.MessageListener;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.connection.lettuce.LettuceConnection;
import org.springframework.data.redis.core.RedisOperations;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.listener.ChannelTopic;
import org.springframework.data.redis.listener.RedisMessageListenerContainer;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

/**
 * 配置RedisMessageListenerContainer
 */
@Configuration
@ConditionalOnClass({LettuceConnection.class, RedisOperations.class, MessageListener.class})
@AutoConfigureAfter(RedisMessageListenerContainerConfig.class)
public class RedisMessageListenerContainerConfig {

	@Autowired
	private RedisTemplate<Object, Object> redisTemplate;

	@Autowired
	private KeyExpireMessageListener messageListener;

	@Value("spring.redis.topic")
	private String topic;

	@Value("${adms.push.port:9999}")
	private int port;

	// Falls back to database 0 when unset; it picks the expiry channel below.
	@Value("${spring.redis.database:0}")
	private int redisDb;

	@Bean
	@ConditionalOnExpression("!'${spring.redis.host:}'.isEmpty()||!'${spring.redis.sentinel.nodes:}'.isEmpty()")
	public RedisMessageListenerContainer configRedisMessageListenerContainer() {
		// listener
		RedisMessageListenerContainer container = new RedisMessageListenerContainer();
		container.setConnectionFactory(redisTemplate.getConnectionFactory());

		// custom pool of threads
		ThreadPoolTaskExecutor executor = new ThreadPoolTaskExecutor();
		// Threads grow past the core 10 only after the 200-slot queue is full. Past 100 threads,
		// CallerRunsPolicy runs the listener on the submitting thread, so events are not dropped.
		executor.setCorePoolSize(10);
		executor.setMaxPoolSize(100);
		executor.setQueueCapacity(200);
		executor.setKeepAliveSeconds(60);
		executor.setThreadNamePrefix("RedisKeyLive");
		executor.setRejectedExecutionHandler(new ThreadPoolExecutor.CallerRunsPolicy());
		executor.initialize();
		container.setTaskExecutor(executor);

		// subscribe to key expiration events
		ChannelTopic channelKeyExpire = new ChannelTopic("__keyevent@" + redisDb + "__:expired");
		container.addMessageListener(messageListener, channelKeyExpire);
		return container;
	}

	@Bean
	@ConditionalOnExpression("!'${spring.redis.cluster.nodes:}'.isEmpty()&&'${spring.redis.host:}'.isEmpty()")
	public RedisClusterMessageListenerFactory redisMessageListenerFactory(
			BeanFactory beanFactory, RedisConnectionFactory redisConnectionFactory) {

		// Gets the bean factory and the connection factory here, since the new object is not built
		// by Spring's constructor injection.
		RedisClusterMessageListenerFactory beans = new RedisClusterMessageListenerFactory();
		beans.setBeanFactory(beanFactory);
		beans.setRedisConnectionFactory(redisConnectionFactory);
		return beans;
	}

}
