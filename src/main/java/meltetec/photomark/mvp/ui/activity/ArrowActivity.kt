/*
 * Arrow-drawing screen: a passive view that the presenter drives to draw arrows over a picture,
 * which it saves on close. The presenter pushes the arrow's type, color, dash style and head into
 * the arrow_draw view. It also toggles the palette and delete controls. Clicks on the toolbar are
 * forwarded back to the presenter as area ids or a save request. In setup, arrow_draw's callback
 * is pointed at the presenter before the picture and the arrow defaults are loaded. On destroy,
 * the presenter recycles the shown image.
 */
package meltetec.photomark.mvp.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import butterknife.OnClick

import com.jess.arms.base.BaseActivity
import com.jess.arms.base.DefaultAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.Preconditions
import com.jess.arms.utils.UiUtils

import kotlinx.android.synthetic.main.activity_arrow.*

import meltetec.photomark.R
import meltetec.photomark.app.utils.util.EffectUtil
import meltetec.photomark.di.component.DaggerArrowComponent
import meltetec.photomark.di.module.ArrowModule
import meltetec.photomark.mvp.contract.ArrowContract
import meltetec.photomark.mvp.model.entity.Arrow
import meltetec.photomark.mvp.model.entity.Material
import meltetec.photomark.mvp.presenter.ArrowPresenter

class ArrowActivity : BaseActivity<ArrowPresenter>(), ArrowContract.View, View.OnClickListener {


    /**
     * Children are appended to arrow_fl, so each overlay stacks above the picture and earlier
     * overlays in that container.
     */
    override fun addOverlay(view: View?) {
        arrow_fl.addView(view)
    }

    override fun showImage(bitmap: Bitmap?) {
        arrow_show_view.setImageBitmap(bitmap)
    }

    /**
     * The list is laid out horizontally, not reversed, in a single row under the toolbar.
     */
    override fun setAdapter(adapter: DefaultAdapter<*>?) {
        arrow_rv.adapter = adapter
        UiUtils.configRecycleView(arrow_rv, LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
    }

    /**
     * The sticker goes onto drawable_overlay rather than arrow_draw, and the presenter is handed
     * along with the material.
     */
    override fun addArrow(data: Material<Arrow>?) {
        EffectUtil.addStickerImage(drawable_overlay, this, data, mPresenter)
    }

    override fun setType(id: Int) {
        arrow_draw.setType(id)
    }

    override fun showColorArea() {
        arrow_rv.visibility = View.VISIBLE
    }

    /**
     * INVISIBLE keeps the palette's space in the layout, so nothing below shifts; the delete
     * button uses GONE instead and frees its space.
     */
    override fun hidHandleArea() {
        arrow_rv.visibility = View.INVISIBLE
    }

    override fun showDelete() {
        arrow_delete.visibility = View.VISIBLE
    }

    override fun hideDelete() {
        arrow_delete.visibility = View.GONE
    }

    override fun setDrawColor(color: Int) {
        arrow_draw.setColor(color)
    }

    override fun setDash(isDash: Boolean) {
        arrow_draw.setDash(isDash)
    }

    override fun remove() {
        arrow_draw.remove()
    }

    /**
     * Decodes the drawable resource to a full-size bitmap on every call; the other overload takes
     * a bitmap the caller already has.
     */
    override fun setArrowHead(id: Int) {
        arrow_draw.setArrowHead(BitmapFactory.decodeResource(resources, id))
    }
    override fun setArrowHead(bitmap: Bitmap?) {
        arrow_draw.setArrowHead(bitmap)
    }

    override fun setArrowType(id: Int) {
        arrow_draw.setArrowType(id)
    }

    override fun showCurrentShape(id: Int) {
        arrow_icon.setImageResource(id)
    }

    override fun showCurrentColor(color: Int) {
        arrow_color.setImageDrawable(ColorDrawable(color))
    }

    override fun setCurrentFocus(isFocus: Boolean) {
        arrow_draw.setCurrentFocus(isFocus)
    }

    /**
     * Color and head both go to the same presenter method with their id, and the presenter decides
     * which area to show. Close saves the composed arrow_fl over arrow_show_view instead of just
     * finishing. Delete hides its own button before removing the arrow from arrow_draw.
     */
    @OnClick(R.id.arrow_head, R.id.arrow_color, R.id.arrow_close, R.id.arrow_delete)
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.arrow_color -> {
                mPresenter.handleArea(R.id.arrow_color)
            }
            R.id.arrow_head -> {
                mPresenter.handleArea(R.id.arrow_head)
            }
            R.id.arrow_close -> {
                mPresenter.savePicture(this, arrow_fl, arrow_show_view)
            }
            R.id.arrow_delete ->{
                hideDelete()
                remove()
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        // Recycling runs before super.onDestroy, while arrow_show_view is still reachable through
        // the synthetic view cache.
        mPresenter.recycle(arrow_show_view)
        super.onDestroy()
    }

    /**
     * Builds the Dagger graph from the app component, with this activity as the module's view, and
     * injects this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerArrowComponent
            .builder()
            .appComponent(appComponent)
            .arrowModule(ArrowModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_arrow
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The callback is wired first. Then showPicture reads the launching intent and initArrow
        // applies the arrow defaults through the View methods above.
        arrow_draw.setCallback(mPresenter)
        mPresenter.showPicture(intent)
        mPresenter.initArrow()
    }

    /**
     * The loading hooks do nothing; this screen shows no progress indicator.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        Preconditions.checkNotNull(message)
        UiUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        Preconditions.checkNotNull(intent)
        UiUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

}
