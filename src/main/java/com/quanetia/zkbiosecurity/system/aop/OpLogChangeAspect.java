/*
 * Records an operation-log entry around methods annotated with LogChangeRequest; the entry's
 * content describes which fields the request changes. Before the call, doInterceptor fills a
 * BaseOpLogItem from the request and the annotation. setContent then loads the stored item named
 * by the id parameter through the annotation's service bean, and compareField pairs each field's
 * stored value with the request parameter of the same name. The differences collect in a JSON
 * object that becomes the content. The entry is saved through BaseOpLogService in a finally block;
 * if the call throws, the content becomes the exception message and the result is 1.
 */
package com.quanetia.zkbiosecurity.system.aop;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.LogChangeRequest;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.SpringContextUtil;
import com.quanetia.zkbiosecurity.core.utils.WebContextUtil;
import com.quanetia.zkbiosecurity.system.service.BaseOpLogService;
import com.quanetia.zkbiosecurity.system.vo.BaseOpLogItem;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Date;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.reflect.FieldUtils;
import org.apache.commons.lang3.reflect.MethodUtils;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Aspect
@Component
public class OpLogChangeAspect {

    /**
     * Resolves the current user by session id and persists each finished entry.
     */
    @Autowired
    BaseOpLogService baseOpLogService;

    /**
     * The matched LogChangeRequest supplies the module, object and type keys and, for setContent,
     * the service bean, vo class and field list.
     */
    @Around("@annotation(logChangeRequest)")
    public Object doInterceptor(ProceedingJoinPoint pjp, LogChangeRequest logChangeRequest) throws Throwable {

        long startTime = System.currentTimeMillis();

        Object result = null;
        BaseOpLogItem log = new BaseOpLogItem();
        // 操作结果 0,1
        short opResult = 0;
        try {
            if (WebContextUtil.getCurrentRequest() != null) {
                HttpServletRequest httpServletRequest = WebContextUtil.getCurrentRequest();
                String ip = httpServletRequest.getHeader("X-Forwarded-For");
                if (StringUtils.isBlank(ip)) {
                    ip = httpServletRequest.getRemoteAddr();
                }
                log.setOpIp(ip);
                SecuritySubject securitySubject = baseOpLogService
                        .getCurrentUser(httpServletRequest.getSession().getId());
                if (securitySubject != null) {
                    log.setOpUserId(securitySubject.getUserId());
                    log.setOpUsername(securitySubject.getUserCode());
                } else {
                    // 判断是否为登录行为
                    if (httpServletRequest.getRequestURI().contains("login.do")) {
                        // Records the submitted username for an unauthenticated login request; no
                        // login outcome is appended afterwards.
                        log.setOpUsername(httpServletRequest.getParameter("username"));
                    }
                }
                log.setOpSys(I18nUtil.i18nCode(logChangeRequest.module()));
                log.setOpObject(I18nUtil.i18nCode(logChangeRequest.object()));
                log.setOpType(I18nUtil.i18nCode(logChangeRequest.opType()));
                log.setOpTime(new Date());
                // The diff is built before the target runs, so it compares the stored item with
                // what the request submits, not with what is finally saved.
                setContent(log, logChangeRequest, httpServletRequest);
            }
            // 拦截并执行方法
            result = pjp.proceed();
        } catch (Exception e) {
            // 异常记录
            if(e instanceof ZKBusinessException) {
                // The translated message is filled with String.format, so the arguments fill
                // %-style placeholders; this text replaces the diff as content.
                String msg = I18nUtil.i18nCode(e.getMessage());
                ZKBusinessException ee = (ZKBusinessException) e;
                if (Objects.nonNull(ee.getObjects())) {
                    msg = String.format(msg, ee.getObjects());
                }
                log.setContent(msg);
            }else {
                log.setContent(e.getMessage());
            }
            opResult = 1;
            log.setOpResult(opResult);
            throw e;
        } finally {
            // 计算操作耗时
            log.setOpResult(opResult);
            // Elapsed milliseconds, including the lookup and comparison done in setContent.
            log.setCostTime((int) (System.currentTimeMillis() - startTime));
            // Runs on both return and exception, so each call reaching the aspect writes one
            // entry.
            baseOpLogService.saveItem(log);
        }
        return result;
    }

    /**
     * With an id parameter, the stored item is the baseline. Without one, a freshly constructed vo
     * is used, so a creation is logged as changes from default values. Any error is printed and
     * swallowed, leaving content unset, and the logged call still proceeds.
     */
    private void setContent(BaseOpLogItem log, LogChangeRequest logRequest, HttpServletRequest httpServletRequest) {
        try {
            Object oldItem = null;
            String id = httpServletRequest.getParameter("id");
            if (StringUtils.isNotBlank(id)) {
                // 先查询原值
                BaseService service = (BaseService) SpringContextUtil.getBean(logRequest.service());
                if (service != null) {
                    // The vo class needs an accessible no-argument constructor; setId is invoked
                    // reflectively with the id as a String.
                    BaseItem condition = (BaseItem) logRequest.vo().newInstance();
                    MethodUtils.invokeMethod(condition, "setId", id);
                    Pager page = service.getItemsByPage(condition, 0, 100);
                    if (page.getData() != null && page.getData().size() > 0) {
                        oldItem = page.getData().get(0);
                    }
                }
            } else {
                oldItem = logRequest.vo().newInstance();
            }

            JSONObject map = new JSONObject();
            // If no stored item matches the id, no fields are compared and the content is "{}".
            if (oldItem != null) {
                // 比较属性值
                if (logRequest.fields().length > 0) {
                    // 指定比较属性
                    for (String fieldName : logRequest.fields()) {
                        // the items' fields are private: looked up as declared, inherited ones included
                        Field field = FieldUtils.getField(logRequest.vo(), fieldName, true);
                        compareField(field, oldItem, httpServletRequest, map);
                    }
                } else {
                    // getDeclaredFields covers only the vo class itself, not its superclasses;
                    // static fields are skipped below.
                    Field[] fields = logRequest.vo().getDeclaredFields();
                    for (Field field : fields) {
                        if (Modifier.isStatic(field.getModifiers())) {
                            continue;
                        }
                        compareField(field, oldItem, httpServletRequest, map);
                    }
                }
            }
            log.setContent(formatContent(logRequest.format(), map));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the differences as JSON text; an empty map gives "{}".
     */
    private String formatContent(String format, JSONObject map) {
        if (StringUtils.isNotBlank(format)) {

        }
        return map.toJSONString();
    }

    /**
     * Returns the change text for one field and, when it is not blank, records it in map. A field
     * is compared only when the request carries a parameter with its name. Values of types other
     * than String and the listed wrappers, such as dates, produce no entry. A number parameter
     * that does not parse throws NumberFormatException, which setContent catches.
     */
    private String compareField(Field field, Object item, HttpServletRequest httpServletRequest, JSONObject map)
            throws Exception {
        String ret = "";
        // 前端获取变更的属性值
        String dist = httpServletRequest.getParameter(field.getName());
        if (field != null && dist != null) {
            field.setAccessible(true);
            // 取原值
            Object value = field.get(item);
            // A null stored value always counts as a change, even when the submitted value is
            // empty ("null -> ").
            if (value == null) {
                ret = "null -> " + dist;
            } else if (value instanceof String) {
                // Strings compare exactly, so "Door1" against "Door1 " with a trailing space is a
                // change.
                if (value.toString().equals(dist)) {
                    ret = "";
                } else {
                    ret = value + " -> " + dist;
                }
            } else if (value instanceof Integer) {
                // Numbers are parsed and compared by value, so stored 5 and submitted "05" count
                // as equal.
                if (((Integer) value).intValue() == Integer.parseInt(dist)) {
                    ret = "";
                } else {
                    ret = value + " -> " + dist;
                }
            } else if (value instanceof Byte) {
                if (((Byte) value).byteValue() == Byte.parseByte(dist)) {
                    ret = "";
                } else {
                    ret = value + " -> " + dist;
                }
            } else if (value instanceof Long) {
                if (((Long) value).longValue() == Long.parseLong(dist)) {
                    ret = "";
                } else {
                    ret = value + " -> " + dist;
                }
            } else if (value instanceof Double) {
                // Parsed doubles compare exactly, e.g. stored 1.5 equals submitted "1.50".
                if (((Double) value).doubleValue() == Double.parseDouble(dist)) {
                    ret = "";
                } else {
                    ret = value + " -> " + dist;
                }
            } else if (value instanceof Float) {
                if (((Float) value).floatValue() == Float.parseFloat(dist)) {
                    ret = "";
                } else {
                    ret = value + " -> " + dist;
                }
            } else if (value instanceof Character) {
                if (dist.equals(value.toString())) {
                    ret = "";
                } else {
                    ret = value + " -> " + dist;
                }
            } else if (value instanceof Short) {
                if (((Short) value).shortValue() == Short.parseShort(dist)) {
                    ret = "";
                } else {
                    ret = value + " -> " + dist;
                }
            } else if (value instanceof Boolean) {
                // Boolean.parseBoolean yields true only for "true" in any case, so any other text
                // compares as false.
                if (((Boolean) value).booleanValue() == Boolean.parseBoolean(dist)) {
                    ret = "";
                } else {
                    ret = value + " -> " + dist;
                }
            }
        }
        if (StringUtils.isNotBlank(ret)) {
            // The key is the translated GridColumn label when present, otherwise the field name.
            // For example, a field labelled "Name" with stored "Door1" and submitted "Door2" gives
            // {"Name":"Door1 -> Door2"}. Fields sharing a translated label share one key, and the
            // later one overwrites the earlier.
            GridColumn gridColumn = field.getAnnotation(GridColumn.class);
            if (gridColumn != null && StringUtils.isNotBlank(gridColumn.label())) {
                map.put(I18nUtil.i18nCode(gridColumn.label()), ret);
            } else {
                map.put(field.getName(), ret);
            }
        }
        return ret;
    }
}
