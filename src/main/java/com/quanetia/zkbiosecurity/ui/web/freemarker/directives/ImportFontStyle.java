/*
 * Template directive "fontStyle" that, only for Internet Explorer clients, writes a style element
 * with an @font-face rule whose source is the font file inlined as a base64 data URL. Detection
 * uses the User-Agent of the request bound to the current thread, and the file is read from the
 * classpath under /static/. Both fontName and fontSrc must be given, otherwise nothing is written.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.directives;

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
import java.io.InputStream;
import java.io.Writer;
import java.util.Base64;
import java.util.Map;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@Component
@ZKDirective("fontStyle")
public class ImportFontStyle implements TemplateDirectiveModel {
    @Override
    public void execute(Environment env, Map params, TemplateModel[] loopVars, TemplateDirectiveBody body) throws TemplateException, IOException {
        if (isIE()) {
            Writer out = env.getOut();
            HTMLElement doc = Document.createElement();
            String fontName = BeanUtil.getParam(params, "fontName", "");
            String fontSrc = BeanUtil.getParam(params, "fontSrc", "");
            // isNoneBlank needs every argument non-blank, so one missing param skips the output.
            if (StringUtils.isNoneBlank(fontName, fontSrc)) {
                String cont = readFontFile(fontSrc);
                // The same data URL appears in two src declarations, the second with
                // format('embedded-opentype').
                String s = "@font-face {" +
                        "  font-family: '" + fontName + "';" +
                        "  src:  url('" + cont + "');" +
                        "  src:  url('" + cont + "') format('embedded-opentype');" +
                        " font-weight: normal;" +
                        "  font-style: normal;" +
                        "  font-display: block;" +
                        "}";
                doc.style().appendContent(s);
                out.write(doc.toString());
            }
        }

    }

    /**
     * Returns "data:application/vnd.ms-fontobject;charset=utf-8;base64," followed by the base64 of
     * the whole resource, or null when the resource is not found or reading fails; errors are
     * printed and not rethrown.
     */
    private String readFontFile(String path) {
        String cont = null;
        try (InputStream in = this.getClass().getResourceAsStream("/static/" + path)) {
            if (Objects.nonNull(in)) {
                // The buffer is sized from available() and filled in a loop, since one read may
                // return fewer bytes than asked for.
                byte[] src = new byte[in.available()];
                int off = 0, n;
                while (off < src.length && (n = in.read(src, off, src.length - off)) > 0) {
                    off += n;
                }
                cont = new String(Base64.getEncoder().encode(src), "UTF-8");
                cont = "data:application/vnd.ms-fontobject;charset=utf-8;base64," + cont;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cont;
    }

    private boolean isIE() {
        // currentRequestAttributes throws IllegalStateException when no request is bound to the
        // thread.
        ServletRequestAttributes servletRequestAttributes = (ServletRequestAttributes)RequestContextHolder.currentRequestAttributes();
        HttpServletRequest request = servletRequestAttributes.getRequest();
        String userAgent = request.getHeader("User-Agent");
        // Matched case-insensitively: "msie" covers older Internet Explorer versions and "trident"
        // covers Internet Explorer 11.
        if (StringUtils.isNotBlank(userAgent)
                && (userAgent.toLowerCase().contains("msie")
                || userAgent.toLowerCase().contains("trident"))
        ) {
            return true;
        }
        return false;
    }
}
