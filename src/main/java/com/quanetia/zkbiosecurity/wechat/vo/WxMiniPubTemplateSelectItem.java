/*
 * Row for a template-picking grid. It has no @From or @Column, so the caller fills its fields and
 * only the grid annotations describe them. The id checkbox and ra columns come first, followed by
 * title, type and category labels.
 */
package com.quanetia.zkbiosecurity.wechat.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter
@Setter
@Accessors(chain = true, prefix = "")
@GridConfig
public class WxMiniPubTemplateSelectItem extends BaseItem implements Serializable{
        private static final long serialVersionUID = 1L;

        @GridColumn(checkbox = true, width="40", sort = "na")
        private String id;

        @GridColumn(checkbox = false, columnType = "ra", width="40", align = "center")
        private String ra;

        @GridColumn(label = "wx_mini_pub_template_title", width = "100")
        private String title;

        /**
         * Uses the same mapping as the main template item: 2 shows the disposable label key and 3
         * the permanent one.
         */
        @GridColumn(label = "wx_mini_pub_template_type", width="100", format = "2=wechat_pubTemplateType_disposable,3=wechat_pubTemplateType_permanent")
        private String type;

        @GridColumn(label = "wechat_categoryName", width="100")
        private String categoryName;

    private String miniProgramId;

    public WxMiniPubTemplateSelectItem() {
    }

    public WxMiniPubTemplateSelectItem(String id) {
        this.id = id;
    }
}
