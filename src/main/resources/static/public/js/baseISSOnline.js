/*
 * Loaded with every page of the platform (BaseExtendJSAndCss). Nothing on the platform's pages
 * calls into it yet; it stays in its plainest form.
 */
