/*
 * ZKUI.ComboGrid: the ComboGrid directive's choice of a row from a grid route (query, as DxGrid
 * JSON). The list shows each row's cells after the first (the id column of every grid header);
 * the filter field (searchText its hint) is sent as the parameter that searchField names. The
 * chosen row's id goes to a hidden field named by name, its cell at textIndex (1 unless given)
 * to the shown text; onChange names a function called with (id, text, comboGrid).
 */
window.ZKUI = window.ZKUI || {};

ZKUI.ComboGrid = function (opts) {
    var self = this;
    this.options = opts;
    this.id = opts.id;
    ZKUI.ComboGrid.items[opts.id] = this;
    var box = document.getElementById(opts.id);
    box.classList.add("zk-combo-grid");
    box.innerHTML = "<input type='text' readonly class='search-input zk-combo-text'>"
        + "<input type='hidden'" + (opts.name ? " name='" + ZKUI.escape(opts.name) + "'" : "") + ">"
        + "<div class='zk-combo-drop' style='display:none'><input type='text' class='search-input zk-combo-filter'>"
        + "<table class='zk-grid-table'><tbody></tbody></table></div>";
    this.text = box.querySelector(".zk-combo-text");
    this.hidden = box.querySelector("input[type=hidden]");
    this.drop = box.querySelector(".zk-combo-drop");
    this.filter = box.querySelector(".zk-combo-filter");
    this.filter.placeholder = opts.searchText || "";
    this.hidden.value = this.hidden.defaultValue = opts.value || "";
    this.text.value = opts.text || "";
    this.text.onclick = function () {
        var open = self.drop.style.display === "none";
        self.drop.style.display = open ? "" : "none";
        if (open) self.load();
    };
    this.filter.onkeyup = function () {
        self.load();
    };
    this.drop.querySelector("tbody").onclick = function (event) {
        var tr = event.target.closest("tr");
        if (!tr) return;
        self.set(tr.getAttribute("data-id"), tr.getAttribute("data-text"));
        self.drop.style.display = "none";
    };
};

ZKUI.ComboGrid.items = {};

ZKUI.ComboGrid.get = function (id) {
    return ZKUI.ComboGrid.items[id];
};

ZKUI.ComboGrid.prototype.load = function () {
    var self = this;
    var params = {posStart: 0, count: 50, pageSize: 50};
    if (this.filter.value) params[this.options.searchField || "name"] = this.filter.value;
    var textIndex = parseInt(this.options.textIndex, 10) || 1;
    ZKUI.post(this.options.query, params, function (result) {
        self.drop.querySelector("tbody").innerHTML = ((result && result.rows) || []).map(function (row) {
            var cells = (row.data || []).slice(1);
            return "<tr data-id='" + ZKUI.escape(row.id) + "' data-text='" + ZKUI.escape((row.data || [])[textIndex]) + "'>"
                + cells.map(function (c) {
                    return "<td>" + ZKUI.escape(c) + "</td>";
                }).join("") + "</tr>";
        }).join("");
    });
};

ZKUI.ComboGrid.prototype.set = function (id, text) {
    this.hidden.value = id;
    this.text.value = text || "";
    var onChange = ZKUI.getFunction(this.options.onChange);
    if (onChange) onChange(id, text, this);
};

ZKUI.ComboGrid.prototype.getValue = function () {
    return this.hidden.value;
};

ZKUI.ComboGrid.prototype.clear = function () {
    this.set("", "");
};
