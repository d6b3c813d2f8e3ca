package com.quanetia.zkbiosecurity.core.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;

/**
 * Resources of the program: on the class path unless the location names another place (file:).
 */
public class ResourceUtil {

    private static final PathMatchingResourcePatternResolver RESOLVER = new PathMatchingResourcePatternResolver();

    private static String classpathLocation(String location) {
        return location.contains(":") ? location : "classpath:" + location.replaceFirst("^/", "");
    }

    public static Resource getResource(String location) {
        return RESOLVER.getResource(classpathLocation(location));
    }

    /**
     * @return every resource that matches the pattern, in every jar of the class path
     */
    public static Resource[] loadResources(String pattern) {
        try {
            return RESOLVER.getResources(pattern.contains(":") ? pattern : "classpath*:" + pattern.replaceFirst("^/", ""));
        } catch (IOException e) {
            return new Resource[0];
        }
    }

    public static List<InputStream> loadResourcesAsInputStream(String pattern) {
        List<InputStream> streams = new ArrayList<>();
        for (Resource resource : loadResources(pattern)) {
            try {
                streams.add(resource.getInputStream());
            } catch (IOException e) {
                // a resource that can't be read is left out
            }
        }
        return streams;
    }

    /**
     * @return the first resource that matches, or null when none does
     */
    public static InputStream loadResourcesOneAsInputStream(String pattern) {
        List<InputStream> streams = loadResourcesAsInputStream(pattern);
        for (int i = 1; i < streams.size(); i++) {
            try {
                streams.get(i).close();
            } catch (IOException e) {
                // a stream that is not returned is closed quietly
            }
        }
        return streams.isEmpty() ? null : streams.get(0);
    }
}
