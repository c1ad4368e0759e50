/*
 * Names the view, window, drawer, bottom sheet, pager and screen changes reported as change
 * events.
 */
package sdk.pendo.io.nativescreen

internal enum class ScreenChangeEvent {
    ON_DRAW,
    ON_GLOBAL_LAYOUT_CHANGED,
    ON_SCROLL,
    ON_WINDOW_FOCUS_CHANGED,
    ON_DRAWER_OPENED,
    ON_DRAWER_CLOSED,
    ON_BOTTOM_SHEET_OPENED,
    ON_BOTTOM_SHEET_CLOSED,
    ON_SCREEN_CHANGED,
    ON_VIEW_PAGER_PAGE_SELECTED,
    ON_VIEW_PAGER_SCROLL_STATE_CHANGED,
}
