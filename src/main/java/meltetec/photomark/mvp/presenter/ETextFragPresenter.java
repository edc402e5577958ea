/*
 * Plain presenter object for the text editing fragment. It fills the fragment's text color,
 * background color and font lists, and turns item clicks and slider moves into calls on the
 * hosting ETextActivity. The chosen swatch in each color list gets a red 2dp border that moves
 * with each new choice, and the chosen font row shows a marker view. A font is first loaded from
 * local storage; if that fails, its file is downloaded while the clicked row shows a progress bar,
 * and then written to disk. map links a font path to the row that was clicked for it, so later
 * steps can find that row's progress bar and marker.
 */
package meltetec.photomark.mvp.presenter;

import android.annotation.SuppressLint;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.UiUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.ResponseBody;

import meltetec.photomark.R;
import meltetec.photomark.app.utils.FileUtils;
import meltetec.photomark.mvp.model.entity.BaseJson;
import meltetec.photomark.mvp.model.entity.Font;
import meltetec.photomark.mvp.ui.activity.ETextActivity;
import meltetec.photomark.mvp.ui.adapter.FontAdapter;
import meltetec.photomark.mvp.ui.adapter.TColorAdapter;
import meltetec.photomark.mvp.ui.fragment.ETextFragment;

public class ETextFragPresenter implements DefaultAdapter.OnRecyclerViewItemClickListener, SeekBar.OnSeekBarChangeListener {

    private final String TAG = getClass().getSimpleName();
    private ETextFragment fragment;
    private ETextActivity mActivity;
    CircleImageView curCiv, curBgCiv;
    private TypedArray colors;
    private DefaultAdapter adapter;
    private List<Font> fonts = new ArrayList<>();
    private Map<String,View> map = new HashMap<>();
    private ImageView curPoi;

    public ETextFragPresenter(ETextFragment fragment) {
        this.fragment = fragment;
        // The fragment's activity must be an ETextActivity, or this cast throws; the activity is
        // captured only once, here.
        mActivity = (ETextActivity) fragment.getActivity();
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        if(data instanceof Integer){
            /// 字体颜色
            if(fragment.isChild_CRV(view)){
                mActivity.setTColor((int) data);
                // The previous swatch's border is cleared before the new one is marked, so at most
                // one text color swatch is marked at a time.
                if(curCiv != null)
                    curCiv.setBorderWidth(UiUtils.dip2px(mActivity, 0f));
                curCiv = view.findViewById(R.id.itc_icon);
                curCiv.setBorderColor(Color.RED);
                curCiv.setBorderWidth(UiUtils.dip2px(mActivity, 2f));
            }
            /// 背景颜色
            if(fragment.isChild_BgRV(view)){
                mActivity.setBgColor((int) data);
                if(curBgCiv != null)
                    curBgCiv.setBorderWidth(UiUtils.dip2px(mActivity, 0f));
                curBgCiv = view.findViewById(R.id.itc_icon);
                curBgCiv.setBorderColor(Color.RED);
                curBgCiv.setBorderWidth(UiUtils.dip2px(mActivity, 2f));
            }

        }
        if(data instanceof Font) {
            map.put(((Font) data).getFontsrc(), view);
            setFont(((Font) data).getFontsrc());
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Rotation is progress times 3.6, so progress 100 gives 360 degrees. Opacity maps progress
        // 0 to 255 and progress 100 to 255 minus 204, which is 51, so the text never becomes fully
        // transparent.
        switch (seekBar.getId()){
            case R.id.its_size:
                mActivity.setTSize(progress);
                break;
            case R.id.its_rotate:
                mActivity.setRotate(progress * 3.6f);
                break;
            case R.id.its_opacity:
                mActivity.setOpacity((int) (255 - progress * 255.0 * 0.8 / 100));
                break;
            default:
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    public void initTextColor(){
        // Any entry that is not a color falls back to white, and the typed array is recycled once
        // it has been read.
        colors = fragment.getResources().obtainTypedArray(R.array.color_array);
        List<Integer> datas = new ArrayList<>();
        for (int i = 0; i < colors.length(); i++) {
            datas.add(colors.getColor(i, Color.WHITE));
        }
        colors.recycle();
        adapter = new TColorAdapter(datas);
        fragment.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // The background color list is built right after the text color list, from the same color
        // array.
        initTextBgColor();
    }

    public void initTextBgColor(){
        TypedArray bgColors = fragment.getResources().obtainTypedArray(R.array.color_array);
        List<Integer> datas = new ArrayList<>();
        // The background list starts with 0, the int value of a fully transparent color, so each
        // color sits one position later than in the text color list.
        datas.add(0);
        for (int i = 0; i < bgColors.length(); i++) {
            datas.add(bgColors.getColor(i, Color.WHITE));
        }
        bgColors.recycle();
        TColorAdapter colorAdapter = new TColorAdapter(datas);
        fragment.setTextBgAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
    }

    public void initTextFont(){
        // The adapter field is replaced here, so after initTextFont it refers to the font adapter,
        // which the network callback notifies.
        adapter = new FontAdapter(fonts);
        fragment.setFontAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // The font list is fetched on the io scheduler, retried through RetryWithDelay on failure,
        // and delivered on the main thread; errors go to the activity's error handler.
        mActivity.getFonts()
                .subscribeOn(Schedulers.io())
                //请求失败重连次数
                .retryWhen(new RetryWithDelay(2, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<Font>>>(mActivity.getErrorHandler()) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<Font>> result) {
                        // Appends to the same list object the font adapter was built with, then
                        // refreshes the adapter.
                        fonts.addAll(result.getData());
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    private void downloadFont(String url){
        // Only downloads paths that have a clicked row recorded. setFont calls this after a failed
        // load, and only removes the entry from map after a successful one.
        if(!map.containsKey(url)) return;
        try {
            ProgressBar progressBar = map.get(url).findViewById(R.id.f_pb);
            if(progressBar != null)
                progressBar.setVisibility(View.VISIBLE);
            mActivity.downloadFont(url)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 3))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<ResponseBody>(mActivity.getErrorHandler()) {
                        @SuppressLint("StaticFieldLeak")
                        @Override
                        public void onNext(@NonNull ResponseBody responseBody) {
                            // Writing to disk runs off the main thread in an AsyncTask. When it
                            // finishes, the progress bar is hidden, and the path's entry is
                            // dropped from map only if a progress bar was found.
                            new AsyncTask<Void, Void, Boolean>(){

                                @Override
                                protected Boolean doInBackground(Void... voids) {
                                    return FileUtils.writeResponseBodyToDisk(responseBody, url,
                                            mActivity);
                                }

                                @Override
                                protected void onPostExecute(Boolean aBoolean) {
                                    super.onPostExecute(aBoolean);
                                    if(progressBar != null){
                                        progressBar.setVisibility(View.GONE);
                                        map.remove(url);
                                    }
                                }
                            }.execute();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tries to build the typeface from the font's local file. Any exception falls through to
     * downloadFont, which can still find the row in map because the entry is removed only after
     * success.
     */
    private void setFont(String url){
        try {
            Typeface typeface = Typeface.createFromFile(FileUtils
                    .convertToSdPath(mActivity, url));
            if(typeface != null){
                mActivity.setFont(typeface);
                if(curPoi != null)
                    curPoi.setVisibility(View.GONE);
                // Hides the marker on the previously chosen row and shows it on the row clicked
                // for this path.
                curPoi = map.get(url).findViewById(R.id.f_poi);
                curPoi.setVisibility(View.VISIBLE);
                map.remove(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
            downloadFont(url);
        }
    }

}
