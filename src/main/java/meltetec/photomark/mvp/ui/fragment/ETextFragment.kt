/*
 * A single fragment class shows one of three text-editing panels, chosen by the "position"
 * argument: 0 is the text and background color lists, 1 is the opacity, size and rotation sliders,
 * 2 is the font grid, and any other value shows fragment_etext. onCreateView inflates the layout
 * for that position, and onActivityCreated sets up a presenter and wires only the views of that
 * same layout. The adapter setters and the isChild checks use views from the color or font
 * layouts, so each one is only meaningful on a fragment made for the matching position.
 */
package meltetec.photomark.mvp.ui.fragment

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jess.arms.base.DefaultAdapter
import com.jess.arms.utils.UiUtils
import kotlinx.android.synthetic.main.include_text_color.*
import kotlinx.android.synthetic.main.include_text_font.*
import kotlinx.android.synthetic.main.include_text_style.*
import meltetec.photomark.R
import meltetec.photomark.mvp.presenter.ETextFragPresenter

class ETextFragment : Fragment() {
    /**
     * Stays null until onActivityCreated creates the presenter with this fragment.
     */
    var mPresenter: ETextFragPresenter? = null

    /**
     * set text color adapter
     * 设置文字颜色
     */
    fun setAdapter(adapter: DefaultAdapter<*>) {
        itc_text_tc.adapter = adapter
    }

    /**
     * set text bg color adapter
     * 设置文字背景颜色
     */
    fun setTextBgAdapter(adapter: DefaultAdapter<*>) {
        itc_text_bg.adapter = adapter
    }

    /**
     * set text font adapter
     * 设置文字字体
     */
    fun setFontAdapter(adapter: DefaultAdapter<*>) {
        itf_font_rv.adapter = adapter
    }

    /**
     * Determine whether the view's parent is the text color RV
     * 判断控件的父控件是不是文字颜色RV
     */
    fun isChild_CRV(view: View?): Boolean {
        // Compares the clicked view's parent with the text color list; an item view sitting
        // directly in itc_text_tc gives true.
        return (view?.parent as View).id == itc_text_tc.id
    }

    /**
     * Determine whether the view's parent is the text background RV
     * 判断控件的父控件是不是文字背景RV
     */
    fun isChild_BgRV(view: View?): Boolean {
        // Same check as isChild_CRV, but against the background color list, so a click can be sent
        // to the right color target.
        return (view?.parent as View).id == itc_text_bg.id
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The position comes from the arguments bundle that newInstance(position) fills.
        return when (arguments!!.getInt("position")) {
            0//字体颜色
            -> inflater.inflate(R.layout.include_text_color, container, false)
            1//透明度×字号
            -> inflater.inflate(R.layout.include_text_style, container, false)
            2//字体
            -> inflater.inflate(R.layout.include_text_font, container, false)
            else -> inflater.inflate(R.layout.fragment_etext, container, false)
        }
    }

    //初始化视图
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //创建P层
        mPresenter = ETextFragPresenter(this)
        when (arguments!!.getInt("position")) {
            0//颜色
            -> {
                // Both color lists scroll sideways as single rows before the presenter fills them.
                UiUtils.configRecycleView(itc_text_tc, LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false))
                UiUtils.configRecycleView(itc_text_bg, LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false))
                mPresenter?.initTextColor()
            }
            1//风格
            -> {
                // The presenter is the one listener for opacity, size and rotation.
                its_opacity.setOnSeekBarChangeListener(mPresenter)
                its_size.setOnSeekBarChangeListener(mPresenter)
                its_rotate.setOnSeekBarChangeListener(mPresenter)
            }
            2//字体
            -> {
                // A horizontal grid with span 2 lays the fonts out in two rows that scroll
                // sideways.
                UiUtils.configRecycleView(itf_font_rv, GridLayoutManager(activity, 2, GridLayoutManager.HORIZONTAL, false))
                mPresenter?.initTextFont()
            }
        }
    }

    companion object {


        /**
         * Keeping the position in the arguments means the fragment rebuilds the same panel when
         * the system recreates it.
         */
        fun newInstance(position: Int): ETextFragment {
            val f = ETextFragment()
            val args = Bundle()
            args.putInt("position", position)
            f.arguments = args
            return f
        }

        /**
         * Returns a fragment with no arguments bundle set.
         */
        fun newInstance(): ETextFragment {
            return ETextFragment()
        }
    }
}
