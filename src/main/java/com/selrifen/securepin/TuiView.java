package com.selrifen.securepin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

import securepin_.Loader;

/**
 * A view whose drawing, touch handling and lifecycle are implemented natively. Fields are read and
 * written from native code.
 */
public class TuiView extends View {
    public static int DOWN;
    public static String LOG_TAG;
    public static int MOVE;
    public static int UP;
    private Integer activePointerId;
    private Point displaySize;
    private TuiActivity mActivity;
    private Bitmap mBitmapFront;
    private boolean paused;
    private long timeDelta;

    @Override
    public native void onDraw(Canvas canvas);

    @Override
    public native boolean onTouchEvent(MotionEvent motionEvent);

    private static native Object[] $securepin_$B456633b1(TuiActivity tuiActivity);

    private static native void $securepin_$COI();

    private static native void $securepin_$E456633b1(Object view, Object state);

    public TuiView(TuiActivity activity) {
        // The native helper builds the state array before the superclass constructor runs, because
        // super() needs a Context taken from it.
        this($securepin_$B456633b1(activity));
    }

    // The native state is fetched once; its sixth entry is the view's context
    private TuiView(Object[] state) {
        // The array must hold at least six entries, and the sixth must be a Context. Otherwise
        // construction fails.
        super((Context) state[5]);
        // Native code applies the rest of the state to this instance after View is initialized.
        $securepin_$E456633b1(this, state);
    }

    public native void destroy();

    public native Bitmap getRenderSurface();

    public native void pause();

    public native void renderUI(Bitmap bitmap);

    public native void resume();

    /**
     * The three int values and the long are forwarded to native code unchanged.
     */
    public native void signalError(int first, int second, int third, long fourth);

    static {
        // The natives are registered first, and then the native static initializer runs.
        Loader.l(-193411393);
        $securepin_$COI();
    }
}
