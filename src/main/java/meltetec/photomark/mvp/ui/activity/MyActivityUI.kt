/*
 * Builds a vertical layout with Anko's view DSL: a text field, a button and the launcher image.
 * Tapping the button shows a toast greeting built from the field's current text, and tapping the
 * image shows a toast with a fixed message.
 */
package meltetec.photomark.mvp.ui.activity

import android.view.View
import android.widget.Toast
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.button
import org.jetbrains.anko.editText
import org.jetbrains.anko.imageView
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.verticalLayout
import meltetec.photomark.R

class MyActivityUI : AnkoComponent<Any> {

    /**
     * apply returns the AnkoContext itself, so the trailing .view yields the root layout created
     * inside the block.
     */
    override fun createView(ui: AnkoContext<Any>): View = ui.apply {
        verticalLayout {
            val name = editText()
            button("Say Hello") {
                onClick {
                    // The text is read when the button is tapped, not when the view is built, so
                    // an empty field gives "Hello, !".
                    Toast.makeText(ui.ctx, "Hello, ${name.text}!", Toast.LENGTH_SHORT).show()
                }
            }
            imageView(R.mipmap.ic_launcher) {
                onClick {
                    Toast.makeText(ui.ctx, "jhajhdahuafah", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }.view
}
