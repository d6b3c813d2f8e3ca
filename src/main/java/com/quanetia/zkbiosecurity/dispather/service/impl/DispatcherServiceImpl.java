/*
 * Routes a message to a Spring bean method chosen at run time by the message id, written as
 * beanName#methodName. The bean is fetched from the application context and the method is matched
 * by name with one ZKMessage parameter. A rejected id or a failed call yields an empty ZKResultMsg
 * instead of an exception.
 */
package com.quanetia.zkbiosecurity.dispather.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.dispather.service.DispatcherService;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class DispatcherServiceImpl implements DispatcherService {
    Logger logger = LoggerFactory.getLogger(DispatcherServiceImpl.class);

    @Resource
    private ApplicationContext applicationContext;

    /**
     * Invokes the bean method named by the message id.
     */
    @Override
    public ZKResultMsg handle(ZKMessage zkMessage) throws ZKBusinessException {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // A null or empty id names no handler, so the empty result is returned before any
        // splitting.
        if(StringUtils.isEmpty(zkMessage.getMessageId())) {
            return zkResultMsg;
        }
        try {
            //beanName#methodName
            String[] javaExtension = zkMessage.getMessageId().split("#");
            // Exactly one '#' is required: "userService#sync" gives two parts, while "a#b#c" gives
            // three and is rejected, as is an unknown bean name.
            if (javaExtension.length != 2 || !applicationContext.containsBean(javaExtension[0])) {
                return zkResultMsg;
            }
            Object object = applicationContext.getBean(javaExtension[0]);
            // Only methods declared on the bean's own runtime class match; an inherited or missing
            // method throws NoSuchMethodException, which the catch turns into the empty result.
            Method method = object.getClass().getDeclaredMethod(javaExtension[1], ZKMessage.class);
            // Only public instance methods returning ZKResultMsg or a subtype pass, so the cast
            // below holds for any non-null result.
            if (!Modifier.isPublic(method.getModifiers()) || Modifier.isStatic(method.getModifiers())
                || !ZKResultMsg.class.isAssignableFrom(method.getReturnType())) {
                logger.warn("zkMessage handler not available:{}", zkMessage.getMessageId());
                return zkResultMsg;
            }
            method.setAccessible(true);
            // A handler exception arrives wrapped in InvocationTargetException and is logged
            // below, leaving the empty result to be returned.
            zkResultMsg = (ZKResultMsg) method.invoke(object, zkMessage);
        } catch (Exception e) {
           logger.error("zkMessage:{}",zkMessage,e);
        }
        return zkResultMsg;
    }


}
