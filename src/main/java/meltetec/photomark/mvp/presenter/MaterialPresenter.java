/*
 * Drives a screen that lists materials (labels, stickers or marks) grouped by type, in the mode
 * held in mClassify. requestType creates both adapters once, loads the type list for the mode,
 * selects its first entry and calls requestMaterials. requestMaterials pages material lists into
 * mMaterials through update, using lastId as the cursor. A click on a type reselects it and
 * reloads page one. A click on a material downloads its images through FileUtils.AsyncTaskSave,
 * whose path callback either closes the screen with result 1 or, for marks, fetches mark info and
 * opens EMarkActivity. onActivityResult passes that screen's result back to this screen's caller.
 */
package meltetec.photomark.mvp.presenter;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import meltetec.photomark.app.utils.FileUtils;
import meltetec.photomark.app.utils.Preferences;
import meltetec.photomark.app.utils.RxUtils;
import meltetec.photomark.mvp.contract.MaterialContract;
import meltetec.photomark.mvp.model.entity.BaseJson;
import meltetec.photomark.mvp.model.entity.Label;
import meltetec.photomark.mvp.model.entity.MType;
import meltetec.photomark.mvp.model.entity.Mark;
import meltetec.photomark.mvp.model.entity.MarkInfo;
import meltetec.photomark.mvp.model.entity.Material;
import meltetec.photomark.mvp.model.entity.Sticker;
import meltetec.photomark.mvp.ui.activity.EMarkActivity;
import meltetec.photomark.mvp.ui.adapter.MaterialAdapter;
import meltetec.photomark.mvp.ui.adapter.TypeAdapter;

@ActivityScope
public class MaterialPresenter extends BasePresenter<MaterialContract.Model, MaterialContract.View>
        implements DefaultAdapter.OnRecyclerViewItemClickListener, FileUtils.Callback {

    /**
     * Values of mClassify; MARK also serves as the request code for the mark editing screen.
     */
    public static final int LABEL = 0;
    public static final int STICKER = 1;
    public static final int MARK = 2;

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    private List<MType> mTypes = new ArrayList<>();
    private List<Material> mMaterials = new ArrayList<>();
    private DefaultAdapter mAdapter;
    private DefaultAdapter mTAdapter;
    /**
     * Currently selected type; stays null until the first type list arrives or a type is clicked.
     */
    private MType curPType;
    /**
     * List size before the latest append, used as the start position for the insert notification.
     */
    private int preEndIndex;
    /**
     * Paging cursor holding the id of the last item received; every refresh resets it to 1.
     */
    private int lastId = 1;
    /**
     * Cleared by the first refresh so that only the very first load may be answered from cache.
     */
    private boolean isFirst = true;

    private int mClassify = LABEL;
    private int curType = 1;
    /**
     * Type id sent with every material request and compared against when a page arrives.
     */
    private int typeId = 1;
    /**
     * Created when a mark is clicked and shown by requestMarkInfo; it stays null if no mark was
     * clicked.
     */
    private ProgressDialog progressDialog;
    /**
     * The mark picked last; requestMarkInfo does nothing while this is null.
     */
    private Mark tmpMark;
    private int requestCode;

    @Inject
    public MaterialPresenter(MaterialContract.Model model, MaterialContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Drops the framework objects so the presenter stops referring to them once the screen is
        // destroyed.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        // Both adapters report clicks here; anything that is not a Material must be an MType, or
        // the cast below throws.
        if (data instanceof Material) {
            ArrayList<String> list = new ArrayList<>();
            //加载的水印原图
            Object object = ((Material) data).getData();
            // A mark needs its original and background images; the dialog is created here because
            // requestMarkInfo shows it after the download.
            if (object instanceof Mark) {
                list.add(((Mark) object).getOriginalsrc());
                list.add(((Mark) object).getBackgroundsrc());
                progressDialog = new ProgressDialog(mRootView.getActivity());
                tmpMark = (Mark) object;
            }
            if (object instanceof Label) {
                list.add(((Label) object).getOriginalsrc());
                list.add(((Label) object).getAbackgroundsrc());
                // Labels and stickers are saved to preferences right away, before their images are
                // downloaded.
                new Preferences.WMark<Label>(new Label()).saveMaterial(mApplication, (Material) data);
            }
            if (object instanceof Sticker) {
                list.add(((Sticker) object).getOriginalsrc());
                new Preferences.WMark<Sticker>(new Sticker()).saveMaterial(mApplication, (Material) data);
            }
            savePicToLocal(list);
        } else {
            //切换类型
            if (curPType != null) {
                // Clears the old selection in place; indexOf depends on MType equality, and set
                // writes the row back at the same position.
                int index = mTypes.indexOf(curPType);
                curPType.setSelected(false);
                mTypes.set(index, curPType);
            }
            curPType = (MType) data;
            int index = mTypes.indexOf(curPType);
            curPType.setSelected(true);
            mTypes.set(index, curPType);
            // Two rows change (the old and the new selection), so the whole type list is redrawn.
            mTAdapter.notifyDataSetChanged();
            typeId = curPType.getTypeid();
            // A new type always starts again from the first page.
            requestMaterials(true);
        }
    }

    private void savePicToLocal(ArrayList<String> list) {
        // The download task takes varargs, so the list is copied into an array in the same order.
        String[] urls = new String[list.size()];
        for (int i = 0; i < urls.length; i++) {
            urls[i] = list.get(i);
        }
        // The task receives this presenter as its callback and reports back through path() when
        // done.
        new FileUtils.AsyncTaskSave(mRootView.getActivity(), this).execute(urls);
    }

    @Override
    public void path(ArrayList<String> urls) {
        switch (mClassify) {
            case MARK:
                requestMarkInfo();
                break;
            case LABEL:
            case STICKER:
            default:
                // Result 1 is set on the activity the AppManager reports as current before this
                // screen closes.
                mAppManager.getCurrentActivity().setResult(1);
                mRootView.killMyself();
                break;
        }
    }

    public void requestMaterials(boolean pullToRefresh) {
        if (pullToRefresh) lastId = 1;
        // An answer for a type that is no longer shown is dropped.
        final int type = typeId;
        // The cache is evicted only on refreshes after the first: the initial load may use cached
        // data, and load-more never evicts.
        boolean isEvictCache = pullToRefresh;
        if (pullToRefresh && isFirst) {
            isFirst = false;
            isEvictCache = false;
        }
        // For any other mClassify, a single new BaseJson is emitted, and onNext updates only if
        // its data is non-null.
        Observable observable = Observable.just(new BaseJson());
        switch (mClassify) {
            case LABEL:
                observable = mModel.getLabel(typeId, lastId, isEvictCache);
                break;
            case STICKER:
                observable = mModel.getSticker(typeId, lastId, isEvictCache);
                break;
            case MARK:
                observable = mModel.getMark(typeId, lastId, isEvictCache);
                break;
            default:
                break;
        }
        // The request runs on the io scheduler and is retried with RetryWithDelay(3, 2); the
        // second subscribeOn and observeOn keep the loading indicator calls and onNext on the main
        // thread, and binding to the view's lifecycle ends the stream with the screen.
        observable
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // A refresh shows the full loading indicator, while a page append shows the
                    // load-more footer.
                    if (pullToRefresh) {
                        mRootView.showLoading();
                    } else {
                        mRootView.startLoadMore();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    // Runs after completion or error, so the indicator is hidden even when all
                    // retries fail.
                    if (pullToRefresh) {
                        mRootView.hideLoading();
                    } else {
                        mRootView.endLoadMore();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List>>
                        (mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List> result) {
                        if (result.getData() != null && type == typeId) {
                            update(result.getData(), pullToRefresh);
                        }
                    }
                });
    }

    /**
     * The type of the last element decides how every element is cast, so a page must hold a single
     * type. An empty page leaves lastId unchanged, empties the list on a refresh and ends paging.
     */
    private void update(List datas, boolean pullToRefresh) {
        List<Material> materials = new ArrayList<>();
        // An empty page reports that no more data exists; a non-empty one reports that more may
        // follow.
        mRootView.setHasMoreData(datas.size() > 0);
        // An empty load-more page changes nothing, but an empty refresh still clears the list.
        if (datas.size() > 0 || pullToRefresh) {
            Object object = datas.isEmpty() ? null : datas.get(datas.size() - 1);
            if (object instanceof Label) {
                for (Object data : datas) {
                    materials.add(new Material(((Label) data)));
                }
                // The next load-more sends the id of this page's last element, e.g. a page ending
                // with lid 40 makes the next request use lastId 40.
                lastId = ((Label) object).getLid();
            }
            if (object instanceof Sticker) {
                for (Object data : datas) {
                    materials.add(new Material(((Sticker) data)));
                }
                lastId = ((Sticker) object).getSid();
            }
            if (object instanceof Mark) {
                for (Object data : datas) {
                    materials.add(new Material(((Mark) data)));
                }
                lastId = ((Mark) object).getWid();
            }
            // After a refresh clears the list, preEndIndex becomes 0.
            if (pullToRefresh) mMaterials.clear();
            preEndIndex = mMaterials.size();//更新之前列表总长度,用于确定加载更多的起始位置
            mMaterials.addAll(materials);
            if (pullToRefresh) {
                mAdapter.notifyDataSetChanged();
            } else {
                // For example, with 20 items already shown and a page of 10, rows 20 to 29 are
                // reported as inserted.
                mAdapter.notifyItemRangeInserted(preEndIndex, materials.size());
            }
        }
    }

    public int getClassify() {
        return mClassify;
    }

    /**
     * Must be set before requestType, because the mode picks which model calls the request methods
     * make.
     */
    public void setClassify(int mClassify) {
        this.mClassify = mClassify;
    }

    //获取材料类型
    public void requestType() {
        // The adapters are built only once; later calls reuse them and only reload data, and this
        // presenter listens for clicks on both lists.
        if (mAdapter == null) {
            mAdapter = new MaterialAdapter(mMaterials);
            mRootView.setAdapter(mAdapter);
            mTAdapter = new TypeAdapter(mTypes);
            mRootView.setTypeAdapter(mTAdapter);
            mAdapter.setOnItemClickListener(this);
            mTAdapter.setOnItemClickListener(this);
        }
        // For any other mode, an empty BaseJson is emitted, which onNext then ignores.
        Observable<BaseJson<List<MType>>> observable = Observable.just(new BaseJson<List<MType>>());
        switch (mClassify) {
            case LABEL:
                observable = mModel.getLType();
                break;
            case STICKER:
                observable = mModel.getSType();
                break;
            case MARK:
                observable = mModel.getMType();
                break;
            default:
                break;
        }
        observable
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<MType>>>
                        (mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<MType>> data) {
                        // A null or empty type list leaves the current types, selection and
                        // materials untouched.
                        if (data.getData() != null && !data.getData().isEmpty()) {
                            List<MType> types = data.getData();
                            // The first type becomes the selection and drives a fresh first-page
                            // load of materials.
                            types.get(0).setSelected(true);
                            curPType = types.get(0);
                            mTypes.clear();
                            mTypes.addAll(types);
                            mTAdapter.notifyDataSetChanged();
                            typeId = curPType.getTypeid();
                            requestMaterials(true);
                        }
                    }
                });

    }

    //请求水印参数,完成后跳转下一页
    public void requestMarkInfo() {
        // Runs only after a mark click, which sets both tmpMark and progressDialog.
        if (tmpMark != null) {
            progressDialog.show();
            mModel.getMarkInfo(tmpMark.getWid())
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))
                    .doOnSubscribe(disposable -> {
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(() -> {
                        // The dialog is dismissed on error too, once retries are exhausted.
                        progressDialog.dismiss();
                    })
                    .compose(RxUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseJson<List<List<MarkInfo>>>>
                            (mErrorHandler) {
                        @Override
                        public void onNext(BaseJson<List<List<MarkInfo>>> result) {
                            progressDialog.dismiss();
                            // The info is stored in preferences and attached to the mark before
                            // the mark travels as the "info" extra; the "crop" extra is copied
                            // over from this screen's own intent.
                            new Preferences.WMark<Mark>(new Mark())
                                    .saveMarkInfo(mApplication, result.getData());
                            tmpMark.setInfo(result.getData());
                            Intent intent = new Intent(mRootView.getActivity(), EMarkActivity.class);
                            intent.putExtra("info", new Material(tmpMark));
                            intent.putExtra("crop", mRootView.getActivity().getIntent().getStringExtra("crop"));
                            // Set before the launch so that getRequestCode reports MARK for the
                            // editing screen.
                            requestCode = MARK;
                            mRootView.launchActivity(intent);
                        }
                    });
        }
    }

    public int getRequestCode() {
        return requestCode;
    }

    /**
     * Only a MARK result that carries data is passed on to this screen's caller and closes it; a
     * result with null data keeps the list open.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case MARK:
                if (data != null) {
                    mRootView.getActivity().setResult(resultCode, data);
                    mRootView.killMyself();
                }
                break;
            default:
                break;
        }
    }
}
