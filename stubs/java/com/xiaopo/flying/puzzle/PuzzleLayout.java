package com.xiaopo.flying.puzzle;

import android.graphics.RectF;

import java.util.List;

/** Stand-in for the puzzle library's layout: its pieces, as fractions (0..1) of the whole area. */
public class PuzzleLayout {
    private final List<RectF> pieces;

    public PuzzleLayout(List<RectF> pieces) {
        this.pieces = pieces;
    }

    public List<RectF> getPieces() {
        return pieces;
    }
}
