/*
 * Freehand brush screen: the user paints over a picture with a chosen color, highlighter tint,
 * stroke width or eraser, then saves or discards the result. Toolbar clicks either change
 * brush_draw directly (size, undo, redo, eraser type) or pass an area id to the presenter. The
 * presenter then calls back into the View methods to switch panels and set colors. At most one of
 * two panels is meant to show: the color list brush_rv or the size row brush_size_ll. Setup is a
 * single presenter call with the launching intent, and on destroy the presenter recycles the shown
 * image.
 */
package meltetec.photomark.mvp.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import butterknife.OnClick

import cn.drawingtools.view.DrawPicView

import com.jess.arms.base.BaseActivity
import com.jess.arms.base.DefaultAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.Preconditions
import com.jess.arms.utils.UiUtils

import kotlinx.android.synthetic.main.activity_brush.*

import meltetec.photomark.R
import meltetec.photomark.di.component.DaggerBrushComponent
import meltetec.photomark.di.module.BrushModule
import meltetec.photomark.mvp.contract.BrushContract
import meltetec.photomark.mvp.presenter.BrushPresenter

class BrushActivity : BaseActivity<BrushPresenter>(), BrushContract.View, View.OnClickListener {
    /**
     * The adapter is attached before the horizontal layout manager is configured, and both reuse
     * brush_rv.
     */
    override fun setAdapter(adapter: DefaultAdapter<*>?) {
        brush_rv.adapter = adapter
        UiUtils.configRecycleView(brush_rv, LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
    }

    override fun showImage(bitmap: Bitmap?) {
        brush_show_view.setImageBitmap(bitmap)
    }

    /**
     * ButterKnife binds all eleven ids to this one handler; an id outside the when below is
     * ignored.
     */
    @OnClick(R.id.brush_close, R.id.brush_revoke, R.id.brush_going, R.id.brush_confirm, R.id.brush_eraser,
            R.id.brush_color, R.id.brush_fluorescence, R.id.brush_size, R.id.brush_thin, R.id.brush_med,
            R.id.brush_fat)
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.brush_size->{
                mPresenter.handleArea(R.id.brush_size)
            }
            R.id.brush_fluorescence ->{
                mPresenter.handleArea(R.id.brush_fluorescence)
            }
            R.id.brush_color -> {
                mPresenter.handleArea(R.id.brush_color)
            }
            R.id.brush_eraser ->{
                // The selection is flipped first, so the check below reads the new state: turning
                // the eraser on picks type 5, and turning it off returns to type 1.
                selectedEraser(!brush_eraser.isSelected)
                // type 5 draws as eraser
                if (brush_eraser.isSelected) {
                    setType(5)
                } else {
                    setType(1)
                }
            }
            R.id.brush_thin ->{
                // The three widths are given in dp (5, 9, 13) and converted to pixels by
                // UiUtils.dip2px for this screen's density. The size icon is swapped to match the
                // chosen width.
                brush_draw.setSize(UiUtils.dip2px(this, 5f))
                brush_size.setImageResource(R.drawable.ic_brush_thin)
            }
            R.id.brush_med ->{
                brush_draw.setSize(UiUtils.dip2px(this, 9f))
                brush_size.setImageResource(R.drawable.ic_brush_medium)
            }
            R.id.brush_fat ->{
                brush_draw.setSize(UiUtils.dip2px(this, 13f))
                brush_size.setImageResource(R.drawable.ic_brush_fat)
            }
            R.id.brush_revoke ->{
                // Revoke undoes a stroke with cancel() and going redoes it with restore(); their
                // highlighted states are set separately through setRevokeEnable and
                // setRestoreEnable.
                brush_draw.cancel()
            }
            R.id.brush_going -> {
                brush_draw.restore()
            }
            R.id.brush_confirm ->{
                // Confirm saves the composed brush_fl over brush_show_view, while close finishes
                // without saving.
                mPresenter.savePicture(this, brush_fl, brush_show_view)
            }
            R.id.brush_close ->{
                killMyself()
            }
        }
    }

    /**
     * Showing one panel hides the other. The size row uses GONE, while brush_rv is GONE here but
     * INVISIBLE in hidHandleArea, where it keeps its space.
     */
    override fun showColorArea() {
        brush_rv.visibility = View.VISIBLE
        brush_size_ll.visibility = View.GONE
    }

    override fun showSizeArea() {
        brush_rv.visibility = View.GONE
        brush_size_ll.visibility = View.VISIBLE
    }

    override fun hidHandleArea() {
        brush_rv.visibility = View.INVISIBLE
        brush_size_ll.visibility = View.GONE
    }


    /**
     * Unlike ArrowActivity's addOverlay, the child is added with an explicit pixel width and
     * height.
     */
    override fun addGraffitiView(child: View?, width: Int, height: Int) {
        brush_fl.addView(child, width, height)
    }

    override fun setType(type: Int) {
        brush_draw.setType(type)
    }

    override fun setDrawColor(color: Int) {
        brush_draw.setColor(color)
    }

    override fun setDrawFluorescence(color: Int) {
        brush_draw.setFluorescence(color)
    }

    override fun showCurrentFluorescence(id: Int) {
        brush_fluorescence.setImageResource(id)
    }

    override fun showCurrentColor(color: Int) {
        brush_color.setImageDrawable(ColorDrawable(color))
    }

    /**
     * The selected state doubles as the eraser flag that onClick reads to choose the draw type.
     */
    override fun selectedEraser(flag: Boolean) {
        brush_eraser.isSelected = flag
    }

    override fun setMCallback(callback: DrawPicView.MCallback?) {
        brush_draw.setMCallback(callback)
    }

    override fun setRevokeEnable(isRevoke: Boolean) {
        brush_revoke.isSelected = isRevoke
    }

    override fun setRestoreEnable(isRestore: Boolean) {
        brush_going.isSelected = isRestore
    }

    /**
     * Returns the toolbar's laid-out height in pixels; before the first layout pass this is 0.
     */
    override fun getHeadHeight(): Float {
        return brush_head.height.toFloat()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * The shown image is recycled before super.onDestroy, while brush_show_view is still
     * reachable.
     */
    override fun onDestroy() {
        mPresenter.recycle(brush_show_view)
        super.onDestroy()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerBrushComponent
            .builder()
            .appComponent(appComponent)
            .brushModule(BrushModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_brush
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The presenter takes the whole intent and drives all setup through the View methods.
        mPresenter.init(intent)
    }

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
