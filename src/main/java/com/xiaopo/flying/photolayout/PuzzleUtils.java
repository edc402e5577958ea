package com.xiaopo.flying.photolayout;

import android.graphics.RectF;

import com.xiaopo.flying.puzzle.PuzzleLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/** The puzzle layouts for a number of pieces: rows, columns, and two columns from four pieces on. */
public class PuzzleUtils {
    private PuzzleUtils() {
    }

    public static List<PuzzleLayout> getPuzzleLayouts(int pieceCount) {
        int n = Math.max(1, pieceCount);
        List<PuzzleLayout> layouts = new ArrayList<>();
        for (int columns : new LinkedHashSet<>(Arrays.asList(1, n, n > 3 ? 2 : n))) {
            int rows = (n + columns - 1) / columns;
            List<RectF> pieces = new ArrayList<>();
            for (int i = 0; i < n; i++) {
                // The last piece fills the rest of its row.
                float right = i == n - 1 ? 1 : (i % columns + 1f) / columns;
                pieces.add(new RectF((i % columns) / (float) columns, (i / columns) / (float) rows, right, (i / columns + 1f) / rows));
            }
            layouts.add(new PuzzleLayout(pieces));
        }
        return layouts;
    }
}
