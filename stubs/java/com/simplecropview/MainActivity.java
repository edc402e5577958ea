/*
 * Loads the picture once in onCreate; either button finishes the screen, but a result is set only
 * after the PNG is written, so a failed write returns as Cancel does.
 */
package com.simplecropview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stands in for the SimpleCropView module's crop screen: shows the picture named by the extra
 * "crop" in a CropImageView. OK (android.R.id.button1) writes the cropped part to a file and
 * returns RESULT_OK with that file as the data Uri; Cancel (button2) or back returns nothing.
 */
public class MainActivity extends Activity implements View.OnClickListener {
    private CropImageView mCropView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCropView = new CropImageView(this);
        mCropView.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("crop")));
        LinearLayout root = new LinearLayout(this), bar = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(mCropView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(bar);
        addButton(bar, android.R.id.button2, android.R.string.cancel);
        addButton(bar, android.R.id.button1, android.R.string.ok);
        setContentView(root);
    }

    private void addButton(LinearLayout bar, int id, int text) {
        Button button = new Button(this);
        button.setId(id);
        button.setText(text);
        button.setOnClickListener(this);
        bar.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    }

    @Override
    public void onClick(View v) {
        Bitmap cropped = v.getId() == android.R.id.button1 ? mCropView.getCroppedBitmap() : null;
        if (cropped != null) {
            File file = new File(getCacheDir(), "crop" + System.currentTimeMillis() + ".png");
            try (OutputStream out = new FileOutputStream(file)) {
                cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
                setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        finish();
    }
}
