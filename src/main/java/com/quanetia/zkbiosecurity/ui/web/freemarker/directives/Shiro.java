/*
 * Conditionally renders its nested body, based on permissions and an optional display flag. The
 * body is written only when the current user has every comma-separated permission in "permission",
 * or in "name" if "permission" is absent. When "isShow" is given, BeanUtil.isShow must also accept
 * it.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.directives;

import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.ui.web.freemarker.annotation.ZKUIDirective;
import com.quanetia.zkbiosecurity.ui.web.freemarker.util.BeanUtil;

import freemarker.core.Environment;
import freemarker.template.TemplateDirectiveBody;
import freemarker.template.TemplateDirectiveModel;
import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;

import java.io.IOException;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Component
@ZKUIDirective("Permission")
public class Shiro implements TemplateDirectiveModel {
    @Override
    public void execute(Environment env, Map params, TemplateModel[] loopVars,
                        TemplateDirectiveBody body) throws TemplateException, IOException {
        // Without a body there is nothing to wrap, so the directive outputs nothing.
        if(body == null) {
            return;
        }

        Object permission = params.get("permission");
        permission = permission == null ? params.get("name") : permission;

        // If neither parameter is given, no permission check is made.
        if(permission != null && !this.isPermitted(permission.toString())) {
            return;
        }

        Object isShow  = params.get("isShow");
        // Without isShow the body always renders once the permission check passes.
        if (isShow != null) {
            if (BeanUtil.isShow(isShow.toString())) {
                body.render(env.getOut());
            }
        } else {
            body.render(env.getOut());
        }
    }

    //判断对象是否具有某操作菜单权限
    private boolean isPermitted(String permission) {
        if(StringUtils.isNotBlank(permission)) {
            String[] ps = permission.split(",");
            for(String p : ps) {
                if(!GridUtil.isPermitted(p.trim())) {
                    return false;
                }
            }
        }
        return true;
    }
}
