/*
 * Template function that returns a property from the Spring Environment, only for keys registered
 * in SystemProperties, with an optional fallback argument.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.directives;

import com.quanetia.zkbiosecurity.core.utils.SpringContextUtil;
import com.quanetia.zkbiosecurity.core.web.bean.SystemProperties;
import com.quanetia.zkbiosecurity.ui.web.freemarker.annotation.ZKDirective;

import freemarker.template.TemplateMethodModelEx;
import freemarker.template.TemplateModelException;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 程序属性配置：
 * <p>读取SystemProperties中登记的配置属性, 值为空时返回第二个参数<br>
 * <p>使用方法:getProperty("key")或者getProperty("key", "默认值")
 */
@Component
@ZKDirective("getProperty")
public class PropertyMethod implements TemplateMethodModelEx{

    private static final Logger log = LoggerFactory.getLogger(PropertyMethod.class);
  	@Override
  	public Object exec(List arguments) throws TemplateModelException {
  		// 参数小于等于0个直接返回
  		if (!arguments.isEmpty()) {
  			String key = arguments.get(0).toString();
  			// A call with no arguments, a blank key, or a key not registered in SystemProperties
  			// returns null.
  			if(StringUtils.isNotBlank(key) && SystemProperties.containsKey(key)){
  				String value = SpringContextUtil.getApplicationContext().getEnvironment().getProperty(key);
  				// The fallback applies only to a blank value: getProperty("k", "x") returns "x"
  				// when k is unset or empty, otherwise the configured value.
  				if(StringUtils.isBlank(value) && arguments.size() > 1){
  					value = arguments.get(1).toString();
  				}
                return value;
            }
        }
        return null;
    }
  
}
