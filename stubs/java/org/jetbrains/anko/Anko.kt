/*
 * Stand-in for Anko (not served here): the few layout builders MyActivityUI uses. Each builder
 * creates its view, adds it to the enclosing view manager and runs the init block on it.
 */
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

interface AnkoComponent<in T> {
    fun createView(ui: AnkoContext<T>): View
}

/** Collects the single root view built inside it. */
class AnkoContext<out T>(val ctx: Context, val owner: T) : ViewManager {
    lateinit var view: View
        private set

    override fun addView(view: View?, params: ViewGroup.LayoutParams?) {
        if (view != null) this.view = view
    }

    override fun updateViewLayout(view: View?, params: ViewGroup.LayoutParams?) {}

    override fun removeView(view: View?) {}
}

/** Builds the component's view and shows it as the activity's content. */
fun <T : Activity> AnkoComponent<T>.setContentView(activity: T): View {
    val view = createView(AnkoContext(activity, activity))
    activity.setContentView(view)
    return view
}

private val ViewManager.context: Context
    get() = when (this) {
        is AnkoContext<*> -> ctx
        is ViewGroup -> context
        else -> throw IllegalArgumentException("$this is not a view manager with a context")
    }

private fun <V : View> ViewManager.add(view: V, init: V.() -> Unit): V {
    view.init()
    addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    return view
}

fun ViewManager.verticalLayout(init: LinearLayout.() -> Unit): LinearLayout =
        add(LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }, init)

fun ViewManager.editText(): EditText = add(EditText(context)) {}

fun ViewManager.button(text: CharSequence?, init: Button.() -> Unit): Button =
        add(Button(context).apply { this.text = text }, init)

fun ViewManager.imageView(imageResource: Int, init: ImageView.() -> Unit): ImageView =
        add(ImageView(context).apply { setImageResource(imageResource) }, init)
