/*
 * Wraps each method annotated with ValidSecurity and decides whether the call may go ahead. An
 * optional SpEL condition, evaluated against the method's arguments and the request parameters,
 * decides whether a check is needed at all. With onlyLogin, a session that already holds a user
 * attribute also skips the check. Otherwise BrowserTokenValidator must accept the request, or the
 * target is not invoked and null is returned; the current HTTP request is read through
 * RequestContextHolder.
 */
package com.quanetia.zkbiosecurity.security.aspect;

import com.quanetia.zkbiosecurity.security.BrowserTokenValidator;
import com.quanetia.zkbiosecurity.security.annotation.ValidSecurity;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.LocalVariableTableParameterNameDiscoverer;
import org.springframework.expression.EvaluationContext;
import org.springframework.expression.Expression;
import org.springframework.expression.ExpressionParser;
import org.springframework.expression.spel.standard.SpelExpressionParser;
import org.springframework.expression.spel.support.StandardEvaluationContext;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@Aspect
@Component
public class SecurityAspect {

    @Autowired
    private BrowserTokenValidator browserTokenValidator;

    /**
     * Shared parser; the condition string is parsed again on every call.
     */
    private ExpressionParser parser = new SpelExpressionParser();

    /**
     * Reads parameter names from the compiled class's local variable table; bindParam uses them as
     * SpEL variable names.
     */
    private LocalVariableTableParameterNameDiscoverer discoverer = new LocalVariableTableParameterNameDiscoverer();

    /**
     * Api interface permission verification
     *
     * @param pjp
     */
    @Around("@annotation(validSecurity)")
    public Object around(ProceedingJoinPoint pjp, ValidSecurity validSecurity) throws Throwable {
        // Starts as true, so a blank condition always leads to the token check, and a condition
        // that evaluates to false skips it.
        boolean needValid = true;
        if (StringUtils.isNotBlank(validSecurity.condition())) {
            // get method object method
            Method method = getMethod(pjp);
            // get all params
            Object[] args = pjp.getArgs();
            // bind params
            EvaluationContext context = bindParam(method, args);
            // SPEL expression
            Expression expression = parser.parseExpression(validSecurity.condition());
            // get valid expression value
            needValid = expression.getValue(context, Boolean.class);
        }

        ServletRequestAttributes ra = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
        HttpServletRequest request = ra.getRequest();

        if (validSecurity.onlyLogin()) {
            // getSession(true) creates a session when none exists; a fresh session has no user
            // attribute, so the token check still runs.
            HttpSession session = request.getSession(true);
            // Browser validation, logging into the backend system
            if (Objects.nonNull(session) && Objects.nonNull(session.getAttribute("user"))) {
                needValid = false;
            }
        }
        // valid the api security
        if (needValid) {
            boolean flag = browserTokenValidator.validate();
            if (flag) {
                return pjp.proceed();
            }
        } else {
            return pjp.proceed();
        }

        // Reached only when the validator rejected the request, so the caller gets null instead of
        // the target's result.
        return null;
    }

    /**
     * get method from proceeding join point
     *
     * @param pjp
     */
    private Method getMethod(ProceedingJoinPoint pjp) throws NoSuchMethodException {
        // get method signature
        MethodSignature methodSignature = (MethodSignature) pjp.getSignature();
        // The signature's method may be declared on an interface or proxy, so it is looked up
        // again by name and parameter types on the target's runtime class; getMethod finds public
        // methods only.
        Method method = methodSignature.getMethod();
        // get method
        Method targetMethod = pjp.getTarget().getClass().getMethod(method.getName(), method.getParameterTypes());
        return targetMethod;
    }

    /**
     * bind method params
     *
     * @param method
     * @param args
     */
    private EvaluationContext bindParam(Method method, Object[] args) {
        String[] params = discoverer.getParameterNames(method);
        EvaluationContext context = new StandardEvaluationContext();
        for (int len = 0; len < params.length; len++) {
            // Arguments are bound by position, so a parameter named param is available in the
            // condition as #param.
            context.setVariable(params[len], args[len]);
        }

        ServletRequestAttributes ra = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
        HttpServletRequest request = ra.getRequest();

        Enumeration<String> names = request.getParameterNames();
        while (names.hasMoreElements()) {
            String key = names.nextElement();
            String val = request.getParameter(key);
            // Request parameters only fill names the method does not declare, so a method argument
            // wins over a raw string parameter with the same name.
            if (!Arrays.asList(params).contains(key)) {
                context.setVariable(key, val);
            }
        }
        return context;
    }
}
