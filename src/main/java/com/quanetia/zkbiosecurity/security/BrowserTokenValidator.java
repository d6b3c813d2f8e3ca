/*
 * Issues and checks a one-time pass value tied to a browser token. createToken reads the browser
 * token from the current request, stores a random pass under "system:browser:" plus that token in
 * Redis for five minutes, and returns the pass. validate later compares the request's passToken
 * with the stored value and deletes the key on a match, so each pass is accepted once. The request
 * comes from Spring's thread-bound RequestContextHolder, so token lookups find nothing outside a
 * request-handling thread. With validBrowser false, validate returns true and createToken returns
 * null.
 */
package com.quanetia.zkbiosecurity.security;

import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * @ClassName BrowserTokenValidator
 * @Description 浏览器校验
 */
@Component
public class BrowserTokenValidator {

    @Value("${system.validBrowser:true}")
    private Boolean validBrowser;

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    /**
     * 校验时
     * 1、如果开启了校验，则验证token是否有效,无效返回false
     * 2、如果token有效，验证 浏览器token 与 请求参数中的 passToken 是否匹配，不匹配返回false
     * 3、如果匹配则 删除缓存中的token
     * 4、如果系统设置不验证浏览器直接返回true
     */
    public boolean validate(){
        if(validBrowser){
            String bToken = getToken();
            if(StringUtils.isNotBlank(bToken)){
                String val = getPassTokenFromRedis(bToken);
                if(StringUtils.isNotBlank(val)){
                    String passToken = getPassTokenFromRequest();
                    if(val.equals(passToken)){
                        // The result is true only when Redis reports the key was removed, so a
                        // second validate with the same pass finds nothing and fails.
                        return Boolean.TRUE.equals(stringRedisTemplate.delete( "system:browser:" + bToken));
                    }else {
                        return false;
                    }
                }
            }
            // Reached when the browser token is blank or no pass is stored, for example after the
            // five-minute expiry or after an earlier successful validate.
            return false;
        }
        return true;
    }

    /**
     * 获取请求浏览器token
     */
    public String getToken(){
        HttpServletRequest request = getRequest();
        String bToken = null;
        if(Objects.nonNull(request)){
            // The "browser-token" header wins and the "browserToken" parameter is only read when
            // the header is blank; null is returned when no request is bound.
            bToken = request.getHeader("browser-token");
            if(StringUtils.isBlank(bToken)){
                bToken = request.getParameter("browserToken");
            }
        }
        return bToken;
    }

    /**
     * 获取传递过来的token
     */
    public String getPassTokenFromRequest(){
        String token = null;
        HttpServletRequest request = getRequest();
        if(Objects.nonNull(request)){
            // The order is the reverse of getToken: the "passToken" parameter first, then the
            // "pass-token" header.
            token = request.getParameter("passToken");
            if(StringUtils.isBlank(token)){
                token = request.getHeader("pass-token");
            }
        }
        return token;
    }

    private HttpServletRequest getRequest(){
        HttpServletRequest req = null;
        // Returns null when no request is bound to the current thread; the cast assumes a servlet
        // environment.
        ServletRequestAttributes ra = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
        if(Objects.nonNull(ra)){
            req = ra.getRequest();
        }
        return req;
    }

    public String getPassTokenFromRedis(String bToken){
        String token = null;
        if(StringUtils.isNotBlank(bToken)){
            token = stringRedisTemplate.opsForValue().get("system:browser:" + bToken);
        }
        return token;
    }

    public String getPassTokenFromRedis(){
        String bToken = getToken();
        return getPassTokenFromRedis(bToken);
    }

    public void deleteToken(){
        String  bToken = getToken();
        if(StringUtils.isNotBlank(bToken)){
            stringRedisTemplate.delete( "system:browser:" + bToken);
        }
    }

    /**
     * 创建 token 并且返回
     */
    public String createToken(){
        String bToken = getToken();
        if(validBrowser && StringUtils.isNotBlank(bToken)){
            // A UUID with its hyphens removed gives 32 hex characters.
            String pass = UUID.randomUUID().toString().replace("-","");
            // Setting the key replaces any earlier pass for the same browser token, so only the
            // latest createToken result can validate.
            stringRedisTemplate.opsForValue().set("system:browser:" + bToken,pass, 5L, TimeUnit.MINUTES);
            return pass;
        }
        return null;
    }

    /**
     *
     * @param keep 是否从请求参数中读取 validBrowser的值
     */
    public boolean isValid(boolean keep){
        // With keep true, the result is true only when the config is enabled and the request
        // parameter validBrowser is exactly "true"; otherwise the configured value is returned
        // unchanged.
        if(validBrowser && keep){
            HttpServletRequest request = getRequest();
            if(Objects.nonNull(request)){
                String vb = request.getParameter("validBrowser");
                return Boolean.TRUE.toString().equals(vb);
            }
            return false;
        }
        return validBrowser;
    }

    public boolean isValid(){
        return isValid(false);
    }
}
