/*
 * On each Spring context refresh where the custom format flag is on, this reads the stored date
 * and time format names and maps each one to a CustomDateStyle constant. It then publishes that
 * constant's display and Java patterns as servlet-context attributes. A failure inside the lookup
 * is logged and leaves the attributes unchanged.
 */
package com.quanetia.zkbiosecurity.system.web.listener;

import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;

import javax.servlet.ServletContext;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.stereotype.Component;
import org.springframework.web.context.WebApplicationContext;

@Component
public class SystemParamsInitListener implements ApplicationListener<ContextRefreshedEvent> {

    private static final Logger log = LoggerFactory.getLogger(SystemParamsInitListener.class);

    @Autowired
    private BaseSysParamService baseSysParamService;

    /**
     * The default is false, so nothing is set unless the property enables it.
     */
    @Value("${system.customDateFormat:false}")
    private Boolean customDateFormat;

    @Override
    public void onApplicationEvent(ContextRefreshedEvent event) {
        // 初始化用户自定义日期格式
        log.info("Init custom date format...");
        // The cast requires a web application context. Any other context type throws here, outside
        // the try block.
        WebApplicationContext webApplicationContext = (WebApplicationContext) event.getApplicationContext();
        ServletContext servletContext = webApplicationContext.getServletContext();
        if (customDateFormat) {
            try {
                BaseSysParamItem dateItem = baseSysParamService.findByParamName("system.fmt.date");
                BaseSysParamItem timeItem = baseSysParamService.findByParamName("system.fmt.time");
                String dateFmt = dateItem.getParamValue();
                String timeFmt = timeItem.getParamValue();
                // If either value is blank, no attribute is written.
                if (StringUtils.isNoneBlank(dateFmt, timeFmt)) {
                    // valueOf needs an exact constant name. An unknown name throws
                    // IllegalArgumentException, which is caught below, and this happens before any
                    // attribute is written.
                    DateUtil.CustomDateStyle d = DateUtil.CustomDateStyle.valueOf(dateFmt);
                    DateUtil.CustomDateStyle t = DateUtil.CustomDateStyle.valueOf(timeFmt);
                    servletContext.setAttribute("date.dhxDateFmt", d.getDhxFmt());
                    servletContext.setAttribute("date.dhxTimeFmt", t.getDhxFmt());
                    servletContext.setAttribute("biosecurity.date.sysDateFmt.alias", d.getJavaFmt());
                    servletContext.setAttribute("biosecurity.date.sysTimeFmt.alias", t.getJavaFmt());
                    // The combined pattern joins the date and time Java patterns with one space.
                    servletContext.setAttribute("biosecurity.date.sysDateTimeFmt.alias", d.getJavaFmt() + " " + t.getJavaFmt());
                }
            } catch (Exception e) {
                log.error("Init custom date format failed", e);
            }

        }
    }
}
