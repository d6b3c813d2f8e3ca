/*
 * A layout cell with short field names (id, minW, minH, w, h, x, y) and an optional nested
 * sub-grid, which converts itself into the column-mapped SystemCustomLayoutItem. The reverse
 * conversion in SystemCustomLayoutItem.buildDto copies only the flat fields and leaves subGridOpts
 * unset.
 */
package com.quanetia.zkbiosecurity.system.vo;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Getter
@Setter
@Accessors(chain = true)
@ToString(callSuper = false)
public class SystemCustomLayoutDto {
    private String id;
    private Integer minW;
    private Integer minH;
    private Integer w;
    private Integer h;
    private Integer x;
    private Integer y;
    private SystemCustomLayoutSubGridOpt subGridOpts;

    /**
     * Converts depth-first: each child DTO is turned into an item by its own buildItem call, so
     * nesting of any depth becomes a tree of items. The id becomes configKey and w/h become window
     * width and height.
     */
    public SystemCustomLayoutItem buildItem(){
        List<SystemCustomLayoutItem> children = null;

        SystemCustomLayoutSubGridOpt subGridOpts = this.subGridOpts;
        if (Objects.nonNull(subGridOpts)) {
            if (Objects.nonNull(subGridOpts.getChildren())) {
                children=subGridOpts.getChildren().stream().map(SystemCustomLayoutDto::buildItem).collect(Collectors.toList());
            }
        }
        // configSubGridOpt is true whenever a children list was present, even an empty one, and
        // false when subGridOpts or its children list is null.
        return new SystemCustomLayoutItem()
                .setConfigKey(id)
                .setMinWidth(minW)
                .setMinHeight(minH)
                .setWinWidth(w)
                .setWinHeight(h)
                .setPosX(x)
                .setPosY(y)
                .setChildren(children)
                 .setConfigSubGridOpt(Objects.nonNull(children));
    }

    @Getter
    @Setter
    @Accessors(chain = true)
    public static class SystemCustomLayoutSubGridOpt{
        private List<SystemCustomLayoutDto> children;
    }
}
