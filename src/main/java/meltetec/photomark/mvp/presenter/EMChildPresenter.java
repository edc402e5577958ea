/*
 * Drives one tab of a mark-editing panel. init reads a "type" extra and fills a list with colours
 * plus an opacity seek bar, icon resources, or fonts fetched from the model. Each item click or
 * seek-bar move becomes a "mark" broadcast that carries the current type and the chosen value. The
 * receiver for that broadcast is borrowed from an open EMarkActivity by registerReceiver. A font
 * whose file is not on local storage is downloaded first, and a view map keyed by font source
 * links the tapped row to its progress bar and selection marker.
 */
package meltetec.photomark.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.ResponseBody;

import meltetec.photomark.R;
import meltetec.photomark.app.utils.FileUtils;
import meltetec.photomark.app.utils.RxUtils;
import meltetec.photomark.mvp.contract.EMChildContract;
import meltetec.photomark.mvp.model.entity.BaseJson;
import meltetec.photomark.mvp.model.entity.Font;
import meltetec.photomark.mvp.ui.activity.EMarkActivity;
import meltetec.photomark.mvp.ui.adapter.FontAdapter;
import meltetec.photomark.mvp.ui.adapter.IconAdapter;
import meltetec.photomark.mvp.ui.adapter.TColorAdapter;

@ActivityScope
public class EMChildPresenter extends BasePresenter<EMChildContract.Model, EMChildContract.View>
        implements DefaultAdapter.OnRecyclerViewItemClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * 颜色
     */
    public static final int COLOR = 0;
    /**
     * 字体
     */
    public static final int FONT = 1;
    /**
     * icon
     */
    public static final int ICON = 2;
    /**
     * 透明度
     */
    public static final int OPACITY = 3;

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private DefaultAdapter adapter;
    /**
     * 当前点击的类型
     */
    private int type;
    /**
     * Colour ints shown by TColorAdapter; init puts 0 first, so list positions are one ahead of
     * color_array indexes.
     */
    private List<Integer> colors = new ArrayList<>();
    private List<Font> fonts = new ArrayList<>();
    /**
     * Drawable resource ids for IconAdapter, filled once in the ICON branch of init.
     */
    private List<Integer> icons = new ArrayList<>();
    /**
     * 储存点击的类型的view
     */
    private Map<String, View> map = new HashMap<>();
    /**
     * 当前被点击的poi
     */
    private ImageView curPoi;
    /**
     * The icon view that has the red border, kept so that the next click can clear it first.
     */
    CircleImageView curCiv;
    /**
     * Kept so that unregisterReceiver can undo what registerReceiver registered; it stays null if
     * no EMarkActivity was found.
     */
    private EMarkPresenter.MarkReceiver receiver;

    @Inject
    public EMChildPresenter(EMChildContract.Model model, EMChildContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        // The row view is saved before sendBroadcast, which looks it up by the same font source to
        // find f_poi or f_pb.
        if (data instanceof Font) {
            map.put(((Font) data).getFontsrc(), view);
        }
        if (data instanceof Integer) {
            // Moves the 2dp red border from the last clicked row to this one. findViewById gives
            // null for a row without itc_icon, which leaves curCiv null.
            if (curCiv != null) {
                curCiv.setBorderWidth(UiUtils.dip2px(mApplication, 0f));
            }
            curCiv = view.findViewById(R.id.itc_icon);
            if (curCiv != null) {
                curCiv.setBorderColor(Color.RED);
                curCiv.setBorderWidth(UiUtils.dip2px(mApplication, 2f));
            }
        }
        sendBroadcast(data);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Inverts the bar: progress 0 gives alpha 1, and 25 gives 0.75 (assuming the bar's max is
        // 100). The Float it sends always passes the broadcast check in sendBroadcast.
        float alpha = 1f - (float) progress / 100;
        sendBroadcast(alpha);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // The type is OPACITY only between the start and the stop of a drag, so alpha values sent
        // during the drag are tagged OPACITY.
        type = OPACITY;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        type = COLOR;
    }

    public void init(Intent intent) {
        // A missing extra gives -1, which falls into the default colour branch, as does any other
        // value except FONT or ICON.
        type = intent.getIntExtra("type", -1);
        switch (type) {
            //设置图标
            case ICON:
                int[] icon = new int[]{R.mipmap.ic_facebook_choose,
                        R.mipmap.ic_twitter_choose,
                        R.mipmap.ic_ins_choose,
                        R.mipmap.ic_line_choose,
                        R.mipmap.ic_mail_choose,
                        R.mipmap.ic_phone_choose,
                        R.mipmap.ic_pins_choose,
                        R.mipmap.ic_wtsapp_tb
                };
                for (int ic : icon) {
                    icons.add(ic);
                }
                adapter = new IconAdapter(icons);
                // Only the icon list sets a fixed height (150dp converted to pixels).
                mRootView.setHeight_rv(UiUtils.dip2px(mApplication, 150f));
                mRootView.configRecycleView(5, 1);
                break;
            //设置字体
            case FONT:
                adapter = new FontAdapter(fonts);
                // The adapter is bound to the still-empty fonts list; requestFont fills it later
                // and refreshes the adapter.
                requestFont();
                mRootView.configRecycleView(2, 0);
                break;
            //默认设置颜色
            default:
                colors.add(0);
                TypedArray typedArray = mApplication.getResources().obtainTypedArray(R.array.color_array);
                for (int i = 0; i < typedArray.length(); i++) {
                    colors.add(typedArray.getColor(i, -1));
                }
                adapter = new TColorAdapter(colors);
                mRootView.showOpacity(this);
                // The TypedArray is read fully before recycle, because it must not be used
                // afterwards.
                typedArray.recycle();
                mRootView.configRecycleView(2, 0);
                break;
        }
        // Every branch sets adapter, so the listener and binding are the same for all three types.
        adapter.setOnItemClickListener(this);
        mRootView.setAdapter(adapter);
    }

    public void registerReceiver() {
        Activity eMarkActivity = null;
        List<Activity> activitys = mAppManager.getActivityList();
        // The scan does not stop early, so if several EMarkActivity instances are open, the last
        // one in the list supplies the receiver.
        for (int i = 0; i < activitys.size(); i++) {
            Activity activity = activitys.get(i);
            if (activity instanceof EMarkActivity) {
                eMarkActivity = activity;
            }
        }
        if (eMarkActivity instanceof EMarkActivity) {
            receiver = ((EMarkActivity) eMarkActivity).getReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("mark");
            // The receiver is registered on whichever activity is current, for action "mark", the
            // same action sendBroadcast uses.
            mAppManager.getCurrentActivity().registerReceiver(receiver, filter);
        }
    }

    public void unregisterReceiver() {
        if (receiver != null) {
            // This unregisters from the current activity, so it expects the same activity that was
            // current in registerReceiver.
            mAppManager.getCurrentActivity().unregisterReceiver(receiver);
        }
    }

    private void sendBroadcast(Object data) {
        Typeface typeface = null;
        if (data instanceof Font) {
            //如果点击的不是默认第三方字体
            if (!(((Font) data).getFid() == 1 || ((Font) data).getFid() == 2 || ((Font) data).getFid() == 3)) {
                String path = FileUtils.convertToSdPath(mApplication, ((Font) data).getFontsrc());
                File fontFile = new File(path);
                //本地没有字体文件则下载
                if (!fontFile.exists()) {
                    // No broadcast is sent for this tap; the font applies only on a tap after the
                    // file has been written.
                    downloadFont(((Font) data).getFontsrc());
                }
                //存在则设置字体
                else {
                    try {
                        // A file that exists but cannot be parsed leaves typeface null, so nothing
                        // is broadcast.
                        typeface = Typeface.createFromFile(path);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // the built-in fonts need no file
            else typeface = Typeface.DEFAULT;
        }
        // A Font is broadcast when it is built in or its file loaded as a typeface. A missing file
        // starts a download and sends nothing, so the user taps again once it finishes.
        if (data instanceof Integer || typeface != null || data instanceof Float) {
            Intent intent = new Intent();
            intent.setAction("mark");
            intent.putExtra("type", type);
            // Integer, Float and Font values all go through this cast, so Font must be
            // Serializable.
            intent.putExtra("mark", (Serializable) data);
            mAppManager.getCurrentActivity().sendBroadcast(intent);
            //设置poi
            if (data instanceof Font) {
                if (curPoi != null) {
                    curPoi.setVisibility(View.GONE);
                }
                // This depends on onItemClick having stored this font's row. The marker moves from
                // the previous row to this one, and the entry is then dropped.
                curPoi = map.get(((Font) data).getFontsrc()).findViewById(R.id.f_poi);
                curPoi.setVisibility(View.VISIBLE);
                map.remove(((Font) data).getFontsrc());
            }
        }
    }

    /**
     * 请求字体
     */
    private void requestFont() {
        // Failed requests are retried with RetryWithDelay. Results arrive on the main thread and
        // are appended to the list that FontAdapter shares, and the subscription is tied to the
        // view's lifecycle.
        mModel.getFonts().retryWhen(new RetryWithDelay(3, 2)).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<List<Font>>>(mErrorHandler) {
            @Override
            public void onNext(@NonNull BaseJson<List<Font>> result) {
                fonts.addAll(result.getData());
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 下载字体
     *
     * @param url 字体下载链接
     */
    private void downloadFont(String url) {
        //如果存在
        if (map.containsKey(url)) {
            // A download starts only if the tapped row is in the map, because its f_pb progress
            // bar is shown while it runs.
            try {
                ProgressBar progressBar = map.get(url).findViewById(R.id.f_pb);
                if (progressBar != null)
                    progressBar.setVisibility(View.VISIBLE);
                mModel.downloadFont(url).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(2, 3)).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        // onNext runs on the main thread, so the body is written to disk in an
                        // AsyncTask. onPostExecute then updates the row on the main thread.
                        new AsyncTask<Void, Void, Boolean>() {
                            @Override
                            protected Boolean doInBackground(Void... voids) {
                                return FileUtils.writeResponseBodyToDisk(responseBody, url, mApplication);
                            }

                            @Override
                            protected void onPostExecute(Boolean aBoolean) {
                                super.onPostExecute(aBoolean);
                                if (progressBar != null) {
                                    progressBar.setVisibility(View.GONE);
                                    // The map entry is removed only when the bar was found. The
                                    // Boolean result is not checked.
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
    }
}
