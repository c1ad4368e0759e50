package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.norvilin.app.R;

/** View binding of res/layout/inbound_call.xml, the incoming-call screen. */
public final class InboundCallBinding {
  private final LinearLayout rootView;
  public final TextView callerName;
  public final Button acceptButton;
  public final Button declineButton;

  private InboundCallBinding(LinearLayout rootView) {
    this.rootView = rootView;
    callerName = rootView.findViewById(R.id.callerName);
    acceptButton = rootView.findViewById(R.id.acceptButton);
    declineButton = rootView.findViewById(R.id.declineButton);
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static InboundCallBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.inbound_call, null, false);
    return new InboundCallBinding((LinearLayout) root);
  }
}
