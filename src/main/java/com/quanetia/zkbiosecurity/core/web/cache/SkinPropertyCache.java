/*
 * Keeps two static maps. One maps skin names to the properties read from each skin's
 * skin.properties file. The other maps a client key built from the caller's IP address to the skin
 * that client chose, and it is mirrored in Redis. Lookups find the requesting client's skin, fall
 * back to the system.skin environment property, and then read the property from that skin's map.
 * init fills both maps, and getProperty runs it lazily while clientSkin is null; changeClientSkin
 * and loadSkinToApplication expect init to have run already.
 */
package com.quanetia.zkbiosecurity.core.web.cache;

import com.quanetia.zkbiosecurity.core.utils.ResourceUtil;
import com.quanetia.zkbiosecurity.core.utils.SpringContextUtil;

import java.io.InputStream;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.Set;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.io.Resource;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class SkinPropertyCache {

    private static final Logger log = LoggerFactory.getLogger(SkinPropertyCache.class);
    /**
     * Keyed by the skin's folder name; each value holds every property from that folder's file.
     */
    private static Map<String, Map<String, String>> propMap;
    private static Map<String, String> clientSkin;

    public static void init() {
        loadSkinProperties();
        loadClientSkin();
    }

    private static void loadClientSkin() {
        // The map is created only when absent, so a repeated init merges entries from Redis rather
        // than clearing earlier ones.
        if (Objects.isNull(clientSkin)) {
            clientSkin = Collections.synchronizedMap(new HashMap<>());
        }
        StringRedisTemplate stringRedisTemplate = SpringContextUtil.getBean(StringRedisTemplate.class);
        if (Objects.nonNull(stringRedisTemplate)) {
            Set<String> keys = stringRedisTemplate.keys("system:skin:client:*");
            if (Objects.nonNull(keys)) {
                for (String key : keys) {
                    String val = stringRedisTemplate.opsForValue().get(key);
                    clientSkin.put(key, val);
                }
            }
        }


    }

    private static String getDefaultClientSkin() {
        return SpringContextUtil.getApplicationContext().getEnvironment().getProperty("system.skin");
    }

    public static void changeClientSkin(String skin) {
        String key = getClientKey();
        changeClientSkin(key, skin);
    }

    /**
     * The key must be a full client key, and clientSkin must already exist. Writing to Redis as
     * well lets loadClientSkin restore the choice on a later init.
     */
    public static void changeClientSkin(String key, String skin) {
        clientSkin.put(key, skin);
        StringRedisTemplate stringRedisTemplate = SpringContextUtil.getBean(StringRedisTemplate.class);
        if (Objects.nonNull(stringRedisTemplate)) {
            stringRedisTemplate.opsForValue().set(key, skin);
        }
    }

    public static String getClientSkin() {
        String skin = null;
        if (Objects.nonNull(clientSkin)) {
            String key = getClientKey();
            skin = clientSkin.get(key);
        }
        // A missing or blank per-client entry falls back to the environment's system.skin value.
        return StringUtils.isBlank(skin) ? getDefaultClientSkin() : skin;
    }

    public static String getProperty(String propName) {
        ServletRequestAttributes servletRequestAttributes = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
        HttpServletRequest request = servletRequestAttributes.getRequest();
        return getProperty(propName, request);
    }

    public static String getProperty(String propName, HttpServletRequest request) {
        // The lazy init is triggered by clientSkin alone, but the same call also loads propMap.
        if (Objects.isNull(clientSkin)) {
            init();
        }
        if (Objects.nonNull(request)) {
            String key = getClientKey(request);
            String skin = clientSkin.get(key);
            if (StringUtils.isBlank(skin)) {
                skin = getDefaultClientSkin();
            }
            // If the resolved skin has no loaded properties file, the method returns null, so the
            // caller moves on to its next source.
            if (StringUtils.isNotBlank(skin) && propMap.containsKey(skin)) {
                // These two names return the skin name itself rather than a value from the file.
                if ("system.skin".equals(propName) || "system.skins".equals(propName)) {
                    return skin;
                }
                return propMap.get(skin).get(propName);
            }
        }
        return null;
    }

    public static void loadSkinToApplication(String skin, HttpServletRequest request) {
        // A blank argument means the current client's skin.
        skin = StringUtils.isBlank(skin) ? getClientSkin() : skin;
        if (propMap.containsKey(skin)) {
            Map<String, String> props = propMap.get(skin);
            ServletContext ctx = request.getServletContext();
            // Servlet-context attributes are shared by every request, so this sets
            // application-wide values that lookups read only after the per-client skin has
            // produced nothing.
            ctx.setAttribute("system.skin", skin);
            ctx.setAttribute("system.skins", skin);
            for (Map.Entry<String, String> entry : props.entrySet()) {
                ctx.setAttribute(entry.getKey(), entry.getValue());
            }
        }
    }

    private static String getClientKey(HttpServletRequest request) {
        if (Objects.nonNull(request)) {
            // The header is used exactly as sent, so a comma-separated proxy chain becomes part of
            // the key.
            String ip = request.getHeader("X-Forwarded-For");
            if (StringUtils.isBlank(ip)) {
                ip = request.getRemoteAddr();
            }
            if ("0:0:0:0:0:0:0:1".equals(ip)) {
                ip = "127.0.0.1";
            }
            return "system:skin:client:" + ip;
        }
        return null;
    }

    private static String getClientKey() {
        ServletRequestAttributes servletRequestAttributes = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
        HttpServletRequest request = servletRequestAttributes.getRequest();
        return getClientKey(request);
    }


    private static void loadSkinProperties() {
        if (Objects.isNull(propMap)) {
            propMap = new HashMap<>();
        }
        Resource[] resources = ResourceUtil.loadResources("/static/public/skins/*/skin.properties");
        for (Resource resource : resources) {
            try {
                // Normalizes runs of either slash into one. For example,
                // ".../skins/dark/skin.properties" splits so that paths[length - 2] is "dark", the
                // skin name.
                String path = resource.getURL().toString().replaceAll("[\\\\/]+", "/");
                String[] paths = path.split("/");
                String skin = paths[paths.length - 2];
                // Masks the middle of the name in the log, so "dark" is written as "d**k".
                log.info("load skin property: " + skin.charAt(0) + StringUtils.repeat("*", skin.length() - 2) + skin.charAt(skin.length() - 1));
                Map<String, String> props = new HashMap<>();
                Properties properties = new Properties();
                try (InputStream in = resource.getInputStream()) {
                    properties.load(in);
                }
                // propertyNames also covers any default properties, and each name is copied into a
                // plain String map.
                Enumeration<String> names = (Enumeration<String>) properties.propertyNames();
                while (names.hasMoreElements()) {
                    String key = names.nextElement();
                    props.put(key, properties.getProperty(key));
                }
                propMap.put(skin, props);
            } catch (Exception e) {
                log.error("load skin property error", e);
            }
        }
    }
}
