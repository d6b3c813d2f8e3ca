/*
 * Writes a fixed top-level menu as a list with two links, one for personnel and one for system
 * management. Each link calls InitHandler.loadLeftMenu with its module key, "pers" or "base". The
 * directive's parameters and body are ignored.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.directives;

import com.quanetia.zkbiosecurity.ui.web.freemarker.annotation.ZKDirective;
import com.quanetia.zkbiosecurity.ui.web.freemarker.tags.Document;
import com.quanetia.zkbiosecurity.ui.web.freemarker.tags.HTMLElement;
import com.quanetia.zkbiosecurity.ui.web.freemarker.tags.UL;

import freemarker.core.Environment;
import freemarker.template.TemplateDirectiveBody;
import freemarker.template.TemplateDirectiveModel;
import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * 系统菜单
 */
@Component
@ZKDirective("sysMenu")
public class SysMenu implements TemplateDirectiveModel {

    @Override
    public void execute(Environment env, Map params,
                        TemplateModel[] loopVars, TemplateDirectiveBody body)
            throws TemplateException, IOException {
        HTMLElement ul = Document.createElement(UL.class);
        // The labels are literal text, not i18n keys. The ids persMenu and baseMenu let scripts
        // find each entry.
        ul.li().a().text("人事").attr("href", "javascript:void(0)").attr("onclick", "InitHandler.loadLeftMenu('pers')").id("persMenu");
        ul.li().a().text("系统管理").attr("href", "javascript:void(0)").attr("onclick", "InitHandler.loadLeftMenu('base')").id("baseMenu");

        // The list gets its id after its items are built.
        ul.id("sysMenuBox");

        Writer out = env.getOut();
        out.write(ul.toString());
    }

}
