package app.mine;

import android.view.View;

// Click listener that does nothing.
public final class NoOpClick implements View.OnClickListener {
    /**
     * A stateless shared instance, so no allocation happens per view.
     */
    public static final NoOpClick INSTANCE = new NoOpClick();

    @Override
    public final void onClick(View view) {
    }
}
