/*
 * Spring AOP around-advice that runs on each method annotated with SessionCheck and fills in
 * session strings on its arguments before it executes. For every argument that is a
 * VcmReqBaseInfo, or a ParamBean wrapping one, it looks the session up in SdcSessionStoreService
 * and writes it onto that object. A blank lookup aborts with an InvokeException, so the annotated
 * method is never reached without a session.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.config;

import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.session.SdcSessionStoreService;

import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Aspect
@Component
class SessionCheckAspect {

    private static final Logger log = LoggerFactory.getLogger(SessionCheckAspect.class);

    @Autowired
    private SdcSessionStoreService sdcSessionStoreService;

    @Pointcut("@annotation(com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.config.SessionCheck)")
    public void checkPointCut() {

    }

    @Around("checkPointCut()")
    public Object around(ProceedingJoinPoint proceedingJoinPoint) throws Throwable {
        Object[] args = proceedingJoinPoint.getArgs();
        Signature signature = proceedingJoinPoint.getSignature();
        // Join points that are not methods are passed through without any session lookup.
        if (!(signature instanceof MethodSignature)) {
            return proceedingJoinPoint.proceed(args);
        }

        for (Object arg : args) {
            if (arg instanceof VcmReqBaseInfo) {
                VcmReqBaseInfo vcmReqBaseInfo = (VcmReqBaseInfo) arg;
                String session = sdcSessionStoreService.getByVcmInfo(vcmReqBaseInfo);
                // Blank covers null, empty and whitespace-only strings; any of them stops the call
                // before proceed.
                if (StringUtils.isBlank(session)) {
                    throw new InvokeException("500", "no_login");
                }
                vcmReqBaseInfo.setVcmSession(session);
            }

            // Not an else branch, so an argument that is both types would be looked up twice.
            if (arg instanceof ParamBean) {
                ParamBean paramBean = (ParamBean) arg;
                VcmReqBaseInfo vcmInfo = paramBean.getVcmInfo();
                String session = sdcSessionStoreService.getByVcmInfo(vcmInfo);
                if (StringUtils.isBlank(session)) {
                    throw new InvokeException("500", "no_login");
                }
                vcmInfo.setVcmSession(session);
                paramBean.setVcmInfo(vcmInfo);
            }
        }
        // Proceeds with the same array; the objects in it were changed in place, so the target
        // method sees the injected sessions.
        return proceedingJoinPoint.proceed(args);
    }
}
