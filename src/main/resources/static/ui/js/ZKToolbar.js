/*
 * ZKUI.Toolbar: the Toolbar directive's buttons ({id, gridName, options:[{id, type, text, action,
 * url, title, width, height, options}]}). A button calls the function that its action names with
 * (id, toolbar, option); the common actions below work on the toolbar's grid.
 */
window.ZKUI = window.ZKUI || {};

ZKUI.Toolbar = function (opts) {
    var self = this;
    this.options = opts;
    this.id = opts.id;
    this.gridName = opts.gridName;
    this.box = document.getElementById(opts.id);
    this.items = {};
    this.box.classList.add("zk-toolbar");
    this.box.innerHTML = this.itemsHtml(opts.options || []);
    this.box.onclick = function (event) {
        var button = event.target.closest("[data-item]");
        if (!button) return;
        var opt = self.items[button.getAttribute("data-item")];
        if (opt.type === "buttonSelect") {
            button.parentNode.classList.toggle("zk-toolbar-open");
            return;
        }
        var open = self.box.querySelector(".zk-toolbar-open");
        if (open) open.classList.remove("zk-toolbar-open");
        var action = ZKUI.getFunction(opt.action);
        if (action) action.call(self, opt.id, self, opt);
    };
    ZKUI.Toolbar.items[this.id] = this;
};

ZKUI.Toolbar.items = {};

ZKUI.Toolbar.get = function (id) {
    return ZKUI.Toolbar.items[id];
};

ZKUI.Toolbar.prototype.itemsHtml = function (options) {
    var self = this;
    return options.map(function (opt) {
        self.items[opt.id] = opt;
        var icon = opt.img ? " " + ZKUI.escape(String(opt.img).replace(/\.\w+$/, "")) : "";
        var button = "<button type='button' class='zk-toolbar-btn" + icon + "' id='" + ZKUI.escape(opt.id) + "' data-item='"
            + ZKUI.escape(opt.id) + "'>" + ZKUI.escape(opt.text) + "</button>";
        if (opt.type === "buttonSelect") {
            return "<span class='zk-toolbar-select'>" + button + "<span class='zk-toolbar-menu'>"
                + self.itemsHtml(opt.options || []) + "</span></span>";
        }
        return opt.type === "button" ? button : "<span class='zk-toolbar-text'>" + ZKUI.escape(opt.text) + "</span>";
    }).join("");
};

ZKUI.Toolbar.prototype.getGrid = function () {
    return ZKUI.Grid.get(this.gridName);
};

function commonRefresh(id, bar) {
    ZKUI.Grid.reloadGrid(bar.gridName);
}

/** opens the button's route (its edit view) in a dialog; saving reloads the grid */
function commonAdd(id, bar, opt) {
    DhxCommon.createWindow({
        url: opt.url, title: opt.title || opt.text, width: opt.width, height: opt.height,
        gridName: bar.gridName, callback: opt.callback
    });
}

/** as commonAdd; a route with "(field)" marks is filled from the checked rows (a grid without checks: its selected row), which it then needs */
function commonOpen(id, bar, opt) {
    if (/\(\w+\)/.test(opt.url)) {
        var grid = bar.getGrid(), ids = grid ? grid.getCheckedRowsId() || grid.getSelectedRowId() || "" : "";
        if (!ids) {
            openMessage("warning", "common_prompt_selectObj");
            return;
        }
        opt = Object.assign({}, opt, {url: grid.fillUrl(opt.url, ids.split(","))});
    }
    commonAdd(id, bar, opt);
}

/** deletes the checked rows of the grid through the button's route, with their ids */
function commonDel(id, bar, opt) {
    var grid = bar.getGrid();
    var ids = grid ? grid.getCheckedRowsId() : "";
    if (!ids) {
        openMessage("warning", "common_prompt_selectObj");
        return;
    }
    messageBox({
        text: "common_prompt_sureToDelThese", callback: function (ok) {
            if (ok) grid.post(grid.fillUrl(opt.url, ids.split(",")), {ids: ids});
        }
    });
}

/**
 * downloads the grid's rows, as the search bar filters them, from the button's route (the
 * conditions also as one query string, queryConditions, that the export routes read; exportType 1: all of them)
 */
function commonExport(id, bar, opt) {
    var grid = bar.getGrid();
    var columns = {};
    grid.columns.forEach(function (c, i) {
        if (grid.visible[i] && c.type !== "ch" && c.id !== "zkGridOp" && c.exportExcel !== false) columns[c.id] = c.label;
    });
    var params = grid.getQueryParams();
    params.reportType = opt.reportType || "xlsx";
    params.exportType = opt.exportType || "1";
    params.jsonColumn = JSON.stringify(columns);
    params.tableNameParam = opt.tableNameParam || opt.title || opt.text;
    params.queryConditions = ZKUI.param(Object.assign({}, grid.queryParam, grid.searchParam));
    var frame = document.getElementById("zkExportFrame");
    if (!frame) {
        frame = document.createElement("iframe");
        frame.id = frame.name = "zkExportFrame";
        frame.style.display = "none";
        document.body.appendChild(frame);
    }
    var form = document.createElement("form");
    form.method = "post";
    form.action = opt.url;
    form.target = "zkExportFrame";
    Object.keys(params).forEach(function (key) {
        var input = document.createElement("input");
        input.type = "hidden";
        input.name = key;
        input.value = params[key];
        form.appendChild(input);
    });
    document.body.appendChild(form);
    form.submit();
    document.body.removeChild(form);
}

/** uploads a file (the field "upload") to the button's route, then reloads the grid */
function commonImport(id, bar, opt) {
    DhxCommon.createWindow({
        title: opt.title || opt.text, width: opt.width, height: opt.height || 200, gridName: bar.gridName,
        content: "<form action='" + ZKUI.escape(opt.url) + "' enctype='multipart/form-data'>"
            + "<input type='file' name='upload' required></form>"
    });
}
