package com.yancy.gallerypick.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.yancy.gallerypick.GalleryPick;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.inter.IHandlerCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for GalleryPick's picker screen: a grid of the image files on the device's storage,
 * newest first. A tap picks a photo, or, when several may be picked, marks it and the button
 * confirms them. With isOpenCamera the camera app takes the photo instead. Back cancels.
 */
public class GalleryPickActivity extends Activity {
    private static final int CAMERA = 1;
    private final List<String> mPaths = new ArrayList<>();
    private final List<String> mPicked = new ArrayList<>();
    private IHandlerCallBack mCallBack;
    private Button mOk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GalleryConfig config = GalleryPick.getInstance().getGalleryConfig();
        if (config == null) config = new GalleryConfig.Builder().build();
        mCallBack = config.getIHandlerCallBack();
        final boolean multi = config.isMultiSelect();
        if (mCallBack != null) mCallBack.onStart();
        if (config.isOpenCamera()) {
            if (savedInstanceState == null) startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA);
            return;
        }
        collect(Environment.getExternalStorageDirectory());
        Collections.sort(mPaths, (a, b) -> Long.compare(new File(b).lastModified(), new File(a).lastModified()));
        final int size = getResources().getDisplayMetrics().widthPixels / 3;
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return mPaths.size();
            }

            @Override
            public Object getItem(int position) {
                return mPaths.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView view = convertView == null ? new ImageView(GalleryPickActivity.this) : (ImageView) convertView;
                view.setLayoutParams(new AbsListView.LayoutParams(size, size));
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                view.setAlpha(mPicked.contains(mPaths.get(position)) ? 0.4f : 1f);
                Glide.with(GalleryPickActivity.this).load(new File(mPaths.get(position))).into(view);
                return view;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            String path = mPaths.get(position);
            if (!multi) {
                done(Collections.singletonList(path));
                return;
            }
            if (!mPicked.remove(path)) mPicked.add(path);
            view.setAlpha(mPicked.contains(path) ? 0.4f : 1f);
            updateOk();
        });
        mOk = new Button(this);
        mOk.setVisibility(multi ? View.VISIBLE : View.GONE);
        mOk.setOnClickListener(v -> done(mPicked));
        updateOk();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(mOk);
        root.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    /**
     * Walks the storage folders itself, skipping names that start with a dot, where the library
     * queries MediaStore for the device's images.
     */
    private void collect(File dir) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.getName().startsWith(".")) continue;
            if (file.isDirectory()) collect(file);
            else if (file.getName().toLowerCase().matches(".*\\.(jpe?g|png|webp)")) mPaths.add(file.getPath());
        }
    }

    private void updateOk() {
        mOk.setEnabled(!mPicked.isEmpty());
        mOk.setText(getString(android.R.string.ok) + " (" + mPicked.size() + ")");
    }

    private void done(List<String> paths) {
        if (mCallBack != null) {
            mCallBack.onSuccess(new ArrayList<>(paths));
            mCallBack.onFinish();
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        if (mCallBack != null) {
            mCallBack.onCancel();
            mCallBack.onFinish();
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // No output file is passed to the camera app, so "data" holds only its small thumbnail and
        // the saved JPEG has thumbnail size; the library has the camera write the full photo to a
        // file.
        Bitmap photo = resultCode == RESULT_OK && data != null && data.getExtras() != null
                ? (Bitmap) data.getExtras().get("data") : null;
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "IMG_" + System.currentTimeMillis() + ".jpg");
        if (photo != null && (file.getParentFile().exists() || file.getParentFile().mkdirs())) {
            try (OutputStream out = new FileOutputStream(file)) {
                photo.compress(Bitmap.CompressFormat.JPEG, 95, out);
                done(Collections.singletonList(file.getPath()));
                return;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        onBackPressed();
    }
}
