/*
 * Acts as the view for a shape-drawing screen, with all decisions left to ShapePresenter. Dagger
 * injects mPresenter in setupActivityComponent, and initData relies on it being ready when it
 * hooks the drawing view to the presenter and passes on the launch intent. Button clicks either go
 * to the presenter, as handleArea requests or a save, or act on shape_draw directly, as the pen
 * width, undo, clear and remove actions do. The presenter then calls back through the
 * ShapeContract.View methods to switch panels, change drawing settings and refresh the indicator
 * icons.
 */
package meltetec.photomark.mvp.ui.activity

import android.content.Intent
import android.graphics.Bitmap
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
import kotlinx.android.synthetic.main.activity_shape.*
import meltetec.photomark.R
import meltetec.photomark.di.component.DaggerShapeComponent
import meltetec.photomark.di.module.ShapeModule
import meltetec.photomark.mvp.contract.ShapeContract
import meltetec.photomark.mvp.presenter.ShapePresenter

class ShapeActivity : BaseActivity<ShapePresenter>(), ShapeContract.View, View.OnClickListener {
    /**
     * Each call attaches the adapter and then applies a horizontal LinearLayoutManager, so the
     * color list always scrolls as a single row.
     */
    override fun setAdapter(adapter: DefaultAdapter<*>?) {
        shape_rv.adapter = adapter
        UiUtils.configRecycleView(shape_rv, LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
    }

    override fun showImage(bitmap: Bitmap?) {
        shape_show_view.setImageBitmap(bitmap)
    }

    /**
     * ButterKnife binds every listed id to onClick, so no view needs setOnClickListener, and a new
     * button must be added both here and in the when below.
     */
    @OnClick(
            R.id.shape_close,
            R.id.shape_paint,
            R.id.shape_size,
            R.id.shape_pencil,
            R.id.shape_dash,
            R.id.shape_binding,
            R.id.shape_undo,
            R.id.shape_clean,
            R.id.shape_delete,
            R.id.shape_thin, R.id.shape_med, R.id.shape_fat
    )
    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        when (v?.id) {
            R.id.shape_close -> {
                //save picture
                //保存图片
                mPresenter.savePicture(this, shape_fl, shape_show_view)
            }
            R.id.shape_paint -> {
                //handle color area
                //准备绘制颜色
                mPresenter.handleArea(R.id.shape_paint)
            }
            R.id.shape_size -> {
                //handle size area
                //准备绘制尺寸
                mPresenter.handleArea(R.id.shape_size)
            }
            R.id.shape_pencil -> {
                //handle shape area
                //准备绘制形状
                mPresenter.handleArea(R.id.shape_pencil)
            }
            // The dash button goes through the same handleArea path as the other area buttons, and
            // the presenter tells it apart by id.
            R.id.shape_dash -> {
                mPresenter.handleArea(R.id.shape_dash)
            }
            R.id.shape_thin -> {
                //Pen diameter 5
                //笔径5
                shape_draw.setSize(UiUtils.dip2px(this, 5f))
                // The size button's icon is swapped to show the width just picked; the medium and
                // fat branches do the same.
                shape_size.setImageResource(R.drawable.ic_brush_thin)
            }
            R.id.shape_med -> {
                //Pen diameter 9
                //笔径9
                shape_draw.setSize(UiUtils.dip2px(this, 9f))
                shape_size.setImageResource(R.drawable.ic_brush_medium)
            }
            R.id.shape_fat -> {
                //Pen diameter 13
                //笔径13
                shape_draw.setSize(UiUtils.dip2px(this, 13f))
                shape_size.setImageResource(R.drawable.ic_brush_fat)
            }
            R.id.shape_undo -> cancel()
            R.id.shape_clean -> clean()
            // Binding and delete share one action: the delete control is hidden first, then the
            // current binding is removed from the drawing view.
            R.id.shape_binding, R.id.shape_delete -> {
                hideDelete()
                remove()
            }
        }
    }

    //Show color area, hide size area
    //显示色彩处理区，隐藏尺寸处理区
    override fun showColorArea() {
        shape_rv.visibility = View.VISIBLE
        shape_size_ll.visibility = View.GONE
    }

    //Show size area, hide color area
    //显示尺寸处理区，隐藏色彩处理区
    override fun showSizeArea() {
        shape_rv.visibility = View.GONE
        shape_size_ll.visibility = View.VISIBLE
    }

    //Hide color area and size area
    //隐藏绘制色彩色处理区和尺寸处理区
    override fun hidHandleArea() {
        // INVISIBLE keeps the color row's space in the layout, while showSizeArea uses GONE for
        // it, so the two states lay the bar out differently.
        shape_rv.visibility = View.INVISIBLE
        shape_size_ll.visibility = View.GONE
    }

    //Set drawing type
    //设置绘制类型
    override fun setType(id: Int) {
        shape_draw.setType(id)
    }

    //Cancel action
    //撤销动作
    override fun cancel() {
        shape_draw.cancel()
    }

    //Clean action
    //清除动作
    override fun clean() {
        shape_draw.clean()
    }

    //Delete current binding
    //删除当前绑定
    override fun remove() {
        shape_draw.remove()
    }

    //Show graphic delete controls
    //显示图形删除控件
    override fun showDelete() {
        shape_delete.visibility = View.VISIBLE
    }

    //Hide the delete control
    //隐藏删除控件
    override fun hideDelete() {
        shape_delete.visibility = View.GONE
    }

    //Set the current image color
    //设置当前图形颜色
    override fun setDrawColor(color: Int) {
        shape_draw.setColor(color)
    }

    //Set the fluorescence
    //设置荧光
    override fun setDrawFluorescence(color: Int) {
        shape_draw.setFluorescence(color)
    }

    //Set whether broken lines are used
    //设置是否为虚线
    override fun setDash(isDash: Boolean) {
        shape_draw.setDash(isDash)
    }

    //Show current Fluorescent mode
    //显示当前荧光模型
    override fun showCurrentFluorescence(id: Int) {
        shape_fluorescence.setImageResource(id)
    }

    //Display current color
    //显示当前色彩
    override fun showCurrentColor(color: Int) {
        // The color int is wrapped in a ColorDrawable so the indicator shows a solid swatch rather
        // than an icon.
        shape_color.setImageDrawable(ColorDrawable(color))
    }

    //Display current shape
    //显示当前形状
    override fun showCurrentShape(id: Int) {
        shape_icon.setImageResource(id)
    }

    //Set whether graphics are focused
    //设置图形是否获得焦点
    override fun setCurrentFocus(isFocus: Boolean) {
        shape_draw.setCurrentFocus(isFocus)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // ShapeModule gets this activity so the presenter it builds can call back into this view,
        // and inject then fills mPresenter.
        DaggerShapeComponent
                .builder()
                .appComponent(appComponent)
                .shapeModule(ShapeModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_shape
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The drawing view reports its events to the presenter through this callback, and it is
        // set before init reads the launch intent.
        shape_draw.setCallback(mPresenter)
        mPresenter.init(intent)
    }


    /**
     * Both loading hooks are empty, so this screen shows no progress indicator.
     */
    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showMessage(message: String) {
        // checkNotNull throws on a null argument before the snackbar is shown; launchActivity
        // below guards its intent the same way.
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
