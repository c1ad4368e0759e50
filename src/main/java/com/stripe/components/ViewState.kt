/*
 * Named view states, each wrapping an Android state set; a negated attribute matches when that
 * state is off.
 */
package com.stripe.components

sealed class ViewState(val stateSet: IntArray) {
    object Checked : ViewState(intArrayOf(android.R.attr.state_checked))
    /**
     * An empty state set matches any state, so Default acts as a catch-all entry.
     */
    object Default : ViewState(intArrayOf())
    object Disabled : ViewState(intArrayOf(-android.R.attr.state_enabled))
    object Enabled : ViewState(intArrayOf(android.R.attr.state_enabled))
    object Unchecked : ViewState(intArrayOf(-android.R.attr.state_checked))
}
