/*
 * Adds one toolbar item description to the "toolbar" JSON object found in the template namespace,
 * and does nothing when no such object is present. An item is added only if its permission passes
 * and its isShow expression evaluates to true. setOption fills in defaults by item type. For the
 * "more" and "buttonSelect" types, it renders the body with the item itself set as "toolbar", so
 * nested items append to the item's own options list, and then restores the outer toolbar. A group
 * whose body added no items is dropped.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.directives;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.LocaleMessageSourceUtil;
import com.quanetia.zkbiosecurity.core.utils.SpringContextUtil;
import com.quanetia.zkbiosecurity.security.SecurityService;
import com.quanetia.zkbiosecurity.ui.web.freemarker.annotation.ZKUIDirective;
import com.quanetia.zkbiosecurity.ui.web.freemarker.util.BeanUtil;

import freemarker.core.Environment;
import freemarker.template.TemplateDirectiveBody;
import freemarker.template.TemplateDirectiveModel;
import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.beanutils.MethodUtils;
import org.apache.commons.lang3.ClassUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.expression.EvaluationContext;
import org.springframework.expression.ExpressionParser;
import org.springframework.expression.spel.standard.SpelExpressionParser;
import org.springframework.expression.spel.support.StandardEvaluationContext;
import org.springframework.stereotype.Component;

/**
 * grid工具条的标签 <zk-dhxtoolbar-item type="buttonInput" id="3344"  buttonId='3344' popWidth="350" value="" buttonDivs="test:common_selall" ></dhx-toolbar-item>
 */
@Component
@ZKUIDirective
public class ToolItem implements TemplateDirectiveModel {

    @Autowired(required = false)
    private SecurityService securityService;

    /**
     * Property defaulting to "false". It is read by systemAdminIsshow().
     */
    @Value("${system.admin.isshow:false}")
    private String systemAdminIsshow;

    /**
     * Empty by default. It is used as the default maxUploadSize for import buttons.
     */
    @Value("${system.upload.maxsize:}")
    private String systemUploadMaxSize;

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public void execute(Environment env, Map params,
                        TemplateModel[] loopVars, TemplateDirectiveBody body)
            throws TemplateException, IOException {
        // Set by an enclosing toolbar directive, or by setOption for a group item.
        JSONObject toolbar = (JSONObject) env.getCurrentNamespace().toMap().get("toolbar");
        if (toolbar != null) {
            JSONObject jsonData = new JSONObject();
            BeanUtil.setParamsToJson(jsonData, params);
            if (GridUtil.isPermitted(jsonData.getString("permission"))) {
                if (isShow(jsonData.getString("isShow"))) {
                    JSONObject option = new JSONObject();
                    setOption(option, params, env, body);
                    // A group with an empty options list is left out, so no empty drop-down is
                    // shown.
                    if (Objects.nonNull(option.get("options"))) {
                        if (option.get("options") instanceof List && ((List) option.get("options")).size() == 0) {
                            return;
                        }
                    }
                    ((List) toolbar.get("options")).add(option);

                }
            }
        }
    }

    /**
     * True only when the property is exactly "true".
     */
    public Boolean systemAdminIsshow() {
        if ("true".equals(systemAdminIsshow)) {
            return true;
        }
        return false;
    }

    /**
     * A blank value shows the item. "true" or "false" in any case is used as is.
     * "JAVA#pkg.Cls.method" calls a no-argument method that returns Boolean. Anything else is
     * evaluated as a SpEL boolean with #language available. On any exception, the trace is printed
     * and the item is shown.
     */
    private boolean isShow(String s) {
        if (StringUtils.isNotBlank(s)) {
            try {
                s = s.trim();
                if (s.toLowerCase().equals("true") || s.toLowerCase().equals("false")) {
                    return Boolean.valueOf(s.trim().toLowerCase());
                }

                if (s.startsWith("JAVA#")) {
                    String classMethodName = s.substring(5);
                    // The split is at the last dot. For example, "JAVA#com.x.Flags.canImport"
                    // gives class "com.x.Flags" and method "canImport".
                    int len = classMethodName.lastIndexOf(".");
                    String className = classMethodName.substring(0, len);
                    String methodName = classMethodName.substring(len + 1);
                    Object obj = null;
                    try {
                        //从spring容器中获取对象
                        obj = SpringContextUtil.getBean(className);
                    } catch (Exception e) {
                        // If no bean is registered under the class name, the class is loaded and
                        // created with its no-argument constructor.
                        obj = ClassUtils.getClass(className).newInstance();
                    }
                    boolean show = (Boolean) MethodUtils.invokeMethod(obj, methodName, null);
                    return show;
                } else {
                    // application['key'] references are replaced with quoted property values
                    // before SpEL parsing.
                    s = parseExpression(s, "application['", "']");
                    ExpressionParser parser = new SpelExpressionParser();
                    EvaluationContext context = new StandardEvaluationContext();
                    context.setVariable("language", LocaleMessageSourceUtil.language);
                    boolean show = parser.parseExpression(s).getValue(context, Boolean.class);
                    return show;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }
        }
        return true;
    }


    /**
     * 解析expression表达式
     *
     * @param exp  表达式
     * @param bTag 开始标签
     * @param eTag 结束标签
     * @return
     */
    private String parseExpression(String exp, String bTag, String eTag) {
        // Replaces each bTag...eTag span with the quoted property value. For example, with a.b=1,
        // "application['a.b']=='1'" becomes "'1'=='1'", and a missing property becomes 'null'.
        // Scanning resumes after the inserted text, so values are not rescanned. A blank key is
        // left in place. An unterminated tag stops the loop.
        if (StringUtils.isNotBlank(exp)) {
            int bInd = exp.indexOf(bTag);
            while (bInd != -1) {
                int eInd = exp.indexOf(eTag, bInd);
                if (eInd == -1) {
                    break;
                }
                int next = eInd;
                String prop = exp.substring(bInd + bTag.length(), eInd);
                if (StringUtils.isNotBlank(prop)) {
                    String val = SpringContextUtil.getApplicationContext().getEnvironment().getProperty(prop.trim());
                    String replaced = "'" + val + "'";
                    exp = exp.substring(0, bInd) + replaced + exp.substring(eInd + eTag.length());
                    next = bInd + replaced.length();
                }
                bInd = exp.indexOf(bTag, next);
            }
        }
        return exp;
    }

    /**
     * 根据type判断生成的按钮组的内容
     *
     * @param opts
     * @param params
     * @param env
     * @param body
     * @throws TemplateException
     * @throws IOException
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void setOption(JSONObject opts, Map params, Environment env,
                          TemplateDirectiveBody body) throws TemplateException, IOException {
        // Parameters are copied first, and the type-specific values below overwrite them.
        BeanUtil.setParamsToJson(opts, params);

        if (params.get("id") == null) {
            opts.put("id", "btn" + BeanUtil.getUUID());
        }

        // Type defaults to "button".
        String type = BeanUtil.getParam(params, "type", "button");
        if (type.equals("refresh")) {
            opts.put("type", "button");
            opts.put("img", BeanUtil.getParam(params, "img", "comm_refresh.png"));
            opts.put("action", BeanUtil.getParam(params, "action", "commonRefresh"));
            // Refresh always uses the fixed id "refresh" and the fixed text key, whatever the
            // parameters say.
            opts.put("id", "refresh");
            opts.put("text", "common_op_refresh");
        } else if (type.equals("add")) {
            opts.put("type", "button");
            opts.put("img", BeanUtil.getParam(params, "img", "comm_add.png"));
            opts.put("action", BeanUtil.getParam(params, "action", "commonAdd"));
            opts.put("text", "common_op_new");
        } else if (type.equals("export")) {
            opts.put("type", "button");
            opts.put("img", BeanUtil.getParam(params, "img", "comm_export.png"));
            opts.put("action", BeanUtil.getParam(params, "action", "commonExport"));
            opts.put("text", BeanUtil.getParam(params, "text", "common_op_export"));
            opts.put("title", I18nUtil.i18nCode(BeanUtil.getParam(params, "title", "common_op_export")));
            opts.put("width", BeanUtil.getParam(params, "width", "550"));
        } else if (type.equals("import")) {
            opts.put("type", "button");
            // Falls back to the system.upload.maxsize property when no maxUploadSize parameter is
            // given.
            opts.put("maxUploadSize", BeanUtil.getParam(params, "maxUploadSize", systemUploadMaxSize));
            opts.put("img", BeanUtil.getParam(params, "img", "comm_import.png"));
            opts.put("action", BeanUtil.getParam(params, "action", "commonImport"));
            opts.put("text", BeanUtil.getParam(params, "text", "common_op_import"));
            opts.put("title", I18nUtil.i18nCode(BeanUtil.getParam(params, "title", "common_op_import")));
            opts.put("width", BeanUtil.getParam(params, "width", "500"));
        } else if (type.equals("delete")) {
            opts.put("type", "button");
            opts.put("img", BeanUtil.getParam(params, "img", "comm_del.png"));
            opts.put("action", BeanUtil.getParam(params, "action", "commonDel"));
            opts.put("text", "common_op_del");
        } else if (type.equals("more")) {
            opts.put("type", "buttonSelect");
            opts.put("img", BeanUtil.getParam(params, "img", "comm_moreActions.png"));
            opts.put("text", BeanUtil.getParam(params, "text", "common_more"));
            opts.put("openAll", true);
            // This replaces the generic "btn" id set above unless an id parameter was given.
            opts.put("id", BeanUtil.getParam(params, "id", "moreActions" + BeanUtil.getUUID()));

            JSONObject toolbar = (JSONObject) env.getCurrentNamespace().toMap().get("toolbar");

            // A fresh list is installed as "toolbar" while the body renders, so nested items land
            // in this group. The outer toolbar is restored afterwards.
            opts.put("options", new ArrayList());
            env.getCurrentNamespace().put("toolbar", opts);
            body.render(env.getOut());
            env.getCurrentNamespace().put("toolbar", toolbar);
        } else if (type.equals("buttonSelect")) {
            JSONObject toolbar = (JSONObject) env.getCurrentNamespace().toMap().get("toolbar");
            opts.put("options", new ArrayList());
            opts.put("openAll", true);

            env.getCurrentNamespace().put("toolbar", opts);
            body.render(env.getOut());
            env.getCurrentNamespace().put("toolbar", toolbar);

            // Type is written after the body has rendered, and the "buttonSelect" value is kept.
            opts.put("type", type);
        } else {
            opts.put("type", type);
        }

        // A plain button with no action gets "commonOpen", for example type="button" with no
        // action attribute.
        if (opts.getString("type").equals("button") &&
                StringUtils.isEmpty(opts.getString("action"))) {
            opts.put("action", "commonOpen");
        }

        // Text is translated last, once, so both the defaults set above and caller-supplied keys
        // go through i18n.
        opts.put("text", I18nUtil.i18nCode((String) opts.get("text")));
    }
}
