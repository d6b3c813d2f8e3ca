/*
 * ZKUI.Grid: the Grid directive's table. Its options carry the header that GridUtil.getGridHeader
 * gives (columns with id, type, label, width, sort, convert, key, editUrl, operates) and the query
 * route (showColumns hides or picks columns by id). It loads its rows from the route as DxGrid JSON ({total_count, pos, rows:[{id, data}]})
 * with posStart, count and pageSize, the sort (sortName, sortOrder), its queryParam and the
 * search bar's conditions, and pages them.
 */
window.ZKUI = window.ZKUI || {};

ZKUI.Grid = function (opts) {
    this.options = opts;
    this.gridName = opts.gridName;
    ZKUI.Grid.items[this.gridName] = this;
    this.columns = opts.columns || [];
    var hidden = {};
    (opts.customColumns || []).forEach(function (c) {
        if (c.show === false) hidden[c.id] = true;
    });
    // showColumns: "!a,b" hides the columns a and b; "a,b" shows only them (with the check and operate columns)
    var shown = String(opts.showColumns || "");
    var hide = shown.charAt(0) === "!";
    var listed = (hide ? shown.substring(1) : shown).split(",");
    this.visible = this.columns.map(function (c) {
        // a column of width 0 holds data the rows carry, not shown
        if (hidden[c.id] || String(c.width) === "0") return false;
        if (!shown) return true;
        var inList = listed.indexOf(c.id) !== -1;
        return hide ? !inList : inList || c.type === "ch" || c.id === "zkGridOp";
    });
    this.pageSize = parseInt(opts.pageSize, 10) || 50;
    this.posStart = 0;
    this.total = 0;
    this.queryParam = opts.queryParam || {};
    this.searchParam = {};
    this.rows = {};
    this.order = [];
    this.box = document.getElementById(this.gridName);
    this.pagingBox = document.getElementById(this.gridName + "_paging");
    this.render();
    if (opts.autoLoad !== "false" && opts.query) this.load();
};

ZKUI.Grid.items = {};

ZKUI.Grid.get = function (gridName) {
    return ZKUI.Grid.items[gridName];
};

ZKUI.Grid.reloadGrid = function (gridName) {
    var grid = ZKUI.Grid.items[gridName];
    if (grid) grid.reload();
};

ZKUI.Grid.prototype.render = function () {
    var self = this;
    var head = "";
    // columns with a second header (secHeader): the labels go above, "#cspan" widening the one before
    var groups = this.columns.some(function (c, i) {
        return self.visible[i] && c.secHeader;
    }) ? [] : null;
    this.columns.forEach(function (c, i) {
        if (!self.visible[i]) return;
        var width = c.width && c.width !== "*" ? " style='width:" + parseInt(c.width, 10) + "px'" : "";
        var label = c.type === "ch" ? "<input type='checkbox' class='zk-grid-checkall'>" : ZKUI.escape(groups ? c.secHeader || "" : c.label);
        var sortable = c.sort && c.sort !== "na" && c.type !== "ch";
        head += "<th data-index='" + i + "'" + width + (sortable ? " class='zk-grid-sortable'" : "") + ">" + label + "</th>";
        if (groups && c.label === "#cspan" && groups.length) {
            groups[groups.length - 1].span++;
        } else if (groups) {
            groups.push({label: c.type === "ch" || c.label === "#cspan" ? "" : c.label, span: 1});
        }
    });
    var top = groups ? "<tr>" + groups.map(function (g) {
        return "<th colspan='" + g.span + "'>" + ZKUI.escape(g.label) + "</th>";
    }).join("") + "</tr>" : "";
    this.box.classList.add("zk-grid");
    this.box.innerHTML = "<table class='zk-grid-table'><thead>" + top + "<tr>" + head + "</tr></thead><tbody></tbody></table>";
    this.tbody = this.box.querySelector("tbody");
    this.box.querySelector("thead").onclick = function (event) {
        var th = event.target.closest("th");
        if (event.target.classList.contains("zk-grid-checkall")) {
            [].forEach.call(self.tbody.querySelectorAll(".zk-grid-check"), function (box) {
                box.checked = event.target.checked;
            });
        } else if (th && th.classList.contains("zk-grid-sortable")) {
            var column = self.columns[th.getAttribute("data-index")];
            self.sortOrder = self.sortName === column.id && self.sortOrder === "asc" ? "desc" : "asc";
            self.sortName = column.id;
            self.load();
        }
    };
    this.tbody.onclick = function (event) {
        self.onClick(event);
    };
    if (this.pagingBox) {
        this.pagingBox.className = "zk-paging";
        this.pagingBox.innerHTML = "<a href='javascript:void(0)' data-page='first'>&laquo;</a>"
            + "<a href='javascript:void(0)' data-page='prev'>&lsaquo;</a><span class='zk-paging-info'></span>"
            + "<a href='javascript:void(0)' data-page='next'>&rsaquo;</a><a href='javascript:void(0)' data-page='last'>&raquo;</a>"
            + "<select class='zk-paging-size'>" + [10, 20, 50, 100, 200].map(function (n) {
                return "<option" + (n === self.pageSize ? " selected" : "") + ">" + n + "</option>";
            }).join("") + "</select>";
        this.pagingBox.onclick = function (event) {
            var page = event.target.getAttribute("data-page");
            if (!page) return;
            var last = Math.max(0, Math.floor((self.total - 1) / self.pageSize) * self.pageSize);
            var pos = {first: 0, prev: self.posStart - self.pageSize, next: self.posStart + self.pageSize, last: last}[page];
            if (pos < 0 || pos > last) return;
            self.posStart = pos;
            self.load();
        };
        this.pagingBox.querySelector("select").onchange = function () {
            self.pageSize = parseInt(this.value, 10);
            self.posStart = 0;
            self.load();
        };
    }
};

/** the parameters of the query: the grid's queryParam, the search conditions, paging and sort */
ZKUI.Grid.prototype.getQueryParams = function () {
    var params = {};
    [this.queryParam, this.searchParam].forEach(function (p) {
        Object.keys(p || {}).forEach(function (k) {
            params[k] = p[k];
        });
    });
    if (!this.options.nopaging) {
        params.posStart = this.posStart;
        params.count = this.pageSize;
        params.pageSize = this.pageSize;
    }
    if (this.sortName) {
        params.sortName = this.sortName;
        params.sortOrder = this.sortOrder;
    }
    return params;
};

ZKUI.Grid.prototype.load = function (callback) {
    var self = this;
    var keys = [];
    this.columns.forEach(function (c) {
        if (c.type === "dic" && c.key) keys.push(c.key);
    });
    Dictionary.load(keys, function () {
        ZKUI.ajax({
            url: self.options.query, type: "POST", data: self.getQueryParams(),
            success: function (result) {
                if (result && result.ret && result.ret !== "ok") {
                    ZKUI.showResult(result);
                    return;
                }
                self.setData(result || {});
                var onLoad = ZKUI.getFunction(self.options.onLoaded);
                if (onLoad) onLoad(self);
                if (callback) callback(self);
            }
        });
    });
};

/** loads the page again, with new query parameters when given */
ZKUI.Grid.prototype.reload = function (queryParam, callback) {
    if (queryParam) this.queryParam = queryParam;
    this.load(callback);
};

/** filters the grid with the search bar's conditions, from the first page */
ZKUI.Grid.prototype.search = function (searchParam) {
    this.searchParam = searchParam || {};
    this.posStart = 0;
    this.load();
};

ZKUI.Grid.prototype.setData = function (data) {
    var self = this;
    this.rows = {};
    this.order = [];
    this.total = data.total_count || 0;
    this.posStart = data.pos || 0;
    var html = "";
    (function add(rows, level) {
        (rows || []).forEach(function (row) {
            self.rows[row.id] = row;
            self.order.push(row.id);
            html += self.rowHtml(row, level);
            add(row.rows, level + 1);
        });
    })(data.rows, 0);
    this.tbody.innerHTML = html;
    var checkAll = this.box.querySelector(".zk-grid-checkall");
    if (checkAll) checkAll.checked = false;
    if (this.pagingBox) {
        var end = Math.min(this.posStart + this.pageSize, this.total);
        this.pagingBox.querySelector(".zk-paging-info").textContent =
            (this.total ? this.posStart + 1 : 0) + " - " + end + " / " + this.total;
    }
};

ZKUI.Grid.prototype.rowHtml = function (row, level) {
    var self = this;
    var html = "<tr data-id='" + ZKUI.escape(row.id) + "'>";
    var first = true;
    this.columns.forEach(function (c, i) {
        if (!self.visible[i]) return;
        var cell = self.cellHtml(c, row.data ? row.data[i] : null, row);
        if (first && level && c.type !== "ch") {
            cell = "<span style='padding-left:" + level * 16 + "px'></span>" + cell;
            first = false;
        } else if (c.type !== "ch") {
            first = false;
        }
        html += "<td style='text-align:" + (c.align || "left") + "'>" + cell + "</td>";
    });
    return html + "</tr>";
};

ZKUI.Grid.prototype.cellHtml = function (column, value, row) {
    var text = value == null ? "" : String(value);
    switch (column.type) {
        case "ch":
            return "<input type='checkbox' class='zk-grid-check' value='" + ZKUI.escape(row.id) + "'"
                + (text === "1" || text === "true" ? " checked" : "") + ">";
        case "ra":
            return "<input type='radio' class='zk-grid-radio' name='" + ZKUI.escape(this.gridName) + "_radio' value='"
                + ZKUI.escape(row.id) + "'>";
        case "edit":
        case "treexe":
            if (text.indexOf("INIT_ITEM") === 0 || column.isNoEdit || !column.editUrl) {
                return ZKUI.escape(text.replace(/^INIT_ITEM/, ""));
            }
            return "<a href='javascript:void(0)' class='zk-grid-edit'>" + ZKUI.escape(text) + "</a>";
        case "custom":
            var convert = ZKUI.getFunction(column.convert);
            return convert ? String(convert(value, row.id, row, column, this)) : ZKUI.escape(text);
        case "dic":
            return ZKUI.escape(Dictionary.getText(column.key, text));
        default:
            if (column.id === "zkGridOp") return this.operateHtml(column, text);
            return ZKUI.escape(text);
    }
};

ZKUI.Grid.prototype.operateHtml = function (column, text) {
    var html = [];
    text.split(",").forEach(function (index) {
        var op = index === "" ? null : (column.operates || [])[index];
        if (!op) return;
        var label = ZKUI.escape(op.labelI18nShow || op.label);
        if (op.type === "txt") {
            html.push("<span class='zk-grid-op-txt'>" + label + "</span>");
        } else {
            html.push("<a href='javascript:void(0)' class='zk-grid-op zk-grid-op-" + ZKUI.escape(op.type)
                + "' data-op='" + index + "'>" + label + "</a>");
        }
    });
    return html.join(" ");
};

ZKUI.Grid.prototype.onClick = function (event) {
    var tr = event.target.closest("tr");
    if (!tr) return;
    var id = tr.getAttribute("data-id");
    [].forEach.call(this.tbody.querySelectorAll("tr.zk-grid-selected"), function (r) {
        r.classList.remove("zk-grid-selected");
    });
    tr.classList.add("zk-grid-selected");
    this.selectedId = id;
    var target = event.target;
    if (target.classList.contains("zk-grid-edit")) {
        var column = this.columns[this.cellColumn(target)];
        this.openEdit(column.editUrl, id, I18n.getValue("common_op_edit"), column.openWidth, column.openHeight);
    } else if (target.classList.contains("zk-grid-op")) {
        var operates = this.columns[this.cellColumn(target)].operates;
        this.operate(operates[target.getAttribute("data-op")], id);
    } else {
        var onSelect = ZKUI.getFunction(this.options.onRowSelect);
        if (onSelect) onSelect(id, this);
    }
};

/** the index in columns of the cell that holds an element */
ZKUI.Grid.prototype.cellColumn = function (element) {
    var td = element.closest("td");
    var index = [].indexOf.call(td.parentNode.children, td);
    for (var i = 0; i < this.columns.length; i++) {
        if (this.visible[i] && index-- === 0) return i;
    }
    return -1;
};

ZKUI.Grid.prototype.openEdit = function (url, id, title, width, height, callback) {
    url = this.fillUrl(url, [id]);
    DhxCommon.createWindow({
        url: /[?&]id=/.test(url) ? url : url + (url.indexOf("?") === -1 ? "?" : "&") + "id=" + encodeURIComponent(id),
        title: title, width: width, height: height, gridName: this.gridName, callback: callback
    });
};

/** an operation of the operate column (@GridOperate) on one row */
ZKUI.Grid.prototype.operate = function (op, id) {
    var self = this;
    var label = op.labelI18nShow || op.label;
    if (op.type === "edit") {
        this.openEdit(op.url, id, label, op.openWidth, op.openHeight);
    } else if (op.type === "del") {
        messageBox({
            text: "common_prompt_sureToDelThis", callback: function (ok) {
                // the operation's click, where it names one, follows the delete
                if (ok) self.post(self.fillUrl(op.url, [id]), {ids: id}, function () {
                    var click = ZKUI.getFunction(op.click);
                    if (click) click(id, self, op);
                });
            }
        });
    } else if (op.type === "select") {
        DhxCommon.createWindow({
            url: this.fillUrl(op.url, [id]), title: label, width: op.openWidth || 800, height: op.openHeight || 500,
            gridName: this.gridName, callback: op.click
        });
    } else {
        var click = ZKUI.getFunction(op.click);
        if (click) click(id, this, op);
    }
};

/** posts an operation and reloads the grid when it went through, then calls done(result) */
ZKUI.Grid.prototype.post = function (url, data, done) {
    var self = this;
    ZKUI.post(url, data, function (result) {
        if (!ZKUI.showResult(result)) return;
        self.reload();
        if (done) done(result);
    });
};

/** the ids of the checked rows, comma separated */
ZKUI.Grid.prototype.getCheckedRowsId = function () {
    return [].map.call(this.tbody.querySelectorAll(".zk-grid-check:checked, .zk-grid-radio:checked"), function (box) {
        return box.value;
    }).join(",");
};

ZKUI.Grid.prototype.getSelectedRowId = function () {
    return this.selectedId;
};

/** a row's values by column id */
ZKUI.Grid.prototype.getRowData = function (id) {
    var row = this.rows[id];
    var data = {id: id};
    if (!row) return null;
    this.columns.forEach(function (c, i) {
        if (c.type !== "ch") data[c.id] = row.data ? row.data[i] : null;
    });
    return data;
};

/** fills the "(field)" marks of a route with the values of the rows, comma separated */
ZKUI.Grid.prototype.fillUrl = function (url, ids) {
    var self = this;
    return url.replace(/\((\w+)\)/g, function (mark, field) {
        return encodeURIComponent(ids.map(function (id) {
            var data = self.getRowData(id);
            return field === "id" || !data ? id : data[field];
        }).join(","));
    });
};
