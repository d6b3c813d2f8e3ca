/*
 * Builds a hash of UI directives at startup by scanning every TemplateModel bean Spring injects
 * and keeping only those annotated with ZKUIDirective. Each kept bean is registered under the
 * annotation's value, or under its simple class name when that value is empty. Templates can then
 * reach the directives through this hash.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.directives;

import com.quanetia.zkbiosecurity.ui.web.freemarker.annotation.ZKDirective;
import com.quanetia.zkbiosecurity.ui.web.freemarker.annotation.ZKUIDirective;

import freemarker.template.SimpleHash;
import freemarker.template.TemplateModel;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@ZKDirective
public class ZKUI extends SimpleHash {

	private static final long serialVersionUID = 1L;

	/**
	 * Spring fills this with all beans of type TemplateModel, whether or not they are UI
	 * directives.
	 */
	@Autowired
	private TemplateModel[] templates;
	
	@PostConstruct
	public void setUITags() {
		
		// With no beans, or an empty array, the hash stays empty.
		if (templates != null && templates.length > 0) {
			
			for (TemplateModel temp : templates) {
				ZKUIDirective directive = temp.getClass().getAnnotation(ZKUIDirective.class);
				if (directive != null) {
					String name = directive.value();
					// An empty annotation value falls back to the class name, so Tree registers as
					// Tree while Toolbar gives its name explicitly. Two beans resolving to the
					// same name leave only the later one registered.
					if ("".equals(name)) {
						name = temp.getClass().getSimpleName();
					}
					this.put(name, temp);
				}
			}
		}
	}
	
}
