/*
 * Builds an editable watermark preview from a Material whose data is a Mark, and lets the user
 * recolor it, change its font, icons and alpha, replace its logo, and then render the preview to
 * an image file. initMark places one view per MarkInfo inside the container. For each text item it
 * also adds an editor row to the root view, filling textViews, editTexts and textColors in step so
 * that one index names the preview text, its editor and its original color. Choices made in other
 * screens arrive as broadcasts through MarkReceiver and are applied by process. Gallery picks go
 * through onSuccess to a crop screen, whose result comes back through onActivityResult. saveMark
 * depends on initMark having run, because it writes into mMark and mMaterial.
 */
package meltetec.photomark.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.yancy.gallerypick.inter.IHandlerCallBack;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import meltetec.photomark.R;
import meltetec.photomark.app.utils.FileUtils;
import meltetec.photomark.app.utils.Preferences;
import meltetec.photomark.mvp.contract.EMarkContract;
import meltetec.photomark.mvp.model.entity.Font;
import meltetec.photomark.mvp.model.entity.Mark;
import meltetec.photomark.mvp.model.entity.MarkInfo;
import meltetec.photomark.mvp.model.entity.Material;
import meltetec.photomark.mvp.ui.activity.ECropActivity;
import meltetec.photomark.mvp.ui.activity.EMChildActivity;

@ActivityScope
public class EMarkPresenter extends BasePresenter<EMarkContract.Model, EMarkContract.View> implements
        View.OnFocusChangeListener, TextWatcher, View.OnClickListener, IHandlerCallBack
{
    /**
     * These framework objects are injected through the constructor, and onDestroy sets all four to
     * null, so the methods that use mApplication or mAppManager only work while the presenter is
     * alive.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Created once in the constructor and handed out by getReceiver; the presenter itself never
     * registers it with a context.
     */
    private MarkReceiver receiver;

    /**
     * Set by initMark from the material's data; saveMark later gives it the path of the rendered
     * file.
     */
    private Mark mMark;
    /**
     * The preview text whose editor gained focus last; afterTextChanged copies typed text into it.
     * It stays null until some editor is focused.
     */
    private TextView curTView;

    /**
     * These three lists get one entry each per text item, all added in the same loop pass of
     * initMark, so index k in each list refers to the same item.
     */
    private ArrayList<TextView> textViews = new ArrayList<>();
    private ArrayList<EditText> editTexts = new ArrayList<>();
    private ArrayList<String> textColors = new ArrayList<>();
    /**
     * icons gets entries only from rows with more than one item, while mIcons gets one per icon
     * image. Both are tagged with their row, and process changes the icon images of the clicked
     * icon's row.
     */
    private ArrayList<ImageView> icons = new ArrayList<>();
    private ArrayList<ImageView> mIcons =  new ArrayList<>();
    /**
     * Image items that are not icons. Only the first one receives a cropped photo in
     * onActivityResult.
     */
    private ArrayList<ImageView> mLogos = new ArrayList<>();

    /**
     * The material being edited. saveMark stores the updated Mark back into it before persisting
     * it and returning it to the caller.
     */
    private Material mMaterial;
    private Drawable mBackground;

    /**
     * Recorded in onSuccess before the crop screen is launched, and matched in onActivityResult.
     */
    public final static int CROP = 0;
    /**
     * Stays -1 until a gallery pick succeeds, and is read through getRequestCode.
     */
    private int requestCode = -1;

    @Inject
    public EMarkPresenter(EMarkContract.Model model, EMarkContract.View rootView,
                          RxErrorHandler handler, Application application,
                          ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;

        // The receiver is an inner class, so it can reach this presenter's lists.
        receiver = new MarkReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 初始化 Mark 的信息
     *
     * @param container
     */
    public void initMark(FrameLayout container, Material material){
        // Any exception is caught at the end and only printed, so a preview can be left half
        // built. This includes a ClassCastException when the material's data is not a Mark.
        try {
            mMaterial = material;
            Mark mark = (Mark) material.getData();
            mMark = mark;
            //// 自定义视图
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    UiUtils.dip2px(mApplication, mark.getWidth()/2f),
                    UiUtils.dip2px(mApplication, mark.getHeight()/2f),
                    Gravity.CENTER
            );
            // Every size taken from the Mark is halved before dip2px; a mark width of 600 is
            // passed as 300.
            container.setLayoutParams(layoutParams);
            // The background image is read from the Mark's stored background path.
            Drawable drawable = new BitmapDrawable(FileUtils.getBitmapFromSdCard(mApplication, mark.getBackgroundsrc()));
            container.setBackgroundDrawable(drawable);

            List<List<MarkInfo>> markInfo = mark.getInfo();

            // Numbers the editor rows in the order their text items appear, starting at 0; image
            // items do not advance it.
            int id = 0;
            // The outer index i is the row of the info grid. Icon images and icon buttons are
            // tagged with it, so process can find every icon in the row of a clicked button.
            for (int i = 0; i < markInfo.size(); i++) {
                for (int j = 0; j < markInfo.get(i).size(); j++) {
                    MarkInfo info = markInfo.get(i).get(j);
                    boolean isImage = info.getIsimage();
                    FrameLayout.LayoutParams itemParams = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                    );
                    itemParams.width = UiUtils.dip2px(mApplication, info.getWidth() / 2f);
                    itemParams.height = UiUtils.dip2px(mApplication, info.getHeight() / 2f);
                    itemParams.topMargin = UiUtils.dip2px(mApplication, info.getTop() / 2f);
                    itemParams.leftMargin = UiUtils.dip2px(mApplication, info.getLeft() / 2f);

                    // An editor row is inflated for every item, but only text items use it and add
                    // it to the root view.
                    View tView = UiUtils.inflate(mApplication, R.layout.item_emark_text);
                    if(isImage){
                        CircleImageView imageView = new CircleImageView(mApplication);
                        // An isicon value of 1 marks an icon image tagged with its row. Any other
                        // value makes a logo placeholder, and each such placeholder asks the view
                        // to show the logo editing area.
                        if(info.getIsicon() == 1){
                            imageView.setImageResource(R.mipmap.ic_uplogo_cicle);
                            imageView.setTag(i);
                            mIcons.add(imageView);
                        }else{
                            imageView.setImageResource(R.mipmap.ic_upload_default);
                            mLogos.add(imageView);

                            mRootView.showLogoEditZone();
                        }
                        container.addView(imageView, itemParams);
                    }else{
                        TextView textView = new TextView(mApplication);
                        // Gravity codes 1, 3 and 4 map to horizontal center, vertical center and
                        // full center; any other code keeps the TextView default.
                        switch (info.getGravity()){
                            case 1:
                                textView.setGravity(Gravity.CENTER_HORIZONTAL);
                                break;
                            case 3:
                                textView.setGravity(Gravity.CENTER_VERTICAL);
                                break;
                            case 4:
                                textView.setGravity(Gravity.CENTER);
                                break;
                        }
                        // Color.parseColor throws on a malformed color string, which ends the
                        // whole build through the catch below.
                        textView.setTextColor(Color.parseColor(info.getTextcolor()));
                        // The original color string is kept so that process can restore it when
                        // color 0 arrives.
                        textColors.add(info.getTextcolor());
                        // Font sizes are halved the same way as the layout values.
                        textView.setTextSize(info.getFontsize() / 2f);
                        textView.setText(info.getTextstring());
                        textView.setSingleLine();
                        container.addView(textView, itemParams);
                        textViews.add(textView);
                        EditText editText = tView.findViewById(R.id.iEm_et);
                        // Both listeners are this presenter: focus selects curTView and each edit
                        // copies the text into it.
                        editText.setOnFocusChangeListener(this);
                        editText.addTextChangedListener(this);
                        editTexts.add(editText);

                        if(markInfo.get(i).size() > 1){
                            ImageView imageView = tView.findViewById(R.id.iEm_icon);
                            imageView.setVisibility(View.VISIBLE);
                            // A click on this button lands in onClick, which remembers this view
                            // as tmpIcon.
                            imageView.setOnClickListener(this);
                            imageView.setTag(i);
                            icons.add(imageView);
                        }

                        // The sequential ids 0, 1, 2 and so on tell the editor rows apart within
                        // the root view.
                        tView.setId(id++);

                        mRootView.addView(tView, new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT
                        ));
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Renders the view into a bitmap, scales it to 110dp on each side, and writes it to a file
     * named after the current time. It then stores the file path in the Mark, persists the
     * material, returns it to the calling activity with result code 2 and extra isChanged set to
     * 4, and closes the screen.
     */
    public void saveMark(View view){
        // The view must already be laid out, because a width or height of zero makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        Matrix matrix = new Matrix();
        // Each axis is scaled by target size over current size. If 110dp is 330px, a 220x110px
        // capture gets factors 1.5 and 3.0, so both axes end at 330px and a non-square capture is
        // stretched.
        matrix.postScale(
                UiUtils.dip2px(mApplication, 110f) / (float) bitmap.getWidth(),
                UiUtils.dip2px(mApplication, 110f) / (float) bitmap.getHeight()
        );
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // The name holds the date and time: 2017-06-01 14:05:09 gives "20170601140509".
        SimpleDateFormat formatter = new SimpleDateFormat ("yyyyMMddHHmmss", Locale.CHINA);
        Date date = new Date(System.currentTimeMillis());
        String fileName = formatter.format(date);
        String fileUrl = FileUtils.saveFile(mApplication, fileName, bitmap);
        // The rendered file's path goes into the Mark, which is stored back into the material
        // before the material is persisted.
        mMark.setSelfsrc(fileUrl);
        mMaterial.setData(mMark);
        // 更新已保存的 material
        Preferences.WMark<Mark> wMark = new Preferences.WMark<>(new Mark());
        wMark.updateMaterial(mApplication, mMaterial);
        // 返回 material
        mRootView.getActivity().setResult(2, new Intent()
        .putExtra("isChanged", 4)
        .putExtra("info", mMaterial));
        mRootView.killMyself();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Maps the focused editor to the preview text at the same index, which depends on the
        // parallel lists built by initMark.
        if(hasFocus && v instanceof EditText){
            int index = editTexts.indexOf(v);
            curTView = textViews.get(index);
        }
    }

    public class MarkReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every broadcast is handed straight to process on the receiver's thread.
            process(context, intent);
        }
    }

    public MarkReceiver getReceiver() {
        return receiver;
    }

    /**
     * The payload is read from extra mark and the kind of change from extra type. A missing type
     * gives -1, which matches no case, and a payload of the wrong class for its case is ignored.
     */
    private void process(Context context, Intent intent){
        Serializable serializable = intent.getSerializableExtra("mark");
        switch (intent.getIntExtra("type", -1)){
            case 0: /// color 颜色值
                if(serializable instanceof Integer){
                    // A color value of 0 means reset: the original background is reloaded and each
                    // preview text gets back the color stored at its own index in textColors.
                    if(((Integer) serializable).intValue() == 0){
                        mRootView.setMarkBackground(
                                FileUtils.getBitmapFromSdCard(
                                        mApplication,
                                        ((Mark)mMaterial.getData()).getBackgroundsrc()
                                )
                        );
                        for (int i = 0; i < textViews.size(); i++) {
                            for (int j = 0; j < textColors.size(); j++) {
                                if(i == j){
                                    textViews.get(i).setTextColor(Color.parseColor(textColors.get(j)));
                                }
                            }

                        }
                    }else {
                        // Any other color tints the current background with SRC_ATOP, which keeps
                        // its transparent areas transparent, and sets that same color on every
                        // preview text.
                        mRootView.getMarkBackground().setColorFilter((Integer) serializable, PorterDuff.Mode.SRC_ATOP);
                        for (TextView tv :
                                textViews) {
                            tv.setTextColor((Integer) serializable);
                        }
                    }
                }
                break;
            case 1: /// font 字体
                if(serializable instanceof Font){
                    if(textViews.size() > 0){
                        Typeface typeface;
                        // Font ids 1 to 3 pick a built-in family. Any other id loads the typeface
                        // from the local path of the font's file.
                        switch (((Font)serializable).getFid()){
                            case 1:
                                typeface = Typeface.SANS_SERIF;
                                break;
                            case 2:
                                typeface = Typeface.SERIF;
                                break;
                            case 3:
                                typeface = Typeface.MONOSPACE;
                                break;
                            default:
                                typeface = Typeface.createFromFile(
                                        FileUtils.convertToSdPath(mApplication, ((Font)serializable).getFontsrc())
                                );
                                break;
                        }
                        for (TextView tv :
                                textViews) {
                            tv.setTypeface(typeface);
                        }
                    }
                }
                break;
            case 2: /// icon 图标
                if(serializable instanceof Integer){
                    // tmpIcon is the editor button clicked last in onClick. The button's own image
                    // changes, and so does every icon image whose row tag equals the button's tag.
                    int index = icons.indexOf(tmpIcon);
                    icons.get(index).setImageResource((Integer) serializable);
                    for (ImageView icon : mIcons) {
                        if (icon.getTag().equals(tmpIcon.getTag())) {
                            icon.setImageResource((Integer) serializable);
                        }
                    }
                }
                break;
            case 3: /// alpha 透明度
                if(serializable instanceof Float){
                    // The alpha value is passed to the view unchanged.
                    mRootView.alpha((Float) serializable);
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Typing changes the preview only after some editor has gained focus.
        if(curTView != null){
            curTView.setText(s);
        }
    }

    /**
     * Set on every icon button click and read by the icon case of process.
     */
    View tmpIcon;

    @Override
    public void onClick(View v) {
        tmpIcon = v;
        // Type 2 is the same code that process handles as an icon change.
        mRootView.launchActivity(new Intent(mAppManager.getCurrentActivity(), EMChildActivity.class)
        .putExtra("type", 2));
    }

    @Override
    public void onSuccess(List<String> photoList) {
        // Only the first picked photo goes to the crop screen. requestCode is set before the
        // launch, so getRequestCode reports CROP from then on.
        requestCode = CROP;
        mRootView.launchActivity(
                new Intent()
                        .setClass(mApplication, ECropActivity.class)
                        .putExtra("crop", photoList.get(0))
        );
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onError() {

    }

    public int getRequestCode() {
        return requestCode;
    }

    /**
     * Only CROP with RESULT_OK is handled. The cropped file's path comes from the result's data
     * URI, and the decoded image goes to the first logo placeholder and to the view. Nothing
     * happens if the mark has no logo.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        switch (requestCode){
            case CROP:
                if(resultCode == Activity.RESULT_OK){
                    if(mLogos.size() > 0){
                        Bitmap bitmap = BitmapFactory.decodeFile(data.getData().getPath());
                        mLogos.get(0).setImageBitmap(bitmap);
                        mRootView.showUpLogo(bitmap);
                    }
                }
                break;
        }
    }
}
