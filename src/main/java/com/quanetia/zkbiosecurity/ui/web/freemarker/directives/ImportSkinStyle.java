/*
 * Template directive "skinStyle" that writes stylesheet links for the configured skins, chosen by
 * session state and an optional right-to-left request. Skin names come from the system.skins
 * property, read on each call and defaulting to "default", or from a non-blank "fixed" param, and
 * are split on commas. Skin links are written only when a SecurityService bean exists and the
 * current request has a session id; the cube-transition stylesheet is appended in every case.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.directives;

import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.core.utils.ApplicationPropertiesUtil;
import com.quanetia.zkbiosecurity.core.utils.WebContextUtil;
import com.quanetia.zkbiosecurity.security.SecurityService;
import com.quanetia.zkbiosecurity.ui.web.freemarker.annotation.ZKDirective;
import com.quanetia.zkbiosecurity.ui.web.freemarker.tags.Document;
import com.quanetia.zkbiosecurity.ui.web.freemarker.tags.HTMLElement;
import com.quanetia.zkbiosecurity.ui.web.freemarker.util.BeanUtil;

import freemarker.core.Environment;
import freemarker.template.TemplateDirectiveBody;
import freemarker.template.TemplateDirectiveModel;
import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Import the style component according to the skins properties under the properties file directory.
 */
@Component
@ZKDirective("skinStyle")
public class ImportSkinStyle implements TemplateDirectiveModel {

    @Value("${system.skins:default}")
    private String skins;

    @Autowired(required = false)
    private SecurityService securityService;

    @Override
    public void execute(Environment env, Map params, TemplateModel[] loopVars, TemplateDirectiveBody body) throws TemplateException, IOException {
        Writer out = env.getOut();
        HTMLElement doc = Document.createElement();

        // Re-read on every call, in place of the injected value. A non-blank "fixed" param then
        // overrides it for this call.
        String skinList = ApplicationPropertiesUtil.getProperty("system.skins", "default");

        if (params != null &&  params.containsKey("fixed")) {
            String fixedSkin = params.get("fixed").toString();
            if (StringUtils.isNotBlank(fixedSkin)) {
                skinList = fixedSkin;
            }
        }
        // Names are not trimmed, so "default, blue" yields "default" and " blue".
        String[] skinNames = skinList.split(",");
        if(securityService != null && WebContextUtil.getCurrentSessionId() != null) {
            SecuritySubject subject = securityService.getSecuritySubject(WebContextUtil.getCurrentSessionId());
            // Without an rtl param the base skin is always linked; the login skin is added only
            // when no security subject is found for the session.
            if (params == null || params.size() == 0 || !params.containsKey("rtl")) {
                if (subject != null) {
                    for (String s : skinNames) {
                        addLink(doc, s, "base");
                    }
                } else {
                    for (String s : skinNames) {
                        addLink(doc, s, "base");
                        addLink(doc, s, "login");
                    }
                }
            } else if (params.containsKey("rtl")) {
                // With rtl="true" and RTL enabled, only RTL links are written, and only for skins
                // whose RTL stylesheet exists under /static/public/skins/ on the classpath; any
                // other rtl value writes no skin link.
                String rtl = params.get("rtl").toString();
                if ("true".equals(rtl) && BeanUtil.enableRTL()) {
                    for (String s : skinNames) {
                        if (this.getClass().getResource("/static/public/skins/" + s + "/skin-" + s + "-RTL.css") != null) {
                            addLink(doc, s, "RTL");
                        }
                    }
                }
            }
        }

        doc.link().href( "public/css/cube-transition.css");

        out.write(doc.toString());
    }

    /**
     * Adds one link with group="skin" and skin=<name>, e.g. skin "blue" and module "login" give
     * href public/skins/blue/skin-blue-login.css.
     */
    private void addLink(HTMLElement doc, String skin, String module) {
        doc.link().href("public/skins/" + skin + "/skin-"+skin+"-"+module+".css")
                .attr("group","skin")
                .attr("skin",skin);
    }
}
