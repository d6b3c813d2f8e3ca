/*
 * ZKUI.Select: the SelectContent directive's choice of rows. The left grid lists what can be
 * chosen from its route (query or url) with the panel's parameters (linkId, type, ...) and the
 * chosen ids as selectId; the buttons move checked rows to the right grid and back. OK hands the
 * chosen ids and rows to the function that callback names, or to the dialog's callback (the
 * operate's click), then closes the dialog.
 */
window.ZKUI = window.ZKUI || {};

ZKUI.Select = function (opts) {
    var self = this;
    var g = opts.gridName;
    this.options = opts;
    this.gridName = g;
    this.chosen = [];
    ZKUI.Select.items[g] = this;
    var ui = ["content", "columns", "rightColumns", "columnTypes", "minWidthBuffer", "customColumns", "gridName", "query",
        "url", "vo", "rightVo", "setMode", "enableRTL", "style", "value", "callback", "buttonContent", "addButtonContent"];
    this.params = {};
    // an empty parameter of the page's own request (the flag of the route that opened it, such as edit) stays out
    Object.keys(opts).forEach(function (key) {
        if (ui.indexOf(key) === -1 && typeof opts[key] !== "object" && opts[key] !== "") self.params[key] = opts[key];
    });
    ZKUI.loadHtml(document.getElementById(g + "Top"), ZKUI.decode(opts.content));
    var right = opts.rightColumns || {};
    this.right = new ZKUI.Grid({gridName: "right" + g, columns: right.columns || opts.columns, nopaging: "true"});
    this.left = new ZKUI.Grid({
        gridName: "left" + g, query: opts.query || opts.url, columns: opts.columns, queryParam: this.leftParams(),
        autoLoad: opts.value ? "false" : "true"
    });
    if (opts.value) {
        this.chosen = String(opts.value).split(",").map(function (id) {
            return {id: id, data: []};
        });
        this.refresh();
    }
    var move = function (fromLeft, all) {
        var grid = fromLeft ? self.left : self.right;
        var ids = all ? grid.order : grid.getCheckedRowsId().split(",").filter(String);
        if (fromLeft) {
            if (opts.type === "radio") self.chosen = [];
            ids.forEach(function (id) {
                self.chosen.push(grid.rows[id]);
            });
        } else {
            self.chosen = self.chosen.filter(function (row) {
                return ids.indexOf(String(row.id)) === -1;
            });
        }
        self.refresh();
    };
    [["leftAdd", true, false], ["leftAddAll", true, true], ["rightAdd", false, false], ["rightAddAll", false, true]].forEach(function (b) {
        var button = document.getElementById(g + b[0]);
        if (button) button.onclick = function () {
            move(b[1], b[2]);
        };
    });
    var ok = document.getElementById(g + "ok");
    if (ok) ok.onclick = function () {
        var win = window.DhxCommon && DhxCommon.getCurrentWindow();
        var callback = ZKUI.getFunction(opts.callback) || (win && ZKUI.getFunction(win.opts.callback));
        if (callback) callback(self.getValue(), self.chosen, self);
        if (win) DhxCommon.closeWindow(win);
    };
    var cancel = document.getElementById(g + "cancel");
    if (cancel) cancel.onclick = function () {
        if (window.DhxCommon && DhxCommon.getCurrentWindow()) DhxCommon.closeWindow();
    };
};

ZKUI.Select.items = {};

ZKUI.Select.get = function (gridName) {
    return ZKUI.Select.items[gridName];
};

ZKUI.Select.prototype.leftParams = function () {
    var params = {};
    var self = this;
    Object.keys(this.params).forEach(function (key) {
        params[key] = self.params[key];
    });
    params.selectId = this.getValue();
    return params;
};

/** shows the chosen rows on the right and loads the left grid without them */
ZKUI.Select.prototype.refresh = function () {
    this.right.setData({rows: this.chosen, total_count: this.chosen.length});
    this.left.reload(this.leftParams());
};

/** the chosen ids, comma separated */
ZKUI.Select.prototype.getValue = function () {
    return this.chosen.map(function (row) {
        return row.id;
    }).join(",");
};
