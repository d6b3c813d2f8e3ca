/*
 * Redis value serializer that picks a format per object: values that are, or contain, classes
 * under the listed Spring Security package prefixes go through JDK serialization, and all others
 * go through the FastJson generic serializer. Deserialization tells the two formats apart by the
 * first two bytes of the stream rather than by a separate stored flag. Null serializes to an empty
 * byte array, and a null or empty array reads back as null, so the two directions agree.
 */
package com.quanetia.zkbiosecurity.base.config;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.support.spring.GenericFastJsonRedisSerializer;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import org.springframework.data.redis.serializer.JdkSerializationRedisSerializer;
import org.springframework.data.redis.serializer.RedisSerializer;
import org.springframework.data.redis.serializer.SerializationException;

public class CustomizeFastJsonRedisSerializer implements RedisSerializer<Object> {

    private final JdkSerializationRedisSerializer jdkSerializer = new JdkSerializationRedisSerializer();
    private final GenericFastJsonRedisSerializer fastJsonSerializer;
    /**
     * Prefixes are matched against the runtime class name with startsWith, so classes in
     * subpackages also match.
     */
    private final Set<String> securityPackagePrefixes = new HashSet<>();
    private final ParserConfig parserConfig = new ParserConfig();

    public CustomizeFastJsonRedisSerializer() {
        // 设置fastJson自动支持类型
        parserConfig.setAutoTypeSupport(true);
        fastJsonSerializer = new GenericFastJsonRedisSerializer();
        // 定义需要特殊处理的包前缀
        securityPackagePrefixes.add("org.springframework.security");
        securityPackagePrefixes.add("org.springframework.security.oauth2");
        securityPackagePrefixes.add("org.springframework.security.web");
    }

    /**
     * 判断是否需要使用JDK序列化
     */
    private boolean isSecurityRelatedClass(Object obj) {
        if (obj == null) {
            return false;
        }
        String className = obj.getClass().getName();
        return securityPackagePrefixes.stream().anyMatch(className::startsWith);
    }

    /**
     * 递归检查对象中是否包含需要特殊处理的类
     */
    private boolean containsSecurityObject(Object obj) {
        if (obj == null) {
            return false;
        }

        // 检查当前对象
        if (isSecurityRelatedClass(obj)) {
            return true;
        }

        // 检查数组和集合中的元素（基本类型数组不含对象）
        if (obj instanceof Object[]) {
            Object[] array = (Object[]) obj;
            return Stream.of(array).anyMatch(this::containsSecurityObject);
        }

        if (obj instanceof Iterable) {
            for (Object item : (Iterable<?>) obj) {
                if (containsSecurityObject(item)) {
                    return true;
                }
            }
        }

        // 检查Map中的键和值
        if (obj instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) obj;
            for (Object key : map.keySet()) {
                if (containsSecurityObject(key)) {
                    return true;
                }
            }
            for (Object value : map.values()) {
                if (containsSecurityObject(value)) {
                    return true;
                }
            }
        }

        // Fields of other objects are not walked, so only the object itself, its array elements,
        // Iterable items and Map keys and values decide the result.
        return false;
    }

    @Override
    @SuppressWarnings("all")
    public byte[] serialize(Object o) throws SerializationException {
        if (o == null) {
            return new byte[0];
        }

        // 检查是否包含需要特殊处理的Security相关对象
        if (isSecurityRelatedClass(o) || containsSecurityObject(o)) {
            // The JDK stream begins with the 0xACED header that deserialize checks to route the
            // bytes back here; the object must be Serializable for this call to succeed.
            return jdkSerializer.serialize(o);
        }

        // FastJson output is UTF-8 JSON text, whose first byte can never be 0xAC, so it is never
        // mistaken for a JDK stream on the way back.
        return fastJsonSerializer.serialize(o);
    }

    @Override
    public Object deserialize(byte[] bytes) throws SerializationException {
        if (bytes == null || bytes.length == 0) {
            return null;
        }

        // 检查是否是JDK序列化的数据（以JDK序列化流的魔数0xACED开头）
        if (bytes.length >= 2 && bytes[0] == (byte) 0xac && bytes[1] == (byte) 0xed) {
            return jdkSerializer.deserialize(bytes);
        }

        // Non-JDK bytes are decoded as UTF-8 JSON with this instance's parserConfig; any parse
        // error is rethrown as Spring's SerializationException, keeping the cause.
        try {
            return JSON.parseObject(new String(bytes, StandardCharsets.UTF_8), Object.class, parserConfig);
        } catch (Exception ex) {
            throw new SerializationException("Could not deserialize: " + ex.getMessage(), ex);
        }
    }
}
