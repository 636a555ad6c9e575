package rk.android.app.bigicons.views.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewAnimationUtils;

public class AnimationUtil {

    public static final int ANIMATION_DURATION_MEDIUM = 400;

    /**
     * Reveals the view in a circle growing from its right end, telling the listener when the
     * animation starts, ends or is cancelled.
     */
    public static void reveal(final View view, final AnimationListener listener) {
        // The centre is half a height in from the right edge. For a 600x100 view that is (550,
        // 50).
        int cx = view.getWidth() - view.getHeight() / 2;
        int cy = view.getHeight() / 2;
        // No point inside the view is farther than the diagonal from the centre, so the final
        // circle covers the whole view.
        float radius = (float) Math.hypot(view.getWidth(), view.getHeight());

        Animator animator = ViewAnimationUtils.createCircularReveal(view, cx, cy, 0, radius);
        animator.setDuration(ANIMATION_DURATION_MEDIUM);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.onAnimationStart(view);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onAnimationEnd(view);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                listener.onAnimationCancel(view);
            }
        });
        // The view is made visible just before start, and the reveal clips it to the growing
        // circle.
        view.setVisibility(View.VISIBLE);
        animator.start();
    }

    public interface AnimationListener {
        boolean onAnimationStart(View view);

        boolean onAnimationEnd(View view);

        boolean onAnimationCancel(View view);
    }
}
