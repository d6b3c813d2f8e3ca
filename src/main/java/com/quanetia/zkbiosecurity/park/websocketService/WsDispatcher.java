/*
 * Routes a parsed message to handler methods by its funcId. On each call it scans the declared
 * methods of every IDataHandle bean and invokes each one whose DataCallFuntion value matches,
 * passing the whole JSONObject.
 */
package com.quanetia.zkbiosecurity.park.websocketService;

import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Method;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @description: 硬件数据分发处理
 */
@Component
public class WsDispatcher {

    @Autowired(required = false)
    private IDataHandle[] dataHandles;

    void handleMessage(JSONObject msg) {
        String path = (String) msg.get("funcId");
        // A blank or missing funcId dispatches nothing; all matching methods are called, even
        // across beans, and one that throws does not stop the rest.
        if (StringUtils.isNotBlank(path)) {
            for (IDataHandle dataHandle : dataHandles) {
                for (Method method : dataHandle.getClass().getDeclaredMethods()) {
                    DataCallFuntion dataCallFuntion = method.getAnnotation(DataCallFuntion.class);
                    if (null != dataCallFuntion && path.equals(dataCallFuntion.value())) {
                        try {
                            method.invoke(dataHandle, msg);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

    }
}
