/*
 * A template method that answers permission checks through GridUtil and returns true by default.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.directives;

import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.ui.web.freemarker.annotation.ZKDirective;

import freemarker.template.TemplateMethodModelEx;
import freemarker.template.TemplateModelException;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

/**
 * 权限判断方法
 * assign show=hasPermission('threeFace')
 *
 * hasPermission('threeFace',true) 返回 GridUtil.isNeedEncrypt 的结果
 *
 */
@Component
@ZKDirective("hasPermission")
public class PermissionMethod implements TemplateMethodModelEx {

    @Override
    public Object exec(List arguments) throws TemplateModelException {
        if(!arguments.isEmpty()) {
            String module = arguments.get(0).toString();
            // With a second argument the permission check is skipped: "true" in any case returns
            // GridUtil.isNeedEncrypt for the module, and anything else returns false.
            if(arguments.size()>1){
                if(Boolean.TRUE.toString().equalsIgnoreCase(arguments.get(1).toString())){
                    return GridUtil.isNeedEncrypt(module);
                }else {
                    return false;
                }
            } else {
                // With one argument the result is false only when the module name is non-blank and
                // not permitted, so a blank name or no arguments at all gives true.
                if(StringUtils.isNotBlank(module) && !GridUtil.isPermitted(module)) {
                    return false;
                }
            }
        }
        return true;
    }
}
