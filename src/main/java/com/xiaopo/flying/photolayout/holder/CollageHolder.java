package com.xiaopo.flying.photolayout.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.xiaopo.flying.puzzle.PuzzleView;

import de.hdodenhof.circleimageview.CircleImageView;

/** A collage option: its item view is a puzzle layout (view type 1), a background (2) or a ratio. */
public class CollageHolder extends RecyclerView.ViewHolder {
    public PuzzleView puzzleView;
    public CircleImageView circleImageView;
    public ImageView imageView;

    public CollageHolder(View itemView, int viewType) {
        super(itemView);
        if (viewType == 1) puzzleView = (PuzzleView) itemView;
        else if (viewType == 2) circleImageView = (CircleImageView) itemView;
        else imageView = (ImageView) itemView;
    }
}
