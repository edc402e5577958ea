/*
 * Stand-in for Anko's sdk25 listener helpers (not served here): the click listener MyActivityUI
 * sets.
 */
package org.jetbrains.anko.sdk25.coroutines

import android.view.View

fun View.onClick(handler: (v: View?) -> Unit) {
    setOnClickListener { v -> handler(v) }
}
