/*
 * Keeps the progress of a long-running operation in Redis, one entry per client, each written with
 * a 30-minute expiry. The client is taken from the "clientId" parameter of the current web
 * request, else from the component's stored clientId, else (with no request bound) from a new
 * timestamp id; toKey then makes sure the key starts with "processRate_". Each write reads the
 * previous entry and puts its progressContent in front of the new content, so the content grows as
 * a running log while the other fields are replaced. The begin and finish helpers write entries
 * whose two numeric fields are 0 and 100.
 */
package com.quanetia.zkbiosecurity.core.web.cache;

import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * 写入redis有效期30分钟
 */
@Component
public class ProgressCache {

    private static Logger logger = LoggerFactory.getLogger(ProgressCache.class);
    private static final String KEY_PREFIX = "processRate_";
    /**
     * Used inside a request that has no clientId parameter. It is one field on a singleton
     * component, so setClientId changes it for every caller.
     */
    private String clientId = "processRate_";

    @Resource
    private RedisTemplate<String, ProcessBean> template;

    public String getClientId() {
        // RequestContextHolder returns null on threads with no bound request, such as background
        // tasks, hence the null check.
        ServletRequestAttributes servletRequestAttributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
        HttpServletRequest request = servletRequestAttributes != null ? servletRequestAttributes.getRequest() : null;
        String clientId = this.clientId;
        // With no request, each call makes a new timestamp id, so a write and a later read on such
        // a thread use different keys; setProcess(bean, clientId) avoids this by taking the id
        // explicitly.
        if (request != null) {
            // Only a missing parameter falls back to the field; an empty value is used as given.
            if (request.getParameter("clientId") != null)
                clientId = request.getParameter("clientId");
        } else {
            //当前无请求时使用时间戳生成clientId
            clientId = "processRate_" + System.currentTimeMillis();
        }

        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /**
     * Adds the prefix only when it is absent, so "123" and "processRate_123" both map to
     * "processRate_123"; a null id becomes "processRate_null".
     */
    private static String toKey(String id) {
        if (id != null && id.startsWith(KEY_PREFIX)) {
            return id;
        }
        return KEY_PREFIX + id;
    }

    /**
     * Every write resets the expiry, so an entry lasts 30 minutes after its last update.
     */
    private void setProcessToRedis(ProcessBean processBean) {
        template.opsForValue().set(toKey(getClientId()), processBean, 30, TimeUnit.MINUTES);
    }

    private ProcessBean getProcessFromRedis() {
        ProcessBean processBean = template.opsForValue().get(toKey(getClientId()));
        // A missing or expired entry reads as an empty ProcessBean, so callers can append to it
        // without null checks.
        if (processBean == null) {
            return new ProcessBean();
        }

        return processBean;
    }

    public ProcessBean getProcess() {
        //默认new一个对象避免空指针异常
        ProcessBean processBean = new ProcessBean();
        // A Redis failure is logged and the empty default bean is returned, so a poller never sees
        // the exception.
        try {
            processBean = getProcessFromRedis();
        } catch (Exception e) {
            logger.error("exception：", e);
        }

        return processBean;
    }

    public void setProcess(ProcessBean processBean) {
        try {
            // 追加到已有的进度内容
            ProcessBean oldpProcessBean = getProcessFromRedis();
            // Old content goes first: a stored "A" followed by an update "B" gives "AB". The
            // passed bean is changed in place before it is stored.
            processBean.setProgressContent(oldpProcessBean.getProgressContent() + processBean.getProgressContent());
            setProcessToRedis(processBean);
        } catch (Exception e) {
            logger.error("exception：", e);
        }
    }

    /**
     * Same read, append and write as setProcess(ProcessBean), but keyed by an explicit id, so it
     * works on a thread with no bound request.
     */
    public void setProcess(ProcessBean processBean, String clientId) {
        try {
            // 追加到已有的进度内容
            String key = toKey(clientId);
            ProcessBean oldpProcessBean = template.opsForValue().get(key);
            if (oldpProcessBean == null) {
                oldpProcessBean = new ProcessBean();
            }
            processBean.setProgressContent(oldpProcessBean.getProgressContent() + processBean.getProgressContent());
            template.opsForValue().set(key, processBean, 30, TimeUnit.MINUTES);
        } catch (Exception e) {
            logger.error("exception：", e);
        }
    }

    /**
     * begin
     *
     * @param processBean
     */
    public void beginProcess(ProcessBean processBean) {
        // Writes the start entry with a fixed message-key placeholder as content and no titles.
        beginProcess("${common_op_startProcessing}<br/>");
    }

    /**
     * begin
     *
     * @param progressContent
     */
    public void beginProcess(String progressContent) {
        beginProcess(progressContent, null, null);
    }

    /**
     * begin
     *
     * @param progressContent
     * @param currentProgressTitle
     */
    public void beginProcess(String progressContent, String currentProgressTitle) {
        beginProcess(progressContent, currentProgressTitle, null);
    }

    /**
     * begin
     *
     * @param progressContent
     * @param currentProgressTitle
     * @param totalProgressTitle
     */
    public void beginProcess(String progressContent, String currentProgressTitle, String totalProgressTitle) {
        // Both numeric fields start at 0; the content is still appended to whatever the client's
        // entry already holds.
        setProcess(new ProcessBean(0, 0, progressContent, currentProgressTitle, totalProgressTitle));
    }

    /**
     * begin, titled with the operation and the menu that it runs under
     *
     * @param context
     */
    public void beginProcess(BeginProcessContext context) {
        beginProcess(context.progressContent, context.currentProgressTitle, context.totalProgressTitle);
    }

    /** what a module's long operation shows as it begins: its text and its titles */
    public static class BeginProcessContext {
        private final String progressContent;
        private final String currentProgressTitle;
        private final String totalProgressTitle;

        /**
         * Private, so instances come only from the static factory methods.
         */
        private BeginProcessContext(String progressContent, String currentProgressTitle, String totalProgressTitle) {
            this.progressContent = progressContent;
            this.currentProgressTitle = currentProgressTitle;
            this.totalProgressTitle = totalProgressTitle;
        }

        /** titled with the operation and the menu (their message keys) */
        public static BeginProcessContext ofEle(String progressContent, String opKey, String menuKey) {
            // Both keys are resolved through I18nUtil.i18nCode when the context is built, not when
            // the entry is written.
            return new BeginProcessContext(progressContent, I18nUtil.i18nCode(opKey), I18nUtil.i18nCode(menuKey));
        }

        /** as {@link #ofEle(String, String, String)}: titled with the operation and the menu */
        public static BeginProcessContext ofAcc(String progressContent, String opKey, String menuKey) {
            return ofEle(progressContent, opKey, menuKey);
        }

        /** titled as given; the operation and the menu are those of the 3-argument form */
        public static BeginProcessContext ofEle(String progressContent, String currentProgressTitle,
            String totalProgressTitle, String opKey, String menuKey) {
            // The two titles are used verbatim, with no message-key lookup.
            return new BeginProcessContext(progressContent, currentProgressTitle, totalProgressTitle);
        }
    }

    /**
     * finish
     *
     * @param progressContent
     */
    public void finishProcess(String progressContent) {
        finishProcess(progressContent, null, null);
    }

    /**
     * finish
     *
     * @param progressContent
     * @param currentProgressTitle
     */
    public void finishProcess(String progressContent, String currentProgressTitle) {
        finishProcess(progressContent, currentProgressTitle, null);
    }

    /**
     * finish
     *
     * @param progressContent
     * @param currentProgressTitle
     * @param totalProgressTitle
     */
    public void finishProcess(String progressContent, String currentProgressTitle, String totalProgressTitle) {
        // Both numeric fields are set to 100; the content is appended like every other write.
        setProcess(new ProcessBean(100, 100, progressContent, currentProgressTitle, totalProgressTitle));
    }

}
