package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import com.norvilin.app.R;

/** View binding of res/layout/inbound_call.xml, the incoming-call screen. */
public final class InboundCallBinding {
  private final LinearLayout rootView;

  private InboundCallBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static InboundCallBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.inbound_call, null, false);
    return new InboundCallBinding((LinearLayout) root);
  }
}
