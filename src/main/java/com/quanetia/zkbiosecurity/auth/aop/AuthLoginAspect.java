/*
 * Spring AOP around-advice that runs before the index and bioLogin handlers of the UI controller.
 * It asks the token service for a fresh CSRF token and puts it on the current request under
 * "csrfToken" so the rendered page can embed it, then runs the handler with its original
 * arguments.
 */
package com.quanetia.zkbiosecurity.auth.aop;

import com.quanetia.zkbiosecurity.auth.service.AuthTokenService;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Aspect
@Component
public class AuthLoginAspect {


    @Autowired
    private AuthTokenService authTokenService;

    @Autowired
    protected HttpServletRequest request;

    @Around("execution(* com.quanetia.zkbiosecurity.ui.web.controller.ZKUIController.index(..)) || " +
            "execution(* com.quanetia.zkbiosecurity.ui.web.controller.ZKUIController.bioLogin(..))")
    public Object bioLogin(ProceedingJoinPoint joinPoint) throws Throwable{
        // The arguments are captured once so both paths below pass the same values to proceed.
        Object[] args = joinPoint.getArgs();
        try{
            String csrfToken = authTokenService.createCSRFToken();
            request.setAttribute("csrfToken", csrfToken);
            return joinPoint.proceed(args);
        }catch (Exception e) {
            return joinPoint.proceed(args);
        }
    }
}
