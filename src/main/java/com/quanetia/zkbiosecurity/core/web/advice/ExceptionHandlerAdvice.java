/*
 * Turns exceptions thrown by Spring MVC controllers into responses. Business, validation, binding
 * and any other errors become ZKResultMsg bodies with a code and a translated message, while
 * authorization failures forward to an error view. Spring picks the handler whose declared type is
 * closest to the thrown exception, so the Exception handler only sees what the more specific
 * handlers do not match. The class is also a ResponseBodyAdvice: initBinder stores the binder
 * target in a per-thread holder, and beforeBodyWrite clears it when a response body is written.
 */
package com.quanetia.zkbiosecurity.core.web.advice;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.exception.AuthorizationException;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.validation.ConstraintViolation;
import javax.validation.ConstraintViolationException;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.validator.internal.engine.path.PathImpl;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.support.DefaultMessageSourceResolvable;
import org.springframework.core.MethodParameter;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.server.ServerHttpRequest;
import org.springframework.http.server.ServerHttpResponse;
import org.springframework.validation.BindException;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.WebDataBinder;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.InitBinder;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.servlet.mvc.method.annotation.ResponseBodyAdvice;

@ControllerAdvice
public class ExceptionHandlerAdvice implements ResponseBodyAdvice {
    /**
     * Per-thread slot for the object being bound; beforeBodyWrite removes it so a reused thread
     * does not carry it into another request.
     */
    private ThreadLocal<Object> modelHolder = new ThreadLocal<>();

    private Logger logger = LoggerFactory.getLogger(ExceptionHandlerAdvice.class);

    @ExceptionHandler(value = ZKBusinessException.class)
    @ResponseBody
    public ZKResultMsg handleResultException(ZKBusinessException e, HttpServletRequest request) {
        return getZkResultMsg(e);
    }

    /**
     * The result code is the exception's level, or "400" when that level is null, empty or
     * whitespace. The message is the exception message looked up as an i18n key with the
     * exception's objects.
     */
    private ZKResultMsg getZkResultMsg(ZKBusinessException e) {
        String level = "400";
        if (StringUtils.isNotBlank(e.getLevel())) {
            level = e.getLevel();
        }
        String msg = I18nUtil.i18nCode(e.getMessage(), e.getObjects());
        ZKResultMsg resultMsg = new ZKResultMsg(level, msg);
        // A second String.format pass runs only when objects exist and the translated text still
        // contains a %s placeholder.
        if(Objects.nonNull(e.getObjects()) && msg.contains("%s")){
            resultMsg.setMsg(String.format(msg, e.getObjects()));
        }
        return resultMsg;
    }

    @ExceptionHandler(value = AuthorizationException.class)
    public String handleResultException(AuthorizationException e, HttpServletRequest request) {
        request.setAttribute("noAuthDesc",I18nUtil.i18nCode("common_no_authority_access"));
        return "noAuthAccess";
    }

    @ExceptionHandler(value = Exception.class)
    @ResponseBody
    public ZKResultMsg handleResultException(Exception e, HttpServletRequest request) {
        logger.error("ExceptionHandlerAdvice Desc", e);
        // A ZKBusinessException that reaches this catch-all still gets its own level and message
        // through getZkResultMsg.
        if (e instanceof ZKBusinessException) {
            return this.getZkResultMsg((ZKBusinessException) e);
        }
        String level = "400";


        logger.error("operate error", e);
        // Every other exception is logged with its stack trace and answered with code 400 and the
        // translated common_op_failed text, so no exception detail goes into the body.
        return new ZKResultMsg(level, I18nUtil.i18nCode("common_op_failed"));
    }

    /**
     * Runs before Spring binds request data to a target object and keeps that target for the
     * current thread.
     */
    @InitBinder
    public void initBinder(WebDataBinder webDataBinder) {
        modelHolder.set(webDataBinder.getTarget());
    }

    @Override
    public boolean supports(MethodParameter methodParameter, Class aClass) {
        return true;
    }

    @Override
    public Object beforeBodyWrite(Object return_obj, MethodParameter methodParameter, MediaType mediaType,
                                  Class aClass, ServerHttpRequest serverHttpRequest, ServerHttpResponse serverHttpResponse) {
        // The body itself is passed through unchanged.
        modelHolder.remove();
        return return_obj;
    }

    @ExceptionHandler(ConstraintViolationException.class)
    @ResponseStatus(HttpStatus.BAD_REQUEST)
    @ResponseBody
    public ZKResultMsg handleConstraintViolationException(ConstraintViolationException e) {
        // Falls back to the exception's own message if the violation set is empty.
        String msg = e.getMessage();

        Set<ConstraintViolation<?>> constraintViolations = e.getConstraintViolations();
        // Only the first violation the iterator yields is reported, because the break ends the
        // loop. The leaf name of the property path is joined directly to the message, so field
        // "name" and message "must not be blank" give "namemust not be blank".
        for (Iterator iterator = constraintViolations.iterator(); iterator.hasNext(); ) {
            ConstraintViolation<?> cvl = (ConstraintViolation<?>) iterator.next();
            PathImpl path = (PathImpl) cvl.getPropertyPath();
            String field = path.makeLeafNodeIterable().getName();
            msg = field + cvl.getMessage();
            break;
        }
        return new ZKResultMsg("400", msg);
    }

    @ExceptionHandler(MethodArgumentNotValidException.class)
    @ResponseBody
    public ZKResultMsg handleIllegalParamException(MethodArgumentNotValidException e) {
        // Default messages of all errors are joined with ";" after repeats are dropped, and the
        // joined string is looked up as one i18n key. The first field error's name is put in
        // front, or an empty string when only object-level errors exist. No @ResponseStatus is
        // declared, so the error shows only in the "400" code inside the body.
        String msg = e.getBindingResult().getAllErrors().stream()
                .map(DefaultMessageSourceResolvable::getDefaultMessage)
                .distinct().collect(Collectors.joining(";"));
        String fieldName =  e.getBindingResult().hasFieldErrors() ? e.getBindingResult().getFieldError().getField() : "";
        return new ZKResultMsg("400", fieldName + I18nUtil.i18nCode(msg));
    }

    /**
     * Builds its message the same way as the method-argument handler, from the BindingResult of a
     * BindException.
     */
    @ExceptionHandler(BindException.class)
    @ResponseBody
    public ZKResultMsg handleBindException(BindException e) {
        String msg = e.getBindingResult().getAllErrors().stream()
                .map(DefaultMessageSourceResolvable::getDefaultMessage)
                .distinct().collect(Collectors.joining(";"));
        String fieldName =  e.getBindingResult().hasFieldErrors() ? e.getBindingResult().getFieldError().getField() : "";
        return new ZKResultMsg("400", fieldName + I18nUtil.i18nCode(msg));
    }


}
