/*
 * A RecyclerView that fades only its right edge: the left fading-edge strength is forced to 0 and
 * the right uses the default.
 */
package com.selbetra.whisperparty.room.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class FadingEdgeEndRecyclerView extends RecyclerView {
    public FadingEdgeEndRecyclerView(@NonNull Context context) {
        super(context);
    }

    public FadingEdgeEndRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FadingEdgeEndRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected float getLeftFadingEdgeStrength() {
        // Always 0, so even with horizontal fading edges enabled no fade is drawn at the left
        // edge.
        return 0;
    }

    @Override
    protected float getRightFadingEdgeStrength() {
        return super.getRightFadingEdgeStrength();
    }
}
