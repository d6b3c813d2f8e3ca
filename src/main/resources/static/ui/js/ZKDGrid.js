/*
 * ZKUI.DGrid: the DGrid directive's two grids side by side (LeftGrid and RightGrid, their
 * bodies encoded). Choosing a row of the left grid reloads the right one with the row's id as
 * the parameter that the right grid's linkField names ("linkId" unless given).
 */
window.ZKUI = window.ZKUI || {};

ZKUI.DGrid = function (opts) {
    this.options = opts;
    this.gridName = opts.gridName;
    ZKUI.DGrid.items[opts.gridName] = this;
    var box = document.getElementById("layoutBox" + opts.gridName);
    var left = document.getElementById("leftLayoutBox" + opts.gridName);
    var right = document.getElementById("rightLayoutBox" + opts.gridName);
    box.classList.add("zk-layout", "zk-layout-cols");
    box.appendChild(left);
    box.appendChild(right);
    var leftOptions = opts.leftOptions || {};
    var rightOptions = opts.rightOptions || {};
    ZKUI.loadHtml(left, ZKUI.decode(opts.left), function () {
        var grid = ZKUI.Grid.get(leftOptions.gridName);
        if (!grid) return;
        var onSelect = ZKUI.getFunction(grid.options.onRowSelect);
        grid.options.onRowSelect = function (id, g) {
            var rightGrid = ZKUI.Grid.get(rightOptions.gridName);
            if (rightGrid) {
                var param = {};
                param[rightOptions.linkField || "linkId"] = id;
                rightGrid.reload(param);
            }
            if (onSelect) onSelect(id, g);
        };
    });
    ZKUI.loadHtml(right, ZKUI.decode(opts.right));
};

ZKUI.DGrid.items = {};
