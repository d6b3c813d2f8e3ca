/*
 * ZKUI.ComboTree: the ComboTree directive's choice from a tree (see ZKUI.Tree: url, checkbox,
 * value). The chosen id (or the checked ids, comma separated) goes to a hidden field named by
 * name; onChange names a function called with (value, text, comboTree). The text shows the choice
 * and takes no typing; required="true" makes it required, and a check of the choice marks it.
 */
window.ZKUI = window.ZKUI || {};

ZKUI.ComboTree = function (opts) {
    var self = this;
    this.options = opts;
    this.id = opts.id;
    ZKUI.ComboTree.items[opts.id] = this;
    var box = document.getElementById(opts.id);
    box.classList.add("zk-combo-tree");
    box.innerHTML = "<input type='text' autocomplete='off' onbeforeinput='return false' class='search-input zk-combo-text'"
        + (String(opts.required) === "true" ? " required" : "") + ">"
        + "<input type='hidden'" + (opts.name ? " name='" + ZKUI.escape(opts.name) + "'" : "") + ">"
        + "<div class='zk-combo-drop' style='display:none'><div id='" + ZKUI.escape(opts.id) + "_tree'></div></div>";
    this.text = box.querySelector(".zk-combo-text");
    this.hidden = box.querySelector("input[type=hidden]");
    this.drop = box.querySelector(".zk-combo-drop");
    var checkbox = String(opts.checkbox) === "true";
    this.tree = new ZKUI.Tree({id: opts.id + "_tree", url: opts.url, checkbox: opts.checkbox, value: opts.value, data: opts.data});
    this.tree.onSelect(function (id, text) {
        if (!checkbox) {
            self.set(id, text);
            self.drop.style.display = "none";
        }
    });
    this.drop.addEventListener("change", function () {
        var ids = self.tree.getAllChecked();
        self.set(ids, ids ? ids.split(",").map(function (id) {
            return self.tree.getItemText(id);
        }).join(",") : "");
    });
    this.text.onclick = function () {
        self.drop.style.display = self.drop.style.display === "none" ? "" : "none";
    };
    if (opts.value) {
        this.hidden.value = this.hidden.defaultValue = opts.value;
        var show = function () {
            self.text.value = String(opts.value).split(",").map(function (id) {
                return self.tree.getItemText(id) || id;
            }).join(",");
        };
        this.tree.afterLoad = show;
        if (this.tree.loaded) show();
    }
};

ZKUI.ComboTree.items = {};

ZKUI.ComboTree.get = function (id) {
    return ZKUI.ComboTree.items[id];
};

ZKUI.ComboTree.prototype.set = function (value, text) {
    this.hidden.value = value;
    this.text.value = text || "";
    var onChange = ZKUI.getFunction(this.options.onChange);
    if (onChange) onChange(value, text, this);
};

ZKUI.ComboTree.prototype.getValue = function () {
    return this.hidden.value;
};

ZKUI.ComboTree.prototype.clear = function () {
    this.hidden.value = "";
    this.text.value = "";
    [].forEach.call(this.drop.querySelectorAll(".zk-tree-check"), function (box) {
        box.checked = false;
    });
};
