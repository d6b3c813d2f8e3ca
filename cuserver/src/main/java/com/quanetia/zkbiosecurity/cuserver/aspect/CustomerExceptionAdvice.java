/*
 * Turns exceptions thrown while handling web requests into RestResult response bodies instead of
 * raw error pages. Spring routes each exception to the handler whose declared type matches most
 * closely. InvokeException carries its own code and message into the result. Conversion,
 * validation, runtime and other failures become fixed "500" results with a message key, and those
 * failures are logged first.
 */
package com.quanetia.zkbiosecurity.cuserver.aspect;

import com.quanetia.zkbiosecurity.cuserver.dto.RestResult;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;
import org.springframework.http.converter.HttpMessageConversionException;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;
import org.springframework.web.context.request.NativeWebRequest;
import org.springframework.web.servlet.NoHandlerFoundException;

/**
 * Highest precedence means this advice is consulted before any other controller advice for the
 * same exception.
 */
@RestControllerAdvice
@Order(Ordered.HIGHEST_PRECEDENCE)
public class CustomerExceptionAdvice {
    private static final Logger LOGGER = LoggerFactory.getLogger(CustomerExceptionAdvice.class);

    @ExceptionHandler(value = {InvokeException.class})
    public RestResult processUnauthenticatedException(NativeWebRequest request, InvokeException ie) {
        // The exception message fills both message positions, and a null original value is
        // replaced with an empty string rather than passed on.
        return RestResult.error(ie.getCode(), ie.getMessage(), ie.getMessage(), Objects.nonNull(ie.getOriginalValue())?ie.getOriginalValue():"");
    }


    /**
     * HttpMessageConversionException is a runtime exception, but this more specific handler wins
     * over the RuntimeException one below.
     */
    @ExceptionHandler(HttpMessageConversionException.class)
    public RestResult parameterTypeException(HttpMessageConversionException exception, HttpServletRequest request) {
        LOGGER.error("process param type error", exception);
        return RestResult.error("500", "cu_param_convert_error", "cu_param_convert_error");
    }

    @ExceptionHandler(MethodArgumentNotValidException.class)
    public RestResult validationBodyException(MethodArgumentNotValidException exception) {
        LOGGER.error("process param deal error", exception);
        return RestResult.error("500", "param_error", "param_error");
    }

    /**
     * Catches runtime exceptions that no handler above declares more specifically.
     */
    @ExceptionHandler(RuntimeException.class)
    public RestResult processRuntimeException(NativeWebRequest request, Exception e) {
        LOGGER.error("process unknown exception error", e);
        return RestResult.error("500", "unknown_error", "unknown_error");
    }

    /**
     * Reached by checked exceptions such as NoHandlerFoundException, which is a ServletException
     * and so skips the RuntimeException handler.
     */
    @ExceptionHandler(Exception.class)
    public RestResult processException(HttpServletRequest req, Exception e) {
        if (e instanceof NoHandlerFoundException) {
            // Unknown paths are answered without logging, so missing routes do not fill the error
            // log.
            return RestResult.error("500", "cu_path_not_found", "cu_path_not_found");
        }

        LOGGER.error("process top exception error", e);
        return RestResult.error("500", "unknown_error", "unknown_error");
    }


    /**
     * Reads the request body as UTF-8 line by line. Line terminators are dropped, so a multi-line
     * body comes back joined into one string. A null request or a read failure yields an empty
     * string; on failure the partial text is logged with the URI.
     */
    private String getContentStream(HttpServletRequest request) {
        String param = "";
        if (Objects.isNull(request)) {
            return param;
        }

        StringBuilder responseStrBuilder = new StringBuilder();
        try {
            BufferedReader streamReader = new BufferedReader(new InputStreamReader(request.getInputStream(),
                    StandardCharsets.UTF_8));
            String inputStr;
            while ((inputStr = streamReader.readLine()) != null) {
                responseStrBuilder.append(inputStr);
            }

            param = responseStrBuilder.toString();

        } catch (Exception e) {
            LOGGER.error("get content stream error,URI:" + request.getRequestURI() + ",content:" + responseStrBuilder.toString(), e);
        }

        return param;


    }

}
