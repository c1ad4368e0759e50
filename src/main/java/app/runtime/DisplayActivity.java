/*
 * An Activity whose lifecycle callbacks, display and touch logic, and most helpers are native
 * methods, while Java only declares fields and wires up construction. An instance is built in two
 * steps: a native factory returns a state array before super() runs, and a second native method
 * then binds that state to the new instance. The nested TouchEvent is built the same way. The
 * static initializer loads a native library, makes a Loader call and runs a native class-init
 * method, all before any native member can be used.
 */
package app.runtime;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.view.WindowInsetsController;

import java.lang.ref.WeakReference;
import java.util.List;

import bootstrap.Loader;
import com.selrifen.securepin.TuiView;

public class DisplayActivity extends Activity {
    /**
     * Holds one touch record: an event type, coordinates, and a time split into seconds and millis
     * fields, although the constructor takes a single long time.
     */
    public static  class TouchEvent 
    {
        public int type;
        public int x;
        public int y;
        public int seconds;  
        public int millis; 

 private static native Object[] $lcee9b1471474a25bb0d4e446$B155fcbcb ( int type, int x, int y, long time);

 private static native void $lcee9b1471474a25bb0d4e446$E155fcbcb (Object instance, Object state);

        public TouchEvent(int type, int x, int y, long time)
        {
                // The native factory runs first, and its result is handed to the binding call
                // together with this, which fills in the new instance.
                Object[] requiredState = $lcee9b1471474a25bb0d4e446$B155fcbcb(type, x, y, time);
                $lcee9b1471474a25bb0d4e446$E155fcbcb(this, requiredState);
        }

   
   /**
    * Two overloads exist, so the compile-time type of the argument decides which native comparison
    * runs.
    */
   public native boolean la9948ba82577de38198c7ea9 (TouchEvent other);
  
   public native boolean la9948ba82577de38198c7ea9 (Object other);

        static {
                // Runs when TouchEvent is first initialized, before any of its native methods are
                // reachable.
                Loader.l(-825004863);
        }
   
    
  }

    private static String LOG_TAG;
 
    private static Object lock;
    
    /**
     * Declared volatile so that a write from one thread is seen by readers on other threads
     * without extra locking.
     */
    private static volatile DisplayActivity activeInstance;
    
    private TuiView tuiview;
    
    private static WeakReference<Context> mContext;
    
    private Bitmap bitmap;     
     
    private TouchEvent lastEvent;
    private long startTime;
    private List<TouchEvent> eventQueue;
    
    private DisplayManager.DisplayListener displayListener;
    
    private static int[] mAnimations;
    private static int DISPLAY_COUNT;
     
    private DisplayManager displayManager;

    private NfcAdapter adapter;
    private PendingIntent pendingIntent;

private static native void $lcee9b1471474a25bb0d4e446$Eeb72be26 (Object instance, Object state);
    
    private static native Object[] $lcee9b1471474a25bb0d4e446$Beb72be26();
    
    /**
     * The lambda captures activity strongly and forwards each insets change to the native handler,
     * so the listener keeps the activity alive for as long as it is registered.
     */
    private static WindowInsetsController.OnControllableInsetsChangedListener createInsetsListener(DisplayActivity activity) {
        return (controller, typeMask) -> activity.lmb$hideVirtualButtonsWhenVisible$0(controller, typeMask);
    }


   
    /**
     * Android creates Activities through a public no-argument constructor. The native factory runs
     * here as the argument of this(...), which is the only way to run code before super().
     */
    public DisplayActivity () 
    {
        this($lcee9b1471474a25bb0d4e446$Beb72be26());
    }

    // The native state is created before the Activity constructor runs.
    private DisplayActivity (Object[] requiredState)
    {
        super();
        // The state array from the factory is bound to this instance immediately after super()
        // returns.
        $lcee9b1471474a25bb0d4e446$Eeb72be26((this), requiredState);
    }

    public static native Bitmap access$000(DisplayActivity activity);

    public static native TuiView access$100(DisplayActivity activity);

    public static native void access$200(DisplayActivity activity, boolean flag);
    
private static native boolean accessibilityEnabled();
 
     private static native Activity getActivityFromContext (Context context);
     
    private native int getPhysicalDisplaysCount();
 
    private native TouchEvent getTouchEvent(boolean flag, int value);
    
    private native void hideVirtualButtonsWhenVisible();

    public static native int l0ac6ca82d4c12f4a786362f1 ();

    public static native boolean l13814455324177053d58e318 (Activity activity);

    public static native void l1a7412b445c044090aad613b ();
    
    public static native void l22bdd69182c0b3be42fa0bad (Context context);
    public static native Bitmap l30bdafa131fa0daf661cd4fa ();
 
    public static native int l784f74c8458373a652e43653 ();
 
    public static native boolean l851bb9ce531d07413b1147ef (Context context);
 
    public static native TouchEvent l8cdd65e08d84c2fe7ce6ec25 (boolean flag, int value);
 
    public static native void l9f9c6ca8711379a4b320c743 (int left, int top, int right, int bottom);
     
     public static native Point lb51974f47a92d444808871dc();
 
    public static native int lca8179e60d1c474b0fa4ae02 (boolean flag);
 
    public static native boolean ldc8df26e9c12378184915dd4 (Context context);
 
    public static native void leed4e30cfb8df5a260577fd7();
    
    public static native boolean lf199a8b508264b21e11f349a( Context context);
 
    private native void lmb$hideVirtualButtonsWhenVisible$0 (WindowInsetsController controller, int typeMask);
 
    private native boolean onStartDisplayDetectionCheck( int value);
 
    private native void signalDisplayCheck(boolean flag);
 
    /**
     * Only delegates to the superclass; the context is not stored here.
     */
    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }
    
    public native void lf53221df55b62c967fb9b31d();
 
    @Override
    public native void onCreate (Bundle savedInstanceState);
 
    @Override
    public native void onDestroy();
 
    @Override
    public native void onNewIntent(Intent intent);
 
    @Override
    public native void onPause ();
 
    @Override
    public native void onResume ();
 
    @Override
    public void onStart () {
        super.onStart();
    }
 
    @Override
    public native void onStop ();

    @Override
    public native void onWindowFocusChanged(boolean hasFocus);

    public native void queueEvent(int type, int x, int y, long time);
    
    static { System.loadLibrary(""); Loader.l(-239043633); $lcee9b1471474a25bb0d4e446$COI(); }
    
    /**
     * Called last in the static initializer, after the library is loaded and the Loader call is
     * made, so its native code is available.
     */
    private static native void $lcee9b1471474a25bb0d4e446$COI();
    
}
