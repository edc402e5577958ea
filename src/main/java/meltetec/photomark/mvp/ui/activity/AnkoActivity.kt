/*
 * Shows a screen whose view tree MyActivityUI builds in code through Anko's setContentView, with
 * no XML layout.
 */
package meltetec.photomark.mvp.ui.activity

import android.app.Activity
import android.os.Bundle

import org.jetbrains.anko.setContentView

class AnkoActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyActivityUI().setContentView(this)
    }
}
