/*
 * Renders the nested body and, when BeanUtil.enableRTL() is true, swaps "left" and "right" before
 * writing it; with no body nothing is written.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.directives;

import com.quanetia.zkbiosecurity.ui.web.freemarker.annotation.ZKUIDirective;
import com.quanetia.zkbiosecurity.ui.web.freemarker.util.BeanUtil;

import freemarker.core.Environment;
import freemarker.template.TemplateDirectiveBody;
import freemarker.template.TemplateDirectiveModel;
import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component
@ZKUIDirective
public class RTL  implements TemplateDirectiveModel{

	@Override
	public void execute(Environment env, Map params, TemplateModel[] loopVars, TemplateDirectiveBody body)
			throws TemplateException, IOException {
		boolean enableRTL = BeanUtil.enableRTL();
		StringWriter out = new StringWriter();
		if (body != null) {
			body.render(out);
			String cont = out.toString();
			if(enableRTL){
				// "right" is first parked under a temporary token so the second swap cannot turn
				// it back: "float:left;text-align:right" becomes "float:right;text-align:left".
				// Matches are plain substrings, so parts of longer words swap too.
				cont = cont.replaceAll("right", "RIGHTTEMP").replaceAll("left", "right");
				cont = cont.replaceAll("RIGHTTEMP", "left");
			}
			env.getOut().write(cont);
		}
	}

}
