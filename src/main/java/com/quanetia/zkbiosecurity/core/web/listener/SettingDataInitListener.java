/*
 * On each Spring context refresh, writes every key from SystemProperties into ServletContext
 * attributes. A value comes from the PropertiesListenerConfig map when the key is present there,
 * and otherwise from the Spring Environment. Blank values are skipped. Values made only of
 * ISO-8859-1 characters are reinterpreted as UTF-8 bytes.
 */
package com.quanetia.zkbiosecurity.core.web.listener;

import com.quanetia.zkbiosecurity.core.config.PropertiesListenerConfig;
import com.quanetia.zkbiosecurity.core.utils.SpringContextUtil;
import com.quanetia.zkbiosecurity.core.web.bean.SystemProperties;

import java.io.UnsupportedEncodingException;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletContext;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.stereotype.Component;
import org.springframework.web.context.WebApplicationContext;

/**
 * 将系统变量设置到ServletContext中
 */
@Component
public class SettingDataInitListener implements ApplicationListener<ContextRefreshedEvent> {
    private static final Logger log = LoggerFactory.getLogger(SettingDataInitListener.class);

    @Override
    public void onApplicationEvent(ContextRefreshedEvent event) {
        WebApplicationContext webApplicationContext = (WebApplicationContext) event.getApplicationContext();
        ServletContext servletContext = webApplicationContext.getServletContext();

        // 这里开始设置系统变量
        Set<String> propNames = SystemProperties.getKeys();

        Map<String, String> systemPropertyMap = PropertiesListenerConfig.getSystemProperty();

        for (String propName : propNames) {
            String value;
            // containsKey is used, not a null check, so a key that maps to a blank value still
            // wins over the Environment and is then skipped.
            if (systemPropertyMap.containsKey(propName)) {
                value = systemPropertyMap.get(propName);
            } else {
                value = SpringContextUtil.getApplicationContext().getEnvironment().getProperty(propName);
            }

            if (StringUtils.isNotBlank(value)) {
                try {
                    // Text that was read as Latin-1 from UTF-8 bytes is restored, for example "Ã©"
                    // becomes "é"; plain ASCII is unchanged.
                    if(isISO88591(value)){
                        servletContext.setAttribute(propName, new String(value.getBytes("ISO-8859-1"), "UTF-8"));
                    }else{
                        servletContext.setAttribute(propName, value);
                    }
                }catch(Exception e){
                    log.error(e.getLocalizedMessage(),e);
                }

            }
        }
    }

    private boolean isISO88591(String s) throws UnsupportedEncodingException {
        // Characters outside ISO-8859-1 encode to '?', so the round trip differs and false is
        // returned; Chinese text, for example, is kept as is.
        String newString = new String (s.getBytes("ISO-8859-1"), "ISO-8859-1");
        return StringUtils.equals(newString, s);
    }

}
