package com.quanetia.zkbiosecurity.core.config;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * The settings file that WebAppInitListener loads at start, as a map.
 */
public class PropertiesListenerConfig {

    private static final Map<String, String> SYSTEM_PROPERTY = new HashMap<>();

    /**
     * Loads the named file from the class path; a file that is not there loads nothing.
     */
    public static synchronized void loadAllProperties(String propertyFileName) {
        try (InputStream in = PropertiesListenerConfig.class.getClassLoader().getResourceAsStream(propertyFileName)) {
            if (in == null) {
                return;
            }
            Properties properties = new Properties();
            properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            properties.stringPropertyNames().forEach(name -> SYSTEM_PROPERTY.put(name, properties.getProperty(name)));
        } catch (IOException e) {
            throw new IllegalStateException("can't read " + propertyFileName, e);
        }
    }

    public static Map<String, String> getSystemProperty() {
        return Collections.unmodifiableMap(SYSTEM_PROPERTY);
    }
}
